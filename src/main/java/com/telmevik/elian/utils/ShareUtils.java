package com.telmevik.elian.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtils {

    /**
     * Whether WeChat is installed and reports a supported API level, so it can take a share.
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constans.APP_ID);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() > 0;
    }
}
