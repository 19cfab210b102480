/*
 * Retrofit endpoint: a GET of activity/queryActivity with a type query, emitting QueryBean through
 * an Observable.
 */
package com.telmevik.elian.ui.base;

import com.telmevik.elian.bean.QueryBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("activity/queryActivity")
    Observable<QueryBean> getQuery(@Query("type")String type);
}
