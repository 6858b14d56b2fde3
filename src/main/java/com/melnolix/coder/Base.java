/*
 * Converts text to and from Base64 or Base32, as chosen in a spinner. The spinner listener stores
 * the choice in is64, and the encode and decode listeners read that flag on each click to pick a
 * codec. The input text is encoded from its bytes in the default charset, and decoded bytes are
 * read as UTF-8. The copy button puts the result view's text onto the clipboard.
 */
package com.melnolix.coder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class Base extends AppCompatActivity {
    /**
     * Spinner positions follow this order: position 0 is Base64 and position 1 is Base32.
     */
    String[] itemsSpinner = {"Base64", "Base32"};
    /**
     * Starts true to match setSelection(0). It holds the last spinner choice until the next
     * selection.
     */
    private boolean is64 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, itemsSpinner);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinnerSec = findViewById(R.id.spinner);
        spinnerSec.setAdapter(spinnerArrayAdapter);
        spinnerSec.setSelection(0);
        spinnerSec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 0 selects Base32.
                is64 = position == 0;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Kept as locals; the listeners below capture them, so they are not fields.
        TextView result = findViewById(R.id.textResult);
        TextInputLayout source = findViewById(R.id.textInputLayout);
        Button encodeBtn = findViewById(R.id.button2);
        Button decodeBtn = findViewById(R.id.button);
        Button copyBtn = findViewById(R.id.button3);

        encodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is64) {
                    // Base64.DEFAULT wraps long output onto several lines and ends it with a line
                    // terminator.
                    result.setText(Base64.encodeToString(Objects.requireNonNull(source.getEditText()).getText().toString().getBytes(), Base64.DEFAULT));
                } else {
                    result.setText(Base32.encode(Objects.requireNonNull(source.getEditText()).getText().toString().getBytes()));
                }
            }
        });

        decodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is64) {
                    try {
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // that is shown as the error string. Byte sequences that are not valid
                        // UTF-8 become replacement characters rather than an error.
                        String res = new String(Base64.decode(Objects.requireNonNull(source.getEditText()).getText().toString(), Base64.DEFAULT), StandardCharsets.UTF_8);
                        result.setText(res);
                    } catch (Exception e) {
                        result.setText(getResources().getString(R.string.error));
                    }
                } else {
                    try {
                        // Any exception from Base32.decode is caught and shown as the shared error
                        // string.
                        String res = new String(Base32.decode(Objects.requireNonNull(source.getEditText()).getText().toString()), StandardCharsets.UTF_8);
                        result.setText(res);
                    } catch (Exception e) {
                        result.setText(getResources().getString(R.string.error));
                    }
                }
            }
        });

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the result text as a plain-text clip with an empty label and shows a
                // short toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("", result.getText().toString()));
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
