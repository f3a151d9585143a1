/*
 * Holds direct references to two CardViews and two plain Views in the
 * fragment_main_msg_customer_service_1 layout, whose root is a ConstraintLayout. The inflate
 * overloads create the view tree and hand its root to bind. bind looks up the four children by id
 * in a fixed order and either constructs the binding or throws naming the first id it could not
 * find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentMainMsgCustomerService1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView vCustomerMsg;

  @NonNull
  public final CardView vCustomerOrder;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View vRedDotMsg;

  @NonNull
  public final View vRedDotOrder;

  private FragmentMainMsgCustomerService1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView vCustomerMsg, @NonNull CardView vCustomerOrder, @NonNull View vRedDotMsg,
      @NonNull View vRedDotOrder) {
    this.rootView = rootView;
    this.vCustomerMsg = vCustomerMsg;
    this.vCustomerOrder = vCustomerOrder;
    this.vRedDotMsg = vRedDotMsg;
    this.vRedDotOrder = vRedDotOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMsgCustomerService1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgCustomerService1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, which bind
    // requires for its cast.
    View root = inflater.inflate(R.layout.fragment_main_msg_customer_service_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMsgCustomerService1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.v_customer_msg;
      // A null result means no child of rootView has this id, and control jumps to the error path.
      CardView vCustomerMsg = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerMsg == null) {
        break missingId;
      }

      id = R.id.v_customer_order;
      CardView vCustomerOrder = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerOrder == null) {
        break missingId;
      }

      id = R.id.v_red_dot_msg;
      View vRedDotMsg = ViewBindings.findChildViewById(rootView, id);
      if (vRedDotMsg == null) {
        break missingId;
      }

      id = R.id.v_red_dot_order;
      View vRedDotOrder = ViewBindings.findChildViewById(rootView, id);
      if (vRedDotOrder == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMainMsgCustomerService1Binding((ConstraintLayout) rootView, vCustomerMsg,
          vCustomerOrder, vRedDotMsg, vRedDotOrder);
    }
    // Lookups run v_customer_msg, v_customer_order, v_red_dot_msg, v_red_dot_order; if only the
    // two red-dot views are missing, the break happens at v_red_dot_msg and that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
