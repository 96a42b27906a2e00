/*
 * Runtime-retained javax.inject scope annotation that a dependency-injection component and its
 * bindings can carry together.
 */
package com.dalnotec.parking.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
