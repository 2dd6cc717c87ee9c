/*
 * Keeps one stack of BaseFragment pages in a single container view of this activity, built on the
 * support FragmentManager back stack. loadRootFragment must run first: it records the container id
 * that start and getTopFragment rely on, and it adds the root without a back-stack entry. start
 * hides the current top page and adds the new one in one back-stack transaction, so pop undoes
 * exactly that step, and pop finishes the activity once only the root is left. popTo keeps popping
 * until holds finds the target class in the top page or in its child fragments. The container id
 * is saved and restored across recreation.
 */
package com.caldalix.hhfx.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Activity基类：一个Activity一个页面栈
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Id of the view that holds the page stack. It stays zero until loadRootFragment sets it or
     * onCreate restores it, and getTopFragment only matches pages whose id equals it.
     */
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the pages, but this field would not be
        // restored on its own, so start and getTopFragment would not find the restored stack.
        if (savedInstanceState != null) {
            // 重建时恢复页面栈的容器
            containerId = savedInstanceState.getInt("container_id");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putInt("container_id", containerId);
    }

    /**
     * 加载根页面
     */
    public void loadRootFragment(int containerId, BaseFragment root) {
        this.containerId = containerId;
        // The root has no back-stack entry, so pop on the root alone finishes the activity instead
        // of leaving an empty container. The commit does not throw if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, root, root.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * 打开新页面，压入栈顶
     */
    public void start(BaseFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = getTopFragment();
        String tag = fragment.getClass().getName();
        // With no top page, the fragment is added like a root, without a back-stack entry and
        // without hiding anything.
        if (top == null) {
            fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
            return;
        }
        // Add, hide and addToBackStack go in one transaction, so a single back-stack pop removes
        // the new page and shows the old top again.
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .hide(top)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * 关闭栈顶页面，栈空时关闭Activity
     */
    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        // Example: a root with two started pages gives a count of 2. The first two calls remove
        // those pages and the third finishes the activity.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        } else {
            finish();
        }
    }

    /**
     * 关闭页面，直到目标页面（或含有它的页面）在栈顶
     */
    public void popTo(Class<?> target, boolean includeTarget) {
        FragmentManager fm = getSupportFragmentManager();
        // popBackStackImmediate runs at once, so the next getTopFragment call sees the new top.
        // The loop also stops on an empty back stack even when the target was never found.
        while (fm.getBackStackEntryCount() > 0 && !holds(getTopFragment(), target)) {
            fm.popBackStackImmediate();
        }
        // Pops one more page. If the target was not found and the back stack is already empty,
        // this finishes the activity.
        if (includeTarget) {
            pop();
        }
    }

    /**
     * Searches depth-first through child fragment managers. It returns true if the fragment or any
     * fragment nested below it is an instance of target, and false for null.
     */
    private static boolean holds(Fragment fragment, Class<?> target) {
        // One test covers both exits: null gives false and a direct match gives true.
        if (fragment == null || target.isInstance(fragment)) {
            return fragment != null;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (holds(child, target)) {
                return true;
            }
        }
        return false;
    }

    public Fragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks the manager's list from the end and takes the last BaseFragment in this container
        // that is not being removed. Fragments in other containers, and pages that are leaving,
        // are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof BaseFragment && f.getId() == containerId && !f.isRemoving()) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseFragment> T findFragment(Class<T> cls) {
        // The tag is the class name given by loadRootFragment and start, so this only finds pages
        // added through them. It returns null when none matches, and the cast is unchecked.
        return (T) getSupportFragmentManager().findFragmentByTag(cls.getName());
    }
}
