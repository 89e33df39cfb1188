/*
 * Stand-in for a class of JPush's repackaged Gson (not served): a JSON reader's state as
 * com.google.gson.jpush.b.b reads and changes it. Only the members that b uses. This stand-in
 * reads no input: the peeked token is whatever was set in i, and the position is the start.
 */
package com.google.gson.jpush.b;

public class a {

    /** The token peeked at; 0 when none is peeked yet. */
    protected int i;

    /** Peeks the next token and returns it. */
    static int access$1600(a reader) {
        return reader.i;
    }

    /** The line the reader is at, counted from 1. */
    static int access$1700(a reader) {
        return 1;
    }

    /** The next token, peeking it first if none is peeked yet. */
    public int f() {
        return i == 0 ? access$1600(this) : i;
    }

    /** The column the reader is at, counted from 1. */
    public int u() {
        return 1;
    }

    /** The path of the reader in the document: the root. */
    public String q() {
        return "$";
    }
}
