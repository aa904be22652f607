/*
 * Drives AppRater through real launches of the yearly list screen and detects the prompt by
 * counting the dialogs shown before and after each launch. Because the prompt needs elapsed days,
 * the tests rewrite the stored first-launch time instead of waiting. They then press a dialog
 * button and check how later launches behave.
 */
package com.na.rashibhavishyamarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rating prompt, as both list screens' onCreate runs it: 7 launches and 3 days. */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    private horoscope_main launched;

    /** Launches the yearly screen; returns whether the prompt shows. */
    private boolean launch() {
        // Dialogs from earlier launches stay in the list, so only growth in its size means this
        // launch prompted.
        int dialogs = ShadowDialog.getShownDialogs().size();
        launched = Robolectric.buildActivity(horoscope_main.class).setup().get();
        return ShadowDialog.getShownDialogs().size() > dialogs;
    }

    private void launchWithoutPrompt(int times) {
        for (int i = 0; i < times; i++) {
            assertFalse("launch " + (i + 1), launch());
        }
    }

    /** Moves the first launch that AppRater keeps back by three days. */
    private void firstLaunchWasThreeDaysAgo() {
        // Reads the preferences through the last launched screen, so this needs at least one
        // launch() before it.
        SharedPreferences prefs = launched.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Moving the time three days back makes now - firstLaunch at the next launch at least 3
        // days, which passes the day threshold.
        long threeDaysAgo = System.currentTimeMillis() - Duration.ofDays(3).toMillis();
        prefs.edit().putLong("date_firstlaunch", threeDaysAgo).apply();
    }

    private void press(int button) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((AlertDialog) prompt).getButton(button).performClick();
        // Idles the main looper so the click's dismissal runs before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void noPromptOnTheSeventhLaunchBeforeThreeDays() {
        launchWithoutPrompt(7);
    }

    @Test
    public void promptOnTheSeventhLaunchThreeDaysAfterTheFirstAndNeverAfterNoThanks() {
        launchWithoutPrompt(5);
        firstLaunchWasThreeDaysAgo();
        // The 6th launch still doesn't prompt, since 6 < 7, and the 7th does; after No thanks, the
        // 8th returns early.
        launchWithoutPrompt(1);
        assertTrue(launch());
        press(DialogInterface.BUTTON_NEGATIVE);
        launchWithoutPrompt(1);
    }

    @Test
    public void rateNowOpensTheStorePageAndLaterStartsCountingAgain() {
        launchWithoutPrompt(6);
        firstLaunchWasThreeDaysAgo();
        assertTrue(launch());
        press(DialogInterface.BUTTON_NEUTRAL);
        launchWithoutPrompt(6);
        firstLaunchWasThreeDaysAgo();
        assertTrue(launch());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(launched).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.na.rashibhavishyamarathi", store.getDataString());
        launchWithoutPrompt(1);
    }
}
