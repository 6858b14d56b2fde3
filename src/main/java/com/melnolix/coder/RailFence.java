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

public class RailFence extends AppCompatActivity {
    TextInputLayout source;
    TextInputLayout key;
    TextView result;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rail_fence);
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
        int depth = Integer.parseInt(Objects.requireNonNull(key.getEditText()).getText().toString());

        char[][] matrix = makeMatrix(depth, text.length());
        int offset = depth > 1 ? 1 : 0; // Row step; flips at the top and bottom rails, none on one rail
        int i = 0; // index of the next cipher character to place

        for (int row = 0; row < matrix.length; row++) {
            for (int column = 0, y = 0; column < matrix[y].length; column++, y += offset) {
                if ((y + offset == matrix.length) || ((y + offset) == -1))
                    offset *= -1;
                if (y == row) {
                    matrix[y][column] = text.charAt(i);
                    i++;
                }
            }
        }

        String plain = buildString(transpose(matrix));
        result.setText(plain);
    }
    private void encode(){
        String text = Objects.requireNonNull(source.getEditText()).getText().toString();
        int depth = Integer.parseInt(Objects.requireNonNull(key.getEditText()).getText().toString());

        char[][] matrix = makeMatrix(depth, text.length());
        int offset = depth > 1 ? 1 : 0; // Row step; flips at the top and bottom rails, none on one rail

        for (int column = 0, y = 0; column < matrix[y].length; column++, y += offset) {
            if ((y + offset == matrix.length) || ((y + offset) == -1))
                offset *= -1;
            matrix[y][column] = text.charAt(column);
        }
        result.setText(buildString(matrix));
    }
    /**
     * Creates a
     * <code>char</code>
     * matrix
     *
     * @param m rows
     * @param n columns
     * @return matrix of given size
     */
    private static char[][] makeMatrix(int m, int n) {
        char[][] matrix = new char[m][];
        for (int row = 0; row < m; row++)
            matrix[row] = new char[n];
        return matrix;
    }

    /**
     * Uses StringBuilder to return
     * <code>char[][]</code>
     * as a
     * <code>String</code>
     * and skips empty (zero) cells
     *
     * @param matrix matrix to read row by row
     * @return the non-empty characters in row order
     */
    private static String buildString(char[][] matrix) {
        StringBuilder sb = new StringBuilder();
        for (char[] s : matrix)
            for (char c : s)
                if (c != '\u0000')
                    sb.append(c);
        return sb.toString();
    }

    /**
     * Uses the char[row][col] naming convention of a transposed matrix
     *
     * @param matrix matrix to transpose
     * @return the transposed matrix
     */

    private static char[][] transpose(char[][] matrix) {
        char[][] transposed = makeMatrix(matrix[0].length, matrix.length);

        for (int row = 0; row < matrix.length; row++)
            for (int col = 0; col < matrix[row].length; col++)
                transposed[col][row] = matrix[row][col];

        return transposed;
    }
}
