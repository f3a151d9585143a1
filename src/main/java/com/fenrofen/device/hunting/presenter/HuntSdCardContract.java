/*
 * Pairs an SD-card screen with its presenter: the presenter asks for card data, formats the card
 * and polls format progress, and the view gets a matching callback for each.
 */
package com.fenrofen.device.hunting.presenter;

import com.fenrofen.base.base.BaseView;

public interface HuntSdCardContract {

    interface View extends BaseView {
        void showGetSdCardData(boolean isSuccess);

        void showFormatSdCard(boolean isSuccess);

        void showFormatPercent(int percent);

        void showFormatTimeout();
    }

    interface Presenter {
        void getSdCardData();

        void formatSdCard();

        void getFormatPercent();
    }
}
