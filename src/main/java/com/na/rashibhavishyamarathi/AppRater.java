/*
 * Decides on each call of show() whether to ask for a rating, counting launches and remembering
 * the first launch's time in the private "apprater" preferences. The two setters fix the
 * thresholds and must run before show(). The dialog's buttons then write back either a permanent
 * opt-out or a reset of the counters.
 */
package com.na.rashibhavishyamarathi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for a rating once the app has been launched often enough over enough days. Each show()
 * counts a launch; the count and the time of the first launch are kept in SharedPreferences.
 */
public class AppRater {
    private static final String PREFS = "apprater";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String FIRST_LAUNCH = "date_firstlaunch";
    private static final String DONT_SHOW_AGAIN = "dontshowagain";
    /**
     * One day in milliseconds, held as a long so that the day threshold multiplies into a long
     * without int overflow.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Context context;
    /**
     * Both thresholds start at 0, so without the setters the first show() already passes them.
     */
    private int daysBeforePrompt;
    private int launchesBeforePrompt;

    public AppRater(Context context) {
        this.context = context;
    }

    public void setDaysBeforePrompt(int daysBeforePrompt) {
        this.daysBeforePrompt = daysBeforePrompt;
    }

    public void setLaunchesBeforePrompt(int launchesBeforePrompt) {
        this.launchesBeforePrompt = launchesBeforePrompt;
    }

    /** Counts this launch, and asks once both thresholds are met, unless asked never again. */
    public void show() {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Once Rate now or No thanks has set this flag, show() returns before counting, so the
        // launch count stops growing.
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }
        long now = System.currentTimeMillis();
        long launches = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        // On the first counted launch no time is stored yet, so this launch's time becomes the
        // first launch.
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, now);
        prefs.edit().putLong(LAUNCH_COUNT, launches).putLong(FIRST_LAUNCH, firstLaunch).apply();
        // Counts are saved before this check, so launches that don't prompt still count. With 7
        // launches and 3 days, a 7th launch two days after the first shows nothing, and an 8th
        // launch a day later prompts.
        if (launches < launchesBeforePrompt || now - firstLaunch < daysBeforePrompt * DAY_MILLIS) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Counting starts again from the next launch.
                        prefs.edit().remove(LAUNCH_COUNT).remove(FIRST_LAUNCH).apply();
                    }
                })
                .setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                    }
                })
                .show();
    }
}
