/*
 * Singleton-scoped component over AppModule and HttpModule whose only exposed object is the
 * DataManager.
 */
package com.dalnotec.parking.di.component;

import com.dalnotec.parking.di.module.AppModule;
import com.dalnotec.parking.di.module.HttpModule;
import com.dalnotec.parking.model.DataManager;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    DataManager getDataManager(); //数据中心
}
