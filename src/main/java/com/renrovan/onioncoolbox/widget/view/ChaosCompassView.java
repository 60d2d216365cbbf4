/*
 * Draws a compass dial: setVal stores a heading and invalidates, and onDraw rotates the canvas by
 * its negative to place the four labels, then restores it to print the heading upright at the
 * centre.
 */
package com.renrovan.onioncoolbox.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 罗盘: the four points turn against the heading; the heading in degrees stays in the middle.
 */
public class ChaosCompassView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float val;

    public ChaosCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(48);
    }

    public void setVal(float val) {
        this.val = val;
        invalidate();
    }

    public float getVal() {
        return val;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.save();
        // Rotating by -val: at val 90 the 北 label, drawn straight up, lands on the left.
        canvas.rotate(-val, cx, cy);
        for (String point : new String[]{"北", "东", "南", "西"}) {
            canvas.drawText(point, cx, cy - cx * 0.7f, paint);
            canvas.rotate(90, cx, cy);
        }
        canvas.restore();
        // The cast truncates, so 359.9 shows as 359°.
        canvas.drawText((int) val + "°", cx, cy, paint);
    }
}
