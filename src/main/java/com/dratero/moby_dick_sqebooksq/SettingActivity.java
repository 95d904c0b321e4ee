/*
 * Builds a settings screen whose font size, font format and read mode spinners, plus two color
 * preview swatches, all read and write string values in the "InAppData" shared preferences file.
 * onCreate restores each spinner and swatch from stored keys, and onItemSelected writes back the
 * chosen index or value. Read modes 0–9 and 11 store a fixed font and background color pair and
 * hide the custom color rows, while mode 10 shows them so the color picker buttons can be used.
 * Banner and interstitial ads are loaded in onCreate, and the interstitial is shown after picker
 * launches and spinner selections whenever one has finished loading. On back, equal font and
 * background colors are reset before navigating up to DisplayActivity.
 */
package com.dratero.moby_dick_sqebooksq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SettingActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private AdView mAdView;
    DisplayActivity displayPage = new DisplayActivity();
    /**
     * Both preference fields are reassigned on every SetSpData or GetSpData call, so they only
     * hold the most recent handle.
     */
    SharedPreferences sh_Pref;
    SharedPreferences.Editor toEdit ;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_settings_white_24dp);
        toolbar.setTitle("Settings");
        setSupportActionBar(toolbar);

        // Spinner Font Size
        Spinner spinnerFontSize = findViewById(R.id.spinnerFontSize);
        ArrayAdapter<CharSequence> adapterFontSize = ArrayAdapter.createFromResource(this,
                R.array.font_size, android.R.layout.simple_spinner_item);
        spinnerFontSize.setAdapter(adapterFontSize);
        // The font size spinner is restored by matching the stored size text against the array
        // entries; ArrayAdapter.getPosition returns -1 when nothing matches.
        spinnerFontSize.setSelection(adapterFontSize.getPosition(GetSpData("FontSize")));
        spinnerFontSize.setOnItemSelectedListener(this);

        // Spinner Font Format
        Spinner spinnerFontFormat = findViewById(R.id.spinnerFontFormat);
        ArrayAdapter<CharSequence> adapterFontFormat = ArrayAdapter.createFromResource(this,
                R.array.font_format, android.R.layout.simple_spinner_item);
        spinnerFontFormat.setAdapter(adapterFontFormat);
        // The format and read mode spinners are restored by stored index rather than by text, so
        // the stored value must parse as an int within the array's range.
        spinnerFontFormat.setSelection(Integer.parseInt(GetSpData("FontFormatSpinnerIndex")));
        spinnerFontFormat.setOnItemSelectedListener(this);

        // Spinner Read Mode
        Spinner spinnerReadMode = findViewById(R.id.spinnerReadMode);
        ArrayAdapter<CharSequence> adapterReadMode = ArrayAdapter.createFromResource(this,
                R.array.read_mode, android.R.layout.simple_spinner_item);
        spinnerReadMode.setAdapter(adapterReadMode);
        spinnerReadMode.setSelection(Integer.parseInt(GetSpData("ReadModeSpinnerIndex")));
        spinnerReadMode.setOnItemSelectedListener(this);

        // Call Set Visible or Invisible Function
        if(Integer.parseInt(GetSpData("ReadModeSpinnerIndex")) == 10)
        {
            SetVisible();
        }
        else
        {
            SetInvisible();
        }

        // Re-storing the saved colors here also paints the two swatches, because each preview
        // method writes the value back and then sets the swatch background.
        SetFontColorPreview(Integer.parseInt(GetSpData("FontColor")));
        SetBGColorPreview(Integer.parseInt(GetSpData("BGColor")));

        //  ********AD#1**********************************************************************
        // ADMOB
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });

        //  ********AD#2*******************************************************************************
        // ADMOB INTERSTITIAL
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // This check runs right after loadAd is issued, so the interstitial is shown here only if
        // isLoaded already reports true.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Each listener callback except onAdLoaded requests a new interstitial, so one is
                // usually pending or ready for the next show call.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

    }

    public void SetFontColorPreview(int SetColor) {
        // The int is boxed as an Integer so it can be turned into the decimal string form that
        // every color key uses.
        Integer FontColor = Math.round(SetColor);
        SetSpData("FontColor", FontColor.toString());
        findViewById(R.id.fontColorLinearLayout).setBackgroundColor(FontColor);

    }

    public void SetBGColorPreview(int SetColor) {
        Integer BGColor = Math.round(SetColor);
        SetSpData("BGColor", BGColor.toString());
        findViewById(R.id.bGColorLinearLayout).setBackgroundColor(BGColor);

    }

    /**
     * The "Flag" extra tells the picker which color is being edited: "1" for font color here and
     * "2" for background in ChangeBGColor.
     */
    public void ChangeFontColor(View view)
    {
        Intent intent = new Intent(SettingActivity.this, ColorPickerViewActivity.class);
        intent.putExtra("Flag","1");
        startActivity(intent);

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void ChangeBGColor(View view)
    {
        Intent intent = new Intent(SettingActivity.this, ColorPickerViewActivity.class);
        intent.putExtra("Flag","2");
        startActivity(intent);

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View selectedItemView, int position, long id) {
        if (spinner.getId() == R.id.spinnerFontSize) {
            String FontSize = spinner.getItemAtPosition(position).toString();
            // Sizes are stored as rounded whole numbers, for example an entry of "14.5" is parsed
            // to 14.5f and stored as "15", alongside its spinner position.
            Float fontSize = Float.parseFloat(FontSize);
            Integer fontsize = Math.round(fontSize);
            SetSpData("FontSizeSpinnerIndex",Integer.toString(position));
            SetSpData("FontSize",fontsize.toString());

        }
        else if (spinner.getId() == R.id.spinnerReadMode) {
            // The returned item is discarded, since read mode handling only needs the position.
            spinner.getItemAtPosition(position);

            SetSpData("ReadModeSpinnerIndex",Integer.toString(position));
            // The color rows are hidden first and only case 10 makes them visible again, so any
            // other mode leaves them hidden.
            SetInvisible();

            // Each preset case overwrites both stored colors with a fixed pair, and cases 0 and 11
            // write the same pair. Case 10 leaves the stored colors unchanged so the custom picker
            // values stay in effect.
            switch (position) {
                case 0: SetSpData("FontColor","-1");
                    SetSpData("BGColor","-16777216");
                    break;
                case 1: SetSpData("FontColor","-64755");
                    SetSpData("BGColor","-16777216");
                    break;
                case 2: SetSpData("FontColor","-4329019");
                    SetSpData("BGColor","-16777216");
                    break;
                case 3: SetSpData("FontColor","-5368");
                    SetSpData("BGColor","-16777216");
                    break;
                case 4: SetSpData("FontColor","-16777216");
                    SetSpData("BGColor","-1");
                    break;
                case 5: SetSpData("FontColor","-9028077");
                    SetSpData("BGColor","-3610");
                    break;
                case 6: SetSpData("FontColor","-1");
                    SetSpData("BGColor","-8816264");
                    break;
                case 7: SetSpData("FontColor","-16777216");
                    SetSpData("BGColor","-4065537");
                    break;
                case 8: SetSpData("FontColor","-16777216");
                    SetSpData("BGColor","-1707521");
                    break;
                case 9: SetSpData("FontColor","-16777216");
                    SetSpData("BGColor","-16524");
                    break;
                case 10:
                    SetVisible();
                    break;
                case 11: SetSpData("FontColor","-1");
                    SetSpData("BGColor","-16777216");
                    break;
            }

        }
        else if (spinner.getId() == R.id.spinnerFontFormat) {
            SetSpData("FontFormatSpinnerIndex",Integer.toString(position));
        }

        // This runs for every spinner selection, so any change to size, format or mode can bring
        // up a loaded interstitial.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public  void SetSpData(String key, String value)
    {
            sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
            toEdit = sh_Pref.edit();
            toEdit.putString(key,value);
            // commit writes synchronously, so a GetSpData call made right after reads the new
            // value, as onBackPressed relies on.
            toEdit.commit();
    }

    public String GetSpData(String key)
    {
        sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
        // A missing key returns the literal "Test", so callers that parse the result expect the
        // key to have been stored already.
        return sh_Pref.getString(key, "Test");
    }

    public void SetVisible ()
    {
        // The two spacer layouts are toggled together with the color rows so the spacing stays
        // consistent with them.
        findViewById(R.id.llFontColor).setVisibility(View.VISIBLE);
        findViewById(R.id.llSpaceFontColor).setVisibility(View.VISIBLE);
        findViewById(R.id.llBGColor).setVisibility(View.VISIBLE);
        findViewById(R.id.llSpaceBGColor).setVisibility(View.VISIBLE);
    }

    public void SetInvisible ()
    {
        // INVISIBLE hides the rows but keeps their space in the layout, unlike GONE.
        findViewById(R.id.llFontColor).setVisibility(View.INVISIBLE);
        findViewById(R.id.llSpaceFontColor).setVisibility(View.INVISIBLE);
        findViewById(R.id.llBGColor).setVisibility(View.INVISIBLE);
        findViewById(R.id.llSpaceBGColor).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {

        // Colors are compared as their stored strings, so equal int values always match, and the
        // reset writes the same pair as read mode 0.
        if (GetSpData("FontColor").equals(GetSpData("BGColor"))) {
            Toast.makeText(this, "Selected Font Color & Back Ground Color is same. This is not Human Readable. Resetting it to Default Read Mode", Toast.LENGTH_LONG).show();
            SetSpData("FontColor", "-1");
            SetSpData("BGColor", "-16777216");
        }


        Intent intent = new Intent(this,DisplayActivity.class);
        // Navigating up to DisplayActivity is used in place of the default back behavior, so the
        // super call is never made.
        NavUtils.navigateUpTo(this, intent);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

}
