package com.telmevik.elian.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens (BaseActivity adds and removes itself), so OutSign can close them all.
 */
public class ActivityCollectorUtil {

    private static final ActivityCollectorUtil INSTANCE = new ActivityCollectorUtil();

    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityCollectorUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open screen.
     */
    public void OutSign() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
