/*
 * Binds the views of the fragment_playback_cloud layout to typed fields, so callers reach each
 * widget without their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also be called on a tree that is already inflated. bind looks up
 * sixteen child views by id in a fixed order and builds the object only once every one is found,
 * so each public field is non-null after construction. The instance keeps no state beyond these
 * references and the LinearLayout root that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentPlaybackCloudBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout only after all lookups succeed, so a
   * root of another type fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alarmMsgRecyclerview;

  @NonNull
  public final ConstraintLayout clAdHeader;

  @NonNull
  public final CardView cvPromotionCard;

  @NonNull
  public final ImageView ivAdHeader;

  @NonNull
  public final ImageView ivCardDelete;

  @NonNull
  public final LinearLayout llCloudFeatures;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final RelativeLayout rlCloudCon;

  @NonNull
  public final RelativeLayout rlCloudStatus;

  @NonNull
  public final ConstraintLayout rlPromotionCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdDetail;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvCloudDes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpenCloud;

  /**
   * Private, so instances come only from bind, which passes a checked non-null view for every
   * parameter.
   */
  private FragmentPlaybackCloudBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmMsgRecyclerview, @NonNull ConstraintLayout clAdHeader,
      @NonNull CardView cvPromotionCard, @NonNull ImageView ivAdHeader,
      @NonNull ImageView ivCardDelete, @NonNull LinearLayout llCloudFeatures,
      @NonNull LinearLayout llSelectDate, @NonNull RelativeLayout rlCloudCon,
      @NonNull RelativeLayout rlCloudStatus, @NonNull ConstraintLayout rlPromotionCard,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAdDetail,
      @NonNull TextView tvAdTitle, @NonNull TextView tvCloudDes, @NonNull TextView tvDate,
      @NonNull TextView tvOpenCloud) {
    this.rootView = rootView;
    this.alarmMsgRecyclerview = alarmMsgRecyclerview;
    this.clAdHeader = clAdHeader;
    this.cvPromotionCard = cvPromotionCard;
    this.ivAdHeader = ivAdHeader;
    this.ivCardDelete = ivCardDelete;
    this.llCloudFeatures = llCloudFeatures;
    this.llSelectDate = llSelectDate;
    this.rlCloudCon = rlCloudCon;
    this.rlCloudStatus = rlCloudStatus;
    this.rlPromotionCard = rlPromotionCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdDetail = tvAdDetail;
    this.tvAdTitle = tvAdTitle;
    this.tvCloudDes = tvCloudDes;
    this.tvDate = tvDate;
    this.tvOpenCloud = tvOpenCloud;
  }

  /**
   * Returns the exact view passed to bind, already typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params; attaching
    // separately below keeps the returned view the layout root rather than the parent, which
    // inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_playback_cloud, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackCloudBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // dropping to the exception below; only the first missing id in this order is reported, even
    // if several are absent.
    missingId: {
      id = R.id.alarm_msg_recyclerview;
      // findChildViewById searches below rootView and returns null when no view carries this id;
      // the result is cast to the local's type, so a view of another class here fails with a
      // ClassCastException.
      RecyclerView alarmMsgRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alarmMsgRecyclerview == null) {
        break missingId;
      }

      id = R.id.cl_ad_header;
      ConstraintLayout clAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAdHeader == null) {
        break missingId;
      }

      id = R.id.cv_promotion_card;
      CardView cvPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionCard == null) {
        break missingId;
      }

      id = R.id.iv_ad_header;
      ImageView ivAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAdHeader == null) {
        break missingId;
      }

      id = R.id.iv_card_delete;
      ImageView ivCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDelete == null) {
        break missingId;
      }

      id = R.id.ll_cloud_features;
      LinearLayout llCloudFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llCloudFeatures == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.rl_cloud_con;
      RelativeLayout rlCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudCon == null) {
        break missingId;
      }

      id = R.id.rl_cloud_status;
      RelativeLayout rlCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudStatus == null) {
        break missingId;
      }

      id = R.id.rl_promotion_card;
      ConstraintLayout rlPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotionCard == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_detail;
      TextView tvAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDetail == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_cloud_des;
      TextView tvCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_open_cloud;
      TextView tvOpenCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloud == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentPlaybackCloudBinding((LinearLayout) rootView, alarmMsgRecyclerview,
          clAdHeader, cvPromotionCard, ivAdHeader, ivCardDelete, llCloudFeatures, llSelectDate,
          rlCloudCon, rlCloudStatus, rlPromotionCard, swipeRefreshLayout, tvAdDetail, tvAdTitle,
          tvCloudDes, tvDate, tvOpenCloud);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a layout lacking one of
    // these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
