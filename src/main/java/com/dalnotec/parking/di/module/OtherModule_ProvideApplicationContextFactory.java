/*
 * Supplies an Android Context from OtherModule.provideApplicationContext with no inputs; a null
 * result throws NullPointerException rather than being handed to callers.
 */
package com.dalnotec.parking.di.module;

import android.content.Context;

import dagger.internal.Factory;

public final class OtherModule_ProvideApplicationContextFactory
    implements Factory<Context> {
  private final OtherModule module;

  public OtherModule_ProvideApplicationContextFactory(OtherModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each get calls the module method again, and whether the same Context comes back is decided
    // by the module.
    Context instance = module.provideApplicationContext();
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<Context> create(OtherModule module) {
    return new OtherModule_ProvideApplicationContextFactory(module);
  }
}
