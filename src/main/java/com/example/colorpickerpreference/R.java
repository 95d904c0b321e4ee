package com.example.colorpickerpreference;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int default_color = 2130968751;
        public static final int palette = 2130968948;
        public static final int preference_dialog_negative = 2130968960;
        public static final int preference_dialog_positive = 2130968961;
        public static final int preference_dialog_title = 2130968962;
        public static final int preference_palette = 2130968963;
        public static final int preference_selector = 2130968964;
        public static final int selector = 2130968986;
    }

    public static final class drawable {
        private drawable() {}

        public static final int palette = 2131230840;
        public static final int palettecopy = 2131230841;
        public static final int wheel = 2131230845;
    }

    public static final class id {
        private id() {}

        public static final int ColorPickerView = 2131296258;
        public static final int colorpicker_preference_colorbox = 2131296347;
    }

    public static final class layout {
        private layout() {}

        public static final int layout_colorpicker_preference = 2131492916;
        public static final int layout_dialog_colorpicker = 2131492917;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131689515;
    }

    public static final class styleable {
        private styleable() {}

        public static final int ColorPickerPreference_default_color = 0;
        public static final int ColorPickerPreference_preference_dialog_negative = 1;
        public static final int ColorPickerPreference_preference_dialog_positive = 2;
        public static final int ColorPickerPreference_preference_dialog_title = 3;
        public static final int ColorPickerPreference_preference_palette = 4;
        public static final int ColorPickerPreference_preference_selector = 5;
        public static final int ColorPickerView_palette = 0;
        public static final int ColorPickerView_selector = 1;

        public static final int[] ColorPickerPreference = new int[]{
                2130968751, 2130968960, 2130968961, 2130968962,
                2130968963, 2130968964
        };
        public static final int[] ColorPickerView = new int[]{
                2130968948, 2130968986
        };
    }
}
