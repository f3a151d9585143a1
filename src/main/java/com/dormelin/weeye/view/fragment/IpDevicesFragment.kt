/*
 * Lists cameras found by a network search (tab 0) or a BLE scan (tab 1), lets the user tick rows,
 * and passes the ticked entries to IpSettingActivity. Before the BLE tab scans, it runs a chain of
 * steps: Bluetooth permissions, then location permissions, then the system location switch, and
 * only then startScan. If Bluetooth is off, a broadcast receiver restarts the chain once it turns
 * on. Results from both sources are posted to the main-looper handler, where a new entry with the
 * same serial replaces the old row. Tick state lives only in the row CheckBoxes, and updateView
 * rebuilds the counter and button state from them; isNeedRestart makes onResume restart discovery
 * after the settings screen returns.
 */
package com.dormelin.weeye.view.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvifen.module_add_device.utils.DeviceBleHelper
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.ble.FenrofenBleDeviceUtils
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.PermissionUtil
import com.fenrofen.base.view.widget.CustomDialog
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.ble.DeviceNetConfigBle
import com.fenrofen.sdk.ble.DeviceScanCallback
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.fenrofen.sdk.listener.CameraSearchListener
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.UtilSearchDevice
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.FragmentIpDevicesBinding
import com.dormelin.weeye.view.activity.setting.IpSettingActivity
import com.dormelin.weeye.view.adapter.BleDeviceAdapter
import com.dormelin.weeye.view.adapter.NetDeviceAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.Serializable

/**
 * index selects the tab. 0 lists devices found by network search and allows several selections. 1
 * lists BLE devices and allows one. It travels in the arguments, so a fragment the system recreates
 * keeps its tab.
 */
class IpDevicesFragment() : BaseFragment() {

