/*
 * Shared half of the request builders: url, tag and headers are collected fluently, a subclass
 * supplies the method and body through buildRequest, and enqueue sends the call on OkDroid's
 * client. Results reach a JsonResHandler on the main thread. onSuccess runs only for a successful
 * status whose body parses as a JSON object, and onFailed runs otherwise. A call cancelled before
 * its answer is read reports nothing.
 */
package com.telmevik.elian.http.builder;

import android.os.Handler;
import android.os.Looper;

import com.telmevik.elian.http.OkDroid;
import com.telmevik.elian.http.response.JsonResHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequestBuilder<T extends BaseRequestBuilder> {

    protected final OkDroid mOkDroid;
    protected String mUrl;
    protected Object mTag;
    /**
     * LinkedHashMap keeps headers in the order they were added, and a second addHeader with the
     * same name replaces the earlier value.
     */
    protected final Map<String, String> mHeaders = new LinkedHashMap<>();

    public BaseRequestBuilder(OkDroid okDroid) {
        this.mOkDroid = okDroid;
    }

    public T url(String url) {
        this.mUrl = url;
        return (T) this;
    }

    /**
     * OkDroid.cancel(tag) cancels the request.
     */
    public T tag(Object tag) {
        this.mTag = tag;
        return (T) this;
    }

    public T addHeader(String name, String value) {
        mHeaders.put(name, value);
        return (T) this;
    }

    /**
     * The request with its url, method and body; headers and tag are added by enqueue.
     */
    protected abstract Request.Builder buildRequest();

    /**
     * Sends the request in the background and calls the handler back on the main thread.
     */
    public void enqueue(final JsonResHandler handler) {
        Request.Builder builder = buildRequest().tag(mTag);
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        // OkHttp calls back on its worker threads, so both outcomes are posted to the main looper.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mOkDroid.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A cancelled call stays silent instead of being reported with -1.
                if (call.isCanceled()) {
                    return;
                }
                mainHandler.post(() -> handler.onFailed(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A body that cannot be read is reported like a network failure, with -1.
                    onFailure(call, e);
                    return;
                } finally {
                    // Closed in finally so the connection is released whether or not reading
                    // succeeded.
                    response.close();
                }
                if (call.isCanceled()) {
                    return;
                }
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException ignored) {
                    // not a JSON object: reported through onFailed below with its text
                }
                // A non-2xx status drops the parsed object, so even valid JSON then goes to
                // onFailed.
                final JSONObject result = response.isSuccessful() ? json : null;
                // a failed answer in the backend's envelope reports its message, other bodies as they are
                final String message = json == null ? "" : json.optString("msg", json.optString("message"));
                // For example, a 400 with {"msg":"bad"} reports "bad", an empty body reports the
                // status line's reason, and any other text, including JSON without msg or message,
                // is passed on as it is.
                final String body = !message.isEmpty() ? message : text.isEmpty() ? response.message() : text;
                mainHandler.post(() -> {
                    if (result != null) {
                        handler.onSuccess(code, result);
                    } else {
                        handler.onFailed(code, body);
                    }
                });
            }
        });
    }
}
