/*
 * Binds each FileHandleEntity to a list row: it picks a thumbnail or icon from the entry's MIME
 * type and path, then fills in the name, a size-plus-date line and a selection overlay. Video and
 * image rows load the file itself through Glide, and audio rows get a fixed icon. Every other row,
 * including one with no MIME type, falls back to getFileIcon's suffix match on the real path.
 * getList exposes the same list the adapter binds from.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gysh.dllhg.R;
import com.kathline.library.util.ZFileUtil;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.utils.VTBTimeUtils;

import java.util.List;

public class FileAdapter extends BaseRecylerAdapter<FileHandleEntity> {
    Context context;

    public FileAdapter(Context context, List<FileHandleEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        FileHandleEntity entity = mDatas.get(position);
        String mineType = entity.getMineType();
        // An empty or null MIME type goes straight to the suffix lookup below, so an untyped entry
        // still gets an icon.
        if (!TextUtils.isEmpty(mineType)) {
            if (mineType.startsWith("video")
                    ||
                    mineType.startsWith("image")) {
                Glide.with(context)
                        .load(entity.getPath())
                        .into(holder.getImageView(R.id.res_icon));
            } else if (mineType.startsWith("audio")) {
                holder.getImageView(R.id.res_icon).setImageResource(R.mipmap.ic_audio2);
            } else {
                int fileIcon = getFileIcon(entity.getRealPath());
                holder.getImageView(R.id.res_icon).setImageResource(fileIcon);
            }

        } else {
            int fileIcon = getFileIcon(entity.getRealPath());
            holder.getImageView(R.id.res_icon).setImageResource(fileIcon);
        }
        holder.setText(R.id.tv_title, entity.getFileName());
        // The size and the date are joined with four spaces, and the date is cut to day precision.
        holder.setText(R.id.tv_size, ZFileUtil.getFileSize(entity.getSize()) + "    " + VTBTimeUtils.formatDateTime(entity.getDateAddedTime(), "yyyy-MM-dd"));
        // GONE rather than INVISIBLE, so the overlay takes no space when the row isn't chosen. It
        // is set on every bind, so a reused row never keeps the previous item's state.
        holder.getView(R.id.view).setVisibility(entity.isChoose() ? View.VISIBLE : View.GONE);
    }


    /**
     * Matches on the end of the path text and needs no dot, so both "x.doc" and "x.docx" map to
     * the doc icon; anything unmatched gets the generic file icon.
     */
    private int getFileIcon(String title) {
        if (title.endsWith("doc")) {
            return R.mipmap.ic_doc;
        } else if (title.endsWith("txt")) {
            return R.mipmap.ic_txt;
        } else if (title.endsWith("pdf")) {
            return R.mipmap.ic_pdf;
        } else if (title.endsWith("xlsx")) {
            return R.mipmap.ic_xlsx;
        } else if (title.endsWith("docx")) {
            return R.mipmap.ic_doc;
        } else if (title.endsWith("pptx")) {
            return R.mipmap.ic_pptx;
        } else {
            return R.mipmap.ic_file;
        }
    }




    /**
     * Returns the adapter's own list reference, not a copy, so callers see and change the rows
     * being shown.
     */
    public List<FileHandleEntity> getList() {
        return mDatas;
    }
}
