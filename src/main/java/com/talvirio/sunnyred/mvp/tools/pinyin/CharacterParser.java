package com.talvirio.sunnyred.mvp.tools.pinyin;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母: gives every Chinese character of a text the first letter of its pinyin, so
 * "张三" reads "zs" and lists can be grouped A–Z. Letters and digits stay as they are.
 * <p>
 * The letter comes from the character's GB2312 code: the level-1 characters (0xB0A1–0xD7F9) are
 * ordered by pinyin, so the code range a character falls in names its first letter. Characters
 * outside that block (rare level-2 characters, symbols, other scripts) are kept unchanged and the
 * callers group them under "#".
 */
public class CharacterParser {

    /**
     * First GB2312 code of each initial, in pinyin order (no words start with i, u or v).
     */
    private static final int[] BOUNDARIES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final char[] LETTERS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j',
            'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's',
            't', 'w', 'x', 'y', 'z'};
    /**
     * End (exclusive) of the level-1 block.
     */
    private static final int LEVEL1_END = 0xD7FA;

    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * partly built instance.
     */
    private static volatile CharacterParser instance;

    private final Charset gb2312;

    private CharacterParser() {
        // GBK encodes every GB2312 character with the same two bytes, so it gives the same codes
        // when GB2312 is unavailable.
        gb2312 = Charset.isSupported("GB2312") ? Charset.forName("GB2312") : Charset.forName("GBK");
    }

    public static CharacterParser getInstance() {
        if (instance == null) {
            synchronized (CharacterParser.class) {
                if (instance == null) {
                    instance = new CharacterParser();
                }
            }
        }
        return instance;
    }

    /**
     * The text with each Chinese character replaced by its pinyin initial (lower case); "" for
     * null.
     */
    public String getSelling(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // ASCII is copied without encoding. Upper-case letters stay upper case, while initials
            // come out lower case.
            builder.append(c < 0x80 ? c : initialOf(c));
        }
        return builder.toString();
    }

    /**
     * The pinyin initial of a level-1 character, else the character itself.
     */
    public char initialOf(char c) {
        byte[] bytes = String.valueOf(c).getBytes(gb2312);
        // A character the charset cannot map encodes to a one-byte replacement, so it fails this
        // test and stays unchanged.
        if (bytes.length != 2) {
            return c;
        }
        // Masking undoes sign extension: the bytes 0xB0, 0xA1 give 0xB0A1, not a negative number.
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        if (code < BOUNDARIES[0] || code >= LEVEL1_END) {
            return c;
        }
        // The scan runs down from the last boundary, and the first boundary not above the code
        // wins. BOUNDARIES and LETTERS must keep the same length and order.
        for (int i = BOUNDARIES.length - 1; i >= 0; i--) {
            if (code >= BOUNDARIES[i]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
