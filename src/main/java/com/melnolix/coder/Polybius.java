/*
 * Converts letters to two-digit grid coordinates and back, using a 5×5 letter square without J.
 * onCreate fills the grid before it sets any button listener, and both encode and decode read that
 * grid. Each press reads the input field and writes the result view; any exception shows a fixed
 * error string instead.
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

public class Polybius extends AppCompatActivity {
    TextInputLayout source;
    TextView result;
    char[][] array = new char[6][6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polybius);
        addElements();
        result =findViewById(R.id.textResult);
        source = findViewById(R.id.textInputLayout);
        Button buttonEncode = findViewById(R.id.button2);
        Button buttonDecode = findViewById(R.id.button);
        Button copy = findViewById(R.id.button3);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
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
    }
    private void encode(){
        StringBuilder totalPlainText = new StringBuilder();
        // Upper-casing lets lower-case input match the grid. Characters other than letters and
        // spaces match no cell and are dropped. For "Hi J" the output is "2324 24".
        String text = Objects.requireNonNull(source.getEditText()).getText().toString().toUpperCase();
        for (int l = 0; l <= text.length()-1; l++) {
        // J has no cell and shares I's code 24, so it decodes as I.
        if (text.charAt(l) == 'J') totalPlainText.append("24");
        if (text.charAt(l) == ' ') totalPlainText.append(" ");
            for (int i = 1; i <= 5; i++) {
                for (int j = 1; j <= 5; j++) {
                    // A letter matches at most one of the 25 cells, and the match appends its row
                    // digit and then its column digit.
                    if(text.charAt(l) == array[i][j]) {
                        totalPlainText.append(i);
                        totalPlainText.append(j);
                    }
                }
            }
        }
        result.setText(totalPlainText.toString());
    }

    private void decode(){
        // Splitting on each whitespace char keeps word boundaries. Two spaces in a row give an
        // empty word, which shows up as an extra space in the output.
        String[] words = Objects.requireNonNull(source.getEditText()).getText().toString().split("\\s");
        StringBuilder totalPlainText = new StringBuilder();
        for (int l = 0; l <= words.length-1; l++) {
        for (int u = 0; u <= words[l].length()-1; u+=2) {
            String i = String.valueOf(words[l].charAt(u));
            String j = "";
            // A trailing odd character leaves j empty and is ignored.
            if (u != words[l].length()-1) {
                j = String.valueOf(words[l].charAt(u + 1));
            }
                // The j check short-circuits before any parse, so a lone last character is skipped
                // even when it is not a digit. A non-digit anywhere else makes parseInt throw, and
                // digits 0 or 6–9 are skipped. "2324" decodes to "HI".
                if(!i.equals("") && !j.equals("") && Integer.parseInt(i) <= 5 && Integer.parseInt(j) <= 5 && Integer.parseInt(i) >= 1 && Integer.parseInt(j) >= 1) {
                    totalPlainText.append(array[Integer.parseInt(i)][Integer.parseInt(j)]);
                }
        }
            // Words are rejoined with one space between them and none after the last.
            if (l != words.length-1)
            totalPlainText.append(" ");
        }

        result.setText(totalPlainText.toString());
    }



    private void addElements() {
        array[1][1] = 'A';
        array[1][2] = 'B';
        array[1][3] = 'C';
        array[1][4] = 'D';
        array[1][5] = 'E';
        array[2][1] = 'F';
        array[2][2] = 'G';
        array[2][3] = 'H';
        array[2][4] = 'I';
        array[2][5] = 'K';
        array[3][1] = 'L';
        array[3][2] = 'M';
        array[3][3] = 'N';
        array[3][4] = 'O';
        array[3][5] = 'P';
        array[4][1] = 'Q';
        array[4][2] = 'R';
        array[4][3] = 'S';
        array[4][4] = 'T';
        array[4][5] = 'U';
        array[5][1] = 'V';
        array[5][2] = 'W';
        array[5][3] = 'X';
        array[5][4] = 'Y';
        array[5][5] = 'Z';
    }
}
