/*
 * Dialog button handler that closes the dialog, sets two wait-time flags on the owning activity,
 * and then calls that activity's clickNext.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.DialogInterface

import com.fenrofen.base.util.DialogUtils

class CloudServicePlanDialogConfirmListener(private val activity: CloudServicePlanActivity) : DialogUtils.OnClickListener {
    override fun onClick(dialog: DialogInterface?, vararg strings: String) {
        dialog?.dismiss()
        // Both flags are set before clickNext, so that call can already see them.
        activity.hasOrderAfterWaitTime = true
        activity.showOrderAfterWaitTime = true
        activity.clickNext()
    }
}
