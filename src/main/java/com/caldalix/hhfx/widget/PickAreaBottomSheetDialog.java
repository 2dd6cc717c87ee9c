/*
 * Bottom sheet with wheels for picking a province, a city and, unless count is 2, a region from a
 * tree of City entries whose children hold the next level. The constructor inflates the layout,
 * and init seeds each wheel with the first entry of its level. It then wires listeners so that
 * turning an upper wheel reloads the lower wheels from the selected node's children and resets
 * them to their first item. The chosen values and labels live in fields shared by all listeners,
 * and the OK button reports them with a combined place name to the OnAreaBtnClickListener.
 */
package com.caldalix.hhfx.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.entity.City;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 自定义选择地区Dialog
 */
public class PickAreaBottomSheetDialog extends BottomSheetDialog {
    private WheelPicker wpProvince;
    private WheelPicker wpCity;
    private WheelPicker wpRegion;
    private TextView btnOk;
    private TextView btnCancel;
    /**
     * 2 means a two-level picker without the region wheel; any other value shows three levels.
     */
    private int count;
    private List<City> listProvince;
    private List<City> listCity;
    private List<City> listRegion;
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String region;
    private String regionName;
    private OnAreaBtnClickListener btnListener;
    /**
     * Rebuilt on each OK click from the non-empty labels, joined with a full-width comma.
     */
    private String placeName;

    public PickAreaBottomSheetDialog(@NonNull Context context, List<City> list, int count) {
        super(context);
        this.listProvince = list;
        this.count = count;
        View view = this.getLayoutInflater().inflate(R.layout.dialog_pick_area, null, false);
        wpProvince = view.findViewById(R.id.wheel_province);
        wpCity = view.findViewById(R.id.wheel_city);
        wpRegion = view.findViewById(R.id.wheel_region);
        btnCancel = view.findViewById(R.id.tv_area_cancel);
        btnOk = view.findViewById(R.id.tv_area_ok);
        setContentView(view);
        init();

    }

