/*
 * Serves as the home screen: it starts a shimmer on the title, sets up a side drawer, loads one
 * native ad into a card, and opens other screens when buttons are tapped. onCreate starts the ads
 * SDK and calls refreshAd, whose load callback destroys any earlier ad, inflates a new ad view,
 * fills it through populateNativeAd and puts it in the card; onDestroy releases the last ad. The
 * exit dialog is shared through the dialog field: Exit creates and shows it, and onNo and onYes
 * dismiss it, so they depend on Exit having run first. Each navigation handler tries to build a
 * shared-element transition from one fixed button and falls back to a plain launch when that
 * button is not in the layout.
 */
package com.melnolix.coder;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    /**
     * The ad now shown in the card, or null before the first load; kept so the old ad can be
     * destroyed when a new one arrives, and the last one released in onDestroy.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Set in onCreate; openDrawer and onBackPressed dereference it, so they rely on onCreate
     * having run.
     */
    private DrawerLayout drawerLayout;
    /**
     * Holds only the most recent exit dialog: each Exit call builds a new one and overwrites this,
     * and onNo and onYes dismiss whatever it points to, so they need Exit to have run at least
     * once or they hit a null reference.
     */
    Dialog dialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);

        ShimmerTextView tv = findViewById(R.id.shimmer);
        // The shimmer is started right away on the title view from the layout just inflated.
        Shimmer shimmer =    new Shimmer();
        shimmer.start(tv);

        // drawer

        drawerLayout = findViewById(R.id.drawer_layout);
        // Color that dims the content behind the open drawer
        drawerLayout.setScrimColor(0x50000000);

        //Ad

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback does nothing; nothing in this class waits for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Runs as soon as initialize returns rather than inside the callback above, so the first
        // ad request goes out without waiting for initialization to complete.
        refreshAd();
    }

    /**
     * Builds a loader for the ad unit whose id comes from the adId string resource, registers a
     * native-ad callback and a failure listener, and sends a single request; the result arrives
     * later through the callback, not as a return value.
     */
    private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this,getResources().getString(R.string.adId));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // For each loaded ad: release the previous one, remember the new one, build a fresh ad
            // view for it and make that view the card's only child.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Destroying the old ad before overwriting the field keeps at most one live ad; on
                // the first load the field is null and this is skipped.
                if(nativeAd != null){
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;

                CardView cardView = findViewById(R.id.ad_container);
                // Inflated with a null parent, so the view is detached and can be added to the
                // card below; with no parent given, the root's layout parameters from XML are not
                // applied.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad_layout,null);
                // Filled before it is attached, so the card does not display an unfilled template.
                populateNativeAd(unifiedNativeAd,adView);
                // Clearing first keeps only the newest ad view in the card instead of stacking one
                // per load.
                cardView.removeAllViews();
                cardView.addView(adView);
            }
        });

        // The failure listener only calls the superclass, so a failed load leaves the card's
        // existing content as it is.
        AdLoader adLoader = builder.withAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

            }
        }).build() ;



        // A default request with no extra targeting.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Binds the ad to the template in a fixed order: it first registers each child view with
     * adView by id so the getters below return them, then fills every asset, and only then calls
     * setNativeAd. The nativeAd parameter shadows the field; from the load callback both refer to
     * the same ad.
     */
    private void populateNativeAd(UnifiedNativeAd nativeAd,UnifiedNativeAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setBodyView(adView.findViewById(R.id.ad_body_text));
        adView.setStarRatingView(adView.findViewById(R.id.star_rating));
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setCallToActionView(adView.findViewById(R.id.add_call_to_action));
        adView.setIconView(adView.findViewById(R.id.adv_icon));

        // Media and headline are filled with no null check, unlike the optional assets below.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Each optional asset follows one rule: null hides its view with INVISIBLE, which keeps
        // its space so the layout does not shift, and a value sets the view and marks it VISIBLE.
        // For example, an ad with a body but no advertiser shows the body text and leaves a blank
        // slot where the advertiser name would be.
        if(nativeAd.getBody() == null ){

            adView.getBodyView().setVisibility(View.INVISIBLE);
        }else{
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getAdvertiser() == null ){
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }else{
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getStarRating() == null ){

            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }else{
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getIcon() == null ){

            adView.getIconView().setVisibility(View.INVISIBLE);
        }else{
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The cast below relies on the call-to-action view in the template being a Button.
        if(nativeAd.getCallToAction() == null ){
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }else{
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        // Registering the ad last, after every asset view is set and filled, ties those views to
        // this ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Releases the held ad before the activity is torn down; if no ad ever loaded, the field is
     * null and nothing is destroyed.
     */
    @Override
    protected void onDestroy() {

        if(nativeAd != null){
            nativeAd.destroy();
        }

        super.onDestroy();
    }

    //************* EXIT  *****************

    public void onExitDialog(View view) {
        // Entry point for the exit dialog from a view click; onBackPressed reaches the same dialog
        // by calling Exit directly.
        Exit();
    }

    /**
     * Builds a new dialog on each call and stores it in the field so that onNo and onYes can
     * dismiss it.
     */
    private void Exit() {

        dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.dialog_layout);
        // requireNonNull throws a NullPointerException if the dialog has no window; the
        // transparent background lets only the dialog layout's own drawing show, without the
        // default frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, with height fitted to the layout content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT  , ViewGroup.LayoutParams.WRAP_CONTENT  );
        dialog.show();

    }



    /**
     * Public with a single View parameter, the shape Android expects for handlers named in a
     * layout's onClick attribute; it only closes the dialog and keeps the activity open.
     */
    public void onNo(View view) {

        dialog.dismiss();

    }

    /**
     * Dismissing before finish removes the dialog's window while the activity still owns it, then
     * closes this screen.
     */
    public void onYes(View view) {

        dialog.dismiss();
        finish();
    }


    /**
     * START resolves to the left edge in left-to-right layouts and to the right edge in
     * right-to-left ones.
     */
    public void openDrawer(View view) {
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Back first closes an open drawer; otherwise it shows the exit dialog. The superclass is not
     * called, so back never closes the activity directly; leaving goes through onYes.
     */
    @Override
    public void onBackPressed() {

        if(drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.START);
        }else{
            Exit();
        }
    }

    public void About(View view) {
        // Plain launch with no shared-element transition, unlike the handlers below.
        startActivity(new Intent(this,About.class));
    }

    // ************* Base ****************
    
    public  void onBase(View view) {


        // Every navigation handler below follows this pattern: bundle starts null and stays null
        // when the source view is not in the current layout, and then the screen opens with no
        // transition. The view passed in is not used; the source view is looked up by a fixed id,
        // button5 here.
        Bundle bundle = null;

        View v = findViewById(R.id.button5);

        if (v != null) {

            // The shared-element name comes from the animation string resource and is the same in
            // every handler; for the framework to animate the element, the opened screen needs a
            // view with that same transition name.
            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Base.class);

        // The null check picks the plain launch whenever no transition options were built.
        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

//************** Caesar *************

    public  void onCaesar(View view) {


        // Same pattern as onBase, with button8 as the source view and Caesar as the target.
        Bundle bundle = null;

        View v = findViewById(R.id.button8);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Caesar.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }
    }

    //************** Binary *************

    public  void onBinary(View view) {


        // Source view button4, target Binary.
        Bundle bundle = null;

        View v = findViewById(R.id.button4);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Binary.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    //************* Hex *************

    public void onHex(View view) {


        // Source view button6, target Hex.
        Bundle bundle = null;

        View v = findViewById(R.id.button6);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Hex.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }


    }

    //*************** Polybius *************

    public void onPolybius(View view) {

        // Source view button7, target Polybius.
        Bundle bundle = null;

        View v = findViewById(R.id.button7);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Polybius.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }
    }

//*************** Vizhener *************

    public void onVizhener(View view) {


        // Source view button12, target Vizhener.
        Bundle bundle = null;

        View v = findViewById(R.id.button12);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Vizhener.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    //**************** Morse ***************

    public void onMorse(View view) {

        // Source view button13, target Morse.
        Bundle bundle = null;

        View v = findViewById(R.id.button13);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Morse.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }
    }

//********************* URL ***************

    public void onUrl(View view) {

        // Source view button14, target Url.
        Bundle bundle = null;

        View v = findViewById(R.id.button14);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Url.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }
    }
