package com.example.colorpickerpreference;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Shows the palette drawable; a touch picks the colour under the finger, moves the flag there and
 * hands the colour to the listener. Fully transparent points are not colours and are ignored.
 */
public class ColorPickerView extends FrameLayout {
    private FlagView flagView;
    private ColorListener colorListener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The palette is the view's background, and getPaletteColor reads colours back from it.
        setBackgroundResource(R.drawable.palette);
    }

    public void setFlagView(FlagView flagView) {
        this.flagView = flagView;
        flagView.setVisibility(INVISIBLE);
        // The flag stays hidden until the first pick gives it a position.
        addView(flagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // A drag can leave the view. Those events are consumed but pick nothing.
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return true;
        }
        int color = getPaletteColor(x, y);
        // Points with alpha 0 keep the previously picked colour, and no callback fires.
        if (Color.alpha(color) == 0) {
            return true;
        }
        ColorEnvelope colorEnvelope = new ColorEnvelope(color);
        if (flagView != null) {
            flagView.setX(x);
            // The flag's bottom edge sits on the touched point.
            flagView.setY(y - flagView.getHeight());
            flagView.setVisibility(VISIBLE);
            flagView.onRefresh(colorEnvelope);
        }
        if (colorListener != null) {
            colorListener.onColorSelected(colorEnvelope);
        }
        // Returning true claims the gesture, so move events keep picking.
        return true;
    }

    /** Draws only the palette's pixel under (x, y), not the whole view, on every touch. */
    private int getPaletteColor(int x, int y) {
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pixel);
        // The shift puts the touched point on the bitmap's only pixel.
        canvas.translate(-x, -y);
        Drawable palette = getBackground();
        // The bounds are reset to the view size so the palette is scaled exactly as it appears on
        // screen.
        palette.setBounds(0, 0, getWidth(), getHeight());
        palette.draw(canvas);
        int color = pixel.getPixel(0, 0);
        // A fresh bitmap is made per touch, so it is freed right away.
        pixel.recycle();
        return color;
    }
}
