/*
 * Builds the home screen, whose four cards open NotesActivity in two modes, toggle night mode or
 * open AppsActivity, plus an options menu for sharing the app and opening its store page. The
 * night-mode choice is stored under "night" in the "THEME" preferences and mirrored in the static
 * nightMode, which NotesPdfActivity reads. Each onCreate also records the first launch time and
 * counts the launch. Once the launch, day and remind thresholds set here are all met, it shows a
 * three-button rating dialog.
 */
package com.dravaro.a9thscience;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui2.OpenActivityListener;
import ui.RateListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public View solutionsCard, notesCard, themeCard, appsCard;
    public static boolean nightMode;
    public SharedPreferences themePrefs;
    public SharedPreferences.Editor themeEditor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        View root = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(root, (view,insets)->{
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        Toolbar toolbar=findViewById(R.id.home_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).E0();

        solutionsCard=findViewById(R.id.solutions_card);
        notesCard= findViewById(R.id.notes_card);
        themeCard=findViewById(R.id.theme_card);
        appsCard=findViewById(R.id.apps_card);

        // The sender strings "1" and "2" go to OpenActivityListener, and NotesActivity titles
        // itself Solutions only when its "sender" extra equals "1".
        setupCard(solutionsCard, "सामाधान", R.drawable.solutions,"1", NotesActivity.class);
        setupCard(notesCard, "नोट्स", R.drawable.academic,"2", NotesActivity.class);
        // The theme card gets no target activity; its click listener is replaced further down by
        // the theme toggle, so the OpenActivityListener set here never runs.
        setupCard(themeCard, "Dark", R.drawable.night,null, null);
        setupCard(appsCard, "Apps", R.drawable.application,null, AppsActivity.class);

        themePrefs=getSharedPreferences("THEME", MODE_PRIVATE);
        nightMode=themePrefs.getBoolean("night", false);

        // Only a saved true is applied at startup, and a false leaves the default night mode as it
        // is. The card is relabelled so it offers the opposite mode.
        if(nightMode){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setupCard(themeCard, "Light", R.drawable.light_mode,null, null);
        }
        themeCard.setOnClickListener(v->{
            themeEditor=themePrefs.edit();
            nightMode=!nightMode;
            themeEditor.putBoolean("night", nightMode);
            // commit writes synchronously, so the new value is stored before setDefaultNightMode
            // applies the mode to running AppCompat activities.
            themeEditor.commit();
            AppCompatDelegate.setDefaultNightMode(nightMode?AppCompatDelegate.MODE_NIGHT_YES:AppCompatDelegate.MODE_NIGHT_NO);
        });

        // rating prompt: shared instance, created once
        if (m2.a_2.f == null) {
            synchronized (m2.a_2.class) {
                if (m2.a_2.f == null) {
                    m2.a_2.f = new m2.a_2(this);
                }
            }
        }
        m2.a_2 rateManager = m2.a_2.f;
        // These fields are the thresholds checked below: c is the minimum days since the first
        // launch, d the minimum launch count and e the minimum days since the stored remind time.
        // With 0, 3 and 2 the dialog can appear from the third launch on.
        rateManager.c = 0;
        rateManager.d = 3;
        rateManager.e = 2;
        A0.a_2 rateOptions = rateManager.b;
        // The listener is reachable only through a WeakReference, so once it has been garbage
        // collected the get() further down yields null and the buttons receive a null listener.
        rateOptions.i = new WeakReference<>(new RateListener());
        Context rateContext = rateManager.a;
        // remember the date of the first launch
        if (com.bumptech.glide.d_2.r(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = com.bumptech.glide.d_2.r(rateContext).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // count this launch
        int launchTimes = com.bumptech.glide.d_2.r(rateContext).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = com.bumptech.glide.d_2.r(rateContext).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        // show the rating dialog once the launch, install-day and remind thresholds are reached
        if (com.bumptech.glide.d_2.r(rateContext).getBoolean("android_rate_is_agree_show_dialog", true)
                && com.bumptech.glide.d_2.r(rateContext).getInt("android_rate_launch_times", 0) >= rateManager.d) {
            long installDate = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0L);
            // Days become milliseconds at 86400000 each; with c = 0 the required gap is 0, so any
            // stored install date not in the future passes.
            if (new Date().getTime() - installDate >= rateManager.c * 86400000) {
                long remindDate = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE)
                        .getLong("android_rate_remind_interval", 0L);
                // With e = 2 this needs 172800000 ms since the stored remind time; when none is
                // stored the default 0 makes the difference the whole current time, so the check
                // passes.
                if (new Date().getTime() - remindDate >= rateManager.e * 86400000) {
                    if (!isFinishing()) {
                        A0.a_2 dialogOptions = rateManager.b;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
                        builder.setMessage(getString(R.string.rate_message));
                        builder.setTitle(getString(R.string.rate_title));
                        builder.setCancelable(false);
                        RateListener listener = null;
                        Reference<?> listenerRef = (WeakReference<?>) dialogOptions.i;
                        if (listenerRef != null) {
                            listener = (RateListener) listenerRef.get();
                        }
                        builder.setPositiveButton(getString(R.string.rate_now), new m2.b(dialogOptions, this, listener));
                        builder.setNeutralButton(getString(R.string.rate_later), new m2.b(this, listener, 1));
                        builder.setNegativeButton(getString(R.string.rate_never), new m2.b(this, listener, 2));
                        builder.create().show();
                    }
                }
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()==R.id.share){
            String shareBody=getString(R.string.app_name)+"\nDownload Now\n"+"https://play.google.com/store/apps/details?id="+getPackageName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share Via"));
        } else if (item.getItemId()==R.id.write_review) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } 
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the card's card_text and card_icon children and sets an OpenActivityListener for
     * activityClass and sender, replacing any earlier click listener; the theme card passes null
     * for both.
     */
    public static void setupCard(View view, String title, int iconResId, String sender, Class<?> activityClass){
        TextView text = view.findViewById(R.id.card_text);
        ImageView icon = view.findViewById(R.id.card_icon);
        text.setText(title);
        icon.setImageResource(iconResId);
        view.setOnClickListener(new OpenActivityListener(activityClass, sender));
    }
}
