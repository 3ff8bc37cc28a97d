/*
 * Checks NumberUtils rounding, sign detection and byte-size formatting, including what happens on
 * input that is not a number.
 */
package me.goldze.mvvmhabit.utils;

import com.ralrara.light.AppTestSupport;

import org.junit.Test;

import static me.goldze.mvvmhabit.utils.NumberUtils.*;
import static org.junit.Assert.assertEquals;

public class NumberUtilsTest extends AppTestSupport {

    @Test
    public void roundsHalfUp() {
        assertEquals("2.35", keepPrecision("2.345", 2));
        // A negative half rounds away from zero: -2.345 becomes -2.35.
        assertEquals("-2.35", keepPre("-2.345", 2));
        assertEquals("7.0", keepPrecision(Integer.valueOf(7), 1));
        // Text that is not a number, such as "null" or the empty string, comes back unchanged
        // rather than throwing.
        assertEquals("null", keepPrecision("null", 2));
        assertEquals("", keepPre("", 2));
    }

    @Test
    public void judgesTheSign() {
        assertEquals(1, judgeSize("0.01"));
        assertEquals(-1, judgeSize("-3.5"));
        assertEquals(0, judgeSize("0.00"));
        // A bare "-", a double "--" and the empty string count as zero. A trailing percent sign
        // still reads as positive.
        assertEquals(0, judgeSize("-"));
        assertEquals(0, judgeSize("--"));
        assertEquals(0, judgeSize(""));
        assertEquals(1, judgeSize("12.5%"));
    }

    @Test
    public void formatsSizesInKbOrM() {
        // 1536 / 1024 = 1.5, giving 1.50KB. 7 × 512 × 1024 = 3,670,016 bytes, which is 3.5 × 1024
        // × 1024, giving 3.50M.
        assertEquals("1.50KB", sizeFormatNum2String(1536));
        assertEquals("3.50M", sizeFormatNum2String(7 * 512 * 1024));
    }
}
