/*
 * Gives typed access to the views of the fragment_account_new layout, whose root is a
 * RelativeLayout. inflate expands the layout and passes its root to bind. bind looks up forty ids
 * one after another beneath that root and, when all are found, hands them with the root to the
 * private constructor. The root fills two slots: rootView, returned by getRoot, and
 * layoutFragmentParent, which bind takes by casting rather than by lookup. Any id not found ends
 * the search early and is reported by name in a NullPointerException, so a holder only exists with
 * every field set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class FragmentAccountNewBinding implements ViewBinding {
  /**
   * Same object as layoutFragmentParent; bind fills both from the single view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAiCheck;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivCloudIcon;

  @NonNull
  public final ImageView ivDataCheck;

  @NonNull
  public final ImageView ivDataIcon;

  @NonNull
  public final ImageView ivProCheck;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivServiceCheck;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final ImageView ivServiceTipsDelete;

  @NonNull
  public final ConstraintLayout layoutAi;

  @NonNull
  public final LinearLayout layoutAiTitle;

  @NonNull
  public final ConstraintLayout layoutCloud;

  @NonNull
  public final LinearLayout layoutCloudArenti;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LinearLayout layoutDataTitle;

  /**
   * Never looked up by id: bind casts the root to fill it, so this field cannot trigger the
   * missing-view exception and always equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutFragmentParent;

  @NonNull
  public final LinearLayout layoutMyService;

  @NonNull
  public final ConstraintLayout layoutPet;

  @NonNull
  public final LinearLayout layoutServiceTips;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout newUi;

  /**
   * bind only finds this list by rv_pet and sets nothing on it; its adapter and contents are left
   * to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvPet;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as Fresco's image view, so it accepts images through that library's calls as well as the
   * plain ImageView ones.
   */
  @NonNull
  public final SimpleDraweeView simpleDraweeViewHead;

  /**
   * Declared as a plain View, so the status_bar lookup accepts any view type with that id. Callers
   * need a cast to reach subtype methods.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAiDis;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvCloudDis;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvDataDis;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPetAll;

  @NonNull
  public final TextView tvPetCount;

  @NonNull
  public final TextView tvProDes;

  @NonNull
  public final TextView tvServiceLine;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final ConstraintLayout userInformationLayout;

  /**
   * Arguments are assigned by position, and many share a type. If bind passed two TextViews in
   * swapped order, the code would still compile but each field would hold the other's view.
   */
  private FragmentAccountNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAiCheck,
      @NonNull ImageView ivAiIcon, @NonNull ImageView ivCloudIcon, @NonNull ImageView ivDataCheck,
      @NonNull ImageView ivDataIcon, @NonNull ImageView ivProCheck, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivScan, @NonNull ImageView ivServiceCheck,
      @NonNull ImageView ivServiceIcon, @NonNull ImageView ivServiceTipsDelete,
      @NonNull ConstraintLayout layoutAi, @NonNull LinearLayout layoutAiTitle,
      @NonNull ConstraintLayout layoutCloud, @NonNull LinearLayout layoutCloudArenti,
      @NonNull ConstraintLayout layoutData, @NonNull LinearLayout layoutDataTitle,
      @NonNull RelativeLayout layoutFragmentParent, @NonNull LinearLayout layoutMyService,
      @NonNull ConstraintLayout layoutPet, @NonNull LinearLayout layoutServiceTips,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout newUi, @NonNull RecyclerView rvPet,
      @NonNull ScrollView scrollView, @NonNull SimpleDraweeView simpleDraweeViewHead,
      @NonNull View statusBar, @NonNull TextView tvAccount, @NonNull TextView tvAiDis,
      @NonNull TextView tvAiTitle, @NonNull TextView tvCloudDis, @NonNull TextView tvCloudTitle,
      @NonNull TextView tvDataDis, @NonNull TextView tvDataTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvPetAll, @NonNull TextView tvPetCount, @NonNull TextView tvProDes,
      @NonNull TextView tvServiceLine, @NonNull TextView tvServiceTitle,
      @NonNull ConstraintLayout userInformationLayout) {
    this.rootView = rootView;
    this.ivAiCheck = ivAiCheck;
    this.ivAiIcon = ivAiIcon;
    this.ivCloudIcon = ivCloudIcon;
    this.ivDataCheck = ivDataCheck;
    this.ivDataIcon = ivDataIcon;
    this.ivProCheck = ivProCheck;
    this.ivQrCode = ivQrCode;
    this.ivScan = ivScan;
    this.ivServiceCheck = ivServiceCheck;
    this.ivServiceIcon = ivServiceIcon;
    this.ivServiceTipsDelete = ivServiceTipsDelete;
    this.layoutAi = layoutAi;
    this.layoutAiTitle = layoutAiTitle;
    this.layoutCloud = layoutCloud;
    this.layoutCloudArenti = layoutCloudArenti;
    this.layoutData = layoutData;
    this.layoutDataTitle = layoutDataTitle;
    this.layoutFragmentParent = layoutFragmentParent;
    this.layoutMyService = layoutMyService;
    this.layoutPet = layoutPet;
    this.layoutServiceTips = layoutServiceTips;
    this.layoutTitle = layoutTitle;
    this.newUi = newUi;
    this.rvPet = rvPet;
    this.scrollView = scrollView;
    this.simpleDraweeViewHead = simpleDraweeViewHead;
    this.statusBar = statusBar;
    this.tvAccount = tvAccount;
    this.tvAiDis = tvAiDis;
    this.tvAiTitle = tvAiTitle;
    this.tvCloudDis = tvCloudDis;
    this.tvCloudTitle = tvCloudTitle;
    this.tvDataDis = tvDataDis;
    this.tvDataTitle = tvDataTitle;
    this.tvNickname = tvNickname;
    this.tvPetAll = tvPetAll;
    this.tvPetCount = tvPetCount;
    this.tvProDes = tvProDes;
    this.tvServiceLine = tvServiceLine;
    this.tvServiceTitle = tvServiceTitle;
    this.userInformationLayout = userInformationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params suited to that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_account_new, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in inflate, so attachToParent true with a null parent
      // throws at this call before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNewBinding bind(@NonNull View rootView) {
    // "id" keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // The labeled block turns any missing view into a single exit. With tv_pet_count absent, id
    // still holds R.id.tv_pet_count when the break fires, so the message names it and the last
    // four lookups are skipped. When several ids are missing, only the earliest in this order is
    // reported.
    missingId: {
      // Lookups run roughly in field-name order; that order, not the layout's nesting, decides
      // which missing id gets reported first.
      id = R.id.iv_ai_check;
      ImageView ivAiCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCheck == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.iv_cloud_icon;
      ImageView ivCloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudIcon == null) {
        break missingId;
      }

      id = R.id.iv_data_check;
      ImageView ivDataCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCheck == null) {
        break missingId;
      }

      id = R.id.iv_data_icon;
      ImageView ivDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDataIcon == null) {
        break missingId;
      }

      id = R.id.iv_pro_check;
      ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProCheck == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // Ids here switch between camelCase and snake_case, as ivServiceCheck after iv_scan. Each
      // must match the layout's spelling exactly or the lookup returns null.
      id = R.id.ivServiceCheck;
      ImageView ivServiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCheck == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceTipsDelete;
      ImageView ivServiceTipsDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTipsDelete == null) {
        break missingId;
      }

      // layoutAi is camelCase while the matching title row below uses layout_ai_title; both
      // spellings must stay as the layout declares them.
      id = R.id.layoutAi;
      ConstraintLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
        break missingId;
      }

      id = R.id.layout_ai_title;
      LinearLayout layoutAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiTitle == null) {
        break missingId;
      }

      id = R.id.layout_cloud;
      ConstraintLayout layoutCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloud == null) {
        break missingId;
      }

      id = R.id.layout_cloud_arenti;
      LinearLayout layoutCloudArenti = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudArenti == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_data_title;
      LinearLayout layoutDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataTitle == null) {
        break missingId;
      }

      // Seventeen lookups have already passed here. A root that is not a RelativeLayout fails with
      // ClassCastException at this cast, not with the missing-view exception.
      RelativeLayout layoutFragmentParent = (RelativeLayout) rootView;

      // Lookups resume after the cast; layoutFragmentParent itself needs no null check because
      // rootView is non-null by contract.
      id = R.id.layoutMyService;
      LinearLayout layoutMyService = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyService == null) {
        break missingId;
      }

      id = R.id.layout_pet;
      ConstraintLayout layoutPet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPet == null) {
        break missingId;
      }

      id = R.id.layoutServiceTips;
      LinearLayout layoutServiceTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceTips == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // new_ui is looked up like any other required view, so a layout variant lacking it cannot be
      // bound by this class at all.
      id = R.id.new_ui;
      LinearLayout newUi = ViewBindings.findChildViewById(rootView, id);
      if (newUi == null) {
        break missingId;
      }

      id = R.id.rv_pet;
      RecyclerView rvPet = ViewBindings.findChildViewById(rootView, id);
      if (rvPet == null) {
        break missingId;
      }

      // This layout names its scroll view scrollView, whereas the dialog binding looks for
      // scroll_view, so the two ids are not interchangeable.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simple_drawee_view_head;
      SimpleDraweeView simpleDraweeViewHead = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewHead == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Because statusBar is typed View, any kind of view carrying status_bar passes here; only
      // its absence fails.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // tvAiDis, tvCloudDis and tv_data_dis name three parallel text views with different id
      // styles; each lookup depends on its exact spelling.
      id = R.id.tvAiDis;
      TextView tvAiDis = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDis == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudDis;
      TextView tvCloudDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDis == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_dis;
      TextView tvDataDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDis == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pet_all;
      TextView tvPetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAll == null) {
        break missingId;
      }

      id = R.id.tv_pet_count;
      TextView tvPetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCount == null) {
        break missingId;
      }

      id = R.id.tv_pro_des;
      TextView tvProDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProDes == null) {
        break missingId;
      }

      id = R.id.tvServiceLine;
      TextView tvServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLine == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // This is the last lookup, so once it passes all forty ids were found and the constructor
      // call below cannot be skipped.
      id = R.id.user_information_layout;
      ConstraintLayout userInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInformationLayout == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, since the cast before layoutMyService
      // already proved the root is a RelativeLayout. The argument list mirrors the constructor's
      // parameter order one for one.
      return new FragmentAccountNewBinding((RelativeLayout) rootView, ivAiCheck, ivAiIcon,
          ivCloudIcon, ivDataCheck, ivDataIcon, ivProCheck, ivQrCode, ivScan, ivServiceCheck,
          ivServiceIcon, ivServiceTipsDelete, layoutAi, layoutAiTitle, layoutCloud,
          layoutCloudArenti, layoutData, layoutDataTitle, layoutFragmentParent, layoutMyService,
          layoutPet, layoutServiceTips, layoutTitle, newUi, rvPet, scrollView, simpleDraweeViewHead,
          statusBar, tvAccount, tvAiDis, tvAiTitle, tvCloudDis, tvCloudTitle, tvDataDis,
          tvDataTitle, tvNickname, tvPetAll, tvPetCount, tvProDes, tvServiceLine, tvServiceTitle,
          userInformationLayout);
    }
    // getResourceName turns the int id into its package:type/entry text. The thrown message
    // therefore reads as a layout id such as id/tv_pet_count rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
