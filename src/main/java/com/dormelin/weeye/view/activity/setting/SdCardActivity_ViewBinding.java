/*
 * Fills SdCardActivity's view fields from the given root: the recording rows and switches, the
 * RecyclerView, the capacity and warning texts, the progress bar, the status rows and the format
 * button. Most fields are looked up as plain View or cast to their declared type. Only btn_format
 * gets a listener, a debouncing one that calls target.onFormatSdClick without passing the view.
 * unbind nulls all 25 fields, detaches the format listener through the saved formatClickView, and
 * then hands over to the base binding's cleanup.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class SdCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SdCardActivity target;

  /**
   * The only view with a listener in this binding. It is kept so unbind can remove that listener
   * after the fields are cleared.
   */
  private View formatClickView;

  public SdCardActivity_ViewBinding(SdCardActivity target) {
    // The decor view is the root, so each id below must be present in the activity's window, or
    // construction fails.
    this(target, target.getWindow().getDecorView());
  }

  public SdCardActivity_ViewBinding(final SdCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Temporary reference for the single view that is both a field and a click source.
    View view;
    // These fields take the plain View returned by findRequiredView. Typed fields below use
    // findRequiredViewAsType, which also checks the class.
    target.layoutRecordMethod = Utils.findRequiredView(source, R.id.layout_record_method, "field 'layoutRecordMethod'");
    target.layoutRecordToggle = Utils.findRequiredView(source, R.id.layout_record_toggle, "field 'layoutRecordToggle'");
    target.layoutEventRecordOnly = Utils.findRequiredView(source, R.id.layout_event_record_only, "field 'layoutEventRecordOnly'");
    target.layoutDayRecord = Utils.findRequiredView(source, R.id.layout_day_record, "field 'layoutDayRecord'");
    target.layoutEventRecord = Utils.findRequiredView(source, R.id.layout_event_record, "field 'layoutEventRecord'");
    target.layout_alarm_manager = Utils.findRequiredView(source, R.id.layout_alarm_manager, "field 'layout_alarm_manager'");
    target.layout_work_mode = Utils.findRequiredView(source, R.id.layout_work_mode, "field 'layout_work_mode'");
    target.switchRecordToggle = Utils.findRequiredViewAsType(source, R.id.switch_record_toggle, "field 'switchRecordToggle'", SwitchButton.class);
    target.switchDayRecord = Utils.findRequiredViewAsType(source, R.id.switch_day_record, "field 'switchDayRecord'", SwitchButton.class);
    target.switchEventRecord = Utils.findRequiredViewAsType(source, R.id.switch_event_record, "field 'switchEventRecord'", SwitchButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutFormatSd = Utils.findRequiredViewAsType(source, R.id.layout_format_sd, "field 'layoutFormatSd'", LinearLayout.class);
    target.tv_capacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tv_capacity'", TextView.class);
    target.layout_remaining_capacity = Utils.findRequiredView(source, R.id.layout_remaining_capacity, "field 'layout_remaining_capacity'");
    target.tv_remaining_capacity = Utils.findRequiredViewAsType(source, R.id.tv_remaining_capacity, "field 'tv_remaining_capacity'", TextView.class);
    target.tv_warning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tv_warning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_format, "field 'btn_format' and method 'onFormatSdClick'");
    target.btn_format = Utils.castView(view, R.id.btn_format, "field 'btn_format'", TextView.class);
    formatClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onFormatSdClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFormatSdClick();
      }
    });
    target.tv_event_record = Utils.findRequiredViewAsType(source, R.id.tv_event_record, "field 'tv_event_record'", TextView.class);
    target.tv_alarm_manager = Utils.findRequiredViewAsType(source, R.id.tv_alarm_manager, "field 'tv_alarm_manager'", TextView.class);
    target.tv_work_mode = Utils.findRequiredViewAsType(source, R.id.tv_work_mode, "field 'tv_work_mode'", TextView.class);
    // The field name and the resource id differ here: progressBar is bound to update_progress.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'progressBar'", RoundProgressBar.class);
    target.layout_sdcard_status = Utils.findRequiredView(source, R.id.layout_sdcard_status, "field 'layout_sdcard_status'");
    target.layout_days = Utils.findRequiredView(source, R.id.layout_days, "field 'layout_days'");
    target.tv_sdcard = Utils.findRequiredViewAsType(source, R.id.tv_sdcard, "field 'tv_sdcard'", TextView.class);
    target.tv_sdcard_status = Utils.findRequiredViewAsType(source, R.id.tv_sdcard_status, "field 'tv_sdcard_status'", TextView.class);
  }

  @Override
  public void unbind() {
    SdCardActivity target = this.target;
    // A null target means unbind already ran, so a second call throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRecordMethod = null;
    target.layoutRecordToggle = null;
    target.layoutEventRecordOnly = null;
    target.layoutDayRecord = null;
    target.layoutEventRecord = null;
    target.layout_alarm_manager = null;
    target.layout_work_mode = null;
    target.switchRecordToggle = null;
    target.switchDayRecord = null;
    target.switchEventRecord = null;
    target.recyclerView = null;
    target.layoutFormatSd = null;
    target.tv_capacity = null;
    target.layout_remaining_capacity = null;
    target.tv_remaining_capacity = null;
    target.tv_warning = null;
    target.btn_format = null;
    target.tv_event_record = null;
    target.tv_alarm_manager = null;
    target.tv_work_mode = null;
    target.progressBar = null;
    target.layout_sdcard_status = null;
    target.layout_days = null;
    target.tv_sdcard = null;
    target.tv_sdcard_status = null;

    // The listener is removed through the saved view because target.btn_format was already nulled
    // above.
    formatClickView.setOnClickListener(null);
    formatClickView = null;

    // Base cleanup runs last, after this class's own fields and listener are released.
    super.unbind();
  }
}
