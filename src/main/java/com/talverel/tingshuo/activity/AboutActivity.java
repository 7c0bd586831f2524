/*
 * Shows the about screen: the header is tinted with the theme colour from the application's app
 * module, the back button gets a click listener, and the about text resource is parsed as HTML
 * into a TextView. Analytics sessions pause and resume with the activity.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.Application.KApp;

public class AboutActivity extends Activity {


    private View backButton;

    private TextView aboutText;

    private void bindViews(){


        // Needs KApp.initModules to have run, or appModule is null here.
        findViewById(R.id.common_bar_header).setBackgroundColor(((KApp)getApplicationContext()).appModule.getThemeColor());

        backButton = findViewById(R.id.about_page_common_bar_back_button);
        backButton.setOnClickListener(new AboutClickListener(this));


        String htmlString=getResources().getString(R.string.about_content);

        Spanned spannedHtml = Html.fromHtml(htmlString);

        aboutText = (TextView)findViewById(R.id.about_content);
        aboutText.setText(spannedHtml);

    }


    public void initViews(){
            bindViews();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, since bindViews looks up every view in it.
        setContentView(R.layout.about_page);

        initViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touch events on the activity itself unconsumed.
        return false;
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
