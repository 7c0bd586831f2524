package com.talverel.tingshuo.comui;

/**
 * Posted after a touch ends to put back the button's normal colour.
 */
class ResetBackgroundRunnable implements Runnable{
	
	final SquareButtonTouchListener listener;
	
	ResetBackgroundRunnable(SquareButtonTouchListener listener){
	   this.listener = listener;
	}
	@Override
	public void run()
    {
		this.listener.button.setBackgroundColor(this.listener.button.normalColor);
    }
}
