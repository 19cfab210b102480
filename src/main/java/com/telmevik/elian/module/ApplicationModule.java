/*
 * Dagger module that hands out the MyApp instance it was constructed with, and that instance's
 * application context, to anything in the graph asking for MyApp or Context.
 */
package com.telmevik.elian.module;

import android.content.Context;

import com.telmevik.elian.MyApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final MyApp mApplication;

    public ApplicationModule(MyApp application) {
        this.mApplication = application;
    }

    @Provides
    MyApp provideApplication() {
        return mApplication;
    }

    @Provides
    Context provideContext() {
        return mApplication.getApplicationContext();
    }
}
