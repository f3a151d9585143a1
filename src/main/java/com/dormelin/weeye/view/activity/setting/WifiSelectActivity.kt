/*
 * Shows a device's current Wi-Fi network, its saved networks and the nearby networks it scanned,
 * and lets the user switch the device to one of them. Data is requested from WifiSwitchViewModel,
 * and the LiveData observers fill two WifiListAdapter lists and toggle section headings. A switch
 * can start from a list tap, through the bottom password dialog, or from a manual-entry screen
 * that returns an ssid and pwd through the result launcher. Each switch starts a spinning icon and
 * calls switchDeviceWifi; on success the connection state is queried, and its numeric code picks
 * the message shown and whether backWifi is called. Finishing always hands the current ssid back
 * to the caller.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.WifiBean
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityWifiSelectBinding
import com.dormelin.weeye.view.adapter.WifiListAdapter

class WifiSelectActivity : BaseActivity() {
    /**
     * Created lazily on first access, so the ViewModelProvider lookup happens only once the
     * activity exists; the first access is in initData during onCreate, or later in the result
     * callback.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(WifiSwitchViewModel::class.java)
    }

    /**
     * Backing lists handed to the two adapters; observers refill them in place with clear and
     * addAll and then call notifyDataSetChanged, instead of assigning new lists.
     */
    private val saveWifiList by lazy {
        mutableListOf<WifiBean>()
    }
    private val otherWifiList by lazy {
        mutableListOf<WifiBean>()
    }
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Registered in the init block, that is while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    init {
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    // Either extra may be missing, so ssid and pwd can be null and are put into
                    // the WifiBean unchanged.
                    val ssid = result.data!!.extras?.getString("ssid")
                    val pwd = result.data!!.extras?.getString("pwd")
                    val wifiBean = WifiBean()
                    wifiBean.ssid = ssid
                    wifiBean.pwd = pwd
                    Logger.i(TAG, "WifiSelect-result-ssid: $ssid")
                    // Nothing happens when the returned ssid equals the ssid of the network the
                    // device is on now.
                    if (ssid != viewModel.currentWifiData.value?.data?.ssid) {
                        // isSaved turns true if any saved entry has the same ssid, and
                        // switchDeviceWifi receives it.
                        var isSaved = false
                        viewModel.deviceSavedWifiListData.value?.data?.forEach {
                            if (ssid == it.ssid) {
                                isSaved = true
                            }
                        }
                        Logger.i(TAG, "WifiSelect-result-fromSave: $isSaved")
                        // The spinner starts before the request so it is already running when the
                        // switch result arrives.
                        startSwitchWifi()
                        viewModel.switchDeviceWifi(wifiBean, isSaved)
                    }
                }
            }
        }
    }

    private lateinit var binding: ActivityWifiSelectBinding

    //已保存列表
    private lateinit var saveWifiAdapter: WifiListAdapter

    //周边网络
    private lateinit var otherWifiAdapter: WifiListAdapter
    /**
     * Kept so showWifiDialog can refuse to open a second dialog while one is showing.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs first so maxSaveNum is set before initView triggers getData.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // Defaults to 1, but when extras exist getInt replaces it, returning 0 if "wifi_num" is
        // absent from them.
        viewModel.maxSaveNum.value = 1
        val bundle = intent.extras
        if (bundle != null) {
            viewModel.maxSaveNum.value = bundle.getInt("wifi_num")
        }
    }

    override fun initView() {
        super.initView()
        setToolBarColorWhite()
        title?.text = getString(R.string.add_wifi_select)
        ivSubmit?.visibility = View.VISIBLE
        ivSubmit?.setImageResource(R.drawable.ic_refresh_wifi_list)
        // Refresh is ignored while a switch is in progress, so it cannot start a reload
        // mid-switch.
        ivSubmit?.setOnClickListener {
            if (!viewModel.isSwitching) {
                showLoading()
                viewModel.getData()
            }
        }
        saveWifiAdapter = WifiListAdapter(this, saveWifiList)
        // Only the saved list shows delete controls; the nearby list's onDelete is empty.
        saveWifiAdapter.showDelete = true
        saveWifiAdapter.itemClickListener = (object : WifiListAdapter.ItemClickListener {
            override fun onClick(position: Int, wifiBean: WifiBean) {
                // During a switch, a tap only shows the tip dialog and no password dialog opens.
                if (viewModel.isSwitching) {
                    DialogUtils.showConfirmDialog(
                        this@WifiSelectActivity,
                        getString(R.string.com_switch_wifi_tip),
                        null
                    )
                    return
                }
                // true tells switchDeviceWifi the chosen network comes from the saved list.
                showWifiDialog(wifiBean, true)
            }

            override fun onDelete(position: Int, wifiBean: WifiBean) {
                showLoading()
                viewModel.deleteSavedWifi(wifiBean)
            }
        })
        binding.saveWifiRecyclerView.adapter = saveWifiAdapter
        binding.saveWifiRecyclerView.layoutManager = LinearLayoutManager(this)

        otherWifiAdapter = WifiListAdapter(this, otherWifiList)
        otherWifiAdapter.itemClickListener = (object : WifiListAdapter.ItemClickListener {
            override fun onClick(position: Int, wifiBean: WifiBean) {
                if (viewModel.isSwitching) {
                    DialogUtils.showConfirmDialog(
                        this@WifiSelectActivity,
                        getString(R.string.com_switch_wifi_tip),
                        null
                    )
                    return
                }
                showWifiDialog(wifiBean, false)
            }

            override fun onDelete(position: Int, wifiBean: WifiBean) {
                // Nearby networks cannot be deleted
            }
        })
        binding.otherWifiRecyclerView.adapter = otherWifiAdapter
        binding.otherWifiRecyclerView.layoutManager = LinearLayoutManager(this)

        binding.tvNoWifi.setOnClickListener {
            val intent = Intent(this, WifiConnectActivity::class.java)
            launcher.launch(intent)
        }

        // Current and saved sections start hidden and appear only when their observers get
        // non-empty data.
        binding.tvTitleCurrent.visibility = View.GONE
        binding.layoutWifiCurrent.visibility = View.GONE
        binding.lineCurrent.visibility = View.GONE
        binding.tvTitleSaved.visibility = View.GONE
        binding.lineSaved.visibility = View.GONE

        // Without camera info the screen closes before any request or observer is set up; the
        // overridden finish still returns a result, with an empty wifiName.
        if (FenrofenUser.getInstance().cameraInfo == null) {
            finish()
            return
        }

        // The loading indicator is dismissed by the scan, delete and switch-failure observers, not
        // by the current or saved observers.
        showLoading()
        viewModel.getData()

        viewModel.currentWifiData.observe(this) {
            if (it.isSuccess && it.data != null) {
                binding.tvTitleCurrent.visibility = View.VISIBLE
                binding.layoutWifiCurrent.visibility = View.VISIBLE
                binding.lineCurrent.visibility = View.VISIBLE
                initCurrentWifiView(it.data)
            } else {
                binding.tvTitleCurrent.visibility = View.GONE
                binding.layoutWifiCurrent.visibility = View.GONE
                binding.lineCurrent.visibility = View.GONE
            }
        }
        viewModel.deviceSavedWifiListData.observe(this) {
            // On failure or an empty list only the headings are hidden; saveWifiList keeps
            // whatever rows it already had.
            if (it.isSuccess && it.data.size > 0) {
                saveWifiList.clear()
                binding.tvTitleSaved.visibility = View.VISIBLE
                binding.lineSaved.visibility = View.VISIBLE
                saveWifiList.addAll(it.data)
                saveWifiAdapter.notifyDataSetChanged()
            } else {
                binding.tvTitleSaved.visibility = View.GONE
                binding.lineSaved.visibility = View.GONE
            }
        }
        // The delete result carries the remaining saved list, which replaces the shown rows;
        // headings follow its size, so deleting the last entry hides them.
        viewModel.deleteSavedWifiListData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                if (it.data.size > 0) {
                    binding.tvTitleSaved.visibility = View.VISIBLE
                    binding.lineSaved.visibility = View.VISIBLE
                } else {
                    binding.tvTitleSaved.visibility = View.GONE
                    binding.lineSaved.visibility = View.GONE
                }
                saveWifiList.clear()
                saveWifiList.addAll(it.data)
                saveWifiAdapter.notifyDataSetChanged()
                showToast(R.string.toast_delete_success)
            } else {
                showToast(R.string.toast_delete_failure)
            }
        }
        // A failed scan shows the no-data text but leaves the previous nearby rows in place.
        viewModel.deviceScanWifiListData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                binding.tvNoData.visibility = View.GONE
                otherWifiList.clear()
                otherWifiList.addAll(it.data)
                otherWifiAdapter.notifyDataSetChanged()
            } else {
                binding.tvNoData.visibility = View.VISIBLE
            }
        }

        // Success here only leads to a connection-state query; the spinner keeps running until
        // that answer arrives.
        viewModel.switchDeviceWifiData.observe(this) {
            //切换结果
            if (it.isSuccess) {
                viewModel.getWifiConnectState()
            } else {
                dismissLoading()
                stopSwitchWifi()
                showToast(R.string.toast_setting_fail)
            }
        }
        // Only successful answers are handled: the spinner stops first, then each code decides the
        // message, whether cancelTimer runs and whether backWifi runs. Code 200 is the only case
        // without backWifi. Codes -1 and 0 call backWifi without cancelTimer.
        viewModel.wifiConnectStateData.observe(this) {
            //切换结果查询
            if (it.isSuccess) {
                stopSwitchWifi()
                when (it.data) {
                    -1 -> {
                        showToast(R.string.connect_device_error_code_msg6)
                        viewModel.backWifi()
                    }
                    // For 2010 and 2021 the confirm dialog is titled with the ssid held in
                    // selectWifiData.
                    2010 -> {
                        viewModel.cancelTimer()
                        viewModel.backWifi()
                        DialogUtils.showConfirmDialog(
                            this, viewModel.selectWifiData.value?.ssid,
                            getString(R.string.connect_device_error_code_msg4)
                        ) { dialog, _ ->
                            dialog?.dismiss()
                        }
                    }
                    2021 -> {
                        viewModel.cancelTimer()
                        viewModel.backWifi()
                        DialogUtils.showConfirmDialog(
                            this, viewModel.selectWifiData.value?.ssid,
                            getString(R.string.device_setting_video_encryption_wrong_pwd)
                        ) { dialog, _ ->
                            dialog?.dismiss()
                        }
                    }
                    200 -> {
                        viewModel.cancelTimer()
                        showToast(R.string.toast_operation_success)
                    }
                    0 -> {
                        showToast(getString(R.string.toast_fail))
                        viewModel.backWifi()
                    }
                    else -> { //切换WIFI接口失败
                        viewModel.cancelTimer()
                        showToast(R.string.toast_fail)
                        viewModel.backWifi()
                    }
                }
            }
        }
    }

    /**
     * A fresh Dialog is built on each call; the early return stops stacking while one is visible.
     */
    private fun showWifiDialog(wifiBean: WifiBean, isSave: Boolean) {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_switch_wifi)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        val tvTitle = dialog?.findViewById<TextView>(R.id.tvTitle)
        val tvCancel = dialog?.findViewById<TextView>(R.id.tvCancel)
        val tvNext = dialog?.findViewById<TextView>(R.id.tvNext)
        val etInputPwd = dialog?.findViewById<EditText>(R.id.etInputPwd)

        // A known password is pre-filled so a saved network can be switched to without retyping.
        if (!TextUtils.isEmpty(wifiBean.pwd) && etInputPwd != null) {
            etInputPwd.setText(wifiBean.pwd)
        }

        tvTitle?.text = wifiBean.ssid
        tvCancel?.setOnClickListener { dialog?.dismiss() }
        // The WifiBean passed in gets its pwd overwritten with the typed text before the switch
        // request is made.
        tvNext?.setOnClickListener {
            dialog?.dismiss()
            wifiBean.pwd = etInputPwd?.text.toString()
            startSwitchWifi()
            viewModel.switchDeviceWifi(wifiBean, isSave)
        }
        // Window attributes are set after show(), pinning the dialog to the bottom edge at full
        // screen width with its content's height.
        val window = dialog?.window
        val wl = window!!.attributes
        wl.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wl.y = 0
        window.attributes = wl
        window.setWindowAnimations(R.style.mystyle)
    }

    /**
     * Only the animation is started; the switching flag checked elsewhere belongs to the view
     * model.
     */
    private fun startSwitchWifi() {
        startAnim()
    }

    /**
     * Clearing the animation and swapping the image marks the end of a switch, whether it
     * succeeded or failed.
     */
    private fun stopSwitchWifi() {
        binding.ivCheck.clearAnimation()
        binding.ivCheck.setImageResource(R.drawable.ic_dialog_selected)
    }

    /**
     * A null bean changes nothing; an empty ssid hides the whole current section even though the
     * observer just showed it.
     */
    private fun initCurrentWifiView(wifiBean: WifiBean?) {
        if (wifiBean == null) return

        val isEmpty = android.text.TextUtils.isEmpty(wifiBean.ssid)
        if (isEmpty) {
            binding.tvTitleCurrent.visibility = View.GONE
            binding.layoutWifiCurrent.visibility = View.GONE
            binding.lineCurrent.visibility = View.GONE
        } else {
            binding.tvSsid.text = wifiBean.ssid
            if (wifiBean.wpa > 0) {
                binding.ivWpa.visibility = View.VISIBLE
            } else {
                binding.ivWpa.visibility = View.GONE
            }
            // Strictly-greater thresholds choose among four icons, for example level 70 gives the
            // second icon and level 40 gives the fourth because 40 > 40 is false.
            if (wifiBean.level > 85) {
                binding.ivLevel.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi)
            } else if (wifiBean.level > 60) {
                binding.ivLevel.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi1)
            } else if (wifiBean.level > 40) {
                binding.ivLevel.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi2)
            } else {
                binding.ivLevel.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi3)
            }
        }
    }

    /**
     * The loading image turns around its own centre, one full turn per 1000 ms at constant speed;
     * repeatCount -1 repeats it indefinitely until stopSwitchWifi clears it.
     */
    private fun startAnim() {
        binding.ivCheck.setImageResource(R.drawable.ic_loading_0)
        val rotateAnimation = RotateAnimation(
            0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = -1
        rotateAnimation.interpolator = LinearInterpolator()
        binding.ivCheck.startAnimation(rotateAnimation)
    }

    /**
     * Every close path, including the early one in initView, returns RESULT_OK with "wifiName" set
     * to the current ssid, or an empty string when none has been loaded.
     */
    override fun finish() {
        //结束此Activity,传递数据给相应的调用者
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("wifiName", viewModel.currentWifiData.value?.data?.ssid ?: "")
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        super.finish()
    }
}
