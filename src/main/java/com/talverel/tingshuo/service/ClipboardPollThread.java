/*
 * Drives ClipboardHandler by sending message 0 to the service's handler from a background loop.
 */
package com.talverel.tingshuo.service;

import android.util.Log;

/**
 * Polls the clipboard every 500 ms while the service is listening
 */
class ClipboardPollThread extends Thread {

    final ClipboardListenService service;
    ClipboardPollThread(ClipboardListenService service) {
        this.service = service;
    }
    @Override
    public void run() {
        // The flag is read before each sleep, so one extra message may follow after it turns
        // false. Interrupts are printed and polling continues.
        while(this.service.listening){
        	try {
				sleep(500);
				this.service.handler.sendEmptyMessage(0);
				Log.d("zk", "run");
			} catch (InterruptedException e) {
				e.printStackTrace();
			} 
        }
    }
}
