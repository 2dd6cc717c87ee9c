/*
 * Helpers shared by screens: they post app events on RxBus, choose logo images for an ImageView or
 * as an inline text icon, flatten a bitmap onto white, and route a tapped Event to a login screen,
 * a web page or a named page event. Events go out in two shapes, a bare String or a Passenger
 * carrying a message plus data, so subscribers tell them apart by type. evtToPage and quitLogin
 * read and reset the stored user through InfoUtils, so InfoUtils must have loaded the user first.
 */
package com.caldalix.hhfx.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.WebBean;
import com.caldalix.hhfx.common.RxBus;
import com.caldalix.hhfx.entity.Event;
import com.caldalix.hhfx.ui.mainout.OutActivity;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;

public class AppUtils {

    private AppUtils() {
    }

    /**
     * Wraps msg and obj in a Passenger so one bus post carries both; a subscriber that expects a
     * bare String, as the one-argument overload posts, will not match it.
     */
    public static void sendEvent(String msg, Object obj) {
        Passenger psg = new Passenger();
        psg.setMsg(msg);
        psg.setData(obj);
        RxBus.get().post(psg);
    }

    public static void sendEvent(String msg) {
        RxBus.get().post(msg);
    }

    /**
     * Nine background drawables, indexed 0 to 8; the array is public and not final, so any caller
     * can replace or change it.
     */
    public static int[] BG_CORNER_COLORS = {R.drawable.bg_color0, R.drawable.bg_color1,
            R.drawable.bg_color2, R.drawable.bg_color3, R.drawable.bg_color4, R.drawable.bg_color5,
            R.drawable.bg_color6, R.drawable.bg_color7, R.drawable.bg_color8};

    /**
     * Maps source codes 1 to 4 to four logo resources; any other code leaves the ImageView's
     * current image as it was.
     */
    public static void setImgSource(ImageView imageView, int source) {
        if (source == 1) {
            imageView.setImageResource(R.mipmap.logo_taobao_2);
        } else if (source == 2) {
            imageView.setImageResource(R.mipmap.logo_tmall_2);
        } else if (source == 3) {
            imageView.setImageResource(R.mipmap.logo_pinduoduo_2);
        } else if (source == 4) {
            imageView.setImageResource(R.mipmap.logo_jd_2);
        }
    }

    /**
     * Prefixes content with the six-character placeholder [icon] and covers exactly those
     * characters with a vertically centered image span, so the logo is drawn in front of the text.
     * Codes 1 to 4 match setImgSource but pick different logo resources; any other code returns
     * the plain content with no placeholder.
     */
    public static Spannable headSpan(Context cxt, int source, String content) {
        SpannableString spannable = new SpannableString("[icon]" + content);
        int icon = 0;
        switch (source) {
            case 1:
                icon = R.mipmap.logo_taobao;
                break;
            case 2:
                icon = R.mipmap.logo_tmall;
                break;
            case 3:
                icon = R.mipmap.logo_pinduoduo;
                break;
            case 4:
                icon = R.mipmap.logo_jd;
                break;
            default:
                return new SpannableString(content);
        }
        Drawable iconDrawable = ContextCompat.getDrawable(cxt, icon);
        if (iconDrawable != null) {
            // Sizes the icon to 15 by 14 dp, converted to pixels for the device density; without
            // bounds a Drawable has zero size and the span would draw nothing.
            iconDrawable.setBounds(0, 0, ConvertUtils.dp2px(15), ConvertUtils.dp2px(14));
        }
        ImageSpan alignMiddleImageSpan = new QMUIAlignMiddleImageSpan(iconDrawable, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1f);
        // The span covers characters 0 to 5, and INCLUSIVE_EXCLUSIVE means text inserted at the
        // start joins the span while text typed after it stays plain.
        spannable.setSpan(alignMiddleImageSpan, 0, "[icon]".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, filled white, with the source drawn at 0,0
     * on top, so transparent pixels come out white; the input bitmap is only read.
     */
    public static Bitmap drawableBitmapOnWhiteBg(Context context, Bitmap bitmap) {
        Bitmap newBitmap = Bitmap
                .createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(context.getResources().getColor(android.R.color.white));
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return newBitmap;
    }

    /**
     * Resets the stored user to logged-out defaults before posting auth_invalid with msg, so
     * subscribers see the cleared user when they react.
     */
    public static void quitLogin(String msg) {
        InfoUtils.initUserInfo();
        sendEvent("auth_invalid", msg);
    }

    /**
     * A null event is ignored. Routing order: auth 1 with an empty login token opens OutActivity;
     * otherwise a non-empty URL posts start_web_fragment with a WebBean holding the title and url;
     * otherwise the event id picks a page event.
     */
    public static void evtToPage(Event event) {
        if (event != null) {
            int auth = event.getAuth();
            if (auth == 1 && TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
                ActivityUtils.startActivity(OutActivity.class);
            } else {
                String url = event.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebBean bean = new WebBean();
                    bean.setTitle(event.getTitle());
                    bean.setUrl(event.getUrl());
                    sendEvent("start_web_fragment", bean);
                } else {
                    // A null id throws NullPointerException in the string switch, and an id with
                    // no matching case posts nothing.
                    String id = event.getId();
                    switch (id) {
                        case "kj_upcenter":
                            sendEvent("start_member_buy_fragment");
                            break;
                        case "ck_ddbd":
                            sendEvent("start_submit_order_fragment");
                            break;
                        case "kj_mysun":
                            sendEvent("start_team_fragment");
                            break;
                        case "ck_ddzz":
                            sendEvent("start_order_fragment");
                            break;
                        case "ck_xjdd":
                            sendEvent("start_order_son_fragment");
                            break;
                        case "hishare_zxtd":
                            sendEvent("start_news_fragment");
                            break;
                        case "hishare_pyqwa":
                            sendEvent("start_timeline_fragment");
                            break;
                        case "hishare_tghb":
                            sendEvent("start_poster_fragment");
                            break;
                        case "hishare_hfxjc":
                            sendEvent("start_tutorial_fragment");
                            break;
                        case "kj_smrz":
                            sendEvent("start_auth_fragment");
                            break;
                        case "kj_ylkj":
                            sendEvent("start_quick_pay_fragment");
                            break;
                        case "kj_znhk":
                            sendEvent("start_repayment_fragment");
                            break;
                        case "kj_frtxjj":
                            sendEvent("start_withdraw_order_fragment");
                            break;
                        case "kj_yjfk":
                            sendEvent("start_feedback_page");
                            break;
                        case "system_setup":
                            sendEvent("start_system_setup_page");
                            break;

                    }
                }
            }
        }
    }
}
