// Stand-in for Firebase's DatabaseRegistrar: its component is the shared database.
package com.google.firebase.database;

import L1.w_2;

public final class DatabaseRegistrar {
    public static Object a(w_2 container) {
        return N1.e.a();
    }
}
