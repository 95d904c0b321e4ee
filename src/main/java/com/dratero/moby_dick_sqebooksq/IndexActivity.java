/*
 * Shows a fixed table of contents for the book in a list and opens the reading screen at the page
 * of the tapped entry. onCreate builds the chapter list, binds it through CustomAdapter to the
 * ListView, and sets a click handler that puts the tapped entry's title and page number into an
 * Intent for DisplayActivity. The same method loads a banner into the layout's AdView and prepares
 * an interstitial, which the click handler shows only when one is ready; the interstitial's
 * listener requests a new ad after each use or failed load. Two helpers write and read string
 * values in a private SharedPreferences store named InAppData, reassigning the shared sh_Pref and
 * toEdit fields on each call.
 */
package com.dratero.moby_dick_sqebooksq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Activity for the chapter index screen; its fields hold the list data, the list view, the
 * adapter, the preference handles and both ads, and all of them are assigned in onCreate or in the
 * preference helpers.
 */
public class IndexActivity extends AppCompatActivity {

    /**
     * Entries in display order. The click handler finds the tapped entry by row position in this
     * list, so this list and the rows the adapter shows must keep the same order.
     */
    ArrayList<DataModel> indexNavigationArrayList;


    ListView listView;
    /**
     * Being static, this reference belongs to the class rather than to one screen instance, and
     * each run of onCreate replaces it with a new adapter.
     */
    private static CustomAdapter adapter;

