/*
 * Lists either images or PDFs found through MediaFileUtils and converts the user's pick. The
 * "type" extra chooses the mode: 1 means image-to-PDF with multiple choice, and any other value
 * means PDF-to-image with single choice. getData queries on an IO thread and fills
 * picAndPdfAdapter on the main thread. Taps keep chooseList, or the adapter's single selection, up
 * to date. The confirm button then runs toPdf or toImage. Both conversions run on a plain worker
 * thread and report back through toasts posted with runOnUiThread.
 */
package com.renrovan.onioncoolbox.ui.mime.three;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.gysh.dllhg.R;
import com.kathline.library.util.ZFileUtil;
import com.lxj.xpopup.XPopup;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.renrovan.onioncoolbox.databinding.ActivityPdfToImageBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.listener.ResultListener;
import com.renrovan.onioncoolbox.ui.adapter.PicAndPdfAdapter;
import com.renrovan.onioncoolbox.utils.MediaFileUtils;
import com.renrovan.onioncoolbox.utils.PDFToImage;
import com.renrovan.onioncoolbox.widget.pop.SetNamePopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfToImageActivity extends BaseActivity<ActivityPdfToImageBinding, BasePresenter> {

    /**
     * Created in initView before getData runs, because getData's main-thread callback writes into
     * it.
     */
    PicAndPdfAdapter picAndPdfAdapter;

    /**
     * One converter instance per screen, shared by toPdf and toImage.
     */
    PDFToImage pdfToImageConvert;
    /**
     * Multi-choice picks in the order they were tapped; toPdf passes image paths to the converter
     * in this same order.
     */
    List<FileHandleEntity> chooseList = new ArrayList<>();
    /**
     * Read from the intent in initView and defaulting to 0, so a missing extra opens PDF-to-image
     * mode.
     */
    int type;

    /**
     * 在外部存储根目录下创建并返回指定目录的路径
     */
    private String get(String dirName) {
        // For example, "PdfImages" gives the external storage root plus "/PdfImages"; the path is
        // returned whether or not the directory already existed.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dirName;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    private void getData() {
        // The media query runs on Schedulers.io() so it does not block the UI, and it emits one
        // list that is observed on the main thread.
        Observable.create(new ObservableOnSubscribe<List<FileHandleEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FileHandleEntity>> emitter) throws Exception {
                List<FileHandleEntity> list;
                // 1: 图片, 5: PDF
                if (type == 1)
                    list = MediaFileUtils.getFilesByMediaType(mContext, 1);
                else list = MediaFileUtils.getFilesByMediaType(mContext, 5);
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FileHandleEntity>>() {
            @Override
            public void accept(List<FileHandleEntity> fileHandleEntities) throws Exception {
                hideLoadingDialog();
                // A null or empty result shows the empty hint, but the result is still handed to
                // the adapter.
                if (CollectionUtils.isEmpty(fileHandleEntities)) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else binding.tvEmpty.setVisibility(View.GONE);
                picAndPdfAdapter.addAllAndClear(fileHandleEntities);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // A failure closes the loading dialog and shows the empty hint.
                hideLoadingDialog();
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Pass 1 for image-to-PDF; any other value opens PDF-to-image mode.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PdfToImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 把选择的文件转成pdf
     */
    private void toPdf() {
        // Only the multi-choice list is checked here, because image mode never uses the adapter's
        // single selection.
        if (chooseList.size() == 0) {
            ToastUtils.showShort("没有选择文件");
        } else {
            // The conversion waits until the naming popup returns a name; nothing starts if the
            // popup is dismissed without a result.
            new XPopup.Builder(this).asCustom(new SetNamePopup(this, new ResultListener<String>() {
                @Override
                public void result(String name) {
                    ToastUtils.showShort("开始转换");
                    List<String> fileloction = new ArrayList<>();
                    for (FileHandleEntity f :
                            chooseList) {
                        fileloction.add(f.getRealPath());
                    }
                    String[] imagePaths = fileloction.toArray(new String[0]);// 用户选择的图片路径
                    String dirPath = get("PdfImages");
                    // The typed name is used as it is, so "scan" becomes the PdfImages directory
                    // plus "/scan.pdf".
                    String outputPdfPath = dirPath + File.separator + name + ".pdf"; // 输出PDF路径
                    Log.e("TAG", "result: " + outputPdfPath);
                    // PDF writing runs off the main thread, so every toast from here is posted
                    // back with runOnUiThread.
                    new Thread(() -> {
                        try {
                            pdfToImageConvert.convertImagesToPdf(imagePaths, outputPdfPath);
                            runOnUiThread(() -> ToastUtils.showShort("文件已保存在" + dirPath));
                            //通知媒体库更新
                            pdfToImageConvert.notifyFileAdded(mContext, outputPdfPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(() -> {
                                ToastUtils.showShort("文件转换失败");
                            });
                        }
                    }).start();
                }
            })).show();
        }
    }

    private void toImage() {
        // In single-choice mode, NO_POSITION means no row has been tapped yet.
        if (picAndPdfAdapter.getSelect() == RecyclerView.NO_POSITION) {
            ToastUtils.showShort("没有选择文件");
        } else {
            // Called on the converter before each new PDF-to-image run starts.
            pdfToImageConvert.continiu();
            ToastUtils.showLong("开始转换");
            new Thread(() -> {
                try {
                    // The selected item is read inside the worker thread, at the moment conversion
                    // begins.
                    FileHandleEntity item = picAndPdfAdapter.getItem(picAndPdfAdapter.getSelect());
                    pdfToImageConvert.convertPdfToImages(this, new File(item.getRealPath()));
                    runOnUiThread(() -> {
                        // The success message names the directory from
                        // VtbFileUtil.getBaseFilePath, not the one from get() that toPdf uses.
                        ToastUtils.showShort("文件已保存在" + VtbFileUtil.getBaseFilePath(mContext, "PdfImages"));
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        ToastUtils.showShort("文件转换失败");
                    });
                }
            }).start();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        binding.toolbarTitle.setText(type == 1 ? "图片转PDF" : "PDF转图片");
        picAndPdfAdapter = new PicAndPdfAdapter(this, new ArrayList<FileHandleEntity>(), R.layout.item_image_and_pdf, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object o) {
                // Single choice: the tapped row becomes the selection and the label shows one file
                // with that row's size.
                if (picAndPdfAdapter.isSingleChoose()) {
                    picAndPdfAdapter.setSelect(position);
                    String fileSize = ZFileUtil.getFileSize(picAndPdfAdapter.getItem(position).getSize());
                    binding.tvChooseSize.setText("已经选择1个文件,大小" + fileSize);
                } else {
                    FileHandleEntity item = picAndPdfAdapter.getItem(position);
                    // The item's choose flag and its membership in chooseList are flipped
                    // together, so the two never disagree.
                    if (item.isChoose()) {
                        chooseList.remove(item);
                        item.setChoose(false);
                    } else {
                        item.setChoose(true);
                        chooseList.add(item);
                    }
                    // Redraws only the tapped row so its check state changes.
                    picAndPdfAdapter.notifyItemChanged(position);
                    // The total is recomputed from scratch on each tap; for example, picks of 1000
                    // and 2500 bytes give 3500, which ZFileUtil.getFileSize turns into text.
                    long size = 0;
                    for (FileHandleEntity filehandleentity :
                            chooseList) {
                        size += filehandleentity.getSize();
                    }
                    String total = ZFileUtil.getFileSize(size);
                    binding.tvChooseSize.setText("已经选择" + chooseList.size() + "个文件,大小" + total);
                }
            }
        });
        // PDFs are converted one at a time, so PDF mode uses single choice; images can be
        // combined, so image mode uses multiple choice.
        picAndPdfAdapter.setSingleChoose(type != 1);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(picAndPdfAdapter);
        pdfToImageConvert = new PDFToImage();
        // Must come after the adapter is attached, because the result callback fills
        // picAndPdfAdapter.
        getData();
        I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {

        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_cancel) {
            // Cancel undoes what edit does: it flips the toolbar back, hides the bottom bar and
            // hides the choice markers.
            binding.rightViewFlipper.showPrevious();
            binding.bottomTool.setVisibility(View.GONE);
            picAndPdfAdapter.setShowChoose(false);
        } else if (id == R.id.tv_confirm) {
            // Type 1 runs toPdf and every other type runs toImage, each from inside the IL1Iii
            // callback.
            if (type == 1) {
                I1I.I丨L().lIi丨I(this, new I1I.Lu4e281u4e281u4e28I() {
                    @Override
                    public void IL1Iii() {
                        toPdf();
                    }
                });
            } else {
                I1I.I丨L().lIi丨I(this, new I1I.Lu4e281u4e281u4e28I() {
                    @Override
                    public void IL1Iii() {
                        toImage();
                    }
                });
            }
        } else if (id == R.id.tv_edit) {
            // Edit shows the next toolbar view, the bottom bar with confirm, and the choice
            // markers on each row.
            binding.rightViewFlipper.showNext();
            binding.bottomTool.setVisibility(View.VISIBLE);
            picAndPdfAdapter.setShowChoose(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_to_image);
    }
}
