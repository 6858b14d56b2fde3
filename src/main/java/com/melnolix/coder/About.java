/*
 * Shows sixteen cipher descriptions, each in its own TextView, textContent1 to textContent16,
 * which the toggle methods flip between a short tap prompt and the full description string. Each
 * public toggle takes a View to match the signature Android requires for click handlers named in a
 * layout, and ignores that argument. The methods share no state. Each one reads its view's current
 * text and compares it with R.string.tap. On a match it shows the description; otherwise it shows
 * the tap string.
 */
package com.melnolix.coder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    /**
     * Shows base_description in textContent1 while that view holds the tap string. Any other
     * current text, including the description itself, is replaced by the tap string.
     */
    public void toggleBaseDescription(View view) {
        TextView description = findViewById(R.id.textContent1);
        // The comparison is on exact text. A view whose starting text differs from the tap string
        // therefore shows the tap prompt on its first click, not the description.
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.base_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent2 between the tap string and caesar_description. Both resource strings are
     * fetched on every call rather than cached.
     */
    public void toggleCaesarDescription(View view) {
        TextView description = findViewById(R.id.textContent2);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.caesar_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent3 between the tap string and binary_description, leaving every other view
     * as it is.
     */
    public void toggleBinaryDescription(View view) {
        TextView description = findViewById(R.id.textContent3);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.binary_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent4 between the tap string and hex_description.
     */
    public void toggleHexDescription(View view) {
        TextView description = findViewById(R.id.textContent4);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.hex_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent5 between the tap string and polybius_description.
     */
    public void togglePolybiusDescription(View view) {
        TextView description = findViewById(R.id.textContent5);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.polybius_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent6 between the tap string and vigenere_description.
     */
    public void toggleVigenereDescription(View view) {
        TextView description = findViewById(R.id.textContent6);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.vigenere_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent7 between the tap string and morse_description.
     */
    public void toggleMorseDescription(View view) {
        TextView description = findViewById(R.id.textContent7);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.morse_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent8 between the tap string and url_description.
     */
    public void toggleUrlDescription(View view) {
        TextView description = findViewById(R.id.textContent8);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.url_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent9 between the tap string and ascii_description.
     */
    public void toggleAsciiDescription(View view) {
        TextView description = findViewById(R.id.textContent9);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.ascii_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent10 between the tap string and railfence_description.
     */
    public void toggleRailfenceDescription(View view) {
        TextView description = findViewById(R.id.textContent10);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.railfence_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent11 between the tap string and adfgvx_description.
     */
    public void toggleAdfgvxDescription(View view) {
        TextView description = findViewById(R.id.textContent11);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.adfgvx_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent12 between the tap string and affine_description.
     */
    public void toggleAffineDescription(View view) {
        TextView description = findViewById(R.id.textContent12);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.affine_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent13 between the tap string and atbash_description.
     */
    public void toggleAtbashDescription(View view) {
        TextView description = findViewById(R.id.textContent13);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.atbash_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent14 between the tap string and a1z26_description.
     */
    public void toggleA1z26Description(View view) {
        TextView description = findViewById(R.id.textContent14);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.a1z26_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent15 between the tap string and triplet_description.
     */
    public void toggleTripletDescription(View view) {
        TextView description = findViewById(R.id.textContent15);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.triplet_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }

    /**
     * Flips textContent16 between the tap string and t9_description, the last of the sixteen
     * independent toggles.
     */
    public void toggleT9Description(View view) {
        TextView description = findViewById(R.id.textContent16);
        if(description.getText().toString().equals(getResources().getString(R.string.tap)))
            description.setText(getResources().getString(R.string.t9_description));
        else
            description.setText(getResources().getString(R.string.tap));
    }
}
