package app.codec;

import android.util.Base64;

/**
 * Base64 text of a byte array, in lines of 76 characters (as sun.misc.BASE64Encoder wrote it).
 */
public class Base64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT).trim();
    }
}
