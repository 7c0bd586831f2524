/*
 * Dialog subclass that only passes its context and theme resource to Dialog.
 */
package com.talverel.tingshuo.e;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog
{
  public CustomDialog(Context context, int themeResId)
  {
    super(context, themeResId);
  }
}
