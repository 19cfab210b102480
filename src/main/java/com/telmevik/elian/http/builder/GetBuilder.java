/*
 * Builds a GET request by parsing mUrl and appending each param to its query string.
 */
package com.telmevik.elian.http.builder;

import com.telmevik.elian.http.OkDroid;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET request; the params are appended to the url's query string.
 */
public class GetBuilder extends BaseHasParamRequestBuilder<GetBuilder> {

    public GetBuilder(OkDroid okDroid) {
        super(okDroid);
    }

    @Override
    protected Request.Builder buildRequest() {
        // HttpUrl.get throws IllegalArgumentException when mUrl is not a well-formed http or https
        // url.
        HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
        if (mParams != null) {
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                // Each param is encoded by HttpUrl and added after any query already in the url,
                // in the map's iteration order.
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return new Request.Builder().url(url.build()).get();
    }
}
