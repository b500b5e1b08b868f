/*
 * Robolectric tests of NotesPdfActivity, each launched with a file name and a URL. A PDF already
 * in internal storage opens at once, and a missing one is downloaded with progress shown, then
 * opened. With no network the activity shows a toast and finishes, a failed download offers a
 * retry, and a response with no length still opens. Downloads finish off the main thread, so tests
 * poll with await, which also runs the main looper's queued work. Every successful path ends in
 * the same state, which assertOpened checks.
 */
package com.dravaro.a9thscience;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NotesPdfActivityTest {
    /** A two-page PDF. */
    private static final byte[] PDF = ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);

    /**
     * The application context, whose files directory is where the activity keeps the PDF under its
     * pdfName, as storedPdfOpens shows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static NotesPdfActivity launch(String url) {
        Intent intent = new Intent().putExtra("pdfName", "Matter").putExtra("pdfUrl", url);
        // setup() takes the activity through create, start and resume, so by return it has already
        // opened the stored file, started a download or finished.
        return Robolectric.buildActivity(NotesPdfActivity.class, intent).setup().get();
    }

    /** Runs the main thread until the download thread's work has reached it. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; each idle runs whatever the download
        // thread has posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held within that time.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The state every successful open ends in: only the viewer is visible, it holds both pages at
     * width fit with the app's night mode, and the loading dialog is gone.
     */
    private static void assertOpened(NotesPdfActivity activity) {
        assertEquals(View.VISIBLE, activity.pdfView.getVisibility());
        assertEquals(View.GONE, activity.progressSeekBar.getVisibility());
        assertEquals(View.GONE, activity.percentText.getVisibility());
        assertEquals(View.GONE, activity.statusText.getVisibility());
        assertEquals(2, activity.pdfView.pageCount);
        assertEquals(R0.a_2.WIDTH, activity.pdfView.fitPolicy);
        assertEquals(MainActivity.nightMode, activity.pdfView.nightMode);
        assertFalse(((Dialog) activity.loadingDialog.dialog).isShowing());
    }

    @Test
    public void storedPdfOpens() throws Exception {
        // With the file already stored and the URL below leading nowhere, opening right after
        // launch shows the stored copy was used.
        Files.write(context.getFileStreamPath("Matter").toPath(), PDF);
        NotesPdfActivity activity = launch("file:/nowhere.pdf");
        assertOpened(activity);
        assertEquals(context.getFileStreamPath("Matter"), activity.pdfView.file);
    }

    @Test
    public void missingPdfDownloadsWithProgressThenOpens() throws Exception {
        File source = File.createTempFile("chapter", ".pdf");
        Files.write(source.toPath(), PDF);
        NotesPdfActivity activity = launch(source.toURI().toString());
        assertTrue(ShadowDialog.getShownDialogs().contains((Dialog) activity.loadingDialog.dialog));
        await(() -> activity.pdfView.file != null);
        assertArrayEquals(PDF, Files.readAllBytes(context.getFileStreamPath("Matter").toPath()));
        // The file's length is known, so progress ends at exactly 100.
        assertEquals(100, activity.progressSeekBar.getProgress());
        assertEquals("100", activity.percentText.getText().toString());
        assertOpened(activity);
    }

    @Test
    public void noNetworkToastsAndCloses() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network sends the launch down the offline branch.
        shadowOf(manager).setActiveNetworkInfo(null);
        NotesPdfActivity activity = launch("file:/nowhere.pdf");
        assertEquals("कृपया Internet चालू रखें!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDownloadOffersRetry() throws Exception {
        NotesPdfActivity activity = launch(new File("/nonexistent/chapter.pdf").toURI().toString());
        Dialog dialog = (Dialog) activity.loadingDialog.dialog;
        // The retry button becoming visible marks the failure.
        await(() -> activity.retryButton.getVisibility() == View.VISIBLE);
        assertEquals("Failed to Download", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // Retrying shows the loading dialog again; the same bad URL fails a second time, giving
        // the second toast and closing the dialog.
        activity.retryButton.performClick();
        assertTrue(dialog.isShowing());
        await(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadAfterOpeningChangesViewsOnMainThread() throws Exception {
        Files.write(context.getFileStreamPath("Matter").toPath(), PDF);
        File source = File.createTempFile("chapter", ".pdf");
        Files.write(source.toPath(), PDF);
        NotesPdfActivity activity = launch(source.toURI().toString());
        // Clearing the file makes the await below wait for this new download rather than for the
        // open that launch already did from storage.
        activity.pdfView.file = null;
        activity.downloadPdf();
        await(() -> activity.pdfView.file != null);
        assertOpened(activity);
    }

    @Test
    public void downloadWithoutReportedLengthOpens() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0); // chunked: no Content-Length
            exchange.getResponseBody().write(PDF);
            exchange.close();
        });
        server.start();
        try {
            NotesPdfActivity activity = launch("http://localhost:" + server.getAddress().getPort() + "/c.pdf");
            // Progress is not checked here, as no total length is known.
            await(() -> activity.pdfView.file != null);
            assertOpened(activity);
        } finally {
            // Stops the server even when an assertion fails, without waiting.
            server.stop(0);
        }
    }
}
