/*
 * Hosts the login flow. It sets the activity_out layout, loads LoginFragment into fl_container
 * unless one was restored, and finishes when its BaseModel receives the event
 * finish_login_activity.
 */
package com.caldalix.hhfx.ui.mainout;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseActivity;
import com.caldalix.hhfx.base.BaseModel;

/**
 * 登录、注册页面的宿主
 */
public class OutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_out);
        if (findFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.fl_container, LoginFragment.newInstance());
        }
        // Added as a lifecycle observer and used here only to receive events. Any event other than
        // finish_login_activity is ignored.
        BaseModel model = new BaseModel();
        getLifecycle().addObserver(model);
        model.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                if ("finish_login_activity".equals(o)) {
                    finish();
                }
            }
        });
    }
}
