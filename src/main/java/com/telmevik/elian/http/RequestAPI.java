package com.telmevik.elian.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * RequestAPI
 * 使用Retrofit
 * Get方式
 * Post方式
 * 传入参数
 * 上传图片
 **/
interface RequestAPI {

    /**
     * 发送的GET请求（URL）
     *
     * @param url URL
     * @return Observable
     */
    @GET
    Observable<Response<ResponseBody>> executeGetCall(@Url String url);

    /**
     * (params)发送GET请求
     *
     * @param url    URL
     * @param params 传入参数
     * @return Observable
     */
    @GET
    Observable<Response<ResponseBody>> executeGetCall(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 传入路径
     * post请求
     * @param url URL
     * @return Observable
     */
    @POST
    Observable<Response<ResponseBody>> executePostCall(@Url String url);

    /**
     * 传入路径，传入参数
     * post请求
     * @param url    URL
     * @param params 传入参数
     * @return Observable
     */
    @POST
    Observable<Response<ResponseBody>> executePostCall(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 上传图片
     *
     * @param fileUrl 上传地址
     * @param stream  上传的文件部分
     * @return Observable
     */
    @Multipart
    @POST
    Observable<Response<ResponseBody>> postImg(@Url String fileUrl, @Part("description") RequestBody descripption,  @Part MultipartBody.Part stream);

}
