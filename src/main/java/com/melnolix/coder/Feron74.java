/*
 * Runs the same Base64-style scheme as the sibling screen but with a different 65-character
 * alphabet, on a screen with encode, decode and copy buttons. Text becomes UTF-8 bytes, one per
 * char, and each group of three bytes maps to four alphabet characters. The last alphabet
 * character pads a short final group. Decoding reverses these steps and reads the recovered bytes
 * as UTF-8. Output only round-trips through this screen's alphabet, and any exception from either
 * direction shows an error string in the result view.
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

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class Feron74 extends AppCompatActivity {
    /**
     * Holds the output of the last encode or decode, and is what the copy button places on the
     * clipboard.
     */
    TextView result;
    TextInputLayout source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feron74);

        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);

        Button encode_btn = findViewById(R.id.button2);
        Button decode_btn = findViewById(R.id.button);
        Button copy_btn = findViewById(R.id.button3);

        encode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    encode();
                }catch(Exception ex){
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });

        decode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    decode();
                }catch(Exception ex){
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });

        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void decode(){
        String decoded = Decode(Objects.requireNonNull(source.getEditText()).getText().toString());
        result.setText(decoded);
    }
    private void encode(){
        String encoded = Encode(Objects.requireNonNull(source.getEditText()).getText().toString());
        result.setText(encoded);
    }

    private String Encode(String str) {
        // Returning here keeps empty input from producing one padded four-character group in the
        // do-while below.
        if (str.isEmpty()) return "";
        // Codes the UTF-8 bytes of the text, one char a byte, so every index stays within 0..63.
        str = new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        StringBuilder res = new StringBuilder();
        int[] coders = new int[4];
        int[] octets = new int[3];
        int pos = 0;
        final String base64_coder;
        base64_coder = "75XYTabcS/UVWdefADqr6RuvN8PBCsQtwx2KLyz+OM3Hk9ghi01ZFlmnjopE=GIJ4";
        do{
            /* Three Chars to Four Coders */
            octets[0] = pos + 1 > str.length() ? '\0' : str.toCharArray()[pos++];
            // Once pos reaches the end, missing slots read as zero and pos stops advancing. The
            // checks below use those zeros to decide how much padding the last group needs.
            octets[1] = pos + 1 > str.length() ? '\0' : str.toCharArray()[pos++];
            octets[2] = pos + 1 > str.length() ? '\0' : str.toCharArray()[pos++];
            // Packs 24 bits into four 6-bit indices, e.g. octets 77, 97, 110 give 19, 22, 5, 46.
            coders[0] = (octets[0] >> 2);//抛弃右两位；
            coders[1] = ((octets[0] & 0x03) << 4) | (octets[1] >> 4);//取第一个的右两位，左移4位，和第二个右移4位
            coders[2] = ((octets[1] & 0xF) << 2) | (octets[2] >> 6);//取第二个的右4位，左移两位，和第三个右移6位
            coders[3] = octets[2] & 0x3F;//取第三个的右6位
            /* End of Four Coders */

            /* Make it output string */
            if (octets[1] == '\0') {
                // Index 64 lies outside the 6-bit range and picks the final alphabet character as
                // padding: one leftover byte gives two pad characters, two leftover bytes give
                // one.
                coders[2] = 64;
                coders[3] = 64;
            } else if (octets[2] == '\0') {
                coders[3] = 64;
            }
            for (int i = 0; i < 4; ++i) {
                // Four characters come out of every group, e.g. 5 bytes form two groups and give 8
                // characters.
                res.append(base64_coder.toCharArray()[coders[i]]);
            }
        }while(pos < str.length());

        return res.toString();
    }
    private String Decode(String str) {
        StringBuilder res = new StringBuilder();
        int[] coders = new int[4];
        int[] octets = new int[3];
        int pos = 0;
        final String base64_coder;
        base64_coder = "75XYTabcS/UVWdefADqr6RuvN8PBCsQtwx2KLyz+OM3Hk9ghi01ZFlmnjopE=GIJ4";
        do{
            // Four characters are consumed per pass with no bounds check. Empty input, or a length
            // not divisible by four, throws, and the click handler shows the error text.
            coders[0] = base64_coder.indexOf(str.toCharArray()[pos++]);
            coders[1] = base64_coder.indexOf(str.toCharArray()[pos++]);
            coders[2] = base64_coder.indexOf(str.toCharArray()[pos++]);
            coders[3] = base64_coder.indexOf(str.toCharArray()[pos++]);// 4 Coders
            // Characters not in this alphabet make indexOf return -1 and end decoding with an
            // exception.
            if (coders[0] < 0 || coders[1] < 0 || coders[2] < 0 || coders[3] < 0) throw new IllegalArgumentException();

            // Undoes the packing, e.g. indices 19, 22, 5, 46 rebuild octets 77, 97, 110.
            octets[0] = (coders[0] << 2) | (coders[1] >> 4);
            octets[1] = ((coders[1] & 0x0F) << 4) | (coders[2] >> 2);
            octets[2] = ((coders[2] & 0x03) << 6) | coders[3];// 3 Octets

            res.append((char) octets[0]);
            // Pad indices mark octets the encoder never had, so only real octets are appended.
            if (coders[2] != 64)
                res.append((char) octets[1]);
            if (coders[3] != 64)
                res.append((char) octets[2]);
        } while(pos < str.length());
        // Turns each char back into one byte and reads the byte sequence as UTF-8 to recover the
        // original text.
        return new String(res.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
