/*
 * Converts text to space-separated hexadecimal char codes and back, with buttons bound in onCreate
 * to encode, decode, and copy the result view's text. Both conversions work on Java chars rather
 * than bytes, and any exception they throw, for example from a token that is not hex, is caught in
 * the listener and shown as the error string.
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

public class Hex extends AppCompatActivity {

    TextInputLayout source;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hex);

        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);

        Button btnEncode = findViewById(R.id.button2);
        Button btnDecode = findViewById(R.id.button);
        Button btnCopy = findViewById(R.id.button3);

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });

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
    }
    private void decode() throws Exception {
        String hexString = Objects.requireNonNull(source.getEditText()).getText().toString();
        // Splits on each single whitespace char, so doubled or leading spaces produce an empty
        // token that parseInt rejects; trailing empties are dropped by split. Empty input also
        // gives one empty token and so the error string.
        String[] hex = hexString.split("\\s");
        StringBuilder dec = new StringBuilder();

        for (int i = 0; i < hex.length; i++) {
            int n = Integer.parseInt(hex[i], 16);
            // The cast keeps only the low 16 bits, so a token such as 10041 becomes char 0x0041,
            // "A".
            dec.append((char)n);
        }
        result.setText(dec.toString());
    }

    private void encode() throws Exception {
        String stringToConvert = Objects.requireNonNull(source.getEditText()).getText().toString();
        char[] ch = stringToConvert.toCharArray();
        // Each char adds its hex and one space; on empty input the buffer stays empty and the
        // trailing-space trim throws, leaving the error string.
        StringBuffer hex = new StringBuffer();

        for (char aCh : ch) {
            // Lowercase with no zero padding: "Hi" gives 48 and 69, shown as "48 69". A character
            // outside the Basic Multilingual Plane is two chars and so two tokens.
            hex.append(Integer.toHexString(aCh));
            hex.append(' ');
        }
        //removing the last extra whitespace
        result.setText(hex.substring(0, hex.length() - 1));
    }
}
