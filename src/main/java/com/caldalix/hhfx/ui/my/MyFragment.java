/*
 * Builds a screen from a vertical list of ItemData groups, a header bound to MyBean and a footer,
 * filled from MyModel requests and from user info stored in InfoUtils. Setup waits for
 * onLazyInitView; init then wires the list, inflates header and footer and runs three loads:
 * header data, user centre and balance. Pull-to-refresh and model events rerun the same three
 * loads. Tapping the avatar chains image picking, upload and a header edit, and the result is
 * written back to InfoUtils and MyBean. isFirst makes the first load differ: only it shows a
 * loading tip and attaches header and footer.
 */
package com.caldalix.hhfx.ui.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.MyBean;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.GetPicture;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FooterMyBinding;
import com.caldalix.hhfx.databinding.FragmentMyBinding;
import com.caldalix.hhfx.databinding.HeaderMyBinding;
import com.caldalix.hhfx.entity.Balance;
import com.caldalix.hhfx.entity.ItemData;
import com.caldalix.hhfx.entity.UploadImage;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.model.MyModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.caldalix.hhfx.ui.mainout.OutActivity;
import com.caldalix.hhfx.widget.HHFXDialog;
import com.caldalix.hhfx.widget.PickImageBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {
    private FragmentMyBinding bind;
    /**
     * Same list instance the adapter was built with; setData refills it in place and then notifies
     * the adapter.
     */
    private List<List<ItemData>> list;
    private MyAdapter adapter;
    private HeaderMyBinding headerBind;
    private FooterMyBinding footBind;
    private MyModel model;
    /**
     * True until the first setData; gates the loading tip in getUserCenter and the one-time header
     * and footer attachment.
     */
    private boolean isFirst = true;
    /**
     * Holds the header's displayed values; handed to the header binding in initHeader and updated
     * by setHeadData, network callbacks and events.
     */
    private MyBean myBean;

    public static MyFragment newInstance() {
        return new MyFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates here; everything else is set up in init once onLazyInitView fires, so bind
        // is already assigned by then.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return bind.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        // Sizes the spacer view to the status bar height so the toolbar content sits below the
        // status bar.
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        bind.toolbar.topbar.setTitle("嗨嗨分享");
    }

    private void init() {
        initToolbar();
        model = new MyModel();
        getLifecycle().addObserver(model);
        myBean = new MyBean();
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        list = new ArrayList<>();
        adapter = new MyAdapter(R.layout.item_my, list);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        // Shown by the adapter while list holds no rows, for example before the first response
        // arrives.
        adapter.setEmptyView(R.layout.v_list_empty, bind.rv);
        bind.srl.setOnRefreshListener(rl);
        // initHeader and initFoot must run before the loads below, since setHeadData, getBalance
        // and setData dereference headerBind and footBind.
        initHeader();
        initFoot();
        listenEvent();
        setHeadData();
        getUserCenter();
        getBalance();
    }

    /**
     * Shared refresh routine: it runs for the swipe gesture and is also called directly from
     * listenEvent, which is why it turns the indicator on itself.
     */
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Turned off again by setData on success or by the user-centre onFailed; getBalance
            // and setHeadData do not touch it.
            bind.srl.setRefreshing(true);
            getUserCenter();
            getBalance();
            setHeadData();
        }
    };

    private void getBalance() {
        // Without a login token no request is made: both balances get placeholder text and the
        // symbols become INVISIBLE, which keeps their layout space.
        if (TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
            myBean.setBalance("未登录");
            myBean.setActivityBalance("未登录");
            headerBind.tvDqyeSymbol.setVisibility(View.INVISIBLE);
            headerBind.tvKtxyeSymbol.setVisibility(View.INVISIBLE);
        } else {
            headerBind.tvDqyeSymbol.setVisibility(View.VISIBLE);
            headerBind.tvKtxyeSymbol.setVisibility(View.VISIBLE);
            model.getBalance(new NetCallBack<Balance>() {
                @Override
                public void onSuccess(Balance data) {
                    // A null body leaves the previously shown balances in place.
                    if (data != null) {
                        myBean.setBalance(data.getBalance());
                        myBean.setActivityBalance(data.getActivitybalance());
                    }
                }

                @Override
                public void onFailed(int code, String msg, Balance data) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    private void getUserCenter() {
        model.getUserCenter(new NetCallBack<List<List<ItemData>>>() {
            @Override
            public void onPre() {
                // Only the first load shows the loading tip; later loads rely on the swipe
                // indicator.
                if (isFirst) {
                    showTipLoading();
                }
            }

            @Override
            public void onSuccess(List<List<ItemData>> data) {
                setData(data);
            }

            @Override
            public void onFailed(int code, String msg, List<List<ItemData>> data) {
                ToastUtils.showShort(msg);
                bind.srl.setRefreshing(false);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    /**
     * Copies the response into list, then treats group 2 as footer data rather than a list row.
     * Example: four groups arrive; the first item of group 2 gives footer tv3 its spread_user
     * text, group 2 is removed, and groups 0, 1 and 3 are shown. With two or fewer groups nothing
     * is moved.
     */
    private void setData(List<List<ItemData>> data) {
        list.clear();
        list.addAll(data);
        if (list.size() > 2) {
            List<ItemData> itemData = list.get(2);
            // An empty group 2 leaves the footer text as it was, but the group is still removed
            // below.
            if (itemData != null && itemData.size() > 0) {
                footBind.tv3.setText(list.get(2).get(0).getSpread_user());
            }
            // remove is called with an int, so it removes by index, not by element.
            list.remove(2);
        }
        // Header and footer are added only on the first successful load, so later refreshes do not
        // stack duplicates.
        if (isFirst) {
            adapter.addHeaderView(headerBind.getRoot());
            adapter.addFooterView(footBind.getRoot());
            isFirst = false;
        }
        if (bind.srl.isRefreshing()) {
            bind.srl.setRefreshing(false);
        }
        // The adapter wraps list itself, so a full notify is enough after the in-place changes
        // above.
        adapter.notifyDataSetChanged();
    }

    private void setHeadData() {
        // Reads only the locally stored user info; no request is made.
        UserInfo userInfo = InfoUtils.getInfo();
        String nickname = userInfo.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = "点击设置昵称";
        }

        String group_id = userInfo.getGroup_id();
        // group_id "3" selects hy_hg3, "4" selects hy_hg2, and any other value, null included,
        // selects hy_hg1.
        if ("3".equals(group_id)) {
            myBean.setLevelResId(R.mipmap.hy_hg3);
        } else if ("4".equals(group_id)) {
            myBean.setLevelResId(R.mipmap.hy_hg2);
        } else {
            myBean.setLevelResId(R.mipmap.hy_hg1);
        }

        // The crown image is loaded straight into the header view; the other fields reach the
        // header only through myBean.
        ImageLoader.loadImageById(headerBind.ivCrown, myBean.getLevelResId());
        myBean.setNickname(nickname);
        myBean.setGroupName(userInfo.getGroup_name());
        myBean.setHeadImgUrl(userInfo.getHeadimgurl());
        myBean.setVipValidTimeDes(userInfo.getVip_valid_time_des());
    }

    private void showTip() {
        new HHFXDialog(_mActivity)
                .setTitle("余额说明")
                .setContent("当前余额：包括可提现金额+暂不可提现金额。\n" +
                        "可提现余额：可以直接提现的佣金金额。\n" +
                        "暂不可提现金额：因为部分快捷通道存在结算延迟，有部分佣金可能会延期结算。不过不用担心，只要计算到当前余额的佣金均会结算。")
                .setRightBtnClick("我已了解", null)
                .setOutsideTouchDismiss()
                .showPopupWindow();
    }

    private void initHeader() {
        // Inflated with bind.rv as parent but not attached; it joins the list later through
        // addHeaderView in setData.
        headerBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_my, bind.rv, false);
        headerBind.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.sendEvent("start_withdraw_fragment");
            }
        });
        headerBind.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar and name taps both need a login token: without one they open OutActivity,
                // with one they open the image sheet or send the current nickname with the
                // change-nickname event.
                if (TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
                    ActivityUtils.startActivity(OutActivity.class);
                } else {
                    showSheet();
                }
            }
        });
        headerBind.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
                    ActivityUtils.startActivity(OutActivity.class);
                } else {
                    AppUtils.sendEvent("start_change_nickname_fragment", myBean.getNickname());
                }
            }
        });

        headerBind.tvKtxyeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance amounts act only when logged out, by opening OutActivity; when
                // logged in, tapping them does nothing.
                if (TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
                    ActivityUtils.startActivity(OutActivity.class);
                }
            }
        });

        headerBind.tvDqyeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
                    ActivityUtils.startActivity(OutActivity.class);
                }
            }
        });
        // The icon and its label both open the same balance explanation dialog.
        headerBind.ivDqye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTip();
            }
        });

        headerBind.tvDqye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTip();
            }
        });

        // Hands myBean to the header binding; later header updates are made through this same
        // instance.
        headerBind.setBean(myBean);
    }

    private void initFoot() {
        footBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footer_my, bind.rv, false);
    }

    private void showSheet() {
        // When result is OK, the picked path is kept and the upload starts. When it is DENIED,
        // permission_tip is filled with a label chosen by type, and the album case differs from
        // all others. Any other result shows a failure toast.
        new PickImageBottomDialog(_mActivity, new GetPicture.GetPictureCallback() {
            @Override
            public void callBack(int type, int result, String filePath) {
                if (result == GetPicture.OK) {
                    myBean.setFilePath(filePath);
                    uploadFile();
                } else if (result == GetPicture.DENIED) {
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

    /**
     * Second step of the avatar change: uploads the picked file, replaces filePath with the
     * server's path, then calls editHeader. The loading tip from onPre is dismissed by onFailed
     * here or by editHeader's onFinished.
     */
    private void uploadFile() {
        if (TextUtils.isEmpty(myBean.getFilePath())) {
            ToastUtils.showShort("请先选择图片");
        } else {
            model.uploadImg(myBean.getFilePath(), new NetCallBack<UploadImage>() {
                @Override
                public void onPre() {
                    showTipLoading();
                }

                @Override
                public void onSuccess(UploadImage data) {
                    if (data != null) {
                        myBean.setFilePath(data.getPath());
                        editHeader();
                    }
                }

                @Override
                public void onFailed(int code, String msg, UploadImage data) {
                    dismissTipLoading();
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    private void editHeader() {
        // Sends an empty string as the first argument and the uploaded path as the second.
        model.editHeader("", myBean.getFilePath(), new NetCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                ToastUtils.showShort("头像上传成功！");
                // Stores and persists the new head image path; the displayed URL is built by
                // putting person_photo from the stored info in front of that path.
                InfoUtils.getInfo().setHeadimgurl(info.getHeadimgurl());
                InfoUtils.saveUserInfo();
                myBean.setHeadImgUrl(InfoUtils.getInfo().getPerson_photo() + info.getHeadimgurl());
            }

            @Override
            public void onFailed(int code, String msg, UserInfo data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    private void listenEvent() {
        // Handles events delivered through the model: the two string messages trigger a full
        // refresh, and a Passenger carrying changed_nickname updates the nickname directly.
        model.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                if (o instanceof String) {
                    String msg = (String) o;
                    // Both messages run the same refresh, which also reloads balance and header
                    // data.
                    if ("app_user_info_changed".equals(msg)) {
                        rl.onRefresh();
                    } else if ("refresh_balance".equals(msg)) {
                        rl.onRefresh();
                    }
                } else if (o instanceof Passenger) {
                    Passenger psg = (Passenger) o;
                    String msg = psg.getMsg();
                    // NicknameFragment sends this same message name after a successful change; the
                    // data is cast to String, so it must hold the new nickname.
                    if ("changed_nickname".equals(msg)) {
                        String nickname = (String) psg.getData();
                        myBean.setNickname(nickname);
                        InfoUtils.getInfo().setNickname(nickname);
                        // Persisted so that the next setHeadData, which reads InfoUtils, shows the
                        // new name.
                        InfoUtils.saveUserInfo();
                    }

                }
            }
        });
    }
}
