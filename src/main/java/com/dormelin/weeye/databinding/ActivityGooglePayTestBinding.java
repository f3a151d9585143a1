/*
 * Wraps the activity_google_pay_test layout, a LinearLayout root holding five buttons, and gives
 * callers typed references to them. Both inflate overloads build the view tree and pass it to
 * bind. bind checks the buttons in order from btnTest1 to btnTest5 and constructs the instance
 * only when all five exist. An absent button makes bind throw with that button's resource name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityGooglePayTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest1;

  @NonNull
  public final Button btnTest2;

  @NonNull
  public final Button btnTest3;

  @NonNull
  public final Button btnTest4;

  @NonNull
  public final Button btnTest5;

  private ActivityGooglePayTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest1,
      @NonNull Button btnTest2, @NonNull Button btnTest3, @NonNull Button btnTest4,
      @NonNull Button btnTest5) {
    this.rootView = rootView;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.btnTest3 = btnTest3;
    this.btnTest4 = btnTest4;
    this.btnTest5 = btnTest5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePayTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_pay_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePayTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss; if btnTest3 is absent, btnTest4
    // and btnTest5 are never searched and id stays R.id.btnTest3 for the error message.
    missingId: {
      id = R.id.btnTest1;
      Button btnTest1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest1 == null) {
        break missingId;
      }

      id = R.id.btnTest2;
      Button btnTest2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.btnTest3;
      Button btnTest3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest3 == null) {
        break missingId;
      }

      id = R.id.btnTest4;
      Button btnTest4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest4 == null) {
        break missingId;
      }

      id = R.id.btnTest5;
      Button btnTest5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityGooglePayTestBinding((LinearLayout) rootView, btnTest1, btnTest2,
          btnTest3, btnTest4, btnTest5);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
