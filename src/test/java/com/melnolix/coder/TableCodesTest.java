/*
 * Robolectric tests for each coder screen: a shared helper types text into the input field, clicks
 * a button and reads the result view. Each test encodes with button2 and decodes with button on
 * one activity, so every code is checked in both directions.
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

/**
 * Base64-like codes with their own 65-char tables (index 64 is padding). Expected values were
 * worked out from the 6-bit split of the text's UTF-8 bytes, in groups of three, and each table.
 */
@RunWith(RobolectricTestRunner.class)
public class TableCodesTest {
    private static String press(Activity a, int button, String text) {
        ((TextInputLayout) a.findViewById(R.id.textInputLayout)).getEditText().setText(text);
        a.findViewById(button).performClick();
        return ((TextView) a.findViewById(R.id.textResult)).getText().toString();
    }

    private static Activity roundTrip(Class<? extends Activity> screen, String plain, String encoded) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        // Runs anything that setup posted to the main looper, before the first click.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(encoded, press(a, R.id.button2, plain));
        // The same activity is reused, so the input field now holds the encoded text in place of
        // the plain text.
        assertEquals(plain, press(a, R.id.button, encoded));
        return a;
    }

    @Test
    public void atom128TwoCharsMakeOnePaddedGroup() {
        // H 72, i 105 -> 18, 6, 36 -> "DI5"; padding 'C'.
        roundTrip(Atom128.class, "Hi", "DI5C");
    }

    @Test
    public void megan35GroupsByThreeAndCodesCyrillicAsUtf8() {
        // Five bytes make one full group of three plus two left over, which gives eight
        // characters.
        roundTrip(Megan35.class, "Hello", "cLf8lLC5");
        // Six Cyrillic letters take two UTF-8 bytes each: 12 bytes make four full groups, so 16
        // characters with no padding.
        roundTrip(Megan35.class, "\u041f\u0440\u0438\u0432\u0435\u0442", "uOF=WSHyuQQb9nLH");
    }

    @Test
    public void zong22CodesCyrillicInFullGroups() {
        roundTrip(Zong22.class, "\u041f\u0440\u0438\u0432\u0435\u0442", "rwtYH1jArVV5JPyj");
    }

    @Test
    public void hazz15ThreeCharsMakeOneGroup() {
        roundTrip(Hazz15.class, "abc", "v8jK");
    }

    @Test
    public void gila7FiveCharsSplitThreeAndTwo() {
        roundTrip(Gila7.class, "Hello", "0+AkE+9G");
    }

    @Test
    public void esab46TwoChars() {
        roundTrip(Esab46.class, "Hi", "ysU/");
    }

    @Test
    public void tripo5ThreeCharsMakeOneGroup() {
        roundTrip(Tripo5.class, "xyz", "e+53");
    }

    @Test
    public void tigo3fxFourCharsSplitThreeAndOne() {
        roundTrip(Tigo3fx.class, "Code", "WIPe6WXX");
    }

    @Test
    public void feron74SixCharsMakeTwoGroupsAndShortCodeShowsError() {
        Activity a = roundTrip(Feron74.class, "abcdef", "Nu/K8bRz");
        // Five characters are not a whole group of four, so decoding shows the error string
        // instead of a result.
        assertEquals(a.getString(R.string.error), press(a, R.id.button, "Nu/K8"));
    }
}
