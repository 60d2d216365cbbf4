/*
 * Finds a segmented tab strip, a ViewPager2 and a container for the second main page. Its
 * setOnClickListener attaches the listener to nothing.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.gysh.dllhg.R;

public final class FraMain02Binding {
    /**
     * Tab strip from the FlycoTabLayout library. Nothing here links its selection to vpTwo.
     */
    public final SegmentTabLayout tl1;
    public final ViewPager2 vpTwo;
    public final FrameLayout container;

    private FraMain02Binding(View root) {
        tl1 = root.findViewById(R.id.tl1);
        vpTwo = root.findViewById(R.id.vp_two);
        container = root.findViewById(R.id.container);
    }

    public static FraMain02Binding bind(View root) {
        return new FraMain02Binding(root);
    }

    /** The page's onClickCallback handles no view. */
    public void setOnClickListener(View.OnClickListener listener) {
    }
}
