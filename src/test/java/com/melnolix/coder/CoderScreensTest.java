/*
 * Robolectric tests that drive single-field coder screens the way a user does: start the activity,
 * type into the text field, click Encode or Decode, and read the result view. check holds separate
 * expectations for encoding and decoding, because some coders do not return the exact input, and
 * showsError expects the screen's error string. A last test covers the shared copy button and its
 * toast.
 */
package com.melnolix.coder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The coders with only a text field: type, press Encode or Decode, read the result. */
@RunWith(RobolectricTestRunner.class)
public class CoderScreensTest {
    /**
     * Every coder screen uses these ids: button2 for Encode and button for Decode; button3 is
     * Copy.
     */
    private static final int ENCODE = R.id.button2, DECODE = R.id.button;

    private static <T extends Activity> T start(Class<T> screen) {
        T a = Robolectric.buildActivity(screen).setup().get();
        // Runs the work posted to the main thread during setup, so the screen is settled before
        // any typing.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Types text, presses the button and returns what the result view shows. */
    private static String press(Activity a, int button, String text) {
        ((TextInputLayout) a.findViewById(R.id.textInputLayout)).getEditText().setText(text);
        a.findViewById(button).performClick();
        return ((TextView) a.findViewById(R.id.textResult)).getText().toString();
    }

    /** Encodes plain, expecting encoded; decodes encoded, expecting decoded. */
    private static void check(Activity a, String plain, String encoded, String decoded) {
        // The two presses are independent: decoding starts from the expected encoded text, not
        // from whatever encoding produced.
        assertEquals(encoded, press(a, ENCODE, plain));
        assertEquals(decoded, press(a, DECODE, encoded));
    }

    private static void showsError(Activity a, int button, String text) {
        assertEquals(a.getString(R.string.error), press(a, button, text));
    }

    @Test
    public void base64RoundTripEndsWithNewline() {
        // Without a spinner change, Base gives Base64, whose output ends in a newline.
        check(start(Base.class), "Hi", "SGk=\n", "Hi");
    }

    @Test
    public void base32ChosenInSpinnerRoundTripsAndRejectsBadCode() {
        Base a = start(Base.class);
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(1);
        // Idling lets the spinner's selection callback run, so Base switches to Base32 before the
        // press. "Hi" is 16 bits, which makes four Base32 characters padded with '=' to eight.
        shadowOf(Looper.getMainLooper()).idle();
        check(a, "Hi", "JBUQ====", "Hi");
        // '1' and '!' are outside the Base32 alphabet, so Base32.decode throws instead of skipping
        // them.
        showsError(a, DECODE, "1!");
    }

    @Test
    public void binaryWritesUnpaddedCodesWithTrailingSpace() {
        // H is 72 = 1001000 and i is 105 = 1101001: there are no leading zeros, and each code is
        // followed by a space.
        check(start(Binary.class), "Hi", "1001000 1101001 ", "Hi");
    }

    @Test
    public void hexRoundTripAndNonHexShowsError() {
        Hex a = start(Hex.class);
        check(a, "Hi", "48 69", "Hi");
        showsError(a, DECODE, "zz");
    }

    @Test
    public void asciiWritesDecimalCodes() {
        check(start(Ascii.class), "Hi", "72 105 ", "Hi");
    }

    @Test
    public void urlEscapesUtf8BytesAndSpacesAndBadEscapeShowsError() {
        Url a = start(Url.class);
        // é is U+00E9, which is the two UTF-8 bytes C3 A9; '&' becomes %26 and the space becomes
        // '+'.
        check(a, "a b&\u00e9", "a+b%26%C3%A9", "a b&\u00e9");
        showsError(a, DECODE, "%zz");
    }

    @Test
    public void polybiusWritesRowAndColumnKeepingWordBreaks() {
        check(start(Polybius.class), "Hello World", "2315313134 5234423114", "HELLO WORLD");
    }

    @Test
    public void tripletDropsUnknownCharsAndDecodesUpperCase() {
        // Three letters give three codes and the space is dropped, so decoding returns "HIV" in
        // upper case.
        check(start(Triplet.class), "hi v", "CGC ATG TTC", "HIV");
    }

    @Test
    public void a1z26JoinsPlacesWithDashesAndRejectsTextWithoutLetters() {
        A1z26 a = start(A1z26.class);
        check(a, "HI YOU", "8-9-0-25-15-21", "HI YOU");
        showsError(a, ENCODE, "abc!");
    }

    @Test
    public void atbashReversesTheAlphabetBothWays() {
        check(start(Atbash.class), "HELLO", "SVOOL", "HELLO");
    }

    @Test
    public void morseRoundTripAndUnknownCodeShowsError() {
        Morse a = start(Morse.class);
        check(a, "SOS", "... --- ...", "SOS");
        showsError(a, DECODE, "......");
    }

    @Test
    public void t9RoundTripAndOverlongCodeShowsError() {
        T9 a = start(T9.class);
        check(a, "HI", "44 444", "HI");
        showsError(a, DECODE, "2222");
    }

    @Test
    public void copyPutsResultOnClipboardAndToasts() {
        Hex a = start(Hex.class);
        press(a, ENCODE, "Hi");
        a.findViewById(R.id.button3).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("48 69", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
