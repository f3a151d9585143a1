/*
 * Wraps the activity_help_and_problem_feed_back layout, whose LinearLayout root holds a
 * RecyclerView, an included tool bar and eleven LinearLayout children. Both inflate overloads
 * produce the tree and pass it to bind. bind resolves the thirteen child IDs in a fixed order,
 * wraps the tool bar in an ActivityActionbarBinding, and builds the object only when every lookup
 * succeeds. The first missing ID stops the lookups and is reported in a thrown
 * NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityHelpAndProblemFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMyDevice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included tool bar; the tool bar's inner views are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * This field and the other tv-prefixed ones are typed LinearLayout, so code using them gets a
   * container, not a TextView.
   */
  @NonNull
  public final LinearLayout tv4gCamera;

  @NonNull
  public final LinearLayout tvAccount;

  @NonNull
  public final LinearLayout tvAppFunction;

  @NonNull
  public final LinearLayout tvBabyCamera;

  @NonNull
  public final LinearLayout tvBatteryCamera;

  @NonNull
  public final LinearLayout tvCamera;

  @NonNull
  public final LinearLayout tvDoorbell;

  @NonNull
  public final LinearLayout tvFeedback;

  @NonNull
  public final LinearLayout tvPay;

  /**
   * Private, so only bind calls it, after each of the fourteen arguments has been found or cast.
   */
  private ActivityHelpAndProblemFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llMyDevice,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull LinearLayout tv4gCamera, @NonNull LinearLayout tvAccount,
      @NonNull LinearLayout tvAppFunction, @NonNull LinearLayout tvBabyCamera,
      @NonNull LinearLayout tvBatteryCamera, @NonNull LinearLayout tvCamera,
      @NonNull LinearLayout tvDoorbell, @NonNull LinearLayout tvFeedback,
      @NonNull LinearLayout tvPay) {
    this.rootView = rootView;
    this.llHelp = llHelp;
    this.llMyDevice = llMyDevice;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tv4gCamera = tv4gCamera;
    this.tvAccount = tvAccount;
    this.tvAppFunction = tvAppFunction;
    this.tvBabyCamera = tvBabyCamera;
    this.tvBatteryCamera = tvBatteryCamera;
    this.tvCamera = tvCamera;
    this.tvDoorbell = tvDoorbell;
    this.tvFeedback = tvFeedback;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndProblemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndProblemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_and_problem_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndProblemFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in sequence and the first null ends the block; if tv_camera is missing,
    // for example, the views after it are not searched and id holds R.id.tv_camera.
    missingId: {
      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_my_device;
      LinearLayout llMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (llMyDevice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Held as a plain View only until it is wrapped on the next lines.
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // The constructor stores this nested binding, not the raw tool bar view.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(tool_bar);

      id = R.id.tv_4g_camera;
      LinearLayout tv4gCamera = ViewBindings.findChildViewById(rootView, id);
      if (tv4gCamera == null) {
        break missingId;
      }

      id = R.id.tv_account;
      LinearLayout tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_app_function;
      LinearLayout tvAppFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvAppFunction == null) {
        break missingId;
      }

      id = R.id.tv_baby_camera;
      LinearLayout tvBabyCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyCamera == null) {
        break missingId;
      }

      id = R.id.tv_battery_camera;
      LinearLayout tvBatteryCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      LinearLayout tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_doorbell;
      LinearLayout tvDoorbell = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorbell == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      LinearLayout tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      LinearLayout tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, because most parameters share
      // the LinearLayout type and swapping two would still compile.
      return new ActivityHelpAndProblemFeedBackBinding((LinearLayout) rootView, llHelp, llMyDevice,
          recyclerView, binding_toolBar, tv4gCamera, tvAccount, tvAppFunction, tvBabyCamera,
          tvBatteryCamera, tvCamera, tvDoorbell, tvFeedback, tvPay);
    }
    // Reached only by a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
