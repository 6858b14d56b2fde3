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

public class Zara128 extends AppCompatActivity {
    TextInputLayout source;
    /**
     * The second input field. Its text is only used for its summed char values.
     */
    TextInputLayout key;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zara128);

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
                ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", result.getText().toString());
                cm.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void decode() {
        String[] arr = Objects.requireNonNull(this.source.getEditText()).getText().toString().split("\\s");
        String k = Objects.requireNonNull(this.key.getEditText()).getText().toString();
        StringBuilder stringBuilder = new StringBuilder();
        // An empty key leaves keyCode at 0, so the output is the plain char codes.
        int keyCode = 0;
        if (!k.equals("")) {
            for (int i = 0; i < k.length(); i++) {
                keyCode += k.charAt(i);
            }
        }
        // Each token must be an integer. An empty token from doubled spaces or empty input makes
        // parseInt throw. The char cast keeps the low 16 bits, so a wrong key still yields some
        // character.
        for (String s : arr) {
            stringBuilder.append((char) (Integer.parseInt(s) - keyCode));
        }
        result.setText(stringBuilder);
    }

    private void encode() {
        String s = Objects.requireNonNull(this.source.getEditText()).getText().toString();
        String k = Objects.requireNonNull(this.key.getEditText()).getText().toString();
        StringBuilder stringBuilder = new StringBuilder();
        int keyCode = 0;
        if (!k.equals("")) {
            for (int i = 0; i < k.length(); i++) {
                keyCode += k.charAt(i);
            }
        }
        for (int i = 0; i < s.length(); i++) {
            // With key "ab", keyCode is 97+98 = 195, so "Hi" becomes 267 and 300.
            int ch = s.charAt(i) + keyCode;
            stringBuilder.append(ch).append(' ');
        }
        // Drops the trailing space. Empty text leaves the builder empty, so substring(0, -1)
        // throws and the handler shows the error.
        result.setText(stringBuilder.substring(0,stringBuilder.length() - 1));
    }
}
