/*
 * Turns text from an input field into a string of key characters and back, showing the outcome in
 * a result view and copying it to the clipboard on request. onCreate wires three buttons: encode
 * and decode each read the field, run the matching converter and write the text view, while copy
 * takes whatever the text view holds at that moment. Each converter works on the UTF-8 bytes of
 * the text, three bytes to four key characters, with index 64 of the key marking absent bytes. Any
 * exception thrown while converting, including from malformed input to decode, is caught in the
 * listener and replaced by the error string.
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

public class Gila7 extends AppCompatActivity {

    /**
     * Input layout whose inner EditText supplies the text for both encode and decode; if it has no
     * EditText, requireNonNull throws and the listener shows the error string.
     */
    TextInputLayout source;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gila7);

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

        // Decode throws on a character missing from the key or on input whose length is not a
        // multiple of four; both end up here as the error string.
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
                // Copies the result view's current text, so after a failed conversion the error
                // string itself is what gets copied.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void decode() {
        String encoded = Objects.requireNonNull(source.getEditText()).getText().toString();
        String decoded = Gila7Decode(encoded);
        result.setText(decoded);
    }

    private void encode() {
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        String encoded = Gila7Encode(text);
        result.setText(encoded);
    }

    /**
     * Packs every three bytes of the input into four six-bit indexes into key.
     */
    private String Gila7Encode(String input) {
        // Empty input must return here: otherwise the loop would still emit one group built from
        // zero-filled bytes, key[0], key[0] and two padding characters.
        if (input.isEmpty()) return "";
        // Codes the UTF-8 bytes of the text, one char a byte, so every index stays within 0..63.
        input = new String(input.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        int[] octet = new int[3];
        int[] codeGroup = new int[4];
        int h = 0;
        int i = 0;
        String key = "7ZSTJK+W=cVtBCasyf0gzA8uvwDEq3XH/1RMNOILPQU4klm65YbdeFrx2hij9nopG";
        StringBuilder encoded = new StringBuilder();

        char[] charArray;
        while (true) {
            charArray = input.toCharArray();

            // Past the end a slot becomes 0 and h stops advancing, so the last group is
            // zero-filled and h reaches input.length() only once every byte is consumed.
            octet[0] = h + 1 <= input.length() ? charArray[h++] : 0;
            octet[1] = h + 1 <= input.length() ? charArray[h++] : 0;
            octet[2] = h + 1 <= input.length() ? charArray[h++] : 0;

            // Splits 24 bits into four 6-bit values. For "A" (65) alone: 65>>2 = 16 and (65&3)<<4
            // = 16, then the last two become padding, giving key[16], key[16], key[64], key[64].
            codeGroup[0] = octet[0] >> 2;
            codeGroup[1] = (octet[0] & 0x3) << 4 | octet[1] >> 4;
            codeGroup[2] = (octet[1] & 0xF) << 2 | octet[2] >> 6;
            codeGroup[3] = octet[2] & 0x3F;

            // index 64 of the key is the padding character
            if (octet[1] == 0) {
                // Running out of input leaves the second slot at 0, so a group holding one byte
                // keeps only two real indexes.
                codeGroup[2] = 64;
                codeGroup[3] = 64;
            } else if (octet[2] == 0) {
                // A group holding two bytes keeps three real indexes and one padding index.
                codeGroup[3] = 64;
            }

            for(i = 0; i < 4; i++) {
                encoded.append(key.toCharArray()[codeGroup[i]]);
            }

            // Checked after each complete group, so an input of n bytes yields 4 * ceil(n / 3)
            // characters, for example 4 for n = 3 and 8 for n = 4.
            if (h >= input.length()) {
                return encoded.toString();
            }
        }
    }

    /**
     * Reverses Gila7Encode with the same key, mapping each four characters back to their indexes
     * and rebuilding up to three bytes. Empty input, or a length not a multiple of four, makes
     * charArray[h++] run past the end and throw; a character absent from the key gives indexOf -1
     * and the explicit IllegalArgumentException.
     */
    private String Gila7Decode(String input) {
        String b64 = "7ZSTJK+W=cVtBCasyf0gzA8uvwDEq3XH/1RMNOILPQU4klm65YbdeFrx2hij9nopG";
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

            // Example: indexes 16, 16, 64, 64 give octet[0] = 16<<2 | 16>>4 = 65, the byte of "A";
            // octet[1] and octet[2] are computed but dropped because their positions hold padding.
            octet[0] = codeGroup[0] << 2 | codeGroup[1] >> 4;
            octet[1] = (codeGroup[1] & 0xF) << 4 | codeGroup[2] >> 2;
            octet[2] = (codeGroup[2] & 0x3) << 6 | codeGroup[3];

            decoded.append((char)octet[0]);
            // A padding index at a position means the encoder had no byte there, so that octet is
            // not appended.
            if (codeGroup[2] != 64) {
                decoded.append((char) octet[1]);
            }
            if (codeGroup[3] != 64) {
                decoded.append((char) octet[2]);
            }
        } while (h < input.length());
        // Each char is 0..255, so it turns back into one byte; reading those bytes as UTF-8 undoes
        // the byte step in encode.
        return new String(decoded.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
