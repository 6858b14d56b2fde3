/*
 * Starts the About screen under Robolectric and checks each of its sixteen text views. Each view
 * must first show the tap placeholder, show its matching description after one click, and return
 * to the placeholder after a second click.
 */
package com.melnolix.coder;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void eachTapTogglesItsOwnDescriptionAndPlaceholder() {
        About a = Robolectric.buildActivity(About.class).setup().get();
        // views and texts are parallel arrays: index i of one must pair with index i of the other,
        // so both arrays change together.
        int[] views = {R.id.textContent1, R.id.textContent2, R.id.textContent3, R.id.textContent4,
                R.id.textContent5, R.id.textContent6, R.id.textContent7, R.id.textContent8, R.id.textContent9,
                R.id.textContent10, R.id.textContent11, R.id.textContent12, R.id.textContent13,
                R.id.textContent14, R.id.textContent15, R.id.textContent16};
        int[] texts = {R.string.base_description, R.string.caesar_description, R.string.binary_description,
                R.string.hex_description, R.string.polybius_description, R.string.vigenere_description,
                R.string.morse_description, R.string.url_description, R.string.ascii_description,
                R.string.railfence_description, R.string.adfgvx_description, R.string.affine_description,
                R.string.atbash_description, R.string.a1z26_description, R.string.triplet_description,
                R.string.t9_description};
        String tap = a.getString(R.string.tap);
        for (int i = 0; i < views.length; i++) {
            TextView v = a.findViewById(views[i]);
            assertEquals(tap, v.getText().toString());
            // performClick runs the view's click listener at once, so the text can be read
            // straight after each click.
            v.performClick();
            assertEquals(a.getString(texts[i]), v.getText().toString());
            // The second click proves the toggle goes back, which leaves every view as it started.
            v.performClick();
            assertEquals(tap, v.getText().toString());
        }
    }
}
