package com.telmevik.elian.net;

/**
 * Retrofit interface of the news side (HttpModule builds it). The code calls no news endpoint.
 */
public interface NewsApi {
}
