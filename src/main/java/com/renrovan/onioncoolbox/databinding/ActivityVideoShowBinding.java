/*
 * Holds the single VideoView of the video screen, which VideoShowActivity loads from the path
 * extra and starts.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.VideoView;

import com.gysh.dllhg.R;

public final class ActivityVideoShowBinding {
    public final VideoView videoView;

    private ActivityVideoShowBinding(View root) {
        videoView = root.findViewById(R.id.video_view);
    }

    public static ActivityVideoShowBinding bind(View root) {
        return new ActivityVideoShowBinding(root);
    }
}
