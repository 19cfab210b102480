// Stand-in for JD Kepler (com.kepler.jd.Listener.ActionCallBck).
package com.kepler.jd.Listener;

public interface ActionCallBck {
    boolean onDateCall(int status, String message);

    boolean onErrCall(int status, String message);
}
