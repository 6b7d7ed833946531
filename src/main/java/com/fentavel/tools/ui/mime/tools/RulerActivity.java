package com.fentavel.tools.ui.mime.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fentavel.tools.databinding.ActivityRulerBinding;
import com.vtb.cejuceliang.R;

/**
 * A ruler at true size along the top edge of the screen.
 */
public class RulerActivity extends ToolActivity<ActivityRulerBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_ruler;
    }

    /** Millimetre ticks from the left edge, longer at 5 mm, longest and numbered at each centimetre. */
    public static class RulerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public RulerView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // 1 cm = xdpi / 2.54 pixels
            float mm = getResources().getDisplayMetrics().xdpi / 25.4f;
            for (int i = 0; i * mm <= getWidth(); i++) {
                float x = i * mm;
                canvas.drawLine(x, 0, x, (i % 10 == 0 ? 5 : i % 5 == 0 ? 3.5f : 2) * mm, paint);
                if (i % 10 == 0) {
                    canvas.drawText(String.valueOf(i / 10), x, 5 * mm + paint.getTextSize(), paint);
                }
            }
        }
    }
}
