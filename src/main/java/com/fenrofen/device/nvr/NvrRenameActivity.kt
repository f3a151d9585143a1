/*
 * Lets the user rename the camera currently held by the FenrofenUser singleton, or one of its NVR
 * channels. initView fills the field and wires the delete icon, the save button and the rename
 * result observer. A channel (nvrChannelId above 0) is renamed only in local preferences under the
 * nameId key. A plain device is renamed through NvrViewModel, and its isRenameDeviceSuccess
 * LiveData reports the outcome. Every call to finish returns RESULT_OK.
 */
package com.fenrofen.device.nvr

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.EmojiFilter
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.FenrofenUser

class NvrRenameActivity : BaseActivity() {
    private val nvrViewModel by viewModels<NvrViewModel>()
    private lateinit var edtDeviceName: EditText
    private lateinit var imgDelete: ImageView

    /**
     * Stays 0 unless the camera is an NVR channel with a positive id, and the save button uses the
     * local preference path only when this is above 0.
     */
    private var channelId = 0
    /**
     * Preference key for the channel name, for example device "A1" on channel 3 gives "A1-3".
     */
    private var nameId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_rename)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_device_name)
        rightText?.visibility = View.VISIBLE
        rightText?.text = getString(R.string.com_save)
        edtDeviceName = findViewById(R.id.edt_device_name)
        imgDelete = findViewById(R.id.img_delete)
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        if (cameraInfo != null && cameraInfo.nvrChannelId > 0) {
            channelId = cameraInfo.nvrChannelId
            edtDeviceName.setText(CommonUtils.getNvrChannelName(this, cameraInfo))
        } else {
            edtDeviceName.setText(cameraInfo?.deviceName)
        }
        // Built for plain devices too, but only saveNvrChannelName reads it.
        nameId = "${cameraInfo?.deviceID}-${cameraInfo?.nvrChannelId}"

        imgDelete.setOnClickListener {
            edtDeviceName.setText("")
        }
        edtDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also runs after setText, so the initial name and the delete icon's clear both update
            // the icon's visibility.
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (isEmpty) {
                    imgDelete.visibility = View.GONE
                } else {
                    imgDelete.visibility = View.VISIBLE
                }
            }

        })
        rightText?.setOnClickListener {
            // Validation order is empty name (nickname toast), then emoji (format error toast),
            // and either stops the save.
            val trim = edtDeviceName.text.toString().trim()
            if (TextUtils.isEmpty(trim)) {
                showToast(R.string.toast_null_nickname)
                return@setOnClickListener
            }
            val isEmoji = EmojiFilter.containsEmoji(trim)
            if (isEmoji) {
                showToast(getString(R.string.toast_name_format_error))
                return@setOnClickListener
            }

            // Compares against deviceName even for a channel, whose field shows the channel name.
            // A match reports success and closes without saving anything.
            if (trim == cameraInfo?.deviceName) {
                edtDeviceName.setText(trim)
                edtDeviceName.setSelection(trim.length)
                showToast(R.string.device_update_name_success)
                finish()
                return@setOnClickListener
            }
            // Loading is shown for both paths. The channel path dismisses it at once, while the
            // device path waits for the observer below.
            showLoading()
            if (channelId > 0) {
                saveNvrChannelName(edtDeviceName.text.toString().trim())
            } else {
                nvrViewModel.renameDevice(edtDeviceName.text.toString().trim())
            }
        }
        // Registered once in initView. Each result hides the loading and shows a toast but leaves
        // the activity open.
        nvrViewModel.isRenameDeviceSuccess.observe(this) {
            dismissLoading()
            if (it) {
                showToast(R.string.device_update_name_success)
            } else {
                showToast(R.string.toast_setting_fail)
            }
        }
    }

    /**
     * 保存NVR通道名称
     */
    private fun saveNvrChannelName(name: String) {
        // The preference write is synchronous, so loading ends immediately. Success is always
        // reported, and the activity stays open.
        dismissLoading()
        PreferenceUtils.getInstance().init(this).setNvrChannelName(nameId, name)
        showToast(R.string.device_update_name_success)
    }

    override fun finish() {
        // Set on every finish, so the caller gets RESULT_OK whether or not a name was saved.
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
