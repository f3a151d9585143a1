/*
 * A cancelable single-button tip dialog whose button only closes it. It is 78 percent of the
 * display width wide and as tall as its content.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;

public class AlarmMsgTipDialog extends Dialog {
    
  public AlarmMsgTipDialog(Context context) {
    super(context, R.style.custom_dialog2);
    init(context);
  }

  private void init(Context context) {
    initView();
    setCancelable(true);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // The product is truncated to an int, so a 1080 px display gives 842 px from 842.4.
    lp.width = (int) (DisplayUtil.getDisplayPxWidth(context) * 0.78);
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
  }

  private void initView() {
    View rootView = getLayoutInflater().inflate(R.layout.dialog_alarm_msg_tip, null);
    // cancel() fires any OnCancelListener, the same as the back key.
    rootView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancel();
      }
    });
    setContentView(rootView);
  }
}
