/*
 * Round-trips text through AESUtil with a hex key and with a string seed. Only the matching key or
 * seed gives the text back. Failures show up as null, never as the original text.
 */
package me.goldze.mvvmhabit.utils;

import com.ralrara.light.AppTestSupport;

import org.junit.Test;

import java.security.Key;

import static org.junit.Assert.*;

public class AESUtilTest extends AppTestSupport {

    @Test
    public void decodesWithTheSameKeyOnly() {
        AESUtil aes = new AESUtil();
        Key key = aes.getHexKey("00112233445566778899aabbccddeeff");
        String text = "手电筒 torch";
        String secret = aes.encoder(text, key);
        // 32 lower-case hex digits is 16 bytes, one AES block, which is enough for this short
        // text.
        assertTrue(secret, secret.matches("[0-9a-f]{32}"));
        assertEquals(text, aes.decoder(secret, key));
        // A different key may give null or other text; assertNotEquals accepts either.
        assertNotEquals(text, aes.decoder(secret, aes.getHexKey("ffeeddccbbaa99887766554433221100")));
    }

    @Test
    public void decodesWithTheSameSeedOnly() {
        AESUtil aes = new AESUtil();
        String secret = aes.encoder("torch", "seed");

        // A separate AESUtil instance decodes with the same seed, so the key comes from the seed
        // alone and not from instance state.
        assertEquals("torch", new AESUtil().decoder(secret, "seed"));
        assertNotEquals("torch", aes.decoder(secret, "other seed"));
    }

    @Test
    public void failuresGiveNullNotText() {
        AESUtil aes = new AESUtil();
        assertNull(aes.encoder("torch", (Key) null));
        assertNull(aes.decoder("not hex", aes.getHexKey("00112233445566778899aabbccddeeff")));
        assertNull(aes.decoder(aes.encoder("torch", "seed"), (Key) null));
        // An empty text round-trips to an empty string and not to null, so null stands only for
        // failure.
        assertEquals("", aes.decoder(aes.encoder("", "seed"), "seed"));
    }
}
