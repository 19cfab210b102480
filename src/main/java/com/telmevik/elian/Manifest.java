/*
 * Declares the app-scoped JPush message permission name as a constant.
 */
package com.telmevik.elian;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.telmevik.elian.permission.JPUSH_MESSAGE";
    }
}
