package com.renrovan.onioncoolbox.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 罗盘: a dial that turns against the heading, so 北 points north, with the heading in degrees in
 * its middle.
 */
public class ChaosCompassView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float val;

    public ChaosCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(48);
        paint.setStrokeWidth(4);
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
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.8f;
        canvas.save();
        canvas.rotate(-val, cx, cy);
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < 360; i += 30) {
            canvas.drawLine(cx, cy - r, cx, cy - r + 30, paint);
            canvas.rotate(30, cx, cy);
        }
        paint.setColor(Color.RED);
        canvas.drawText("北", cx, cy - r + 80, paint);
        canvas.restore();
        paint.setColor(Color.BLACK);
        canvas.drawText((int) val + "°", cx, cy + 16, paint);
    }
}
