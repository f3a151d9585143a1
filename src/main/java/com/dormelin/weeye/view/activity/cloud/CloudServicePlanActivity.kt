package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.binioter.guideview.Guide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import java.util.ArrayList

class CloudServicePlanActivity : BaseActivity(){

    private lateinit var binding: ActivityCloudServicePlanBinding
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }

    private var guide: Guide? = null
    private var guide4g6s: Guide? = null
    private var hasShowGuide4g6s: Boolean = false
    var hasOrderAfterWaitTime: Boolean = false
    var showOrderAfterWaitTime: Boolean = false
    private var cloudPlanUiType = 1
    private var isTabPay = true

    private var customInputDialog: Dialog? = null
    private var scanResult: String? = null
    private var openVideo: Boolean = false

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                scanResult = data?.getStringExtra("scanResult")
                // A scanned code is passed on to the open exchange dialog
                if (!TextUtils.isEmpty(scanResult)) {
                    // The cast assumes the dialog held in customInputDialog is an
                    // ExchangeInputDialog.
                    if (customInputDialog != null && customInputDialog!!.isShowing) {
                        (customInputDialog as ExchangeInputDialog).setMessage(scanResult)
                    }
                    // A scan result ends handling here, so openVideo is left unchanged for this
                    // result.
                    return@registerForActivityResult
                }

                // A missing extra or missing data counts as false.
                openVideo = result.data?.getBooleanExtra("openVideo",false) ?: false
                if (openVideo){
                    initView()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServicePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
        // Runs after initData because it reads servicePackageType, which initData sets from the
        // intent.
        EventRecorder.recordEnterServicePlanPage(viewModel.servicePackageType)
    }


    override fun initData() {
        super.initData()
        intent.extras?.let {
            viewModel.formSetting = it.getBoolean("formSetting")
        }
        viewModel.showGuid4g6s = if (intent.extras != null) {
            intent.extras!!.getBoolean("showGuid")
        } else {
            false
        }
        // The passed camera becomes the only entry in the selected device list.
        intent.extras?.getSerializable("cameraInfo")?.let {
            viewModel.cameraInfo = it as CameraInfo
            val selectedDeviceList = ArrayList<CameraInfo>()
            selectedDeviceList.add(viewModel.cameraInfo!!)
            viewModel.selectedDevice = selectedDeviceList
        }

        intent.extras?.let {
            // If extras exist but lack this key, getInt yields 0 and overwrites the current value.
            viewModel.servicePackageType = it.getInt("servicePackageType")
        }
        CloudUtils.servicePackageType = viewModel.servicePackageType
        intent.extras?.getString("SCAN_CODE_UUID")?.let {
            viewModel.uuid = it
        }
        viewModel.fromDiscountBanner = intent.extras?.getBoolean("fromDiscountBanner") ?: false
        viewModel.fromDiscountDialog = intent.extras?.getBoolean("fromDiscountDialog") ?: false
        // Defaults to 1 when nothing is stored, matching the field's initial value.
        cloudPlanUiType = getSharedPreferences("sp_common", Context.MODE_PRIVATE).getInt("cloud_ui_type", 1)

    }

}
