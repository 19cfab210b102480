package com.telmevik.elian.http.response;

import org.json.JSONObject;

/**
 * Callback of a request, called on the main thread: onSuccess for a 2xx answer whose body is a
 * JSON object, onFailed for anything else (the status code, or -1 when no answer came, and the
 * body or error text).
 */
public abstract class JsonResHandler {

    public void onSuccess(int statusCode, JSONObject response) {
    }

    public abstract void onFailed(int statusCode, String errorMsg);
}
