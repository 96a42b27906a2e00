/*
 * Dagger factory singleton that returns a new RealmHelper on every get call, with no constructor
 * dependencies.
 */
package com.dalnotec.parking.model.db;

import dagger.internal.Factory;

public enum RealmHelper_Factory implements Factory<RealmHelper> {
    INSTANCE;

    @Override
    public RealmHelper get() {
        return new RealmHelper();
    }

    public static Factory<RealmHelper> create() {
        return INSTANCE;
    }

}
