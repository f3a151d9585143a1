/*
 * Wraps each timer in a multi-select bean and converts lists in both directions. The conversions
 * live on a static Companion instance, so callers reach them as
 * ReceptacleTimerWithMultiSelect.Companion.
 */
package com.fenrofen.device.receptacle.entity;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;

import java.util.ArrayList;
import java.util.List;

public class ReceptacleTimerWithMultiSelect extends BaseMultiSelectBean<ReceptacleTimer> {

    public static final Companion Companion = new Companion();

    public ReceptacleTimerWithMultiSelect(ReceptacleTimer data) {
        super(data);
    }

    public static final class Companion {
        private Companion() {
        }

        public List<ReceptacleTimerWithMultiSelect> translate(List<ReceptacleTimer> timers) {
            // A null input gives null here, while toData turns null into an empty list, so the two
            // directions differ on null.
            if (timers == null) {
                return null;
            }
            List<ReceptacleTimerWithMultiSelect> list = new ArrayList<>();
            for (ReceptacleTimer timer : timers) {
                list.add(new ReceptacleTimerWithMultiSelect(timer));
            }
            return list;
        }

        public List<ReceptacleTimer> toData(List<ReceptacleTimerWithMultiSelect> list) {
            List<ReceptacleTimer> timers = new ArrayList<>();
            if (list != null) {
                for (ReceptacleTimerWithMultiSelect item : list) {
                    // Takes the wrapped timer from the base class's data field and keeps the input
                    // order.
                    timers.add(item.data);
                }
            }
            return timers;
        }
    }
}
