/*
 * Shows twelve entries in a one-column list and opens ViewGrammer with the tapped row's two text
 * fields as extras. The entries come from the parallel id, title and drawable lists that onCreate
 * fills and hands to Adapter_horscope. onCreate also sets up the rating prompt, places a banner
 * and gives an interstitial a listener that requests a fresh ad after each dismissal; both ads are
 * requested only when isOnline reports a network. Ads paces interstitial displays through
 * adsCount, and processJson rebuilds the lists from a JSON table, keeping rows whose second cell
 * equals ids. The options menu opens the store page, a privacy page or a share chooser.
 */
package com.na.rashibhavishyamarathi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class horoscope_main extends AppCompatActivity {
    private RecyclerView rlist;
    RecyclerView.Adapter Radapter;
    /**
     * title, id and image_id are filled in step, so index k in each list belongs to the same row;
     * onCreate adds twelve entries to each.
     */
    ArrayList<String> title = new ArrayList<String>();
    ArrayList<String> id = new ArrayList<String>();
    ArrayList<Integer> image_id = new ArrayList<Integer>();


    /**
     * free receives the fourth cell of each JSON row that processJson keeps, in the same order as
     * id and title.
     */
    ArrayList<String> free = new ArrayList<String>();
    ArrayList<String> web = new ArrayList<String>();


    private ProgressDialog pDialog;
    /**
     * ids is the value each JSON row's second cell is compared with in processJson; the field
     * month is shadowed by locals of the same name in processJson and the click handler.
     */
    String ids;
    String month;

    RelativeLayout mrel;
    private InterstitialAd interstitialAd;
    private AdView adView;


    /**
     * Starting at 0 means the first Ads call sees 1 and takes the show branch.
     */
    int adsCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_horoscope);
        // The day and launch thresholds are set on the rater before show() is called, so that call
        // sees them.
        AppRater appRater = new AppRater(this);
        appRater.setDaysBeforePrompt(3);
        appRater.setLaunchesBeforePrompt(7);
        appRater.show();
        rlist = (RecyclerView) findViewById(R.id.list);

        mrel = (RelativeLayout) findViewById(R.id.mrel);

        // getSupportActionBar() returns null when the theme has no action bar, so this line needs
        // an activity theme that provides one.
        getSupportActionBar().setTitle("\u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        // Ids 1 to 12 are added in the same order as the titles and drawables below, so list
        // position k pairs id k+1 with the k-th title and image.
        id.add("1");
        id.add("2");
        id.add("3");
        id.add("4");
        id.add("5");
        id.add("6");
        id.add("7");
        id.add("8");
        id.add("9");
        id.add("10");
        id.add("11");
        id.add("12");


        title.add("\u092e\u0947\u0937 \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");


        title.add("\u0935\u0943\u0937\u092d \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u092e\u093f\u0925\u0941\u0928 \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u0915\u0930\u094d\u0915 \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u0938\u093f\u0902\u0939 \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u0915\u0928\u094d\u092f\u093e \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u0924\u0941\u0932\u093e \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u0935\u0943\u0936\u094d\u091a\u093f\u0915 \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u0927\u0928\u0941 \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u092e\u0915\u0930 \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u0915\u0941\u092e\u094d\u092d \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        title.add("\u092e\u0940\u0928 \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        image_id.add (R.drawable.a1);
        image_id.add (R.drawable.a2);
        image_id.add (R.drawable.a3);
        image_id.add (R.drawable.a4);
        image_id.add (R.drawable.a5);
        image_id.add (R.drawable.a6);
        image_id.add (R.drawable.a7);
        image_id.add (R.drawable.a8);
        image_id.add (R.drawable.a9);
        image_id.add (R.drawable.a10);
        image_id.add (R.drawable.a11);
        image_id.add (R.drawable.a12);

        // The Audience Network SDK is initialised before the AdView and InterstitialAd are built
        // from this activity.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // banner_container must be a LinearLayout in activity_main_horoscope, or this cast throws
        // ClassCastException.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                    if (interstitialAd != null) {
                        try{
                            // Load a new interstitial.
                            interstitialAd.loadAd();}catch (Throwable ignored){

                        }
                    }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Offline, neither the banner nor the interstitial is requested here, and nothing in this
        // class requests them again when a connection appears.
        if(isOnline()==true) {

            adView.loadAd();
            interstitialAd.loadAd();
        }


        Radapter = new Adapter_horscope(this, title,id,image_id);


        rlist.setAdapter(Radapter);

        // One span in vertical orientation lays the rows out as a single column.
        rlist.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));



        rlist.addOnItemTouchListener(new RecyclerItemClickListener(this,rlist ,
                new RecyclerItemClickListener.OnItemClickListener() {
                    // The extras come from the row's R.id.u and R.id.n text views, so both ids
                    // must exist in every row layout; position is not used.
                    @Override public void onItemClick(View view, int position) {

                        TextView txtView = (TextView) view.findViewById (R.id.u);
                        TextView monthView=(TextView)view.findViewById (R.id.n);
                        String msg = txtView.getText().toString();
                        String month=monthView.getText().toString();
                        Intent m=new Intent();
                        m.setClass (getApplicationContext (),ViewGrammer.class);
                        m.putExtra("message1",msg);
                        m.putExtra("month1",month);
                        startActivity (m);
                        // slide_in_right is passed as both the enter and the exit animation.
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);
                    }

                    @Override public void onLongItemClick(View view, int position) {
                        //do nothing
                    }
                }));


    }


    /**
     * Replaces the id, title and free lists with rows from a table-shaped JSON object: "rows"
     * holds objects whose "c" array carries cells with a "v" string. image_id is not cleared, so
     * it keeps its twelve drawables whatever number of rows is kept.
     */
    private void processJson(JSONObject response) {
// clear the repo before populating with new data
        id.clear();
        title.clear();

        free.clear();


        try {
            JSONArray repoArray = response.getJSONArray("rows");
            for (int i = 0; i < repoArray.length(); i++) {
                // Cells are read by index: 0 becomes the id, 1 is matched against ids, 2 the
                // title, 3 the free text; a row with fewer than four cells throws JSONException
                // and ends the loop.
                JSONArray j = repoArray.getJSONObject (i).getJSONArray ("c");
                // Ads runs once per row before the match test, so with adsCount at 0 and five rows
                // the interstitial is tried on rows 1, 3 and 5.
                Ads();
                String s=j.getJSONObject(0).getString("v");
                String month=j.getJSONObject (1).getString ("v");

                String t=j.getJSONObject(2).getString("v");

                String f=j.getJSONObject(3).getString("v");


                // The match is exact string equality, so "1" does not match "01" or " 1".
                if(ids.equals(month)) {
                    id.add(s);

                    title.add(t);
                    free.add (f);
                }

                // The adapter is notified and the dialog hidden inside the loop, once per row; an
                // empty rows array leaves the three lists cleared with neither call made.
                Radapter.notifyDataSetChanged();

                hidepDialog();
            }
        } catch (JSONException e) {
            // Rows kept before the failing one stay in the lists; the dialog is still hidden.
            e.printStackTrace();
            hidepDialog();
        }

    }


    /**
     * The isShowing checks let showpDialog and hidepDialog be called repeatedly without a second
     * show or a dismiss of a hidden dialog.
     */
    private void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        switch(id){

            case R.id.rate:
                // The store link is built from the running package name, so it follows the
                // applicationId of whichever build is installed.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(  i);
                return true;
            case R.id.pp:
                Intent m=new Intent();
                m.setClass (getApplicationContext(),privatepolicy.class);
                startActivity(m);
                return true;
            case R.id.share:
                // The share text is the sharebody string resource with the package name appended
                // directly, with no separator added.
                String shareBody = getString (R.string.sharebody)+this.getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString (R.string.shareTitle));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser shows the app picker every time instead of letting a default share
                // target open.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                return true;

            // Items not handled above, such as the home button, go to the superclass, which
            // returns false for items it does not know.
            default: return super.onOptionsItemSelected(item);

        }


    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        // All four checks must pass; a null from the first getActiveNetworkInfo() call
        // short-circuits before the two repeated calls.
        return netinfo != null && netinfo.isConnectedOrConnecting()
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();
    }

    private void Nonet(){

        Snackbar snackbar = Snackbar.make(mrel, "No internet connection!", Snackbar.LENGTH_INDEFINITE);
        // setDuration(20000) replaces LENGTH_INDEFINITE, so the bar hides after 20 000 ms unless
        // Close is tapped first.
        snackbar.setDuration (20000);
        snackbar.setAction("Close", new View.OnClickListener() {
            public void onClick(View v) {

                // Close finishes the activity and then ends the whole process with System.exit(0).
                finish();
                System.exit(0);

            }

        });
        snackbar.setActionTextColor(Color.RED);
        View sbView = snackbar.getView();
        // snackbar_text is the Material library's id for the message view; only its text colour
        // changes, to colorPrimary.
        TextView tx = (TextView) sbView.findViewById(R.id.snackbar_text);
        tx.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
    @Override
    protected void onDestroy() {
        // The banner and the interstitial are destroyed before super.onDestroy().
        if (adView != null) {
            // The null checks let onDestroy run even when onCreate stopped before the ad objects
            // were built.
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();    }

    /**
     * Shows the interstitial on the 1st call and then on every second call. adsCount runs 1 (show,
     * set to 3), 4, 5 (show, set to 3), 4, 5 and so on, so calls 1, 3, 5, 7 show. A show() that
     * throws is ignored, and the count moves on anyway.
     */
    public void Ads(){
        adsCount++;
        if(adsCount==1) {
            try{interstitialAd.show();}catch (Throwable ignored){

            }
            adsCount=3;
        }

        // This test runs after the first branch, but that branch leaves adsCount at 3, so one call
        // shows the interstitial at most once.
        if(adsCount==5){
            try{
            interstitialAd.show();
            }catch (Throwable ignored){

            }
            adsCount=3;
        }
    }}
