/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The image viewer's loader, through Glide. */
public class Iu4e28iL {

    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