    /**
     * Stores the tab in the arguments bundle; when the system recreates the fragment through the
     * no-arg constructor, the tab is read back from that same bundle.
     */
    constructor(index: Int) : this() {
        arguments = Bundle().apply { putInt("index", index) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * with the no-arg constructor and no arguments were set.
     */
    private val index: Int
        get() = requireArguments().getInt("index")

    private lateinit var binding: FragmentIpDevicesBinding

    private lateinit var rxPermissions: RxPermissions

    /**
     * Set when the settings activity is launched and consumed once by onResume, which restarts the
     * search or scan that the click stopped.
     */
    private var isNeedRestart = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so rxPermissions is ready when
        // onActivityCreated starts the permission checks in checkBtPermission and
        // handleLocationPermission.
        rxPermissions = RxPermissions(this)
    }

    /**
     * 处理权限的Handler
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * 是否需要跳转到Location设置
     */
    private var toLocationSet = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIpDevicesBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = binding.recyclerView
        when (index) {
            0 -> {
                // This first access creates the lazy adapter, which also installs its row click
                // listener.
                recyclerView.adapter = netDeviceAdapter
            }
            1 -> {
                recyclerView.adapter = bleDeviceAdapter
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        binding.goSetting.setOnClickListener {
            val intent = Intent(context, IpSettingActivity::class.java)
            val bundle = Bundle()
            when (index) {
                0 -> {
                    // Stops the search before the selection is read and the list emptied;
                    // isNeedRestart below makes onResume start it again.
                    stopDevieceSearch()
                    val list = mutableListOf<CameraInfo>()
                    // Selection state lives only in the CheckBox of each attached child view.
                    // Each child is mapped to its adapter position, so only rows currently laid
                    // out are counted.
                    for (i in 0 until binding.recyclerView.childCount) {
                        val item =
                            binding.recyclerView.getChildAt(i).findViewById<CheckBox>(R.id.check_box).isChecked
                        if (item) {
                            list.add(netDeviceAdapter.getItem(binding.recyclerView.getChildAdapterPosition(binding.recyclerView.getChildAt(i))))
                        }
                    }
                    // mutableListOf gives an ArrayList on the JVM, so the cast succeeds and
                    // putSerializable gets a Serializable; for example, two ticked rows produce a
                    // two-element list under "cameraInfo".
                    bundle.putSerializable("cameraInfo", list as ArrayList<out Serializable>)

                    // Unticking through cleanAll before the data is cleared resets the counter to
                    // 0 and disables goSetting.
                    cleanAll()
                    netDeviceAdapter.data.clear()
                    netDeviceAdapter.notifyDataSetChanged()
                }
                1 -> {
                    stopScan()
                    // The BLE tab keeps at most one row ticked, so the first ticked row found is
                    // the only one passed on, under "choose_ble_dev_info".
                    for (i in 0 until binding.recyclerView.childCount) {
                        val item =
                            binding.recyclerView.getChildAt(i).findViewById<CheckBox>(R.id.check_box).isChecked
                        if (item) {
                            bundle.putSerializable("choose_ble_dev_info", bleDeviceAdapter.getItem(binding.recyclerView.getChildAdapterPosition(binding.recyclerView.getChildAt(i))))
                            break
                        }
                    }
                    cleanAll()
                    bleDeviceAdapter.data.clear()
                    bleDeviceAdapter.notifyDataSetChanged()
                }
            }
            // Set before leaving, so onResume restarts discovery when the user comes back.
            isNeedRestart = true
            intent.putExtras(bundle)
            startActivity(intent)
        }
        when (index) {
            1 -> {
                // The connection tip appears each time this tab's activity is created, separate
                // from the permission chain started below.
                CommonUtils.showDlg(
                    context, getString(R.string.alert_tips), getString(R.string.com_bluetooth_connection_tip),
                    getString(R.string.com_i_see), { dialog, _ ->
                        dialog.dismiss()
                    }, null, null, false
                )
                // The BLE tab is single-select, so the counter and select-all controls are hidden.
                binding.selectCount.visibility = View.GONE
                binding.selectAll.visibility = View.GONE
                // checkAutoBtConfigEnable returns true as written, so initialisation and the
                // permission chain always run.
                if (checkAutoBtConfigEnable()) {
                    // Initialised before checkBtPermission, whose chain ends in startScan querying
                    // DeviceNetConfigBle.
                    DeviceNetConfigBle.init(activity?.application)
                    checkBtPermission()
                }
            }
            0 -> {
                binding.selectCount.visibility = View.VISIBLE
                // Starts at 0 in the same "label count" format that updateView writes later.
                binding.selectCount.text = getString(R.string.msg_alarm_detail_selected) + " " + 0
                binding.selectAll.visibility = View.VISIBLE
                binding.selectAll.setOnClickListener {
                    // With no rows laid out there is nothing to tick, so the click is ignored.
                    if (binding.recyclerView.childCount == 0) {
                        return@setOnClickListener
                    }
                    // The button's current label decides the action: the select-all label ticks
                    // every attached row, and any other label unticks them. updateView then sets
                    // the label again; for example, 3 rows all ticked give count 3 == childCount
                    // 3, so it switches to unselect-all.
                    if (binding.selectAll.text == getString(R.string.com_select_all)) {
                        selectAll()
                        return@setOnClickListener
                    }
                    cleanAll()
                }
                // The network tab needs no permission chain and searches right away.
                startSearchDevice()
            }
        }
    }

    /**
     * 蓝牙适配器
     */
    private val bleDeviceAdapter: BleDeviceAdapter by lazy {
        // If the clicked row was unticked, cleanAll first clears every row and then this one is
        // ticked; a ticked row is simply unticked. For example, if A is ticked and B is clicked, A
        // is cleared and B ticked, so at most one attached row is ever ticked.
        BleDeviceAdapter().apply {
            setOnItemClickListener { _, view, _ ->
                val checked = view.findViewById<CheckBox>(R.id.check_box).isChecked
                if (!checked) {
                    cleanAll()
                }
                view.findViewById<CheckBox>(R.id.check_box).isChecked = !checked
                updateView()
            }
        }
    }

    private val netDeviceAdapter: NetDeviceAdapter by lazy {
        // Network rows toggle independently, so any number can be ticked.
        NetDeviceAdapter().apply {
            setOnItemClickListener { _, view, _ ->
                val checked = view.findViewById<CheckBox>(R.id.check_box).isChecked
                view.findViewById<CheckBox>(R.id.check_box).isChecked = !checked
                updateView()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so only the first resume after returning from settings
        // restarts discovery; the first start happens in onActivityCreated.
        if (isNeedRestart) {
            isNeedRestart = false
            when (index) {
                0 -> {
                    startSearchDevice()
                }
                1 -> {
                    // Calls startScan directly instead of the permission chain; if Bluetooth is
                    // off by then, startScan asks to enable it.
                    startScan()
                }
            }
        }
    }
    override fun onDestroy() {
        when (index) {
            0->{
                stopDevieceSearch()
                UtilSearchDevice.stop()
            }
            1 -> {
                // The field is non-null only after startScan found Bluetooth off and registered
                // the receiver; this check avoids calling unregisterReceiver on a receiver never
                // registered, which throws IllegalArgumentException.
                if (blueToothStateReceiver != null) {
                    context?.unregisterReceiver(blueToothStateReceiver)
                }
                stopScan()
            }
        }
        super.onDestroy()
    }

    /**
     * 是否第一次尝试打开蓝牙设备权限
     */
    private var isFirstSetBle = true

    private var isCheckPermission = true
    /**
     * 蓝牙配网
     */
    private fun startScan() {
        // With Bluetooth off, no scan starts here: the receiver is registered first, so that the
        // STATE_ON broadcast after the user enables Bluetooth re-enters checkBtPermission and
        // comes back to this method.
        if (!DeviceNetConfigBle.bleEnable()) {
            listenBluetoothState()
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBtIntent.putExtra(Intent.EXTRA_PACKAGE_NAME, context?.packageName)
            startActivity(enableBtIntent);
            return
        }

        // getDeviceNetConfigBle may return null, and the safe calls then skip both the timeout and
        // the scan without any message.
        DeviceBleHelper.getInstance().getDeviceNetConfigBle()?.setScanDeviceTimeoutMs(100000)
        DeviceBleHelper.getInstance().getDeviceNetConfigBle()?.scanDevice(object : DeviceScanCallback {
            override fun onScanStarted(isSuccess: Boolean) {
            }

            override fun finish(list: Set<FenrofenBleDevice>) {
            }

            override fun scanning(fenrofenBleDevice: FenrofenBleDevice) {
                // Only devices for which isSupportDHCP returns true are listed; other sightings
                // are dropped.
                val isSupportDHCP = FenrofenBleDeviceUtils.isSupportDHCP(fenrofenBleDevice)
                if (isSupportDHCP) {
                    // Adapter changes are posted to the main-looper handler, so they run on the UI
                    // thread whatever thread delivers the callback.
                    handler.post {
                        // An existing row with the same sn is removed and the device re-added at
                        // the end, which keeps one row per serial: [A, B] seeing B again gives [A,
                        // B'], then seeing A gives [B', A'].
                        for (item in bleDeviceAdapter.data) {
                            if (fenrofenBleDevice.sn == item.sn) {
                                bleDeviceAdapter.remove(item)
                                break
                            }
                        }
                        bleDeviceAdapter.addData(fenrofenBleDevice)
                    }
                }
            }
        })
    }

    private fun stopScan() {
        // Does nothing when getDeviceNetConfigBle returns null; called before leaving for settings
        // and in onDestroy.
        DeviceBleHelper.getInstance().getDeviceNetConfigBle()?.stopScan()
    }



    /**
     * wifi配网
     */
    private val mCameraSearchListener: CameraSearchListener by lazy { object : CameraSearchListener{
        override fun onCameraSearchDetected(deviceInfo: CameraInfo?) {
            handler.post {
                // Only results whose ipConfig equals 1 are shown; as in the BLE scan, a prior
                // entry with the same snNum is removed so the camera keeps a single row, now last.
                if(deviceInfo != null && deviceInfo.ipConfig == 1){
                    for (item in  netDeviceAdapter.data){
                        if(deviceInfo.snNum == item.snNum){
                            val adapter = netDeviceAdapter!!
                            adapter.remove(item)
                            break
                        }
                    }
                    netDeviceAdapter.addData(deviceInfo)
                }
            }
        }

        override fun onCameraSearchFinished() {
        }

        override fun onRefreshProgress(i: Int) {
        }
    } }

    /**
     * Properties initialise in declaration order, and mCameraSearchListener is declared above, so
     * its lazy delegate exists when it is read here.
     */
    private val mUtilSearchDevice = UtilSearchDevice.getInstance(
        "", "",
        0,
        35, false,
        mCameraSearchListener
    )

    private fun startSearchDevice() {
        // Called both on first display and from onResume after returning from settings.
        mUtilSearchDevice.start(-1, true)
    }

    private fun stopDevieceSearch() {
        // Both stop calls run each time: before leaving for settings and in onDestroy, where
        // UtilSearchDevice.stop follows.
        mUtilSearchDevice.setDeviceWifiStop()
        mUtilSearchDevice.stopSearchIPC()
    }

    private fun selectAll() {
        // The loop variable is named index and hides the tab property inside this loop; only rows
        // currently attached are ticked.
        for (index in 0 until binding.recyclerView.childCount) {
            binding.recyclerView.getChildAt(index)
                .findViewById<CheckBox>(R.id.check_box).isChecked = true
        }
        updateView()
    }

    private fun cleanAll() {
        // Also used to enforce single selection on the BLE tab and to reset the counter before
        // goSetting clears the data; the loop index again hides the tab property.
        for (index in 0 until binding.recyclerView.childCount) {
            binding.recyclerView.getChildAt(index)
                .findViewById<CheckBox>(R.id.check_box).isChecked = false
        }
        updateView()
    }

    private fun updateView() {
        // State comes only from the CheckBoxes. On tab 0, for example, 5 attached rows with 2
        // ticked give "selected 2", an enabled goSetting at alpha 1, and the select-all label,
        // since 2 differs from 5.
        when (index) {
            0 -> {
                var count = 0
                for (i in 0 until binding.recyclerView.childCount) {
                    if (binding.recyclerView.getChildAt(i)
                            .findViewById<CheckBox>(R.id.check_box).isChecked
                    ) {
                        count++
                    }
                }
                binding.selectCount.text =
                    getString(R.string.msg_alarm_detail_selected) + " " + count
                binding.goSetting.isEnabled = count > 0
                binding.goSetting.alpha = if (count > 0) 1f else 0.5f
                binding.selectAll.text =
                    getString(if (count == binding.recyclerView.childCount) R.string.msg_alarm_detail_unselect_all else R.string.com_select_all)
            }
            1 -> {
                // On the BLE tab, finding one ticked row enables goSetting and returns; with no
                // ticked row it is disabled and dimmed to 0.5.
                for (i in 0 until binding.recyclerView.childCount) {
                    if (binding.recyclerView.getChildAt(i)
                            .findViewById<CheckBox>(R.id.check_box).isChecked
                    ) {
                        binding.goSetting.isEnabled = true
                        binding.goSetting.alpha = 1f
                        return
                    }
                }
                binding.goSetting.isEnabled = false
                binding.goSetting.alpha = 0.5f
            }
        }
    }

    /**
     * 检查蓝牙权限
     */
    private fun checkBtPermission() {
        var needShowDialog = false
        // From Android 12 (S) both BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be granted; earlier
        // versions check only BLUETOOTH. Both branches end in requestBlePermission, the missing
        // case showing an explanatory snackbar first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT) ||
                !rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN)
            ) {
                needShowDialog = true
            }
        } else {
            if (!rxPermissions.isGranted(Manifest.permission.BLUETOOTH)
            ) {
                needShowDialog = true
            }
        }
        if (needShowDialog) {
            showBleDialog()
        } else {
            requestBlePermission()
        }
    }

    private fun requestBlePermission() {
        // The request array matches the permissions tested in checkBtPermission for the same SDK
        // level.
        val permissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH)
        }
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                // After a grant, the location step runs 200 ms later through the handler.
                handler.postDelayed({ handleLocationPermission() }, 200)
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                // The denial dialog appears only while isFirstSetBle is true; tapping its button
                // clears the flag, so later denials show nothing.
                if (isFirstSetBle) showBlePermissionDeniedDialog()
            }
        }, *permissionArray)
    }

    /**
     * 显示描述蓝牙权限的弹窗
     */
    private fun showBleDialog() {
        // The snackbar stays visible during the request; both the grant and deny callbacks dismiss
        // it.
        SnackBarUtil.show(
            activity,
            activity?.findViewById(android.R.id.content),
            getString(com.elvifen.module_add_device.R.string.com_ble_using_ins_title),
            getString(com.elvifen.module_add_device.R.string.com_need_ble_permission)
        )
        requestBlePermission()
    }

    private fun showBlePermissionDeniedDialog() {
        // Html.fromHtml renders the title in bold with the message on the next line.
        CommonUtils.showPermissionInsDialog(
            context,
            Html.fromHtml(
                "<b>" + getString(R.string.com_ble_using_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission)
            ), { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
                isCheckPermission = true
                if (isFirstSetBle) {
                    isFirstSetBle = false
                }
                startAppSettings()
            }, true
        )
    }

    /**
     * Opens this app's details page in system settings; permissionDenied builds the same intent
     * for its OK button.
     */
    protected fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + context?.packageName)
        startActivity(intent)
    }

    /**
     * 检测定位权限
     */
    private fun handleLocationPermission() {
        // A location denial sets toLocationSet; the next call clears it and checks the
        // permission again.
        if (toLocationSet) {
            toLocationSet = false
        }
        var needShowDialog = false
        // From Android 10 (Q) both fine and coarse location must be granted, and before it only
        // coarse; requestLocationPermission always asks for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                needShowDialog = true
            }
        } else {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                needShowDialog = true
            }
        }
        if (needShowDialog) {
            showLocationPermissionDesc()
        } else {
            // With location already granted, this goes straight to the switch check and scan.
            permissionGranted()
        }
    }

    private fun requestLocationPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                // Qualified with the fragment so it calls the fragment's method, not this
                // callback's own permissionGranted, which would call itself.
                this@IpDevicesFragment.permissionGranted()
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                // After a 200 ms delay, the non-cancelable dialog from permissionDenied offers the
                // app settings page, and toLocationSet is set for the next check.
                handler.postDelayed({
                    isCheckPermission = true
                    toLocationSet = true
                    this@IpDevicesFragment.permissionDenied()
                }, 200)
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * 显示位置权限描述
     */
    private fun showLocationPermissionDesc() {
        SnackBarUtil.show(
            activity, activity?.findViewById(android.R.id.content),
            getString(R.string.com_location_using_ins_title),
            getString(R.string.com_need_my_location_permission)
        )
        requestLocationPermission()
    }

    private fun showLocationPermissionDescClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        requestLocationPermission()
    }

    protected fun permissionGranted() {
        // With coarse location granted and the system location switch off, the GPS dialog appears
        // and no scan starts; in every other case the scan starts.
        if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!isLocationEnabled()) {
                openGPSSettings()
                return
            }
            startScan()
        } else {
            startScan()
        }
    }

    /**
     * 打开GPS
     */
    private fun openGPSSettings() {
        if (!isLocationEnabled()) {
            showGPSDialog()
        }
    }

    private fun isLocationEnabled(): Boolean {
        // A missing LOCATION_MODE setting returns false, which counts as location off.
        // LOCATION_MODE_OFF also gives false, and any other mode gives true.
        var locationMode = 0
        try {
            locationMode = Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            Logger.e(this.javaClass.name, e.message)
            return false
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    private var gpsDialog: CustomDialog? = null
    private fun showGPSDialog() {
        // The dialog is built once and kept in gpsDialog; later calls only show it again.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(
                context, getString(R.string.alert_tips),
                getString(R.string.device_location_warning),
                getString(R.string.com_ok), gpsPositiveListener,
                getString(R.string.com_cancel), gpsNegativeListener, false
            )
        }
        gpsDialog?.show()
    }

    /**
     * 点击OK，需要拿到是否跳转到了Location的设置页
     */
    var gpsPositiveListener = DialogInterface.OnClickListener { dialogInterface, i ->
        isCheckPermission = true
        dialogInterface.dismiss()
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x20)
    }

    /**
     * Cancel only closes the dialog, so the scan does not start on this path.
     */
    var gpsNegativeListener = DialogInterface.OnClickListener { dialogInterface, i ->
        dialogInterface.dismiss()
    }

    private fun permissionDenied() {
        val builder = AlertDialog.Builder(requireContext())
        // The title and message are each prefixed with U+200E, the left-to-right mark, which sets
        // the direction of the text.
        builder.setTitle("\u200e${getString(com.fenrofen.base.R.string.alert_tips)}")
        builder.setMessage("\u200e${getString(com.fenrofen.base.R.string.alert_guide_grant_permissions)}")
        builder.setPositiveButton(getString(com.fenrofen.base.R.string.com_ok)) { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + context?.packageName)
            startActivity(intent)
        }
        // Not cancelable, with only a positive button, so the user must choose OK, which opens the
        // app settings page.
        builder.setCancelable(false)
        builder.show()
    }

    private fun listenBluetoothState() {
        // Prevents registering twice; the field stays set until onDestroy unregisters the
        // receiver.
        if (blueToothStateReceiver != null) {
            return
        }
        blueToothStateReceiver = BlueToothStateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        context?.registerReceiver(blueToothStateReceiver, intentFilter)
    }

    /**
     * Non-null only once listenBluetoothState has run; onDestroy checks it before unregistering.
     */
    private var blueToothStateReceiver: BlueToothStateReceiver? = null

    inner class BlueToothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // A missing extra defaults to 0, which matches no case; only STATE_ON acts, and
                // states such as turning on or off are ignored.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    BluetoothAdapter.STATE_ON -> {
                        btOn()
                    }
                }
            }
        }
    }

    private fun btOn() {
        // Restarts the whole permission chain instead of calling startScan, so permissions and the
        // location switch are checked again once Bluetooth is on.
        checkBtPermission()
    }

    /**
     * Expression body that returns the constant true.
     */
    private fun checkAutoBtConfigEnable() =
        true
}
