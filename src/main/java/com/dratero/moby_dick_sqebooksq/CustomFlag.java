/*
 * Color-picker flag that, on each refresh, shows the picked color's HTML code after a "#" and
 * fills a swatch view with that color. Both views are found once in the constructor, so the given
 * layout needs both ids.
 */
package com.dratero.moby_dick_sqebooksq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.colorpickerpreference.ColorEnvelope;
import com.example.colorpickerpreference.FlagView;

@SuppressLint("ViewConstructor")
public class CustomFlag extends FlagView {
    private TextView textView;
    private View view;

    public CustomFlag( Context context, int layout) {
        super(context, layout);
        textView = findViewById(R.id.flag_color_code);
        view = findViewById(R.id.flag_color_layout);
    }

    @Override
    public void onRefresh(ColorEnvelope colorEnvelope) {
        textView.setText("#"+colorEnvelope.getColorHtml());
        view.setBackgroundColor(colorEnvelope.getColor());
    }
}
