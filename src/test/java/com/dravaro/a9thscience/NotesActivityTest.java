/*
 * Robolectric tests of NotesActivity, which reads chapter lists from files named section plus
 * .json in the folder given by the database.url system property. launch starts the activity with a
 * sender extra. It then waits until an empty task submitted to N1.e.a().b has run and drains the
 * main looper. The tests cover ordering by key, picking the section by sender, the error path, a
 * row click, the up arrow, and a screen destroyed before its read returns.
 */
package com.dravaro.a9thscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {
    private static File data;

    @BeforeClass
    public static void makeDataFolder() {
        // database.url must be a file URI, or the File constructor throws; mkdirs leaves an
        // existing folder as it is.
        data = new File(URI.create(System.getProperty("database.url")));
        data.mkdirs();
    }

    @After
    public void removeData() {
        // Removes every file after each test so that one test's sections never reach the next.
        for (File file : data.listFiles()) {
            file.delete();
        }
    }

    private static void write(String section, String json) throws Exception {
        Files.writeString(new File(data, section + ".json").toPath(), json);
    }

    private static NotesActivity launch(String sender) throws Exception {
        Intent intent = new Intent().putExtra("sender", sender);
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class, intent).setup().get();
        // The read runs on the database's thread: wait for it, then for its delivery on the main thread.
        N1.e.a().b.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String row(NotesActivity activity, int index) {
        return ((TextView) activity.notesList.getChildAt(index).findViewById(R.id.note_name)).getText().toString();
    }

    @Test
    public void notesListsChaptersInKeyOrder() throws Exception {
        // Keys 10, 2 and 1 are written out of order, and the rows come out as 1, 2, 10: a numeric
        // order, since sorting as text would put 10 before 2.
        write("Notes", "{\"10\": {\"chap\": \"Sound\", \"pdf\": \"u10\"}, \"2\": {\"chap\": \"Atoms\", \"pdf\": \"u2\"},"
                + " \"1\": {\"chap\": \"Matter\", \"pdf\": \"u1\"}}");
        NotesActivity activity = launch("2");
        Dialog dialog = (Dialog) activity.loadingDialogHelper.dialog;
        // The dialog was shown at some point and is no longer showing once the data arrived.
        assertTrue(ShadowDialog.getShownDialogs().contains(dialog));
        assertFalse(dialog.isShowing());
        assertEquals("Notes", activity.getActionBar().getTitle().toString());
        assertEquals(3, activity.notesList.getChildCount());
        assertEquals("Matter", row(activity, 0));
        assertEquals("Atoms", row(activity, 1));
        assertEquals("Sound", row(activity, 2));
        // After the read, the repository's synced set must contain S1.g_2.k.
        assertTrue(activity.repository.a.synced.contains(S1.g_2.k));
    }

    @Test
    public void solutionsReadsSolutionsSection() throws Exception {
        write("Notes", "{\"1\": {\"chap\": \"A note\", \"pdf\": \"n\"}}");
        // Both files exist, so a single Solutions row shows that sender "1" picks that section
        // alone.
        write("Solutions", "{\"1\": {\"chap\": \"A solution\", \"pdf\": \"s\"}}");
        NotesActivity activity = launch("1");
        assertEquals("Solutions", activity.getActionBar().getTitle().toString());
        assertEquals(1, activity.notesList.getChildCount());
        assertEquals("A solution", row(activity, 0));
    }

    @Test
    public void unreadableDataEndsDialogAndTellsUser() throws Exception {
        // No file was written, so the read fails; the toast must name Notes.json and no rows may
        // appear.
        NotesActivity activity = launch("2");
        assertFalse(((Dialog) activity.loadingDialogHelper.dialog).isShowing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Notes.json"));
        assertEquals(0, activity.notesList.getChildCount());
    }

    @Test
    public void rowClickOpensPdfScreen() throws Exception {
        write("Notes", "{\"1\": {\"chap\": \"Matter\", \"pdf\": \"file:/notes/matter.pdf\"}}");
        NotesActivity activity = launch("2");
        activity.notesList.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotesPdfActivity.class.getName(), intent.getComponent().getClassName());
        // The row's pdf value travels as the pdfUrl extra and its chap value as pdfName.
        assertEquals("file:/notes/matter.pdf", intent.getStringExtra("pdfUrl"));
        assertEquals("Matter", intent.getStringExtra("pdfName"));
    }

    @Test
    public void upArrowFinishes() throws Exception {
        NotesActivity activity = launch("2");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedScreenIsUnregisteredAndGetsNoValue() throws Exception {
        // Blocking N1.e.a().b with this latch keeps the screen's read queued until after destroy.
        CountDownLatch hold = new CountDownLatch(1);
        N1.e.a().b.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // Size of S1.A_2.b.a before the screen exists; after destroy it must be back to this
        // number.
        int filed = S1.A_2.b.a.size();
        Robolectric.buildActivity(NotesActivity.class, new Intent()).setup().destroy();
        hold.countDown();
        // After releasing the latch, this waits for the queued work and then idles the main
        // looper, so any late result has had its chance to arrive.
        N1.e.a().b.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(filed, S1.A_2.b.a.size());
        // No toast shows that nothing, success or error, reached the destroyed screen.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
