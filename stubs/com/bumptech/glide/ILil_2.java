/* Stand-in for an obfuscated entry name of Glide: it only hands on to the real Glide. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ILil_2 {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private ILil_2(RequestManager manager) {
        this.manager = manager;
    }

    /** Glide.with(context) */
    public static ILil_2 iIi1(Context context) {
        return new ILil_2(Glide.with(context));
    }

    /** load(path) */
    public ILil_2 iIlLiL(String path) {
        request = manager.load(path);
        return this;
    }

    /** into(imageView) */
    public void iI丨1LI(ImageView imageView) {
        request.into(imageView);
    }
}
