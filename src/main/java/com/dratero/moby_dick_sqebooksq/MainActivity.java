/*
 * Start screen that seeds default reading settings into the private InAppData preferences on first
 * launch. It paints its layout with the stored background color and opens DisplayActivity when
 * that layout is tapped. onCreate must run AddAppSettings before reading BGColor, because
 * GetSpData falls back to "Test", which Integer.parseInt cannot parse.
 */
package com.dratero.moby_dick_sqebooksq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    Button button;

    RelativeLayout rlMainImage;

    SharedPreferences sh_Pref;
    SharedPreferences.Editor toEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AddAppSettings();

        rlMainImage = findViewById(R.id.rlMainImage);
        // BGColor is stored as a decimal ARGB string; -16777216 is 0xFF000000, opaque black.
        rlMainImage.setBackgroundColor(Integer.parseInt(GetSpData("BGColor")));

        addclickeventonLayout();
    }

    public void NavigateToDisplay() {
        Intent intent = new Intent(MainActivity.this, DisplayActivity.class);

        MainActivity.this.startActivity(intent);
    }

    public void addclickeventonLayout() {

        rlMainImage = findViewById(R.id.rlMainImage);
        rlMainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateToDisplay();
            }
        });
    }

    public void AddAppSettings() {

        sh_Pref = getSharedPreferences("InAppData", Context.MODE_PRIVATE);
        // PageNo serves as the first-run marker: once it exists, none of these defaults are
        // written again, so values saved later are not overwritten on each launch.
        if (!sh_Pref.contains("PageNo")) {
            SetSpData("Title", getString(R.string.sp_first_title));
            SetSpData("PageNo", "1");
            SetSpData("FontSize", "18");
            SetSpData("FontSizeSpinnerIndex", "2");
            SetSpData("FontColor", "-1");
            SetSpData("BGColor", "-16777216");
            SetSpData("ReadModeSpinnerIndex", "0");
            SetSpData("FontFormatSpinnerIndex", "0");
        }

    }

    public void SetSpData(String Key, String Value) {
        sh_Pref = getSharedPreferences("InAppData", Context.MODE_PRIVATE);
        toEdit = sh_Pref.edit();

        toEdit.putString(Key, Value);
        // commit writes synchronously, so each value is stored before the next SetSpData or
        // GetSpData call reads it.
        toEdit.commit();
    }

    public String GetSpData(String Key) {
        sh_Pref = getSharedPreferences("InAppData", Context.MODE_PRIVATE);

        // Every value is kept as a string, so numeric settings such as FontSize come back as text
        // for callers to parse.
        return sh_Pref.getString(Key, "Test");
    }

}
