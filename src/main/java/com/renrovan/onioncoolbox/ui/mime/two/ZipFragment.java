/*
 * Lists zip files from ZipUtil.ZIP_DIR. initView builds the adapter with a per-row callback,
 * onResume refills it, and a confirmed dialog calls ZipUtil.unZipFile on the chosen file.
 */
package com.renrovan.onioncoolbox.ui.mime.two;

import android.view.View;

import com.gysh.dllhg.R;
import com.kathline.library.content.ZFileBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.renrovan.onioncoolbox.databinding.FraListBinding;
import com.renrovan.onioncoolbox.ui.adapter.HomeAdapter;
import com.renrovan.onioncoolbox.utils.ZipUtil;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 压缩包: the app's zips; the more button of a row unzips it into the unzip records.
 */
public class ZipFragment extends BaseFragment<FraListBinding, BasePresenter> {
    private HomeAdapter adapter;

    public static ZipFragment newInstance(String title) {
        return new ZipFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list;
    }

    @Override
    public void initView() {
        // The adapter hands back the row as an Object, which is cast here to ZFileBean.
        adapter = new HomeAdapter(mContext, new ArrayList<>(), R.layout.item_zip, (view, position, obj) -> {
            ZFileBean bean = (ZFileBean) obj;
            // The arguments are the title, the content (the file name), the cancel label, the
            // confirm label, the confirm action, no cancel action, a visible cancel button, and
            // the popup_confirm layout.
            new XPopup.Builder(mContext).asConfirm("确定解压吗?", bean.getFileName(), "取消", "解压", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    ZipUtil.unZipFile(mContext, bean.getFilePath());
                    // The toast shows as soon as unZipFile returns.
                    ToastUtils.showShort("解压完成");
                }
            }, null, false, R.layout.popup_confirm).show();
        });
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    /** Lists again on every return, so zips made on other screens show. */
    @Override
    public void onResume() {
        super.onResume();
        // endsWith is case-sensitive, so backup.zip is listed but backup.ZIP is not.
        // addAllAndClear swaps in the fresh list.
        adapter.addAllAndClear(ZipUtil.getFiles(mContext, ZipUtil.ZIP_DIR, file -> file.getName().endsWith(".zip")));
    }
}
