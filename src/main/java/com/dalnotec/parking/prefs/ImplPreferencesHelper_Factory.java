/*
 * Dagger factory singleton for ImplPreferencesHelper; each get call builds a fresh instance, since
 * the constructor takes no injected arguments.
 */
package com.dalnotec.parking.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    INSTANCE;

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}
