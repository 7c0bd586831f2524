/*
 * Receives the download result message for the owning DownloadDialog. A what of 100 shows the
 * completion toast and any other value shows the failure toast, and both dismiss the owner's
 * dialog.
 */
package com.talverel.tingshuo.comui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.talverel.tingshuo.m.Logger;

class DownloadHandler extends Handler {
    final DownloadDialog owner;

    DownloadHandler(DownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        Logger.debug("asmith", "Handler myHandler = new Handler()");
        if (msg.what == 100) {
            Toast.makeText(owner.context, "下载完成", Toast.LENGTH_SHORT).show();
            owner.dialog.dismiss();
        } else {
            Toast.makeText(owner.context, "下载失败,请稍后再试", Toast.LENGTH_SHORT).show();
            owner.dialog.dismiss();
        }
    }
}
