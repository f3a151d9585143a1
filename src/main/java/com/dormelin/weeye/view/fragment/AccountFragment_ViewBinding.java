/*
 * Wires AccountFragment to its layout: each required view is looked up by id, cast where its field
 * has a specific type, and stored in the fragment. Six views get debouncing click listeners that
 * all call target.onViewClicked, which must tell them apart by the view it receives. unbind
 * reverses this once, clearing the fragment's fields and detaching every listener.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners, including
   * user_information_layout and more_layout, which have no field in the fragment.
   */
  private View headView;

  private View testNetworkView;

  private View changeLanguageView;

  private View uploadJNILogView;

  private View userInformationLayoutView;

  private View moreLayoutView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description when the id is absent, so a layout that
    // lacks any of these ids stops the binding.
    target.layoutAppDebug = Utils.findRequiredView(source, R.id.layoutAppDebug, "field 'layoutAppDebug'");
    View view;
    view = Utils.findRequiredView(source, R.id.simple_drawee_view_head, "field 'simpleDraweeViewHead' and method 'onViewClicked'");
    // castView checks the view against SimpleDraweeView and reports the field name if the type
    // does not match.
    target.simpleDraweeViewHead = Utils.castView(view, R.id.simple_drawee_view_head, "field 'simpleDraweeViewHead'", SimpleDraweeView.class);
    headView = view;
    // DebouncingOnClickListener ignores a burst of clicks until it re-enables itself, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_network, "field 'layoutTestNetwork' and method 'onViewClicked'");
    target.layoutTestNetwork = Utils.castView(view, R.id.test_network, "field 'layoutTestNetwork'", LinearLayout.class);
    testNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_language, "field 'changeLanguageLayout' and method 'onViewClicked'");
    target.changeLanguageLayout = Utils.castView(view, R.id.change_language, "field 'changeLanguageLayout'", LinearLayout.class);
    changeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutUploadLog = Utils.findRequiredView(source, R.id.layoutUploadLog, "field 'layoutUploadLog'");
    view = Utils.findRequiredView(source, R.id.upload_jni_log, "field 'uploadJNILog' and method 'onViewClicked'");
    // uploadJNILog is stored as a plain View, so no cast is needed.
    target.uploadJNILog = view;
    uploadJNILogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newUI = Utils.findRequiredViewAsType(source, R.id.new_ui, "field 'newUI'", ViewGroup.class);
    // Only a click handler is bound here, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.user_information_layout, "method 'onViewClicked'");
    userInformationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_layout, "method 'onViewClicked'");
    moreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAppDebug = null;
    target.simpleDraweeViewHead = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.layoutTestNetwork = null;
    target.changeLanguageLayout = null;
    target.layoutUploadLog = null;
    target.uploadJNILog = null;
    target.newUI = null;

    // Removing the listeners drops the references to the fragment held by the anonymous listener
    // classes.
    headView.setOnClickListener(null);
    headView = null;
    testNetworkView.setOnClickListener(null);
    testNetworkView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    uploadJNILogView.setOnClickListener(null);
    uploadJNILogView = null;
    userInformationLayoutView.setOnClickListener(null);
    userInformationLayoutView = null;
    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
  }
}
