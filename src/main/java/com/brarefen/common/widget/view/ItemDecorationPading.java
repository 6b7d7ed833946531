/*
 * Adds a bottom offset below every RecyclerView item, converting the dp value to pixels on each
 * call.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space, in dp, below every item of a list.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemDecorationPading(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example: a space of 8 on a screen with density 2.75 gives 8 × 2.75 = 22 px. Fractional
        // results are rounded to the nearest pixel.
        outRect.bottom = Math.round(space * view.getResources().getDisplayMetrics().density);
    }
}
