/*
 * Robolectric tests of MainActivity covering the toolbar and four cards, the stored theme choice,
 * the screens opened from cards and menu items, and the rating prompt. State passes between
 * launches through the THEME and android_rate_pref_file preferences and the static
 * MainActivity.nightMode. Robolectric gives each test fresh preferences, while freshProcess clears
 * m2.a_2.f. The text and icon helpers read a card's card_text label and the resource id its
 * card_icon image was made from.
 */
package com.dravaro.a9thscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.dravaro.a9thscience";
    /**
     * Preferences written through this context are the ones the activity reads when it launches.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // The rating prompt's shared instance belongs to the process; each test is a new one.
        m2.a_2.f = null;
    }

    private MainActivity launch() {
        // setup drives the activity through create, start, resume and becoming visible; idle then
        // runs whatever start-up posted to the main thread.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View card) {
        return ((TextView) card.findViewById(R.id.card_text)).getText().toString();
    }

    private static int icon(View card) {
        // Icons are compared by the resource id the drawable was created from, not by pixels.
        return shadowOf(((ImageView) card.findViewById(R.id.card_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchShowsToolbarAndFourCards() {
        MainActivity activity = launch();
        assertNotNull(activity.getActionBar());
        assertEquals("9th Science", activity.<android.widget.Toolbar>findViewById(R.id.home_toolbar).getTitle().toString());
        assertEquals("सामाधान", text(activity.solutionsCard));
        assertEquals(2131230910, icon(activity.solutionsCard));
        assertEquals("नोट्स", text(activity.notesCard));
        assertEquals(R.drawable.academic, icon(activity.notesCard));
        assertEquals("Dark", text(activity.themeCard));
        assertEquals(R.drawable.night, icon(activity.themeCard));
        assertEquals("Apps", text(activity.appsCard));
        assertEquals(R.drawable.application, icon(activity.appsCard));
    }

    @Test
    public void storedNightModeShowsLightCard() {
        // commit writes at once, so the flag is in place before the activity reads it on launch.
        context.getSharedPreferences("THEME", Context.MODE_PRIVATE).edit().putBoolean("night", true).commit();
        MainActivity activity = launch();
        assertTrue(MainActivity.nightMode);
        // With night mode stored, the theme card offers the other choice: Light with the
        // light_mode icon.
        assertEquals("Light", text(activity.themeCard));
        assertEquals(R.drawable.light_mode, icon(activity.themeCard));
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity activity = launch();
        activity.solutionsCard.performClick();
        Intent solutions = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), solutions.getComponent().getClassName());
        // Solutions and notes open the same NotesActivity, told apart by the sender extra, "1" or
        // "2".
        assertEquals("1", solutions.getStringExtra("sender"));
        activity.notesCard.performClick();
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("sender"));
        activity.appsCard.performClick();
        assertEquals(AppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void themeCardSwitchesNightModeOfRunningScreen() {
        // The controller is kept so controller.get() can be read again after each click, giving
        // whatever instance it holds by then.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().themeCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is saved under THEME/night as well as applied to the screen.
        assertTrue(context.getSharedPreferences("THEME", Context.MODE_PRIVATE).getBoolean("night", false));
        MainActivity night = controller.get();
        assertEquals("Light", text(night.themeCard));
        // Checks the night bits of uiMode, so the configuration itself changed, not just the card
        // text.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(MainActivity.nightMode);

        // A second click switches back: the card reads Dark and nightMode is false.
        night.themeCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dark", text(controller.get().themeCard));
        assertFalse(MainActivity.nightMode);
    }

    @Test
    public void menuSharesAndOpensReview() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT; its text is the app name, a
        // Download Now line and the STORE address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("9th Science\nDownload Now\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.write_review);
        // write_review opens the same STORE address with ACTION_VIEW.
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(STORE, review.getDataString());
    }

    private AlertDialog launchAndGetPrompt() {
        // Clearing the record of earlier dialogs means a null result shows that this launch opened
        // none.
        ShadowAlertDialog.reset();
        launch();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private SharedPreferences ratePrefs() {
        // The rating prompt keeps its launch count, remind time and agree flag in this file.
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    @Test
    public void ratePromptFromThirdLaunch() {
        // The first two launches show no prompt; the third shows it and leaves the launch count at
        // 3.
        assertNull(launchAndGetPrompt());
        assertNull(launchAndGetPrompt());
        AlertDialog prompt = launchAndGetPrompt();
        assertTrue(prompt.isShowing());
        ShadowAlertDialog shadow = shadowOf(prompt);
        // Title, message and the three button labels are compared with resource strings looked up
        // by id.
        assertEquals(context.getString(2131951810), shadow.getTitle().toString());
        assertEquals(context.getString(2131951807), shadow.getMessage().toString());
        assertEquals(context.getString(2131951809), prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(context.getString(2131951806), prompt.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals(context.getString(2131951808), prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(3, ratePrefs().getInt("android_rate_launch_times", 0));
    }

    @Test
    public void rateNowOpensStoreAndEndsPrompt() {
        // Starting the count at 2 makes the next launch the third, so the prompt shows at once.
        ratePrefs().edit().putInt("android_rate_launch_times", 2).commit();
        AlertDialog prompt = launchAndGetPrompt();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The store intent is started through the application context, so it is read from the
        // application's shadow.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(STORE, store.getDataString());
        // Rating turns the agree flag off, and the last launch below confirms no prompt follows.
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));
        // RateListener's message ends with the pressed button's code, here BUTTON_POSITIVE.
        assertTrue(ShadowLog.getLogsForTag("RateListener").get(0).msg.endsWith(" " + AlertDialog.BUTTON_POSITIVE));
        assertNull(launchAndGetPrompt());
    }

    @Test
    public void laterWaitsTwoDaysAndNeverEndsPrompt() {
        ratePrefs().edit().putInt("android_rate_launch_times", 2).commit();
        launchAndGetPrompt().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("RateListener").get(0).msg.endsWith(" " + AlertDialog.BUTTON_NEUTRAL));
        // Later leaves the agree flag on, yet the very next launch is still quiet.
        assertNull(launchAndGetPrompt());

        long remind = ratePrefs().getLong("android_rate_remind_interval", 0);
        // Moves the stored remind time back by two days plus one second (2 × 86,400,000 ms + 1,000
        // ms), so the wait counts as passed and the prompt returns on the next launch.
        ratePrefs().edit().putLong("android_rate_remind_interval", remind - 2 * 86_400_000L - 1000).commit();
        launchAndGetPrompt().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button turns the agree flag off, so no later launch prompts again.
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(launchAndGetPrompt());
    }
}
