// Stand-in for Glide's Glide singleton: l gives the request manager of a context.
package com.bumptech.glide;

import android.content.Context;

public final class b {
    private static b glide;

    public final Managers l = new Managers();

    public static synchronized b a(Context context) {
        if (glide == null) {
            glide = new b();
        }
        return glide;
    }

    public final class Managers {
        public m_2 b(Context context) {
            return new m_2(b.this, context);
        }
    }
}
