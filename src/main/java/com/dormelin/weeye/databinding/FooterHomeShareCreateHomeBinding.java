/*
 * Binds the footer_home_share_create_home layout, a LinearLayout root holding one CardView found
 * by the id v_create_home. inflate expands the layout and hands its root to bind. bind either
 * returns the holder or throws a NullPointerException naming v_create_home when that card is
 * absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FooterHomeShareCreateHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView vCreateHome;

  private FooterHomeShareCreateHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView vCreateHome) {
    this.rootView = rootView;
    this.vCreateHome = vCreateHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHomeShareCreateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeShareCreateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching waits for addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_home_share_create_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHomeShareCreateHomeBinding bind(@NonNull View rootView) {
    // "id" keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.v_create_home;
      CardView vCreateHome = ViewBindings.findChildViewById(rootView, id);
      if (vCreateHome == null) {
        break missingId;
      }

      // Reaching this line means v_create_home was found; the cast still requires the root to be a
      // LinearLayout or it throws ClassCastException.
      return new FooterHomeShareCreateHomeBinding((LinearLayout) rootView, vCreateHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
