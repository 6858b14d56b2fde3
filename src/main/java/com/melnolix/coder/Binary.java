/*
 * Converts typed text to space-separated binary codes and back, on a screen with encode, decode
 * and copy buttons. onCreate wires the buttons. Encode writes the output of stringToBinary into
 * the result view. Decode runs binaryToString and, on any exception, shows an error string
 * instead. Copy puts the current result text on the clipboard.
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

public class Binary extends AppCompatActivity {
    /**
     * Holds the output of the last encode or decode, and is the text the copy button takes.
     */
    TextView result;
    TextInputLayout source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binary);
        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);

        Button encode_btn = findViewById(R.id.button2);
        Button decode_btn = findViewById(R.id.button);
        Button copy_btn = findViewById(R.id.button3);

        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });

        decode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    binaryToString();
                }catch (Exception ex){
                    // Bad input, such as a non-binary token or an empty field, makes parseInt
                    // throw, so the result becomes the error string.
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });

        encode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringToBinary();
            }
        });
    }

    private void stringToBinary(){
        String input = Objects.requireNonNull(source.getEditText()).getText().toString();
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        for (char aChar : chars) {
            // Each UTF-16 char becomes its code with no leading zeros, so widths vary, e.g. 'A'
            // (65) gives 1000001. Every code, the last included, is followed by a space.
            sb.append(Integer.toBinaryString(aChar))
                    .append(' ');
        }
        result.setText(sb.toString());
    }

    private void binaryToString() {
        StringBuilder sb = new StringBuilder();
        // Splits on each single whitespace char. The trailing space from encoding leaves no empty
        // token because split drops trailing empties, but two spaces in a row or an empty field
        // give an empty token that makes parseInt throw.
        String[] tokens = Objects.requireNonNull(source.getEditText()).getText().toString().split("\\s");

        for (int i = 0; i <= tokens.length-1; i++) {
            // The cast keeps only the low 16 bits, so 10000000000000001 (65537) decodes to code 1.
            char c = (char) Integer.parseInt(tokens[i], 2);
            sb.append(c);
        }
        result.setText(sb.toString());
    }
}
