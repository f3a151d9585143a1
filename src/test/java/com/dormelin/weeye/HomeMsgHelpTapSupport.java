package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home, message and help job tests' taps on dialogs, pop-ups and list rows, made through UserTaps as a user makes them. */
final class HomeMsgHelpTapSupport {
    private HomeMsgHelpTapSupport() {
    }

    /** Taps the view showing this text in the latest shown dialog; false when no shown dialog shows it. */
    static boolean tapInLatestDialog(String text) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return false;
        View root = dialog.getWindow().getDecorView();
        if (HomeMsgHelpJobSupport.findShown(root, text) == null) return false;
        UserTaps.tapText(root, text);
        return true;
    }

    /** The content of the latest shown pop-up window. */
    static View latestPopup(Activity activity) {
        ShadowLooper.idleMainLooper();
        PopupWindow pop = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull("no pop-up is shown", pop != null && pop.isShowing() ? pop : null);
        View root = pop.getContentView().getRootView();
        if (root.isLayoutRequested() || root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(UserTaps.WIDTH, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(UserTaps.HEIGHT, View.MeasureSpec.AT_MOST));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(), root.getTop() + root.getMeasuredHeight());
        }
        return pop.getContentView();
    }

    /** Scrolls the list to the row, and returns the row once it is laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View root = list.getRootView();
        if (list.isLayoutRequested() || root.getWidth() == 0) {
            int mode = root.getParent() != null ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            root.measure(View.MeasureSpec.makeMeasureSpec(UserTaps.WIDTH, mode), View.MeasureSpec.makeMeasureSpec(UserTaps.HEIGHT, mode));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(), root.getTop() + root.getMeasuredHeight());
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("the list shows no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view and opens the screen it starts, which must be of the given type. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) throws InterruptedException {
        UserTaps.tap(view);
        android.content.Intent next = HomeMsgHelpJobSupport.nextStarted(from);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) throw new AssertionError(type.getSimpleName() + " did not open: " + next);
        // The calling screen goes to the background under the new one: its window is no longer laid out.
        if (from.getWindow().getDecorView().getParent() != null) from.getWindowManager().removeViewImmediate(from.getWindow().getDecorView());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Opens the messages tab and, from its alarms grouped by device, the page of the device shown with this name in the first row. */
    static com.dormelin.weeye.view.activity.message.MessageDeviceActivity deviceAlarms(String name) throws InterruptedException {
        com.dormelin.weeye.view.activity.MainActivity main = HomeMsgHelpJobSupport.mainTab(1);
        View centre = page(main, com.dormelin.weeye.view.fragment.NewMsgSquareFragment.class).getView();
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(centre, name) != null);
        return open(main, row(HomeMsgHelpJobSupport.findList(centre), 0).findViewById(R.id.layout), com.dormelin.weeye.view.activity.message.MessageDeviceActivity.class);
    }

    /** Opens the messages tab's share page and, through its entry of this id (v_device_share, v_home_share), the share messages. */
    static com.dormelin.weeye.view.activity.message.NewMsgActivity shareMessages(int entry) throws InterruptedException {
        com.dormelin.weeye.view.activity.MainActivity main = HomeMsgHelpJobSupport.mainTab(1);
        View centre = page(main, com.dormelin.weeye.view.fragment.NewMsgSquareFragment.class).getView();
        UserTaps.tapText(centre, main.getString(R.string.msg_share));
        HomeMsgHelpJobSupport.waitFor(() -> ((androidx.viewpager2.widget.ViewPager2) centre.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        return open(main, page(main, com.dormelin.weeye.view.fragment.MainMsgShareFragment_1.class).getView().findViewById(entry), com.dormelin.weeye.view.activity.message.NewMsgActivity.class);
    }

    /** Enters the share list's edit mode, ticks the row by tapping it, and deletes it with Delete and OK. */
    static void deleteInEditMode(com.dormelin.weeye.view.activity.message.NewMsgActivity page, int position) {
        UserTaps.tap(page.ivSubmit);
        View row = row(HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView()), position);
        assertTrue("the row shows no checkbox in edit mode", row.findViewById(R.id.ll_checkbox).isShown());
        UserTaps.tap(row.findViewById(R.id.layout));
        assertTrue("the row tap ticked nothing", ((android.widget.CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        UserTaps.tap(page.findViewById(R.id.rl_bottom));
        assertTrue("no delete confirmation", tapInLatestDialog(page.getString(R.string.com_ok)));
    }

    /** The main screen's fragment of this type (a bottom tab or a page of the messages tab). */
    static androidx.fragment.app.Fragment page(com.dormelin.weeye.view.activity.MainActivity main, Class<? extends androidx.fragment.app.Fragment> type) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
