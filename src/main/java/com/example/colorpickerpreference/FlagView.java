package com.example.colorpickerpreference;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The flag a ColorPickerView places at the picked point; it inflates the given layout into itself.
 */
public abstract class FlagView extends FrameLayout {

    public FlagView(Context context, int layout) {
        super(context);
        // With attachToRoot true, the layout's views become children of this flag, and subclasses
        // can find them by id.
        LayoutInflater.from(context).inflate(layout, this, true);
    }

    /**
     * Runs on each pick, after the flag has moved and become visible.
     */
    public abstract void onRefresh(ColorEnvelope colorEnvelope);
}
