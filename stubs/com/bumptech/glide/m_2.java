// Stand-in for Glide's RequestManager: the Glide instance (h) and the context (i) that its loads use.
package com.bumptech.glide;

import android.content.Context;

public final class m_2 {
    public final b h;
    public final Context i;

    m_2(b h, Context i) {
        this.h = h;
        this.i = i;
    }
}
