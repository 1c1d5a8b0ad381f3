/*
 * Empty marker class with no fields or methods.
 */
package com.veltanor.restrictionsbooth_orth;

public class DataBindingInfo {

}
