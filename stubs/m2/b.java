// Stand-in for the rating prompt library's button handler: rate now (made with the dialog options), later (1)
// or never (2). Each keeps its choice in the prompt's preferences and tells the app's listener.
package m2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Date;

public final class b implements DialogInterface.OnClickListener {
    private static final int RATE_NOW = 0;
    private static final int LATER = 1;

    private final Context context;
    private final RateButtonListener listener;
    private final int choice;

    public b(A0.a_2 options, Context context, RateButtonListener listener) {
        this(context, listener, RATE_NOW);
    }

    public b(Context context, RateButtonListener listener, int choice) {
        this.context = context;
        this.listener = listener;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = com.bumptech.glide.d_2.r(context).edit();
        if (choice == LATER) {
            editor.putLong("android_rate_remind_interval", new Date().getTime());
        } else {
            editor.putBoolean("android_rate_is_agree_show_dialog", false);
        }
        editor.apply();
        if (choice == RATE_NOW) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