    /**
     * Reassigned on every call to SetSpData or GetSpData rather than once at creation, so neither
     * helper depends on a value left here by an earlier call.
     */
    SharedPreferences sh_Pref;
    /**
     * Editor from the most recent SetSpData call; it is used only inside that call, where it is
     * created and committed.
     */
    SharedPreferences.Editor toEdit;
    /**
     * Banner view found in activity_index; onCreate gives it an ad request and then its listener.
     */
    private AdView mAdView;
    /**
     * Single interstitial kept for the life of the screen; its listener loads a replacement so
     * that a later tap can show a new ad.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or the toolbar, list and
        // banner lookups find no views.
        setContentView(R.layout.activity_index);

        Toolbar toolbar = findViewById(R.id.toolbar);

            // Icon and title are set on the Toolbar itself before it becomes the support action
            // bar.
            toolbar.setNavigationIcon(R.drawable.ic_list_white_24dp);
            toolbar.setTitle("All Chapters");

        setSupportActionBar(toolbar);

        // List view from the layout that displays the chapter rows through the adapter.
        listView = findViewById(R.id.list);

        // Built fresh on every onCreate, so each time the screen is created the full list of 138
        // entries is added again in the same order.
        indexNavigationArrayList = new ArrayList<>();


        // Each entry passes the heading text twice with a page number string between them. The
        // page numbers rise strictly from "1" to "284" down the list, and the two EXTRACTS. rows
        // differ only by page (1 and 2), which works because a tapped row is found by position,
        // not by title.
        indexNavigationArrayList.add(new DataModel("EXTRACTS.","1","EXTRACTS."));
        indexNavigationArrayList.add(new DataModel("EXTRACTS.","2","EXTRACTS."));
        // Page numbers stay strings end to end and go out unchanged as the PageNo extra; for
        // example, tapping this row at position 2 sends PageNo "6" with the LOOMINGS heading as
        // Title.
        indexNavigationArrayList.add(new DataModel("CHAPTER I. LOOMINGS","6","CHAPTER I. LOOMINGS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER II. THE CARPET-BAG","9","CHAPTER II. THE CARPET-BAG"));
        indexNavigationArrayList.add(new DataModel("CHAPTER III. THE SPOUTER-INN","11","CHAPTER III. THE SPOUTER-INN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER IV. THE COUNTERPANE","18","CHAPTER IV. THE COUNTERPANE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER V. BREAKFAST","20","CHAPTER V. BREAKFAST"));
        indexNavigationArrayList.add(new DataModel("CHAPTER VI. THE STREET","21","CHAPTER VI. THE STREET"));
        indexNavigationArrayList.add(new DataModel("CHAPTER VII. THE CHAPEL","22","CHAPTER VII. THE CHAPEL"));
        indexNavigationArrayList.add(new DataModel("CHAPTER VIII. THE PULPIT","23","CHAPTER VIII. THE PULPIT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER IX. THE SERMON","24","CHAPTER IX. THE SERMON"));
        indexNavigationArrayList.add(new DataModel("CHAPTER X. A BOSOM FRIEND","28","CHAPTER X. A BOSOM FRIEND"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XI. NIGHTGOWN","30","CHAPTER XI. NIGHTGOWN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XII. BIOGRAPHICAL","31","CHAPTER XII. BIOGRAPHICAL"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XIII. WHEELBARROW","32","CHAPTER XIII. WHEELBARROW"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XIV. NANTUCKET","34","CHAPTER XIV. NANTUCKET"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XV. CHOWDER","35","CHAPTER XV. CHOWDER"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XVI. THE SHIP","37","CHAPTER XVI. THE SHIP"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XVII. THE RAMADAN","43","CHAPTER XVII. THE RAMADAN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XVIII. HIS MARK","46","CHAPTER XVIII. HIS MARK"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XIX. THE PROPHET","48","CHAPTER XIX. THE PROPHET"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XX. ALL ASTIR","50","CHAPTER XX. ALL ASTIR"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXI. GOING ABOARD","51","CHAPTER XXI. GOING ABOARD"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXII. MERRY CHRISTMAS","53","CHAPTER XXII. MERRY CHRISTMAS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXIII. THE LEE SHORE","55","CHAPTER XXIII. THE LEE SHORE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXIV. THE ADVOCATE","56","CHAPTER XXIV. THE ADVOCATE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXV. POSTSCRIPT","58","CHAPTER XXV. POSTSCRIPT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXVI. KNIGHTS AND SQUIRES","59","CHAPTER XXVI. KNIGHTS AND SQUIRES"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXVII. KNIGHTS AND SQUIRES","61","CHAPTER XXVII. KNIGHTS AND SQUIRES"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXVIII. AHAB","63","CHAPTER XXVIII. AHAB"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXIX. ENTER AHAB; TO HIM, STUBB","65","CHAPTER XXIX. ENTER AHAB; TO HIM, STUBB"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXX. THE PIPE","66","CHAPTER XXX. THE PIPE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXI. QUEEN MAB","67","CHAPTER XXXI. QUEEN MAB"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXII. CETOLOGY","68","CHAPTER XXXII. CETOLOGY"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXIII. THE SPECKSNYDER","74","CHAPTER XXXIII. THE SPECKSNYDER"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXIV. THE CABIN-TABLE","76","CHAPTER XXXIV. THE CABIN-TABLE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXV. THE MAST-HEAD","79","CHAPTER XXXV. THE MAST-HEAD"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXVI. THE QUARTER-DECK","82","CHAPTER XXXVI. THE QUARTER-DECK"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXVII. SUNSET","85","CHAPTER XXXVII. SUNSET"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXVIII. DUSK","86","CHAPTER XXXVIII. DUSK"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XXXIX. FIRST NIGHT-WATCH","87","CHAPTER XXXIX. FIRST NIGHT-WATCH"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XL. MIDNIGHT, FORECASTLE","88","CHAPTER XL. MIDNIGHT, FORECASTLE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLI. MOBY DICK","90","CHAPTER XLI. MOBY DICK"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLII. THE WHITENESS OF THE WHALE","94","CHAPTER XLII. THE WHITENESS OF THE WHALE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLIII. HARK!","98","CHAPTER XLIII. HARK!"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLIV. THE CHART","99","CHAPTER XLIV. THE CHART"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLV. THE AFFIDAVIT","101","CHAPTER XLV. THE AFFIDAVIT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLVI. SURMISES","105","CHAPTER XLVI. SURMISES"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLVII. THE MAT-MAKER","107","CHAPTER XLVII. THE MAT-MAKER"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLVIII. THE FIRST LOWERING","109","CHAPTER XLVIII. THE FIRST LOWERING"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XLIX. THE HYENA","114","CHAPTER XLIX. THE HYENA"));
        indexNavigationArrayList.add(new DataModel("CHAPTER L. AHAB’S BOAT AND CREW. FEDALLAH","115","CHAPTER L. AHAB’S BOAT AND CREW. FEDALLAH"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LI. THE SPIRIT-SPOUT","116","CHAPTER LI. THE SPIRIT-SPOUT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LII. THE ALBATROSS","118","CHAPTER LII. THE ALBATROSS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LIII. THE GAM","119","CHAPTER LIII. THE GAM"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LIV. THE TOWN-HO’S STORY","121","CHAPTER LIV. THE TOWN-HO’S STORY"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LV. OF THE MONSTROUS PICTURES OF WHALES","129","CHAPTER LV. OF THE MONSTROUS PICTURES OF WHALES"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LVI. OF THE LESS ERRONEOUS PICTURES OF WHALES, AND THE TRUE PICTURES OF WHALING SCENES","131","CHAPTER LVI. OF THE LESS ERRONEOUS PICTURES OF WHALES, AND THE TRUE PICTURES OF WHALING SCENES"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LVII. OF WHALES IN PAINT; IN TEETH; IN WOOD; IN SHEET-IRON; IN STONE; IN MOUNTAINS; IN STARS","133","CHAPTER LVII. OF WHALES IN PAINT; IN TEETH; IN WOOD; IN SHEET-IRON; IN STONE; IN MOUNTAINS; IN STARS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LVIII. BRIT","135","CHAPTER LVIII. BRIT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LIX. SQUID","137","CHAPTER LIX. SQUID"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LX. THE LINE","139","CHAPTER LX. THE LINE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXI. STUBB KILLS A WHALE","141","CHAPTER LXI. STUBB KILLS A WHALE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXII. THE DART","144","CHAPTER LXII. THE DART"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXIII. THE CROTCH","145","CHAPTER LXIII. THE CROTCH"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXIV. STUBB’S SUPPER","146","CHAPTER LXIV. STUBB’S SUPPER"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXV. THE WHALE AS A DISH","150","CHAPTER LXV. THE WHALE AS A DISH"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXVI. THE SHARK MASSACRE","151","CHAPTER LXVI. THE SHARK MASSACRE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXVII. CUTTING IN","152","CHAPTER LXVII. CUTTING IN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXVIII. THE BLANKET","153","CHAPTER LXVIII. THE BLANKET"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXIX. THE FUNERAL","155","CHAPTER LXIX. THE FUNERAL"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXX. THE SPHYNX","156","CHAPTER LXX. THE SPHYNX"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXI. THE JEROBOAM’S STORY","157","CHAPTER LXXI. THE JEROBOAM’S STORY"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXII. THE MONKEY-ROPE","160","CHAPTER LXXII. THE MONKEY-ROPE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXIII. STUBB AND FLASK KILL A RIGHT WHALE; AND THEN HAVE A TALK OVER HIM","162","CHAPTER LXXIII. STUBB AND FLASK KILL A RIGHT WHALE; AND THEN HAVE A TALK OVER HIM"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXIV. THE SPERM WHALE’S HEAD—CONTRASTED VIEW","165","CHAPTER LXXIV. THE SPERM WHALE’S HEAD—CONTRASTED VIEW"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXV. THE RIGHT WHALE’S HEAD—CONTRASTED VIEW","167","CHAPTER LXXV. THE RIGHT WHALE’S HEAD—CONTRASTED VIEW"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXVI. THE BATTERING-RAM","169","CHAPTER LXXVI. THE BATTERING-RAM"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXVII. THE GREAT HEIDELBURGH TUN","170","CHAPTER LXXVII. THE GREAT HEIDELBURGH TUN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXVIII. CISTERN AND BUCKETS","171","CHAPTER LXXVIII. CISTERN AND BUCKETS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXIX. THE PRAIRE","173","CHAPTER LXXIX. THE PRAIRE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXX. THE NUT","174","CHAPTER LXXX. THE NUT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXI. THE PEQUOD MEETS THE VIRGIN","175","CHAPTER LXXXI. THE PEQUOD MEETS THE VIRGIN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXII. THE HONOR AND GLORY OF WHALING","180","CHAPTER LXXXII. THE HONOR AND GLORY OF WHALING"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXIII. JONAH HISTORICALLY REGARDED","182","CHAPTER LXXXIII. JONAH HISTORICALLY REGARDED"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXIV. PITCHPOLING","183","CHAPTER LXXXIV. PITCHPOLING"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXV. THE FOUNTAIN","184","CHAPTER LXXXV. THE FOUNTAIN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXVI. THE TAIL","187","CHAPTER LXXXVI. THE TAIL"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXVII. THE GRAND ARMADA","189","CHAPTER LXXXVII. THE GRAND ARMADA"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXVIII. SCHOOLS AND SCHOOLMASTERS","195","CHAPTER LXXXVIII. SCHOOLS AND SCHOOLMASTERS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER LXXXIX. FAST-FISH AND LOOSE-FISH","197","CHAPTER LXXXIX. FAST-FISH AND LOOSE-FISH"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XC. HEADS OR TAILS","199","CHAPTER XC. HEADS OR TAILS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCI. THE PEQUOD MEETS THE ROSE-BUD","201","CHAPTER XCI. THE PEQUOD MEETS THE ROSE-BUD"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCII. AMBERGRIS","204","CHAPTER XCII. AMBERGRIS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCIII. THE CASTAWAY","205","CHAPTER XCIII. THE CASTAWAY"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCIV. A SQUEEZE OF THE HAND","207","CHAPTER XCIV. A SQUEEZE OF THE HAND"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCV. THE CASSOCK","209","CHAPTER XCV. THE CASSOCK"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCVI. THE TRY-WORKS","210","CHAPTER XCVI. THE TRY-WORKS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCVII. THE LAMP","212","CHAPTER XCVII. THE LAMP"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCVIII. STOWING DOWN AND CLEARING UP","213","CHAPTER XCVIII. STOWING DOWN AND CLEARING UP"));
        indexNavigationArrayList.add(new DataModel("CHAPTER XCIX. THE DOUBLOON","215","CHAPTER XCIX. THE DOUBLOON"));
        indexNavigationArrayList.add(new DataModel("CHAPTER C. LEG AND ARM.","218","CHAPTER C. LEG AND ARM."));
        indexNavigationArrayList.add(new DataModel("CHAPTER CI. THE DECANTER","221","CHAPTER CI. THE DECANTER"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CII. A BOWER IN THE ARSACIDES","223","CHAPTER CII. A BOWER IN THE ARSACIDES"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CIII. MEASUREMENT OF THE WHALE’S SKELETON","225","CHAPTER CIII. MEASUREMENT OF THE WHALE’S SKELETON"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CIV. THE FOSSIL WHALE","226","CHAPTER CIV. THE FOSSIL WHALE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CV. DOES THE WHALE’S MAGNITUDE DIMINISH?—WILL HE PERISH?","228","CHAPTER CV. DOES THE WHALE’S MAGNITUDE DIMINISH?—WILL HE PERISH?"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CVI. AHAB’S LEG","230","CHAPTER CVI. AHAB’S LEG"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CVII. THE CARPENTER","231","CHAPTER CVII. THE CARPENTER"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CVIII. AHAB AND THE CARPENTER","233","CHAPTER CVIII. AHAB AND THE CARPENTER"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CIX. AHAB AND STARBUCK IN THE CABIN","235","CHAPTER CIX. AHAB AND STARBUCK IN THE CABIN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CX. QUEEQUEG IN HIS COFFIN","236","CHAPTER CX. QUEEQUEG IN HIS COFFIN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXI. THE PACIFIC","239","CHAPTER CXI. THE PACIFIC"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXII. THE BLACKSMITH","240","CHAPTER CXII. THE BLACKSMITH"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXIII. THE FORGE","242","CHAPTER CXIII. THE FORGE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXIV. THE GILDER","244","CHAPTER CXIV. THE GILDER"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXV. THE PEQUOD MEETS THE BACHELOR","245","CHAPTER CXV. THE PEQUOD MEETS THE BACHELOR"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXVI. THE DYING WHALE","246","CHAPTER CXVI. THE DYING WHALE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXVII. THE WHALE WATCH","247","CHAPTER CXVII. THE WHALE WATCH"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXVIII. THE QUADRANT","248","CHAPTER CXVIII. THE QUADRANT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXIX. THE CANDLES","249","CHAPTER CXIX. THE CANDLES"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXX. THE DECK TOWARDS THE END OF THE FIRST NIGHT WATCH","252","CHAPTER CXX. THE DECK TOWARDS THE END OF THE FIRST NIGHT WATCH"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXI. MIDNIGHT—THE FORECASTLE BULWARKS","253","CHAPTER CXXI. MIDNIGHT—THE FORECASTLE BULWARKS"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXII. MIDNIGHT ALOFT—THUNDER AND LIGHTNING","254","CHAPTER CXXII. MIDNIGHT ALOFT—THUNDER AND LIGHTNING"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXIII. THE MUSKET","255","CHAPTER CXXIII. THE MUSKET"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXIV. THE NEEDLE","257","CHAPTER CXXIV. THE NEEDLE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXV. THE LOG AND LINE","259","CHAPTER CXXV. THE LOG AND LINE"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXVI. THE LIFE-BUOY","261","CHAPTER CXXVI. THE LIFE-BUOY"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXVII. THE DECK","262","CHAPTER CXXVII. THE DECK"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXVIII. THE PEQUOD MEETS THE RACHEL","263","CHAPTER CXXVIII. THE PEQUOD MEETS THE RACHEL"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXIX. THE CABIN","265","CHAPTER CXXIX. THE CABIN"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXX. THE HAT","266","CHAPTER CXXX. THE HAT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXXI. THE PEQUOD MEETS THE DELIGHT","268","CHAPTER CXXXI. THE PEQUOD MEETS THE DELIGHT"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXXII. THE SYMPHONY","269","CHAPTER CXXXII. THE SYMPHONY"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXXIII. THE CHASE—FIRST DAY","271","CHAPTER CXXXIII. THE CHASE—FIRST DAY"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXXIV. THE CHASE—SECOND DAY","275","CHAPTER CXXXIV. THE CHASE—SECOND DAY"));
        indexNavigationArrayList.add(new DataModel("CHAPTER CXXXV. THE CHASE—THIRD DAY","279","CHAPTER CXXXV. THE CHASE—THIRD DAY"));
        // Last of the 138 entries; tapping it at position 137 sends PageNo "284".
        indexNavigationArrayList.add(new DataModel("EPILOGUE.","284","EPILOGUE."));

        // The adapter gets the same list object that the click handler indexes, together with the
        // application context rather than the activity.
        adapter= new CustomAdapter(indexNavigationArrayList,getApplicationContext());
        listView.setAdapter(adapter);

        // One handler serves every row: it opens the reading screen for the tapped entry and then
        // may show the interstitial.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Treats the row position as an index into indexNavigationArrayList; position 0
                // gives the first EXTRACTS. entry and position 137 gives EPILOGUE.
                DataModel dataModel = indexNavigationArrayList.get(position);
                // Uses the tapped row's context to build the explicit Intent for DisplayActivity.
                Intent i = new Intent(view.getContext(), DisplayActivity.class);
                // The keys "Title" and "PageNo" tie this screen to the one it launches; a key
                // renamed here is no longer found by code that reads the old name.
                i.putExtra("Title", dataModel.getTitleNav());
                i.putExtra("PageNo", dataModel.getPageNo());
                // With CLEAR_TOP, if a DisplayActivity is already in this task's back stack, the
                // activities above it are removed instead of another copy being stacked on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 marks this launch in any result delivered back to this activity.
                startActivityForResult(i, 0);

                // The ad is shown only when it exists and has finished loading; otherwise the tap
                // just opens the chapter. The launch comes first, so the chapter opens whether or
                // not an ad appears.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });

        // The banner view must exist in activity_index, since loadAd is called on it at once.
        mAdView =  findViewById(R.id.adView);


            // Plain request with no extras; the banner loads asynchronously, and results come back
            // through the AdListener set below.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


        // The interstitial is bound to this activity and must have its ad unit id from string
        // resources before loadAd is called.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
        // Starts the first asynchronous load; this call returns before the ad is ready.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Runs right after the asynchronous load request above, so it shows an ad only if one is
        // already loaded at this moment.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }



        // Every callback body is empty, so banner load, failure, open, exit and close events leave
        // the screen unchanged.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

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

        // Request a fresh interstitial whenever the current one is used up or fails.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On a failed load a new request goes out at once; errorCode is not checked, so
                // every kind of failure leads to another attempt.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {
                // A new load is requested as soon as the current ad opens, so a fresh one can be
                // ready by the next tap.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app through the ad also starts a new load, in the same way as
                // opening it.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClosed() {

                // After the ad is closed a new load starts, so a later list tap can find isLoaded
                // true and show another ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

    }

    /**
     * Stores str under tag in the InAppData preferences; commit writes synchronously on the
     * calling thread, and its boolean result is not checked. A repeated tag overwrites the earlier
     * value.
     */
    public void SetSpData( String tag, String str )
    {
        // MODE_PRIVATE keeps the file to this app; GetSpData opens the same file name, so the two
        // helpers share one store.
        sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
        toEdit = sh_Pref.edit();
        toEdit.putString( tag,  str);
        toEdit.commit();
    }

    /**
     * Returns the string stored under tag, or the literal "Test" when the key is absent, so a
     * caller cannot tell an absent key from a stored "Test".
     */
    public String GetSpData( String tag )
    {
        sh_Pref = getSharedPreferences("InAppData", MODE_PRIVATE);
        // SharedPreferences.getString throws ClassCastException if the value stored under tag is
        // not a string.
        return sh_Pref.getString( tag,  "Test");
    }

}
