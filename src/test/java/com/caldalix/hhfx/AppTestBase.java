package com.caldalix.hhfx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.Server;

/** Runs the app under Robolectric against the replacement server on 127.0.0.1:18080 (the base_url setting). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Shared by all test classes in the JVM. It is replaced only by whileServerDown.
     */
    protected static Server server;

    @BeforeClass
    public static void startServer() {
        // The static outlives each test class, so the port is bound only once.
        if (server == null) {
            server = Server.start(18080);
        }
    }

    /** A new event bus, user cache and store for each test: screens of earlier tests stay subscribed to the old bus. */
    @After
    public void resetStatics() throws Exception {
        // Clears the store's preferences. commit() is synchronous, so the next test starts empty.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", 0).edit().clear().commit();
        for (Class<?> c : new Class<?>[]{com.caldalix.hhfx.common.RxBus.class, InfoUtils.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Only static, non-final reference fields are nulled. Finals cannot be set,
                // primitives cannot hold null, and both are left as they are.
                if (java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** Logs a seeded user in (password "123456") as LoginFragment does: the token, then the user info saved with it. */
    protected static void loginAs(String mobile) {
        com.caldalix.hhfx.common.net.ApiService api = com.caldalix.hhfx.common.net.RHelper.getApiService();
        // The "Bearer " prefix is added here. The same string is sent to userInfo and saved as the
        // login token.
        String token = "Bearer " + api.login(mobile, "e14fcd72fc01736928c70c08a0328de5").blockingFirst().getData().getToken();
        com.caldalix.hhfx.entity.UserInfo info = api.userInfo(token).blockingFirst().getData();
        info.setLoginToken(token);
        InfoUtils.saveUserInfo(info);
    }

    /** Registers a new ordinary user (password "123456") through the server's captcha and SMS checks. */
    protected static void register(String mobile) {
        com.caldalix.hhfx.common.net.ApiService api = com.caldalix.hhfx.common.net.RHelper.getApiService();
        java.util.Map<String, Object> f = new java.util.HashMap<>();
        f.put("mobile", mobile);
        f.put("op", "reg");
        // The key from the image request goes with the captcha answer, which the stub hands out
        // per mobile.
        f.put("captcha_key", api.getImgCaptcha(f).blockingFirst().getData().getCaptcha_key());
        f.put("captcha_code", server.imgCaptcha(mobile));
        api.sendCaptcha(f).blockingFirst();
        f.put("sms_code", server.smsCode(mobile));
        f.put("password", "e14fcd72fc01736928c70c08a0328de5");
        // The test fails unless the server answers code 0.
        org.junit.Assert.assertEquals(0, api.register(f).blockingFirst().getCode());
    }

    /** Lets the main looper run until the condition holds (the server's answers arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Advances the main looper 50 ms so posted and delayed tasks run. The sleep below lets
            // the server threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            // The condition is always checked once more after the deadline passes, and only a
            // false result then throws.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Runs the steps while the server can't be reached (a network error), then starts a new one from its seed. */
    protected static void whileServerDown(Callable<Void> steps) throws Exception {
        server.stop();
        try {
            steps.call();
        } finally {
            // Restarted in finally, so later tests have a server even when the steps throw. The
            // new server starts from its seed, so earlier changes are gone.
            server = Server.start(18080);
        }
    }

    /**
     * The shown list screen of this type (the top screen or its pager's current page), cut to pages of one item
     * and pulled; its next page fails while the server is down, then is asked again as the load-more footer's
     * retry tap does. The list must then hold every item of its first load, in order, none skipped.
     */
    protected static void nextPageFailsThenRetried(MainActivity main, Class<? extends android.support.v4.app.Fragment> type) throws Exception {
        android.support.v4.app.Fragment screen = main.getTopFragment();
        for (android.support.v4.app.Fragment f : screen.getChildFragmentManager().getFragments()) {
            // A visible pager page of the type takes the place of the top screen.
            if (type.isInstance(f) && f.getUserVisibleHint()) screen = f;
        }
        RecyclerView rv = views(screen.getView(), RecyclerView.class).get(0);
        java.lang.reflect.Field data = com.chad.library.adapter.base.BaseQuickAdapter.class.getDeclaredField("data");
        java.lang.reflect.Field more = com.chad.library.adapter.base.BaseQuickAdapter.class.getDeclaredField("loadMoreListener");
        // The screen's paging object, whose page size is read and set by reflection.
        java.lang.reflect.Field bean = type.getDeclaredField("bean");
        data.setAccessible(true);
        more.setAccessible(true);
        bean.setAccessible(true);
        List<?> items = (List<?>) data.get(rv.getAdapter());
        // Snapshot of the first load as JSON, compared after the retry to check content and order
        // together.
        String all = new com.google.gson.Gson().toJson(items);
        // Needs two or more items, so a one-item page leaves something for the next page to load.
        org.junit.Assert.assertTrue(items.size() > 1);
        Object paging = bean.get(screen);
        Object size = paging.getClass().getMethod("getPageSize").invoke(paging);
        paging.getClass().getMethod("setPageSize", int.class).invoke(paging, 1);
        pull(views(screen.getView(), android.support.v4.widget.SwipeRefreshLayout.class).get(0));
        // The refresh reloads with page size 1, so one item remains.
        waitFor(() -> items.size() == 1);
        whileServerDown(() -> {
            waitFor(() -> "网络错误".equals(lastToast()));
            return null;
        });
        loginAs(InfoUtils.getInfo().getMobile());// the new server knows no earlier session
        ((com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) more.get(rv.getAdapter())).onLoadMoreRequested();
        waitFor(() -> all.equals(new com.google.gson.Gson().toJson(items)));
        // Restores the page size so later steps use the screen's normal paging.
        paging.getClass().getMethod("setPageSize", int.class).invoke(paging, size);
    }

    protected static void settle() throws Exception {
        // Ten rounds give about 500 ms of looper time and 300 ms of real time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(30);
        }
    }

    /** Pulls the list down as a finger does: its refresh listener is called. */
    protected static void pull(android.support.v4.widget.SwipeRefreshLayout srl) throws Exception {
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }

    protected static ActivityController<MainActivity> startMain() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it from a posted task, in its own view). */
    protected static String lastToast() {
        // Runs pending main-looper tasks first, because the toast is shown from a posted task.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with a custom view has no text on the shadow, so the first visible text in its
        // view is used instead.
        if (text == null && toast.getView() != null) {
            List<String> texts = texts(toast.getView());
            text = texts.isEmpty() ? null : texts.get(0);
        }
        return text;
    }

    /** Every visible text below the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with everything below it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The views of a type below the root, in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The root comes first, then its children depth-first, which gives layout order.
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The started activity, built and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Takes and removes the next started intent, which must target the expected class.
        android.content.Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The top screen's first shown list. */
    protected static RecyclerView list(MainActivity main) {
        // Throws NoSuchElementException when no list is shown.
        return views(main.getTopFragment().getView(), RecyclerView.class).stream().filter(View::isShown).findFirst().get();
    }

    /** The list's item at the position, scrolled into view. */
    protected static View item(RecyclerView rv, int position) throws Exception {
        rv.scrollToPosition(position);
        settle();
        // Throws NullPointerException if no holder is bound at the position after settling.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The root views of every window: the activity, dialogs, popups. */
    @SuppressWarnings("unchecked")
    protected static List<View> roots() throws Exception {
        // Reaches the hidden WindowManagerGlobal by reflection. Its mViews holds every attached
        // window root and is copied so that later windows do not change the result.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global));
    }

    protected static List<String> screenTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
