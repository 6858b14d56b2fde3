package com.melnolix.coder;

import org.apache.commons.codec.CodecPolicy;

/**
 * RFC 4648 Base32 (alphabet A-Z then 2-7, '=' padding), used by Base for its Base32 choice. The
 * coding is commons-codec's, strict about the last character.
 */
public class Base32 {
    private static final org.apache.commons.codec.binary.Base32 CODEC =
            new org.apache.commons.codec.binary.Base32(0, null, false, (byte) '=', CodecPolicy.STRICT);

    public static String encode(byte[] data) {
        return CODEC.encodeAsString(data);
    }

    /**
     * The codec skips characters outside the alphabet, so such text is refused here instead of
     * decoding to rubbish.
     */
    public static byte[] decode(String s) {
        if (!CODEC.isInAlphabet(s)) {
            throw new IllegalArgumentException("Not Base32: " + s);
        }
        return CODEC.decode(s);
    }
}
