/*
 * Hosts the main screen. It builds a FrameLayout with id fl_container in code, loads MainFragment
 * into it, and ties a MainModel to the activity lifecycle. When a login token exists it uploads
 * the device's Android ID, both at start and again whenever the model receives the event
 * upload_device_token.
 */
package com.caldalix.hhfx.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.DeviceUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseActivity;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.model.MainModel;

public class MainActivity extends BaseActivity {
    private MainModel mainModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_container);
        setContentView(container);
        mainModel = new MainModel();
        getLifecycle().addObserver(mainModel);
        // After recreation the restored MainFragment is found, so a second copy is never stacked
        // on it.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
        uploadDeviceToken();
        mainModel.setEventListener(new BaseModel.EventListener() {
            @Override
            public void onEventCome(Object o) {
                if ("upload_device_token".equals(o)) {
                    uploadDeviceToken();
                }
            }
        });
    }

    /**
     * 已登录时上传设备标识
     */
    private void uploadDeviceToken() {
        // With no login token nothing is sent, so the call from onCreate does nothing for a
        // logged-out user.
        if (!TextUtils.isEmpty(InfoUtils.getInfo().getLoginToken())) {
            mainModel.uploadDeviceToken(DeviceUtils.getAndroidID());
        }
    }
}
