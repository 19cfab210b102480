package com.telmevik.elian.http.builder;

import com.telmevik.elian.http.OkDroid;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST request; the params are sent form-encoded (a param whose value is null is left out).
 */
public class PostBuilder extends BaseHasParamRequestBuilder<PostBuilder> {

    public PostBuilder(OkDroid okDroid) {
        super(okDroid);
    }

    @Override
    protected Request.Builder buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        if (mParams != null) {
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                if (param.getValue() != null) {
                    form.add(param.getKey(), param.getValue());
                }
            }
        }
        return new Request.Builder().url(mUrl).post(form.build());
    }
}
