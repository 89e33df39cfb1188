/*
 * Stand-in for a class of JPush's repackaged Gson (not served): the base that
 * com.google.gson.jpush.b.b extends, giving it access to a reader's peeked token. Only the member
 * that b overrides.
 */
package com.google.gson.jpush.internal;

import com.google.gson.jpush.b.a;

public abstract class u {

    public abstract void a(a reader);
}
