package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dravaro.a9thscience.NotesPdfActivity;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import tasks.IntArgTask;
import tasks.ObjectArgTask;

/**
 * Action 0 downloads the PDF into app storage on the thread that runs it. Any other action shows
 * the failure state and must run on the UI thread.
 */
public final class DownloadRunnable implements Runnable {
    public final int action;
    public final NotesPdfActivity activity;

    public DownloadRunnable(NotesPdfActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                String pdfName = activity.pdfName;
                // The views belong to the UI thread, and this action runs on a worker.
                activity.runOnUiThread(() -> {
                    activity.progressSeekBar.setVisibility(View.VISIBLE);
                    activity.percentText.setVisibility(View.VISIBLE);
                    activity.statusText.setVisibility(View.VISIBLE);
                    activity.pdfView.setVisibility(View.GONE);
                });

                try {
                    // The file named pdfName is created or overwritten in the app's own files
                    // directory.
                    FileOutputStream fileOutputStream = activity.openFileOutput(pdfName, Context.MODE_PRIVATE);

                    URL url = new URL(activity.pdfUrl);
                    int length = url.openConnection().getContentLength();
                    InputStream in = new BufferedInputStream(url.openStream());
                    // A chunked or empty response reports no length (-1 or 0).
                    byte[] data = new byte[length > 0 ? length : 8192];
                    long total = 0;
                    int count;
                    while ((count = in.read(data)) != -1) {
                        total += count;

                        // Percent of the reported length. For example, 150000 of 600000 bytes
                        // gives 25. Multiplying before dividing keeps integer division from
                        // dropping to 0. With no reported length it stays 0.
                        int percent = length > 0 ? (int) (total * 100 / length) : 0;
                        activity.runOnUiThread(new IntArgTask(activity, percent, 2));

                        fileOutputStream.write(data, 0, count);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    in.close();

                    activity.runOnUiThread(new ObjectArgTask(activity, 6, pdfName));
                }catch (Exception e) {
                    try {
                        e.printStackTrace();
                        activity.runOnUiThread(new DownloadRunnable(activity, 1));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                break;

            default:
                Toast.makeText(activity, "Failed to Download", Toast.LENGTH_SHORT).show();
                activity.loadingDialog.dismiss();
                activity.retryButton.setVisibility(View.VISIBLE);
        }
    }
}
