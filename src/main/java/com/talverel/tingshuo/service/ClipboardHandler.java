/*
 * Runs on the handler's thread when message 0 arrives. It compares the clipboard text with the
 * last text handled and, when the text is new, starts an activity through the "APowerword" action
 * with that text.
 */
package com.talverel.tingshuo.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class ClipboardHandler extends Handler {	
	final ClipboardListenService service;
	ClipboardHandler(ClipboardListenService service) {
        this.service = service;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            if(this.service.clipboard.hasText()){
            	ClipboardListenService.currentClip = this.service.clipboard.getText().toString();
            	// Because lastClip is static, repeats are skipped: copying "hello" twice starts
            	// the activity once. Empty text is ignored.
            	if( !(ClipboardListenService.currentClip.equals(ClipboardListenService.lastClip)) && ! (ClipboardListenService.currentClip.equals(""))){
            		ClipboardListenService.lastClip = ClipboardListenService.currentClip;
                	Intent intent = new Intent("APowerword");
                	// NEW_TASK is needed because the activity is started from a service, not an
                	// activity context.
                	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                	intent.putExtra("word", ClipboardListenService.currentClip);
                	intent.putExtra("x", 0);
        			intent.putExtra("y", 0);
        			intent.putExtra("intention", 0);
                	this.service.startActivity(intent);
            	}             	
            }
            break;
        default:
            break;
        }
    }
}
