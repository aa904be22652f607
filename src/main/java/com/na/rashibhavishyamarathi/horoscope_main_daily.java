/*
 * Shows the twelve entries as a three-column grid through Adapter_horscope1 and opens
 * MainActivity1 with the tapped tile's two text fields as extras. The entries come from parallel
 * id, title and drawable lists that onCreate fills. Around that it sets up the rating prompt, a
 * banner and an interstitial whose dismissal triggers a new load, requesting ads only when
 * isOnline finds a network. Ads spaces out interstitial displays with adsCount, processJson can
 * replace the lists with JSON rows whose second cell equals ids, and onDestroy frees both ad
 * objects. The menu offers store, privacy and share actions.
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

public class horoscope_main_daily extends AppCompatActivity {
    private RecyclerView rlist;
    RecyclerView.Adapter Radapter;
    /**
     * Index k in title, id and image_id describes the same tile; onCreate adds twelve entries to
     * each in matching order.
     */
    ArrayList<String> title = new ArrayList<String>();
    ArrayList<String> id = new ArrayList<String>();
    ArrayList<Integer> image_id = new ArrayList<Integer>();


    /**
     * free holds the fourth cell of each row processJson keeps, in the same order as id and title.
     */
    ArrayList<String> free = new ArrayList<String>();
    ArrayList<String> web = new ArrayList<String>();


    private ProgressDialog pDialog;
    /**
     * processJson keeps only rows whose second cell equals ids; the locals named month in
     * processJson and the click handler hide the field of that name.
     */
    String ids;
    String month;

    RelativeLayout mrel;

    private InterstitialAd interstitialAd;
    private AdView adView;


    /**
     * At 0, the first Ads call increments to 1 and shows the interstitial.
     */
    int adsCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_horoscope);
        AppRater appRater = new AppRater(this);
        appRater.setDaysBeforePrompt(3);
        appRater.setLaunchesBeforePrompt(7);
        // The rater's day and launch thresholds are set before show() so that call checks against
        // them.
        appRater.show();
        rlist = (RecyclerView) findViewById(R.id.list);

        mrel = (RelativeLayout) findViewById(R.id.mrel);

        // This title string begins with a space; getSupportActionBar() is null without an
        // action-bar theme.
        getSupportActionBar().setTitle(" \u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966");

        // Ids 1 to 12 line up with the short titles and the drawables a1 to a12 below, so tile k
        // carries id k+1.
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


        title.add("\u092e\u0947\u0937");


        title.add("\u0935\u0943\u0937\u092d");

        title.add("\u092e\u093f\u0925\u0941\u0928");

        title.add("\u0915\u0930\u094d\u0915 ");

        title.add("\u0938\u093f\u0902\u0939");

        title.add("\u0915\u0928\u094d\u092f\u093e");

        title.add("\u0924\u0941\u0932\u093e");

        title.add("\u0935\u0943\u0936\u094d\u091a\u093f\u0915");

        title.add("\u0927\u0928\u0941");

        title.add("\u092e\u0915\u0930");

        title.add("\u0915\u0941\u092e\u094d\u092d");

        title.add("\u092e\u0940\u0928");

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


        // The adapter and layout manager are attached before any ad setup, so the grid is
        // populated even if a later ad step throws.
        Radapter = new Adapter_horscope1(this, title,id,image_id);


        rlist.setAdapter(Radapter);

        // Three spans in vertical orientation fill rows of three tiles, so twelve entries make
        // four rows.
        rlist.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // The cast requires banner_container to be a LinearLayout in activity_main_horoscope.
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
                        try{// Load a new interstitial.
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
        // Without a network at this point, neither ad is requested by this class.
        if(isOnline()==true) {

            adView.loadAd();
            interstitialAd.loadAd();
        }



        rlist.addOnItemTouchListener(new RecyclerItemClickListener(this,rlist ,
                new RecyclerItemClickListener.OnItemClickListener() {
                    // R.id.u and R.id.n must exist in each tile layout; their texts become the
                    // message1 and month1 extras, and position is ignored.
                    @Override public void onItemClick(View view, int position) {

                        TextView txtView = (TextView) view.findViewById (R.id.u);
                        TextView monthView=(TextView)view.findViewById (R.id.n);
                        String msg = txtView.getText().toString();
                        String month=monthView.getText().toString();
                        Intent m=new Intent();
                        m.setClass (getApplicationContext (),MainActivity1.class);
                        m.putExtra("message1",msg);
                        m.putExtra("month1",month);
                        startActivity (m);
                        // slide_in_right serves as both the incoming and outgoing animation.
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_in_right);
                    }

                    @Override public void onLongItemClick(View view, int position) {
                        //do nothing
                    }
                }));


    }


    /**
     * Rebuilds id, title and free from the "rows" array of a JSON table, reading each row's "c"
     * cells by index; image_id stays untouched at twelve drawables.
     */
    private void processJson(JSONObject response) {
// clear the repo before populating with new data
        id.clear();
        title.clear();

        free.clear();


        try {
            JSONArray repoArray = response.getJSONArray("rows");
            for (int i = 0; i < repoArray.length(); i++) {
                // A row with fewer than four cells throws JSONException at the missing index,
                // which ends the whole loop.
                JSONArray j = repoArray.getJSONObject (i).getJSONArray ("c");
                // Ads is called for every row, matched or not; from adsCount 0, rows 1, 3 and 5
                // attempt a show.
                Ads();
                String s=j.getJSONObject(0).getString("v");
                String month=j.getJSONObject (1).getString ("v");

                String t=j.getJSONObject(2).getString("v");

                String f=j.getJSONObject(3).getString("v");


                // A row is kept only if its second cell equals ids exactly, with no trimming or
                // case folding.
                if(ids.equals(month)) {
                    id.add(s);

                    title.add(t);
                    free.add (f);
                }

                // notifyDataSetChanged and hidepDialog run once per row inside the loop; with an
                // empty rows array neither runs and the lists stay empty.
                Radapter.notifyDataSetChanged();

                hidepDialog();
            }
        } catch (JSONException e) {
            // Rows added before the failure remain in the lists when the dialog is hidden here.
            e.printStackTrace();
            hidepDialog();
        }

    }


    /**
     * Both helpers check isShowing first, so a repeated call changes nothing.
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
                // The link is formed from the installed package name, so it points at whichever
                // applicationId this build carries.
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
                // The package name is appended directly after the sharebody resource text, with no
                // separator added.
                String shareBody = getString (R.string.sharebody)+this.getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString (R.string.shareTitle));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser appears even when the user has a default target for text sharing.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                return true;

            // Unhandled menu ids fall through to the superclass implementation.
            default: return super.onOptionsItemSelected(item);

        }


    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        // A null active network stops evaluation before getActiveNetworkInfo() is called the
        // second and third time.
        return netinfo != null && netinfo.isConnectedOrConnecting()
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();
    }

    private void Nonet(){

        Snackbar snackbar = Snackbar.make(mrel, "No internet connection!", Snackbar.LENGTH_INDEFINITE);
        // The 20 000 ms duration overrides LENGTH_INDEFINITE, so the bar closes by itself after
        // that time.
        snackbar.setDuration (20000);
        snackbar.setAction("Close", new View.OnClickListener() {
            public void onClick(View v) {

                // Tapping Close finishes this activity, then System.exit(0) ends the process.
                finish();
                System.exit(0);

            }

        });
        snackbar.setActionTextColor(Color.RED);
        View sbView = snackbar.getView();
        // The message text view is looked up by the Material library's snackbar_text id and
        // recoloured to colorPrimary.
        TextView tx = (TextView) sbView.findViewById(R.id.snackbar_text);
        tx.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
    /**
     * Releases the banner and the interstitial before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        // Each ad object is checked for null so teardown still works if onCreate did not reach its
        // construction.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    } public void Ads(){
        // Ads() shows the interstitial on calls 1, 3, 5 and so on. adsCount goes 1 (show, then 3),
        // 4, 5 (show, then 3). Failures in show() are swallowed.
        adsCount++;
        if(adsCount==1) {
            try{interstitialAd.show();}catch (Throwable ignored){

            }
            adsCount=3;
        }

        // Because the first branch resets adsCount to 3, this test cannot also pass in the same
        // call.
        if(adsCount==5){
            try{
                interstitialAd.show();
            }catch (Throwable ignored){

            }
            adsCount=3;
        }
    }}
