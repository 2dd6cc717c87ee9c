/*
 * Runs the launch screen, which takes one of two paths chosen by a persisted "opened" flag in
 * MMKV. On a first launch it shows swipeable guide images, and reaching the last page opens
 * MainActivity. Otherwise it waits briefly, then reads the stored login token. If there is a
 * token, it refreshes the user info through SplashModel before moving on. The flag is only written
 * in onDestroy, so the guide keeps appearing until this activity has been destroyed once.
 */
package com.caldalix.hhfx.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseActivity;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.RxBus;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.databinding.ActivitySplashBinding;
import com.caldalix.hhfx.entity.UserInfo;
import com.caldalix.hhfx.model.SplashModel;
import com.caldalix.hhfx.ui.mainout.NetCallBack;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding bind;
    private SplashModel splashModel;
    /**
     * MMKV key for the boolean that decides between the guide pager and the user-info path.
     */
    private static String IS_OPENED="is_opened";
    /**
     * Guide image ids, one per pager page; SplashPagerAdapter reads its page count from this
     * array.
     */
    private int[] resId;
    /**
     * Holds one ImageView per entry of resId, at the same index, so the adapter can index both
     * with one position.
     */
    private List<ImageView> imageViews;
    private String loginToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the transparent status bar is set before BaseActivity's
        // setup runs.
        BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        init();
    }
    private void init(){
        // Defaults to false, so a missing key (a fresh install) takes the guide path.
        boolean isOpened=MMKV.defaultMMKV().decodeBool(IS_OPENED,false);
        if (!isOpened){
            initViewPager();
        }else {
            splashModel=new SplashModel();
            // Registering the model as a lifecycle observer ties it to this activity's lifecycle.
            getLifecycle().addObserver(splashModel);
            // Posting on the root view with a 200 ms delay runs the user-info lookup after the
            // layout has been queued, rather than inside onCreate.
            bind.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getUserInfo();
                }
            },200);
        }
    }

    private void initViewPager(){
        imageViews=new ArrayList<>();
        // Four pages: three guide images, then an entry of 0 instead of an image id. Landing on
        // that fourth page (index 3) is what triggers toMainAct.
        resId=new int[]{R.mipmap.guide_02,R.mipmap.guide_03,R.mipmap.guide_04,0};
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        for (int d:resId){
            ImageView iv=new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setLayoutParams(params);
            ImageLoader.loadImageById(iv,d);
            imageViews.add(iv);
        }
        SplashPagerAdapter pagerAdapter=new SplashPagerAdapter();
        bind.vp.setAdapter(pagerAdapter);
        bind.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The condition is met only when the page at index imageViews.size() - 1 is
                // selected. With four pages that is index 3, so swiping onto the last page leaves
                // the guide.
                if (position==imageViews.size()-1){
                    toMainAct();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Written on every destroy, whichever path ran, so the next launch skips the guide.
        MMKV.defaultMMKV().encode(IS_OPENED,true);
        super.onDestroy();
    }
    private void toMainAct(){
        startActivity(new Intent(this,MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }


    private void getUserInfo(){
        UserInfo userInfo=InfoUtils.getInfo();
        loginToken=userInfo.getLoginToken();
        // No stored token means no one is logged in, so it goes straight to the main screen
        // without a network call.
        if (TextUtils.isEmpty(loginToken)){
            toMainAct();
        }else {

            splashModel.getUserInfo(loginToken, new NetCallBack<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {
                    // The token used for the request is put back on the returned object before
                    // saving, so the stored UserInfo still carries it.
                    data.setLoginToken(loginToken);
                    InfoUtils.saveUserInfo(data);
                    // Two bus events tell subscribers that the user info changed and that a login
                    // screen can close.
                    RxBus.get().post("app_user_info_changed");
                    RxBus.get().post("finish_login_activity");
                }

                @Override
                public void onFailed(int code, String msg,UserInfo data) {
                    LogUtils.d("-----e----->"+msg);
                }

                // Navigation lives here rather than in onSuccess or onFailed; a failed refresh is
                // only logged.
                @Override
                public void onFinished() {
                    toMainAct();
                    finish();
                }
            });
        }
    }




    private class SplashPagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return resId.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity check works because instantiateItem returns the ImageView itself as the
            // page key.
            return view==object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the cached view rather than discarding it; the same instance is added back
            // if the page is instantiated again.
            container.removeView(imageViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }
    }
}
