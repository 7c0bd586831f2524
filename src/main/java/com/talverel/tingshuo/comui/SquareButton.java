/*
 * Paints a button in the theme's normal colour from the application's AppModule and hands touch
 * handling to a SquareButtonTouchListener. Every constructor reads the colours, and each measure
 * pass reads them again, so a theme change shows on the next layout.
 */
package com.talverel.tingshuo.comui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.talverel.tingshuo.Application.KApp;

/**
 * Button with a solid background in the theme colour.
 */
public class SquareButton extends Button {
    int normalColor = 0;
    int pressedColor = 0;
    Handler uiHandler = new Handler();

    public SquareButton(Context context) {
        super(context);
        // The application context must be a KApp, or this cast throws ClassCastException.
        KApp app = (KApp) context.getApplicationContext();
        normalColor = app.appModule.getNormalColor();
        pressedColor = app.appModule.getPressedColor();
        bindTouchListener();
    }

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        KApp app = (KApp) context.getApplicationContext();
        normalColor = app.appModule.getNormalColor();
        pressedColor = app.appModule.getPressedColor();
        bindTouchListener();
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        KApp app = (KApp) context.getApplicationContext();
        normalColor = app.appModule.getNormalColor();
        pressedColor = app.appModule.getPressedColor();
        bindTouchListener();
    }

    private void bindTouchListener() {
        setOnTouchListener(new SquareButtonTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        KApp app = (KApp) ((this.getContext()
                .getApplicationContext()));
        normalColor = app.appModule.getNormalColor();
        pressedColor = app.appModule.getPressedColor();
        // Resetting the background here replaces any other background set on the button, including
        // one from XML, on each measure.
        setBackgroundColor(normalColor);
    }
}
