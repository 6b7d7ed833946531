package com.fentavel.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lines over the camera's picture: a line across the centre, a vertical one too when cross is set,
 * and, unless arm is NaN, a protractor dial with an arm at arm degrees counter-clockwise from that line.
 */
public class GuideView extends View {
    public float arm = Float.NaN;
    public boolean cross;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f, r = Math.min(x, y) * 0.9f;
        canvas.drawLine(0, y, getWidth(), y, paint);
        if (cross) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        if (!Float.isNaN(arm)) {
            canvas.drawCircle(x, y, r, paint);
            for (int i = 0; i < 36; i++) {
                canvas.rotate(10, x, y);
                canvas.drawLine(x + r * (i % 9 == 8 ? 0.8f : 0.9f), y, x + r, y, paint);
            }
            canvas.rotate(-arm, x, y);
            canvas.drawLine(x, y, x + r, y, paint);
        }
    }
}
