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
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    Log.e("jdoe","action is "+paramMotionEvent.getAction());
    switch (paramMotionEvent.getAction())
    {
    // Action 0 is a press; the colour comes from the field pressedColor as it stands.
    case 0:

		this.button.setBackgroundColor(this.button.pressedColor);

        break;
    // Actions 1, 3 and 4 are release, cancel and outside; all end the pressed tint.
    case 1:
    case 3:
    case 4:
    	 // restore the normal background shortly after the touch ends
    	 button.uiHandler.postDelayed(new ResetBackgroundRunnable(this), 100L);
        break;
    default:
        break;
    }
    return false;
  }
}
