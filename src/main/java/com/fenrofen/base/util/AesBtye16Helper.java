/*
 * Encrypts and decrypts strings with AES/CBC under a 128-bit key derived from a secret string. The
 * secret's bytes seed a SHA1PRNG, and a KeyGenerator draws the key from it, so encrypt and decrypt
 * rebuild the same key on every call. The String methods handle Base64 on the outside, return
 * empty or null input unchanged, and return null on any failure. toHex renders bytes as uppercase
 * hex.
 */
package com.fenrofen.base.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesBtye16Helper {
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS7Padding";// AES是加密方式 CBC是工作模式 PKCS7Padding是填充模式
    private static final String AES = "AES";// AES 加密
    private static final String SHA1PRNG = "SHA1PRNG";// SHA1PRNG 随机种子算法
    public static final String CODE_TYPE = "UTF-8";
    /**
     * Digits are indexed by nibble value in appendHex.
     */
    public static final String HEX = "0123456789ABCDEF";

    // 由种子派生 128 位 AES 密钥
    private static byte [] getRawKey(byte [] seed) throws Exception {
        KeyGenerator  kgen = KeyGenerator.getInstance(AES);
        SecureRandom sr;
        // Above API 23 the in-app CryptoProvider supplies SHA1PRNG. On API 23 and below, the
        // provider is requested by the name "Crypto".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            sr = SecureRandom.getInstance(SHA1PRNG, new CryptoProvider());
        } else {
            sr = SecureRandom.getInstance(SHA1PRNG, "Crypto");
        }
        sr.setSeed(seed);
        // Seeding before any output makes the generator's stream depend on the seed, so the same
        // secret yields the same 16-byte key.
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        return skey.getEncoded();
    }

    /**
     * Declares a provider named "Crypto", version 1.0, that maps SecureRandom.SHA1PRNG to an
     * implementation class. It is created on each call and passed in directly, not installed.
     */
    public static class CryptoProvider extends Provider {
        public CryptoProvider() {
            super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG",
                    "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }

    public static String encrypt(String secretKey, String cleartext) {
        if (TextUtils.isEmpty(cleartext)) {
            return cleartext;
        } else {
            try {
                // getBytes uses the platform default charset, not CODE_TYPE. Base64.DEFAULT
                // inserts line breaks, which decode accepts.
                byte[] result = encrypt(secretKey, cleartext.getBytes());
                return new String(Base64.encode(result, Base64.DEFAULT));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    // 以全零 IV 做 AES/CBC 加密
    @SuppressLint("TrulyRandom")
    private static byte[] encrypt(String secretKey, byte[] clear) throws Exception {
        byte[] raw = getRawKey(secretKey.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        // The IV length comes from the cipher's block size, 16 bytes for AES, and decrypt builds
        // the same IV so the two sides match.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(clear);
    }

    public static String decrypt(String secretKey, String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        } else {
            try {
                byte[] result = decrypt(secretKey, Base64.decode(content, Base64.DEFAULT));
                return new String(result);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Any failure, such as a wrong secret that causes a padding error, is only logged, and null is
     * returned.
     */
    public static byte[] decrypt(String secretKey, byte[] content) {
        byte[] raw = null;
        try {
            raw = getRawKey(secretKey.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            return cipher.doFinal(content);
        } catch (Exception e) {
            Log.d("secret---1-", e.toString());
        }
        return null;
    }


    public static String toHex(byte[] buf) {
        // Null input gives an empty string.
        if (buf == null)
            return "";
        // Capacity is two characters per byte.
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // The high nibble is appended first. Masking with 0x0f drops sign extension, so byte -1
        // gives (b>>4)&0x0f = 15 and b&0x0f = 15, which is "FF".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }
}
