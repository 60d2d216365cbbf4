/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/** Shows one image, loaded by the loader; a tap closes it. */
public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final SmartGlideImageLoader loader;

    public ImageViewerPopupView(Context context, Object url, SmartGlideImageLoader loader) {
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
