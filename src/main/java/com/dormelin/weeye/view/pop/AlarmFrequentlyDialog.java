/*
 * A dialog showing caller-supplied detail text above a go button and a cancel button, 70 percent
 * of the display width wide. The back key does not close it, so only the buttons do, and go runs
 * the caller's listener, if any, before closing.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;

public class AlarmFrequentlyDialog extends Dialog {
  private String detail;
  public AlarmFrequentlyDialog(Context context, View.OnClickListener listener,String detail) {
    super(context, R.style.custom_dialog2);
    // Must be set before init, because initView reads it to fill the text.
    this.detail = detail;
    init(context, listener);
  }

  private void init(Context context, View.OnClickListener listener) {
    initView(listener);
    // This flag blocks only the back key and outside touches, so cancel() called from the buttons
    // still closes the dialog.
    setCancelable(false);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = (int) (DisplayUtil.getDisplayPxWidth(context) * 0.7);
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
  }

  private void initView(View.OnClickListener listener) {
    View rootView = getLayoutInflater().inflate(R.layout.dialog_alarm_frequently, null);
    TextView tv_alert_content = rootView.findViewById(R.id.tv_alert_content);
    tv_alert_content.setText(detail);
    rootView.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != listener) {
          listener.onClick(v);
        }
        cancel();
      }
    });

    rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancel();
      }
    });
    setContentView(rootView);
  }
}
