// Stand-in for Broccoli (me.samlss.broccoli.Broccoli): keeps the views given placeholders; like the
// library, nothing is drawn on them until show(), which the app never calls.
package me.samlss.broccoli;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Broccoli {
    private final List<View> placeholders = new ArrayList<>();

    public Broccoli addPlaceholders(View... views) {
        placeholders.addAll(Arrays.asList(views));
        return this;
    }
}
