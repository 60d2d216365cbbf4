package com.renrovan.onioncoolbox.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.gysh.dllhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.renrovan.onioncoolbox.databinding.ActivityMainBinding;
import com.renrovan.onioncoolbox.ui.mime.one.AllImageActivity;

/**
 * 首页: an entry for each screen of the app.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_image) {
            AllImageActivity.start(this, 1, "图片");
        } else if (v.getId() == R.id.tv_video) {
            AllImageActivity.start(this, 2, "视频");
        } else if (v.getId() == R.id.tv_audio) {
            AllImageActivity.start(this, 3, "音频");
        }
    }
}
