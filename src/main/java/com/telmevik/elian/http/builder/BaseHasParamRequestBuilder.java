/*
 * Adds key-value parameter collection to request builders; each setter returns this, cast to the
 * subclass type T, so calls chain.
 */
package com.telmevik.elian.http.builder;

import com.telmevik.elian.http.OkDroid;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseHasParamRequestBuilder<T extends BaseHasParamRequestBuilder> extends BaseRequestBuilder<T> {

    protected Map<String, String> mParams;

    public BaseHasParamRequestBuilder(OkDroid okDroid) {
        super(okDroid);
    }
    /**
     * Keeps the given map itself rather than a copy, so later addParam calls write into the
     * caller's map.
     */
    public T params(Map<String, String> params) {
        this.mParams = params;
        return (T) this;
    }
    /**
     * 添加键值对
     *
     * @param key
     * @param value
     */
    public T addParam(String key, String value) {
        //当参数为空时
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        // An existing key has its value replaced.
        mParams.put(key, value);
        return (T) this;
    }
}
