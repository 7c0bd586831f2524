package com.talverel.tingshuo.e;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that takes its theme at construction.
 */
public class CustomDialog extends Dialog
{
  public CustomDialog(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
  }
}
