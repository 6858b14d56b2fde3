/*
 * Activity that runs a Vigenere shift over the text field using the letters of the key field.
 * Encode and decode both call shift, with sign +1 or -1, so decoding subtracts exactly what
 * encoding added. Case is preserved and non-letters are copied unchanged. The click listeners
 * catch any exception, including a key with no letters, and show the error string instead; the
 * copy button copies the result view.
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
 * Vigenere cipher: each Latin letter is shifted by the next letter of the key word, A being 0.
 */
public class Vizhener extends AppCompatActivity {
    TextInputLayout source;
    TextInputLayout key;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vizhener);

        key = findViewById(R.id.keyInputLayout);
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
        String k = Objects.requireNonNull(key.getEditText()).getText().toString();
        // The sign flips every per-letter shift, so decode undoes encode with the same key.
        result.setText(shift(s, k, -1));
    }

    private void encode() {
        String s = Objects.requireNonNull(source.getEditText()).getText().toString();
        String k = Objects.requireNonNull(key.getEditText()).getText().toString();
        result.setText(shift(s, k, 1));
    }

    private static String shift(String s, String k, int sign) {
        // Only the key's letters count, case ignored; a key without letters shows the error.
        StringBuilder keyLetters = new StringBuilder();
        // For example, the key "Le-mon 2" becomes "LEMON"; the filtered key letters, not the raw
        // key text, set each shift.
        for (int i = 0; i < k.length(); i++) {
            char c = Character.toUpperCase(k.charAt(i));
            if (c >= 'A' && c <= 'Z') {
                keyLetters.append(c);
            }
        }
        if (keyLetters.length() == 0) {
            throw new IllegalArgumentException("key has no letters");
        }
        StringBuilder stringBuilder = new StringBuilder();
        int j = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A zero base marks a character that is not an ASCII letter, such as a space, a digit
            // or an accented letter, so it is copied as is.
            char base = c >= 'A' && c <= 'Z' ? 'A' : c >= 'a' && c <= 'z' ? 'a' : 0;
            if (base != 0) {
                // The key advances only on letters of the text.
                int shift = sign * (keyLetters.charAt(j % keyLetters.length()) - 'A');
                // This is the same double modulo as a Caesar shift. Decoding 'L' with key letter L
                // gives 0, which is 'A'; decoding 'A' with L gives (0 - 11) % 26 = -11, then 15,
                // which is 'P'.
                c = (char) (base + ((c - base + shift) % 26 + 26) % 26);
                j++;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }
}
