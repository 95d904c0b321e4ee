package com.dratero.moby_dick_sqebooksq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.example.colorpickerpreference.ColorEnvelope;
import com.example.colorpickerpreference.ColorListener;
import com.example.colorpickerpreference.ColorPickerView;

/**
 * Picks the font colour (extra Flag "1") or the background colour (Flag "2") from a palette and
 * stores it in "InAppData" as a decimal ARGB string.
 */
public class ColorPickerViewActivity extends AppCompatActivity {

    SharedPreferences sh_Pref;
    SharedPreferences.Editor toEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picker_view);

        // Any Flag other than "1", a missing extra included, makes this picker edit the background
        // colour.
        final String key = "1".equals(getIntent().getStringExtra("Flag")) ? "FontColor" : "BGColor";
        ColorPickerView colorPickerView = findViewById(R.id.colorPickerView);
        colorPickerView.setFlagView(new CustomFlag(this, R.layout.layout_flag));
        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(ColorEnvelope colorEnvelope) {
                // Every touch that lands on a colour is stored at once, so the last one before
                // back wins. The value is signed decimal: opaque white is "-1".
                SetSpData(key, Integer.toString(colorEnvelope.getColor()));
            }
        });
    }

    public void SetSpData(String key, String value) {
        // The reader, Settings and the launch screen all read this file and these keys. Renaming
        // either here breaks them.
        sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
        toEdit = sh_Pref.edit();
        toEdit.putString(key, value);
        toEdit.commit();
    }

    @Override
    public void onBackPressed() {
        // Up to Settings, which is made anew and previews the stored colour.
        Intent intent = new Intent(this, SettingActivity.class);
        NavUtils.navigateUpTo(this, intent);
    }
}
