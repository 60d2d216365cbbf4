/*
 * Finds the magnifier screen's views: a CameraX PreviewView, an image view, a SeekBar and five
 * image buttons. bind builds the binding from a root view, and setOnClickListener sends taps on
 * the buttons to one listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.camera.view.PreviewView;

import com.gysh.dllhg.R;

public final class ActivityMagnifierBinding {
    public final ImageView ivBack;
    public final PreviewView previewView;
    public final ImageView lockedImgView;
    public final SeekBar seekBar;
    public final ImageView ivAdd;
    public final ImageView ivReduce;
    public final ImageView ivLock;
    public final ImageView ivKai;

    private ActivityMagnifierBinding(View root) {
        ivBack = root.findViewById(R.id.iv_back);
        previewView = root.findViewById(R.id.preview_view);
        lockedImgView = root.findViewById(R.id.locked_img_view);
        seekBar = root.findViewById(R.id.seek_bar);
        ivAdd = root.findViewById(R.id.iv_add);
        ivReduce = root.findViewById(R.id.iv_reduce);
        ivLock = root.findViewById(R.id.iv_lock);
        ivKai = root.findViewById(R.id.iv_kai);
    }

    public static ActivityMagnifierBinding bind(View root) {
        return new ActivityMagnifierBinding(root);
    }

    /**
     * The five image buttons share one listener, which tells them apart by view id. The SeekBar,
     * preview and locked image get none, so seek changes need a SeekBar listener of their own.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
        ivAdd.setOnClickListener(listener);
        ivReduce.setOnClickListener(listener);
        ivLock.setOnClickListener(listener);
        ivKai.setOnClickListener(listener);
    }
}
