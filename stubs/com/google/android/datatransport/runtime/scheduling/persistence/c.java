// Stand-in: Firebase datatransport's event store cleaner (not served), under its shrunk name: k()
// removes the events older than a week from the store it watches and says how many it removed.
package com.google.android.datatransport.runtime.scheduling.persistence;

import java.util.ArrayList;
import java.util.List;

public final class c {
    private static final long WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000;
    public final List<Long> eventTimes = new ArrayList<>();

    public Integer k() {
        long cutoff = System.currentTimeMillis() - WEEK_MILLIS;
        int before = eventTimes.size();
        eventTimes.removeIf(time -> time < cutoff);
        return before - eventTimes.size();
    }
}
