/*
 * Turns text into the space-separated decimal codes of its UTF-16 chars and back again. Two button
 * handlers each carry their own private helper, which reads the input field and writes the result
 * view. The copy button puts the result view's text onto the clipboard.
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

public class Ascii extends AppCompatActivity {
    TextView result;
    TextInputLayout source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ascii);
        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        Button encodeBtn = findViewById(R.id.button2);
        Button decodeBtn = findViewById(R.id.button);
        Button copyBtn = findViewById(R.id.button3);

        encodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    encode();
                } catch (Exception e) {
                    // Any exception in encoding, including a missing edit text from
                    // requireNonNull, is shown as the shared error string.
                    result.setText(getResources().getString(R.string.error));
                }
            }

            private void encode() {
                String src = Objects.requireNonNull(source.getEditText()).getText().toString();
                StringBuilder res = new StringBuilder();
                for(int i = 0; i < src.length(); i++) {
                    // Each char is followed by one space, so "Hi" becomes "72 105 " with a
                    // trailing space.
                    res.append((int) src.charAt(i)).append(" ");
                }
                result.setText(res);
            }
        });

        decodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    decode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
            }

            private void decode() {
                // Splits on each single whitespace character. A trailing separator is harmless
                // because split drops trailing empty strings. Doubled or leading spaces, or an
                // empty input, yield an empty token that makes parseInt throw, and the input is
                // reported as an error.
                String[] src = Objects.requireNonNull(source.getEditText()).getText().toString().split("\\s");
                StringBuilder res = new StringBuilder();
                for (String s : src) {
                    // The cast keeps only the low 16 bits, so 65601 decodes to 'A' (65601 − 65536
                    // = 65).
                    res.append((char) Integer.parseInt(s));
                }
                result.setText(res);
            }
        });

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the result text as a plain-text clip with an empty label and shows a
                // short toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("", result.getText().toString()));
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
