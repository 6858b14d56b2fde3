package com.melnolix.coder;

import java.io.ByteArrayOutputStream;

/**
 * RFC 4648 Base32 (alphabet A-Z then 2-7, '=' padding), used by Base for its Base32 choice.
 */
public class Base32 {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    public static String encode(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xFF);
            bits += 8;
            while (bits >= 5) {
                bits -= 5;
                stringBuilder.append(ALPHABET.charAt((buffer >> bits) & 31));
            }
        }
        if (bits > 0) {
            // The last bits are padded with zeros on the right to fill one character.
            stringBuilder.append(ALPHABET.charAt((buffer << (5 - bits)) & 31));
        }
        while (stringBuilder.length() % 8 != 0) {
            stringBuilder.append('=');
        }
        return stringBuilder.toString();
    }

    public static byte[] decode(String s) {
        String text = s.toUpperCase().replaceAll("=+$", "");
        int rest = text.length() % 8;
        if (rest == 1 || rest == 3 || rest == 6) {
            throw new IllegalArgumentException("invalid Base32 length");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (int i = 0; i < text.length(); i++) {
            int value = ALPHABET.indexOf(text.charAt(i));
            if (value < 0) {
                throw new IllegalArgumentException("invalid Base32 character");
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xFF);
            }
        }
        // Leftover bits (fewer than 8) are the zero fill from encoding and are dropped.
        return out.toByteArray();
    }
}
