package com.telmevik.elian.utils;

import android.support.v7.widget.RecyclerView;

/**
 * Decoration for letter-group titles of a sorted list. Its one user only declares a field of this
 * type.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
}
