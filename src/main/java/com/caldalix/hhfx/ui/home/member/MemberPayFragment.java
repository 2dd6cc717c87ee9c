/*
 * Lets the user pick a membership price option and a payment channel, then pays through the Alipay
 * SDK or the WeChat SDK. The group id from the arguments goes into a MemberPayBean, which also
 * holds the selected rule id, pay type and display texts and is bound to the header layout. The
 * price response builds the header, the card style for the group and one selectable row per price.
 * Tapping buy requests order data for the selected rule and pay type, and the reply's pay type
 * picks toZfb or toWx. Both paths open PayResultFragment, and a success also updates the stored
 * user info.
 */
package com.caldalix.hhfx.ui.home.member;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.App;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.MemberPayBean;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.WebBean;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.FragmentMemberPayBinding;
import com.caldalix.hhfx.databinding.HeaderMemberPayBinding;
import com.caldalix.hhfx.databinding.ItemCardTypeBinding;
import com.caldalix.hhfx.entity.GetPrice;
import com.caldalix.hhfx.entity.MemberPay;
import com.caldalix.hhfx.entity.MemberPrice;
import com.caldalix.hhfx.entity.WxPayData;
import com.caldalix.hhfx.model.MemberPayModel;
import com.caldalix.hhfx.ui.home.SingleImgAdapter;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class MemberPayFragment extends BaseFragment {
    /**
     * The group id travels in the arguments under "group_id" and is read back in onCreate.
     */
    public static MemberPayFragment newInstance(String groupId) {
        MemberPayFragment fragment=new MemberPayFragment();
        Bundle b=new Bundle();
        b.putString("group_id",groupId);
        fragment.setArguments(b);
        return fragment;
    }

    private FragmentMemberPayBinding bind;
    private HeaderMemberPayBinding headBind;
    private MemberPayModel payModel;
    private SingleImgAdapter adapter;
    /**
     * Shared state between the price rows, the pay-type rows, the buy request and the result
     * pages; the header binding displays it.
     */
    private MemberPayBean bean;
    /**
     * Whether the agreement is accepted; it starts true, so buying works without opening the
     * agreement, and each checkProtocol call flips it.
     */
    private boolean isChecked = true;
    /**
     * Null until the first price response, and it guards addContent so that the header is built
     * only once.
     */
    private List<MemberPrice> listMemberPrice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The bean is created even without arguments; the group id then stays unset and addContent
        // applies neither card style.
        bean = new MemberPayBean();
        if (arguments != null) {
            bean.setGroupId(arguments.getString("group_id"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_member_pay, container, false);
        init();
        // Must follow init, because event uses payModel, which init creates.
        event();
        return bind.getRoot();
    }

    private void initToolbar() {
        ViewGroup.LayoutParams layoutParams = bind.toolbar.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        bind.toolbar.vStatusBar.setLayoutParams(layoutParams);
        bind.toolbar.topbar.setTitle("会员购买");
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void init() {
        initToolbar();
        payModel = new MemberPayModel();
        getLifecycle().addObserver(payModel);
        bind.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new SingleImgAdapter(R.layout.item_simgle_square_img, null);
        adapter.openLoadAnimation();
        bind.rv.setAdapter(adapter);
        bind.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying is blocked while the agreement is unticked.
                if (isChecked) {
                    getBuyInfo();
                } else {
                    ToastUtils.showLong("请阅读并且同意会员协议");
                }
            }
        });
        getPrice();
    }

    private void getBuyInfo() {
        // The rule id and pay type come from the bean: the first price row and the Alipay row set
        // them by default, and taps on rows change them. With an empty price list the rule id is
        // never set.
        payModel.getBuyInfo(bean.getRuleId(),bean.getPayType(), new NetCallBack<MemberPay>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(MemberPay data) {
                if (data != null) {
                    // The pay type in the server's reply, not the bean's, picks the channel: "4"
                    // goes to Alipay and "5" to WeChat, and any other value does nothing beyond
                    // dismissing the loading tip.
                    if ("4".equals(data.getPay_type())) {
                        toZfb(data.getAli_pay_data(), _mActivity);
                    } else if ("5".equals(data.getPay_type())) {
                        toWx(data.getWx_pay_data());
                    }
                } else {
                    ToastUtils.showShort("获取订单信息失败");
                }
            }

            @Override
            public void onFailed(int code, String msg, MemberPay data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });

    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and the result is
     * handled on the main thread. The subscription is added to listDisposable.
     */
    public void toZfb(final String params, final Activity act) {
        listDisposable.add(Single.just(params)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(String s) throws Exception {
                        //构造PayTask 对象
                        PayTask alipay = new PayTask(act);
                        //调用支付接口，获取支付结果
                        return alipay.payV2(s, false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> params) throws Exception {
                        // Only the status "9000" passes the chosen validity text to the result
                        // page and updates the user info; any other status, or a missing one,
                        // opens the result page with an empty string.
                        String resultStatus = params.get("resultStatus");
                        if ("9000".equals(resultStatus)) {
                            to(PayResultFragment.newInstance(bean.getValidTimeDes1()));
                            // The cached user info gets the new validity text and is saved, then
                            // "app_user_info_changed" is posted to the rest of the app.
                            InfoUtils.getInfo().setVip_valid_time_des(bean.getValidTimeDes1());
                            InfoUtils.saveUserInfo();
                            AppUtils.sendEvent("app_user_info_changed");
                        } else {
                            to(PayResultFragment.newInstance(""));
                        }
                    }
                }));
    }

    /**
     * Null data does nothing, with no message. After sendReq the WeChat result does not return
     * here; it arrives later through the listener registered in event.
     */
    private void toWx(WxPayData data) {
        if (data != null) {
            //支付请求
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            // 微信支付商户号
            req.partnerId = data.getPartnerid();
            // 预支付码
            req.prepayId = data.getPrepayid();
            // 随机字符串
            req.nonceStr = data.getNoncestr();
            // 扩展字段
            req.packageValue = data.getPackage_name();
            // 时间戳
            req.timeStamp = data.getTimestamp();
            // 签名
            req.sign = data.getSign();
            App.wxapi.sendReq(req);
        }
    }

    private void getPrice() {
        // The group id from the arguments selects which price list the server returns; a null body
        // only shows a toast.
        payModel.getPrice(bean.getGroupId(), new NetCallBack<GetPrice>() {
            @Override
            public void onPre() {
                showTipLoading();
            }

            @Override
            public void onSuccess(GetPrice data) {
                if (data != null) {
                    addContent(data);
                } else {
                    ToastUtils.showShort("未获取到信息");
                }
            }

            @Override
            public void onFailed(int code, String msg, GetPrice data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinished() {
                dismissTipLoading();
            }
        });
    }

    /**
     * The first call inflates the header, styles the card and wires the pay-type and agreement
     * handlers. Every call with a list then adds one row per price to the header's rgType
     * container, so headBind must exist before any row is added.
     */
    private void addContent(final GetPrice data) {
        if (listMemberPrice == null) {
            listMemberPrice = data.getList();
            headBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_member_pay, bind.rv, false);
            // setFlags replaces the paint's flags, leaving only strike-through.
            headBind.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            headBind.setBean(bean);
            adapter.addHeaderView(headBind.getRoot());

            // Group "3" gets the purple partner card and the partner validity text, and group "4"
            // the primary-colored VIP card and the VIP validity text. Any other id keeps the
            // layout defaults and sets no card texts.
            if ("3".equals(bean.getGroupId())) {
                headBind.clCard.setBackgroundResource(R.drawable.bg_purple_corner_8dp);
                headBind.ivIcon.setImageResource(R.mipmap.hy_hhr_icon);
                bean.setCardTypeName("合伙人卡");
                bean.setCardDes("嗨嗨合伙人，让梦想燃烧！");
                bean.setValidTimeDes(data.getHhr_valid_time_des());
            } else if ("4".equals(bean.getGroupId())) {
                headBind.clCard.setBackgroundResource(R.drawable.bg_primary_corner_8dp);
                headBind.ivIcon.setImageResource(R.mipmap.hy_vip_icon);
                bean.setCardTypeName("嗨嗨VIP");
                bean.setCardDes("嗨嗨会员优惠不止嗨不停");
                bean.setValidTimeDes(data.getVip_valid_time_des());
            }
            // Alipay is preselected, matching the clZfb handler; the buy request uses "4" unless
            // the WeChat row is tapped.
            bean.setPayType("4");
            // Each pay-type row sets its own check icon, clears the other one and stores its pay
            // type, so exactly one channel is marked at a time.
            headBind.clZfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    headBind.ivChecked1.setImageResource(R.mipmap.yes_1);
                    headBind.ivChecked2.setImageResource(R.mipmap.no_1);
                    bean.setPayType("4");
                }
            });
            headBind.clWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    headBind.ivChecked2.setImageResource(R.mipmap.yes_1);
                    headBind.ivChecked1.setImageResource(R.mipmap.no_1);
                    bean.setPayType("5");
                }
            });
            headBind.ivProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkProtocol();
                }
            });
            headBind.tvProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkProtocol();
                }
            });
        }
        if (listMemberPrice != null) {
            if (listMemberPrice.size() > 0) {
                for (int i=0;i<listMemberPrice.size();i++) {
                    final MemberPrice memberPrice = listMemberPrice.get(i);
                    final ItemCardTypeBinding typeBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_card_type, headBind.rgType, false);
                    typeBind.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    String sellPrice = memberPrice.getSell_price();
                    // The struck-through original price is hidden only when the sell price is
                    // non-empty and equals the price. For example, sell "99" with price "99" hides
                    // it, while sell "79" with price "99" keeps it visible.
                    if (!TextUtils.isEmpty(sellPrice) && sellPrice.equals(memberPrice.getPrice())) {
                        typeBind.tvOriginalPrice.setVisibility(View.GONE);
                    }
                    typeBind.setBean(memberPrice);

                    // The first row is preselected: its check is set, and ivPreCheck and preView
                    // point at it so that the first tap on another row can clear it.
                    if (i==0) {
                        typeBind.ivCheck.setImageResource(R.mipmap.yes);
                        ivPreCheck = typeBind.ivCheck;
                        preView = typeBind.getRoot();
                        bean.setRuleId(memberPrice.getId());
                        // For example, a sell price of "79" gives the pay text "￥79", and a price
                        // of "99" gives "原价：￥99".
                        bean.setPayMoney("￥" + memberPrice.getSell_price());
                        bean.setValidTimeDes1(memberPrice.getNew_vip_valid_time_des());
                        if (!TextUtils.isEmpty(sellPrice) && sellPrice.equals(memberPrice.getPrice())) {
                            bean.setOriginPrice("");
                        } else {
                            bean.setOriginPrice("原价：￥" + memberPrice.getPrice());
                        }
                    }

                    typeBind.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the row that is already selected does nothing. Otherwise the
                            // check moves from the previous row to this one, and this row's id,
                            // prices and validity text are copied into the bean.
                            if (v != preView) {
                                typeBind.ivCheck.setImageResource(R.mipmap.yes);
                                ivPreCheck.setImageResource(R.mipmap.no_1);
                                ivPreCheck = typeBind.ivCheck;
                                preView = v;
                                bean.setRuleId(memberPrice.getId());
                                String sellPrice = memberPrice.getSell_price();
                                bean.setPayMoney("￥" + sellPrice);
                                bean.setValidTimeDes1(memberPrice.getNew_vip_valid_time_des());
                                if (!TextUtils.isEmpty(sellPrice) && sellPrice.equals(memberPrice.getPrice())) {
                                    bean.setOriginPrice("");
                                } else {
                                    bean.setOriginPrice("原价：￥" + memberPrice.getPrice());
                                }
                            }
                        }
                    });
                    headBind.rgType.addView(typeBind.getRoot());
                }
            }
        }
    }

    /**
     * The branch tests the value before the flip at the end. When isChecked was true, the icon
     * becomes the grey unselected one and isChecked becomes false. Every tap also opens the
     * agreement page through the "start_web_fragment" event, whichever way the tick goes.
     */
    private void checkProtocol() {
        if (isChecked){
            headBind.ivProtocol.setImageResource(R.mipmap.hygm_weixuanzhong);
            headBind.ivProtocol.setColorFilter(ContextCompat.getColor(_mActivity, R.color.grey500));
        } else {
            headBind.ivProtocol.setImageResource(R.mipmap.hygm_xuanzhong);
            headBind.ivProtocol.setColorFilter(ContextCompat.getColor(_mActivity, R.color.colorPrimary));
        }

        WebBean wb=new WebBean();
        wb.setUrl("http://protocol.example/quickpay/m/#/protocol");
        wb.setTitle("会员购买协议");
        AppUtils.sendEvent("start_web_fragment",wb);
        isChecked = !isChecked;
    }

    /**
     * The selected price row and its check icon; both are first set by addContent's first row and
     * later by row taps.
     */
    private View preView;
    private ImageView ivPreCheck;
    /**
     * The WeChat result comes back as a Passenger whose msg is "wx_pay_back_code" and whose data
     * is cast to an Integer. A code of 0 is handled the same way as an Alipay success, and any
     * other code opens the result page with an empty string.
     */
    private void event() {
        payModel.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                if (o instanceof Passenger) {
                    Passenger psg = (Passenger) o;
                    String msg = psg.getMsg();
                    if ("wx_pay_back_code".equals(msg)) {
                        int code = (Integer) psg.getData();
                        if (code == 0) {
                            to(PayResultFragment.newInstance(bean.getValidTimeDes1()));
                            InfoUtils.getInfo().setVip_valid_time_des(bean.getValidTimeDes1());
                            InfoUtils.saveUserInfo();
                            AppUtils.sendEvent("app_user_info_changed");
                        } else {
                            to(PayResultFragment.newInstance(""));
                        }
                    }
                }
            }
        });
    }
}
