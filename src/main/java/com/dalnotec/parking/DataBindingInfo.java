/*
 * Empty class with no fields or methods.
 */
package com.dalnotec.parking;

public class DataBindingInfo {
}
