/*
 * Binds item_scene_log_child, a LinearLayout root that serves as layoutParent and holds the
 * ImageView ivLine, the TextViews layoutDivider, tvExecute and tvScene, and the LinearLayouts
 * layoutTimelineStart, layoutTimelineMiddle and layoutTimelineEnd. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each child by id in a fixed order and either
 * returns a binding whose fields are all non-null or throws with the first id it could not find.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneLogChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView layoutDivider;

  /**
   * layoutParent is the root view itself and the same object that getRoot returns, so no lookup is
   * made for it.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTimelineEnd;

  @NonNull
  public final LinearLayout layoutTimelineMiddle;

  @NonNull
  public final LinearLayout layoutTimelineStart;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvScene;

  /**
   * Reached only from bind, after every view has been found; rootView and layoutParent receive the
   * same object.
   */
  private ItemSceneLogChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView layoutDivider, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout layoutTimelineEnd, @NonNull LinearLayout layoutTimelineMiddle,
      @NonNull LinearLayout layoutTimelineStart, @NonNull TextView tvExecute,
      @NonNull TextView tvScene) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.layoutDivider = layoutDivider;
    this.layoutParent = layoutParent;
    this.layoutTimelineEnd = layoutTimelineEnd;
    this.layoutTimelineMiddle = layoutTimelineMiddle;
    this.layoutTimelineStart = layoutTimelineStart;
    this.tvExecute = tvExecute;
    this.tvScene = tvScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneLogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneLogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and attaching is left to addView so that root stays
    // this layout's LinearLayout; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_scene_log_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneLogChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is iv_line, layout_divider, then the three timeline layouts, tv_execute and
    // tv_scene. If only tv_execute were absent, the five views found before it would be dropped
    // and id would end as R.id.tv_execute.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      TextView layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      // This cast comes from rootView rather than a lookup, because findChildViewById never
      // matches the root. A root that is not a LinearLayout throws ClassCastException here, before
      // the timeline lookups run, and id is left at R.id.layout_divider without effect since this
      // step cannot break.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layout_timeline_end;
      LinearLayout layoutTimelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineEnd == null) {
        break missingId;
      }

      id = R.id.layout_timeline_middle;
      LinearLayout layoutTimelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineMiddle == null) {
        break missingId;
      }

      id = R.id.layout_timeline_start;
      LinearLayout layoutTimelineStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineStart == null) {
        break missingId;
      }

      id = R.id.tv_execute;
      TextView tvExecute = ViewBindings.findChildViewById(rootView, id);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as layoutParent, so both
      // fields refer to one view.
      return new ItemSceneLogChildBinding((LinearLayout) rootView, ivLine, layoutDivider,
          layoutParent, layoutTimelineEnd, layoutTimelineMiddle, layoutTimelineStart, tvExecute,
          tvScene);
    }
    // Only a break reaches here, and id then names the failed lookup, resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
