/*
 * Shows one category's products with three sort toggles: commission, coupon value and sales
 * volume. The product list is a HomeDataFragment in sort mode. Each tap recolours the three labels
 * so the tapped one is highlighted and the others are grey with their last arrow kept. It then
 * flips the tapped field's direction and posts the new sort key on RxBus inside a Passenger tagged
 * "to_home_data_sort".
 */
package com.caldalix.hhfx.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.common.RxBus;
import com.caldalix.hhfx.common.utils.ViewUtils;
import com.caldalix.hhfx.databinding.FragmentSortDataBinding;

public class SortDataFragment extends BaseFragment implements View.OnClickListener {
    private FragmentSortDataBinding bind;
    /**
     * Direction flags, one per sort field. true means the label currently shows ↑, so the next tap
     * sends the descending key. isUp1 starts false, so the first commission tap sends
     * commission_asc, while the first coupon or volume tap sends the descending key.
     */
    private boolean isUp1,isUp2=true,isUp3=true;
    private int primary,grey;
    private String title,cateId;
    public static SortDataFragment newInstance(String title,String cateId){
        SortDataFragment fragment=new SortDataFragment();
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        bundle.putString("cate_id",cateId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate because init uses title and cateId when the view is
        // built.
        Bundle bundle=getArguments();
        if (bundle!=null){
            title=bundle.getString("title");
            cateId=bundle.getString("cate_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind= DataBindingUtil.inflate(inflater,R.layout.fragment_sort_data,container,false);
        init();
        return bind.getRoot();
    }
    private void init(){
        bind.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        ViewUtils.addViewHeightEqualStatusBar(bind.vStatusBar);
        bind.topbar.setTitle(title);
        // Passes the category id with an empty search key and -1 as the platform type.
        loadRootFragment(R.id.fl_container, HomeDataFragment.newInstance(HomeDataFragment.PAGE_TYPE_SORT,cateId,"",-1));


        // Colours are resolved against the hosting activity: primary marks the active sort label
        // and grey marks the rest.
        primary= ContextCompat.getColor(_mActivity, R.color.colorPrimary);
        grey= ContextCompat.getColor(_mActivity, R.color.grey600);

        bind.tvType1.setOnClickListener(this);
        bind.tvType2.setOnClickListener(this);
        bind.tvType3.setOnClickListener(this);
    }


    private void setChecked(TextView tv,int color,String text){
        tv.setTextColor(color);
        tv.setText(text);
    }

    /**
     * Wraps the sort key in a Passenger under a fixed tag, so bus subscribers can tell it apart
     * from other posts.
     */
    private void sendMsg(String sortType){
        Passenger psg=new Passenger();
        psg.setMsg("to_home_data_sort");
        psg.setData(sortType);
        RxBus.get().post(psg);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.iv_back:
                pop();
                break;
            case R.id.tv_type1:
                // Worked case: isUp1 is false on the first tap, so the label becomes "佣金 ↑", isUp1
                // becomes true and commission_asc is sent. A second tap then gives ↓ and
                // commission_desc.
                if (isUp1){
                    setChecked(bind.tvType1,primary,"佣金 ↓");
                    isUp1=false;
                    sendMsg("commission_desc");
                }else {
                    setChecked(bind.tvType1,primary,"佣金 ↑");
                    isUp1=true;
                    sendMsg("commission_asc");
                }

                // The inactive labels turn grey but keep the arrow that matches their stored flag,
                // so their direction is remembered for the next time they are tapped.
                if (isUp2) setChecked(bind.tvType2,grey,"券面值 ↑");
                else setChecked(bind.tvType2,grey,"券面值 ↓");

                if (isUp3) setChecked(bind.tvType3,grey,"销量 ↑");
                else setChecked(bind.tvType3,grey,"销量 ↓");
                break;
            case R.id.tv_type2:
                if (isUp1) setChecked(bind.tvType1,grey,"佣金 ↑");
                else setChecked(bind.tvType1,grey,"佣金 ↓");

                // Coupon starts with isUp2 true, so its first tap shows ↓ and sends coupon_desc.
                if (isUp2){
                    setChecked(bind.tvType2,primary,"券面值 ↓");
                    isUp2=false;
                    sendMsg("coupon_desc");
                }else {
                    setChecked(bind.tvType2,primary,"券面值 ↑");
                    isUp2=true;
                    sendMsg("coupon_asc");
                }
                if (isUp3) setChecked(bind.tvType3,grey,"销量 ↑");
                else setChecked(bind.tvType3,grey,"销量 ↓");
                break;
            case R.id.tv_type3:
                if (isUp1) setChecked(bind.tvType1,grey,"佣金 ↑");
                else setChecked(bind.tvType1,grey,"佣金 ↓");

                if (isUp2) setChecked(bind.tvType2,grey,"券面值 ↑");
                else setChecked(bind.tvType2,grey,"券面值 ↓");

                // Volume follows the same pattern as coupon: the first tap sends volume_desc, and
                // later taps alternate with volume_asc.
                if (isUp3){
                    setChecked(bind.tvType3,primary,"销量 ↓");
                    isUp3=false;
                    sendMsg("volume_desc");
                }else {
                    setChecked(bind.tvType3,primary,"销量 ↑");
                    isUp3=true;
                    sendMsg("volume_asc");
                }
                break;
                default:
                    break;
        }
    }
}
