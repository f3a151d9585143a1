/*
 * Screen where the user picks a name for a custom room. Tapping the room row opens an input
 * dialog, and its OK button copies the entered text into tvRoomName. The toolbar's save text then
 * shows that name in a toast, or a fixed placeholder when the name is empty.
 */
package com.fenrofen.family.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.family.R

class AddCustomRoomActivity : BaseActivity() {
    private lateinit var tvRoomName: TextView
    /**
     * Assigned each time showDialog runs; the OK callback can read it because the callback only
     * fires after the assignment has finished.
     */
    private lateinit var customInputDialog: CustomInputDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_custom_room)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = "自定义"
        rightText?.text = getString(R.string.com_save)
        rightText?.visibility = View.VISIBLE
        rightText?.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        rightText?.setOnClickListener {
            // TextUtils.isEmpty treats both null and a zero-length name as empty, so an untouched
            // row yields the placeholder.
            val sequence = if (TextUtils.isEmpty(tvRoomName.text)) {
                "未定义"
            } else {
                tvRoomName.text
            }
            Toast.makeText(it.context, sequence, Toast.LENGTH_SHORT).show()
        }

        tvRoomName = findViewById(R.id.tvRoomName)
        findViewById<View>(R.id.layoutCustomRoom).setOnClickListener {
            showDialog()
        }

    }

    private fun showDialog() {

        customInputDialog = CommonUtils.showInputDlg(
            this,
            getString(R.string.alert_tips),
            "输入房间名称",
            getString(R.string.com_ok),
            { alertDialog, _ ->
                run {
                    tvRoomName.text = customInputDialog.message
                    alertDialog.dismiss()
                }
            },
            getString(R.string.com_cancel),
            { alertDialog, _ -> run { alertDialog.dismiss() } }, true
        )
    }


}
