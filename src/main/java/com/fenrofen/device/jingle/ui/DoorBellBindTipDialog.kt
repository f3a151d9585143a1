/*
 * A cancelable dialog showing the doorbell bind tip at 78% of the display width. Tapping the go
 * button first passes the click to the caller's listener and then closes the dialog.
 */
package com.fenrofen.device.jingle.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.device.R

class DoorBellBindTipDialog(context: Context, val listener: View.OnClickListener) : Dialog(context, R.style.custom_dialog2) {
    init {
        init(context)
    }

    private fun init(context: Context) {
        initView()
        setCancelable(true)
        val window = window
        val lp = window!!.attributes
        // On a 1080px wide display, 1080 × 0.78 = 842.4, truncated to 842px.
        lp.width = (DisplayUtil.getDisplayPxWidth(context) * 0.78).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    private fun initView() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_door_bell_bind_tip, null)
        dialogView.findViewById<View>(R.id.tv_go).setOnClickListener {
            // The listener runs before dismiss, so it still sees the dialog open.
            listener.onClick(it)
            dismiss()
        }
        setContentView(dialogView)
    }
}
