/*
 * Runs an affine cipher over the 26 capital letters, driven by three buttons. Encode and decode
 * each read the a and b keys from the input fields, check them with assertAB, and map every letter
 * of the uppercased text. They write the output to the result view. Decoding undoes the cipher
 * with the multiplicative inverse of a from getMultiInverse. The copy button puts whatever the
 * result view holds onto the clipboard.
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

public class Affine extends AppCompatActivity {

    /**
     * Letter positions 0..25 in this string are the cipher's numbers, and its length 26 is the
     * modulus for every calculation below.
     */
    String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    TextView result;
    TextInputLayout source, a_key, b_key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affine);
        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        a_key = findViewById(R.id.a_coef);
        b_key = findViewById(R.id.b_coef);
        Button encodeBtn = findViewById(R.id.button2);
        Button decodeBtn = findViewById(R.id.button);
        Button copyBtn = findViewById(R.id.button3);

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current result text as a plain-text clip with an empty label, then
                // confirms with a short toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("", result.getText().toString()));
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });

        encodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    encode();
                } catch (Exception e) {
                    // Encode errors show the exception's own message, for example from a
                    // non-numeric key, while decode errors show the shared error string.
                    result.setText(e.getMessage());
                }
            }
        });

        decodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    decode();
                }
                catch (Exception e){
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });
    }

    private void encode() {
        // Integer.parseInt throws on an empty or non-numeric key, and the click handler catches
        // it.
        int a = Integer.parseInt(a_key.getEditText().getText().toString());
        int b = Integer.parseInt(b_key.getEditText().getText().toString());
        // Uppercasing lets lowercase input match the capital alphabet; the result is therefore
        // always in capitals.
        String src = source.getEditText().getText().toString().toUpperCase();
        StringBuilder res = new StringBuilder();
        int alphlen = alphabet.length();
        // If the keys fail the check, the loop is skipped and the result view is set to empty
        // text.
        if(assertAB(a, b)) {
            for(int i = 0; i < src.length(); i++) {
                // Characters outside A–Z, such as spaces, digits and punctuation, are dropped from
                // the output, not copied through.
                if(findInAlphabet(src.charAt(i)) != -1) {
                    // Example with a=5, b=8: 'C' is 2, and (2·5+8) % 26 = 18 gives 'S'.
                    int encodedKey = ((findInAlphabet(src.charAt(i)) * a + b) % alphlen);
                    res.append(alphabet.charAt(encodedKey));
                }
            }
        }
        result.setText(res);
    }

    private void decode() {
        int a = Integer.parseInt(a_key.getEditText().getText().toString());
        int b = Integer.parseInt(b_key.getEditText().getText().toString());
        String src = source.getEditText().getText().toString().toUpperCase();
        StringBuilder res = new StringBuilder();
        int alphlen = alphabet.length();
        if(assertAB(a, b)) {
            for(int i = 0; i < src.length(); i++) {
                // Adding 26 before subtracting b keeps the value non-negative, since b ≤ 26.
                // Example with a=5, b=8 (inverse 21): 'S' is 18, (18+26−8)=36, and 21·36 % 26 = 2
                // gives 'C'.
                if(findInAlphabet(src.charAt(i)) != -1) {
                    // x = a^-1 * (y - b) mod m
                    int decodedKey = getMultiInverse(a) * (findInAlphabet(src.charAt(i)) + alphlen - b) % alphlen;
                    res.append(alphabet.charAt(decodedKey));
                }
            }
        }
        result.setText(res);
    }

    private int findInAlphabet(char c) {
        for(int i = 0; i < alphabet.length(); i++) {
            if(alphabet.charAt(i) ==c) {
                return i;
            }
        }
        return -1;
    }

    private boolean assertAB(int a, int b) {
        boolean res = true;
        // Both keys must lie in 1..26; a key of 0 or above 26 is rejected, not reduced modulo 26.
        if(a < 1 || b < 1 || a > alphabet.length() || b > alphabet.length()) {
            res = false;
        }
        // a must share no factor with 26, or the map is not one-to-one and has no inverse. For
        // example, a=13 or a=26 is rejected.
        if(!areRelativelyPrimes(a, alphabet.length())) {
            res = false;
        }
        return res;
    }

    private boolean areRelativelyPrimes(int a, int b) {
        return HCF(a, b) == 1;
    }

    private static int HCF(int a, int b) {
        // Euclid's algorithm by recursion: HCF(5,26) → HCF(26,5) → HCF(5,1) → HCF(1,0) = 1.
        if (b != 0)
            return HCF(b, a % b);
        else
            return a;
    }
    private int getMultiInverse(int a) {
        int res = 0;
        // Brute-force search over 1..25 for i with i·a ≡ 1 (mod 26). The keys checked by assertAB
        // have exactly one such i, for example 21 for a=5; it returns 0 when none exists.
        for(int i = 1; i < alphabet.length(); i++) {
            if(i * a % alphabet.length() == 1)
                res = i;
        }
        return res;
    }
}
