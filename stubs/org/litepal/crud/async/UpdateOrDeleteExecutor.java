// Stand-in for LitePal 1.x org.litepal.crud.async.UpdateOrDeleteExecutor: the update or delete
// runs on its own thread once listen() is called, and the callback is posted to the main thread.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class UpdateOrDeleteExecutor {
    private final Runnable task;
    public UpdateOrDeleteCallback listener;

    public UpdateOrDeleteExecutor(Runnable task) {
        this.task = task;
    }

    public void listen(UpdateOrDeleteCallback callback) {
        listener = callback;
        new Thread(task).start();
    }
}
