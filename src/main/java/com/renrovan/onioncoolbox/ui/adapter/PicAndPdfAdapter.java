/*
 * Lists FileHandleEntity items with a thumbnail or type icon, a name, a date-and-size line and a
 * choose toggle. showChoose decides whether the toggle is shown. singleChoose decides whether its
 * selected state comes from the single index in select or from each entity's own choose flag. Taps
 * on the toggle only forward the position and entity to the supplied BaseAdapterOnClick. setSelect
 * redraws just the old and new rows, while setShowChoose redraws every row.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gysh.dllhg.R;
import com.kathline.library.util.ZFileUtil;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.utils.VTBTimeUtils;

import java.util.List;

public class PicAndPdfAdapter extends BaseRecylerAdapter<FileHandleEntity> {

    Context context;
    BaseAdapterOnClick adapterOnClick;
    /**
     * When false, the toggle is INVISIBLE rather than GONE, so it keeps its layout space and rows
     * don't shift when the mode flips.
     */
    boolean showChoose;
    /**
     * Read at bind time to choose where the toggle's selected state comes from.
     */
    boolean singleChoose;
    //选择只能选其一
    int select = RecyclerView.NO_POSITION;

    public PicAndPdfAdapter(Context context, List<FileHandleEntity> mDatas, int layoutId, BaseAdapterOnClick adapterOnClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.adapterOnClick = adapterOnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        FileHandleEntity entity = mDatas.get(position);
        String mineType = entity.getMineType();
        // Media previews load through Glide and audio gets a fixed icon; other or untyped entries
        // fall back to the path suffix.
        if (!TextUtils.isEmpty(mineType)) {
            if (mineType.startsWith("video")
                    ||
                    mineType.startsWith("image")) {
                Glide.with(context)
                        .load(entity.getPath())
                        .into(holder.getImageView(R.id.iv_icon));
            } else if (mineType.startsWith("audio")) {
                holder.getImageView(R.id.iv_icon).setImageResource(R.mipmap.ic_audio);
            }else {
                int fileIcon = getFileIcon(entity.getRealPath());
                holder.getImageView(R.id.iv_icon).setImageResource(fileIcon);
            }

        } else {
            int fileIcon = getFileIcon(entity.getRealPath());
            holder.getImageView(R.id.iv_icon).setImageResource(fileIcon);
        }
        holder.setText(R.id.tv_name, entity.getFileName());
        String size = ZFileUtil.getFileSize(entity.getSize());
        // The date comes first and the size second here, the reverse of the other file list.
        holder.setText(R.id.tv_01, VTBTimeUtils.formatDateTime(entity.getDateAddedTime(), "yyyy/MM/dd") + "    " + size);
        holder.getView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterOnClick.baseOnClick(v, position, entity);
            }
        });
        holder.getView(R.id.iv_choose).setVisibility(showChoose ? View.VISIBLE : View.INVISIBLE);
        // In single mode only the row whose index equals select shows as selected, whatever the
        // entities' flags say. For example, with select at 3, row 3 is selected and every other
        // row is not.
        if (singleChoose) {
            holder.getView(R.id.iv_choose).setSelected(select == position);
        } else {
            holder.getView(R.id.iv_choose).setSelected(entity.isChoose());
        }

    }

    /**
     * Matches on the end of the path text with no dot required. Testing "doc" before "docx" does
     * no harm, because "docx" doesn't end in "doc".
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
     * Refreshes every row, because each row's toggle visibility depends on this flag.
     */
    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
        notifyDataSetChanged();
    }


    public boolean isSingleChoose() {
        return singleChoose;
    }

    /**
     * Only stores the flag; rows reflect it the next time they are bound.
     */
    public void setSingleChoose(boolean singleChoose) {
        this.singleChoose = singleChoose;
    }

    public int getSelect() {
        return select;
    }

    /**
     * The old index has to be notified before the field is overwritten, since it is lost
     * afterwards. Both rows then rebind against the new value, e.g. going from 2 to 5 redraws rows
     * 2 and 5 only.
     */
    public void setSelect(int select) {
        notifyItemChanged(this.select);
        this.select = select;
        notifyItemChanged(select);
    }
}
