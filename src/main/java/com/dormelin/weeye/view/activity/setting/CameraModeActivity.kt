/*
 * Shows the device's work mode as up to four selectable rows, highlights the current mode, and
 * asks the SDK to change it when the user taps a different row. The starting mode, and whether the
 * plug row appears, come from intent extras read in initView, which runs once from onCreate after
 * the layout is set. Each row's click handler calls FenrofenUser.setWorkMode with that row's mode
 * number. Only on success does it store the new value in mode and restyle the rows on the UI
 * thread. The four select methods write to the same shared views and each one restyles every row,
 * so the last call decides the whole screen.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.dormelin.weeye.R

/**
 * Lets the user pick the camera work mode. The row for the current mode is highlighted, and
 * tapping another row asks the device to switch through FenrofenUser.setWorkMode.
 */
class CameraModeActivity : BaseActivity() {
    /**
     * Besides the three values listed, the plug row uses 3. Only the intent extra and the success
     * callbacks write this field. Every click handler compares against it, so tapping the mode
     * that is already active sends no request.
     */
    var mode = 0 //邦定工作模式 0:节能 1：性能 2：自定义

    private lateinit var mIvModeSave: ImageView
    private lateinit var mTvModeSaveName: TextView
    private lateinit var mTvModeSaveDes: TextView
    private lateinit var mRlModeSave: RelativeLayout

    private lateinit var mIvModePerformance: ImageView
    private lateinit var mTvModePerformanceName: TextView
    private lateinit var mTvModePerformanceDes: TextView
    private lateinit var mRlModePerformance: RelativeLayout

    private lateinit var mIvModeCustom: ImageView
    private lateinit var mTvModeCustomName: TextView
    private lateinit var mTvModeCustomDes: TextView
    private lateinit var mRlModeCustom: RelativeLayout
    private lateinit var mLlModeCustom: LinearLayout
    private lateinit var mTvTip: TextView


