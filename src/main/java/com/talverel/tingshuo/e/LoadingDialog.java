/*
 * Dialog styled R.style.dialog1 that shows R.layout.loading_dialog. onCreate attaches a
 * DismissClickListener to the loadingContainer frame, so a tap anywhere on that frame closes the
 * dialog. dismiss only defers to Dialog.
 */
package com.talverel.tingshuo.e;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.talverel.tingshuo.R;

public class LoadingDialog extends Dialog
{
  private Context context;
  private FrameLayout container;

  public LoadingDialog(Context context)
  {
    super(context, R.style.dialog1);
    this.context = context;
  }

  @Override
  public void dismiss()
  {
    super.dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.loading_dialog);
    
    
    // This lookup must come after setContentView, or findViewById has no view to find.
    this.container = ((FrameLayout)findViewById(R.id.loadingContainer));
    this.container.setOnClickListener(new DismissClickListener(this));
  }
}
