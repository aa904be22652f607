/*
 * Tests the yearly list screen: its title and rows, that a tap opens ViewGrammer with the sign's
 * text, its banner and interstitial counting, and its menu items. The static helpers tap, tapItem,
 * text and assertTapOpens are shared with HoroscopeMainDailyTest. They send real down and up
 * events through the list's touch dispatch, then build the started screen from the captured intent
 * to check what it shows.
 */
package com.na.rashibhavishyamarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeMainTest {
    /**
     * Field initializers run for each test instance, so each test gets a freshly set-up activity.
     */
    private final horoscope_main activity = Robolectric.buildActivity(horoscope_main.class).setup().get();
    private final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);

    /** Sends a tap at (x, y) of the list through its touch listeners, as a finger would. */
    static void tap(RecyclerView list, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a single tap, well short of a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs anything the tap posted to the main looper before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapItem(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        // The item's center lies inside its bounds, so findChildViewUnder resolves this item.
        tap(list, (item.getLeft() + item.getRight()) / 2f, (item.getTop() + item.getBottom()) / 2f);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Taps the item at position and checks that screen starts with that item's title and id, and
     * shows that sign's text of the array texts under the title.
     */
    static void assertTapOpens(AppCompatActivity activity, RecyclerView list, ArrayList<String> title, int position,
            Class<? extends AppCompatActivity> screen, int texts) {
        tapItem(list, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(title.get(position), started.getStringExtra("message1"));
        // The id extra is the 1-based position as text: position 2 sends "3", which ViewGrammer
        // turns back into index 2.
        assertEquals(String.valueOf(position + 1), started.getStringExtra("month1"));

        // The opened screen is built from the captured intent, so it reads exactly the extras that
        // were sent.
        AppCompatActivity opened = Robolectric.buildActivity(screen, started).setup().get();
        assertEquals(title.get(position), opened.getSupportActionBar().getTitle());
        assertEquals(activity.getResources().getStringArray(texts)[position],
                text(opened.getWindow().getDecorView(), R.id.text));
    }

    @Test
    public void startsWithTitleAndTwelveRows() {
        assertEquals("\u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0968\u0966\u0968\u0966",
                activity.getSupportActionBar().getTitle());
        assertEquals(12, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        // Row 0 is expected to hold id "1" and image a1, the first entries of the activity's
        // parallel lists.
        assertEquals(activity.title.get(0), text(first, R.id.u));
        assertEquals("1", text(first, R.id.n));
        ImageView image = (ImageView) first.findViewById(R.id.image);
        assertEquals(R.drawable.a1, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOnThirdRowOpensThatSignsYearlyText() {
        assertTapOpens(activity, list, activity.title, 2, ViewGrammer.class, R.array.horoscope_yearly);
    }

    @Test
    public void bannerStandsInItsContainerAndEveryOtherAdsCallShowsTheInterstitial() {
        LinearLayout container = (LinearLayout) activity.findViewById(R.id.banner_container);
        // Exactly one child, an AdView, so the banner is added once.
        assertEquals(1, container.getChildCount());
        assertEquals(AdView.class, container.getChildAt(0).getClass());

        // adsCount is 3 right after a call that showed the interstitial, 4 after one that didn't.
        int[] after = {3, 4, 3, 4, 3};
        // By these values, calls 1, 3 and 5 show the interstitial and calls 2 and 4 don't.
        for (int call = 0; call < after.length; call++) {
            activity.Ads();
            assertEquals("call " + (call + 1), after[call], activity.adsCount);
        }
    }

    @Test
    public void menuItemsOpenTheStorePageThePrivacyPolicyAndTheShareChooser() {
        String store = "https://play.google.com/store/apps/details?id=com.na.rashibhavishyamarathi";
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.pp);
        Intent pp = shadowOf(activity).getNextStartedActivity();
        // The privacy screen is built from the started intent to check that it shows the
        // privacy_policy string.
        privatepolicy policy = Robolectric.buildActivity(privatepolicy.class, pp).setup().get();
        assertEquals(activity.getString(R.string.privacy_policy), text(policy.getWindow().getDecorView(), R.id.text));

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text must end with
        // the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.shareTitle), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": " + store));
    }
}
