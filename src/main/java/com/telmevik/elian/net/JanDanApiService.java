/*
 * Declares three Retrofit GET requests whose target address is supplied per call through @Url,
 * with the remaining arguments appended as query parameters; each returns an RxJava Observable
 * that emits the response body converted to the named bean type.
 */
package com.telmevik.elian.net;

import com.telmevik.elian.bean.FreshNewsArticleBean;
import com.telmevik.elian.bean.FreshNewsBean;
import com.telmevik.elian.bean.JdDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface JanDanApiService {


    @GET
    Observable<FreshNewsBean> getFreshNews(
            @Url String type,
            @Query("oxwlxojflwblxbsapi")String oxwlxojflwblxbsapi,
            @Query("include") String keywords,
            @Query("page") int page,
            @Query("custom_fields") String custom_fields,
            @Query("dev") String dev);


    @GET
    Observable<JdDetailBean> getDetailData(
            @Url String type,
            @Query("oxwlxojflwblxbsapi")String oxwlxojflwblxbsapi,
            @Query("page") int page);


    /**
     * Fetches a single article, chosen by the id query parameter instead of a page number.
     */
    @GET
    Observable<FreshNewsArticleBean> getFreshNewsArticle(
            @Url String type,
            @Query("oxwlxojflwblxbsapi")String oxwlxojflwblxbsapi,
            @Query("include") String keywords,
            @Query("id") int did);
}
