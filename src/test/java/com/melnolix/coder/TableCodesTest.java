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
 * worked out from the 6-bit split and each table. All but Megan35 group the input as: first char,
 * second if start + 3 <= length, third if start + 5 <= length (so "Hi" makes two groups);
 * Megan35 takes plain groups of three.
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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(encoded, press(a, R.id.button2, plain));
        assertEquals(plain, press(a, R.id.button, encoded));
        return a;
    }

    @Test
    public void atom128TwoCharsMakeTwoPaddedGroups() {
        // H 72 -> 18, 0 -> "D/"; i 105 -> 26, 16 -> "CM"; padding 'C'.
        roundTrip(Atom128.class, "Hi", "D/CCMbCC");
    }

    @Test
    public void megan35GroupsByThree() {
        roundTrip(Megan35.class, "Hello", "cLf8lLC5");
    }

    @Test
    public void zong22OneChar() {
        // A 65 -> 16, 16 -> "55", then two padding '2'.
        roundTrip(Zong22.class, "A", "5522");
    }

    @Test
    public void hazz15ThreeCharsSplitTwoAndOne() {
        roundTrip(Hazz15.class, "abc", "v8i5vG55");
    }

    @Test
    public void gila7FiveCharsSplitThreeOneOne() {
        roundTrip(Gila7.class, "Hello", "0+AkE7GGE5GG");
    }

    @Test
    public void esab46TwoChars() {
        roundTrip(Esab46.class, "Hi", "yA//3w//");
    }

    @Test
    public void tripo5OneChar() {
        roundTrip(Tripo5.class, "x", "egTT");
    }

    @Test
    public void tigo3fxFourCharsSplitTwoOneOne() {
        roundTrip(Tigo3fx.class, "Code", "WILX6FXX6WXX");
    }

    @Test
    public void feron74SixCharsSplitThreeTwoOneAndShortCodeShowsError() {
        Activity a = roundTrip(Feron74.class, "abcdef", "Nu/K8b648w44");
        assertEquals(a.getString(R.string.error), press(a, R.id.button, "Nu/K8"));
    }
}
