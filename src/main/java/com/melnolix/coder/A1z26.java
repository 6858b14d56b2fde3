/*
 * Converts text to and from dash-separated numbers. Each number is a character's zero-based
 * position in the alphabet string loaded from resources in onCreate. The encode and decode buttons
 * run encode or decode, and if either one throws they show the error string instead. The copy
 * button puts whatever the result view shows onto the clipboard. Both directions share the
 * alphabet and result fields.
 */
package com.melnolix.coder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class A1z26 extends AppCompatActivity {
    TextInputLayout source;
    TextView result;
    String alphabet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a1z26);
        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        Button encodeButton = findViewById(R.id.button2);
        Button decodeButton = findViewById(R.id.button);
        Button copyButton = findViewById(R.id.button3);
        // The alphabet must be loaded before any click, because encode, decode and findInAlph all
        // index into it.
        alphabet = getResources().getString(R.string.alph);
        encodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    encode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }

            }
        });
        decodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    decode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }

            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has an empty label and carries the current result text, which may be
                // the error string.
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Splits the input on '-' and maps each piece through alphabet.charAt, so for an alphabet
     * "abc" the input "2-0-1" gives "cab". A piece that is not an integer or falls outside the
     * alphabet is printed and skipped rather than failing the whole decode. Empty input splits
     * into one empty piece, which fails to parse and leaves an empty result.
     */
    private void decode() {
        String[] numbers = Objects.requireNonNull(source.getEditText()).getText().toString().split("-");
        StringBuilder temp = new StringBuilder();
        for(int i = 0; i < numbers.length; i++) {
            try {
                temp.append(alphabet.charAt(Integer.parseInt(numbers[i])));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        result.setText(temp);
    }
    private void encode() {
        String letters = Objects.requireNonNull(source.getEditText()).getText().toString();
        StringBuilder temp = new StringBuilder();
        for(int i = 0; i < letters.length(); i++) {
            // Characters not in the alphabet are dropped. Each kept character adds its index and a
            // dash, so with alphabet "abc" the input "c a" builds "2-0-".
            if(findInAlph(letters.charAt(i)) != -1) {
                temp.append(findInAlph(letters.charAt(i)));
                temp.append('-');
            }

        }
        // Trims the trailing dash. When no character matched, temp is empty and charAt(-1) throws,
        // so the click handler shows the error string.
        if(temp.charAt(temp.length()-1) == '-')
            result.setText(temp.substring(0,temp.length()-1));
        else
            result.setText(temp);
    }
    /**
     * A linear search that returns the first index of letter in alphabet, or -1. If the alphabet
     * repeats a character, its earlier position wins.
     */
    private int findInAlph(char letter) {
        int index = -1;
        for(int i = 0; i < alphabet.length(); i++)
            if(letter == alphabet.charAt(i)) {
                index = i;
                break;
            }
        return index;
    }
}
