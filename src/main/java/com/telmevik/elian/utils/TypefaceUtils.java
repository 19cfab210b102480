/*
 * Loads Roboto typefaces from the font folder of an activity's assets, one static method per
 * weight and style, each passing a fixed path to Typeface.createFromAsset. Nothing is cached, so
 * every call reads the file again and returns a new Typeface. A caller that applies one font to
 * many views can keep the result. If an asset is missing, createFromAsset throws a
 * RuntimeException.
 */
package com.telmevik.elian.utils;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * Holds no state; the Activity serves only as the source of its AssetManager, so any activity of
 * the app gives the same face.
 */
public class TypefaceUtils {
    /**
     * Every method follows this pattern: take the AssetManager, then build the face from a path
     * under font/.
     */
    public static Typeface getRobotoBold(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-Bold.ttf");
    }

    public static Typeface getRobotoBoldCondensedItalic(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-BoldCondensedItalic.ttf");
    }

    public static Typeface getRobotoBoldItalic(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-BoldItalic.ttf");
    }

    /**
     * Condensed faces come from their own files rather than from a style flag applied to another
     * Roboto face.
     */
    public static Typeface getRobotoCondensed(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-Condensed.ttf");
    }

    public static Typeface getRobotoCondensedItalic(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-CondensedItalic.ttf");

    }

    public static Typeface getRobotoItalic(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-Italic.ttf");

    }

    public static Typeface getRobotoLight(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-Light.ttf");

    }

    public static Typeface getRobotoLightItalic(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-LightItalic.ttf");

    }

    public static Typeface getRobotoMedium(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-Medium.ttf");

    }

    public static Typeface getRobotoMediumItalic(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-MediumItalic.ttf");

    }

    /**
     * Regular is the plain upright face; the other methods differ from it only in the file name
     * they load.
     */
    public static Typeface getRobotoRegular(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-Regular.ttf");

    }

    public static Typeface getRobotoThin(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-Thin.ttf");

    }

    public static Typeface getRobotoThinItalic(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-ThinItalic.ttf");
    }

    public static Typeface getRobotoBlack(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-Black.ttf");
    }

    public static Typeface getRobotoBlackItalic(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-BlackItalic.ttf");
    }

    /**
     * The method name drops Roboto, but the file it loads is Roboto-BoldCondensed.ttf from the
     * same font folder.
     */
    public static Typeface getBoldCondensed(Activity activity) {
        AssetManager mgr= activity.getAssets();
        return Typeface.createFromAsset(mgr, "font/Roboto-BoldCondensed.ttf");
    }
}
