/*
 * Shows a QR code for pairing or adding an NVR and keeps the screen on while it is visible.
 * initData reads the "type" and "cameraInfo" extras before initView, and initView uses them to
 * choose the title and whether tips appear. Each emission of nvrViewModel.getNvrParams redraws the
 * QR image from the token and rebuilds the channel tip. maxChannel starts at 8 and is replaced
 * only by a positive value from those params. The tip makes its "help" word a link to the
 * add-device power-on screen.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Distribution
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import java.util.Locale

class NvrQrcodeActivity : BaseActivity() {
    private lateinit var tvDes: TextView
    private var type: Int = 0
    private var maxChannel: Int = 8
    private val nvrViewModel: NvrViewModel by viewModels()

    var cameraInfo: CameraInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        setContentView(R.layout.activity_nvr_qrcode)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            type = it.getInt("type")
        }
        intent.extras?.getSerializable("cameraInfo")?.let {
            cameraInfo = it as CameraInfo
        }
    }

    override fun initView() {
        super.initView()
        if (type == 1) {
            title?.text = getString(R.string.add_nvr_qrcode)
            cameraInfo?.let {
                // Device type 17 is shown as a base station instead of an NVR
                if (it.devTypeID == 17) {
                    // Only titles whose localized text contains "NVR" change, because the
                    // replacement is case-sensitive.
                    val replace = title?.text.toString().replace("NVR", "Base")
                    title?.text = replace
                }
            }
        } else {
            title?.text = getString(R.string.device_setting_qr_code)
        }
        val view = findViewById<ImageView>(R.id.ivQrCode)
        tvDes = findViewById(R.id.tvDes)
        // Shows the tip with the default 8 channels until params arrive.
        setTips(maxChannel)
        // Runs after layout so the measured width is known, then sets the height to that width to
        // make the QR view square.
        view.post {
            val width: Int = view.width
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = width
            view.layoutParams = layoutParams
        }

        nvrViewModel.getNvrParams().observe(this) {
            val qrCodeToken: String? = it?.nvrNeutralParams?.qrCodeToken
            // The token is passed on as is, even when the params or the token are null.
            FenrofenUser.getInstance().createNvrTokenQRCode(qrCodeToken) {
                view?.setImageBitmap(it)
            }
            it?.nvrNeutralParams?.let {
                val maxChannelNumber: Int = it.maxChannelNumber
                // Zero or negative counts keep the earlier value, so a report of 16 shows 16 but a
                // report of 0 still shows 8.
                if (maxChannelNumber>0) {
                    maxChannel = maxChannelNumber
                }
            }
            setTips(maxChannel)
        }

    }

    private fun setTips(maxChannel: Int) {
        // Type 0 is the plain settings QR screen and gets no tip text.
        if (type == 0) {
            return
        }
        val scanQrcodeChannelDes = String.format(
            Locale.CHINA, getString(R.string.com_scan_qrcode_channel_des), maxChannel)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(scanQrcodeChannelDes)
        val com_help = getString(R.string.com_help)
        val lowercase: String = com_help.lowercase(Locale.getDefault())
        // Finds the help word in the formatted text without regard to case. For example, in "Tap
        // Help to learn more" the word "help" starts at 4, so the span covers 4 up to 8.
        val tips = String(scanQrcodeChannelDes.toCharArray())
            .lowercase(Locale.getDefault()).indexOf(lowercase).toInt()
        val helpEndIndex = tips + lowercase.length

        class InstructionsFullLinkSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putInt("deviceTypeID", 102)
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR)
                bundle.putBoolean("help", true)
                ARouterUtil.goActivity("/module_add_device/power/on/activity", bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_main)
                ds.isUnderlineText = true
            }
        }

        // Flag 0 sets no inclusive or exclusive span behavior.
        spannableStringBuilder.setSpan(
            InstructionsFullLinkSpan(),
            tips,
            helpEndIndex,
            0
        )
        tvDes?.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the span draws but ignores taps.
        tvDes?.movementMethod = LinkMovementMethod.getInstance()
        tvDes?.highlightColor =
            ContextCompat.getColor(this, R.color.bg_color_trans_black_00)
    }

}
