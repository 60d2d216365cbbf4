/*
 * Lists documents of one type in a RecyclerView. initView builds the adapter, loads the rows off
 * the main thread and fills the list. Each tap keeps a row's choose flag and the shared chooseList
 * in step.
 */
package com.renrovan.onioncoolbox.ui.mime.one;

import android.view.View;

import com.gysh.dllhg.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.renrovan.onioncoolbox.databinding.FraListBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.ui.adapter.FileAdapter;
import com.renrovan.onioncoolbox.utils.MediaFileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * One tab of FileActivity: the documents of one media type. A tap chooses or unchooses a row in
 * FileActivity.chooseList.
 */
public class FileFragment extends BaseFragment<FraListBinding, BasePresenter> {
    /**
     * Media-type code handed to MediaFileUtils.getFilesByMediaType, which picks the table and the
     * MIME filter from it.
     */
    private final int type;
    private FileAdapter fileAdapter;

    public FileFragment(int type) {
        this.type = type;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list;
    }

    @Override
    public void initView() {
        fileAdapter = new FileAdapter(mContext, new ArrayList<>(), R.layout.item_file);
        // The flag is read before it flips, so a chosen row is removed and an unchosen one is
        // added. chooseList is static, so picks from every tab land in one list.
        fileAdapter.setOnItemClickLitener((view, position, item) -> {
            if (item.isChoose()) {
                // remove matches by equals, which FileHandleEntity does not override, so only this
                // same instance is removed.
                FileActivity.chooseList.remove(item);
            } else {
                FileActivity.chooseList.add(item);
            }
            item.setChoose(!item.isChoose());
            fileAdapter.notifyItemChanged(position);
        });
        binding.recycler.setAdapter(fileAdapter);
        // The query runs on an io thread and the rows reach the adapter on the main thread. On
        // error the trace is printed and the list stays as it was.
        Observable.fromCallable(() -> MediaFileUtils.getFilesByMediaType(mContext, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> fileAdapter.addAllAndClear(list), Throwable::printStackTrace);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
