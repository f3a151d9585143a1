/*
 * Inflates fragment_new_msg_square and gathers twelve public view fields under a LinearLayout
 * root, among them image views, text views, a MagicIndicator and a ViewPager2. Both inflate
 * overloads hand the inflated tree to bind, which resolves each id in a fixed order and constructs
 * the binding only when all are present. layoutFragmentParent is the root itself rather than a
 * looked-up child. A missing id makes bind throw NullPointerException, and its message carries
 * that id's resource name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewMsgSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiSearch;

  @NonNull
  public final ImageView ivAiSearchBeta;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutAiSearch;

  @NonNull
  public final LinearLayout layoutAnnouncement;

  /**
   * Holds the root LinearLayout itself, not a separate child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout layoutFragmentParent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNewMsgSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAiSearch, @NonNull ImageView ivAiSearchBeta, @NonNull ImageView ivEdit,
      @NonNull ConstraintLayout layoutAiSearch, @NonNull LinearLayout layoutAnnouncement,
      @NonNull LinearLayout layoutFragmentParent, @NonNull MagicIndicator magicIndicator,
      @NonNull View statusBar, @NonNull TextView tvAnnouncement, @NonNull TextView tvComplete,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAiSearch = ivAiSearch;
    this.ivAiSearchBeta = ivAiSearchBeta;
    this.ivEdit = ivEdit;
    this.layoutAiSearch = layoutAiSearch;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutFragmentParent = layoutFragmentParent;
    this.magicIndicator = magicIndicator;
    this.statusBar = statusBar;
    this.tvAnnouncement = tvAnnouncement;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMsgSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMsgSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_msg_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMsgSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before testing, so after a break id names the first absent view in this
    // order: iv_ai_search, iv_ai_search_beta, iv_edit, layout_ai_search, layout_announcement,
    // magic_indicator, status_bar, tv_announcement, tv_complete, tv_title, view_pager.
    missingId: {
      id = R.id.iv_ai_search;
      ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearch == null) {
        break missingId;
      }

      id = R.id.iv_ai_search_beta;
      ImageView ivAiSearchBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearchBeta == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_ai_search;
      ConstraintLayout layoutAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiSearch == null) {
        break missingId;
      }

      id = R.id.layout_announcement;
      LinearLayout layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here, so this step cannot fail for a missing view.
      // The cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout layoutFragmentParent = (LinearLayout) rootView;

      id = R.id.magic_indicator;
      // findChildViewById returns its result through a generic type, so a view with this id that
      // is of another class fails with ClassCastException at this assignment.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the fields are then final and never
      // resolved again.
      return new FragmentNewMsgSquareBinding((LinearLayout) rootView, ivAiSearch, ivAiSearchBeta,
          ivEdit, layoutAiSearch, layoutAnnouncement, layoutFragmentParent, magicIndicator,
          statusBar, tvAnnouncement, tvComplete, tvTitle, viewPager);
    }
    // getResourceName gives the package:type/entry name of the id, for example naming view_pager
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
