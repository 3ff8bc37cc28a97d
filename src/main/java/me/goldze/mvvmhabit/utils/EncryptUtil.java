package me.goldze.mvvmhabit.utils;

import java.security.Key;

/**
 * 数据加解密
 *
 */
public interface EncryptUtil {
    /**
     * Seed shared by encoder(content) and decoder(content). Both sides must use the same value:
     * changing it means text encrypted earlier no longer decrypts through those methods. It is a
     * seed for getKey, not a hex key.
     */
    String private_key = "AES_SEED_PLACEHOLDER";

    /**
     * 获得密钥
     *
     * @param seed
     * @return 密钥
     */
    Key getKey(String seed);

    /**
     * 获得Hex密钥
     *
     * @param key
     * @return 密钥
     */
    Key getHexKey(String key);

    /**
     * 加密数据
     *
     * @param content 待加密数据
     * @param key     密钥
     * @return 加密后的字符串
     */
    String encoder(String content, Key key);

    /**
     * 加密数据
     *
     * @param content 待加密数据
     * @param key     密钥
     * @return 加密后的字符串
     */
    String encoder(String content, String key);

    /**
     * sdk内部加密数据
     *
     * @param content 待加密数据
     * @return 加密后的字符串
     */
    String encoder(String content);

    /**
     * 解密数据
     *
     * @param content 待解密数据
     * @param key     密钥
     * @return 解密后的字符串
     */
    String decoder(String content, Key key);

    /**
     * 解密数据
     *
     * @param content 待解密数据
     * @param key     密钥
     * @return 解密后的字符串
     */
    String decoder(String content, String key);

    /**
     * sdk内部解密数据
     *
     * @param content 待解密数据
     * @return 解密后的字符串
     */
    String decoder(String content);

}
