/*
 * Unscoped module exposing the Context it was built with; every request returns that same held
 * object.
 */
package com.dalnotec.parking.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherModule {
    private final Context context;

    public OtherModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideApplicationContext() {
        return context;
    }
}
