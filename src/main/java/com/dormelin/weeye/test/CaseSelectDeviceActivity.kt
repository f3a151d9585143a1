/*
 * Lets the user pick camera devices from the cached device list and run one chosen test case
 * against them: a timed preview, a counted loop that repeatedly opens and closes a preview,
 * playback or multi-video screen, or a counted loop of IOT calls. initData reads the case type and
 * filters the devices, and initView switches the inputs between a duration and a times/interval
 * pair and wires the buttons. executeCase checks the selection and dispatches to case1, startCase
 * or testIotInterface, which each store a CaseEntity through the view model before launching. The
 * launch loops share times, interval and caseEntity with the result launcher, which relaunches
 * while times stays positive. The IOT loop chains callbacks through getIotInfo and stops on an
 * error, a zero count or destruction.
 */
package com.dormelin.weeye.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.databinding.ActivityCaseSelectDeviceBinding
import com.dormelin.weeye.test.db.CaseEntity
import java.io.Serializable

class CaseSelectDeviceActivity : BaseActivity() {
    private lateinit var binding: ActivityCaseSelectDeviceBinding
    private var testDeviceAdapter: TestDeviceAdapter? = null
    /**
     * The case being run, set by startCase or testIotInterface and read again after asynchronous
     * returns by the launcher and getIotInfo; it stays null until one of those runs, and case1
     * never sets it.
     */
    private var caseEntity: CaseEntity? = null
    /**
     * Assigned in initData, which must run before initView hands the list to the adapter.
     */
    private lateinit var deviceList: List<CameraInfo>

    /**
     * Kept when the intent carries no test_case_type extra.
     */
    private var testCaseType = TestCaseType.PREVIEW_STABILITY
    private val viewModel by lazy {
        ViewModelProvider(this).get(TestViewModel::class.java)
    }

    /**
     * Both defaults are replaced by parsed input; times then counts the launches still to come and
     * drops by one on each launch.
     */
    private var times = 10
    private var interval = 4

    /**
     * Set in onDestroy and checked by getIotInfo, so delayed IOT rounds that fire after the screen
     * is gone stop recursing.
     */
    private var isFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.i(TAG, "testCase---onCreate")
        binding = ActivityCaseSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData comes first because initView reads both testCaseType and deviceList.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        // The cast throws ClassCastException if the extra holds any other Serializable type.
        extras?.getSerializable("test_case_type")?.let {
            testCaseType = it as TestCaseType
        }

