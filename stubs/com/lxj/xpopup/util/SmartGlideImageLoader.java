/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/** The image viewer's loader, through Glide, at the image's own size (the viewer's view has none yet). */
public class SmartGlideImageLoader {

    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }
}
