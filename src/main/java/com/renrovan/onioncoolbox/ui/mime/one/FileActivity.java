/*
 * Shows documents in six tabs, each backed by a FileFragment built with its own integer, and lets
 * the user compress or delete the files in the shared static chooseList. The tabs are built only
 * after the all-files-access permission request returns, and they are built whatever the result.
 * setData can run again after a delete; it clears and re-adds the pages and rebuilds the tab
 * binding. Compression runs only from inside the callback passed to I1I, while deletion runs right
 * after the user confirms.
 */
package com.renrovan.onioncoolbox.ui.mime.one;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gysh.dllhg.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.renrovan.onioncoolbox.databinding.ActivityFileBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.utils.DimenUtil;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;
import com.renrovan.onioncoolbox.utils.ZipUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileActivity extends BaseActivity<ActivityFileBinding, BasePresenter> {
    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    /**
     * Public and static, so code outside this activity can fill it, and its contents last beyond
     * any one activity instance. Within this class it is only read and cleared.
     */
    public static List<FileHandleEntity> chooseList = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.toolbarTitle.setText("文档");
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "是否打开所有文件访问权限", "\n" +
                        "所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面"
                , true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        // isSuccess is ignored, so the tabs are set up whether or not the
                        // permission was granted.
                        setData();
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        I1I.I丨L().Ll丨1(this, binding.container);

    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_edit:
                binding.rightViewFlipper.showNext();
                binding.bottomTool.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                binding.rightViewFlipper.showPrevious();
                binding.bottomTool.setVisibility(View.GONE);
                break;

            case R.id.tv_compress:
                new XPopup.Builder(this).asInputConfirm("确定压缩吗?", "编辑名称", "", "请输入名称", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        // handleFileCompress is called only from IL1Iii, so no archive is made
                        // unless I1I invokes that callback.
                        I1I.I丨L().lIi丨I(FileActivity.this, new I1I.Lu4e281u4e281u4e28I() {
                            @Override
                            public void IL1Iii() {
                                handleFileCompress(content);
                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, R.layout.popup_input)
                        .show();

                break;
            case R.id.tv_del:
                new XPopup.Builder(this).asConfirm("确定删除吗?", "", "取消", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                handleFileDel();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false, R.layout.popup_confirm)
                        .show();
                break;

        }
    }

    private void handleFileCompress(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        if (CollectionUtils.isEmpty(chooseList)) {
            return;
        }
        List<String> paths = new ArrayList<>();

        for (FileHandleEntity fileHandleEntity : chooseList) {
            paths.add(fileHandleEntity.getRealPath());
        }
        ZipUtil.zipFile(mContext, paths, content);
    }


    /**
     * An empty selection returns early. Otherwise each chosen file is deleted, the shared list is
     * cleared, and setData rebuilds every tab.
     */
    private void handleFileDel() {

        if (CollectionUtils.isEmpty(chooseList)) {
            return;
        }
        for (FileHandleEntity fileHandleEntity : chooseList) {
            String realPath = fileHandleEntity.getRealPath();
            File file = new File(realPath);
            FileUtils.delete(file);
        }
        chooseList.clear();
        setData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file);

    }

    public void setData() {

        // The adapter and pager setup run only on the first call; a limit of 5 keeps all six pages
        // alive next to the current one.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewPage.setOffscreenPageLimit(5);
            binding.viewPage.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        // Titles pair with the FileFragment calls below by position, so the two lists must keep
        // the same length and order.
        final List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("WORD");
        titles.add("TXT");
        titles.add("EXCEL");
        titles.add("PPT");
        titles.add("PDF");
        v2Adapter.addFragment(new FileFragment(4));
        v2Adapter.addFragment(new FileFragment(7));
        v2Adapter.addFragment(new FileFragment(6));
        v2Adapter.addFragment(new FileFragment(8));
        v2Adapter.addFragment(new FileFragment(9));
        v2Adapter.addFragment(new FileFragment(5));

        // The old mediator is detached before a new one is attached, so a repeated setData does
        // not leave two mediators bound to the same TabLayout and pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPage,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String title = titles.get(position);

                        TextView customTxt = new TextView(mContext);
                        customTxt.setText(title);
                        customTxt.setTextColor(getResources().getColor(R.color.colorBlack181A1C, null));
                        customTxt.setGravity(Gravity.CENTER);
                        customTxt.setTextSize(16);
                        customTxt.setPadding(DimenUtil.dp2px(mContext, 19f), DimenUtil.dp2px(mContext, 5),
                                DimenUtil.dp2px(mContext, 19f), DimenUtil.dp2px(mContext, 5));
                        tab.setCustomView(customTxt);
                    }
                });
        mMediator.attach();

        // This tells the pager that the cleared and re-added fragments have replaced the old
        // pages.
        v2Adapter.notifyDataSetChanged();
    }

}