    /**
     * These lazy delegates look up their views on first access, so they work only after
     * setContentView. They are first read in initView, which runs after the layout is inflated.
     */
    private val mRlModePlug: RelativeLayout by lazy { findViewById(R.id.rl_mode_plug) }
    private val mIvModePlug: ImageView by lazy { findViewById(R.id.iv_mode_plug) }
    private val mTvModePlugName: TextView by lazy { findViewById(R.id.tv_mode_plug_name) }
    private val mTvModePlugDes: TextView by lazy { findViewById(R.id.tv_mode_plug_des) }
    private val mIvEnter: ImageView by lazy { findViewById(R.id.iv_enter) }
    /**
     * Read once from the "lwm" extra. Only the exact value 2 changes anything: it makes the plug
     * row visible.
     */
    private var plugModeFlag = 0 //锁定工作模式相关

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_mode)
        initView()
    }

    /**
     * Binds the views, fills in the description texts, reads both intent extras, shows or hides
     * the plug row and applies the starting highlight. Only after that does it attach the click
     * listeners.
     */
    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_alarm_workmode_mode)
        mTvTip = findViewById(R.id.tv_tip)
        mIvModeSave = findViewById(R.id.iv_mode_save)
        mTvModeSaveName = findViewById(R.id.tv_mode_save_name)
        mTvModeSaveDes = findViewById(R.id.tv_mode_save_des)
        mRlModeSave = findViewById(R.id.rl_mode_save)

        mIvModePerformance = findViewById(R.id.iv_mode_performance)
        mTvModePerformanceName = findViewById(R.id.tv_mode_performance_name)
        mTvModePerformanceDes = findViewById(R.id.tv_mode_performance_des)
        mRlModePerformance = findViewById(R.id.rl_mode_performance)

        mIvModeCustom = findViewById(R.id.iv_mode_custom)
        mTvModeCustomName = findViewById(R.id.tv_mode_custom_name)
        mTvModeCustomDes = findViewById(R.id.tv_mode_custom_des)
        mRlModeCustom = findViewById(R.id.rl_mode_custom)
        mLlModeCustom = findViewById(R.id.ll_mode_custom)

        // The save, performance and plug descriptions each get their own text plus the same shared
        // tip on a second line. The custom description keeps whatever text the layout gives it.
        mTvModeSaveDes.text  =  getString(R.string.device_setting_alarm_workmode_save_desc) + "\n"+ getString(R.string.device_setting_alarm_workmode_human_tip)
        mTvModePerformanceDes.text  = getString(R.string.device_setting_alarm_workmode_pfm_desc ) + "\n"+ getString(R.string.device_setting_alarm_workmode_human_tip)
        mTvModePlugDes.text   = getString(R.string.device_setting_alarm_workmode_human_open_tip) + "\n"+ getString(R.string.device_setting_alarm_workmode_human_tip)



        // If the extra is missing, mode falls back to 0, so the save row starts highlighted.
        mode = intent.getIntExtra("workmode", 0)

         plugModeFlag = intent.getIntExtra("lwm", 0)  //锁定工作模式 2：显示锁定模式选项

        // Any value other than 2, including a missing extra (which reads as 0), hides the row with
        // GONE, so it takes up no space in the layout.
        if (plugModeFlag == 2){
            mRlModePlug.setVisibility(View.VISIBLE)
        }else{
            mRlModePlug.setVisibility(View.GONE)
        }


        // A value outside 0 to 3 matches no branch, so no row is highlighted and the layout's
        // default styling stays. If mode is 3 but lwm is not 2, the highlight goes onto the hidden
        // plug row, and none of the visible rows looks selected.
        when (mode) {
            0 -> selectModeSave()
            1 -> selectModePerformance()
            2 -> selectModeCustom()
            3 ->  selectModePlug()
        }

        setlistener()
    }

    private fun setlistener() {
        // A tap here opens the custom settings screen only when custom mode is already active.
        // Switching into custom mode goes through the mLlModeCustom listener instead.
        mRlModeCustom.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener

            if (mode == 2) {
                startActivity(Intent(this, CameraCustomActivity::class.java))
            }
        }

        mRlModeSave.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // Example: started with workmode=1, tapping this row calls setWorkMode(0, …). On
            // success mode becomes 0 and the save row takes the highlight. Tapping it again then
            // does nothing, because mode already equals 0.
            if (mode != 0) {
                // The loading indicator shown here is dismissed in both onSuccess and onFailed, so
                // it is closed whichever way the request ends.
                showLoading()
                FenrofenUser.getInstance()
                    .setWorkMode(0, object : ISetDeviceParamsCallback {
                        override fun onSuccess() {
                            // mode is updated inside the callback itself, before the runOnUiThread
                            // block. The row highlight changes only after the device confirms the
                            // switch.
                            mode = 0
                            runOnUiThread {
                                dismissLoading()
                                showToast(R.string.toast_set_success)
                                selectModeSave()
                            }
                        }

                        // On failure, mode and the highlight stay as they were, and the user sees
                        // the message text returned by the SDK.
                        override fun onFailed(errorCode: Int, errorMsg: String) {
                            runOnUiThread {
                                dismissLoading()
                                showToast(errorMsg)
                            }
                        }
                    })
            }

        }

        // Same request-then-restyle sequence as the save row, with mode value 1 and
        // selectModePerformance.
        mRlModePerformance.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if (mode != 1) {
                showLoading()
                FenrofenUser.getInstance()
                    .setWorkMode(1, object : ISetDeviceParamsCallback {
                        override fun onSuccess() {
                            mode = 1
                            runOnUiThread {
                                dismissLoading()
                                showToast(R.string.toast_set_success)
                                selectModePerformance()
                            }
                        }

                        override fun onFailed(errorCode: Int, errorMsg: String) {
                            runOnUiThread {
                                dismissLoading()
                                showToast(errorMsg)
                            }
                        }
                    })
            }

        }

        // Same sequence with mode value 2. After it succeeds, tapping mRlModeCustom opens the
        // custom settings screen.
        mLlModeCustom.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if (mode != 2) {
                showLoading()
                FenrofenUser.getInstance()
                    .setWorkMode(2, object : ISetDeviceParamsCallback {
                        override fun onSuccess() {
                            mode = 2
                            runOnUiThread {
                                dismissLoading()
                                showToast(R.string.toast_set_success)
                                selectModeCustom()
                            }
                        }

                        override fun onFailed(errorCode: Int, errorMsg: String) {
                            runOnUiThread {
                                dismissLoading()
                                showToast(errorMsg)
                            }
                        }

                    })
            }
        }


        // Same sequence with mode value 3. The row can only be tapped when lwm was 2, because
        // otherwise it is GONE.
        mRlModePlug.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if (mode != 3){
                showLoading()
                FenrofenUser.getInstance()
                    .setWorkMode(3, object : ISetDeviceParamsCallback {
                        override fun onSuccess() {
                            mode = 3
                            runOnUiThread {
                                dismissLoading()
                                showToast(R.string.toast_set_success)
                                selectModePlug()
                            }
                        }

                        override fun onFailed(errorCode: Int, errorMsg: String) {
                            runOnUiThread {
                                dismissLoading()
                                showToast(errorMsg)
                            }
                        }

                    })
            }

        }
    }

    /**
     * Marks the custom row as selected: the selected icon, the main-color background and white
     * text. The other three rows are reset to the unselected icon, the gray background and the
     * title and description colors. Because every row is set explicitly, the result does not
     * depend on which mode was highlighted before.
     */
    fun selectModeCustom() {
        mIvModeSave.setImageResource(R.drawable.ic_mode_select)
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select)
        mIvModePlug.setImageResource(R.drawable.ic_mode_select)
        mIvModeCustom.setImageResource(R.drawable.ic_mode_selected)
        mRlModeSave.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePerformance.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePlug.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModeCustom.background = getDrawable(R.drawable.bg_btn_main_color_radius5)
        mTvModeSaveDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeSaveName.setTextColor(ContextCompat.getColor(this, R.color.text_title))

        mTvModePerformanceName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))

        mTvModePlugName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePlugDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))

        mTvModeCustomName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModeCustomDes.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Only the custom selection uses the white arrow here. The other three select methods set
        // the plain arrow.
        mIvEnter.setImageResource(R.drawable.ic_arrow_white_right_n)
    }


    /**
     * Highlights the performance row and resets the save, custom and plug rows, following the same
     * styling scheme as selectModeCustom.
     */
    fun selectModePerformance() {
        mIvModeSave.setImageResource(R.drawable.ic_mode_select)
        mIvModePerformance.setImageResource(R.drawable.ic_mode_selected)
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select)
        mIvModePlug.setImageResource(R.drawable.ic_mode_select)
        mRlModeSave.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePerformance.background = getDrawable(R.drawable.bg_btn_main_color_radius5)
        mRlModeCustom.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePlug.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mTvModeSaveDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeSaveName.setTextColor(ContextCompat.getColor(this, R.color.text_title))

        mTvModePerformanceName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModePerformanceDes.setTextColor(ContextCompat.getColor(this, R.color.white))

        mTvModePlugName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePlugDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))

        mTvModeCustomName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModeCustomDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mIvEnter.setImageResource(R.drawable.ic_arrow_right_n)
    }

    /**
     * Highlights the save row and resets the other three. It runs both for the default starting
     * mode 0 and after a successful switch to 0.
     */
    fun selectModeSave() {
        mIvModeSave.setImageResource(R.drawable.ic_mode_selected)
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select)
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select)
        mIvModePlug.setImageResource(R.drawable.ic_mode_select)
        mRlModeSave.background = getDrawable(R.drawable.bg_btn_main_color_radius5)
        mRlModePerformance.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModeCustom.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePlug.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mTvModeSaveDes.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModeSaveName.setTextColor(ContextCompat.getColor(this, R.color.white))

        mTvModePerformanceName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))

        mTvModePlugName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePlugDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))

        mTvModeCustomName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModeCustomDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mIvEnter.setImageResource(R.drawable.ic_arrow_right_n)
    }

    /**
     * Highlights the plug row and resets the save, performance and custom rows. It runs even when
     * the plug row is hidden, if mode arrives as 3.
     */
    fun selectModePlug() {
        mIvModeSave.setImageResource(R.drawable.ic_mode_select)
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select)
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select)
        mIvModePlug.setImageResource(R.drawable.ic_mode_selected)
        mRlModeSave.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePerformance.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModeCustom.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePlug.background = getDrawable(R.drawable.bg_btn_main_color_radius5)
        mTvModeSaveDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeSaveName.setTextColor(ContextCompat.getColor(this, R.color.text_title))

        mTvModePerformanceName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))

        mTvModePlugName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModePlugDes.setTextColor(ContextCompat.getColor(this, R.color.white))

        mTvModeCustomName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModeCustomDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mIvEnter.setImageResource(R.drawable.ic_arrow_right_n)
    }
}
