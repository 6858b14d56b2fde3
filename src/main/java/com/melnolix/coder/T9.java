/*
 * Activity that writes text as multi-tap keypad presses and reads it back. Encode finds the KEYS
 * entry holding each character and repeats that key's digit once per place, giving one code per
 * input character, separated by spaces, with a space written as "0". Decode splits on whitespace,
 * validates each code and picks the letter by the code's length. A failed lookup or validation
 * throws, and the click listener then shows the error string.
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

import java.util.Objects;

/**
 * T9-style multi-tap keypad code: each letter is its key digit pressed once per place on the key.
 */
public class T9 extends AppCompatActivity {
    TextInputLayout source;
    TextView result;

    /**
     * Letters on keys 2 to 9, so KEYS[d - 2] belongs to digit d.
     */
    private static final String[] KEYS = {"ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t9);

        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);

        Button enc = findViewById(R.id.button2);
        Button dec = findViewById(R.id.button);
        Button cp = findViewById(R.id.button3);

        enc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    encode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });
        dec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    decode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });
        cp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", result.getText().toString());
                cm.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void decode() {
        String s = Objects.requireNonNull(source.getEditText()).getText().toString();
        StringBuilder stringBuilder = new StringBuilder();
        // Each whitespace-separated code gives one output character. Blank input leaves one empty
        // code, whose charAt(0) throws and shows the error.
        for (String code : s.trim().split("\\s+")) {
            if (code.equals("0")) {
                stringBuilder.append(' ');
                continue;
            }
            // The code must be one digit 2-9 repeated at most as many times as its key has letters.
            char d = code.charAt(0);
            // The range test runs first, so d - '2' is only used as an index when it is 0-7. For
            // example, "2222" fails because key 2 has only three letters.
            if (d < '2' || d > '9' || code.length() > KEYS[d - '2'].length()) {
                throw new IllegalArgumentException("bad code " + code);
            }
            for (int i = 1; i < code.length(); i++) {
                if (code.charAt(i) != d) {
                    throw new IllegalArgumentException("bad code " + code);
                }
            }
            // The press count picks the letter: "444" is KEYS[2] = "GHI" at index 2, which is 'I';
            // "7777" is the fourth letter of "PQRS", which is 'S'.
            stringBuilder.append(KEYS[d - '2'].charAt(code.length() - 1));
        }
        result.setText(stringBuilder);
    }

    private void encode() {
        // Only the ' ' character becomes "0". Digits, punctuation and other whitespace are on no
        // key, so they throw.
        String s = Objects.requireNonNull(source.getEditText()).getText().toString().toUpperCase();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i > 0) {
                stringBuilder.append(' ');
            }
            char c = s.charAt(i);
            if (c == ' ') {
                stringBuilder.append('0');
                continue;
            }
            // Linear search over the eight keys. For example, 'H' stops at k = 2 with place 1, so
            // two presses of '4' are written, and "HI" becomes "44 444".
            int k = 0;
            while (k < KEYS.length && KEYS[k].indexOf(c) < 0) {
                k++;
            }
            // A character on no key leaves k at KEYS.length, so KEYS[k] throws.
            int place = KEYS[k].indexOf(c);
            for (int j = 0; j <= place; j++) {
                // The digit for key index k is '2' + k, which matches the KEYS[d - 2] layout.
                stringBuilder.append((char) ('2' + k));
            }
        }
        result.setText(stringBuilder);
    }
}
