/*
 * Stand-in for a class of JPush's repackaged Gson (not served): a reader over a parsed tree, which
 * com.google.gson.jpush.b.b asks to turn the name it is at into a value. Only the member b calls.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.jpush.b.a;

public class h extends a {

    /** Turns a peeked name (12 to 14) into the same kind of value (8 to 10). */
    public void o() {
        if (i >= 12 && i <= 14) {
            i -= 4;
        }
    }
}
