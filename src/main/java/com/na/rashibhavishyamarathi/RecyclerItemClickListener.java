/*
 * Feeds each touch the RecyclerView offers for interception to a GestureDetector, which reports
 * whether the touch completed a single tap; on a tap, the child under the touch point gets
 * onItemClick. Long presses arrive instead through the detector's onLongPress callback, which
 * looks up the child the same way. Events only arrive once this object is added to the
 * RecyclerView as an item touch listener.
 */
package com.na.rashibhavishyamarathi;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's items into calls with the item's view and
 * adapter position. A touch that hits no item calls neither.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report the ACTION_UP that
                // finishes a tap, which is what onInterceptTouchEvent waits for.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        if (!gestureDetector.onTouchEvent(e)) {
            return false;
        }
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return false;
        }
        listener.onItemClick(child, view.getChildAdapterPosition(child));
        // Returning true lets the RecyclerView take the event rather than its child views.
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
