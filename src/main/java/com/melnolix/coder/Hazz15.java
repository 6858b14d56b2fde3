/*
 * Converts text in an input field to a string of characters drawn from a fixed key and back,
 * writing the outcome to a result view that a third button copies to the clipboard. Each button
 * listener in onCreate calls encode or decode, which read the field, run the converter and set the
 * text view. The converters treat the text as UTF-8 bytes, pack each three bytes into four 6-bit
 * key indexes, and use index 64 for positions with no byte. Exceptions from either converter are
 * caught in the listener and shown as the error string.
 */
package com.melnolix.coder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class Hazz15 extends AppCompatActivity {

    /**
     * Holds the EditText read by encode and decode; a layout without one makes requireNonNull
     * throw, which the listener turns into the error string.
     */
    TextInputLayout source;
    TextView result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hazz15);

        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);

        Button btnEncode = findViewById(R.id.button2);
        Button btnDecode = findViewById(R.id.button);
        Button btnCopy = findViewById(R.id.button3);

        btnEncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    encode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });

        // Malformed input to decode, such as a stray character or a length that is not a multiple
        // of four, throws and lands here.
        btnDecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    decode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clip carries the result view's text as it stands, including the error string
                // after a failed conversion.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void decode() {
        String encoded = Objects.requireNonNull(source.getEditText()).getText().toString();
        String decoded = Hazz15Decode(encoded);
        result.setText(decoded);
    }

    private void encode() {
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        String encoded = Hazz15Encode(text);
        result.setText(encoded);
    }

    /**
     * Splits the input into three-byte blocks, each giving four six-bit indexes into key.
     */
    private String Hazz15Encode(String input) {
        // Without this early return an empty field would still produce four characters, two of
        // them padding, from an all-zero group.
        if (input.isEmpty()) return "";
        // Codes the UTF-8 bytes of the text, one char a byte, so every index stays within 0..63.
        input = new String(input.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        int h = 0;
        int i = 0;
        String key = "HNO4klm6ij9n+J2hyf0gzA8uvwDEq3X1Q7ZKeFrWcVTts/MRGYbdxSo=ILaUpPBC5";
        int[] codeGroup = new int[4];
        StringBuilder encoded = new StringBuilder();
        int[] octet = new int[3];
        char[] charArray;

        while(true) {
            charArray = input.toCharArray();

            // Reads up to three bytes; a slot past the end stays 0 and leaves h unchanged.
            octet[0] = h + 1 <= input.length() ? charArray[h++] : 0;
            octet[1] = h + 1 <= input.length() ? charArray[h++] : 0;
            octet[2] = h + 1 <= input.length() ? charArray[h++] : 0;

            // Example with "Ma" (77, 97): 77>>2 = 19, (77&3)<<4 | 97>>4 = 16|6 = 22, (97&0xF)<<2 |
            // 0 = 4, and the fourth index becomes padding, giving indexes 19, 22, 4, 64.
            codeGroup[0] = octet[0] >> 2;
            codeGroup[1] = (octet[0] & 0x3) << 4 | octet[1] >> 4;
            codeGroup[2] = (octet[1] & 0xF) << 2 | octet[2] >> 6;
            codeGroup[3] = octet[2] & 0x3F;

            // index 64 of the key is the padding character
            if (octet[1] == 0) {
                // Only one byte was left for this group, so the last two outputs are padding.
                codeGroup[2] = 64;
                codeGroup[3] = 64;
            } else if (octet[2] == 0) {
                // Two bytes were left, so only the last output is padding.
                codeGroup[3] = 64;
            }

            for(i = 0; i < 4; i++) {
                encoded.append(key.toCharArray()[codeGroup[i]]);
            }

            // The loop ends after the group that consumed the final byte, so output length is
            // always a multiple of four.
            if (h >= input.length()) {
                return encoded.toString();
            }
        }
    }

    /**
     * Undoes Hazz15Encode with the same key, four characters per step. Each indexOf result below 0
     * means a character outside the key and raises IllegalArgumentException; reading past the end,
     * on empty input or on a length not a multiple of four, throws from the array access instead.
     */
    private String Hazz15Decode(String input) {
        String b64 = "HNO4klm6ij9n+J2hyf0gzA8uvwDEq3X1Q7ZKeFrWcVTts/MRGYbdxSo=ILaUpPBC5";
        int[] codeGroup = new int[4];
        int[] octet = new int[3];
        int h = 0;
        StringBuilder decoded = new StringBuilder();

        do {
            char[] charArray = input.toCharArray();

            codeGroup[0] = b64.indexOf(charArray[h++]);
            codeGroup[1] = b64.indexOf(charArray[h++]);
            codeGroup[2] = b64.indexOf(charArray[h++]);
            codeGroup[3] = b64.indexOf(charArray[h++]);
            if (codeGroup[0] < 0 || codeGroup[1] < 0 || codeGroup[2] < 0 || codeGroup[3] < 0) throw new IllegalArgumentException();

            // Example: indexes 19, 22, 4, 64 give octet[0] = 76 | 1 = 77 and octet[1] = 6<<4 |
            // 4>>2 = 97, so "Ma" is restored and octet[2] is skipped as padding.
            octet[0] = codeGroup[0] << 2 | codeGroup[1] >> 4;
            octet[1] = (codeGroup[1] & 0xF) << 4 | codeGroup[2] >> 2;
            octet[2] = (codeGroup[2] & 0x3) << 6 | codeGroup[3];

            decoded.append((char)octet[0]);
            // An octet is appended only when its position was not padding in the encoder's output.
            if (codeGroup[2] != 64) {
                decoded.append((char) octet[1]);
            }
            if (codeGroup[3] != 64) {
                decoded.append((char) octet[2]);
            }
        } while (h < input.length());
        // Turns the chars back into single bytes through ISO-8859-1 and reads them as UTF-8,
        // reversing the conversion done before encoding.
        return new String(decoded.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
