/*
 * Fluent builder for tinting a drawable. withContext creates it, and withDrawable and withColor
 * set the source and the color. tint then builds the tinted drawable, and an applyTo method or get
 * hands it out. The calls must come in that order, since tint throws without both inputs and every
 * output method throws until tint has run. One instance holds a single drawable and color at a
 * time.
 */
package com.dratero.moby_dick_sqebooksq;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableHelper {

    @NonNull Context mContext;

    private Drawable mDrawable, mWrappedDrawable;
    private int mColor;

    public DrawableHelper(@NonNull final Context context) {
        mContext = context;
    }

    public static DrawableHelper withContext(@NonNull final Context context) {
        return new DrawableHelper(context);
    }

    public DrawableHelper withDrawable(@DrawableRes int drawable) {
        mDrawable = ContextCompat.getDrawable(mContext, drawable);
        return this;
    }

    public DrawableHelper withDrawable(@NonNull final Drawable drawable) {
        mDrawable = drawable;
        return this;
    }

    public DrawableHelper withColor(final int color) {
        mColor = color;
        return this;
    }

    public DrawableHelper tint() {

        if (mDrawable == null) {
            throw new NullPointerException("Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");
        }

        // Zero is mColor's unset default, so a fully transparent 0x00000000 tint is rejected along
        // with a missing withColor call.
        if (mColor == 0) {
            throw new IllegalStateException("Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");
        }

        // mutate gives this drawable its own state, so tinting a resource drawable does not
        // recolor other users of the same resource.
        mWrappedDrawable = mDrawable.mutate();

        mWrappedDrawable = DrawableCompat.wrap(mWrappedDrawable);
        DrawableCompat.setTint(mWrappedDrawable, mColor);
        // SRC_IN keeps the drawable's alpha outline and paints it solidly in mColor.
        DrawableCompat.setTintMode(mWrappedDrawable, PorterDuff.Mode.SRC_IN);

        return this;
    }

    public void applyToBackground(@NonNull final View view) {

        if (mWrappedDrawable == null) {
            throw new NullPointerException("Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");
        }

        // setBackground exists from API 16 on; older devices use the deprecated
        // setBackgroundDrawable, which does the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(mWrappedDrawable);
        } else {
            view.setBackgroundDrawable(mWrappedDrawable);
        }
    }

    public void applyTo(@NonNull final ImageView imageView) {

        if (mWrappedDrawable == null) {
            throw new NullPointerException("Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");
        }

        imageView.setImageDrawable(mWrappedDrawable);
    }

    public void applyTo(@NonNull final MenuItem menuItem) {

        if (mWrappedDrawable == null) {
            throw new NullPointerException("Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");
        }

        menuItem.setIcon(mWrappedDrawable);
    }

    public Drawable get() {

        if (mWrappedDrawable == null) {
            throw new NullPointerException("Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");
        }

        return mWrappedDrawable;
    }
}
