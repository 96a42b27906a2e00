/*
 * Runtime-retained javax.inject scope annotation, a second scope that components and bindings can
 * be marked with.
 */
package com.dalnotec.parking.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
