/*
 * Displays a PDF kept in the app's private files under the name from the "pdfName" extra, and
 * downloads it from "pdfUrl" first when no non-empty copy exists. downloadPdf runs a
 * DownloadRunnable on a background executor while a loading dialog and a red-tinted progress bar
 * are shown. openPdf swaps the progress views for the PDFView and renders the stored file, passing
 * MainActivity.nightMode to the viewer configuration. The Retry button starts another download
 * while progress is below 100 and otherwise closes the screen.
 */
package com.dravaro.a9thscience;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.barteksc.pdfviewer.PDFView;

import loading.LoadingDialogHelper;
import app.ui2.DownloadRunnable;
import app.ui2.ProgressSeekListener;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executors;

public class NotesPdfActivity extends AppCompatActivity {

    public SeekBar progressSeekBar;
    public TextView statusText;
    public PDFView pdfView;
    public TextView percentText;
    public Button retryButton;
    public String pdfName, pdfUrl;
    public LoadingDialogHelper loadingDialog;
    /**
     * The flag downloadPdf passes to DownloadRunnable; openPdf's failure path passes 1 instead.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_notes_pdf);
        View root = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        progressSeekBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.status_text);
        pdfView = findViewById(R.id.pdf_view);
        percentText = findViewById(R.id.percent_text);
        retryButton = findViewById(R.id.retry_button);

        Bundle extras = getIntent().getExtras();
        // pdfName serves as both the toolbar title and the local file name that openPdf loads.
        pdfName = extras.getString("pdfName");
        pdfUrl = extras.getString("pdfUrl");

        Toolbar toolbar = findViewById(R.id.pdf_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(pdfName);

        loadingDialog = new LoadingDialogHelper(NotesPdfActivity.this);

        // getFileStreamPath resolves the name inside the app's private files directory. A
        // zero-length file counts as missing, so it is fetched again rather than opened. Without a
        // file, a download starts only when c_2.X(this) returns true; otherwise the screen closes
        // with a toast.
        File file = getFileStreamPath(pdfName);

        //check if PDF exists
        if (file.exists() && file.length() > 0) {
            openPdf(pdfName);
        } else if (com.bumptech.glide.c_2.X(this)) {
            downloadPdf();
        } else {
            Toast.makeText(this, "कृपया Internet चालू रखें!", Toast.LENGTH_SHORT).show();
            finish();
        }

        retryButton.setOnClickListener(v -> {
            // For example, progress 42 starts downloadPdf again, while 100 shows the toast and
            // finishes.
            if (progressSeekBar.getProgress() < 100)
                downloadPdf();
            else {
                Toast.makeText(this, "कृपया Internet चालू रखें!", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    public void downloadPdf() {
        Dialog dialog = (Dialog) loadingDialog.dialog;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // SRC_IN paints both the track and the thumb red while keeping their shapes.
        progressSeekBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        progressSeekBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        progressSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));


        // Each call creates a new single-thread executor, so the download runs off the main thread
        // and a retry does not queue behind an earlier one.
        Executors.newSingleThreadExecutor().execute(new DownloadRunnable(this, DEFAULT_FLAG));
    }

    public void openPdf(String pdfName) {
        progressSeekBar.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);

        try {
            File file = getFileStreamPath(pdfName);
            Log.e("file", "file" + file.getAbsolutePath());
            // load the stored file into the viewer
            A0.a_2 source = new A0.a_2(6, false);
            source.i = file;
            K0.h_2 configurator = new K0.h_2(pdfView, source);
            // The configurator's fields are all set before a() starts the load; g takes the
            // current night-mode choice from MainActivity.
            configurator.c = true;
            configurator.d = new P0.a_2(this);
            configurator.e = true;
            configurator.f = R0.a_2.WIDTH;
            configurator.g = MainActivity.nightMode;
            configurator.a();
            loadingDialog.hide();
        } catch (Exception e) {
            // The run() call below is direct, so that DownloadRunnable executes synchronously on
            // this thread with flag 1 rather than on an executor.
            e.printStackTrace();
            // A damaged file: end the dialog, tell the user and offer Retry.
            new DownloadRunnable(this, 1).run();
        }
    }
}
