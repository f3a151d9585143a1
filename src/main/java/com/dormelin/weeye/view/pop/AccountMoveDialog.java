/*
 * A cancelable tip dialog with a go button and a cancel button, 70 percent of the display width
 * wide and as tall as its content. Go runs the caller's listener, if one is given, before closing,
 * while cancel only closes.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;

public class AccountMoveDialog extends Dialog {
    
  public AccountMoveDialog(Context context, View.OnClickListener listener) {
    super(context, R.style.custom_dialog2);
    init(context, listener);
  }

  private void init(Context context, View.OnClickListener listener) {
    initView(listener);
    setCancelable(true);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // For a 1080 px wide display this gives 756 px.
    lp.width = (int) (DisplayUtil.getDisplayPxWidth(context) * 0.7);
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
  }

  private void initView(View.OnClickListener listener) {
    View rootView = getLayoutInflater().inflate(R.layout.dialog_account_move_tip, null);

    rootView.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != listener) {
          listener.onClick(v);
        }
        // cancel() also fires any OnCancelListener before dismissing, so both buttons and the back
        // key share one close path.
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
