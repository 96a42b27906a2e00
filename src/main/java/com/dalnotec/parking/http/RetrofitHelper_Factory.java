/*
 * Supplies RetrofitHelper instances through Dagger's Factory interface. Each get() call asks the
 * stored provider for a StrategyApis and passes it to a new RetrofitHelper, so this class caches
 * no instance.
 */
package com.dalnotec.parking.http;

import com.dalnotec.parking.http.api.StrategyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<StrategyApis> strategyApisProvider;

  public RetrofitHelper_Factory(Provider<StrategyApis> strategyApisProvider) {
    this.strategyApisProvider = strategyApisProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(strategyApisProvider.get());
  }

  /**
   * Static counterpart to the constructor that wraps the same provider and returns it as a
   * Factory.
   */
  public static Factory<RetrofitHelper> create(Provider<StrategyApis> strategyApisProvider) {
    return new RetrofitHelper_Factory(strategyApisProvider);
  }
}
