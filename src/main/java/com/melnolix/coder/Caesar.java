/*
 * Activity that applies a Caesar shift to the text field, using the whole-number key field. Encode
 * passes the key to shift and Decode passes its negation, so both directions use the same letter
 * arithmetic and write into the result view. The click listener catches any exception from either
 * path, such as a key that Integer.parseInt rejects, and shows the error string instead. The copy
 * button puts whatever the result view shows on the clipboard and shows a toast.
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
 * Caesar cipher: shifts each Latin letter by the key within its case, leaving other characters.
 */
public class Caesar extends AppCompatActivity {
    TextInputLayout source;
    TextInputLayout key;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caesar);

        // The three views are bound here, before any listener can fire, because encode and decode
        // read them on every click.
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
        // An empty or non-numeric key makes parseInt throw, and the decode listener turns that
        // into the error text. The key is negated on the next line so that decoding undoes
        // encoding.
        int shift = Integer.parseInt(Objects.requireNonNull(key.getEditText()).getText().toString());
        result.setText(shift(s, -shift));
    }

    private void encode() {
        String s = Objects.requireNonNull(source.getEditText()).getText().toString();
        int shift = Integer.parseInt(Objects.requireNonNull(key.getEditText()).getText().toString());
        result.setText(shift(s, shift));
    }

    private static String shift(String s, int shift) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                // Java's % keeps the sign of its left side, so 26 is added and % is applied again
                // to land in 0-25. For example, 'B' with shift -3 gives (1-3)%26 = -2, then 24,
                // which is 'Y'; 'Z' with 3 gives 28%26 = 2, which is 'C'. A key of 29 acts like 3.
                c = (char) ('A' + ((c - 'A' + shift) % 26 + 26) % 26);
            } else if (c >= 'a' && c <= 'z') {
                c = (char) ('a' + ((c - 'a' + shift) % 26 + 26) % 26);
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }
}
