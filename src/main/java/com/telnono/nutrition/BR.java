/*
 * Data-binding id table; _all is id 0, covering all bound properties.
 */
package com.telnono.nutrition;

public class BR {
    public static final int _all = 0;
}
