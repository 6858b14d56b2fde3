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

public class Triplet extends AppCompatActivity {
    TextInputLayout source;
    TextView result;
    /**
     * Index i in charAlph pairs with index i in stringAlph, so the two arrays must keep the same
     * length and order. Only upper-case letters appear because input is upper-cased first.
     */
    char[] charAlph = new char[]{'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','R','S','T','V','U','Q','W','X','Y','Z','_',',','.',':','0','1','2','3','4','5','6','7','8','9'};
    String[] stringAlph = new String[]{"CGA","CCA","GTT","TTG","GGC","GGT","TTT","CGC","ATG","AGT","AAG","TGC","TCC","TCT","GGA","GTG","AAC","TCA","ACG","TTC","CTG","CCT","CCG","CTA","AAA","CTT","ATA","TCG","GAT","GCT","ACT","ACC","TAG","GAC","GAG","AGA","TTA","ACA","AGG","GCG"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triplet);

        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);

        Button enc = findViewById(R.id.button2);
        Button dec = findViewById(R.id.button);
        Button cp = findViewById(R.id.button3);

        // Exceptions from encode, including the empty-output case, show the error string.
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
        // Upper-casing lets lower-case codes such as "cgc" match the table.
        String s = Objects.requireNonNull(this.source.getEditText()).getText().toString().toUpperCase();
        StringBuilder stringBuilder = new StringBuilder();
        // Splits on each single whitespace char. Doubled spaces yield empty tokens, which match
        // nothing and are dropped.
        String[] arr = s.split("\\s");
        for(int i = 0; i < arr.length; i++) {
            // Unknown codes are skipped, so "CGC XYZ ATG" decodes to "HI". Case is not restored.
            int ind = findInStrings(arr[i]);
            if (ind != -1) {
                char res = this.charAlph[ind];
                stringBuilder.append(res);
            }
        }
        result.setText(stringBuilder);
    }

    private void encode() {
        // Characters outside charAlph, spaces included, are dropped, e.g. "hi v" gives "CGC ATG TTC".
        String s = Objects.requireNonNull(this.source.getEditText()).getText().toString().toUpperCase();
        StringBuilder stringBuilder = new StringBuilder();
        // Characters are looked up one by one after upper-casing. Anything without a table entry
        // contributes nothing.
        for(int i = 0; i < s.length(); i++) {
            int j = findInChars(s.charAt(i));
            if (j != -1) {
                stringBuilder.append(this.stringAlph[j]);
                stringBuilder.append(' ');
            }
        }
        // If no character was kept, the builder is empty and charAt(-1) throws, which the click
        // handler turns into the error text.
        char ch = stringBuilder.charAt(stringBuilder.length()-1);
        if (ch == ' ') {
            result.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
        } else {
            result.setText(stringBuilder);
        }
    }

    /**
     * Linear scan where the first match wins.
     */
    private int findInChars(char ch) {
        for (int i = 0; i < this.charAlph.length; i++) {
            if (ch == this.charAlph[i]) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Uses exact, case-sensitive equals. decode's upper-casing is what makes mixed-case input
     * match.
     */
    private int findInStrings(String in) {
        for (int i = 0; i < this.stringAlph.length; i++) {
            if (in.equals(this.stringAlph[i])) {
                return i;
            }
        }
        return -1;
    }
}
