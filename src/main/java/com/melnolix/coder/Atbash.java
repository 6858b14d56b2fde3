/*
 * Mirrors text through an alphabet that the user types in, so the k-th symbol becomes the k-th
 * from the end. Both the encode and the decode button call the same encode method, because
 * applying the mirror twice restores the input. The copy button puts the result view's text onto
 * the clipboard.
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

public class Atbash extends AppCompatActivity {
    TextView result;
    TextInputLayout source, alph;
    /**
     * Refreshed from the alphabet field on every encode call, and read by findInAlphabet during
     * that call.
     */
    String alphabet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atbash);
        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        alph = findViewById(R.id.alphabet);
        Button encodeBtn = findViewById(R.id.button2);
        Button decodeBtn = findViewById(R.id.button);
        Button copyBtn = findViewById(R.id.button3);

        encodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    encode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });

        decodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Decoding reuses encode because the mirror is its own inverse.
                    encode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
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

    private void encode() {
        String src = Objects.requireNonNull(source.getEditText()).getText().toString();
        StringBuilder res = new StringBuilder();
        // Read on each click, so editing the alphabet takes effect at once. An empty alphabet
        // drops every character and gives an empty result.
        alphabet = Objects.requireNonNull(alph.getEditText()).getText().toString();
        for (int i = 0; i < src.length(); i++) {
            // Matching is case-sensitive, and characters missing from the alphabet are dropped
            // from the output.
            if (findInAlphabet(src.charAt(i)) != -1) {
                int k = findInAlphabet(src.charAt(i));
                // Index k maps to length − k − 1; with alphabet "ABCDE", 'B' (1) becomes index 3,
                // 'D'.
                res.append(alphabet.charAt(alphabet.length() - k - 1));
            }
        }
        result.setText(res);
    }

    private int findInAlphabet(char c) {
        // With a repeated symbol in the alphabet, the first occurrence wins, so later copies map
        // by the first one's position.
        for(int i = 0; i < alphabet.length(); i++) {
            if(c == alphabet.charAt(i)){
                return i;
            }
        }
        return -1;
    }
}
