/*
 * Declares the application-level Dagger component built from ApplicationModule and HttpModule. Its
 * four provision methods are what dependent components, such as the HTTP component, can read from
 * it.
 */
package com.telmevik.elian.component;

import android.content.Context;

import com.telmevik.elian.MyApp;
import com.telmevik.elian.module.ApplicationModule;
import com.telmevik.elian.module.HttpModule;
import com.telmevik.elian.net.JanDanApi;
import com.telmevik.elian.net.NewsApi;

import dagger.Component;

@Component(modules = {ApplicationModule.class, HttpModule.class})
public interface ApplicationComponent {

    MyApp getApplication();

    NewsApi getNetEaseApi();


    JanDanApi getJanDanApi();


    Context getContext();
}
