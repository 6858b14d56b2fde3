/*
 * Encodes text as pairs of the letters A, D, F, G, V and X, and decodes such pairs back, using a
 * 6x6 grid of characters typed into 36 single-character fields. Encode and decode both first call
 * fillArray to copy the grid into the shared square array. Encode then looks up each character
 * with findChar, and decode looks up each pair with findCode. The encode and decode buttons show
 * the error string if anything throws, such as an empty grid field. The copy button copies the
 * shown result to the clipboard.
 */
package com.melnolix.coder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class Adfgvx extends AppCompatActivity {
    TextInputLayout source;
    TextInputLayout key;
    TextView result;
    /**
     * Row i and column k correspond to the letters at positions i and k of "ADFGVX". The contents
     * are valid only after fillArray has run for the current click.
     */
    char[][] square = new char[6][6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adfgvx);
        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        key = findViewById(R.id.keyInputLayout);
        Button encodeButton = findViewById(R.id.button2);
        Button decodeButton = findViewById(R.id.button);
        Button copyButton = findViewById(R.id.button3);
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
                // The clip has an empty label and holds the current result text, which may be the
                // error string.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void fillArray() {
        // The view's letter picks the row and its numeric suffix picks the column, with no suffix
        // meaning column 0. For example, view id b3 fills square[1][3].
        EditText a1 = findViewById(R.id.a), a2 = findViewById(R.id.a1), a3 = findViewById(R.id.a2), a4 = findViewById(R.id.a3), a5 = findViewById(R.id.a4), a6 = findViewById(R.id.a5);
        EditText b1 = findViewById(R.id.b), b2 = findViewById(R.id.b1), b3 = findViewById(R.id.b2), b4 = findViewById(R.id.b3), b5 = findViewById(R.id.b4), b6 = findViewById(R.id.b5);
        EditText c1 = findViewById(R.id.c), c2 = findViewById(R.id.c1), c3 = findViewById(R.id.c2), c4 = findViewById(R.id.c3), c5 = findViewById(R.id.c4), c6 = findViewById(R.id.c5);
        EditText d1 = findViewById(R.id.d), d2 = findViewById(R.id.d1), d3 = findViewById(R.id.d2), d4 = findViewById(R.id.d3), d5 = findViewById(R.id.d4), d6 = findViewById(R.id.d5);
        EditText e1 = findViewById(R.id.e), e2 = findViewById(R.id.e1), e3 = findViewById(R.id.e2), e4 = findViewById(R.id.e3), e5 = findViewById(R.id.e4), e6 = findViewById(R.id.e5);
        EditText f1 = findViewById(R.id.f), f2 = findViewById(R.id.f1), f3 = findViewById(R.id.f2), f4 = findViewById(R.id.f3), f5 = findViewById(R.id.f4), f6 = findViewById(R.id.f5);
        // Only the first character of each field is used. An empty field makes charAt(0) throw,
        // which ends the click with the error message. Duplicate characters are accepted, but
        // lookups only ever find the first one in row-major order.
        square[0][0] = a1.getText().toString().charAt(0);
        square[0][1] = a2.getText().toString().charAt(0);
        square[0][2] = a3.getText().toString().charAt(0);
        square[0][3] = a4.getText().toString().charAt(0);
        square[0][4] = a5.getText().toString().charAt(0);
        square[0][5] = a6.getText().toString().charAt(0);
        square[1][0] = b1.getText().toString().charAt(0);
        square[1][1] = b2.getText().toString().charAt(0);
        square[1][2] = b3.getText().toString().charAt(0);
        square[1][3] = b4.getText().toString().charAt(0);
        square[1][4] = b5.getText().toString().charAt(0);
        square[1][5] = b6.getText().toString().charAt(0);
        square[2][0] = c1.getText().toString().charAt(0);
        square[2][1] = c2.getText().toString().charAt(0);
        square[2][2] = c3.getText().toString().charAt(0);
        square[2][3] = c4.getText().toString().charAt(0);
        square[2][4] = c5.getText().toString().charAt(0);
        square[2][5] = c6.getText().toString().charAt(0);
        square[3][0] = d1.getText().toString().charAt(0);
        square[3][1] = d2.getText().toString().charAt(0);
        square[3][2] = d3.getText().toString().charAt(0);
        square[3][3] = d4.getText().toString().charAt(0);
        square[3][4] = d5.getText().toString().charAt(0);
        square[3][5] = d6.getText().toString().charAt(0);
        square[4][0] = e1.getText().toString().charAt(0);
        square[4][1] = e2.getText().toString().charAt(0);
        square[4][2] = e3.getText().toString().charAt(0);
        square[4][3] = e4.getText().toString().charAt(0);
        square[4][4] = e5.getText().toString().charAt(0);
        square[4][5] = e6.getText().toString().charAt(0);
        square[5][0] = f1.getText().toString().charAt(0);
        square[5][1] = f2.getText().toString().charAt(0);
        square[5][2] = f3.getText().toString().charAt(0);
        square[5][3] = f4.getText().toString().charAt(0);
        square[5][4] = f5.getText().toString().charAt(0);
        square[5][5] = f6.getText().toString().charAt(0);
    }
    private void encode() {
        StringBuilder text = new StringBuilder();
        // The input is uppercased before matching, and grid entries are compared exactly. A
        // lowercase grid letter is therefore never found by encode.
        String plainText = Objects.requireNonNull(source.getEditText()).getText().toString().replaceAll("\\s,[^a-zA-Z0-9]","").toUpperCase();
        fillArray();
        for(int i = 0; i < plainText.length(); i++) {
            // Spaces pass through as single spaces. Characters found nowhere in the square, for
            // which findChar returns "NAN", are dropped. Each found character becomes two letters:
            // a 'K' at square[2][4] yields "FV".
            if(plainText.charAt(i) != ' ') {
                if (!findChar(plainText.charAt(i)).equals("NAN"))
                    text.append(findChar(plainText.charAt(i)));
            } else text.append(" ");
        }
        result.setText(text);
    }
    private void decode() {
        StringBuilder text = new StringBuilder();
        // The split is on single whitespace characters, so two adjacent spaces produce an empty
        // word. That word adds no pairs but keeps its separating space.
        String[] words = Objects.requireNonNull(source.getEditText()).getText().toString().replaceAll("\\s,[^a-zA-Z0-9]","").toUpperCase().split("\\s");
        // The square must be refilled before findCode reads it, so decode uses the grid as it
        // stands at this click.
        fillArray();
        for (int i = 0; i < words.length; i++) {
            String token;
            // Each word is read two letters at a time. A word of odd length makes charAt(k+1)
            // throw, so the click shows the error string.
            for(int k = 0; k < words[i].length(); k+=2) {
                token = String.valueOf(words[i].charAt(k)) + String.valueOf(words[i].charAt(k+1));
                // findCode returns '▲' for a pair with a letter outside ADFGVX, and such pairs are
                // skipped. For example, "FV" reads square[2][4] while "FZ" is dropped.
                if(findCode(token) != '▲')
                    text.append(findCode(token));
            }
            // Rejoins the words with one space each, adding no space after the last word.
            if(i != words.length - 1)
                text.append(" ");
        }
        result.setText(text);
    }

    // Returns the coordinate pair of c in the square, or "NAN" if it is not there
    private String findChar(char c) {
        String temp = "";
        // Scans row by row and returns on the first match, so with duplicates the lowest row, then
        // the lowest column, wins. Each miss overwrites temp with "NAN", so a full scan without a
        // match returns "NAN".
        for(int i = 0; i <= 5; i++)
            for(int k = 0; k <= 5; k++) {
                if(c == square[i][k]) {
                    temp = String.valueOf("ADFGVX".charAt(i)) + String.valueOf("ADFGVX".charAt(k));
                    return temp;
                }
                temp = "NAN";
            }
        return temp;
    }

    // Returns '▲' when the pair is not a valid coordinate
    private char findCode(String s) {
        char temp = '▲';
        // indexOf gives -1 for a letter outside ADFGVX, which sends the array access out of
        // bounds.
        int m = "ADFGVX".indexOf(s.charAt(0));
        int n = "ADFGVX".indexOf(s.charAt(1));
        try {
            // The out-of-bounds exception is swallowed here, so temp keeps its '▲' default and
            // decode skips the pair.
            temp = square[m][n];
        } catch (Exception e) {
        }

        return temp;
    }
}
