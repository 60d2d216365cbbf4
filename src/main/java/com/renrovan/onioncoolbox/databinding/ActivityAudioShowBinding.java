/*
 * Looks up the name label and play button of the audio screen. Only the play button gets the click
 * listener, which AudioShowActivity uses to pause and resume.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;

import com.gysh.dllhg.R;

public final class ActivityAudioShowBinding {
    public final TextView tvName, tvPlay;

    private ActivityAudioShowBinding(View root) {
        tvName = root.findViewById(R.id.tv_name);
        tvPlay = root.findViewById(R.id.tv_play);
    }

    public static ActivityAudioShowBinding bind(View root) {
        return new ActivityAudioShowBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvPlay.setOnClickListener(listener);
    }
}
