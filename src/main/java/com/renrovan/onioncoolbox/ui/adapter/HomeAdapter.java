/*
 * Shows ZFileBean entries as rows with a fixed archive icon, name, size and date, and sends taps
 * on each row's more button to the BaseAdapterOnClick passed in.
 */
package com.renrovan.onioncoolbox.ui.adapter;

import android.content.Context;
import android.view.View;

import com.gysh.dllhg.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.renrovan.onioncoolbox.utils.VTBTimeUtils;

import java.util.List;

public class HomeAdapter extends BaseRecylerAdapter<ZFileBean> {
    private BaseAdapterOnClick onClick;

    public HomeAdapter(Context context, List<ZFileBean> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.onClick = onClick;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ZFileBean bean = mDatas.get(position);
        holder.setImageResource(R.id.iv_icon, R.mipmap.aa_zip);
        holder.setText(R.id.tv_name, bean.getFileName());
        // getOriginalDate is parsed as whole seconds and scaled to milliseconds, e.g. "1700000000"
        // becomes 1700000000000. A non-numeric string makes Long.parseLong throw during binding.
        holder.setText(R.id.tv_01, bean.getSize() + "    " +
                VTBTimeUtils.formatDateTime(Long.parseLong(bean.getOriginalDate()) * 1000, "yyyy/MM/dd"));
        holder.getImageView(R.id.iv_more).setVisibility(View.VISIBLE);
        holder.getImageView(R.id.iv_more).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is read from the list at tap time using the captured position,
                        // so the callback gets whatever entry sits at that index when tapped.
                        onClick.baseOnClick(v, position, mDatas.get(position));
                    }
                }
        );
    }
}
