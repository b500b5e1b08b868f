// Stand-in for Firebase's ExecutorsRegistrar: the background (a), blocking (b_2) and lite (c) executors,
// each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import L1.p_2;

public final class ExecutorsRegistrar {
    private static final int CORES = Runtime.getRuntime().availableProcessors();

    public static final p_2 a = new p_2(() -> Executors.newScheduledThreadPool(CORES));
    public static final p_2 b_2 = new p_2(() -> Executors.newScheduledThreadPool(1));
    public static final p_2 c = new p_2(() -> Executors.newScheduledThreadPool(CORES));
}
