package com.talverel.tingshuo.comui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.InfoVOAViewPage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Progress dialog for an MP3 download. Built and shown on the UI thread; download() runs on a
 * worker thread, writes to path + ".part" and renames it to path only when complete, then writes
 * path + ".json", the article's id, title and views, from which the local tab lists the downloads.
 */
public class DownloadDialog {

    Context context;
    AlertDialog dialog;
    ProgressBar progressBar;
    TextView progressText;
    /**
     * Read by the worker thread before each chunk. volatile, so a change made on another thread is
     * seen.
     */
    volatile boolean downloading = true;

    private final String url;
    private final String path;
    private final DownloadHandler handler;
    private final InfoVOAViewPage page;

    public DownloadDialog(Context context, String url, String path, InfoVOAViewPage page) {
        this.context = context;
        this.url = url;
        this.path = path;
        this.handler = new DownloadHandler(this);
        this.page = page;
        View view = View.inflate(context, R.layout.alert_dialog_download, null);
        progressBar = (ProgressBar) view.findViewById(R.id.downloadapk_pbDownload);
        progressText = (TextView) view.findViewById(R.id.downloadapk_tvProcess);
        // Back and outside touches do not close it; only the Cancel button ends it.
        dialog = new AlertDialog.Builder(page).setTitle("正在下载").setView(view).setCancelable(false)
                .setNegativeButton("取消", new CancelClickListener(this)).create();
        dialog.show();
    }

    public void setMaxProgress(int max) {
        progressBar.setMax(max);
    }

    /** Reports 100 to the handler on success, 0 on failure, nothing once cancelled. */
    public void download() {
        // Stays 0 unless the file was renamed into place.
        int result = 0;
        File part = new File(path + ".part");
        try {
            part.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            // getContentLength is -1 when the size is unknown. Clamping to 0 keeps the bar's max
            // non-negative.
            progressBar.setMax(Math.max(connection.getContentLength(), 0));
            handler.post(new ProgressTextRefresher(this));
            OutputStream out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            // Ends at end of stream or once downloading is cleared. A cancel takes effect after
            // the current chunk is written.
            for (int n; downloading && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                // The byte count lives in the bar itself. The text view is only touched through
                // the handler.
                progressBar.setProgress(progressBar.getProgress() + n);
                handler.post(new ProgressTextUpdater(this));
            }
            out.close();
            in.close();
            // Only a complete, uncancelled file appears at path, so a partial file is never listed
            // as a download.
            if (downloading && part.renameTo(new File(path))) {
                result = 100;
                // If writing the .json fails, 100 is still reported, since result is already set.
                out = new FileOutputStream(path + ".json");
                out.write(new JSONObject().put("id", page.articleId).put("title", page.title)
                        .put("views", page.views).toString().getBytes());
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removes a leftover .part after a failure or cancel. After a successful rename there is
        // none.
        part.delete();
        // A cancelled download sends no message at all.
        if (downloading)
            handler.sendEmptyMessage(result);
    }

    /** A byte count in KB. */
    String formatProgress(double bytes) {
        // Example: 1536000 bytes gives "1500KB"; %.0f rounds to whole KB.
        return String.format("%.0fKB", bytes / 1024);
    }
}
