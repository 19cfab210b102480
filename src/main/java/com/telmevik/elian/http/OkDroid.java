package com.telmevik.elian.http;

import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.builder.PostBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Entry point of the request builders. Requests run asynchronously on the given client; a request
 * tagged with tag(x) is cancelled by cancel(x), and a cancelled request calls back nothing.
 */
public class OkDroid {

    private final OkHttpClient mOkHttpClient;

    public OkDroid(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * A GET request; its params go in the query string.
     */
    public GetBuilder get() {
        return new GetBuilder(this);
    }

    /**
     * A POST request; its params are sent form-encoded.
     */
    public PostBuilder post() {
        return new PostBuilder(this);
    }

    public void cancel(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
