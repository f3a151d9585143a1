/*
 * Dialog button handler that only dismisses the dialog it is given, and does nothing when that
 * dialog is null.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.DialogInterface

import com.fenrofen.base.util.DialogUtils

class CloudServicePlanDialogCancelListener : DialogUtils.OnClickListener {
    override fun onClick(dialog: DialogInterface?, vararg strings: String) {
        dialog?.dismiss()
    }
}
