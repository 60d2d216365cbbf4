/*
 * Lists the folders inside ZipUtil.UNZIP_DIR and refills the list in onResume. Rows have no click
 * handling, because the adapter gets no callback.
 */
package com.renrovan.onioncoolbox.ui.mime.two;

import android.view.View;

import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.databinding.FraListBinding;
import com.renrovan.onioncoolbox.ui.adapter.ZipAdapter;
import com.renrovan.onioncoolbox.utils.ZipUtil;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;

/**
 * 解压记录: the folders that archives were unzipped into.
 */
public class unZipFragment extends BaseFragment<FraListBinding, BasePresenter> {
    private ZipAdapter adapter;

    public static unZipFragment newInstance(String title) {
        return new unZipFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list;
    }

    @Override
    public void initView() {
        // Built without a click callback, unlike the HomeAdapter in ZipFragment.
        adapter = new ZipAdapter(mContext, new ArrayList<>(), R.layout.item_zip);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    /** Lists again each time the page shows, so new unzips show. */
    @Override
    public void onResume() {
        super.onResume();
        // File::isDirectory keeps only folders, so a loose file placed in UNZIP_DIR is not listed.
        adapter.addAllAndClear(ZipUtil.getFiles(mContext, ZipUtil.UNZIP_DIR, File::isDirectory));
    }
}
