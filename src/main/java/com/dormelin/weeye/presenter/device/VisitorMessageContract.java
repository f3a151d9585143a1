/*
 * Presenter fetches visitor messages; the view only refreshes its list.
 */
package com.dormelin.weeye.presenter.device;


public interface VisitorMessageContract {

    interface View {
        void updateList();
    }

    interface Presenter {
        void getVisitorMessages();
    }
}
