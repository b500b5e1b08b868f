// Stand-in for the rating prompt library's preferences: the file "android_rate_pref_file".
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

public final class d_2 {
    public static SharedPreferences r(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }
}
