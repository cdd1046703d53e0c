package app.codec;

import android.util.Base64;

/**
 * Bytes of a Base64 text (line breaks allowed).
 */
public class Base64Decoder {

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
