// Stand-in for LitePal 1.x org.litepal.crud.callback.SaveCallback.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
