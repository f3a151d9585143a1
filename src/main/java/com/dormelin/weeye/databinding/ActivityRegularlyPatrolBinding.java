/*
 * Keeps typed references to views of R.layout.activity_regularly_patrol, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and passes the root to bind, which
 * looks up nine ids in a fixed order and throws on the first one with no view. One of them,
 * toolbar, is not stored as a raw view: bind wraps it with ActivityActionbarBinding.bind, so
 * callers reach the views inside it through that nested binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityRegularlyPatrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout layoutTimeList;

  @NonNull
  public final TextView textError;

  @NonNull
  public final RecyclerView timeRecyclerView;

  /**
   * A nested binding over the view with id toolbar, giving typed access to the views inside it.
   */
  @NonNull
  public final ActivityActionbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDes;

  private ActivityRegularlyPatrolBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAdd, @NonNull RelativeLayout btnDelete, @NonNull LinearLayout emptyView,
      @NonNull RelativeLayout layoutTimeList, @NonNull TextView textError,
      @NonNull RecyclerView timeRecyclerView, @NonNull ActivityActionbarBinding toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.emptyView = emptyView;
    this.layoutTimeList = layoutTimeList;
    this.textError = textError;
    this.timeRecyclerView = timeRecyclerView;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularlyPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularlyPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so parent only informs layout parameters; the conditional
    // addView then attaches root, and with attachToParent true a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_regularly_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularlyPatrolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_time_list;
      RelativeLayout layoutTimeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeList == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.time_recyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding, not this class, handles the
      // toolbar's inner structure.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ActivityActionbarBinding.bind runs on the found view before the remaining two lookups, so
      // anything it throws propagates ahead of any missing-id error for tv_delete or tv_des.
      ActivityActionbarBinding binding_toolbar = ActivityActionbarBinding.bind(toolbar);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; toolbar's slot takes
      // the nested binding rather than the view found for it.
      return new ActivityRegularlyPatrolBinding((RelativeLayout) rootView, btnAdd, btnDelete,
          emptyView, layoutTimeList, textError, timeRecyclerView, binding_toolbar, tvDelete, tvDes);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
