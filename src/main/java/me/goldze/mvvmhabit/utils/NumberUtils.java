/*
 * BigDecimal helpers that round numbers and numeric strings with HALF_UP, classify the sign of
 * display strings, and format byte counts as KB or M. The rounding methods that take a String
 * return null, empty and the literal "null" unchanged.
 */
package me.goldze.mvvmhabit.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberUtils {
    /**
     * 1024 * 1024 = 1048576 bytes, the threshold above which sizes are shown in M.
     */
    public static double pers = 1024 * 1024;

    /**
     * 精确后的String
     */
    public static String keepPrecision(String number, int scale) {
        if ("null".equals(number)) return number;
        // toPlainString avoids exponent notation: "2.345" at scale 2 gives "2.35", and "1E+3" at
        // scale 0 gives "1000". Non-numeric text throws NumberFormatException.
        return (TextUtils.isEmpty(number)) ? number : new BigDecimal(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
    /**
     * 精确后的String
     */
    public static String keepPre(String number, int scale) {
        if (TextUtils.isEmpty(number)){
            return number;
        }else {
            if("null".equals(number)) return number;
            number = new BigDecimal(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        return number;
    }
    /**
     * 精确后的String
     */
    public static String keepPre100(String number, int scale) {
        if (TextUtils.isEmpty(number)){
            return number;
        }else {
            if("null".equals(number)) return number;
            number = new BigDecimal(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        return number;
    }
    /**
     * 正数返回1，负数-1,零0
     */
    public static int judgeSize(String number) {
        if (TextUtils.isEmpty(number)){
            return 0;
        }
        if ("-".equals(number)){
            return 0;
        }
        if ("--".equals(number)){
            return 0;
        }
        // Treats the percent sign as the last char, so "12%" becomes "12" and returns 1. Any '-'
        // then gives -1 before parsing, e.g. "-3.5%", while "0.00" returns 0.
        if(number.contains("%")){
            number = number.substring(0, number.length() - 1);
        }
        if (number.contains("-")){
            return -1;
        }
        if (Float.valueOf(number) > 0){
            return 1;
        }else if (Float.valueOf(number) < 0){
            return -1;
        }else {
            return 0;        }
    }
    /**
     * 精确后的String
     */
    public static String keepPrecision(Number number, int scale) {
        // A null Number becomes the string "null", which the String overload returns as is.
        return keepPrecision(String.valueOf(number), scale);
    }
    

    /**
     * 精确后的double
     */
    public static double keepPrecision(double number, int scale) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 at scale 2 rounds to 2.68.
        return BigDecimal.valueOf(number).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 精确后的float
     */
    public static String keepPrecision(float number, int scale) {
        if (number < 0) {
            return "~";
        } else {
            return new BigDecimal(Float.toString(number)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
    }

    public static String sizeFormatNum2String(long size) {
        // Exactly 1048576 is not greater than pers and prints "1024.00KB"; 1572864 prints "1.50M".
        // String.format uses the default locale for the decimal separator.
        if (size > pers) {
            double newStrMemIn = size / pers;
            return shorFormat(newStrMemIn) + "M";
        } else {
            double newStrMemKbIn = (double) size / 1024;
            return shorFormat(newStrMemKbIn) + "KB";
        }
    }


    private static String shorFormat(final double s) {

        return String.format("%.2f", s);

    }

}
