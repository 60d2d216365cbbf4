/*
 * Binds ZFileBean entries to rows with a fixed archive icon, the file name and a size-plus-date
 * line; it sets no click listeners of its own.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;

import com.gysh.dllhg.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.renrovan.onioncoolbox.utils.VTBTimeUtils;

import java.util.List;

public class ZipAdapter extends BaseRecylerAdapter<ZFileBean> {
    private BaseAdapterOnClick onClick;
    boolean showDel;

    public ZipAdapter(Context context, List<ZFileBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ZFileBean bean = mDatas.get(position);
        holder.setImageResource(R.id.iv_icon, R.mipmap.aa_zip);
        holder.setText(R.id.tv_name, bean.getFileName());
        // Same conversion as the home list: getOriginalDate holds seconds and is multiplied by
        // 1000 for the millisecond formatter. It must be numeric, or parsing throws.
        holder.setText(R.id.tv_01, bean.getSize() + "    " +
                VTBTimeUtils.formatDateTime(Long.parseLong(bean.getOriginalDate()) * 1000, "yyyy/MM/dd"));

    }


}
