/*
 * Binds each PermissionType row of a settings list to a title, a description and a coloured state
 * label, then routes taps on the row to the matching system settings screen. The state comes from
 * a fresh check on every bind, so the list shows current values whenever rows are rebound. The
 * label text and colour come from the same granted flag through getStateText and getStateColor.
 * Rows for runtime permissions open the app details page through startAppSettings, and the other
 * rows use their own settings entry points.
 */
package com.dormelin.weeye.view.adapter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PermissionUtil
import com.fenrofen.cloudconfig.ConfigUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.view.PermissionType

/**
 * @Description :系统权限适配器
 */
class SystemPermissionAdapter : BaseAdapter<PermissionType> {

    /**
     * Read once, on the first row that needs it, and cached for the adapter's lifetime. When true,
     * the camera and microphone descriptions switch to longer text that also covers the customer
     * service features.
     */
    private val supportCustomerService: Boolean by lazy {
        ConfigUtils.getInstance().isSupportCustomerService(mContext)
    }

    constructor(listData: MutableList<PermissionType>, @LayoutRes layoutId: Int) : super(
        listData,
        layoutId
    )

    /**
     * Each branch sets the title, the description and the state. mContext must be an Activity for
     * the runtime permission checks, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder?, data: PermissionType?, position: Int) {
        when (data) {
            PermissionType.CAMERA -> {
                holder?.getView<TextView>(R.id.tv_title)?.text = "摄像头"
                // The variant is picked by the cached supportCustomerService flag, so a config
                // change shows only after a new adapter is created.
                val description = if (!supportCustomerService) {
                    "帮助您使用扫描二维码以添加智能设备/加入家庭/添加家庭成员，关闭后将不能采集图片或音视频信息"
                } else "帮助您使用扫描二维码以添加智能设备/PC登录/加入家庭/添加家庭成员、工单客服功能处拍照或录像上传问题图片或视频，关闭后将不能采集图片或音视频信息"
                holder?.getView<TextView>(R.id.tv_desc)?.text = description
                val isGranted = PermissionUtil.with(mContext as Activity)
                    .has(Manifest.permission.CAMERA)
                holder?.getView<TextView>(R.id.tv_state)?.text = getStateText(isGranted)
                holder?.getView<TextView>(R.id.tv_state)?.setTextColor(getStateColor(isGranted))
            }
            PermissionType.AUDIO -> {
                holder?.getView<TextView>(R.id.tv_title)?.text = "麦克风"
                val description = if (!supportCustomerService) {
                    "帮助您使用设备语音对讲、设置主人留言、门铃对讲通话，关闭后将不能采集音频信息"
                } else "帮助您使用设备语音对讲、设置主人留言、门铃对讲通话、客服发送语音功能、工单客服功能处录像上传问题视频功能，关闭后将不能采集音频信息"
                holder?.getView<TextView>(R.id.tv_desc)?.text = description
                val isGranted = PermissionUtil.with(mContext as Activity)
                    .has(Manifest.permission.RECORD_AUDIO)
                holder?.getView<TextView>(R.id.tv_state)?.text = getStateText(isGranted)
                holder?.getView<TextView>(R.id.tv_state)?.setTextColor(getStateColor(isGranted))
            }
            PermissionType.STORAGE -> {
                holder?.getView<TextView>(R.id.tv_title)?.text = "存储"
                val description = "帮助您使用保存视频截图和录像、分享图片和视频功能，关闭后将不能采集和保存图片或音视频信息"
                holder?.getView<TextView>(R.id.tv_desc)?.text = description
                val isGranted =
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) PermissionUtil.with(mContext as Activity)
                        .has(Manifest.permission.WRITE_EXTERNAL_STORAGE) else false
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(isGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(isGranted))
            }
            PermissionType.LOCATION -> {
                holder?.getView<TextView>(R.id.tv_title)?.text = "位置"
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    "帮助您使用智能设备配网功能，关闭后将不能采集位置信息"
                var isGranted = false
                // From Q on, the row counts as granted only when both fine and coarse location are
                // held. Below Q, coarse location alone is enough.
                isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionUtil.with(mContext as Activity)
                        .has(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtil.with(
                        mContext as Activity
                    )
                        .has(Manifest.permission.ACCESS_COARSE_LOCATION)
                } else {
                    PermissionUtil.with(mContext as Activity)
                        .has(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(isGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(isGranted))
            }
            PermissionType.SCAN -> {
                holder?.getView<TextView>(R.id.tv_title)?.text = "附近设备"
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    "帮助您使用智能设备配网功能，关闭后将不能查找附近的设备"
                var isGranted = false
                // From S on, nearby device access is split into BLUETOOTH_CONNECT and
                // BLUETOOTH_SCAN, and both must be held. Earlier versions check the single
                // BLUETOOTH permission.
                isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val connectGranted = PermissionUtil.with(mContext as Activity)
                        .has(Manifest.permission.BLUETOOTH_CONNECT)
                    connectGranted && PermissionUtil.with(mContext as Activity)
                        .has(Manifest.permission.BLUETOOTH_SCAN)
                } else {
                    PermissionUtil.with(mContext as Activity)
                        .has(Manifest.permission.BLUETOOTH)
                }
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(isGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(isGranted))
            }
            PermissionType.NOTIFICATION -> {
                holder?.getView<TextView>(R.id.tv_title)?.text = "通知提醒"
                holder?.getView<TextView>(R.id.tv_desc)?.text = "为及时收到报警消息，建议开启此权限"
                // Notifications, overlay and background running are not runtime permissions, so
                // their state comes from utility checks, not PermissionUtil.
                val isGranted = AppUtil.isNotificationEnabled(mContext)
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(isGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(isGranted))
            }
            PermissionType.OVERLAY -> {
                holder?.getView<TextView>(R.id.tv_title)?.text = "悬浮窗"
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    "帮助您使用监控视频播放页的小窗播放功能，关闭后将不能使用小窗播放功能"
                val isGranted = CommonUtils.isCanDrawOverlays(mContext)
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(isGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(isGranted))
            }
            PermissionType.BACKSTAGE -> {
                holder?.getView<TextView>(R.id.tv_title)?.text = "允许后台运行"
                holder?.getView<TextView>(R.id.tv_desc)?.text =
                    "为app在后台运行时也能及时收到告警消息，建议开启此权限"
                // Ignoring battery optimizations is treated as background running being allowed.
                val isGranted = AppUtil.isIgnoringBatteryOptimizations(mContext)
                holder?.getView<TextView>(R.id.tv_state)?.text =
                    getStateText(isGranted)
                holder?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(getStateColor(isGranted))
            }
            else -> {}
        }
        // 监听行点击
        holder?.getView<View>(R.id.layout)?.setOnClickListener {
            // Taps that NoDoubleClickUtil reports as too close to the previous one are dropped, so
            // a fast double tap does not launch two settings screens.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // The three non-runtime rows go to their own settings screens. Camera, microphone,
            // storage, location, nearby devices and a null row all fall through to the app details
            // page, where the user can change runtime permissions.
            when (data) {
                PermissionType.NOTIFICATION -> AppUtil.goToSetNotification(mContext)
                PermissionType.OVERLAY -> startAppSettings(action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                PermissionType.BACKSTAGE -> AppUtil.requestWhite(mContext)
                else -> startAppSettings()
            }
        }
    }

    /**
     * Granted rows show the opened string. The rest show the prompt to go to settings, which hints
     * that tapping the row leads there.
     */
    private fun getStateText(isGranted: Boolean): String {
        return if (isGranted) mContext.getString(R.string.com_opened) else mContext.getString(R.string.com_go_setting)
    }

    /**
     * Resolves the colour from resources on every bind, using a lighter colour for granted rows
     * and a darker one for rows still needing action.
     */
    private fun getStateColor(isGranted: Boolean): Int {
        return if (isGranted) mContext.resources.getColor(R.color.font_new_light)
        else mContext.resources.getColor(R.color.font_dark)
    }

    /**
     * Defaults to the app details screen. The overlay row passes ACTION_MANAGE_OVERLAY_PERMISSION
     * in its place.
     */
    private fun startAppSettings(
        action: String = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    ) {
        mContext.startActivity(Intent(action).apply {
            // The package URI scopes the screen to this app. Without it, the details action has no
            // app to show, and the overlay action opens the list of all apps instead of this app's
            // toggle.
            data = Uri.parse("package:${mContext.packageName}")
        })
    }
}
