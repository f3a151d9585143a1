/*
 * Event object carrying a list of timers; the reference is stored as given, without a copy.
 */
package com.fenrofen.device.receptacle.event;

import com.fenrofen.device.receptacle.entity.ReceptacleTimer;

import java.util.List;

public class EventTimerList {
    private final List<ReceptacleTimer> timers;

    public EventTimerList(List<ReceptacleTimer> timers) {
        this.timers = timers;
    }

    public List<ReceptacleTimer> getTimers() {
        return timers;
    }
}
