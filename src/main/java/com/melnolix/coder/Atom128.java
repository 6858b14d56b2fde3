/*
 * Encodes text as Atom128, a Base64-like scheme that packs 3 bytes into 4 symbols of a fixed,
 * shuffled table, and decodes it again. The encode and decode buttons pass the input field's text
 * to Atom128Encode and Atom128Decode and show the returned string. Any exception along the way
 * shows the shared error string. The copy button puts the result view's text onto the clipboard.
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

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class Atom128 extends AppCompatActivity {
    TextInputLayout source;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atom128);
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
                    result.setText(getResources().getString(R.string.error));
                }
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

    private void decode() {
        String res = Atom128Decode(Objects.requireNonNull(source.getEditText()).getText().toString());
        result.setText(res);
    }

    private void encode() {
        String res = Atom128Encode(Objects.requireNonNull(source.getEditText()).getText().toString());
        result.setText(res);
    }

    /**
     * Packs each group of three input bytes into four 6-bit table indices. An empty input gives
     * an empty result.
     */
    private String Atom128Encode(String str) {
        if (str.isEmpty()) return "";
        // Codes the UTF-8 bytes of the text, one char a byte, so every index stays within 0..63.
        str = new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        StringBuilder res = new StringBuilder();
        int[] Out = new int[4];
        int[] In_ = new int[3];
        int j = 0;
        char[] In;
        char[] Table = "/128GhIoPQROSTeUbADfgHijKLM+n0pFWXY456xyzB7=39VaqrstJklmNuZvwcdEC".toCharArray();
        do {
            In = str.toCharArray();
            // Past the end of input a slot is filled with 0, and the checks below turn that zero
            // into padding.
            In_[0] = j + 1 <= str.length() ? In[j++] : 0;
            In_[1] = j + 1 <= str.length() ? In[j++] : 0;
            In_[2] = j + 1 <= str.length() ? In[j++] : 0;
            // Example: 'M' (77) gives Out[0] = 77>>2 = 19 and Out[1] = (77&3)<<4 = 16. Out[2] and
            // Out[3] then become padding, because the second byte is 0.
            Out[0] = In_[0] >> 2;
            Out[1] = (In_[0] & 3) << 4 | In_[1] >> 4;
            Out[2] = (In_[1] & 0x0f) << 2 | In_[2] >> 6;
            Out[3] = In_[2] & 0x3f;
            // index 64 is the padding character of the table
            if (In_[1] == 0) {
                Out[2] = Out[3] = 64;
            } else if (In_[2] == 0) {
                Out[3] = 64;
            }
            for (int l = 0; l < 4; l++) {
                res.append(Table[Out[l]]);
            }
        } while (j < str.length());
        return res.toString();
    }

    /**
     * Reverses Atom128Encode four symbols at a time. It returns the original text when the decoded
     * bytes form valid UTF-8.
     */
    private String Atom128Decode(String str) {
        StringBuilder res = new StringBuilder();
        int[] Out = new int[4];
        int[] In_ = new int[3];
        int j = 0;
        char[] In;
        String Table = "/128GhIoPQROSTeUbADfgHijKLM+n0pFWXY456xyzB7=39VaqrstJklmNuZvwcdEC";
        do {
            In = str.toCharArray();
            // The input length must be a multiple of four. Otherwise In[j++] runs past the array
            // and throws, which is reported as an error. The same happens for an empty input,
            // because the first read fails.
            Out[0] = Table.indexOf(In[j++]);
            Out[1] = Table.indexOf(In[j++]);
            Out[2] = Table.indexOf(In[j++]);
            Out[3] = Table.indexOf(In[j++]);
            // A symbol missing from the table gives indexOf −1 and is rejected here.
            if (Out[0] < 0 || Out[1] < 0 || Out[2] < 0 || Out[3] < 0) throw new IllegalArgumentException();
            // Example: symbols 19 and 16 give (19<<2) | (16>>4) = 76 | 1 = 77, 'M' again.
            In_[0] = Out[0] << 2 | Out[1] >> 4;
            In_[1] = (Out[1] & 0x0f) << 4 | Out[2] >> 2;
            In_[2] = (Out[2] & 3) << 6 | Out[3];
            res.append((char) In_[0]);
            // A padding index (64) in slot 2 or 3 means that byte was not present in the encoded
            // input, so it is skipped.
            if (Out[2] != 64) res.append((char) In_[1]);
            if (Out[3] != 64) res.append((char) In_[2]);
        } while (j < str.length());
        // Each char is a byte value, so ISO-8859-1 turns the chars back into bytes, which are then
        // read as UTF-8. This undoes the conversion at the start of Atom128Encode.
        return new String(res.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
