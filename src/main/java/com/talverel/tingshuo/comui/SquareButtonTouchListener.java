package com.talverel.tingshuo.comui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

 /**
  * Tints the button while pressed and restores it after release; returning false leaves the event
  * for other handlers.
  */
 class SquareButtonTouchListener
  implements View.OnTouchListener
{
	final SquareButton button;
  SquareButtonTouchListener(SquareButton button)
  {
	  this.button = button;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    Log.e("jdoe","action is "+event.getAction());
    switch (event.getAction())
    {
    // The colour comes from the field pressedColor as it stands.
    case MotionEvent.ACTION_DOWN:

		this.button.setBackgroundColor(this.button.pressedColor);

        break;
    // Release, cancel and outside all end the pressed tint.
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
    case MotionEvent.ACTION_OUTSIDE:
    	 // restore the normal background shortly after the touch ends
    	 button.uiHandler.postDelayed(new ResetBackgroundRunnable(this), 100L);
        break;
    default:
        break;
    }
    return false;
  }
}
