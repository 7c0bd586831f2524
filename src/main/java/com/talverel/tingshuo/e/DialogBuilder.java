/*
 * Collects dialog texts and click listeners through chained setters. create then inflates
 * R.layout.dialog into a CustomDialog styled R.style.dialog4 and fills it, hiding parts that are
 * unset instead of showing them blank. Button clicks go through PositiveClickListener and
 * NegativeClickListener, which read this builder's listener fields when clicked, so a listener
 * replaced after create still takes effect. customView and subtitle have no setters here, so they
 * stay null and create hides the subtitle.
 */
package com.talverel.tingshuo.e;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talverel.tingshuo.R;

public class DialogBuilder
{
  private Context context;
  private View customView;
  private String message;
  private String negativeText;
  private String positiveText;
  private String subtitle;
  private String title;
  /**
   * These are package-private so the click listener classes can read them at click time.
   */
  DialogInterface.OnClickListener negativeListener;
  DialogInterface.OnClickListener positiveListener;

  public DialogBuilder(Context context)
  {
    this.context = context;
  }

  public CustomDialog create()
  {
    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    CustomDialog dialog = new CustomDialog(this.context, R.style.dialog4);
    View dialogView = inflater.inflate(R.layout.dialog, null);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    dialog.addContentView(dialogView, layoutParams);
    // isEmpty covers both null and "", and hides the caption along with its title_line divider.
    if (TextUtils.isEmpty(this.message))
    {
      ((TextView)dialogView.findViewById(R.id.textCaption)).setVisibility(View.GONE);
      dialogView.findViewById(R.id.title_line).setVisibility(View.GONE);
    }
    else
    {
      ((TextView)dialogView.findViewById(R.id.textCaption)).setText(this.message);
    }
    // The positive text goes on the view with id buttonNegative, and the negative text on
    // buttonNeutral. Only a null text hides a button, unlike the message, so "" still shows an
    // empty button.
    if (this.positiveText != null)
    {
      ((Button)dialogView.findViewById(R.id.buttonNegative)).setText(this.positiveText);
      ((Button)dialogView.findViewById(R.id.buttonNegative)).setOnClickListener(new PositiveClickListener(this, dialog));
    }
    else
    {
      dialogView.findViewById(R.id.buttonNegative).setVisibility(View.GONE);
    }
    if (this.negativeText != null)
    {
      ((Button)dialogView.findViewById(R.id.buttonNeutral)).setText(this.negativeText);
      ((Button)dialogView.findViewById(R.id.buttonNeutral)).setOnClickListener(new NegativeClickListener(this, dialog));
	
    }
    else
    {
      dialogView.findViewById(R.id.buttonNeutral).setVisibility(View.GONE);
    }

    // A title and a custom view exclude each other. The custom view goes into customPanel only
    // when the title is null, and it replaces whatever the panel already held.
    if (this.title != null)
    {
      ((TextView)dialogView.findViewById(R.id.textTitle)).setText(this.title);
    }
    else if (this.customView != null)
    {
      ((LinearLayout)dialogView.findViewById(R.id.customPanel)).removeAllViews();
      LinearLayout customPanel = (LinearLayout)dialogView.findViewById(R.id.customPanel);
      layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      customPanel.addView(this.customView, layoutParams);
    }
    // Both branches end by setting dialogView as the dialog's content view.
    if (this.subtitle != null)
    {
      ((TextView)dialogView.findViewById(R.id.textSubtitle)).setText(this.subtitle);
      dialog.setContentView(dialogView);
    }
    else
    {
      ((TextView)dialogView.findViewById(R.id.textSubtitle)).setVisibility(View.GONE);
      dialog.setContentView(dialogView);
    }
	return dialog;
  }

  public DialogBuilder setTitle(int resId)
  {
    // The resource must be plain text, because getText returns a styled resource as a CharSequence
    // that is not a String, and this cast rejects it.
    this.title = ((String)this.context.getText(resId));
    return this;
  }

  public DialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener)
  {
    // Calling this again replaces both the text and the listener. A null listener still shows the
    // button, which then only dismisses the dialog.
    this.positiveText = ((String)this.context.getText(resId));
    this.positiveListener = listener;
    return this;
  }

  public DialogBuilder setMessage(int resId)
  {
    this.message = ((String)this.context.getText(resId));
    return this;
  }

  public DialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener)
  {
    this.negativeText = ((String)this.context.getText(resId));
    this.negativeListener = listener;
    return this;
  }
}
