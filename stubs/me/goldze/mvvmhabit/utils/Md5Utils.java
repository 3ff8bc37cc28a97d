// Stand-in for the MVVMHabit library's Md5Utils (no registry serves MVVMHabit): the MD5 of a
// string's UTF-8 bytes as lower-case hex, by commons-codec.
package me.goldze.mvvmhabit.utils;

import org.apache.commons.codec.digest.DigestUtils;

public final class Md5Utils {
    private Md5Utils() {
    }

    public static String getMD5(String text) {
        return DigestUtils.md5Hex(text);
    }
}
