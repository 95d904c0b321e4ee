// Stand-in for the ads SDK's banner AdView (ad services are not rebuilt here): an empty view in
// which nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * The listener is dropped, where the SDK keeps and calls it.
     */
    public void setAdListener(AdListener adListener) {
    }
}
