/*
 * Home screen. initView puts TwoMainFragment into fl_two, bindEvent makes this activity the
 * listener for the nine entries, and onClickCallback opens the screen that matches the tapped
 * entry's id.
 */
package com.renrovan.onioncoolbox.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gysh.dllhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.renrovan.onioncoolbox.databinding.ActivityMainBinding;
import com.renrovan.onioncoolbox.ui.mime.main.fra.TwoMainFragment;
import com.renrovan.onioncoolbox.ui.mime.one.AllImageActivity;
import com.renrovan.onioncoolbox.ui.mime.one.FileActivity;
import com.renrovan.onioncoolbox.ui.mime.three.PdfToImageActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.CompassActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.FlashlightActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.MagnifierActivity;

/**
 * 首页: an entry for each screen of the app, above the archives page.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Uses replace, not add, so the frame holds at most this one fragment even if initView
        // runs again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_two, TwoMainFragment.newInstance()).commit();
    }

    @Override
    public void bindEvent() {
        // Passes this activity as the listener for the nine entries that onClickCallback switches
        // on.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids outside these nine cases fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_image:
                // The numbers 1, 2 and 3 match the codes MediaFileUtils uses for images, video and
                // audio, and each call also passes the entry's Chinese label.
                AllImageActivity.start(this, 1, "图片");
                break;
            case R.id.tv_video:
                AllImageActivity.start(this, 2, "视频");
                break;
            case R.id.tv_audio:
                AllImageActivity.start(this, 3, "音频");
                break;
            case R.id.tv_doc:
                // Documents open FileActivity with no extras, unlike the media entries, which pass
                // a type.
                startActivity(new Intent(this, FileActivity.class));
                break;
            case R.id.tv_image_pdf:
                // Both conversion entries open the same activity, told apart only by 1 for
                // tv_image_pdf and 2 for tv_pdf_image.
                PdfToImageActivity.start(this, 1);
                break;
            case R.id.tv_pdf_image:
                PdfToImageActivity.start(this, 2);
                break;
            case R.id.tv_magnifier:
                startActivity(new Intent(this, MagnifierActivity.class));
                break;
            case R.id.tv_flashlight:
                startActivity(new Intent(this, FlashlightActivity.class));
                break;
            case R.id.tv_compass:
                startActivity(new Intent(this, CompassActivity.class));
                break;
        }
    }
}
