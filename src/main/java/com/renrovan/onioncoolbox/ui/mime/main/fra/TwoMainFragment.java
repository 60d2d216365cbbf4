/*
 * Shows two pages, a ZipFragment and an unZipFragment, in a ViewPager2 under a separate tab strip,
 * and keeps the two views on the same index in both directions. initView builds the tabs and pages
 * first and then passes the activity and container to I1I. onResume calls I1I again each time the
 * fragment comes back to the front.
 */
package com.renrovan.onioncoolbox.ui.mime.main.fra;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gysh.dllhg.R;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.renrovan.onioncoolbox.databinding.FraMain02Binding;
import com.renrovan.onioncoolbox.ui.mime.two.ZipFragment;
import com.renrovan.onioncoolbox.ui.mime.two.unZipFragment;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    /**
     * Tab titles are matched to pages only by index, so this order must follow the order of the
     * addFragment calls in initTabs.
     */
    private String[] mTitles = new String[]{"压缩", "记录"};

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    private void initTabs() {
        binding.tl1.setTabData(mTitles);
        binding.tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false turns off the scroll animation, so a tab tap jumps straight to its
                // page.
                binding.vpTwo.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The adapter is reused if initTabs runs again, and clearAllFragment below empties it
        // first, so the two pages are never added twice.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
        }
        v2Adapter.clearAllFragment();
        v2Adapter.addFragment(ZipFragment.newInstance("压缩包"));
        v2Adapter.addFragment(unZipFragment.newInstance("解压记录"));

        binding.vpTwo.setAdapter(v2Adapter);
        binding.vpTwo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe updates the tab strip here, and onTabSelect moves the pager, so either
                // control keeps the other in step.
                binding.tl1.setCurrentTab(position);
            }
        });


    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }


    @Override
    public void initView() {
        initTabs();
        I1I.I丨L().Ll丨1(getActivity(), binding.container);

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        I1I.I丨L().iIlLiL(getActivity(), IL1Iii_2.ILil);
    }


}
