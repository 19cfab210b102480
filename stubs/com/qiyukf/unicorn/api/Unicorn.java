// Stand-in for Qiyu Unicorn customer service (com.qiyukf.unicorn.api.Unicorn). The service cannot
// be reached here: setUserInfo answers onFailed(408) (timeout), so no chat opens, and the unread
// count never changes, so its listeners are kept but never called.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Unicorn {
    private static final List<UnreadCountChangeListener> UNREAD_LISTENERS = new ArrayList<>();

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (callback != null) callback.onFailed(408);
        return false;
    }

    public static void openServiceActivity(Context context, String title, Object source) {
        Log.w("Unicorn", "customer service not available: " + title);
    }

    public static void logout() {
    }

    public static void clearCache() {
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) UNREAD_LISTENERS.add(listener);
        else UNREAD_LISTENERS.remove(listener);
    }
}
