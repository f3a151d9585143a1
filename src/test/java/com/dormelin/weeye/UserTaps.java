/*
 * Every job test goes through these helpers to touch the UI. reachable is the shared gate: it lays
 * out the view tree if that has not been done yet, checks that the view is shown, enabled and
 * sized, and follows its position up through each parent to the window. tap, hold, tapText and
 * type call it first, and it saves the first screenshot of each activity. showsWordOrImage looks
 * for visible content, walking down into child views.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

/**
 * The job tests' taps, as a user makes them: a view is tapped or typed into only when it is shown,
 * enabled, has a size, lies within the 1080x1920 window once its scrolling parents have scrolled it into view, and (for a tap)
 * shows a word or an image; else the test fails naming the view. Each screen tapped on is saved once as a screenshot
 * under target/screens/.
 */
final class UserTaps {

    /**
     * These dimensions stand in for the window when the root has no size of its own yet, and they
     * bound every view's position; they are swapped when the root is wider than it is tall.
     */
    static final int WIDTH = 1080, HEIGHT = 1920;
    /**
     * Holds the class names of activities already captured; it is static, so each activity is
     * saved only once across all the tests in one run.
     */
    private static final Set<String> shot = new HashSet<>();

    private UserTaps() {
    }

    /**
     * An unknown id gives a null view, which reachable reports as a view the screen lacks.
     */
    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        reachable(view, "tap");
        if (!showsWordOrImage(view)) fail(name(view) + " shows no word and no image to tap");
        com.fenrofen.base.util.NoDoubleClickUtil.initLastClickTime(); // a user's taps lie more than the app's 500 ms double-tap guard apart
        view.performClick();
    }

    /** Presses the view and holds it for the given milliseconds of the screen's clock, then lets go. */
    static void hold(View view, int millis) throws InterruptedException {
        // Presses the centre of the view.
        hold(view, 0.5f, 0.5f, millis);
    }

    /** Presses the view at this point (fractions of its width and height), such as one arrow of a direction wheel, and holds it. */
    static void hold(View view, float atX, float atY, int millis) throws InterruptedException {
        reachable(view, "press");
        if (!showsWordOrImage(view)) fail(name(view) + " shows no word and no image to press");
        // Both events share this down time, so they form a single gesture, and the hold lasts as
        // long as the screen's clock advances in between.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() * atX, y = view.getHeight() * atY;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // idleUntil is given millis / 100, for example 2 for 250 ms; any hold under 100 ms passes
        // 0.
        AccountJobSupport.idleUntil(() -> false, millis / 100);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Lets handlers posted by the release run before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown view with this text, or the row holding it whose click the code handles. */
    static void tapText(View root, String text) {
        // The shown view holding the text is often a plain label; the loop climbs to the nearest
        // ancestor with a click listener, or to the topmost view if none has one.
        View view = HomeMsgHelpJobSupport.findShown(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    /**
     * Sets the text directly, without key events, after the same reachability checks as a tap.
     */
    static void type(TextView field, CharSequence text) {
        reachable(field, "type into");
        field.requestFocus();
        field.setText(text);
    }

    private static void reachable(View view, String what) {
        assertNotNull("cannot " + what + " a view the screen lacks", view);
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        // A root with a pending layout or no width would give false sizes and positions, so it is
        // measured and laid out here first.
        if (root.isLayoutRequested() || root.getWidth() == 0) {
            // A root attached to a window and already sized keeps its own size; any other root is
            // given 1080x1920.
            boolean window = root.getParent() != null && root.getWidth() > 0;
            int w = window ? root.getWidth() : WIDTH, h = window ? root.getHeight() : HEIGHT;
            // A window or an activity's decor view fills the size exactly, while other roots, such
            // as a detached dialog's content, only wrap up to it.
            int mode = window || activity(view) != null && root == activity(view).getWindow().getDecorView()
                    ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, mode), View.MeasureSpec.makeMeasureSpec(h, mode));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(), root.getTop() + root.getMeasuredHeight());
        }
        if (!view.isShown()) fail("cannot " + what + " " + name(view) + ": it is not shown");
        if (!view.isEnabled()) fail("cannot " + what + " " + name(view) + ": it is disabled");
        if (view.getWidth() == 0 || view.getHeight() == 0) fail("cannot " + what + " " + name(view) + ": it has no size");
        // Passing true asks scrolling parents to scroll the view in at once, before its position
        // is measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect seen = new Rect(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        while (child.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) child.getParent();
            // The rectangle moves into each parent's coordinates: the child's offset plus its
            // translation, minus the parent's scroll. For example, a child at top 2000 in a list
            // scrolled by 1500 ends up at top 500.
            seen.offset(child.getLeft() + (int) child.getTranslationX() - parent.getScrollX(),
                    child.getTop() + (int) child.getTranslationY() - parent.getScrollY());
            // intersect both tests for overlap and clips the rectangle, so a view cut off by an
            // ancestor fails here, naming that ancestor.
            if (!seen.intersect(0, 0, parent.getWidth(), parent.getHeight())) fail("cannot " + what + " " + name(view) + ": it lies outside " + name(parent));
            child = parent;
        }
        // A root wider than it is tall is treated as landscape, so the bounds become 1920x1080.
        boolean land = root.getWidth() > root.getHeight();
        if (!seen.intersect(0, 0, land ? HEIGHT : WIDTH, land ? WIDTH : HEIGHT)) fail("cannot " + what + " " + name(view) + ": it lies outside the " + (land ? "1920x1080" : "1080x1920") + " window at " + seen);
        screenshot(view);
    }

    static boolean showsWordOrImage(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        // A CompoundButton counts even without text; a background counts only if it resolves to a
        // bitmap, nine-patch or vector image, not a plain colour or shape.
        if (view instanceof CompoundButton || image(view.getBackground())) return true;
        if (view instanceof com.fenrofen.base.view.PTZRoundView && !((com.fenrofen.base.view.PTZRoundView) view).getRoundMenus().isEmpty()) return true;
        if (view instanceof com.fenrofen.base.view.CalendarView) return true;
        if (view instanceof com.fenrofen.base.view.widget.LightHsvView) return true;
        if (view instanceof TextView) {
            if (((TextView) view).getText().toString().trim().length() > 0) return true;
            // A TextView with blank text still counts when it has any compound drawable, such as
            // an icon beside the text.
            for (Drawable drawable : ((TextView) view).getCompoundDrawables()) if (drawable != null) return true;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        // A container counts when any shown child with a size shows a word or an image, checked
        // recursively.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsWordOrImage(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static boolean image(Drawable drawable) {
        // getCurrent resolves state-list and similar drawables to the one in use for the current
        // state.
        Drawable current = drawable == null ? null : drawable.getCurrent();
        return current instanceof BitmapDrawable || current instanceof NinePatchDrawable || current instanceof VectorDrawable;
    }

    private static void screenshot(View view) {
        Activity activity = activity(view);
        // Views without an activity, and activities captured before, are skipped; Set.add
        // returning false marks a repeat.
        if (activity == null || !shot.add(activity.getClass().getName())) return;
        try {
            AppHost.screenshot(activity, "screens/" + activity.getClass().getSimpleName());
        } catch (Exception e) {
            throw new AssertionError("no screenshot of " + activity.getClass().getSimpleName(), e);
        }
    }

    private static Activity activity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    private static String name(View view) {
        try {
            // getResourceEntryName throws for a view without an id or without a resource entry,
            // and the catch then falls back to the class name alone.
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
