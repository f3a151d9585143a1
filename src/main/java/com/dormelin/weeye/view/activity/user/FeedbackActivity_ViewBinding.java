/*
 * Binds the feedback form into the activity. That covers the title, serial-number entry and
 * picker, contact and feedback text, tag layout, list, eight image views, and two seven-element
 * lists of light rows and light icons. Ten views get debounced listeners that all call
 * onViewClicked with the tapped view, so the activity tells submit, serial selection, question
 * selection and the seven light rows apart by id. The light rows are bound twice: once inside
 * list_layout_light and once as click sources. unbind clears every field and all ten listeners,
 * and a second call throws.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;
  /**
   * Each clickable view has one reference here, held only so unbind can remove its listener; the
   * activity's fields are cleared separately.
   */
  private View view_tv_submit;
  /**
   * The same view is also bound to the field ivSelectSn; this copy exists for the listener.
   */
  private View view_iv_select_sn;
  private View view_ll_select_question;
  /**
   * These seven light rows are the same views that sit in target.list_layout_light.
   */
  private View view_layout_light_1;
  private View view_layout_light_2;
  private View view_layout_light_3;
  private View view_layout_light_4;
  private View view_layout_light_5;
  private View view_layout_light_6;
  private View view_layout_light_7;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    target.sdvSn = Utils.findRequiredViewAsType(source, R.id.sdv_sn, "field 'sdvSn'", SimpleDraweeView.class);
    // This id is bound here as a field and again below as a click source; both lookups return the
    // same view.
    target.ivSelectSn = Utils.findRequiredViewAsType(source, R.id.iv_select_sn, "field 'ivSelectSn'", ImageView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", SimpleDraweeView.class);
    target.sdv_1 = Utils.findRequiredViewAsType(source, R.id.sdv_1, "field 'sdv_1'", SimpleDraweeView.class);
    target.sdv_2 = Utils.findRequiredViewAsType(source, R.id.sdv_2, "field 'sdv_2'", SimpleDraweeView.class);
    target.sdv_3 = Utils.findRequiredViewAsType(source, R.id.sdv_3, "field 'sdv_3'", SimpleDraweeView.class);
    target.sdv_4 = Utils.findRequiredViewAsType(source, R.id.sdv_4, "field 'sdv_4'", SimpleDraweeView.class);
    target.sdv_5 = Utils.findRequiredViewAsType(source, R.id.sdv_5, "field 'sdv_5'", SimpleDraweeView.class);
    target.sdv_6 = Utils.findRequiredViewAsType(source, R.id.sdv_6, "field 'sdv_6'", SimpleDraweeView.class);
    target.sdv_7 = Utils.findRequiredViewAsType(source, R.id.sdv_7, "field 'sdv_7'", SimpleDraweeView.class);
    // Collects the seven light rows in id order into one list. listFilteringNull would drop nulls,
    // but the required lookups throw instead of returning null, so the list always holds seven
    // views: index 0 is layout_light_1 and index 6 is layout_light_7.
    target.list_layout_light = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.layout_light_1, "field 'list_layout_light'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_light_2, "field 'list_layout_light'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_light_3, "field 'list_layout_light'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_light_4, "field 'list_layout_light'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_light_5, "field 'list_layout_light'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_light_6, "field 'list_layout_light'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_light_7, "field 'list_layout_light'", LinearLayout.class));
    // Built in the same order as list_layout_light, so one index names the same numbered light in
    // both lists; for example, index 2 is layout_light_3 in one and iv_light_3 in the other.
    target.list_iv_light = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_light_1, "field 'list_iv_light'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_light_2, "field 'list_iv_light'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_light_3, "field 'list_iv_light'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_light_4, "field 'list_iv_light'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_light_5, "field 'list_iv_light'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_light_6, "field 'list_iv_light'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_light_7, "field 'list_iv_light'", ImageView.class));
    // The submit view has no activity field; only its click handler is wired.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This second lookup of iv_select_sn returns the view already in ivSelectSn, and its
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_select_sn, "method 'onViewClicked'");
    view_iv_select_sn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The question selector, like submit, exists only as a click source.
    view = Utils.findRequiredView(source, R.id.ll_select_question, "method 'onViewClicked'");
    view_ll_select_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each light row gets its own listener instance, though all of them call the same method; the
    // row is found again by id even though it is already in list_layout_light.
    view = Utils.findRequiredView(source, R.id.layout_light_1, "method 'onViewClicked'");
    view_layout_light_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_2, "method 'onViewClicked'");
    view_layout_light_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_3, "method 'onViewClicked'");
    view_layout_light_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_4, "method 'onViewClicked'");
    view_layout_light_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_5, "method 'onViewClicked'");
    view_layout_light_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_6, "method 'onViewClicked'");
    view_layout_light_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the seven light rows; after it, all ten clickable views are saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.layout_light_7, "method 'onViewClicked'");
    view_layout_light_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is caught by the check above.
    this.target = null;

    target.tvTitle = null;
    target.etSn = null;
    target.sdvSn = null;
    target.ivSelectSn = null;
    target.etContact = null;
    target.tagFlowLayout = null;
    target.etFeedback = null;
    target.recyclerView = null;
    target.ivTest = null;
    target.sdv_1 = null;
    target.sdv_2 = null;
    target.sdv_3 = null;
    target.sdv_4 = null;
    target.sdv_5 = null;
    target.sdv_6 = null;
    target.sdv_7 = null;
    // Nulling the two lists drops the activity's hold on all fourteen light views at once.
    target.list_layout_light = null;
    target.list_iv_light = null;

    // Listeners are removed through the saved references, because several clickable views have no
    // activity field and the fields are already null by this point.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_iv_select_sn.setOnClickListener(null);
    view_iv_select_sn = null;
    view_ll_select_question.setOnClickListener(null);
    view_ll_select_question = null;
    view_layout_light_1.setOnClickListener(null);
    view_layout_light_1 = null;
    view_layout_light_2.setOnClickListener(null);
    view_layout_light_2 = null;
    view_layout_light_3.setOnClickListener(null);
    view_layout_light_3 = null;
    view_layout_light_4.setOnClickListener(null);
    view_layout_light_4 = null;
    view_layout_light_5.setOnClickListener(null);
    view_layout_light_5 = null;
    view_layout_light_6.setOnClickListener(null);
    view_layout_light_6 = null;
    view_layout_light_7.setOnClickListener(null);
    view_layout_light_7 = null;

    // The base binding's unbind runs last, after this class has finished its own cleanup.
    super.unbind();
  }
}
