/*
 * Clears the owning download dialog's downloading flag on any button press; the button index is
 * ignored and nothing is dismissed here.
 */
package com.talverel.tingshuo.comui;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final DownloadDialog owner;

    CancelClickListener(DownloadDialog progressDialog) {
        owner = progressDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.downloading = false;
    }

}
