/*
 * Full-screen flashlight: the start view toggles the flash through a FlashUtils instance that
 * initView creates and initialises with this activity, so it is ready before any click can arrive.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.gysh.dllhg.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.renrovan.onioncoolbox.databinding.ActivityFlashlightBinding;
import com.renrovan.onioncoolbox.utils.FlashUtils;

public class FlashlightActivity extends BaseActivity<ActivityFlashlightBinding, BasePresenter> {
    FlashUtils flashUtils;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("手电筒");
        flashUtils = new FlashUtils();
        flashUtils.init(this);
        I1I.I丨L().ILL(this);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.view_start) {
            // FlashUtils holds the on/off state itself, so each tap flips whatever state it last
            // set.
            flashUtils.toggleFlashlight();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flashlight);
    }
}
