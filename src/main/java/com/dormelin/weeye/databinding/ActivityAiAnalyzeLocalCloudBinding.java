/*
 * Binds the views of the activity_ai_analyze_local_cloud layout to typed, non-null fields, so
 * callers reach them without repeated lookups. Both inflate methods end in bind, and bind can also
 * be called directly on a view tree already inflated from this layout. bind looks up every
 * required id in a fixed order and wraps the included toolbar in its own ActivityActionbarBinding.
 * It builds an instance only when every view is found, and otherwise throws a NullPointerException
 * naming the first id it could not find. The root must be a LinearLayout, because bind casts it
 * and getRoot returns it as one.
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

public final class ActivityAiAnalyzeLocalCloudBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutUpgrade;

  @NonNull
  public final RecyclerView recyclerViewCloud;

  @NonNull
  public final RecyclerView recyclerViewLocal;

  @NonNull
  public final RelativeLayout rlTotalBuy;

  /**
   * A nested binding rather than a View: the toolbar's own child views are reached through its
   * fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCloudAi;

  @NonNull
  public final TextView tvLocalAi;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTotalBuy;

  @NonNull
  public final TextView tvTotalContent;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private ActivityAiAnalyzeLocalCloudBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull LinearLayout layoutUpgrade,
      @NonNull RecyclerView recyclerViewCloud, @NonNull RecyclerView recyclerViewLocal,
      @NonNull RelativeLayout rlTotalBuy, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvCloudAi, @NonNull TextView tvLocalAi, @NonNull TextView tvTipContent,
      @NonNull TextView tvTotalBuy, @NonNull TextView tvTotalContent, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutUpgrade = layoutUpgrade;
    this.recyclerViewCloud = recyclerViewCloud;
    this.recyclerViewLocal = recyclerViewLocal;
    this.rlTotalBuy = rlTotalBuy;
    this.toolBar = toolBar;
    this.tvCloudAi = tvCloudAi;
    this.tvLocalAi = tvLocalAi;
    this.tvTipContent = tvTipContent;
    this.tvTotalBuy = tvTotalBuy;
    this.tvTotalContent = tvTotalContent;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAnalyzeLocalCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalyzeLocalCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it, while attaching is left to the next step. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_analyze_local_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAnalyzeLocalCloudBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Each lookup sets id before searching, so a break leaves behind the id of the view that
    // failed. Lookups run in the order written and stop at the first miss: if both tvCloudAi and
    // tvUpgrade are absent, only tvCloudAi is reported.
    missingId: {
      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layoutUpgrade;
      LinearLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.recyclerViewCloud;
      RecyclerView recyclerViewCloud = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCloud == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocal;
      RecyclerView recyclerViewLocal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocal == null) {
        break missingId;
      }

      id = R.id.rl_total_buy;
      RelativeLayout rlTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalBuy == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing tvCloudAi or any later id.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvCloudAi;
      TextView tvCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudAi == null) {
        break missingId;
      }

      id = R.id.tvLocalAi;
      TextView tvLocalAi = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAi == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_total_buy;
      TextView tvTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuy == null) {
        break missingId;
      }

      id = R.id.tv_total_content;
      TextView tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the tree was not inflated with a
      // LinearLayout root.
      return new ActivityAiAnalyzeLocalCloudBinding((LinearLayout) rootView, layoutParent,
          layoutUpgrade, recyclerViewCloud, recyclerViewLocal, rlTotalBuy, binding_toolBar,
          tvCloudAi, tvLocalAi, tvTipContent, tvTotalBuy, tvTotalContent, tvUpgrade);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, of the
    // form package:id/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