    private void init() {
        // With count 2 the region wheel is hidden and the region fields are never set, so
        // regionName is still null when OK is pressed.
        if(count == 2) {
            wpRegion.setVisibility(View.GONE);
        }

        // Preselects the first province, its first city and that city's first region to match the
        // wheels' starting positions, so OK without scrolling still reports a full choice. A null
        // or empty list leaves every wheel without data.
        if(listProvince != null && listProvince.size() > 0) {
            wpProvince.setData(listProvince);
            City provinceEntity = listProvince.get(0);
            if(provinceEntity != null) {
                this.province = provinceEntity.getValue();
                this.provinceName = provinceEntity.getLabel();
            }

            this.listCity = listProvince.get(0).getChildren();
            if(listCity != null && listCity.size() > 0) {
                wpCity.setData(this.listCity);
                City cityEntity = listCity.get(0);
                if(cityEntity != null) {
                    this.city = cityEntity.getValue();
                    this.cityName = cityEntity.getLabel();
                }

                if(this.count != 2) {
                    this.listRegion = this.listCity.get(0).getChildren();
                    if(listRegion != null && listRegion.size() > 0) {
                        wpRegion.setData(listRegion);
                        City regionEntity = listRegion.get(0);
                        if(regionEntity != null) {
                            this.region = regionEntity.getValue();
                            this.regionName = regionEntity.getLabel();
                        }
                    }
                }
            }
        }

        wpProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // data is the City from the wheel's list; its value and label are copied into the
                // shared fields that OK reads.
                City mProvince = (City) data;
                province = mProvince.getValue();
                provinceName = mProvince.getLabel();
                // Children are looked up by position in listProvince, so the wheel's data must be
                // that same list.
                listCity = listProvince.get(position).getChildren();
                if(listCity != null && listCity.size() > 0) {
                    City cityEntity = listCity.get(0);
                    city = cityEntity.getValue();
                    cityName = cityEntity.getLabel();
                    if(count != 2) {
                        listRegion = listCity.get(0).getChildren();
                        if(listRegion != null && listRegion.size() > 0) {
                            City regionEntity = listRegion.get(0);
                            region = regionEntity.getValue();
                            regionName = regionEntity.getLabel();
                        } else {
                            // An empty level gets an empty list and empty strings instead of
                            // keeping the previous province's values, so OK never reports a city
                            // or region outside the chosen province.
                            listRegion = new ArrayList<>();
                            region = "";
                            regionName = "";
                        }
                    }
                } else {
                    listCity = new ArrayList<>();
                    city = "";
                    cityName = "";
                    if(count != 2) {
                        listRegion = new ArrayList<>();
                        region = "";
                        regionName = "";
                    }
                }

                // The lower wheels are reloaded and moved back to index 0, which matches the
                // first-child values just stored.
                wpCity.setData(listCity);
                wpCity.setSelectedItemPosition(0);
                if(count != 2) {
                    wpRegion.setData(listRegion);
                    wpRegion.setSelectedItemPosition(0);
                }
            }
        });
        wpCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                City mCity = (City)data;
                city = mCity.getValue();
                cityName = mCity.getLabel();
                if(count != 2) {
                    // Uses listCity as last set by init or the province listener, which is the
                    // list the city wheel currently shows.
                    listRegion = listCity.get(position).getChildren();
                    if(listRegion != null && listRegion.size() > 0) {
                        City area = listRegion.get(0);
                        region = area.getValue();
                        regionName = area.getLabel();
                    } else {
                        listRegion = new ArrayList<>();
                        region = "";
                        regionName = "";
                    }

                    wpRegion.setData(listRegion);
                    wpRegion.setSelectedItemPosition(0);
                }
            }
        });
        if(count != 2) {
            wpRegion.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    City mRegion = (City)data;
                    region = mRegion.getValue();
                    regionName = mRegion.getLabel();
                }
            });
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not dismiss itself here; the listener has to.
                if(btnListener != null) {
                    btnListener.onCancelClick();
                }

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(btnListener != null) {
                    // Uses the longest combination of non-empty labels; for example, with count 2,
                    // province label A and city label B, regionName is null and the second branch
                    // gives "A，B".
                    if(!TextUtils.isEmpty(provinceName)
                            && !TextUtils.isEmpty(cityName)
                            && !TextUtils.isEmpty(regionName)) {
                        placeName = provinceName + "，" + cityName + "，" + regionName;
                    } else if(!TextUtils.isEmpty(provinceName)
                            && !TextUtils.isEmpty(cityName)) {
                        placeName = provinceName + "，" + cityName;
                    } else if(!TextUtils.isEmpty(provinceName)
                            && !TextUtils.isEmpty(regionName)) {
                        placeName = provinceName + "，" + regionName;
                    } else if(!TextUtils.isEmpty(cityName)
                            && !TextUtils.isEmpty(regionName)) {
                        placeName = cityName + "，" + regionName;
                    } else if(!TextUtils.isEmpty(provinceName)){
                        placeName = provinceName;
                    } else if(!TextUtils.isEmpty(cityName)){
                        placeName = cityName;
                    } else if(!TextUtils.isEmpty(region)){
                        placeName = regionName;
                    }

                    // Nothing is reported when no listener has been set.
                    btnListener.onOkClick(province, provinceName, city, cityName, region, regionName, placeName);
                }
            }
        });
    }

    /**
     * The buttons only have an effect once this is set; the field is read at click time, so it can
     * be set before or after showing.
     */
    public void setOnAreaBtnClickListener(OnAreaBtnClickListener btnListener) {
        this.btnListener = btnListener;
    }

    public interface OnAreaBtnClickListener {

        void onCancelClick();

        void onOkClick(String province, String provinceName, String city, String cityName, String region, String regionName, String placeName);
    }
}
