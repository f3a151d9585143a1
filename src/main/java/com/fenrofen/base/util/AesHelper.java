package com.fenrofen.base.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, no padding) with a 16-character key, as the devices encrypt the head of their pictures.
 */
public class AesHelper {

    public static byte[] decrypt(String key, byte[] data) {
        return decrypt(key, data, 0, data.length);
    }

    public static byte[] decrypt(String key, byte[] data, int offset, int length) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(data, offset, length - length % 16);
        } catch (Exception e) {
            return null;
        }
    }
}
