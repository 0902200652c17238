/*
 * A Drawable that fills its bounds with one anti-aliased Paint; changes to colour, alpha and
 * colour filter go to that paint and trigger a redraw through invalidateSelf.
 */
package com.lorletix.ocui.view.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** The background of a panel: its bounds filled with the panel colour. */
public class OCPanelBackgroundDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Sets the fill colour (ARGB) and redraws. */
    public void setBackgroundColor(int color) {
        // Skips the redraw when the colour is unchanged. The comparison includes alpha, and
        // setColor replaces any alpha set earlier by setAlpha.
        if (paint.getColor() != color) {
            paint.setColor(color);
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colour, so the panel is never treated as fully
        // covering what lies behind it.
        return PixelFormat.TRANSLUCENT;
    }
}