//***************** Ascii ***************

    public void onAskii(View view) {


        // Source view button15; the handler is named onAskii but opens Ascii.
        Bundle bundle = null;

        View v = findViewById(R.id.button15);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Ascii.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    //****************** RailFence **************

    public void onRail(View view) {


        // Source view button17, target RailFence.
        Bundle bundle = null;

        View v = findViewById(R.id.button17);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, RailFence.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button18 as the source view, opening Adfgvx.
     */
    public void onAdfgvx(View view) {


        Bundle bundle = null;

        View v = findViewById(R.id.button18);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Adfgvx.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button19, opening Affine.
     */
    public void onAffine(View view) {


        Bundle bundle = null;

        View v = findViewById(R.id.button19);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Affine.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button20, opening Atbash.
     */
    public void onAtbash(View view) {


        Bundle bundle = null;

        View v = findViewById(R.id.button20);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Atbash.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button21, opening A1z26.
     */
    public void onA1z26(View view) {


        Bundle bundle = null;

        View v = findViewById(R.id.button21);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, A1z26.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button22, opening Triplet.
     */
    public void onTriplet(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button22);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Triplet.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button23, opening Atom128.
     */
    public void onAtom128(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button23);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Atom128.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Uses button25; button24 belongs to onGila7, so ids do not follow the order of the handlers.
     */
    public void onMegan35(View view) {


        Bundle bundle = null;

        View v = findViewById(R.id.button25);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Megan35.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button26, opening Zong22.
     */
    public void onZong22(View view) {


        Bundle bundle = null;

        View v = findViewById(R.id.button26);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Zong22.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button27, opening Hazz15.
     */
    public void onHazz15(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button27);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Hazz15.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Uses button24, the id skipped between onAtom128 and onMegan35, and opens Gila7.
     */
    public void onGila7(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button24);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Gila7.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }


    }

    /**
     * Same pattern with button28, opening Esab46.
     */
    public void onEsab46(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button28);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Esab46.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button29, opening Tripo5.
     */
    public void onTripo5(View view) {


        Bundle bundle = null;

        View v = findViewById(R.id.button29);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Tripo5.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Uses button30; the handler is named onTigo but opens Tigo3fx.
     */
    public void onTigo(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button30);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Tigo3fx.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }


    }

    /**
     * Same pattern with button31, opening Feron74.
     */
    public void onFeron74(View view) {


        Bundle bundle = null;

        View v = findViewById(R.id.button31);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Feron74.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }
    }

    /**
     * Same pattern with button32, opening Zara128.
     */
    public void onZara128(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button32);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Zara128.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button33, opening Our.
     */
    public void onOur(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button33);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, Our.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

    /**
     * Same pattern with button34, opening T9.
     */
    public void onT9(View view) {

        Bundle bundle = null;

        View v = findViewById(R.id.button34);

        if (v != null) {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(this, v, getString(R.string.animation));
            bundle = opt.toBundle();
        }


        Intent intent = new Intent(MainActivity.this, T9.class);

        if (bundle == null) {

            startActivity(intent);

        } else {

            startActivity(intent, bundle);

        }

    }

}
