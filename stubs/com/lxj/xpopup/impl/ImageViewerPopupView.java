/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.Iu4e28iL;

/** Shows one image, loaded by the loader; a tap closes it. */
public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final Iu4e28iL loader;

    public ImageViewerPopupView(Context context, Object url, Iu4e28iL loader) {
        super(context);
        this.url = url;
        this.loader = loader;
    }

    @Override
    protected void onCreate() {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> dismiss());
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        loader.loadImage(url, imageView);
    }
}
