/*
 * Styles a tab label by selection state: when selected it shows white text on the theme's normal
 * colour, otherwise theme-coloured text on white. Text colours come from a ColorStateList and the
 * background from a StateListDrawable of two solid bitmaps. onMeasure rebuilds both bitmaps at the
 * measured size on every pass, so they fit the view.
 */
package com.talverel.tingshuo.comui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talverel.tingshuo.Application.KApp;

public class TabWidgetButton extends TextView {

    Bitmap normalBitmap;
    Bitmap pressedBitmap;
    BitmapDrawable normalDrawable;
    BitmapDrawable pressedDrawable;

    public TabWidgetButton(Context context) {
        super(context);
        applyTextColor();
    }

    public TabWidgetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextColor();
    }

    public TabWidgetButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTextColor();
    }

    private void applyTextColor() {
        setTextColor(createTextColorList());
    }

    /**
     * Order matters because the first matching state wins. Selected gives white; the empty state
     * set matches everything else and gives the theme colour.
     */
    public ColorStateList createTextColorList() {
        // The application context must be a KApp, or the cast throws.
        KApp app = (KApp) (getContext()
                .getApplicationContext());
        int mColor = app.appModule.getNormalColor();
        // The second row is new int[1], the array {0}; StateSet stops matching at a 0 entry, so it
        // acts as the catch-all row.
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, // selected
                new int[1]};
        int[] colors = new int[]{Color.WHITE, mColor};
        return new ColorStateList(states, colors);
    }

    /**
     * Fills a w by h ARGB_8888 bitmap with one colour. A side of 0 or less, which a measure pass
     * can give, is taken as 1, since Bitmap.createBitmap throws on it.
     */
    Bitmap createColorBitmap(int w, int h, int color) {
        w = Math.max(w, 1);
        h = Math.max(h, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        // The rectangle spans the whole bitmap, so every pixel takes the given colour.
        RectF rect = new RectF(0, 0, w, h);
        canvas.drawRect(rect, paint);
        return bitmap;
    }

    /**
     * The first drawable shows while the view is selected and the second in every other state;
     * addState order matters because the first match wins, so the empty set must come last.
     */
    public StateListDrawable createStateDrawable(Drawable enabledDrawable,
                                                 Drawable disableDrawable) {
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_selected}, enabledDrawable);
        sld.addState(new int[]{}, disableDrawable);
        return sld;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        KApp app = (KApp) (getContext()
                .getApplicationContext());
        int mPressedColor = app.appModule.getNormalColor();
        normalBitmap = createColorBitmap(getMeasuredWidth(),
                getMeasuredHeight(), Color.WHITE);
        pressedBitmap = createColorBitmap(getMeasuredWidth(),
                getMeasuredHeight(), mPressedColor);
        normalDrawable = new BitmapDrawable(normalBitmap);
        pressedDrawable = new BitmapDrawable(pressedBitmap);
        // Passing the theme-coloured drawable first makes it the selected background.
        setBackgroundDrawable(createStateDrawable(pressedDrawable,
                normalDrawable));
        // Text colours are rebuilt too, so they follow the same theme colour as the background.
        setTextColor(createTextColorList());
    }
}
