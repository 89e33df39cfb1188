/*
 * A single shared instance holds one pinyin output format, set once in the constructor. getSelling
 * converts a string character by character through pinyin4j and joins the results with no
 * separator.
 */
package com.ralvonor.helper.city;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：each Chinese character becomes its (first) pinyin reading in lower case without tone,
 * any other character stays as it is. For example 北京 gives "beijing".
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();
    /**
     * This is set up in the constructor and never changed afterwards, which lets the one instance
     * be shared.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 女 gives "nv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // This loop works on UTF-16 chars, so a character outside the Basic Multilingual Plane is
        // looked up as two separate halves. A null input throws NullPointerException, and an empty
        // one returns "".
        for (char c : chs.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // readings[0] picks the first of several readings. A character with no reading, such
            // as a Latin letter or a digit, or one whose lookup threw, is copied unchanged.
            buffer.append(readings == null || readings.length == 0 ? String.valueOf(c) : readings[0]);
        }
        return buffer.toString();
    }
}
