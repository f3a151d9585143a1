/*
 * Binds the activity_jingle_msg layout: inflate inflates it and passes the root to bind, which
 * fetches four child views by id and stores them with the root in a binding whose fields are all
 * non-null. The root must be a LinearLayout. A missing child ends bind with a NullPointerException
 * that names its id.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ActivityJingleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView vEmpty;

  private ActivityJingleMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTitle,
      @NonNull LinearLayout llSelectDate, @NonNull RecyclerView recyclerview,
      @NonNull TextView vEmpty) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.llSelectDate = llSelectDate;
    this.recyclerview = recyclerview;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root, so bind searches the right tree;
    // attachToParent is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jingle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // If recyclerview is absent, the block exits with id still set to R.id.recyclerview, and the
    // message names that entry; the two views found before it are dropped.
    missingId: {
      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.v_empty;
      TextView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root class throws ClassCastException here,
      // even when every child was found.
      return new ActivityJingleMsgBinding((LinearLayout) rootView, dateTitle, llSelectDate,
          recyclerview, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
