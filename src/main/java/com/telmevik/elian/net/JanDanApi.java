package com.telmevik.elian.net;

/**
 * The JanDan side, reached through the Retrofit JanDanApiService that HttpModule builds.
 */
public class JanDanApi {

    private final JanDanApiService mService;

    public JanDanApi(JanDanApiService service) {
        this.mService = service;
    }

    public JanDanApiService getService() {
        return mService;
    }
}
