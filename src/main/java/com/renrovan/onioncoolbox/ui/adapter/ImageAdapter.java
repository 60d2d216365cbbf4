/*
 * Renders FileHandleEntity items as Glide-loaded previews, each with a selection overlay and, for
 * items that have a duration, a time label. Taps on a preview go to the BaseAdapterOnClick given
 * at construction, carrying the position and the entity bound at that moment.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gysh.dllhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<FileHandleEntity> {

    Context context;
    BaseAdapterOnClick baseAdapterOnClick;

    public ImageAdapter(Context context, List<FileHandleEntity> mDatas, int layoutId, BaseAdapterOnClick baseAdapterOnClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.baseAdapterOnClick = baseAdapterOnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        FileHandleEntity entity = mDatas.get(position);
        Glide.with(context)
                .load(entity.getPath())
                .into(holder.getImageView(R.id.iv_image));
        holder.getView(R.id.view).setVisibility(entity.isChoose() ? View.VISIBLE : View.GONE);
        // A zero duration means no time label. Both branches set visibility so that a reused row
        // doesn't keep the label from its last item.
        if (entity.getDuration() != 0) {
            holder.setText(R.id.tv_time, VTBStringUtils.getVideoTime(entity.getDuration()));
            holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.tv_time).setVisibility(View.GONE);
        }


        holder.getImageView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entity captured at bind time; it is not read again from the list on
                // tap.
                baseAdapterOnClick.baseOnClick(v, position, entity);
            }
        });
    }

    /**
     * Returns the live list the adapter binds from, not a copy.
     */
    public List<FileHandleEntity> getList() {
        return mDatas;
    }

}
