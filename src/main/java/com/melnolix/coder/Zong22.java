/*
 * Screen that turns typed text into a Base64-style string over its own character table and back,
 * showing the outcome in a text view. The encode and decode buttons read the input field, run the
 * matching converter and write its return value into the result view. Any exception from either
 * converter is caught in the click handler and replaced by the error string resource. Encoding
 * works on the UTF-8 bytes of the text, and decoding rebuilds those bytes and reads them as UTF-8,
 * so non-ASCII text round-trips. The copy button puts whatever the result view holds on the
 * clipboard.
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

public class Zong22 extends AppCompatActivity {

    /**
     * Alphabet shared by both directions: encoding picks the character at a six-bit value, and
     * decoding maps a character back with indexOf, so a character's position is its value.
     */
    private static final String base64_code = "ZKj9n+yf0wDVX1s/5YbdxSo=ILaUpPBCHg8uvNO4klm6iJGhQ7eFrWczAMEq3RTt2";

    /**
     * Output view written by the encode and decode actions and read by the copy button.
     */
    TextView result;
    /**
     * Input field; requireNonNull throws if it has no inner EditText, and the click handlers show
     * that as the error text.
     */
    TextInputLayout source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zong22);

        result = findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        Button encode = findViewById(R.id.button2);
        Button decode = findViewById(R.id.button);
        Button copy = findViewById(R.id.button3);

        encode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Failures from the converter end here as the error message instead of crashing
                // the activity.
                try {
                    encode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });
        decode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    decode();
                } catch (Exception e) {
                    result.setText(getResources().getString(R.string.error));
                }
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the result view shows, under an empty clip label, including the
                // error message if one is displayed.
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void decode() {
        String encoded = Zong22Decode(Objects.requireNonNull(source.getEditText()).getText().toString());
        result.setText(encoded);
    }

    private void encode() {
        String encoded = Zong22Encode(Objects.requireNonNull(source.getEditText()).getText().toString());
        result.setText(encoded);
    }

    private String Zong22Encode(String input) {
        // Without this early return the loop would still run once and emit a fully padded group
        // for empty text.
        if (input.isEmpty()) return "";
        // Codes the UTF-8 bytes of the text, one char a byte, so every index stays within 0..63.
        input = new String(input.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        StringBuilder result = new StringBuilder();
        int[] sixbits = new int[4];
        int[] charCode = new int[3];
        int i = 0;
        do {
            // Read up to three characters; missing ones become 0
            int next = i + 1;
            if (next > input.length()) {
                next = i;
                charCode[0] = 0;
            } else {
                charCode[0] = input.toCharArray()[i];
            }
            // next counts consumed characters, and the second and third reads happen only if
            // another character remains. With "abcd", the first pass takes a, b and c and leaves
            // next at 3, and the second pass takes d with two zeros, which later become padding.
            if (next + 1 > input.length()) {
                charCode[1] = 0;
            } else {
                charCode[1] = input.toCharArray()[next];
                next++;
            }
            if (next + 1 > input.length()) {
                charCode[2] = 0;
            } else {
                charCode[2] = input.toCharArray()[next];
                next++;
            }

            // Splits 24 bits into four 6-bit indexes; "Man" (77, 97, 110) gives 19, 22, 5, 46.
            sixbits[0] = charCode[0] >> 2;
            sixbits[1] = ((charCode[0] & 0x3) << 4) | (charCode[1] >> 4);
            sixbits[2] = ((charCode[1] & 0xF) << 2) | (charCode[2] >> 6);
            sixbits[3] = charCode[2] & 0x3F;
            // Index 64 is the padding character
            if (charCode[1] == 0) {
                sixbits[2] = 64;
                sixbits[3] = 64;
            } else if (charCode[2] == 0) {
                sixbits[3] = 64;
            }
            for (int index : sixbits) {
                result.append(base64_code.toCharArray()[index]);
            }
            // Resumes at the first unread character, so each pass consumes up to three bytes and
            // emits four characters.
            i = next;
        } while (i < input.length());
        return result.toString();
    }

    private String Zong22Decode(String input) {
        StringBuilder result = new StringBuilder();
        int[] charCode = new int[4];
        int[] octets = new int[3];
        int i = 0;
        do {
            // Reads four characters per pass. A final group shorter than four, or empty input,
            // runs past the end of the array, and that exception reaches the click handler.
            charCode[0] = base64_code.indexOf(input.toCharArray()[i++]);
            charCode[1] = base64_code.indexOf(input.toCharArray()[i++]);
            charCode[2] = base64_code.indexOf(input.toCharArray()[i++]);
            charCode[3] = base64_code.indexOf(input.toCharArray()[i++]);
            // indexOf gives -1 for a character outside the alphabet, so any such group is
            // rejected.
            if (charCode[0] < 0 || charCode[1] < 0 || charCode[2] < 0 || charCode[3] < 0) throw new IllegalArgumentException();
            // Reverses the encoder's split: indexes 19, 22, 5 and 46 give 76|1=77, 96|1=97 and
            // 64|46=110.
            octets[0] = (charCode[0] << 2) | (charCode[1] >> 4);
            octets[1] = ((charCode[1] & 0xF) << 4) | (charCode[2] >> 2);
            octets[2] = ((charCode[2] & 3) << 6) | charCode[3];
            result.append((char) octets[0]);
            // A padding index in the third or fourth slot means the encoder had no second or third
            // byte there, so that byte is dropped.
            if(charCode[2] != 64) result.append((char) octets[1]);
            if(charCode[3] != 64) result.append((char) octets[2]);
        } while(i < input.length());
        // Each appended char holds one byte value up to 255, so ISO-8859-1 turns them back into
        // the original bytes before UTF-8 decoding.
        return new String(result.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
