/*
 * Thin static wrapper that loads any Glide-supported source into an ImageView with default
 * options.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoaderUtil {

    public static void LoadImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
