package com.dordeza.roomhub.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An image button that writes its content description over its image, so that a button whose art
 * is a plain shape still tells what it does. Layouts put it where the screens look up an ImageView
 * or an ImageButton; the word shrinks to the button's width and goes with the button when it hides.
 */
public class LabelledImageButton extends ImageButton {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelledImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setShadowLayer(3, 0, 0, Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null) {
            return;
        }
        float size = 12 * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextSize(size);
        float width = mPaint.measureText(word, 0, word.length());
        if (width > getWidth() - 4) {
            mPaint.setTextSize(size * (getWidth() - 4) / width);
        }
        canvas.drawText(word, 0, word.length(), getWidth() / 2f, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2f, mPaint);
    }
}
