/*
 * Declares an empty public class with no fields or methods.
 */
package com.telnono.nutrition;

public class DataBindingTriggerClass {}
