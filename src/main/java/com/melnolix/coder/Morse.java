/*
 * Activity that turns the text field into Morse code and back using two parallel tables: CODES
 * holds the dot-dash strings and SYMBOLS holds the character at the same index. Encode looks each
 * character up in SYMBOLS and writes the code at that index; decode looks each code up in CODES
 * and writes the character at that index. Any lookup miss throws, and the click listener then
 * shows the error string instead of a partial result. The copy button copies the result view's
 * text.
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

import java.util.Arrays;
import java.util.Objects;

/**
 * International Morse code for A-Z and 0-9: letters split by a space, words by " / ".
 */
public class Morse extends AppCompatActivity {
    TextInputLayout source;
    TextView result;

    /**
     * Codes for A-Z followed by 0-9, matching SYMBOLS.
     */
    private static final String[] CODES = {
            ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..",
            "--", "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-",
            "-.--", "--..",
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----."
    };
    /**
     * Must keep the same order and length as CODES (36 entries each), because moving one entry
     * silently swaps letters in both directions.
     */
    private static final String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morse);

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
        // Words are split on exactly " / " and rejoined with one space, so "... --- ... / .-"
        // gives "SOS A". Letters inside a word must be separated by a single space: a double space
        // yields an empty code, which is not in CODES. Empty input also reaches indexOf with ""
        // and shows the error.
        for (String word : s.split(" / ")) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(' ');
            }
            for (String code : word.trim().split(" ")) {
                int i = Arrays.asList(CODES).indexOf(code);
                // indexOf gives -1 for an unknown code, so charAt throws and the error shows.
                stringBuilder.append(SYMBOLS.charAt(i));
            }
        }
        result.setText(stringBuilder);
    }

    private void encode() {
        // Upper-casing lets lower-case letters find their codes. Words are split on any run of
        // whitespace after trimming, so "sos  ok" becomes "... --- ... / --- -.-". Blank input
        // yields one empty word and an empty result.
        String s = Objects.requireNonNull(source.getEditText()).getText().toString().toUpperCase();
        StringBuilder stringBuilder = new StringBuilder();
        for (String word : s.trim().split("\\s+")) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" / ");
            }
            for (int i = 0; i < word.length(); i++) {
                if (i > 0) {
                    stringBuilder.append(' ');
                }
                // A character without a code gives index -1, which throws.
                stringBuilder.append(CODES[SYMBOLS.indexOf(word.charAt(i))]);
            }
        }
        result.setText(stringBuilder);
    }
}
