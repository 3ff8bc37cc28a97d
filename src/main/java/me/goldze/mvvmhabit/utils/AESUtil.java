/*
 * AES helper that turns a text seed or a hex string into a key, and converts UTF-8 text to and
 * from lowercase hex ciphertext with AES/ECB/PKCS5Padding. The one-argument encoder and decoder
 * derive their key from the interface's private_key through getKey, so both directions agree as
 * long as the same seed is used. The key and cipher methods return null on failure rather than
 * throwing.
 */
package me.goldze.mvvmhabit.utils;

import java.io.IOException;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * AES对称式加解密
 */
public class AESUtil implements EncryptUtil {

    @Override
    public Key getKey(String seed) {
        SecretKey secretKey = null;
        try {
            // Android's SHA1PRNG ignores setSeed, so the 128-bit key is taken from the seed's
            // digest: the same seed gives the same key.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
            secretKey = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (Exception ignored) {
        }
        return secretKey;
    }

    @Override
    public Key getHexKey(String key) {
        Key secretKey = null;
        try {
            // Key length is half the hex length: 32 hex chars give a 16-byte AES-128 key and 64
            // give AES-256; odd-length or non-hex input is caught and null is returned.
            byte[] keybyte = Hex.decodeHex(key.toCharArray());
            secretKey = new SecretKeySpec(keybyte, "AES");
        } catch (Exception e) {
            System.out.println("获取KEY AES异常:" + e);
        }
        return secretKey;
    }

    @Override
    public String encoder(String content, Key sk) {
        String hexStr = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sk);
            // PKCS5 padding rounds up to the next full 16-byte block, so 5 UTF-8 bytes encrypt to
            // 16 bytes (32 hex chars) and exactly 16 bytes encrypt to 32 bytes (64 hex chars).
            byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));
            hexStr = byteArr2HexStr(encrypted);
        } catch (Exception ignored) {
        }
        return hexStr;
    }

    @Override
    public String encoder(String content, String key) {
        Key secretKey = getKey(key);
        return encoder(content, secretKey);
    }

    @Override
    public String encoder(String content) {
        Key secretKey = getKey(private_key);
        return encoder(content, secretKey);
    }

    @Override
    public String decoder(String content, Key key) {
        String decryptContent = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // decodeHex accepts upper- or lower-case hex; any exception here, such as odd-length
            // hex, leaves the result null.
            byte[] decrypted = cipher.doFinal(Hex.decodeHex(content.toCharArray()));
            decryptContent = new String(decrypted, "UTF-8");
        } catch (Exception ignored) {
        }
        return decryptContent;
    }

    @Override
    public String decoder(String content, String key) {
        Key secretKey = getKey(key);
        return decoder(content, secretKey);
    }

    @Override
    public String decoder(String content) {
        Key secretKey = getKey(private_key);
        return decoder(content, secretKey);
    }

    private static String byteArr2HexStr(byte[] arrB) throws Exception {
        int iLen = arrB.length;
        StringBuffer sb = new StringBuffer(iLen * 2);
        for (int i = 0; i < iLen; i++) {
            int intTmp = arrB[i];
            // Java bytes are signed, so adding 256 maps -1 to 255 ("ff"); values below 16 get a
            // leading zero, so 10 becomes "0a" and each byte yields two chars.
            while (intTmp < 0) {
                intTmp = intTmp + 256;
            }
            if (intTmp < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(intTmp, 16));
        }
        return sb.toString();
    }

    public static void main(String[] args) throws IOException {
    }
}
