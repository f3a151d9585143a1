/*
 * Binds one item layout rooted at a RelativeLayout, exposing its icons, labels, containers and a
 * SwitchButton as typed fields. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves nine children by ID, one after another, and either returns a
 * binding holding them or throws, naming the first ID that was not found. Instances come only from
 * bind, and each keeps the references it was given.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class IntelligentDetectionItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the incoming view to RelativeLayout, so a root of any other class
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView ivBeta;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llAlphaPeople;

  @NonNull
  public final TextView name1;

  /**
   * Found by the same generic lookup as the other views; the result is assigned as a SwitchButton,
   * so a view of a different class under switch_ai would throw ClassCastException at that
   * assignment.
   */
  @NonNull
  public final SwitchButton switchAi;

  @NonNull
  public final TextView tvUseGuide;

  private IntelligentDetectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon1, @NonNull ImageView ivBeta, @NonNull ImageView ivHelp,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout llAi,
      @NonNull LinearLayout llAlphaPeople, @NonNull TextView name1,
      @NonNull SwitchButton switchAi, @NonNull TextView tvUseGuide) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.ivBeta = ivBeta;
    this.ivHelp = ivHelp;
    this.ll1 = ll1;
    this.llAi = llAi;
    this.llAlphaPeople = llAlphaPeople;
    this.name1 = name1;
    this.switchAi = switchAi;
    this.tvUseGuide = tvUseGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentDetectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root has no container-derived layout parameters until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentDetectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false builds layout parameters from parent without
    // attaching; attaching happens below only when the flag asks for it.
    View root = inflater.inflate(R.layout.intelligent_detection_item, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentDetectionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // On a break, id holds the ID of the lookup that failed. For example, if ll_ai is missing,
    // icon1, ivBeta, ivHelp and ll_1 have already been found, and the error names ll_ai.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.ivBeta;
      ImageView ivBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivBeta == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_alpha_people;
      LinearLayout llAlphaPeople = ViewBindings.findChildViewById(rootView, id);
      if (llAlphaPeople == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.switch_ai;
      SwitchButton switchAi = ViewBindings.findChildViewById(rootView, id);
      if (switchAi == null) {
        break missingId;
      }

      id = R.id.tv_use_guide;
      TextView tvUseGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuide == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast here requires the root to be a
      // RelativeLayout.
      return new IntelligentDetectionItemBinding((RelativeLayout) rootView, icon1, ivBeta, ivHelp,
          ll1, llAi, llAlphaPeople, name1, switchAi, tvUseGuide);
    }
    // getResourceName maps the int ID to its package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
