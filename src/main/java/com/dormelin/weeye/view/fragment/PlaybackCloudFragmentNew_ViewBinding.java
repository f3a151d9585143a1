/*
 * Connects the cloud playback layout to PlaybackCloudFragmentNew. The constructor first lets the
 * SD playback binding bind its own fields, then finds each view by ID and stores it in the
 * matching target field. It also gives the open-cloud text a debounced click handler that forwards
 * to onCloudClick. unbind reverses this by clearing every field, detaching that listener and then
 * calling the parent unbind, so it can run only once per binding.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class PlaybackCloudFragmentNew_ViewBinding extends PlaybackSdFragment_ViewBinding {
  private PlaybackCloudFragmentNew target;

  /**
   * Kept so that unbind can still remove the click listener after the target's own field has been
   * cleared.
   */
  private View tvOpenCloudView;

  public PlaybackCloudFragmentNew_ViewBinding(final PlaybackCloudFragmentNew target, View source) {
    // Runs first so the fields inherited from the SD playback binding are bound before this
    // binding adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the ID is missing from source, and the quoted text names
    // the field in that error.
    target.cloudFeaturesLl = Utils.findRequiredViewAsType(source, R.id.ll_cloud_features, "field 'cloudFeaturesLl'", LinearLayout.class);
    target.rlCloudStatus = Utils.findRequiredViewAsType(source, R.id.rl_cloud_status, "field 'rlCloudStatus'", RelativeLayout.class);
    target.tv_cloud_des = Utils.findRequiredViewAsType(source, R.id.tv_cloud_des, "field 'tv_cloud_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_cloud, "field 'tv_open_cloud' and method 'onCloudClick'");
    target.tv_open_cloud = Utils.castView(view, R.id.tv_open_cloud, "field 'tv_open_cloud'", TextView.class);
    tvOpenCloudView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onCloudClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloudClick(p0);
      }
    });
    target.curAlarmMsgDateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'curAlarmMsgDateTv'", TextView.class);
    target.alarmMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_msg_recyclerview, "field 'alarmMsgRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_cloud_con = Utils.findRequiredViewAsType(source, R.id.rl_cloud_con, "field 'rl_cloud_con'", RelativeLayout.class);
    target.bottomV = Utils.findRequiredView(source, R.id.rl_bottom, "field 'bottomV'");
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_promotion_card, "field 'cardView'", CardView.class);
    target.rlCardView = Utils.findRequiredViewAsType(source, R.id.rl_promotion_card, "field 'rlCardView'", ConstraintLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_card_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlaybackCloudFragmentNew target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloudFeaturesLl = null;
    target.rlCloudStatus = null;
    target.tv_cloud_des = null;
    target.tv_open_cloud = null;
    target.curAlarmMsgDateTv = null;
    target.alarmMsgRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.rl_cloud_con = null;
    target.bottomV = null;
    target.cardView = null;
    target.rlCardView = null;
    target.ivDelete = null;

    // The listener is removed through the kept reference, because target.tv_open_cloud was set to
    // null above.
    tvOpenCloudView.setOnClickListener(null);
    tvOpenCloudView = null;

    // The parent is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
