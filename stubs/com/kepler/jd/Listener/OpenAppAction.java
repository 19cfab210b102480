// Stand-in for JD Kepler (com.kepler.jd.Listener.OpenAppAction).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_start = 1;
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status);
}
