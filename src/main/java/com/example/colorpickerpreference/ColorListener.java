/*
 * Receives each non-transparent colour a ColorPickerView picks under a touch.
 */
package com.example.colorpickerpreference;

public interface ColorListener {
    void onColorSelected(ColorEnvelope colorEnvelope);
}
