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

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Objects;

public class Url extends AppCompatActivity {
    TextInputLayout source;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url);

        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);

        Button enc = findViewById(R.id.button2);
        Button dec = findViewById(R.id.button);
        Button cp = findViewById(R.id.button3);

        // Copies the shown result, including the error text after a failed conversion.
        cp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", result.getText().toString());
                cm.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
        enc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    encode();
                } catch (Exception e) {
                    // Decoding a malformed escape such as "%zz" throws IllegalArgumentException,
                    // which lands here.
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
    }

    private void decode() throws UnsupportedEncodingException {
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        // In form decoding, "+" becomes a space.
        result.setText(URLDecoder.decode(text, "UTF-8"));
    }

    private void encode() throws UnsupportedEncodingException {
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        // Form encoding turns spaces into "+" and reserved chars into escapes, so "a b&c" becomes
        // "a+b%26c". The charset-name overload is why UnsupportedEncodingException is declared.
        result.setText(URLEncoder.encode(text,"UTF-8"));
    }
}
