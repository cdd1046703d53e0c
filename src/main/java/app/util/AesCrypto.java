/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key and IV that
 * the constructor requires to be exactly 16 characters each. encrypt turns UTF-8 text into Base64
 * ciphertext, and decrypt reverses that path. Both wrap any failure in a new Exception with a
 * short message and the original cause. The key and iv fields are public and non-final, and each
 * call reads them again.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    /**
     * 加密算法
     */
    public static final String ALGORITHM = "AES";
    public String key;
    public String iv;

    /**
     * 加密
     */
    public String encrypt(String sSrc) throws Exception {
        try {
            // transformation is an instance field set when the object is built, so it is ready
            // before any call.
            Cipher cipher = Cipher.getInstance(transformation);

            // Sixteen single-byte characters give the 16-byte IV that a CBC block needs.
            IvParameterSpec iv = new IvParameterSpec(this.iv.getBytes());// 使用CBC模式
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key.getBytes(), ALGORITHM), iv);
            byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
            // Base64.DEFAULT wraps lines and ends with a newline, and trim removes only the
            // leading and trailing whitespace.
            return Base64.encodeToString(encrypted, Base64.DEFAULT).trim();
        } catch (Exception ex) {
            throw new Exception("加密", ex);
        }
    }

    /**
     * 解密
     */
    public String decrypt(String sSrc) throws Exception {
        try {
            // Sixteen ASCII characters give a 16-byte key, which selects AES-128.
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII),
                    ALGORITHM);
            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec iv = new IvParameterSpec(this.iv.getBytes());// 使用CBC模式
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // Base64.DEFAULT decoding skips line breaks, so the wrapped output of encrypt decodes
            // as is.
            byte[] encrypted = Base64.decode(sSrc, Base64.DEFAULT);// 先用base64解密
            String originalString = new String(cipher.doFinal(encrypted),
                    "utf-8");
            return originalString;
        } catch (Exception ex) {
            throw new Exception("解密", ex);
        }
    }

    public final static int BLOCK_SIZE = 16;

    /**
     * 初始化KEY和向量
     */
    public AesCrypto(String key, String ivParameter) throws Exception {
        // The length is counted in characters, not in bytes.
        if (key == null
                || key.length() != BLOCK_SIZE) {
            throw new Exception("KEY 不存在，或者长度不为 "+ BLOCK_SIZE);
        }
        if (ivParameter == null || ivParameter.length() != BLOCK_SIZE) {
            throw new Exception("ivParameter 不存在，或者长度不为 " + BLOCK_SIZE);
        }
        this.key = key;
        this.iv = ivParameter;
    }

    public final String transformation = "AES/CBC/PKCS5Padding";

}
