/*
 * Encodes text as a series of decimal numbers and decodes it back, using a key typed next to the
 * text. Encode adds to each character code the cycling key's code, the position and the key's last
 * character, then writes a separator symbol picked by the number's last digit. Decode maps each
 * separator back to whitespace, splits, and subtracts the same terms. Both fields are read on
 * every button press, and any exception's message becomes the result text.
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

public class Our extends AppCompatActivity {
    TextInputLayout source;
    /**
     * Its character codes are cycled over the text, and its last character's code is added to
     * every number as well.
     */
    TextInputLayout key;
    TextView result;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our);
        key = findViewById(R.id.keyInputLayout);
        result =findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        Button buttonEncode = findViewById(R.id.button2);
        Button buttonDecode = findViewById(R.id.button);
        Button copy = findViewById(R.id.button3);
        buttonEncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {encode();}catch (Exception e){
                    // Shows the exception's own message, not a fixed error string, so a parse or
                    // index failure reports its own text.
                    result.setText(e.getMessage());
                }
            }
        });
        buttonDecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {decode();}catch (Exception e){
                    result.setText(e.getMessage());
                }
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void decode(){
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        String keyText = Objects.requireNonNull(key.getEditText()).getText().toString();
        result.setText(Decode(text, keyText));
    }
    private void encode() throws Exception {
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        String keyText = Objects.requireNonNull(key.getEditText()).getText().toString();
        result.setText(Encode(text, keyText));
    }

    private String Decode(String text, String keyText) {
        text = text.replaceAll("\\+",  " ");
        text = text.replaceAll("-",  " ");
        text = text.replaceAll("[c\u0441]",  " ");
        text = text.replaceAll("e",  " ");
        text = text.replaceAll("=",  " ");
        text = text.replaceAll("f",  " ");
        text = text.replaceAll("d",  " ");
        text = text.replaceAll("\\.",  " ");
        text = text.replaceAll("a",  " ");
        text = text.replaceAll("b",  " ");
        // String.split drops trailing empty strings, so a final separator is harmless. Two
        // adjacent separators or spaces leave an empty entry, which makes parseInt throw below.
        String [] numbers = text.split("\\s");
        StringBuilder decoded = new StringBuilder();


        StringBuilder total = new StringBuilder();

        // Key codes are written as space-separated decimal text and split back into one entry per
        // key character. An empty key leaves a single empty entry, which makes the parse below
        // throw.
        for (int i = 0; i < keyText.length(); i++) {
            total.append((int) keyText.charAt(i));
            total.append(' ');
        }
        String[] keyCodes = total.toString().split("\\s");
        StringBuilder repeatedKey = new StringBuilder();
        int j = -1;
        // Builds one more key entry than there are numbers, as Encode does; only the first
        // numbers.length entries are read.
        for (int i = 0; i <= numbers.length; i++) {
            // j runs 0, 1, …, keyCodes.length-1, 0, …; for key "AB" the stream is 65 66 65 66 ….
            if (j == keyCodes.length - 1) {j = 0;}else{j++;}
            repeatedKey.append(keyCodes[j]);
            repeatedKey.append(' ');
        }
        String[] keyStream = repeatedKey.toString().split("\\s");
        for (int i = 0; i < numbers.length; i++) {
            // Undoes Encode term by term: "197" with key "B" gives 197 - 66 - 0 - 66 = 65, which
            // is 'A'.
            decoded.append((char) (Integer.parseInt(numbers[i]) - Integer.parseInt(keyStream[i]) - i - keyText.charAt(keyText.length()-1)));
        }

        return decoded.toString();
    }

    /**
     * Each output number is code(text[i]) + code(keyText[i mod key length]) + i + code of the
     * key's last character. For text "A" and keyText "B": 65 + 66 + 0 + 66 = 197, last digit 7
     * gives '.', and the output is "197". An empty key or empty text throws.
     */
    private String Encode(String text, String keyText) {
        StringBuilder totalPlainText = new StringBuilder();
        StringBuilder total = new StringBuilder();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Each UTF-16 char becomes its decimal code as text and is parsed back below, so
            // textCodes has one entry per char.
            totalPlainText.append((int) text.charAt(i));
            totalPlainText.append(' ');
        }
        for (int i = 0; i < keyText.length(); i++) {
            total.append((int) keyText.charAt(i));
            total.append(' ');
        }
        String[] textCodes = totalPlainText.toString().split("\\s");
        String[] keyCodes = total.toString().split("\\s");
        int j = -1;
        StringBuilder repeatedKey = new StringBuilder();
        for (int i = 0; i <= textCodes.length; i++) {
            if (j == keyCodes.length - 1) {j = 0;}else{j++;}
            repeatedKey.append(keyCodes[j]);
            repeatedKey.append(' ');
        }

        String[] keyStream = repeatedKey.toString().split("\\s");
        for (int i = 0; i < textCodes.length; i++) {
            result.append(Integer.parseInt(textCodes[i]) + Integer.parseInt(keyStream[i]) + i + keyText.charAt(keyText.length()-1));
            // Recomputes the same sum to choose the separator, which keeps numbers of different
            // lengths apart and which Decode maps back to a space.
            switch ((Integer.parseInt(textCodes[i]) + Integer.parseInt(keyStream[i]) + i + keyText.charAt(keyText.length()-1))%10) {
                case 0:
                    result.append('+');
                    break;
                case 1:
                    result.append('-');
                    break;
                case 2:
                    result.append('\u0441');
                    break;
                case 3:
                    result.append('e');
                    break;
                case 4:
                    result.append('=');
                    break;
                case 5:
                    result.append('f');
                    break;
                case 6:
                    result.append('d');
                    break;
                case 7:
                    result.append('.');
                    break;
                case 8:
                    result.append('a');
                    break;
                case 9:
                    result.append('b');
                    break;
                default:
                    result.append(' ');
                    break;
            }
        }
        // Drops the separator after the last number, so "197." becomes "197" and separators remain
        // only between numbers.
        return result.toString().substring(0,result.length()-1);
    }
}
