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

/**
 * Activity for a keyed numeric cipher: each character becomes a decimal number shifted by the key,
 * and numbers are separated by a symbol picked from that number's last digit.
 */
public class Our extends AppCompatActivity {
    TextInputLayout source;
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
                // An exception from encoding shows its own message in the result field rather than
                // a fixed error string.
                try {encode();}catch (Exception e){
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
        String text2 = Objects.requireNonNull(key.getEditText()).getText().toString();
        result.setText(Decode(text, text2));
    }
    private void encode() throws Exception {
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        String text2 = Objects.requireNonNull(key.getEditText()).getText().toString();
        result.setText(Encode(text, text2));
    }

    /**
     * Inverse of Encode: every separator becomes a space, Latin 'c' as well as the Cyrillic one
     * Encode writes. Each number then has the same key terms subtracted.
     */
    private String Decode(String W, String R) {
        W = W.replaceAll("\\+",  " ");
        W = W.replaceAll("-",  " ");
        W = W.replaceAll("[c\u0441]",  " ");
        W = W.replaceAll("e",  " ");
        W = W.replaceAll("=",  " ");
        W = W.replaceAll("f",  " ");
        W = W.replaceAll("d",  " ");
        W = W.replaceAll("\\.",  " ");
        W = W.replaceAll("a",  " ");
        W = W.replaceAll("b",  " ");
        String [] cR = W.split("\\s");
        StringBuilder s = new StringBuilder();


        StringBuilder total = new StringBuilder();

        for (int i = 0; i < R.length(); i++) {
            total.append((int) R.charAt(i));
            total.append(' ');
        }
        String cR2k = total.toString();
        String[] stockArr = cR2k.split("\\s");
        StringBuilder newV = new StringBuilder();
        int j = -1;
        // Builds one more key entry than there are numbers, as Encode does; only the first
        // cR.length entries are read.
        for (int i = 0; i <= cR.length; i++) {
            if (j == stockArr.length - 1) {j = 0;}else{j++;}
            newV.append(stockArr[j]);
            newV.append(' ');
        }
        String[] stockArr2 = newV.toString().split("\\s");
        StringBuilder decodeChiper = s;
        for (int i = 0; i < cR.length; i++) {
            decodeChiper.append((char) (Integer.parseInt(cR[i]) - Integer.parseInt(stockArr2[i]) - i - R.charAt(R.length()-1)));
        }

        return decodeChiper.toString();
    }

    /**
     * Each output number is code(W[i]) + code(R[i mod key length]) + i + code of the key's last
     * character. For W "A" and R "B": 65 + 66 + 0 + 66 = 197, last digit 7 gives '.', and the
     * output is "197". An empty key or empty text throws.
     */
    private String Encode(String W, String R) {
        StringBuilder totalPlainText = new StringBuilder();
        StringBuilder total = new StringBuilder();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < W.length(); i++) {
            totalPlainText.append((int) W.charAt(i));
            totalPlainText.append(' ');
        }
        for (int i = 0; i < R.length(); i++) {
            total.append((int) R.charAt(i));
            total.append(' ');
        }
        String[] stockArr = totalPlainText.toString().split("\\s");
        String[] stockArr2 = total.toString().split("\\s");
        int j = -1;
        StringBuilder newV = new StringBuilder();
        for (int i = 0; i <= stockArr.length; i++) {
            if (j == stockArr2.length - 1) {j = 0;}else{j++;}
            newV.append(stockArr2[j]);
            newV.append(' ');
        }

        String[] stockArr3 = newV.toString().split("\\s");
        for (int i = 0; i < stockArr.length; i++) {
            result.append(Integer.parseInt(stockArr[i]) + Integer.parseInt(stockArr3[i]) + i + R.charAt(R.length()-1));
            // The sum is never negative, so the remainder is 0 to 9 and the default branch never
            // runs. No separator is a digit, which keeps number boundaries intact for Decode.
            switch ((Integer.parseInt(stockArr[i]) + Integer.parseInt(stockArr3[i]) + i + R.charAt(R.length()-1))%10) {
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
        // Drops the separator after the last number.
        return result.toString().substring(0,result.length()-1);
    }
}
