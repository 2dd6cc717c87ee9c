/*
 * Hosts a WebFragment for the url extra and shows the title extra in its toolbar. Events arriving
 * through its WebModel listener either replace the toolbar title with the page's own title or
 * close the activity. The back key is offered to the fragment first, so web history is walked back
 * before the activity finishes.
 */
package com.caldalix.hhfx.ui.web;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseActivity;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.WebBean;
import com.caldalix.hhfx.common.utils.ViewUtils;
import com.caldalix.hhfx.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding bind;
    private WebBean webBean;
    private WebModel webModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_web);
        init();
        // Runs after init() so webBean already holds the title extra when the toolbar reads it.
        initToolbar();
    }

    private void init() {
        webBean = new WebBean();
        webModel = new WebModel();
        getLifecycle().addObserver(webModel);

        Bundle extras = getIntent().getExtras();
        // Without extras neither url nor title is set and no WebFragment is loaded, leaving the
        // container empty.
        if (extras != null) {
            // 页面路由
            webBean.setUrl(extras.getString("url"));
            // 页面标题
            webBean.setTitle(extras.getString("title"));
            // 加载链接
            loadWebFragment();
        }

        listeningEvent();
    }

    /**
     * 事件监听
     */
    private void listeningEvent() {
        webModel.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                // These two cases match what WebFragment posts on RxBus: a Passenger with
                // change_web_title when the page reports a title, and the string
                // finish_web_activity from the page's CashWithdrawal call.
                if (o instanceof Passenger) {
                    Passenger psg = (Passenger) o;
                    if ("change_web_title".equals(psg.getMsg())) {
                        // 更改页面标题
                        bind.toolbar.topbar.setTitle((String) psg.getData());
                    }
                } else if (o instanceof String) {
                    String msg = (String) o;
                    if ("finish_web_activity".equals(msg)) {
                        // 关闭页面
                        finish();
                    }
                }
            }
        });
    }

    private void initToolbar() {
        bind.toolbar.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewUtils.addViewHeightEqualStatusBar(bind.toolbar.vStatusBar);

        if (!TextUtils.isEmpty(webBean.getTitle())) {
            bind.toolbar.topbar.setTitle(webBean.getTitle());
        }
    }

    private void loadWebFragment() {
        WebFragment webFragment = findFragment(WebFragment.class);
        // Skips adding a fragment when one is already attached, such as one the fragment manager
        // restored after the activity was recreated.
        if (webFragment == null) {
            loadRootFragment(R.id.fl_container, WebFragment.newInstance(webBean.getUrl()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            WebFragment webFragment = findFragment(WebFragment.class);
            if (webFragment != null) {
                // True means the web view consumed the key, for example by going back a page.
                // False means there was nothing left to go back to, so the activity finishes and
                // false is returned.
                boolean onKeyDown = webFragment.onKeyDown(keyCode, event);
                if (!onKeyDown) {
                    finish();
                }
                return onKeyDown;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
