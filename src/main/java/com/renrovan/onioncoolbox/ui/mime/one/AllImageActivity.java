/*
 * Lists media files of one kind, chosen by the "type" extra, and lets the user open, multi-select,
 * compress or delete them. Type 3 shows a vertical list of files that open in the audio player;
 * type 2 shows a four-column grid whose items open in the video player; any other type shows the
 * same grid with items opening in an image viewer. getData loads files on an IO thread and fills
 * whichever adapter initView created. Edit mode routes taps into toggleItemSelection, which keeps
 * chooseList and each entity's choose flag in step; compress and delete then act on chooseList.
 */
package com.renrovan.onioncoolbox.ui.mime.one;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.gysh.dllhg.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.renrovan.onioncoolbox.databinding.ActivityAllImageBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.ui.adapter.FileAdapter;
import com.renrovan.onioncoolbox.ui.adapter.ImageAdapter;
import com.renrovan.onioncoolbox.ui.mime.play.AudioShowActivity;
import com.renrovan.onioncoolbox.ui.mime.play.VideoShowActivity;
import com.renrovan.onioncoolbox.utils.MediaFileUtils;
import com.renrovan.onioncoolbox.utils.ZipUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllImageActivity extends BaseActivity<ActivityAllImageBinding, BasePresenter> {
    ImageAdapter imageAdapter;
    FileAdapter fileAdapter;
    /**
     * True between a tv_edit tap and a tv_cancel tap; while it is set, item taps change the
     * selection instead of opening the file.
     */
    boolean isEdit;
    /**
     * Tracks only presses of the select-all button, not single-item taps, so it decides whether
     * the next press selects every item or clears them.
     */
    boolean mAllChoose;
    /**
     * Holds exactly the entities whose choose flag is true; every code path that flips the flag
     * also adds or removes the entity here.
     */
    List<FileHandleEntity> chooseList = new ArrayList<>();
    int type;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        String name = getIntent().getStringExtra("name");
        binding.toolbarTitle.setText(name);

        // Only one of fileAdapter and imageAdapter is created, and every later branch tests type
        // against 3 the same way, so the other adapter is never touched.
        if (3 == type) {
            fileAdapter = new FileAdapter(this, new ArrayList<>(), R.layout.item_file);
            fileAdapter.setOnItemClickLitener((view, position, item) -> {
                if (isEdit) {
                    toggleItemSelection(item, position, fileAdapter);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", item);
                    skipAct(AudioShowActivity.class, bundle);
                }
            });

            binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recycler.setAdapter(fileAdapter);

        } else {
            imageAdapter = new ImageAdapter(this, new ArrayList<>(), R.layout.item_image, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object obj) {
                    FileHandleEntity item = imageAdapter.getItem(position);
                    clickItem(view, position, item);
                }
            });
            binding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
            binding.recycler.setAdapter(imageAdapter);

        }
        // The load starts after the adapter is set, so the result always has an adapter to fill.
        getData();
        I1I.I丨L().ILL(this);
    }

    private void clickItem(View view, int position, FileHandleEntity item) {
        if (isEdit) {
            toggleItemSelection(item, position, imageAdapter);
        } else {
            // For type 2, an empty "type" string is sent alongside the path. Every other non-audio
            // type falls through to the image viewer, which animates from the tapped ImageView.
            if (type == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("path", item.getRealPath());
                bundle.putString("type", "");
                skipAct(VideoShowActivity.class, bundle);
            } else {

                new XPopup.Builder(mContext)
                        .asImageViewer((ImageView) view,
                                item.getRealPath()
                                , new SmartGlideImageLoader()).show();
            }


        }
    }

    /**
     * The list is built on an IO thread and delivered on the main thread, where addAllAndClear
     * replaces the adapter's contents. On error the loading dialog is hidden and the list on
     * screen is left unchanged.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<FileHandleEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FileHandleEntity>> emitter) throws Exception {
                emitter.onNext(MediaFileUtils.getFilesByMediaType(mContext, type));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FileHandleEntity>>() {
                    @Override
                    public void accept(List<FileHandleEntity> list) throws Exception {
                        hideLoadingDialog();
                        if (3 == type) {
                            fileAdapter.addAllAndClear(list);
                        } else {
                            imageAdapter.addAllAndClear(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_edit:
                // Both flippers move to their edit-mode child together, and tv_cancel moves them
                // back the same way, so the two must stay paired.
                binding.rightViewFlipper.showNext();
                binding.leftViewFlipper.showNext();
                binding.bottomTool.setVisibility(View.VISIBLE);
                isEdit = true;

                break;
            case R.id.tv_choose:
                if (3 == type) {
                    setAdapterSelection(fileAdapter, fileAdapter.getList());
                } else {
                    setAdapterSelection(imageAdapter, imageAdapter.getList());
                }
                break;
            // Leaving edit mode keeps every choose flag and chooseList as they are, so the
            // selection is still there if edit mode is entered again.
            case R.id.tv_cancel:
                binding.rightViewFlipper.showPrevious();
                binding.leftViewFlipper.showPrevious();
                binding.bottomTool.setVisibility(View.GONE);
                isEdit = false;
                break;
            case R.id.tv_compress:
                // The typed name is passed to handleFileCompress only when the user confirms;
                // cancelling does nothing.
                new XPopup.Builder(this).asInputConfirm("确定压缩吗?", "编辑名称", "", "请输入名称", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String content) {

                        handleFileCompress(content);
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

    /**
     * An empty name or an empty selection returns without doing anything. Otherwise the real path
     * of each chosen entity is collected in selection order and passed with the name to
     * ZipUtil.zipFile. The selection is not cleared afterwards.
     */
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
     * Deletes every chosen file, clears the selection, resets the select-all state so the next
     * press selects all again, then reloads the list from the media store.
     */
    private void handleFileDel() {

        if (CollectionUtils.isEmpty(chooseList)) {
            return;
        }
        for (FileHandleEntity fileHandleEntity : chooseList) {
            String realPath = fileHandleEntity.getRealPath();
            File file = new File(realPath);
            deleteAndUpdateMediaDatabase(this, file);
        }
        chooseList.clear();
        mAllChoose = false;
        getData();
    }

    /**
     * The old flag decides whether the item is added or removed, so the list change must come
     * before the flag is flipped. Only the one row is redrawn.
     */
    private void toggleItemSelection(FileHandleEntity item, int position, BaseRecylerAdapter adapter) {
        if (item.isChoose()) {
            chooseList.remove(item);
        } else {
            chooseList.add(item);
        }
        item.setChoose(!item.isChoose());
        adapter.notifyItemChanged(position);
    }


    /**
     * If three items are listed and one is chosen, and mAllChoose is false, the two unchosen items
     * are marked and added, giving three in chooseList. The next press unmarks and removes all
     * three. Skipping items already in the target state keeps chooseList free of duplicates.
     */
    private void setAdapterSelection(BaseRecylerAdapter<FileHandleEntity> adapter, List<FileHandleEntity> list) {
        if (mAllChoose) {
            for (FileHandleEntity bean : list) {
                if (bean.isChoose()) {
                    bean.setChoose(false);
                    chooseList.remove(bean);
                }
            }
        } else {
            for (FileHandleEntity bean : list) {
                if (!bean.isChoose()) {
                    bean.setChoose(true);
                    chooseList.add(bean);
                }
            }
        }
        mAllChoose = !mAllChoose;
        adapter.notifyDataSetChanged();
    }

    /**
     * The scanner broadcast is sent only when FileUtils.delete reports success, so the media store
     * is told only about files that were actually removed.
     */
    public static void deleteAndUpdateMediaDatabase(Context context, File file) {
        // 首先删除文件
        if (FileUtils.delete(file)) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            intent.setData(contentUri);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Puts the "type" and "name" extras that initView reads; type picks the media kind and the
     * layout, and name becomes the toolbar title.
     */
    public static void start(Context context, int type, String name) {
        Intent starter = new Intent(context, AllImageActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_all_image);
    }


}
