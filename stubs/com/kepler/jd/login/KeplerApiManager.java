// Stand-in for JD Kepler (com.kepler.jd.login.KeplerApiManager). The JD app and the Kepler service
// cannot be reached here: opening a page in the JD app reports OpenAppAction_result_NoJDAPP, the
// Kepler web page opens nothing, and the login check answers through onErrCall (not logged in).
package com.kepler.jd.login;

import android.content.Context;
import android.util.Log;

import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import org.json.JSONException;

public class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                    OpenAppAction action, int timeOut) throws JSONException {
        if (action != null) action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP);
        return new KelperTask();
    }

    public void openJDUrlWebViewPage(String url, KeplerAttachParameter parameter) {
        Log.w("Kepler", "Kepler service not available, not opening " + url);
    }

    public void checkLoginState(ActionCallBck callBack) {
        if (callBack != null) callBack.onErrCall(-1, "not logged in");
    }
}
