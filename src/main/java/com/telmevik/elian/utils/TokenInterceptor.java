/*
 * Adds refresh-and-retry handling to OkHttp calls. intercept sends the request once, then branches
 * on whether MyApp.token is set. With a token, a success is returned as is. A 401 whose JSON code
 * marks expiry triggers getNewToken and a retry with the new bearer token, and any other failure
 * is retried once with the current token. Without a token, a 401 sent with no Authorization header
 * and carrying code 411 to 414 forces logout. getNewToken keeps tokens in SPUtils under new_token,
 * access_token and refresh_token, and isText decides whether a body may be parsed.
 */
package com.telmevik.elian.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.TokenInfoModel;
import com.telmevik.elian.bean.TokenRefreshPostModel;
import com.telmevik.elian.ui.personal.bean.BaseBean;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TokenInterceptor implements Interceptor {
	private final static String TAG = "TokenInterceptor";
	Request originalRequest;
	Response response;

	@Override
	public Response intercept(Chain chain) throws IOException {
		String newToken = chain.request().header("authorization");

		Request originalRequest = ret12(chain);
		// The first attempt goes out unchanged; every branch below only decides what to do with
		// its response.
		Response response = retss(chain,originalRequest);//发起原始请求

		//不是退出登陆的时候才拦截token
		if (!TextUtils.isEmpty(MyApp.token)){
			if (response.isSuccessful()){
				//直接返回响应
				Response postRes = ret(response);
				return postRes;
			}else if (isTokenExpired(response)){//Token已过期

				//同步请求方式，获取最新的Token
				SPUtils.put(MyApp.getInstance(), "new_token", "");
				newToken = getNewToken();
				//使用新的Token，创建新的请求
				if (TextUtils.isEmpty(newToken)){
					MyApp.getInstance().userLogout(true);//强制退出登陆
					throw new IOException(MyApp.getInstance().getResources().getString(R.string.token_fail));
				}else {
					// The failed response is closed so its body is released before the chain is
					// called a second time.
					response.close();
					// removeHeader before addHeader leaves a single authorization header, so the
					// stale token is replaced rather than sent alongside the new one.
					Request newRequest = chain.request().newBuilder()
							.removeHeader("authorization")
							.addHeader("authorization", "bearer " + newToken)
							.addHeader("Accept","application/json;version=1.2")
							.build();
					//使用完整的请求
					return chain.proceed(newRequest);
				}

			}else {//带上当前token重新请求
				// Non-401 failures, and 401s without an expiry code, are retried once with
				// MyApp.token whatever header the first attempt carried.
				response.close();
				Request newRequest = chain.request().newBuilder()
						.removeHeader("authorization")
						.addHeader("authorization", "bearer " + MyApp.token)
						.addHeader("Accept","application/json;version=1.2")
						.build();
				//使用完整的请求
				return chain.proceed(newRequest);
			}
		}else {//退出登陆时调用
			// OkHttp matches header names case-insensitively, so this also sees the lowercase
			// authorization header; only 401s sent without one are inspected.
			if (response.code() == 401 && chain.request().header("Authorization") == null){
				// 拦截到没有登录态的错误
				String fullurl = response.request().url().toString();
				ResponseBody responseBody = response.body();
				if (responseBody != null){
					MediaType contentType = responseBody.contentType();
					if (contentType != null && isText(contentType)){
						BufferedSource source = responseBody.source();
						try {
							// Buffer the entire body.
							source.request(Long.MAX_VALUE);
						} catch (IOException e) {
							e.printStackTrace();
						}
						Buffer buffer = source.buffer();
						Charset charset = contentType.charset(Charset.forName("UTF-8"));

						// Reading a clone leaves the buffered bytes in place, so the response
						// returned below still has its full body.
						String bodyString = buffer.clone().readString(charset);

						// 请求结果
						BaseBean response_data = new Gson().fromJson(bodyString,BaseBean.class);
						if (String.valueOf(response_data.getCode()) != null){
							// Codes 411 to 414 force logout, yet the response itself is still
							// returned unchanged at the end.
							if (response_data.getCode() == 411){
								MyApp.userLogout(true);
							}
							if (response_data.getCode() == 412){
								MyApp.userLogout(true);
							}
							if (response_data.getCode() == 413){
								MyApp.userLogout(true);
							}
							if (response_data.getCode() == 414){
								MyApp.userLogout(true);
							}
						}
					}

				}
		}else if (response.code() == 200){
			//直接返回响应
			Response postRes = ret(response);
			return postRes;
		}
		}
		// Reached by the inspected 401s and by every non-200 response when no token is set.
		return response;
	}

	public synchronized Response ret(Response lastResponse){
		return lastResponse;
	}

	public Request ret12(Chain chain){
		return chain.request();
	}

	/**
	 * Holds this interceptor's lock for the whole network call, so requests through the same
	 * instance proceed one at a time.
	 */
	public synchronized Response retss(Chain chain, Request request) throws IOException{
		return chain.proceed(request);
	}

	//用refresh_token刷新，获取新的token
	private static synchronized String getNewToken() throws IOException {
		// Static synchronized, so refreshes from every instance run one at a time; with no stored
		// refresh token it returns null at once.
		String freshToken = (String) SPUtils.get(MyApp.getInstance(), "refresh_token", "");
		if (TextUtils.isEmpty(freshToken)) {
			return null;
		}

		// A non-empty new_token from an earlier refresh is returned without any network call.
		String newToken = (String) SPUtils.get(MyApp.getInstance(), "new_token", "");
		if (!TextUtils.isEmpty(newToken)) {
			return newToken;
		}

		final TokenRefreshPostModel postParams = new TokenRefreshPostModel();
		Map<String, String> params = new HashMap<>();
		params.put("refresh_token",freshToken);
		params.put("grant_type","refresh_token");

		// 添加请求参数，参数是请求参数中的名称和参数值。
		final FormBody.Builder formBody = new FormBody.Builder();
		appendParams(formBody, params);

		//创建一个请求
		String base64 = "Basic "+new String(Base64.encode("CLIENT_ID:CLIENT_SECRET".getBytes(),Base64.NO_WRAP));
		// The Basic value is a fixed client string Base64-encoded with NO_WRAP, which keeps line
		// breaks out of the header; the form carries grant_type=refresh_token and the stored
		// refresh token.
		final Request request = new Request.Builder()
				.addHeader("Authorization",base64)
				.url("https://api.example/oauth/token")
				.post(formBody.build())
				.build();

		//创建一个Call
		final Call call = new OkHttpClient().newCall(request);
		//执行请求
		final Response response = call.execute();
		// A fresh OkHttpClient sends this call, so it does not pass back through this interceptor;
		// any status but 200 clears refresh_token, so later refreshes return null at the first
		// check.
		if (response.code() != 200){
			response.close();
			SPUtils.put(MyApp.getInstance(),"refresh_token","");
			return null;
		}
		String result = response.body().string();
		TokenInfoModel refreshTokenModel = new Gson().fromJson(result, TokenInfoModel.class);
		// The new access token is stored both as new_token, for the shortcut above, and as
		// access_token.
		SPUtils.put(MyApp.getInstance(), "new_token", refreshTokenModel.getAccess_token());
		SPUtils.put(MyApp.getInstance(),"access_token", refreshTokenModel.getAccess_token());
		SPUtils.put(MyApp.getInstance(), "refresh_token", refreshTokenModel.getRefresh_token());

		return refreshTokenModel.getAccess_token();
	}

	//判断Token是否过期
	private boolean isTokenExpired(Response response) {

		// Only a 401 with a text body whose code is 411, 412, 413, 431 or 414 counts as expired.
		// Any other non-2xx goes to the plain retry branch.
		if (response.code() == 401){//过期
			ResponseBody responseBody = response.body();
			if (responseBody != null) {
				MediaType contentType = responseBody.contentType();
				if (contentType != null && isText(contentType)) {
					BufferedSource source = responseBody.source();
					try {
						// Buffer the entire body.
						source.request(Long.MAX_VALUE);
					} catch (IOException e) {
						e.printStackTrace();
					}
					Buffer buffer = source.buffer();
					Charset charset = contentType.charset(Charset.forName("UTF-8"));

					// Reading a clone keeps the body buffered, so the caller can still read it
					// after this check.
					String bodyString = buffer.clone().readString(charset);

					// 请求结果
					BaseBean response_data = new Gson().fromJson(bodyString, BaseBean.class);
					if (response_data.getCode() == 411) {
						return true;
					}
					if (response_data.getCode() == 412) {
						return true;
					}
					if (response_data.getCode() == 413) {
						return true;
					}
					if (response_data.getCode() == 431) {
						return true;
					}
					if (response_data.getCode() == 414) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * application/json; charset=utf-8 passes on its subtype and text/plain on its type, while
	 * image/png fails, so a non-text 401 is never parsed.
	 */
	private boolean isText(MediaType mediaType) {
		if (mediaType.type() != null && mediaType.type().equals("text")) {
			return true;
		}
		if (mediaType.subtype() != null) {
			if (mediaType.subtype().equals("json") ||
					mediaType.subtype().equals("xml") ||
					mediaType.subtype().equals("html")|| mediaType.subtype().equals("webviewhtml"))
				return true;
		}
		return false;
	}

	/**
	 * Adds each map entry as one form field, in HashMap iteration order.
	 */
	public static void appendParams(FormBody.Builder formBody, Map<String, String> params) {
		for (String key: params.keySet()) {
			formBody.add(key,params.get(key));
		}
	}
}
