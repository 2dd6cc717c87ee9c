/*
 * Robolectric tests cover the start from SplashActivity: a first run must page through the guide
 * to MainActivity, and a later run must refresh the stored user before MainActivity opens.
 */
package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the app's start. `mvn -q test -Dtest=StartTest` also prints the screen it reaches. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunGuidePagesToMain() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ViewPager vp = splash.get().findViewById(R.id.vp);
        // Each page after the first is selected in turn, and reaching the last one must already
        // have finished the splash activity.
        for (int i = 1; i < vp.getAdapter().getCount(); i++) {
            vp.setCurrentItem(i);
        }
        assertTrue(splash.get().isFinishing());
        Activity main = next(splash.get(), MainActivity.class);
        // The reached screen and its texts are printed so that a run shows where the app ended up.
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Texts: " + screenTexts(main));
        assertTrue(screenTexts(main).contains("首页"));
    }

    @Test
    public void laterRunRefreshesTheSavedUserThenMain() throws Exception {
        // Setting is_opened in the default MMKV store marks the guide as already seen.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("is_opened", true);
        loginAs("13800000001");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash finishes only after the user refresh, so the nickname and Bearer token
        // checked next must come from the server's reply.
        waitFor(() -> splash.get().isFinishing());
        assertEquals("小明", com.caldalix.hhfx.common.utils.InfoUtils.getInfo().getNickname());
        assertTrue(com.caldalix.hhfx.common.utils.InfoUtils.getInfo().getLoginToken().startsWith("Bearer "));
        next(splash.get(), MainActivity.class);
    }
}
