package com.garlalix.torque.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garlalix.torque.Parameter;

/**
 * Screen helpers. The reference screen is Parameter.Default_Widh pixels wide at
 * Parameter.Default_Density, i.e. 360 dp.
 */
public class UiTool {

    /**
     * Converts a text size in pixels back to sp and scales it by the screen width against the
     * reference screen. The result is for TextView.setTextSize(float). Applying it twice scales
     * twice.
     */
    public static float getZoom(Context context, float pxTextSize) {
        DisplayMetrics displayMetrics = getDisplaySize(context);
        float sp = pxTextSize / displayMetrics.density;
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        return sp * widthDp / (Parameter.Default_Widh / Parameter.Default_Density);
    }

    /**
     * Tablets are screens whose smallest width is at least 600 dp.
     */
    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static DisplayMetrics getDisplaySize(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * getDensity(context);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    /**
     * Pins the font scale to 1.0, so the system font size setting does not change the layouts.
     * Changes the context's resources in place; views inflated afterwards use it.
     */
    public static void adjustFontScale(Context context, Configuration configuration) {
        configuration.fontScale = 1.0f;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        resources.updateConfiguration(configuration, metrics);
    }
}
