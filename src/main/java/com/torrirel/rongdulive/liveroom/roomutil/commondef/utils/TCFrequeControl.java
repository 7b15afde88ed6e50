/*
 * Sliding-window rate limiter: init must run first, and each canTrigger call drops timestamps that
 * are older than the window before it counts the rest.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.utils;

import java.util.LinkedList;

/**
 * Lets at most counts triggers through within any window of the given seconds.
 */
public class TCFrequeControl {
    private int counts;
    private long windowMs;
    private final LinkedList<Long> triggers = new LinkedList<>();

    public void init(int counts, int seconds) {
        this.counts = counts;
        this.windowMs = seconds * 1000L;
        triggers.clear();
    }

    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        // With init(2, 3), triggers at 0 ms and 1000 ms pass, one at 2000 ms is refused and not
        // recorded, and one at 3000 ms passes because the 0 ms entry has aged out.
        while (!triggers.isEmpty() && now - triggers.getFirst() >= windowMs) {
            triggers.removeFirst();
        }
        if (triggers.size() >= counts) {
            return false;
        }
        triggers.addLast(now);
        return true;
    }
}
