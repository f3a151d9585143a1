// Stand-in for click.guide (com.click.guide.guide_lib): told about page changes and the tap on the last page.
package com.click.guide.guide_lib.interfaces;

public interface CallBack {
    void callSlidingPosition(int position);

    void callSlidingLast();

    void onClickLastListener();
}
