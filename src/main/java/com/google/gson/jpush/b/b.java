/*
 * Changes a reader's stored state code when it is one of three values and throws otherwise. Method
 * a hands readers of type h to their o() and returns at once. For any other reader it reads field
 * i, asks a.access$1600 for a value when i is 0, then rewrites 13, 12 and 14 to 9, 8 and 10. Any
 * other value throws an IllegalStateException whose message joins the entries of strings with
 * details read from the reader, and the static initializer fills strings when the class loads.
 */
package com.google.gson.jpush.b;

import com.google.gson.jpush.internal.a.h;
import com.google.gson.jpush.internal.u;

final class b extends u {
    private static final String[] strings;

    @Override
    public final void a(a reader) {
        if (reader instanceof h) {
            ((h) reader).o();
            return;
        }
        int peeked = reader.i;
        // Zero means nothing is stored in i yet, so a value is fetched through a.access$1600
        // before the mapping below.
        if (peeked == 0) {
            peeked = a.access$1600(reader);
        }
        if (peeked == 13) {
            reader.i = 9;
        } else if (peeked == 12) {
            reader.i = 8;
        } else if (peeked == 14) {
            reader.i = 10;
        } else {
            // The message interleaves strings[1], [0], [2] and [3] with f(), a.access$1700, u()
            // and q(), so the array must hold four entries.
            throw new IllegalStateException(strings[1] + reader.f() + strings[0] + a.access$1700(reader) + strings[2] + reader.u() + strings[3] + reader.q());
        }
    }

    // Decodes the obfuscated message fragments with a repeating five-key XOR.
    static {
        // Each pass of the outer loop decodes one string; index steps through -1, 0, 1 and 2 to
        // pick slots 0, 1, 2 and 3 in turn, and the pass with index 2 publishes the array to
        // strings.
        String[] decryptStrings = new String[4];
        String encoded = "";
        int index = -1;
        String[] results = decryptStrings;
        int cnt = 0;
        outer:
        while (true) {
            char[] ch = encoded.toCharArray();
            int len = ch.length;
            int pos;
            int ready;
            // Strings longer than one character first reach the end check with ready set to 1,
            // while shorter ones go straight to the decode step.
            if (len <= 1) {
                pos = 0;
                ready = 0;
            } else {
                pos = 0;
                ready = 1;
            }
            while (true) {
                if (ready == 0) {
                    int keyIndex = pos;
                    char[] buffer = ch;
                    while (true) {
                        char temp = buffer[pos];
                        int key;
                        // For example, the character at position 6 uses key 111 (6 % 5 is 1), and
                        // the one at position 10 uses key 84.
                        switch (keyIndex % 5) {
                            case 0:
                                key = 84;
                                break;
                            case 1:
                                key = 111;
                                break;
                            case 2:
                                key = 27;
                                break;
                            case 3:
                                key = 11;
                                break;
                            default:
                                key = 63;
                                break;
                        }
                        buffer[pos] = (char) (key ^ temp);
                        pos = keyIndex + 1;
                        // Any string that gets this far has a nonzero length, so a single
                        // character is changed per step before control goes back to the end check.
                        if (len != 0) {
                            break;
                        }
                        buffer = ch;
                        keyIndex = pos;
                        pos = len;
                    }
                    ready = 1;
                    continue;
                }
                if (len <= pos) {
                    String value = new String(ch).intern();
                    switch (index) {
                        case 0:
                            decryptStrings[cnt] = value;
                            encoded = "";
                            cnt = 2;
                            decryptStrings = results;
                            index = 1;
                            continue outer;
                        case 1:
                            decryptStrings[cnt] = value;
                            cnt = 3;
                            decryptStrings = results;
                            encoded = "";
                            index = 2;
                            continue outer;
                        case 2:
                            decryptStrings[cnt] = value;
                            strings = results;
                            break outer;
                        default:
                            decryptStrings[cnt] = value;
                            encoded = "";
                            cnt = 1;
                            decryptStrings = results;
                            index = 0;
                            continue outer;
                    }
                }
                ready = 0;
            }
        }
    }
}
