/*
 * Uses BaseBabyHealthFragment unchanged and adds only a static factory.
 */
package com.dormelin.weeye.view.fragment;

public class BabyHeartRateFragment extends BaseBabyHealthFragment {

    public static BabyHeartRateFragment newInstance() {
        return new BabyHeartRateFragment();
    }
}
