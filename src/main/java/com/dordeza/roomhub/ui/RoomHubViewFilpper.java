package com.dordeza.roomhub.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A flipper whose pages are built on demand, one shown at a time: a fling to the left (or
 * flingToNext) asks the listener for the next page, a fling to the right (or flingToPrevious) for
 * the previous one; the page then replaces the one shown. A null page leaves the shown one in
 * place. The screen puts its first page in with addView.
 */
public class RoomHubViewFilpper extends FrameLayout {
    /** Least horizontal distance of a fling, in pixels. */
    private static final int FLING_MIN_DISTANCE = 100;

    public interface OnViewFlipperListener {
        View getNextView();

        View getPreviousView();
    }

    private OnViewFlipperListener mOnViewFlipperListener;
    private GestureDetector mGestureDetector;

    public RoomHubViewFilpper(Context context) {
        this(context, null);
    }

    public RoomHubViewFilpper(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null) {
                    return false;
                }
                float distance = e1.getX() - e2.getX();
                if (distance > FLING_MIN_DISTANCE) {
                    flingToNext();
                    return true;
                } else if (distance < -FLING_MIN_DISTANCE) {
                    flingToPrevious();
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnViewFlipperListener(OnViewFlipperListener listener) {
        mOnViewFlipperListener = listener;
    }

    /**
     * The pages are clickable, so the flings are watched before the touches reach them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void flingToNext() {
        if (mOnViewFlipperListener != null) {
            showPage(mOnViewFlipperListener.getNextView());
        }
    }

    public void flingToPrevious() {
        if (mOnViewFlipperListener != null) {
            showPage(mOnViewFlipperListener.getPreviousView());
        }
    }

    private void showPage(View page) {
        if (page != null) {
            removeAllViews();
            addView(page);
        }
    }
}
