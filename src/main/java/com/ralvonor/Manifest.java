/*
 * Holds one custom permission name as a compile-time String constant.
 */
package com.ralvonor;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.ralvonor.permission.JPUSH_MESSAGE";
    }
}
