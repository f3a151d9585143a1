/*
 * Binds the message panel of include_layout_ll_no_detail_main_msg, with two LinearLayout groups
 * and the announcement, complete and title texts. inflate adds the layout's views to the parent
 * and binds the parent. bind can also wrap a tree inflated elsewhere, and all five children must
 * be present or it throws.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class IncludeLayoutLlNoDetailMainMsgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutAnnouncement;

  @NonNull
  public final LinearLayout llMsgUi;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and the five views exactly as bind found them; nothing here checks them again.
   */
  private IncludeLayoutLlNoDetailMainMsgBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutAnnouncement, @NonNull LinearLayout llMsgUi,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutAnnouncement = layoutAnnouncement;
    this.llMsgUi = llMsgUi;
    this.tvAnnouncement = tvAnnouncement;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutLlNoDetailMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check gives a NullPointerException with the message parent before the inflater
    // is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_layout_ll_no_detail_main_msg, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLayoutLlNoDetailMainMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here use underscore names such as layout_announcement, while the fields use camel
      // case; lookups go by the R.id constant, not by the field name.
      id = R.id.layout_announcement;
      LinearLayout layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_msg_ui;
      LinearLayout llMsgUi = ViewBindings.findChildViewById(rootView, id);
      if (llMsgUi == null) {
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

      return new IncludeLayoutLlNoDetailMainMsgBinding(rootView, layoutAnnouncement, llMsgUi,
          tvAnnouncement, tvComplete, tvTitle);
    }
    // The resource name comes from the root's resources and names whichever of the five ids failed
    // first, in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
