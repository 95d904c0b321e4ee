/*
 * Shows a bundled book one page at a time, with paging buttons, a navigation drawer, reading
 * settings, and banner and interstitial ads. All reading state is kept as strings in the
 * "InAppData" shared preferences. onCreate seeds defaults through AddAppSettings. After that,
 * ReadFile stores the page number and title and repaints the title, page label, text, font size,
 * colors and typeface from those stored values. Page n is read from asset C_n.txt, falling back to
 * C_nS.txt, and its title comes from entry n-1 of the list BuildNavigationIndex fills. That list
 * must therefore exist before NextPage or PreviousPage run. The drawer menu opens other screens,
 * steps the font size by 2, or sends share and store intents.
 */
package com.dratero.moby_dick_sqebooksq;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Implements the gesture filter's listener so the detector created in onCreate can call back into
 * onSwipe and onDoubleTap. It also implements the drawer's item listener, which routes menu taps
 * to onNavigationItemSelected.
 */
public class DisplayActivity extends AppCompatActivity implements
        SimpleGestureFilter.SimpleGestureListener,
        NavigationView.OnNavigationItemSelectedListener{

    /**
     * Reassigned by each AddClickEvent method in turn, so after onCreate it holds the More button.
     * The click listeners themselves capture nothing from this field.
     */
    Button button;
    /**
     * Fetched again by every preference helper before use. Each helper opens the same "InAppData"
     * file, so all reads and writes in this class share one store.
     */
    SharedPreferences sh_Pref;
    /**
     * Holds the editor from the most recent write. Each write commits at once, so no pending edits
     * are carried between calls.
     */
    SharedPreferences.Editor toEdit;
    /**
     * List position n-1 holds the entry for page n. It is filled by BuildNavigationIndex in
     * onCreate and read only when paging.
     */
    ArrayList<DataModel> pageNavigationArrayList;
    /**
     * The entry most recently looked up by NextPage or PreviousPage; its title becomes the stored
     * chapter title.
     */
    DataModel pageNavigationDataModel;
    private AdView mAdView;
    /**
     * Set near the end of onCreate. dispatchTouchEvent calls it for every touch, so it must be
     * assigned before touches arrive.
     */
    private SimpleGestureFilter detector;
    /**
     * Reloaded by its own listener after each failure, open, leave or close, so NextPage and
     * PreviousPage usually find a fresh ad ready.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        AddAppSettings();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing waits for this callback; the banner and interstitial loads below are
            // requested right away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Get the ad view and load an ad into the AdView.
        mAdView = findViewById(R.id.adView);
        // One request with default targeting, used for the banner only.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Created once per activity instance. The ad unit id comes from a string resource, and a
        // first load is requested immediately.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The load was only just requested, so this shows the ad only if isLoaded already reports
        // true here. The regular show points are the two paging methods.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        // Set an AdListener on the AdView to respond to lifecycle events.
        mAdView.setAdListener(new AdListener() {
            // The banner callbacks all have empty bodies, so banner events change nothing in this
            // activity.
            @Override
            public void onAdLoaded() {
            }

            // Banner failures are not retried here, unlike the interstitial listener below.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        // Request a fresh interstitial after each failure or use.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {
                // Reloading as soon as an ad opens lets the next one load while the current one is
                // on screen.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //Navigation View
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Tints the drawer icon with the stored font color, so it matches the toolbar title that
        // SetFontColor colors. The color is parsed from its decimal string in preferences.
        toolbar.setNavigationIcon(DrawableHelper.withContext(this)
                .withColor(Math.round(Integer.parseInt(GetSpData("FontColor"))))
                .withDrawable(getResources().getDrawable(R.drawable.ic_menu_black_24dp))
                .tint()
                .get());
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. Adding it as a drawer
        // listener lets it follow the drawer opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps go to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);


        // Built before any paging, so NextPage and PreviousPage can look up titles by index.
        BuildNavigationIndex();

        // With no extras, the stored page and title are shown, which resumes where reading last
        // stopped.
        if (getIntent().getExtras()==null)
        {
            ReadFile(GetSpData("PageNo"), GetSpData("Title"));
        }
        else
        {
            // The extras are written to preferences first, because ReadFile's display helpers read
            // the title and page back from there.
            SetSpData("Title", getIntent().getExtras().getString("Title"));
            SetSpData("PageNo", getIntent().getExtras().getString("PageNo"));
            // The extras are taken off the intent itself, so a reader made anew resumes from the
            // stored page.
            getIntent().replaceExtras((Bundle) null);
            ReadFile(GetSpData("PageNo"), GetSpData("Title"));
        }

        //FOR SWIPE
        detector = new SimpleGestureFilter(this,this);

        // Runs on every create, after the reading state is already loaded.
        sharedPrefernces();
        AddClickEventOnNextButton();
        AddClickEventOnPreviousButton();
        AddClickEventOnMoreButton();
    }

    /**
     * Commits two fixed string entries, under the keys Username and Password, into the same
     * "InAppData" file. The reading-state keys are left untouched.
     */
    public void sharedPrefernces(){
        sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
        toEdit = sh_Pref.edit();

        // key and value pair using putString
        toEdit.putString("Username", "TestUN");
        toEdit.putString("Password","TestPWD");
        // to save our data with key and value.
        toEdit.commit();
    }

    //Setting and Retrieving Data from Shared Preference
    public void SetSpData(String key, String Value){
        // Opens the preferences and stores one string under the key. commit writes synchronously
        // before returning, so a GetSpData right after sees the new value.
        sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
        toEdit = sh_Pref.edit();
        toEdit.putString(key, Value);
        toEdit.commit();
    }
    public String GetSpData(String key){
        // Returns the literal "Test" for a missing key. Callers that parse numbers rely on
        // AddAppSettings having stored every key they read.
        sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
        return sh_Pref.getString(key,"Test");
    }

    public void AddAppSettings(){
        // Defaults are seeded only when PageNo is absent, so a first launch fills every key. A
        // file that has PageNo but lacks some other key is not filled in.
        sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
        if (!sh_Pref.contains("PageNo"))
        {
            SetSpData("Title", getString(R.string.sp_first_title));
            // A fresh install starts at page 1 with the first title from resources.
            SetSpData("PageNo", "1");
            // The font size is stored as "18". SetFont later stores whole numbers only, and
            // Float.parseFloat reads either form.
            SetSpData("FontSize", "18");
            SetSpData("FontSizeSpinnerIndex", "2");
            // Colors are stored as the decimal text of ints. SetFontColor, SetBGColor and the
            // toolbar tint parse them with Integer.parseInt.
            SetSpData("FontColor", "-1");
            SetSpData("BGColor", "-16777216");
            SetSpData("ReadModeSpinnerIndex", "0");
            // Read by SetFontFormat, which accepts "0" to "4".
            SetSpData("FontFormatSpinnerIndex", "0");
        }
    }

    public void ReadFile(String PageNo, String Chapter) {
        // For PageNo "6" this builds C_6.txt as the main file and C_6S.txt as the fallback.
        String filename = "C_" + PageNo + ".txt";
        String summaryFile = "C_" + PageNo + "S.txt";
        // Stored before anything is displayed, so a later launch without extras reopens this page.
        // SetDisplayTitle and SetPageNo take no arguments and read these two values back.
        SetSpData("PageNo", PageNo);
        SetSpData("Title", Chapter);
        SetDisplayTitle();
        SetPageNo();
        // Loads the text before styling; the styling calls below do not depend on the text.
        ReadTextLineByLine(filename,summaryFile);
        // Stored values are reapplied on every page load. Each setter also writes its value back,
        // so a single page turn refreshes both the views and the preferences.
        SetFont(Float.parseFloat(GetSpData("FontSize")));
        SetFontColor(Integer.parseInt(GetSpData("FontColor")));
        SetBGColor(Integer.parseInt(GetSpData("BGColor")));
        SetFontFormat();

    }

    public void SetFont(Float FontSize){
        // The size is stored rounded to a whole number, but the unrounded float is applied in dip
        // units. For example, 18 plus 2.0 stores "20" and applies 20dip.
        SetSpData("FontSize", Integer.valueOf(Math.round(FontSize)).toString());
        final TextView txtDisplayContent = findViewById(R.id.txtDisplayContent);
        txtDisplayContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, FontSize);
    }

    public void SetFontColor(int FontColor){
        // Stores the color, then applies it to the content text, the chapter title, the toolbar
        // title and the page label, so all foreground text shares one color.
        Integer fontColor = Math.round(FontColor);
        SetSpData("FontColor", fontColor.toString());
        final TextView txtDisplayContent = findViewById(R.id.txtDisplayContent);
        txtDisplayContent.setTextColor(fontColor);
        TextView txtDisplayTitle = findViewById(R.id.txtDisplayTitle);
        txtDisplayTitle.setTextColor(fontColor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(fontColor);
        TextView txtPageNo = findViewById(R.id.tvPageNo);
        txtPageNo.setTextColor(fontColor);

    }

    public void SetBGColor(int BGColor){
        // Paints the content layout, the drawer and the toolbar with the same color and stores it,
        // so the next ReadFile restores it.
        Integer bgColor = Math.round(BGColor);
        SetSpData("BGColor", bgColor.toString());
        RelativeLayout backgroundLayout = findViewById(R.id.layout_background);
        backgroundLayout.setBackgroundColor(bgColor);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.setBackgroundColor(bgColor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
    }

    public void SetFontFormat(){
        final TextView tvDisplay = findViewById(R.id.txtDisplayContent);
        final TextView tvDisplayTitle = findViewById(R.id.txtDisplayTitle);

        int TextFont = -1;
        // Maps the stored index string to an int first. A value other than "0" to "4", including
        // the "Test" default for a missing key, leaves -1.
        switch (GetSpData("FontFormatSpinnerIndex")) {
            case "0":
                TextFont = 0;
                break;
            case "1":
                TextFont = 1;
                break;
            case "2":
                TextFont = 2;
                break;
            case "3":
                TextFont = 3;
                break;
            case "4":
                TextFont = 4;
                break;
        }

            // -1 matches no case, so both views keep their current typeface. Passing a null family
            // keeps the default family and changes only the style. Indexes 0 and 4 give the same
            // result: normal body text with a bold title.
            switch (TextFont) {
                case 0:
                    tvDisplay.setTypeface(null, Typeface.NORMAL);
                    tvDisplayTitle.setTypeface(null, Typeface.BOLD);
                    break;
                case 1:
                    tvDisplay.setTypeface(null, Typeface.BOLD);
                    tvDisplayTitle.setTypeface(null, Typeface.BOLD);
                    break;
                case 2:
                    tvDisplay.setTypeface(null, Typeface.ITALIC);
                    tvDisplayTitle.setTypeface(null, Typeface.ITALIC);
                    break;
                case 3:
                    tvDisplay.setTypeface(null, Typeface.BOLD_ITALIC);
                    tvDisplayTitle.setTypeface(null, Typeface.BOLD_ITALIC);
                    break;
                case 4:
                    tvDisplay.setTypeface(null, Typeface.NORMAL);
                    tvDisplayTitle.setTypeface(null, Typeface.BOLD);
                    break;

        }
    }

    public void SetDisplayTitle(){
        TextView tv = findViewById(R.id.txtDisplayTitle);
        // The title comes from preferences, so ReadFile must store it first. The size is fixed at
        // 30dip regardless of the font setting.
        tv.setText(GetSpData("Title"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30);
    }

    public void SetPageNo(){
        TextView txtPageNo = findViewById(R.id.tvPageNo);
        // Shows the stored page number as text at a fixed 20dip. This label is not affected by
        // SetFont.
        txtPageNo.setText(GetSpData("PageNo"));
        txtPageNo.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
    }

    public void NextPage(){
        // Stops at the count in the total_page_count resource and shows a toast instead of moving.
        // Otherwise it moves forward one page; for example, from page 5 it goes to 6, takes the
        // title from list index 5 and loads C_6.txt.
        Integer PageNo = Integer.parseInt(GetSpData("PageNo"));
        // The Integer unboxes against the parsed int, so this is a numeric comparison, not a
        // reference check.
        if(PageNo == Integer.parseInt(getResources().getString(R.string.total_page_count))){
            Toast.makeText(DisplayActivity.this,"Sorry, You Are At The End Of The Book", Toast.LENGTH_SHORT).show();
        }
        else {
            PageNo += 1;
            // The index is PageNo - 1 because the list is zero-based while pages start at 1. The
            // list therefore has to hold at least total_page_count entries.
            pageNavigationDataModel = pageNavigationArrayList.get(PageNo - 1);
            ReadFile(PageNo.toString(), pageNavigationDataModel.getTitle());
            ScrollView scrlView = findViewById(R.id.scrollViewDisplay);
            // Each new page starts at the top instead of keeping the previous page's scroll
            // offset.
            scrlView.smoothScrollTo(0,0);

        }
        // Runs after either branch whenever an ad is loaded. Pressing Next on the last page can
        // therefore also show an interstitial.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void PreviousPage(){
        // Mirrors NextPage with page 1 as the lower bound. For example, from page 6 it goes to
        // page 5 and takes the title from index 4.
        Integer PageNo = Integer.parseInt(GetSpData("PageNo"));
        if(PageNo == 1){
            Toast.makeText(DisplayActivity.this,"Sorry, You Are At The Beginning Of The Book", Toast.LENGTH_SHORT).show();
        }
        else {
            PageNo -= 1;
            pageNavigationDataModel = pageNavigationArrayList.get(PageNo - 1);
            ReadFile(PageNo.toString(), pageNavigationDataModel.getTitle());
            ScrollView scrlView = findViewById(R.id.scrollViewDisplay);
            scrlView.smoothScrollTo(0,0);
        }

        // As in NextPage, the interstitial check follows both branches, including the first-page
        // toast.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void MoreApps(){
        // Opens a store search page for the developer's apps through an ACTION_VIEW intent. The
        // drawer's more_app item builds the same intent.
        Intent marketIntent= new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/search?q=pub:exampledev&c=apps"));
        startActivity(marketIntent);
    }

    public void AddClickEventOnNextButton(){
        // Each click-binding method looks up its button in the inflated layout, so it must run
        // after setContentView.
        button = findViewById(R.id.btnNext);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { NextPage(); }
        });
    }

    public void AddClickEventOnPreviousButton(){
        button = findViewById(R.id.btnPrevious);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { PreviousPage(); }
        });
    }

    public void AddClickEventOnMoreButton(){
        button = findViewById(R.id.btnMore);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { MoreApps(); }
        });
    }

    public void ReadTextLineByLine(String filename,String file2) {
        // Builds the shown text. The first line is always dropped. Empty lines and lines
        // containing the story_title_manipulation_text string are then skipped. Each remaining
        // line becomes a newline, two tabs, the line and another newline, so lines "Head", "",
        // "abc" yield "\n\t\tabc\n".
        String str = "";
        StringBuilder buf = new StringBuilder();
        InputStream is = null;
        boolean ExceptionCaught = false;
        TextView tv = findViewById(R.id.txtDisplayContent);
        try {
            // Fall back to the second file when the first one is missing
            try {
                is = this.getAssets().open(filename);
            }
            catch( Exception ex ) {
                // Any exception from opening the first asset counts as missing and triggers the
                // fallback below.
                ExceptionCaught = true;
            }

            if ( ExceptionCaught){
                // Only the retry uses this name; file2 is the summary file name that ReadFile
                // built.
                filename = file2;
                is = getAssets().open(filename);
            }
            // InputStreamReader decodes the bytes with the platform's default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            reader.readLine(); //Skip First Line
            while ((str = reader.readLine()) != null) {
                // Blank lines are dropped, so paragraph spacing comes only from the newlines added
                // around each kept line.
                if (str.contains(getString(R.string.story_title_manipulation_text)) || str.equals("")){
                    continue;
                } else {
                    buf.append("\n");
                    buf.append("\t\t"+ str);
                    buf.append("\n");
                }

            }
            reader.close();

            // The text is replaced only after the whole file has been read. If both assets fail to
            // open, or a read fails, the IOException is caught and the previous page's text stays
            // on screen.
            tv.setText(buf.toString());

        } catch (IOException e) {
        }
    }

    public void ReadText(){
        // Reads asset C_1.txt whole and shows it raw, without the line skipping and indenting of
        // ReadTextLineByLine.
        AssetManager am = getAssets();
        InputStream inputStream = null;

        TextView tv = findViewById(R.id.txtDisplayContent);

        try {
            inputStream = am.open("C_1.txt");
            // available() sizes the buffer, and one read call fills it; the bytes are decoded with
            // the default charset.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            String text = new String(buffer);
            tv.setText(text);
        } catch (IOException e) {}
    }

    //FOR SWIPE
    @Override
    public boolean dispatchTouchEvent(MotionEvent me){
        // Call onTouchEvent of SimpleGestureFilter class
        this.detector.onTouchEvent(me);
        // Every touch is passed to the gesture detector first, so swipes are seen even over the
        // scroll view and buttons. The detector's result is ignored, and whether the event was
        // consumed comes from normal dispatch, so taps and scrolling keep working.
        return super.dispatchTouchEvent(me);
    }
    /**
     * Called by the detector. The body is empty, so swipes do not turn pages; only the buttons do.
     */
    @Override
    public void onSwipe(int direction) {
    }

    /**
     * Also empty, so a double tap has no effect beyond normal touch handling.
     */
    @Override
    public void onDoubleTap() {
    }

    /**
     * Rebuilds the list on each create. It uses an anonymous ArrayList subclass whose instance
     * initializer adds one entry per page, in order. Each entry holds a title, a page number as a
     * string and an empty third value. Pages of a long chapter repeat that chapter's title.
     */
    public void BuildNavigationIndex(){
        pageNavigationArrayList = new ArrayList<DataModel>() {
            {
                // Index 0 holds page 1. Every later entry follows at index equal to its page minus
                // one, which NextPage and PreviousPage depend on.
                add(new DataModel("EXTRACTS.",""+1,""));
                add(new DataModel("EXTRACTS.",""+2,""));
                add(new DataModel("EXTRACTS.",""+3,""));
                add(new DataModel("EXTRACTS.",""+4,""));
                add(new DataModel("EXTRACTS.",""+5,""));
                add(new DataModel("CHAPTER I. LOOMINGS",""+6,""));
                add(new DataModel("CHAPTER I. LOOMINGS",""+7,""));
                add(new DataModel("CHAPTER I. LOOMINGS",""+8,""));
                add(new DataModel("CHAPTER II. THE CARPET-BAG",""+9,""));
                add(new DataModel("CHAPTER II. THE CARPET-BAG",""+10,""));
                add(new DataModel("CHAPTER III. THE SPOUTER-INN",""+11,""));
                add(new DataModel("CHAPTER III. THE SPOUTER-INN",""+12,""));
                add(new DataModel("CHAPTER III. THE SPOUTER-INN",""+13,""));
                add(new DataModel("CHAPTER III. THE SPOUTER-INN",""+14,""));
                add(new DataModel("CHAPTER III. THE SPOUTER-INN",""+15,""));
                add(new DataModel("CHAPTER III. THE SPOUTER-INN",""+16,""));
                add(new DataModel("CHAPTER III. THE SPOUTER-INN",""+17,""));
                add(new DataModel("CHAPTER IV. THE COUNTERPANE",""+18,""));
                add(new DataModel("CHAPTER IV. THE COUNTERPANE",""+19,""));
                add(new DataModel("CHAPTER V. BREAKFAST",""+20,""));
                add(new DataModel("CHAPTER VI. THE STREET",""+21,""));
                add(new DataModel("CHAPTER VII. THE CHAPEL",""+22,""));
                add(new DataModel("CHAPTER VIII. THE PULPIT",""+23,""));
                add(new DataModel("CHAPTER IX. THE SERMON",""+24,""));
                add(new DataModel("CHAPTER IX. THE SERMON",""+25,""));
                add(new DataModel("CHAPTER IX. THE SERMON",""+26,""));
                add(new DataModel("CHAPTER IX. THE SERMON",""+27,""));
                add(new DataModel("CHAPTER X. A BOSOM FRIEND",""+28,""));
                add(new DataModel("CHAPTER X. A BOSOM FRIEND",""+29,""));
                add(new DataModel("CHAPTER XI. NIGHTGOWN",""+30,""));
                add(new DataModel("CHAPTER XII. BIOGRAPHICAL",""+31,""));
                add(new DataModel("CHAPTER XIII. WHEELBARROW",""+32,""));
                add(new DataModel("CHAPTER XIII. WHEELBARROW",""+33,""));
                add(new DataModel("CHAPTER XIV. NANTUCKET",""+34,""));
                add(new DataModel("CHAPTER XV. CHOWDER",""+35,""));
                add(new DataModel("CHAPTER XV. CHOWDER",""+36,""));
                add(new DataModel("CHAPTER XVI. THE SHIP",""+37,""));
                add(new DataModel("CHAPTER XVI. THE SHIP",""+38,""));
                add(new DataModel("CHAPTER XVI. THE SHIP",""+39,""));
                add(new DataModel("CHAPTER XVI. THE SHIP",""+40,""));
                add(new DataModel("CHAPTER XVI. THE SHIP",""+41,""));
                add(new DataModel("CHAPTER XVI. THE SHIP",""+42,""));
                add(new DataModel("CHAPTER XVII. THE RAMADAN",""+43,""));
                add(new DataModel("CHAPTER XVII. THE RAMADAN",""+44,""));
                add(new DataModel("CHAPTER XVII. THE RAMADAN",""+45,""));
                add(new DataModel("CHAPTER XVIII. HIS MARK",""+46,""));
                add(new DataModel("CHAPTER XVIII. HIS MARK",""+47,""));
                add(new DataModel("CHAPTER XIX. THE PROPHET",""+48,""));
                add(new DataModel("CHAPTER XIX. THE PROPHET",""+49,""));
                add(new DataModel("CHAPTER XX. ALL ASTIR",""+50,""));
                add(new DataModel("CHAPTER XXI. GOING ABOARD",""+51,""));
                add(new DataModel("CHAPTER XXI. GOING ABOARD",""+52,""));
                add(new DataModel("CHAPTER XXII. MERRY CHRISTMAS",""+53,""));
                add(new DataModel("CHAPTER XXII. MERRY CHRISTMAS",""+54,""));
                add(new DataModel("CHAPTER XXIII. THE LEE SHORE",""+55,""));
                add(new DataModel("CHAPTER XXIV. THE ADVOCATE",""+56,""));
                add(new DataModel("CHAPTER XXIV. THE ADVOCATE",""+57,""));
                add(new DataModel("CHAPTER XXV. POSTSCRIPT",""+58,""));
                add(new DataModel("CHAPTER XXVI. KNIGHTS AND SQUIRES",""+59,""));
                add(new DataModel("CHAPTER XXVI. KNIGHTS AND SQUIRES",""+60,""));
                add(new DataModel("CHAPTER XXVII. KNIGHTS AND SQUIRES",""+61,""));
                add(new DataModel("CHAPTER XXVII. KNIGHTS AND SQUIRES",""+62,""));
                add(new DataModel("CHAPTER XXVIII. AHAB",""+63,""));
                add(new DataModel("CHAPTER XXVIII. AHAB",""+64,""));
                add(new DataModel("CHAPTER XXIX. ENTER AHAB; TO HIM, STUBB",""+65,""));
                add(new DataModel("CHAPTER XXX. THE PIPE",""+66,""));
                add(new DataModel("CHAPTER XXXI. QUEEN MAB",""+67,""));
                add(new DataModel("CHAPTER XXXII. CETOLOGY",""+68,""));
                add(new DataModel("CHAPTER XXXII. CETOLOGY",""+69,""));
                add(new DataModel("CHAPTER XXXII. CETOLOGY",""+70,""));
                add(new DataModel("CHAPTER XXXII. CETOLOGY",""+71,""));
                add(new DataModel("CHAPTER XXXII. CETOLOGY",""+72,""));
                add(new DataModel("CHAPTER XXXII. CETOLOGY",""+73,""));
                add(new DataModel("CHAPTER XXXIII. THE SPECKSNYDER",""+74,""));
                add(new DataModel("CHAPTER XXXIII. THE SPECKSNYDER",""+75,""));
                add(new DataModel("CHAPTER XXXIV. THE CABIN-TABLE",""+76,""));
                add(new DataModel("CHAPTER XXXIV. THE CABIN-TABLE",""+77,""));
                add(new DataModel("CHAPTER XXXIV. THE CABIN-TABLE",""+78,""));
                add(new DataModel("CHAPTER XXXV. THE MAST-HEAD",""+79,""));
                add(new DataModel("CHAPTER XXXV. THE MAST-HEAD",""+80,""));
                add(new DataModel("CHAPTER XXXV. THE MAST-HEAD",""+81,""));
                add(new DataModel("CHAPTER XXXVI. THE QUARTER-DECK",""+82,""));
                add(new DataModel("CHAPTER XXXVI. THE QUARTER-DECK",""+83,""));
                add(new DataModel("CHAPTER XXXVI. THE QUARTER-DECK",""+84,""));
                add(new DataModel("CHAPTER XXXVII. SUNSET",""+85,""));
                add(new DataModel("CHAPTER XXXVIII. DUSK",""+86,""));
                add(new DataModel("CHAPTER XXXIX. FIRST NIGHT-WATCH",""+87,""));
                add(new DataModel("CHAPTER XL. MIDNIGHT, FORECASTLE",""+88,""));
                add(new DataModel("CHAPTER XL. MIDNIGHT, FORECASTLE",""+89,""));
                add(new DataModel("CHAPTER XLI. MOBY DICK",""+90,""));
                add(new DataModel("CHAPTER XLI. MOBY DICK",""+91,""));
                add(new DataModel("CHAPTER XLI. MOBY DICK",""+92,""));
                add(new DataModel("CHAPTER XLI. MOBY DICK",""+93,""));
                add(new DataModel("CHAPTER XLII. THE WHITENESS OF THE WHALE",""+94,""));
                add(new DataModel("CHAPTER XLII. THE WHITENESS OF THE WHALE",""+95,""));
                add(new DataModel("CHAPTER XLII. THE WHITENESS OF THE WHALE",""+96,""));
                add(new DataModel("CHAPTER XLII. THE WHITENESS OF THE WHALE",""+97,""));
                add(new DataModel("CHAPTER XLIII. HARK!",""+98,""));
                add(new DataModel("CHAPTER XLIV. THE CHART",""+99,""));
                add(new DataModel("CHAPTER XLIV. THE CHART",""+100,""));
                add(new DataModel("CHAPTER XLV. THE AFFIDAVIT",""+101,""));
                add(new DataModel("CHAPTER XLV. THE AFFIDAVIT",""+102,""));
                add(new DataModel("CHAPTER XLV. THE AFFIDAVIT",""+103,""));
                add(new DataModel("CHAPTER XLV. THE AFFIDAVIT",""+104,""));
                add(new DataModel("CHAPTER XLVI. SURMISES",""+105,""));
                add(new DataModel("CHAPTER XLVI. SURMISES",""+106,""));
                add(new DataModel("CHAPTER XLVII. THE MAT-MAKER",""+107,""));
                add(new DataModel("CHAPTER XLVII. THE MAT-MAKER",""+108,""));
                add(new DataModel("CHAPTER XLVIII. THE FIRST LOWERING",""+109,""));
                add(new DataModel("CHAPTER XLVIII. THE FIRST LOWERING",""+110,""));
                add(new DataModel("CHAPTER XLVIII. THE FIRST LOWERING",""+111,""));
                add(new DataModel("CHAPTER XLVIII. THE FIRST LOWERING",""+112,""));
                add(new DataModel("CHAPTER XLVIII. THE FIRST LOWERING",""+113,""));
                add(new DataModel("CHAPTER XLIX. THE HYENA",""+114,""));
                add(new DataModel("CHAPTER L. AHAB’S BOAT AND CREW. FEDALLAH",""+115,""));
                add(new DataModel("CHAPTER LI. THE SPIRIT-SPOUT",""+116,""));
                add(new DataModel("CHAPTER LI. THE SPIRIT-SPOUT",""+117,""));
                add(new DataModel("CHAPTER LII. THE ALBATROSS",""+118,""));
                add(new DataModel("CHAPTER LIII. THE GAM",""+119,""));
                add(new DataModel("CHAPTER LIII. THE GAM",""+120,""));
                add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY",""+121,""));
                add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY",""+122,""));
                add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY",""+123,""));
                add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY",""+124,""));
                add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY",""+125,""));
                add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY",""+126,""));
                add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY",""+127,""));
                add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY",""+128,""));
                add(new DataModel("CHAPTER LV. OF THE MONSTROUS PICTURES OF WHALES",""+129,""));
                add(new DataModel("CHAPTER LV. OF THE MONSTROUS PICTURES OF WHALES",""+130,""));
                add(new DataModel("CHAPTER LVI. OF THE LESS ERRONEOUS PICTURES OF WHALES, AND THE TRUE PICTURES OF WHALING SCENES",""+131,""));
                add(new DataModel("CHAPTER LVI. OF THE LESS ERRONEOUS PICTURES OF WHALES, AND THE TRUE PICTURES OF WHALING SCENES",""+132,""));
                add(new DataModel("CHAPTER LVII. OF WHALES IN PAINT; IN TEETH; IN WOOD; IN SHEET-IRON; IN STONE; IN MOUNTAINS; IN STARS",""+133,""));
                add(new DataModel("CHAPTER LVII. OF WHALES IN PAINT; IN TEETH; IN WOOD; IN SHEET-IRON; IN STONE; IN MOUNTAINS; IN STARS",""+134,""));
                add(new DataModel("CHAPTER LVIII. BRIT",""+135,""));
                add(new DataModel("CHAPTER LVIII. BRIT",""+136,""));
                add(new DataModel("CHAPTER LIX. SQUID",""+137,""));
                add(new DataModel("CHAPTER LIX. SQUID",""+138,""));
                add(new DataModel("CHAPTER LX. THE LINE",""+139,""));
                add(new DataModel("CHAPTER LX. THE LINE",""+140,""));
                add(new DataModel("CHAPTER LXI. STUBB KILLS A WHALE",""+141,""));
                add(new DataModel("CHAPTER LXI. STUBB KILLS A WHALE",""+142,""));
                add(new DataModel("CHAPTER LXI. STUBB KILLS A WHALE",""+143,""));
                add(new DataModel("CHAPTER LXII. THE DART",""+144,""));
                add(new DataModel("CHAPTER LXIII. THE CROTCH",""+145,""));
                add(new DataModel("CHAPTER LXIV. STUBB’S SUPPER",""+146,""));
                add(new DataModel("CHAPTER LXIV. STUBB’S SUPPER",""+147,""));
                add(new DataModel("CHAPTER LXIV. STUBB’S SUPPER",""+148,""));
                add(new DataModel("CHAPTER LXIV. STUBB’S SUPPER",""+149,""));
                add(new DataModel("CHAPTER LXV. THE WHALE AS A DISH",""+150,""));
                add(new DataModel("CHAPTER LXVI. THE SHARK MASSACRE",""+151,""));
                add(new DataModel("CHAPTER LXVII. CUTTING IN",""+152,""));
                add(new DataModel("CHAPTER LXVIII. THE BLANKET",""+153,""));
                add(new DataModel("CHAPTER LXVIII. THE BLANKET",""+154,""));
                add(new DataModel("CHAPTER LXIX. THE FUNERAL",""+155,""));
                add(new DataModel("CHAPTER LXX. THE SPHYNX",""+156,""));
                add(new DataModel("CHAPTER LXXI. THE JEROBOAM’S STORY",""+157,""));
                add(new DataModel("CHAPTER LXXI. THE JEROBOAM’S STORY",""+158,""));
                add(new DataModel("CHAPTER LXXI. THE JEROBOAM’S STORY",""+159,""));
                add(new DataModel("CHAPTER LXXII. THE MONKEY-ROPE",""+160,""));
                add(new DataModel("CHAPTER LXXII. THE MONKEY-ROPE",""+161,""));
                add(new DataModel("CHAPTER LXXIII. STUBB AND FLASK KILL A RIGHT WHALE; AND THEN HAVE A TALK OVER HIM",""+162,""));
                add(new DataModel("CHAPTER LXXIII. STUBB AND FLASK KILL A RIGHT WHALE; AND THEN HAVE A TALK OVER HIM",""+163,""));
                add(new DataModel("CHAPTER LXXIII. STUBB AND FLASK KILL A RIGHT WHALE; AND THEN HAVE A TALK OVER HIM",""+164,""));
                add(new DataModel("CHAPTER LXXIV. THE SPERM WHALE’S HEAD—CONTRASTED VIEW",""+165,""));
                add(new DataModel("CHAPTER LXXIV. THE SPERM WHALE’S HEAD—CONTRASTED VIEW",""+166,""));
                add(new DataModel("CHAPTER LXXV. THE RIGHT WHALE’S HEAD—CONTRASTED VIEW",""+167,""));
                add(new DataModel("CHAPTER LXXV. THE RIGHT WHALE’S HEAD—CONTRASTED VIEW",""+168,""));
                add(new DataModel("CHAPTER LXXVI. THE BATTERING-RAM",""+169,""));
                add(new DataModel("CHAPTER LXXVII. THE GREAT HEIDELBURGH TUN",""+170,""));
                add(new DataModel("CHAPTER LXXVIII. CISTERN AND BUCKETS",""+171,""));
                add(new DataModel("CHAPTER LXXVIII. CISTERN AND BUCKETS",""+172,""));
                add(new DataModel("CHAPTER LXXIX. THE PRAIRE",""+173,""));
                add(new DataModel("CHAPTER LXXX. THE NUT",""+174,""));
                add(new DataModel("CHAPTER LXXXI. THE PEQUOD MEETS THE VIRGIN",""+175,""));
                add(new DataModel("CHAPTER LXXXI. THE PEQUOD MEETS THE VIRGIN",""+176,""));
                add(new DataModel("CHAPTER LXXXI. THE PEQUOD MEETS THE VIRGIN",""+177,""));
                add(new DataModel("CHAPTER LXXXI. THE PEQUOD MEETS THE VIRGIN",""+178,""));
                add(new DataModel("CHAPTER LXXXI. THE PEQUOD MEETS THE VIRGIN",""+179,""));
                add(new DataModel("CHAPTER LXXXII. THE HONOR AND GLORY OF WHALING",""+180,""));
                add(new DataModel("CHAPTER LXXXII. THE HONOR AND GLORY OF WHALING",""+181,""));
                add(new DataModel("CHAPTER LXXXIII. JONAH HISTORICALLY REGARDED",""+182,""));
                add(new DataModel("CHAPTER LXXXIV. PITCHPOLING",""+183,""));
                add(new DataModel("CHAPTER LXXXV. THE FOUNTAIN",""+184,""));
                add(new DataModel("CHAPTER LXXXV. THE FOUNTAIN",""+185,""));
                add(new DataModel("CHAPTER LXXXV. THE FOUNTAIN",""+186,""));
                add(new DataModel("CHAPTER LXXXVI. THE TAIL",""+187,""));
                add(new DataModel("CHAPTER LXXXVI. THE TAIL",""+188,""));
                add(new DataModel("CHAPTER LXXXVII. THE GRAND ARMADA",""+189,""));
                add(new DataModel("CHAPTER LXXXVII. THE GRAND ARMADA",""+190,""));
                add(new DataModel("CHAPTER LXXXVII. THE GRAND ARMADA",""+191,""));
                add(new DataModel("CHAPTER LXXXVII. THE GRAND ARMADA",""+192,""));
                add(new DataModel("CHAPTER LXXXVII. THE GRAND ARMADA",""+193,""));
                add(new DataModel("CHAPTER LXXXVII. THE GRAND ARMADA",""+194,""));
                add(new DataModel("CHAPTER LXXXVIII. SCHOOLS AND SCHOOLMASTERS",""+195,""));
                add(new DataModel("CHAPTER LXXXVIII. SCHOOLS AND SCHOOLMASTERS",""+196,""));
                add(new DataModel("CHAPTER LXXXIX. FAST-FISH AND LOOSE-FISH",""+197,""));
                add(new DataModel("CHAPTER LXXXIX. FAST-FISH AND LOOSE-FISH",""+198,""));
                add(new DataModel("CHAPTER XC. HEADS OR TAILS",""+199,""));
                add(new DataModel("CHAPTER XC. HEADS OR TAILS",""+200,""));
                add(new DataModel("CHAPTER XCI. THE PEQUOD MEETS THE ROSE-BUD",""+201,""));
                add(new DataModel("CHAPTER XCI. THE PEQUOD MEETS THE ROSE-BUD",""+202,""));
                add(new DataModel("CHAPTER XCI. THE PEQUOD MEETS THE ROSE-BUD",""+203,""));
                add(new DataModel("CHAPTER XCII. AMBERGRIS",""+204,""));
                add(new DataModel("CHAPTER XCIII. THE CASTAWAY",""+205,""));
                add(new DataModel("CHAPTER XCIII. THE CASTAWAY",""+206,""));
                add(new DataModel("CHAPTER XCIV. A SQUEEZE OF THE HAND",""+207,""));
                add(new DataModel("CHAPTER XCIV. A SQUEEZE OF THE HAND",""+208,""));
                add(new DataModel("CHAPTER XCV. THE CASSOCK",""+209,""));
                add(new DataModel("CHAPTER XCVI. THE TRY-WORKS",""+210,""));
                add(new DataModel("CHAPTER XCVI. THE TRY-WORKS",""+211,""));
                add(new DataModel("CHAPTER XCVII. THE LAMP",""+212,""));
                add(new DataModel("CHAPTER XCVIII. STOWING DOWN AND CLEARING UP",""+213,""));
                add(new DataModel("CHAPTER XCVIII. STOWING DOWN AND CLEARING UP",""+214,""));
                add(new DataModel("CHAPTER XCIX. THE DOUBLOON",""+215,""));
                add(new DataModel("CHAPTER XCIX. THE DOUBLOON",""+216,""));
                add(new DataModel("CHAPTER XCIX. THE DOUBLOON",""+217,""));
                add(new DataModel("CHAPTER C. LEG AND ARM.",""+218,""));
                add(new DataModel("CHAPTER C. LEG AND ARM.",""+219,""));
                add(new DataModel("CHAPTER C. LEG AND ARM.",""+220,""));
                add(new DataModel("CHAPTER CI. THE DECANTER",""+221,""));
                add(new DataModel("CHAPTER CI. THE DECANTER",""+222,""));
                add(new DataModel("CHAPTER CII. A BOWER IN THE ARSACIDES",""+223,""));
                add(new DataModel("CHAPTER CII. A BOWER IN THE ARSACIDES",""+224,""));
                add(new DataModel("CHAPTER CIII. MEASUREMENT OF THE WHALE’S SKELETON",""+225,""));
                add(new DataModel("CHAPTER CIV. THE FOSSIL WHALE",""+226,""));
                add(new DataModel("CHAPTER CIV. THE FOSSIL WHALE",""+227,""));
                add(new DataModel("CHAPTER CV. DOES THE WHALE’S MAGNITUDE DIMINISH?—WILL HE PERISH?",""+228,""));
                add(new DataModel("CHAPTER CV. DOES THE WHALE’S MAGNITUDE DIMINISH?—WILL HE PERISH?",""+229,""));
                add(new DataModel("CHAPTER CVI. AHAB’S LEG",""+230,""));
                add(new DataModel("CHAPTER CVII. THE CARPENTER",""+231,""));
                add(new DataModel("CHAPTER CVII. THE CARPENTER",""+232,""));
                add(new DataModel("CHAPTER CVIII. AHAB AND THE CARPENTER",""+233,""));
                add(new DataModel("CHAPTER CVIII. AHAB AND THE CARPENTER",""+234,""));
                add(new DataModel("CHAPTER CIX. AHAB AND STARBUCK IN THE CABIN",""+235,""));
                add(new DataModel("CHAPTER CX. QUEEQUEG IN HIS COFFIN",""+236,""));
                add(new DataModel("CHAPTER CX. QUEEQUEG IN HIS COFFIN",""+237,""));
                add(new DataModel("CHAPTER CX. QUEEQUEG IN HIS COFFIN",""+238,""));
                add(new DataModel("CHAPTER CXI. THE PACIFIC",""+239,""));
                add(new DataModel("CHAPTER CXII. THE BLACKSMITH",""+240,""));
                add(new DataModel("CHAPTER CXII. THE BLACKSMITH",""+241,""));
                add(new DataModel("CHAPTER CXIII. THE FORGE",""+242,""));
                add(new DataModel("CHAPTER CXIII. THE FORGE",""+243,""));
                add(new DataModel("CHAPTER CXIV. THE GILDER",""+244,""));
                add(new DataModel("CHAPTER CXV. THE PEQUOD MEETS THE BACHELOR",""+245,""));
                add(new DataModel("CHAPTER CXVI. THE DYING WHALE",""+246,""));
                add(new DataModel("CHAPTER CXVII. THE WHALE WATCH",""+247,""));
                add(new DataModel("CHAPTER CXVIII. THE QUADRANT",""+248,""));
                add(new DataModel("CHAPTER CXIX. THE CANDLES",""+249,""));
                add(new DataModel("CHAPTER CXIX. THE CANDLES",""+250,""));
                add(new DataModel("CHAPTER CXIX. THE CANDLES",""+251,""));
                add(new DataModel("CHAPTER CXX. THE DECK TOWARDS THE END OF THE FIRST NIGHT WATCH",""+252,""));
                add(new DataModel("CHAPTER CXXI. MIDNIGHT—THE FORECASTLE BULWARKS",""+253,""));
                add(new DataModel("CHAPTER CXXII. MIDNIGHT ALOFT—THUNDER AND LIGHTNING",""+254,""));
                add(new DataModel("CHAPTER CXXIII. THE MUSKET",""+255,""));
                add(new DataModel("CHAPTER CXXIII. THE MUSKET",""+256,""));
                add(new DataModel("CHAPTER CXXIV. THE NEEDLE",""+257,""));
                add(new DataModel("CHAPTER CXXIV. THE NEEDLE",""+258,""));
                add(new DataModel("CHAPTER CXXV. THE LOG AND LINE",""+259,""));
                add(new DataModel("CHAPTER CXXV. THE LOG AND LINE",""+260,""));
                add(new DataModel("CHAPTER CXXVI. THE LIFE-BUOY",""+261,""));
                add(new DataModel("CHAPTER CXXVII. THE DECK",""+262,""));
                add(new DataModel("CHAPTER CXXVIII. THE PEQUOD MEETS THE RACHEL",""+263,""));
                add(new DataModel("CHAPTER CXXVIII. THE PEQUOD MEETS THE RACHEL",""+264,""));
                add(new DataModel("CHAPTER CXXIX. THE CABIN",""+265,""));
                add(new DataModel("CHAPTER CXXX. THE HAT",""+266,""));
                add(new DataModel("CHAPTER CXXX. THE HAT",""+267,""));
                add(new DataModel("CHAPTER CXXXI. THE PEQUOD MEETS THE DELIGHT",""+268,""));
                add(new DataModel("CHAPTER CXXXII. THE SYMPHONY",""+269,""));
                add(new DataModel("CHAPTER CXXXII. THE SYMPHONY",""+270,""));
                add(new DataModel("CHAPTER CXXXIII. THE CHASE—FIRST DAY",""+271,""));
                add(new DataModel("CHAPTER CXXXIII. THE CHASE—FIRST DAY",""+272,""));
                add(new DataModel("CHAPTER CXXXIII. THE CHASE—FIRST DAY",""+273,""));
                add(new DataModel("CHAPTER CXXXIII. THE CHASE—FIRST DAY",""+274,""));
                add(new DataModel("CHAPTER CXXXIV. THE CHASE—SECOND DAY",""+275,""));
                add(new DataModel("CHAPTER CXXXIV. THE CHASE—SECOND DAY",""+276,""));
                add(new DataModel("CHAPTER CXXXIV. THE CHASE—SECOND DAY",""+277,""));
                add(new DataModel("CHAPTER CXXXIV. THE CHASE—SECOND DAY",""+278,""));
                add(new DataModel("CHAPTER CXXXV. THE CHASE—THIRD DAY",""+279,""));
                add(new DataModel("CHAPTER CXXXV. THE CHASE—THIRD DAY",""+280,""));
                add(new DataModel("CHAPTER CXXXV. THE CHASE—THIRD DAY",""+281,""));
                add(new DataModel("CHAPTER CXXXV. THE CHASE—THIRD DAY",""+282,""));
                add(new DataModel("CHAPTER CXXXV. THE CHASE—THIRD DAY",""+283,""));
                // The last entry is page 284 at index 283. NextPage can reach index
                // total_page_count - 1, so that resource must not exceed 284.
                add(new DataModel("EPILOGUE.",""+284,""));

            }
        };
    }

    @Override
    public void onBackPressed() {
        // Fetched on each press, because the drawer is not held in a field.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back only closes an open drawer; otherwise it navigates up to MainActivity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            // Returning here keeps the activity open and skips the up navigation below.
            drawer.closeDrawer(GravityCompat.START);
            return;
        } else {
            super.onBackPressed();
        }
        // NavUtils.navigateUpTo returns to MainActivity, using the up-navigation behavior of the
        // platform.
        Intent intent = new Intent(this, MainActivity.class);
        NavUtils.navigateUpTo(this, intent);
    }

    /**
     * Returns true without inflating a menu, so the toolbar shows no option items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches on the drawer item id and then closes the drawer for every item. Returning false
     * tells NavigationView not to mark the tapped item as selected, so no entry stays highlighted.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.all_chapters) {
            Intent intent = new Intent(this, IndexActivity.class);
            // CLEAR_TOP reuses an IndexActivity already in the back stack and finishes the
            // activities above it, this one included.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.settings){
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        } else if (id == R.id.font_increase){
            // The bound is checked against the current size before adding 2. font_max and font_min
            // are string resources parsed as floats. With size 18, the stored size becomes 20.
            if (Float.parseFloat(GetSpData("FontSize")) < Float.parseFloat(getResources().getString(R.string.font_max)))
            {
                SetFont(Float.parseFloat(GetSpData("FontSize")) + 2.0F);
            }
        } else if (id == R.id.font_decrease){
            // Mirrors the increase step: it compares the current size with font_min, then
            // subtracts 2. SetFont stores and applies the result immediately, without reloading
            // the page.
            if (Float.parseFloat(GetSpData("FontSize")) > Float.parseFloat(getResources().getString(R.string.font_min)))
            {
                SetFont(Float.parseFloat(GetSpData("FontSize")) - 2.0F);
            }
        } else if (id == R.id.share_app){
            ShareApp();
        } else if (id == R.id.rate_app){
            launchMarket();
        } else if (id == R.id.more_app){
            // Same store search intent as MoreApps, built here directly.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:exampledev&c=apps"));
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Closed after every item, including those that start another activity.
        drawer.closeDrawer(GravityCompat.START);
        return false;
    }

    public void ShareApp(){
        // Sends the app description followed by a store link as plain text through ACTION_SEND.
        // The system lets the user pick the receiving app.
        String ShareText = getString(R.string.app_description);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, ShareText + "\n" + "http://play.google.com/store/apps/details?id=com.dratero.moby_dick_sqebooksq");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    private void launchMarket() {
        // Builds a market scheme link to this package's own details page.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " Sorry, Not able to open App Page on Play Store.", Toast.LENGTH_LONG).show();
        }
    }

}
