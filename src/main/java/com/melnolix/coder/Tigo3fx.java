/*
 * Turns typed text into a 6-bit symbol code and back, and shows the result in a TextView that can
 * be copied to the clipboard. The encode button takes the field's text to UTF-8 bytes and packs
 * each three bytes into four indices of a 65-symbol alphabet, using the last symbol for padding.
 * The decode button reverses those steps with the same alphabet. Any exception in either direction
 * puts the error string in the result view.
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

public class Tigo3fx extends AppCompatActivity {
    TextInputLayout source;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tigo3fx);

        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);

        Button enc = findViewById(R.id.button2);
        Button dec = findViewById(R.id.button);
        Button cp = findViewById(R.id.button3);

        // Any exception thrown inside encode, such as a layout without an EditText, ends here and
        // replaces the result with the error string.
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
        // Copies whatever the result view shows, so after a failure the error text is copied.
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
        // Decode throws on malformed input, and the decode button's handler catches that.
        String res = Decode(Objects.requireNonNull(this.source.getEditText()).getText().toString());
        result.setText(res);
    }

    private void encode() {
        String res = Encode(Objects.requireNonNull(this.source.getEditText()).getText().toString());
        result.setText(res);
    }

    /**
     * Each pass appends exactly four symbols, so the output length is always a multiple of four,
     * which Decode relies on. Empty input yields an empty result.
     */
    private String Encode(String in) {
        if (in.isEmpty()) return "";
        // Codes the UTF-8 bytes of the text, one char a byte, so every index stays within 0..63.
        in = new String(in.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        StringBuilder stringBuilder = new StringBuilder();

        int[] sextet = new int[4];
        int[] triplet = new int[3];
        char[] alph = "FrsxyzA8VtuvwDEqWZ/1+4klm67=cBCa5Ybdef0g2hij9nopMNO3GHIRSTJKLPQUX".toCharArray();
        // i is the next unread char. The do-while still runs once for a one-char input because the
        // empty case has already returned.
        int i = 0;
        do {
            // i+1 > length means nothing is left at i. A missing byte becomes 0, so the bit
            // arithmetic below still has three operands.
            if (i+1 > in.length()) {
                triplet[0] = 0;
            } else {
                triplet[0] = in.toCharArray()[i++];
            }
            if (i+1 > in.length()) {
                triplet[1] = 0;
            } else {
                triplet[1] = in.toCharArray()[i++];
            }
            if (i+1 > in.length()) {
                triplet[2] = 0;
            } else {
                triplet[2] = in.toCharArray()[i++];
            }
            // Splits 24 bits into four 6-bit groups. For "Ma" (77, 97, then a filler 0) the groups
            // are 19, 22, 4, 0, and the last becomes 64 below.
            sextet[0] = (triplet[0] >> 2);
            sextet[1] = ((triplet[0] & 0x03) << 4) | (triplet[1] >> 4);
            sextet[2] = ((triplet[1] & 0x0f) << 2) | (triplet[2] >> 6);
            sextet[3] = (triplet[2] & 0x3f);

            // index 64 selects the padding symbol
            if (triplet[1] == 0) {
                // Only one byte was read. For "A" (65) the groups 16, 16 are kept and the other
                // two become padding.
                sextet[2] = 64;
                sextet[3] = 64;
            } else if (triplet[2] == 0) {
                // Two bytes were read, so one padding index fills the fourth slot.
                sextet[3] = 64;
            }

            // alph holds 65 symbols, so the padding index 64 maps to the last one.
            for(int s : sextet) {
                stringBuilder.append(alph[s]);
            }
        } while (i < in.length());
        return stringBuilder.toString();
    }
    /**
     * Reads four symbols per pass with no length check. Input whose length is not a multiple of
     * four, including empty input, runs past the end and throws ArrayIndexOutOfBoundsException.
     */
    private String Decode(String in) {
        StringBuilder stringBuilder = new StringBuilder();

        int[] sextet = new int[4];
        int[] triplet = new int[3];
        String alph = "FrsxyzA8VtuvwDEqWZ/1+4klm67=cBCa5Ybdef0g2hij9nopMNO3GHIRSTJKLPQUX";
        int i = 0;
        do {
            sextet[0] = alph.indexOf(in.toCharArray()[i++]);
            sextet[1] = alph.indexOf(in.toCharArray()[i++]);
            sextet[2] = alph.indexOf(in.toCharArray()[i++]);
            sextet[3] = alph.indexOf(in.toCharArray()[i++]);
            // A symbol outside the alphabet makes indexOf return -1, so the whole decode fails
            // instead of producing wrong bytes.
            if (sextet[0] < 0 || sextet[1] < 0 || sextet[2] < 0 || sextet[3] < 0) throw new IllegalArgumentException();
            // Rebuilds the bytes from the groups. For 19, 22, 4, 64: 19<<2|22>>4 = 77,
            // (22&15)<<4|4>>2 = 97, and the third byte is skipped because of the padding.
            triplet[0] = (sextet[0] << 2) | (sextet[1] >> 4);
            triplet[1] = ((sextet[1] & 0x0f) << 4) | (sextet[2] >> 2);
            triplet[2] = ((sextet[2] & 0x03) << 6) | sextet[3];

            stringBuilder.append((char)triplet[0]);
            // A padding index in slot three means the pass carried only one byte.
            if (sextet[2] != 64) {
                stringBuilder.append((char)triplet[1]);
            }
            if (sextet[3] != 64) {
                stringBuilder.append((char)triplet[2]);
            }
        } while (i < in.length());
        // Each char holds one byte, so the ISO-8859-1 round trip gives back the raw bytes, which
        // are then read as UTF-8, the inverse of Encode's first step.
        return new String(stringBuilder.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
