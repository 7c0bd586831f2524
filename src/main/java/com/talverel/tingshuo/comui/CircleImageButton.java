/*
 * Draws an image button over a solid background bitmap whose colours come from the application's
 * AppModule: the theme's normal colour, or placeholderColor when reversed, and the theme's pressed
 * colour while pressed. Both bitmaps are rebuilt in onMeasure and before every draw at the
 * measured size, and pressState picks which one becomes the background, so a press survives a
 * rebuild. CircleButtonTouchListener and ResetBackgroundTask change pressState and the background
 * through the package-private fields.
 */
package com.talverel.tingshuo.comui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.m.AppModule;

public class CircleImageButton extends ImageButton {
    private Context context;
    Bitmap normalBitmap;
    Bitmap pressedBitmap;
    int placeholderColor = 0xff888888;
    AppModule theme = null;
    int themeColor = 0;
    private boolean lastReversed = false;

    boolean touchable = true;

    BitmapDrawable normalDrawable;
    BitmapDrawable pressedDrawable;

    private boolean reversed = false;

    /**
     * Holds 0 while a touch is down and 1 otherwise; updateBackground and onMeasure read it when
     * choosing the background.
     */
    int pressState = 1;

    /**
     * Created on the constructing thread, normally the UI thread, so the delayed reset runs there.
     */
    Handler handler = new Handler();

    public CircleImageButton(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public CircleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public CircleImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initialize();
    }

    private void initialize() {
        // Requires the application context to be a KApp; any other Application fails with
        // ClassCastException here.
        theme = ((KApp) context.getApplicationContext()).appModule;
        themeColor = theme.getNormalColor();

        setOnTouchListener(new CircleButtonTouchListener(this));
    }

    public void updateBackground() {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // Any side outside 1..500 falls back to 100: a 0 by 0 size before layout gives a 100 by
        // 100 bitmap, and a 720 wide view also gets 100.
        if (height > 500 || height <= 0) {
            height = 100;
        }

        if (width > 500 || width <= 0) {
            width = 100;
        }

        // After the clamp above height is at most 500, so the bitmaps are always made.
        if (height <= 500) {
            if (reversed) {
                normalBitmap = theme.createBitmap(width, height,
                        placeholderColor);
                pressedBitmap = theme.createBitmap(width, height,
                        theme.getPressedColor());
            } else {
                normalBitmap = theme
                        .createBitmap(width, height, theme.getNormalColor());
                pressedBitmap = theme.createBitmap(width, height,
                        theme.getPressedColor());
            }
        }

        lastReversed = reversed;
        normalDrawable = new BitmapDrawable(normalBitmap);
        pressedDrawable = new BitmapDrawable(pressedBitmap);
        // Keeps a press visible across a rebuild that happens while the finger is still down.
        if (pressState == 0) {
            setBackgroundDrawable(pressedDrawable);
        } else {
            setBackgroundDrawable(normalDrawable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilding before each draw makes a setReversed change appear on the next draw.
        updateBackground();
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        if (height > 500 || height <= 0) {
            height = 100;
        }

        if (width > 500 || width <= 0) {
            width = 100;
        }

        // Unlike updateBackground, a height of exactly 500 skips this block and keeps the bitmaps
        // from the previous pass.
        if (height < 500) {
            if (reversed) {
                normalBitmap = theme.createBitmap(width, height,
                        placeholderColor);
                pressedBitmap = theme.createBitmap(width, height,
                        theme.getPressedColor());
            } else {
                normalBitmap = theme
                        .createBitmap(width, height, theme.getNormalColor());
                pressedBitmap = theme.createBitmap(width, height,
                        theme.getPressedColor());
            }
        }

        normalDrawable = new BitmapDrawable(normalBitmap);
        pressedDrawable = new BitmapDrawable(pressedBitmap);

        if (pressState == 0) {
            setBackgroundDrawable(pressedDrawable);
        } else {
            setBackgroundDrawable(normalDrawable);
        }
    }

    /**
     * Only stores the flag; the background changes when the next measure or draw rebuilds it.
     */
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

}
