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

public class Megan35 extends AppCompatActivity {
    TextInputLayout source;
    TextView result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_megan35);
        result =findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        Button buttonEncode = findViewById(R.id.button2);
        Button buttonDecode = findViewById(R.id.button);
        Button copy = findViewById(R.id.button3);
        buttonEncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {encode();}catch (Exception e){
                result.setText(getResources().getString(R.string.error));
                }
            }
        });
        buttonDecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {decode();}catch (Exception e){
        result.setText(getResources().getString(R.string.error));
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
        text = Megan35Decode(text);
        result.setText(text);
    }
    private void encode(){
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        text = Megan35Encode(text);
        result.setText(text);
    }
    private String Megan35Encode(String str) {
        if (str.isEmpty()) return "";
        // Codes the UTF-8 bytes of the text, one char a byte, so every index stays within 0..63.
        str = new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        StringBuilder res = new StringBuilder();
        char[] c = "3GHIJKLMNOPQRSTUb=cdefghijklmnopWXYZ/12+406789VaqrstuvwxyzABCDEF5".toCharArray();
        int[] enc = new int[4]; // 4 elems keys converted bytes
        int[] tmp = new int[3]; // 3 elems input storage bytes
        int index = 0;
        while (true) {
            if (index + 1 > str.length()) {
                tmp[0] = 0;
            } else {
                tmp[0] = str.toCharArray()[index];
                index++;
            }
            if (index + 1 > str.length()) {
                tmp[1] = 0;
            } else {
                tmp[1] = str.toCharArray()[index];
                index++;
            }
            if (index + 1 > str.length()) {
                tmp[2] = 0;
            } else {
                tmp[2] = str.toCharArray()[index];
                index++;
            }
            enc[0] = (tmp[0] >> 2);
            enc[1] = ((tmp[0] & 0x3) << 4) | (tmp[1] >> 4);
            enc[2] = ((tmp[1] & 0xF) << 2) | (tmp[2] >> 6);
            enc[3] = (tmp[2] & 0x3F);
            if (tmp[1] == '\u0000') {
                enc[2] = 64;
                enc[3] = 64;
            } else if (tmp[2] == '\u0000') {
                enc[3] = 64;
            }
            for (int i = 0; i < 4; i++) {
                res.append(c[enc[i]]);
            }
            if (index >= str.length()) {
                return res.toString();
            }
        }
    }
    private String Megan35Decode(String str) {
        StringBuilder res = new StringBuilder();
        char[] c = "3GHIJKLMNOPQRSTUb=cdefghijklmnopWXYZ/12+406789VaqrstuvwxyzABCDEF5".toCharArray();
        int[] dec = new int[4];
        int[] tmp = new int[3];
        int index = 0;
        while (true) {
            dec[0] = String.valueOf(c).indexOf(str.toCharArray()[index]);
            index++;
            dec[1] = String.valueOf(c).indexOf(str.toCharArray()[index]);
            index++;
            dec[2] = String.valueOf(c).indexOf(str.toCharArray()[index]);
            index++;
            dec[3] = String.valueOf(c).indexOf(str.toCharArray()[index]);
            index++;
            if (dec[0] < 0 || dec[1] < 0 || dec[2] < 0 || dec[3] < 0) throw new IllegalArgumentException();
            tmp[0] = ((dec[0]) << 2) | (dec[1] >> 4);
            tmp[1] = ((dec[1] & 0xF) << 4) | (dec[2] >> 2);
            tmp[2] = ((dec[2] & 0x3) << 6) | (dec[3]);
            res.append((char)  tmp[0]);
            if ( dec[2] != 64) res.append((char)  tmp[1]);
            if ( dec[3] != 64) res.append((char)  tmp[2]);
            if (index >= str.length()) {
                return new String(res.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
    }
}
