/*
 * Robolectric tests of the main screen: the shimmering title and the native ad shown at start, the
 * navigation drawer, the exit confirmation dialog, the About entry, and the launch of every coder
 * screen. Each test gets a freshly built activity from setUp, and tap finds controls by their
 * visible text, as a user would. Drawer tests must call slideDrawer after opening or closing,
 * because the drawer only reaches its end position once time has passed and a frame has been
 * drawn.
 */
package com.melnolix.coder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.romainpiel.shimmer.ShimmerTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the control that shows this text, as a user taps it. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matches; if none matches, get(0) throws and the test
        // fails there. Idling afterwards runs anything the click posted.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShimmersTheTitleAndShowsTheLoadedAd() {
        // Robolectric plays the endless sweep through at once: it ends at the title's right edge.
        ShimmerTextView title = activity.findViewById(R.id.shimmer);
        // A positive width shows that layout has run, so the next check is not a trivial 0 equals
        // 0.
        assertTrue(title.getWidth() > 0);
        assertEquals(title.getWidth(), title.getGradientX(), 0f);

        View ad = activity.findViewById(R.id.ad_container);
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.add_call_to_action)).getText().toString());
        // The icon and the star rating are expected to be hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.adv_icon).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.star_rating).getVisibility());
    }

    /** Lets the drawer slide: it moves as the window draws its frames, which Robolectric leaves to the test. */
    private void slideDrawer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing the decor view into a 1x1 bitmap makes the drawer compute its scroll for the
        // advanced clock; the bitmap's content is never read.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesIt() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        tap(drawer, "Menu");
        slideDrawer();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, back only closes it; the check below confirms that no exit dialog
        // appeared.
        activity.onBackPressed();
        slideDrawer();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void exitDialogNoStaysAndYesFinishes() {
        tap(activity.findViewById(R.id.drawer_layout), "Exit");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping No in the dialog's own view tree dismisses the dialog and leaves the activity
        // running.
        tap(dialog.getWindow().getDecorView(), "No");
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Back with the drawer closed opens the exit dialog, so the latest dialog is fetched
        // again.
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), "Yes");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutOpensAbout() {
        tap(activity.findViewById(R.id.drawer_layout), "Menu");
        slideDrawer();
        // About is tapped only after the drawer has slid open.
        tap(activity.findViewById(R.id.drawer_layout), "About");
        assertEquals(About.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCoderButtonOpensItsOwnScreen() {
        // buttons and screens are parallel arrays of 27 entries each. The ids are not in numeric
        // order, so each pair must stay in step by position.
        int[] buttons = {R.id.button5, R.id.button8, R.id.button4, R.id.button6, R.id.button7, R.id.button12,
                R.id.button13, R.id.button14, R.id.button15, R.id.button17, R.id.button18, R.id.button19,
                R.id.button20, R.id.button21, R.id.button22, R.id.button23, R.id.button25, R.id.button26,
                R.id.button27, R.id.button24, R.id.button28, R.id.button29, R.id.button30, R.id.button31,
                R.id.button32, R.id.button33, R.id.button34};
        Class<?>[] screens = {Base.class, Caesar.class, Binary.class, Hex.class, Polybius.class, Vizhener.class,
                Morse.class, Url.class, Ascii.class, RailFence.class, Adfgvx.class, Affine.class,
                Atbash.class, A1z26.class, Triplet.class, Atom128.class, Megan35.class, Zong22.class,
                Hazz15.class, Gila7.class, Esab46.class, Tripo5.class, Tigo3fx.class, Feron74.class,
                Zara128.class, Our.class, T9.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees the activity
            // started by its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The screen itself starts, with its transition target and result view.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertTrue(screen.findViewById(R.id.textResult) != null);
        }
    }
}
