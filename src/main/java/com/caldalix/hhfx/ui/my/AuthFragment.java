/*
 * Drives a form for submitting real-name verification details, built as a header view inside a
 * RecyclerView. On creation it copies the stored user info into an AuthBean keyed on the merchant
 * status, shows a status dialog, and binds the header to that bean. Taps on the header either
 * fetch a list and open a picker (banks, areas) or pick and upload an image into one of three
 * photo slots chosen by picType. Submitting sends the bean through AuthModel and, on success,
 * writes the bean back into the stored info and raises an app-wide change event.
 */
package com.caldalix.hhfx.ui.my;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.bean.AuthBean;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.GetPicture;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentAuthBinding;
import com.caldalix.hhfx.databinding.HeaderAuthBinding;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.City;
import com.caldalix.hhfx.entity.UploadImage;
import com.caldalix.hhfx.model.AuthModel;
import com.caldalix.hhfx.ui.home.SingleImgAdapter;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.widget.PickAreaBottomSheetDialog;
import com.caldalix.hhfx.widget.PickImageBottomDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class AuthFragment extends BaseFragment implements View.OnClickListener {

    private FragmentAuthBinding bind;
    private HeaderAuthBinding headerBind;
    private AuthModel model;
    private SingleImgAdapter adapter;

    /**
     * The single form state shared by the header binding, the pickers, the upload callbacks and
     * the submit call; every edit goes through it.
     */
    private AuthBean bean;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind =
                DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false);
        init();
        return bind.getRoot();
    }

    public static AuthFragment newInstance() {

        return new AuthFragment();
    }

    private void initToolbar(){
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        bind.toolbar.topbar.setTitle("实名认证");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }
    /**
     * City tree cached after the first successful fetch, so later address taps open the dialog
     * without another request.
     */
    private List<City> cities;
    private void init() {

        initToolbar();

        model = new AuthModel();
        // Registering the model as a lifecycle observer lets it receive this fragment's lifecycle
        // events.
        getLifecycle().addObserver(model);

        // Must run before addHeader, which binds to bean and reads its status and photo paths.
        initBean();

        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The list exists only to host the form, which is added below as the adapter's header
        // view.
        adapter = new SingleImgAdapter(0, null);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        addHeader();
    }

    private void initBean() {
        bean = new AuthBean();

        // Status is read once here; the header and the copy below depend on this value, not on
        // later changes to the stored info.
        String status = InfoUtils.getInfo().getMerchant_status();
        bean.setMerchantStatus(status);

        // Only a status other than "0" copies the earlier submission, including its stored reason;
        // a null status also takes this branch, because "0".equals(null) is false.
        if (!"0".equals(bean.getMerchantStatus())) {
            bean.setReason(InfoUtils.getInfo().getReason());
            bean.setIdCard(InfoUtils.getInfo().getId_card());
            bean.setRealname(InfoUtils.getInfo().getRealname());
            bean.setAreaCode(InfoUtils.getInfo().getArea_code());
            bean.setBankName(InfoUtils.getInfo().getBank_name());
            bean.setRegionText(InfoUtils.getInfo().getRegion_text());
            bean.setIdCardPhoto(InfoUtils.getInfo().getId_card_photo());
            bean.setBankCardPhoto(InfoUtils.getInfo().getBank_card_photo());
            bean.setIdCardBackPhoto(InfoUtils.getInfo().getId_card_back_photo());
            bean.setBankAccountNumber(InfoUtils.getInfo().getBank_account_number());
        }
        // Mobile is copied for every status, so it is present even when nothing has been
        // submitted.
        bean.setMobile(InfoUtils.getInfo().getMobile());

        // Statuses "0", "1" and "3" replace the reason with a fixed message, while "2" and "4" set
        // only the title and keep the stored reason copied above as the dialog message.
        if ("0".equals(status)) {
            bean.setTitle("提示");
            bean.setReason("您尚未提交实名认证！");
        } else if ("1".equals(status)) {
            bean.setTitle("提示");
            bean.setReason("您的实名认证已提交，请等待审核！");
        } else if ("3".equals(status)) {
            bean.setTitle("提示");
            bean.setReason("恭喜您，实名认证审核成功！");
        } else if ("2".equals(status) || "4".equals(status)) {
            bean.setTitle("抱歉，您的实名认证审核失败！");
        }
        // For a status outside "0" to "4", no title is set, so the dialog shows a null title with
        // the stored reason.
        showTip(bean.getTitle(), bean.getReason());
    }

    private void changeInfo(){
        // Status is forced to "1" after a successful submit, which matches the vFront state that
        // auth() shows at the same moment.
        InfoUtils.getInfo().setMerchant_status("1");
        InfoUtils.getInfo().setMobile(bean.getMobile());
        InfoUtils.getInfo().setId_card(bean.getIdCard());
        InfoUtils.getInfo().setRealname(bean.getRealname());
        InfoUtils.getInfo().setBank_name(bean.getBankName());
        InfoUtils.getInfo().setArea_code(bean.getAreaCode());
        InfoUtils.getInfo().setRegion_text(bean.getRegionText());
        InfoUtils.getInfo().setId_card_photo(bean.getIdCardPhoto());
        InfoUtils.getInfo().setBank_card_photo(bean.getBankCardPhoto());
        InfoUtils.getInfo().setId_card_back_photo(bean.getIdCardBackPhoto());
        InfoUtils.getInfo().setBank_account_number(bean.getBankAccountNumber());
        // Broadcast after all fields are written, so listeners read the new values.
        AppUtils.sendEvent("app_user_info_changed");
    }

    private void showTip(String title, String msg) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle(title)
                .setMessage(msg)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    private void addHeader() {
        headerBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_auth, bind.rv, false);
        headerBind.setBean(bean);
        // Each placeholder overlay is shown only when its photo path is empty, e.g. an empty bank
        // card path keeps ivBankCard1 visible.
        headerBind.ivBankCard1.setVisibility(TextUtils.isEmpty(bean.getBankCardPhoto()) ? View.VISIBLE : View.GONE);
        headerBind.ivIdPic1.setVisibility(TextUtils.isEmpty(bean.getIdCardPhoto()) ? View.VISIBLE : View.GONE);
        headerBind.ivIdBackPic1.setVisibility(TextUtils.isEmpty(bean.getIdCardBackPhoto()) ? View.VISIBLE : View.GONE);

        headerBind.etBank.setOnClickListener(this);
        headerBind.etBank.setOnClickListener(this);
        headerBind.ivIdPic.setOnClickListener(this);
        headerBind.etAddress.setOnClickListener(this);
        headerBind.etAddress.setOnClickListener(this);
        headerBind.btnSubmit.setOnClickListener(this);
        headerBind.ivBankCard.setOnClickListener(this);
        headerBind.ivIdBackPic.setOnClickListener(this);

        String status = bean.getMerchantStatus();
        // Stored photo values are loaded as they are, with no domain prefix added, unlike fresh
        // uploads.
        if(!"0".equals(status)){
            ImageLoader.loadImageByUrl(headerBind.ivIdPic,bean.getIdCardPhoto());
            ImageLoader.loadImageByUrl(headerBind.ivBankCard,bean.getBankCardPhoto());
            ImageLoader.loadImageByUrl(headerBind.ivIdBackPic,bean.getIdCardBackPhoto());
        }
        // For "1" and "3" vFront is shown and the empty-photo placeholders stay as set above;
        // every other status hides vFront and all three placeholders.
        if ("1".equals(status) || "3".equals(status)) {
            headerBind.vFront.setVisibility(View.VISIBLE);
        } else {
            headerBind.vFront.setVisibility(View.GONE);
            headerBind.ivIdPic1.setVisibility(View.GONE);
            headerBind.ivBankCard1.setVisibility(View.GONE);
            headerBind.ivIdBackPic1.setVisibility(View.GONE);
        }

        // Adding the header last means all listeners and visibilities are set before it is
        // attached.
        adapter.addHeaderView(headerBind.getRoot());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                auth();
                break;
            case R.id.et_bank:
                // The first tap fetches the bank list and opens the menu from the fetch callback;
                // later taps reuse the cached array.
                if (banks == null) {
                    getBank();
                } else {
                    showBankDialog(banks);
                }
                break;
            case R.id.et_address:
                // Same fetch-once pattern as banks: a failed or null fetch leaves cities null, so
                // the next tap retries.
                if (cities == null) {
                    getCity();
                } else {
                    initAreaDialog();
                }
                break;
            case R.id.iv_bank_card:
                // picType records which slot the upload fills: 0 bank card, 1 front ID photo, 2
                // back ID photo.
                picType = 0;
                showSheet();
                break;
            case R.id.iv_id_pic:
                picType = 1;
                showSheet();
                break;
            case R.id.iv_id_back_pic:
                picType = 2;
                showSheet();
                break;
        }
    }

    /**
     * Submits the whole bean; the loading tip is shown in onPre and always dismissed in
     * onFinished.
     */
    private void auth() {
        model.auth(bean, new NetCallBack<Base>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(Base data) {
                // The stored info is updated before the overlay and dialog, so the event from
                // changeInfo already carries the submitted values.
                changeInfo();
                headerBind.vFront.setVisibility(View.VISIBLE);
                showTip("提示", "您的实名认证已提交，请等待审核！");
            }

            @Override
            public void onFailed(int code, String msg, Base data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private String[] banks;

    private void getBank() {
        model.getBank(new NetCallBack<List<String>>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(List<String> data) {
                if (data != null) {
                    // toArray fills the passed array when its length equals the list size, so
                    // banks itself holds the names that showBankDialog later indexes.
                    banks = new String[data.size()];
                    showBankDialog(data.toArray(banks));
                }
            }

            @Override
            public void onFailed(int code, String msg, List<String> data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private void showBankDialog(String[] items) {
        new QMUIDialog.MenuDialogBuilder(getActivity())
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Indexes the cached banks rather than items, so banks must be filled
                        // before this menu opens; both callers ensure that.
                        bean.setBankName(banks[which]);
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    private void getCity() {
        model.getCity(new NetCallBack<List<City>>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(List<City> data) {
                if (data != null) {
                    // Cached before opening the dialog because initAreaDialog builds from this
                    // field, not from the callback argument.
                    cities = data;
                    initAreaDialog();
                }
            }

            @Override
            public void onFailed(int code, String msg, List<City> data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private PickAreaBottomSheetDialog areaDialog;

    private void initAreaDialog() {
        // Built once from the cached cities and reused afterwards, so later city fetches do not
        // change it.
        if (areaDialog == null) {
            areaDialog = new PickAreaBottomSheetDialog(_mActivity, cities, 3);
        }
        // The listener is set again on every open; each set replaces the previous one on the same
        // dialog.
        areaDialog.setOnAreaBtnClickListener(new PickAreaBottomSheetDialog.OnAreaBtnClickListener() {
            @Override
            public void onOkClick(String province, String provinceName, String city, String cityName, String region, String regionName, String placeName) {
                // The names are joined with single spaces, e.g. "A", "B", "C" become "A B C", and
                // only the region code is kept as the area code.
                bean.setRegionText(provinceName + " " + cityName + " " + regionName);
                bean.setAreaCode(region);
                areaDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                areaDialog.dismiss();
            }
        });
        areaDialog.show();
    }

    /**
     * Set by onClick before the sheet opens and read only when an upload succeeds.
     */
    private int picType;

    private void showSheet() {
        new PickImageBottomDialog(_mActivity, new GetPicture.GetPictureCallback() {
            @Override
            public void callBack(int type, int result, String filePath) {
                // A picked file path is stored on the bean first, because uploadFile reads it from
                // there.
                if (result == GetPicture.OK) {
                    bean.setFilePath(filePath);
                    uploadFile();
                } else if (result == GetPicture.DENIED) {
                    // The permission text is filled with a storage word for the album source and a
                    // camera word for any other source.
                    String permissionTip = getString(R.string.permission_tip);
                    if (type == GetPicture.TYPE_ALBUM) {
                        ToastUtils.showLong(String.format(permissionTip, "存储"));
                    } else {
                        ToastUtils.showLong(String.format(permissionTip, "相机"));
                    }
                } else {
                    ToastUtils.showShort("获取资源失败");
                }
            }
        }).show();
    }

    private void uploadFile() {
        // Guards against an empty path; for the picker flow the path was set just before this
        // call.
        if (TextUtils.isEmpty(bean.getFilePath())) {
            ToastUtils.showShort("请先选择图片");
        } else {
            model.uploadImg(bean.getFilePath(), new NetCallBack<UploadImage>() {
                @Override
                public void onPre() {
                    showTipLoading();
                }

                @Override
                public void onSuccess(UploadImage data) {
                    // The slot is chosen from picType as it stands when the upload answer arrives,
                    // and the bean keeps only the returned path while the image view loads domain
                    // plus path.
                    if (picType == 0) {
                        bean.setBankCardPhoto(data.getPath());
                        ImageLoader.loadImageByUrl(headerBind.ivBankCard, data.getAssets_domain() + data.getPath());
                        // Hiding the placeholder reveals the just-loaded photo in that slot.
                        headerBind.ivBankCard1.setVisibility(View.GONE);
                    } else if (picType == 1) {
                        bean.setIdCardPhoto(data.getPath());
                        ImageLoader.loadImageByUrl(headerBind.ivIdPic, data.getAssets_domain() + data.getPath());
                        headerBind.ivIdPic1.setVisibility(View.GONE);
                    } else if (picType == 2) {
                        bean.setIdCardBackPhoto(data.getPath());
                        ImageLoader.loadImageByUrl(headerBind.ivIdBackPic, data.getAssets_domain() + data.getPath());
                        headerBind.ivIdBackPic1.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailed(int code, String msg, UploadImage data) {
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onFinished() {
                    dismissTipLoading();
                }
            });
        }
    }
}