        //获取设备列表
        deviceList = FenrofenDeviceUtil.filterPreviewDevice(Preference.getPreference().cacheDeviceList)
        // The IOT case narrows the preview-capable list further with filterFenrofenDevice.
        if (testCaseType == TestCaseType.IOT_INTERFACE) {
            deviceList = FenrofenDeviceUtil.filterFenrofenDevice(deviceList)
        }
    }

    override fun initView() {
        super.initView()
        title?.text = testCaseType.getName()
        // Only the preview stability case asks for a duration in hours; every other case asks for
        // times and an interval.
        if (testCaseType == TestCaseType.PREVIEW_STABILITY) {
            binding.layoutDuration.visibility = View.VISIBLE
            binding.layoutTimes.visibility = View.GONE
        } else {
            binding.layoutDuration.visibility = View.GONE
            binding.layoutTimes.visibility = View.VISIBLE
        }
        testDeviceAdapter = TestDeviceAdapter(this, deviceList)
        // Only the multi-video case lets several devices be checked at once.
        if (testCaseType == TestCaseType.MULTI_AND_EXIT) {
            testDeviceAdapter?.multiCheck = true
        }
        binding.recyclerView.adapter = testDeviceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.tvExecuteCase.setOnClickListener {
            executeCase()
        }
        binding.tvViewReport.setOnClickListener {
            // A selected device is required except for the multi and IOT cases, which are keyed by
            // a fixed string instead.
            if (testCaseType != TestCaseType.MULTI_AND_EXIT && testCaseType != TestCaseType.IOT_INTERFACE && testDeviceAdapter?.checkedItem == null) {
                showToast("请先选择设备")
                return@setOnClickListener
            }
            val intent = Intent(this, ReportListActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                "deviceID",
                when (testCaseType) {
                    TestCaseType.IOT_INTERFACE -> "iot"
                    else -> testDeviceAdapter?.checkedItem?.deviceID ?: "multi"
                }
            )
            bundle.putSerializable("test_case_type", testCaseType)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun executeCase() {
        // The adapter is assigned in initView before this click handler can run, so the !! holds
        // here.
        if (testDeviceAdapter?.itemCount!! < 1) {
            showToast("暂无设备设备")
            return
        }
        // Unlike the report button, the IOT case still needs a checked device, because
        // testIotInterface hands it to FenrofenUser.
        if (testCaseType != TestCaseType.MULTI_AND_EXIT && testDeviceAdapter?.checkedItem == null) {
            showToast("请先选择设备")
            return
        }
        // case2 to case6 all reach startCase, which branches again on the type; only case1 and
        // case7 differ.
        when (testCaseType) {
            TestCaseType.PREVIEW_STABILITY -> {
                case1()
            }

            TestCaseType.PREVIEW_AND_PLAYBACK -> {
                case2()
            }

            TestCaseType.PREVIEW_AND_EXIT -> {
                case3()
            }

            TestCaseType.PLAYBACK_AND_EXIT -> {
                case4()
            }

            TestCaseType.CLOUD_PLAYBACK_AND_EXIT -> {
                case5()
            }

            TestCaseType.MULTI_AND_EXIT -> {
                case6()
            }

            TestCaseType.IOT_INTERFACE -> {
                case7()
            }
        }
    }

    private fun case7() {
        testIotInterface()
    }

    private fun case6() {
        startCase()
    }

    private fun case5() {
        startCase()
    }

    private fun case4() {
        startCase()
    }

    private fun case3() {
        startCase()
    }

    private fun case2() {
        startCase()
    }

    private fun case1() {
        // The text is a whole number of hours; the target screen receives it as a duration in
        // milliseconds.
        val hourText = binding.etTestDuration.editableText.toString().trim()
        if (TextUtils.isEmpty(hourText)) {
            showToast("请选择测试时间！")
            return
        }
        var hour = 0
        try {
            // Input that does not parse stops here before any case is stored or launched.
            hour = hourText.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("参数选择错误！")
            return
        }
        val createTime = System.currentTimeMillis()
        val caseEntity = CaseEntity(
            0,
            testCaseType.getType(),
            testCaseType.getName(),
            TestCaseResult.DEFAULT.getResult(),
            testDeviceAdapter?.checkedItem!!.deviceID,
            createTime,
            createTime + hour * 60 * 60 * 1000
        )
        // case1 keeps its entity local and starts the screen through ARouterUtil, not launcher, so
        // the result callback never repeats it.
        viewModel.addCase(caseEntity)
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", testDeviceAdapter?.checkedItem)
        bundle.putBoolean("IS_DELAY_INIT", false)
        bundle.putSerializable("test_case_type", testCaseType)
        bundle.putSerializable("test_case_entity", caseEntity)
        bundle.putLong("duration", (hour * 60 * 60 * 1000).toLong())
        // isMultiCamera returning true selects the single-video route; otherwise the pair preview
        // route is used.
        ARouterUtil.goActivity(
            if (isMultiCamera(testDeviceAdapter?.checkedItem)) {
                "/app/device/single/video/activity"
            } else {
                "/app/device/pair/PairVideoPreviewActivity"
            }, bundle
        )
    }

    private fun isMultiCamera(cameraInfo: CameraInfo?): Boolean {
        // True only when cameraInfo is non-null and its msc is null or empty.
        return cameraInfo != null && cameraInfo.msc.isNullOrEmpty()
    }

    private fun startCase() {
        val testTimes = binding.etTestTimes.editableText.toString().trim()
        if (TextUtils.isEmpty(testTimes)) {
            showToast("请选择测试次数！")
            return
        }
        val testInterval = binding.etTestInterval.editableText.toString().trim()
        if (TextUtils.isEmpty(testInterval)) {
            showToast("请选择测试间隔时间！")
            return
        }
        try {
            // Both values parse inside one try, so if the interval fails, times has already been
            // overwritten by the new count.
            times = testTimes.toInt()
            interval = testInterval.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("参数选择错误！")
            return
        }

        // The device ID falls back to "multi" when nothing is checked, and the end time is null
        // because the loop is bounded by a count, not a time.
        caseEntity = CaseEntity(
            0,
            testCaseType.getType(),
            testCaseType.getName(),
            TestCaseResult.DEFAULT.getResult(),
            testDeviceAdapter?.checkedItem?.deviceID ?: "multi",
            System.currentTimeMillis(),
            null
        )
        // Stored once per run; every relaunch in the loop passes this same entity.
        viewModel.addCase(caseEntity!!)
        // PREVIEW_AND_PLAYBACK is launched here but the launcher does not relaunch it, so it runs
        // once.
        if (testCaseType == TestCaseType.PREVIEW_AND_EXIT
            || testCaseType == TestCaseType.PLAYBACK_AND_EXIT
            || testCaseType == TestCaseType.CLOUD_PLAYBACK_AND_EXIT
            || testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK
        ) {
            jumpToSingleVideo()
        } else if (testCaseType == TestCaseType.MULTI_AND_EXIT) {
            jumpToMultiVideo()
        }
    }

    private fun jumpToMultiVideo() {
        // 初始化
        val postcard: Postcard = ARouter.getInstance().build("/app/home/multi/video/activity")
        // Resolving the route to its destination class lets the screen start through launcher as a
        // plain Intent, so its result can be observed.
        LogisticsCenter.completion(postcard)
        val destination: Class<*> = postcard.destination
        val intent: Intent = Intent(this, destination)
        val bundle = Bundle()
        // The checked devices are sent when any are checked; otherwise every filtered device is.
        val list = if (testDeviceAdapter?.checkList!!.size > 0) {
            testDeviceAdapter?.checkList
        } else {
            deviceList
        }
        // The cast needs the chosen list's runtime type to be Serializable.
        bundle.putSerializable("deviceList", list as Serializable)
        bundle.putSerializable("test_case_type", testCaseType)
        bundle.putSerializable("test_case_entity", caseEntity)
        // Decrements before sending: with times = 10 the first launch sends 9, and relaunches
        // continue while times > 0, giving 10 launches that send 9 down to 0. An input of 0 gives
        // one launch that sends -1.
        bundle.putInt("test_case_times", --times)
        bundle.putInt("test_case_interval", interval)
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    private fun jumpToSingleVideo() {

        // The preview route is the default; the two playback cases override it below.
        var routePath = if (isMultiCamera(testDeviceAdapter?.checkedItem)) {
            "/app/device/single/video/activity"
        } else {
            "/app/device/pair/PairVideoPreviewActivity"
        }
        // 初始化
        val bundle = Bundle()
        if (testCaseType == TestCaseType.PLAYBACK_AND_EXIT) {
            routePath = if (isMultiCamera(testDeviceAdapter?.checkedItem)) {
                "/app/device/single/video/activity"
            } else {
                "/app/device/pair/PairVideoPlayBackActivity"
            }
            // For PLAYBACK_AND_EXIT the type is 1 on the single-video route and 0 on the pair
            // playback route.
            bundle.putInt("type", if (isMultiCamera(testDeviceAdapter?.checkedItem)) 1 else 0)
        } else if (testCaseType == TestCaseType.CLOUD_PLAYBACK_AND_EXIT) {
            routePath = if (isMultiCamera(testDeviceAdapter?.checkedItem)) {
                "/app/device/single/video/activity"
            } else {
                "/app/device/pair/PairVideoPlayBackActivity"
            }
            // For CLOUD_PLAYBACK_AND_EXIT the type is 2 on the single-video route and 1 on the
            // pair playback route.
            bundle.putInt("type", if (isMultiCamera(testDeviceAdapter?.checkedItem)) 2 else 1)
        }else {
            bundle.putInt("type", 0)
        }
        val postcard: Postcard = ARouter.getInstance().build(routePath)
        LogisticsCenter.completion(postcard)
        val destination: Class<*> = postcard.destination
        val intent: Intent = Intent(this, destination)

        bundle.putSerializable("cameraInfo", testDeviceAdapter?.checkedItem)
        bundle.putBoolean("IS_DELAY_INIT", false)
        bundle.putSerializable("test_case_type", testCaseType)
        bundle.putSerializable("test_case_entity", caseEntity)
        bundle.putInt("test_case_times", --times)
        bundle.putInt("test_case_interval", interval)
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null && times > 0) {
            if (caseEntity == null) {
                Logger.i(TAG, "testCase-launcher---caseEntity is null")
                return@registerForActivityResult
            }
            val deviceId = caseEntity?.deviceId
            Logger.i(
                "TestCaseManager",
                "testCase--launcher--deviceId: $deviceId testCaseType: ${testCaseType.getName()}; caseCreateTime: ${
                    caseEntity?.createTime?.let {
                        TimeUtil.toNYRSFM(it)
                    }
                }; times: $times" +
                        "interval:  $interval;"
            )
            // PREVIEW_AND_PLAYBACK is absent from this list, so it never repeats; the others wait
            // 300 ms before the next launch.
            if (testCaseType == TestCaseType.PREVIEW_AND_EXIT
                || testCaseType == TestCaseType.PLAYBACK_AND_EXIT
                || testCaseType == TestCaseType.CLOUD_PLAYBACK_AND_EXIT
            ) {
                handler.postDelayed({
                    jumpToSingleVideo()
                }, 300)
            } else if (testCaseType == TestCaseType.MULTI_AND_EXIT) {
                handler.postDelayed({
                    jumpToMultiVideo()
                }, 300)
            }
        }
    }

    private fun testIotInterface() {
        val testTimes = binding.etTestTimes.editableText.toString().trim()
        if (TextUtils.isEmpty(testTimes)) {
            showToast("请选择测试次数！")
            return
        }
        val testInterval = binding.etTestInterval.editableText.toString().trim()
        if (TextUtils.isEmpty(testInterval)) {
            showToast("请选择测试间隔时间！")
            return
        }
        try {
            times = testTimes.toInt()
            interval = testInterval.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("参数选择错误！")
            return
        }

        // The same timestamp goes to the entity and to TestCaseManager, so both hold the same
        // creation time for this run.
        val createTime = System.currentTimeMillis()
        caseEntity = CaseEntity(
            0,
            testCaseType.getType(),
            testCaseType.getName(),
            TestCaseResult.DEFAULT.getResult(),
            "iot",
            createTime,
            null
        )
        viewModel.addCase(caseEntity!!)
        // The loading indicator stays up until getIotInfo reaches its finishing branch.
        showLoading()
        // Set before getIotInfo makes any addLog call.
        TestCaseManager.getInstance().testCaseType = testCaseType
        TestCaseManager.getInstance().caseCreateTime = createTime
        // Reset so that a failure from an earlier run does not mark this run.
        hasError = false
        // The IOT calls below take no device argument, so the checked device is set on FenrofenUser
        // first.
        FenrofenUser.getInstance().cameraInfo = testDeviceAdapter?.checkedItem
        // The parsed count is passed in as the number of rounds left.
        getIotInfo(times)
    }

    /**
     * Set by any failed IOT or device-parameter call, and read once at the end to decide whether
     * the case passes.
     */
    var hasError = false

    /**
     * Each round waits interval seconds, calls getIotInfoV2, then on success getDeviceParams, then
     * recurses with times - 1. With times = 3 and interval = 4 it runs three rounds, each starting
     * 4 s after the previous one ends, followed by a finishing call.
     */
    fun getIotInfo(times: Int) {
        // After destruction it returns without dismissing the loading indicator or updating the
        // case.
        if (isFinish) return

        // The result becomes the pass value only when no call failed; otherwise it keeps its
        // default value, and the case is updated in both cases.
        if (times <= 0) {
            dismissLoading()
            showToast("测试结束")
            if (!hasError) {
                caseEntity!!.testResult = "通过"
            }
            TestCaseManager.getInstance().updateCase(caseEntity!!)
            return
        }
        // The delay is in milliseconds, and the Long multiplier keeps the product in Long
        // arithmetic.
        handler.postDelayed({
            FenrofenUser.getInstance().getIotInfoV2(object : IResultCallback {
                override fun onError(code: Int, error: String?) {
                    TestCaseManager.getInstance().addLog(
                        "",
                        "获取iot信息接口调用",
                        "失败:$error",
                        System.currentTimeMillis()
                    )
                    hasError = true
                    // Calling with 0 jumps straight to the finishing branch, so the first failure
                    // ends the test.
                    getIotInfo(0)
                }

                override fun onSuccess() {
                    TestCaseManager.getInstance().addLog(
                        "",
                        "获取iot信息接口调用",
                        "成功",
                        System.currentTimeMillis()
                    )
                    // Device parameters are requested only after the IOT info call succeeds, so
                    // each round makes two calls in order.
                    FenrofenUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
                        override fun onSuccess(infos: DeviceParams?) {
                            TestCaseManager.getInstance().addLog(
                                "",
                                "获取dp点接口调用",
                                "成功",
                                System.currentTimeMillis()
                            )
                            getIotInfo(times - 1)
                        }

                        override fun onFailed(code: Int, error: String?) {
                            TestCaseManager.getInstance().addLog(
                                "",
                                "获取dp点接口调用",
                                "失败:$error",
                                System.currentTimeMillis()
                            )
                            hasError = true
                            getIotInfo(0)
                        }

                    })
                }

            }, 1)
        }, interval * 1000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is raised after super.onDestroy, and any delayed round that fires later sees it
        // and stops.
        isFinish = true
        Logger.i(TAG, "testCase---onDestroy")
    }
}
