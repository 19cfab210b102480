// Stand-in for LitePal 1.x org.litepal.crud.async.SaveExecutor: the save runs on its own thread
// once listen() is called, and the callback is posted to the main thread.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

public class SaveExecutor {
    private final Runnable task;
    public SaveCallback listener;

    public SaveExecutor(Runnable task) {
        this.task = task;
    }

    public void listen(SaveCallback callback) {
        listener = callback;
        new Thread(task).start();
    }
}
