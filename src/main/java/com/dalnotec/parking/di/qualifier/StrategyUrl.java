/*
 * Runtime-retained javax.inject qualifier, so bindings of the same type can be told apart by this
 * annotation.
 */
package com.dalnotec.parking.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface StrategyUrl {
}
