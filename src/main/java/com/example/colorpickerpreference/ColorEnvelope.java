package com.example.colorpickerpreference;

/**
 * A colour picked on a ColorPickerView: the ARGB int and its six hex digits RRGGBB, without "#".
 */
public class ColorEnvelope {
    private final int color;

    public ColorEnvelope(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getColorHtml() {
        // The mask drops alpha and %06X keeps leading zeros, so -1 (0xFFFFFFFF) gives "FFFFFF".
        return String.format("%06X", color & 0xFFFFFF);
    }
}
