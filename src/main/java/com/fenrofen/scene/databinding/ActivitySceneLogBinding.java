/*
 * Binds the activity_scene_log layout, which holds a pull-to-refresh list of scene log entries
 * with a header, footer and an empty-state view. inflate builds the tree and calls bind. bind
 * finds each required child by id and passes them to the private constructor. The action bar is an
 * included layout, so bind wraps it in its own binding rather than keeping it as a plain view. A
 * missing id makes bind throw rather than return.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.scene.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySceneLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included action bar layout, so callers reach that layout's views
   * through this object rather than through a single View.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final ImageView imgNoLog;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewSceneManage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivitySceneLogBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityActionbarBinding actionbar, @NonNull BallPulseFooter footer,
      @NonNull ImageView imgNoLog, @NonNull RelativeLayout layoutEmpty,
      @NonNull MaterialHeader materialHeader, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerViewSceneManage, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.footer = footer;
    this.imgNoLog = imgNoLog;
    this.layoutEmpty = layoutEmpty;
    this.materialHeader = materialHeader;
    this.parentLayout = parentLayout;
    this.recyclerViewSceneManage = recyclerViewSceneManage;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scene_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The included root is found here by the include's id and then handed to
      // ActivityActionbarBinding.bind, which looks up that layout's own children.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_no_log;
      ImageView imgNoLog = ViewBindings.findChildViewById(rootView, id);
      if (imgNoLog == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.material_header;
      MaterialHeader materialHeader = ViewBindings.findChildViewById(rootView, id);
      if (materialHeader == null) {
        break missingId;
      }

      // The root itself, not a child: id is not changed and this step cannot leave the block.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView_scene_manage;
      RecyclerView recyclerViewSceneManage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSceneManage == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ActivitySceneLogBinding((LinearLayout) rootView, binding_actionbar, footer,
          imgNoLog, layoutEmpty, materialHeader, parentLayout, recyclerViewSceneManage,
          smartRefresh);
    }
    // Converts the id of the first view not found into its resource name so the exception names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
