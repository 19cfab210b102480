/*
 * Holds a MainActivity and a FragmentManager in public static fields.
 */
package com.telmevik.elian.ui.personal.bean;

import android.support.v4.app.FragmentManager;

import com.telmevik.elian.MainActivity;

public class GolobValue {
    public static MainActivity MAIN;
    public static FragmentManager MANAGER;
}
