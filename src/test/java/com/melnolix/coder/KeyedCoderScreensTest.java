/*
 * Robolectric tests for coder screens that read a key as well as text. start types the key into
 * keyInputLayout right after setup, or skips it when passed null for screens whose keys live in
 * other fields or have a default; those tests then type into the key fields themselves. The
 * helpers mirror CoderScreensTest: type the text, press Encode or Decode, and compare the result
 * view, with separate expectations for each direction.
 */
package com.melnolix.coder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coders that also read a key (or two). */
@RunWith(RobolectricTestRunner.class)
public class KeyedCoderScreensTest {
    private static final int ENCODE = R.id.button2, DECODE = R.id.button;

    private static <T extends Activity> T start(Class<T> screen, String key) {
        T a = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each press reads the key field at click time, so the key must be typed before any press.
        if (key != null) type(a, R.id.keyInputLayout, key);
        return a;
    }

    private static void type(Activity a, int field, String text) {
        ((TextInputLayout) a.findViewById(field)).getEditText().setText(text);
    }

    private static String press(Activity a, int button, String text) {
        type(a, R.id.textInputLayout, text);
        a.findViewById(button).performClick();
        return ((TextView) a.findViewById(R.id.textResult)).getText().toString();
    }

    private static void check(Activity a, String plain, String encoded, String decoded) {
        assertEquals(encoded, press(a, ENCODE, plain));
        assertEquals(decoded, press(a, DECODE, encoded));
    }

    private static void showsError(Activity a, int button, String text) {
        assertEquals(a.getString(R.string.error), press(a, button, text));
    }

    @Test
    public void caesarShiftsLettersByTheKey() {
        // With key 3, H becomes K, W becomes Z and o becomes r; the comma and the space pass
        // through.
        check(start(Caesar.class, "3"), "Hello, World", "Khoor, Zruog", "Hello, World");
    }

    @Test
    public void caesarNonNumberKeyShowsError() {
        // "three" is not an integer, so the key parse fails and the error string shows.
        showsError(start(Caesar.class, "three"), ENCODE, "Hello");
    }

    @Test
    public void vigenereShiftsByTheKeyword() {
        check(start(Vizhener.class, "LEMON"), "ATTACK AT DAWN", "LXFOPV EF RNHR", "ATTACK AT DAWN");
    }

    @Test
    public void vigenereKeyWithoutLettersShowsError() {
        // "123" has no letters, so the key is rejected and the error string shows.
        showsError(start(Vizhener.class, "123"), ENCODE, "ATTACK");
    }

    @Test
    public void affineMapsEachLetterDroppingTheRest() {
        Affine a = start(Affine.class, null);
        type(a, R.id.a_coef, "5");
        type(a, R.id.b_coef, "8");
        // C (2) -> 2*5+8 = 18 = S; F (5) -> 33 mod 26 = 7 = H; the space is dropped.
        check(a, "AFFINE CIPHER", "IHHWVCSWFRCP", "AFFINECIPHER");
    }

    @Test
    public void affineKeyWithoutInverseGivesEmptyResult() {
        Affine a = start(Affine.class, null);
        type(a, R.id.a_coef, "2");
        type(a, R.id.b_coef, "8");
        // The expected result is empty, not the error string.
        assertEquals("", press(a, ENCODE, "C"));
    }

    @Test
    public void affineNonNumberKeyShowsMessageOnEncodeAndErrorOnDecode() {
        Affine a = start(Affine.class, null);
        type(a, R.id.a_coef, "x");
        type(a, R.id.b_coef, "8");
        // The two directions report a bad coefficient differently: Encode shows the number-format
        // message itself, while Decode shows the error string.
        assertEquals("For input string: \"x\"", press(a, ENCODE, "C"));
        showsError(a, DECODE, "S");
    }

    @Test
    public void railFenceReadsTheZigzagRailByRail() {
        // On three rails, the top rail holds W, E, C, R, L, T, E, which start the expected
        // "WECRLTEERDSOEEFEAOCAIVDEN".
        check(start(RailFence.class, "3"), "WEAREDISCOVEREDFLEEATONCE", "WECRLTEERDSOEEFEAOCAIVDEN",
                "WEAREDISCOVEREDFLEEATONCE");
    }

    @Test
    public void railFenceNonNumberKeyShowsError() {
        showsError(start(RailFence.class, "x"), ENCODE, "WEARE");
    }

    @Test
    public void adfgvxWritesRowAndColumnLettersOfTheSquare() {
        // Default square: A-Z then 0-9 row by row; H is row D column D, 5 is row X column D.
        check(start(Adfgvx.class, null), "hi 5", "DDDF XD", "HI 5");
    }

    @Test
    public void zara128AddsTheKeyCodeSum() {
        // "ab" = 97 + 98 = 195: H 72 -> 267, i 105 -> 300.
        check(start(Zara128.class, "ab"), "Hi", "267 300", "Hi");
    }

    @Test
    public void ourAddsKeyCodesAndPositionWithDigitSeparators() {
        Our a = start(Our.class, "B");
        // With key "B", A gives 65 + 66 + position 0 + 66 = 197; a single code needs no separator.
        check(a, "A", "197", "A");
        // Key "ab": H 72+97+0+98 = 267, i 105+98+1+98 = 302; 267 ends in 7, so '.' separates.
        type(a, R.id.keyInputLayout, "ab");
        check(a, "Hi", "267.302", "Hi");
    }

    @Test
    public void ourEmptyKeyShowsTheExceptionMessage() {
        // An empty key shows the exception's own message rather than the error string.
        assertEquals("Index 0 out of bounds for length 0", press(start(Our.class, ""), ENCODE, "A"));
    }
}
