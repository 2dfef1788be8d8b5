package com.dordeza.roomhub.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Pages of one screen, one asset a page: a horizontal fling (or flingToNext / flingToPrevious, from
 * the screen's arrows) asks the listener for the neighbouring page and shows it in place of the
 * pages it holds. The listener returns null at either end, and the page stays.
 */
public class RoomHubViewFilpper extends ViewFlipper {
    private static final String TAG = RoomHubViewFilpper.class.getSimpleName();
    private static final boolean DEBUG = true;

    public interface OnViewFlipperListener {
        View getNextView();

        View getPreviousView();
    }

    private OnViewFlipperListener mListener;
    private final GestureDetector mGestureDetector;

    public RoomHubViewFilpper(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // a fling to the left brings the next page, to the right the previous one
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (e2.getX() < e1.getX()) {
                    flingToNext();
                } else {
                    flingToPrevious();
                }
                return true;
            }
        });
    }

    private void log(String msg) {
        if (DEBUG)
            Log.d(TAG, msg);
    }

    public void setOnViewFlipperListener(OnViewFlipperListener listener) {
        mListener = listener;
    }

    /**
     * The pages are clickable, so they take the touches: the fling is watched on the way to them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void flingToNext() {
        if (mListener != null) {
            show(mListener.getNextView());
        }
    }

    public void flingToPrevious() {
        if (mListener != null) {
            show(mListener.getPreviousView());
        }
    }

    private void show(View page) {
        log("show page=" + page);
        if (page == null) {
            return;
        }
        removeAllViews();
        addView(page);
    }
}
