/*
 * Shows search results for a keyword. newInstance stores the keyword and a platform type in the
 * arguments. When the view is created, the keyword becomes the top bar title, and a
 * HomeDataFragment in search-result mode is loaded into the container with those values. If there
 * are no arguments, the screen shows only the bar and the back button.
 */
package com.caldalix.hhfx.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.common.utils.ViewUtils;
import com.caldalix.hhfx.databinding.FragmentSearchResultBinding;

public class SearchResultFragment extends BaseFragment{
    private FragmentSearchResultBinding bind;

    public static SearchResultFragment newInstance(String searchKey,int platformType){
        SearchResultFragment fragment=new SearchResultFragment();
        Bundle bundle=new Bundle();
        bundle.putString("search_key",searchKey);
        bundle.putInt("platform_type",platformType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind= DataBindingUtil.inflate(inflater,R.layout.fragment_search_result,container,false);
        // Runs before the root view is returned, so the bar, status bar spacer and child fragment
        // are all set on first display.
        init();
        return bind.getRoot();
    }

    private void init(){
        bind.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        ViewUtils.addViewHeightEqualStatusBar(bind.vStatusBar);
        Bundle bundle=getArguments();
        if (bundle!=null){
            String searchKey=bundle.getString("search_key");
            bind.topbar.setTitle(searchKey);
            // The category id is empty here; only the search key and platform type identify the
            // results.
            loadRootFragment(R.id.fl_container, HomeDataFragment.newInstance(HomeDataFragment.PAGE_TYPE_SEARCH_RESULT,"",searchKey,bundle.getInt("platform_type")));
        }

    }
}
