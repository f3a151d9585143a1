/*
 * Shows and edits one camera's AI analysis settings, identified by the CameraInfo passed in the
 * launching intent under "cameraInfo". getInfo loads the AI service status and shows a matching
 * banner; only status 2 goes on to getAiProject, which fills the master switch and the four
 * per-type switches. User toggles are checked against the loaded state and then sent through
 * updateTotalSwitch or updateProject, while the free-trial text calls getAiTrial and reloads
 * status after a delay through mHandler. Each request is bracketed by showLoading and
 * dismissLoading, and a failed request shows a toast built from its error code.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.AiAnalyyzeInfoBean
import com.fenrofen.base.entity.app_bean.AiAnalyzeProjectBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R

import java.util.Locale

class AiAnalyzeActivity : BaseActivity() {
    /**
     * Views are looked up lazily on first access, so none of them may be touched before
     * setContentView runs in onCreate.
     */
    private val switch_total by lazy { findViewById<SwitchButton>(R.id.switch_total) }
    private val mSwitchPacket by lazy { findViewById<SwitchButton>(R.id.switch_packet) }
    private val mSwitchCar by lazy { findViewById<SwitchButton>(R.id.switch_car) }
    private val mSwitchPet by lazy { findViewById<SwitchButton>(R.id.switch_pet) }
    private val mSwitchPerson by lazy { findViewById<SwitchButton>(R.id.switch_person) }
    private val mTvCloudOperation by lazy { findViewById<TextView>(R.id.tv_cloud_operation) }
    private val mTvAiStatus by lazy { findViewById<TextView>(R.id.tv_ai_status) }
    private val mLayoutAi by lazy { findViewById<RelativeLayout>(R.id.layout_ai) }
    private val rl_total_switch by lazy { findViewById<RelativeLayout>(R.id.rl_total_switch) }
    private val con_project by lazy { findViewById<ConstraintLayout>(R.id.con_project) }
    /**
     * Holds the server's aiStatus, or -1 until getInfo succeeds; every switch listener acts only
     * when it equals 2, and the trial text reacts only while it is -1.
     */
    private var isOpen = -1
    /**
     * These four flags use "1" for on, "0" for off and "-1" for a value not yet received from the
     * server; a listener refuses to toggle a flag that is still "-1".
     */
    private var person = "-1"
    private var pet = "-1"
    private var car = "-1"
    private var packet = "-1"
    /**
     * Set from the project response or after a successful total-switch update, and passed to
     * setAiSwitchTotal when projects load.
     */
    private var totalSwitch = "0"
    /**
     * Assigned in initView and read by every request to supply deviceID, so no request may start
     * before initView.
     */
    private lateinit var cameraInfoList: CameraInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs after the layout is set because it reaches the lazily bound views through
        // the listeners and the status request.
        setContentView(R.layout.activity_ai_analyze)
        initView()
    }

    override fun onDestroy() {
        // Drops a pending trial-refresh message so getInfo is not called on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initView() {
        setTitle(getString(R.string.com_setting_ai))
        // Throws if the extras are missing or "cameraInfo" is not a CameraInfo.
        cameraInfoList = intent.extras!!.getSerializable("cameraInfo") as CameraInfo

        // Listeners are attached before the first request, so early taps are filtered by isOpen
        // still being -1.
        setOnListener()
        getInfo()
    }

    /**
     * Requests the AI status and maps it to the banner background, status text and trial button; a
     * parse result of null leaves the screen unchanged apart from hiding the loading indicator.
     */
    private fun getInfo() {
        showLoading()
        FenrofenUser.getInstance().getAiInfo(
            cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(response: String) {
                    dismissLoading()
                    // The "result" field holds a JSON string that Gson turns into
                    // AiAnalyyzeInfoBean.
                    val jsonObject = BaseJSONObject(response)
                    val result = jsonObject.optString("result")
                    val aiInfoTypeToken = object : TypeToken<AiAnalyyzeInfoBean>() {}
                    val infoBean =
                        GsonUtil.fromJson<AiAnalyyzeInfoBean>(result, aiInfoTypeToken)
                    infoBean?.let {
                        isOpen = it.aiStatus
                        // Status 1 and the fallback branch share the gray background; only status
                        // 2 uses the main-color background.
                        when (isOpen) {
                            1 -> {
                                mLayoutAi.setBackground(
                                    resources.getDrawable(
                                        R.drawable.bg_btn_gray_ac_radius10,
                                        null
                                    )
                                )
                                mTvCloudOperation.visibility = View.GONE
                                mTvAiStatus.text = getString(R.string.device_cloud_expired)
                            }
                            2 -> {
                                mLayoutAi.setBackground(
                                    resources.getDrawable(
                                        R.drawable.bg_btn_main_color_radius10,
                                        null
                                    )
                                )
                                mTvCloudOperation.visibility = View.GONE
                                // Example: the due date is shown as year/month/day with slashes,
                                // such as "2030/01/05", between the activated and expire strings.
                                val dateFormat =
                                    java.text.SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
                                if (it.dueDate != null) {
                                    // dueDate is passed to java.util.Date, so it is read as
                                    // milliseconds since the epoch.
                                    val dateText = it.dueDate?.let { time ->
                                        dateFormat.format(
                                            java.util.Date(
                                                time
                                            )
                                        )
                                    }
                                    // If dueDate is null the status text keeps whatever it showed
                                    // before.
                                    mTvAiStatus.text =
                                        getString(R.string.device_cloud_activated) + "" +
                                                dateText +
                                                getString(R.string.device_cloud_expire)
                                }
                                // Only an active service loads the project switches; other
                                // statuses leave rl_total_switch as the layout defines it.
                                getAiProject()
                            }
                            else -> {
                                // Covers every status other than 1 and 2, for example 0, and shows
                                // the free-trial text as a visible, gray action.
                                mLayoutAi.setBackground(
                                    resources.getDrawable(
                                        R.drawable.bg_btn_gray_ac_radius10,
                                        null
                                    )
                                )
                                mTvCloudOperation.text = getString(R.string.com_free_try)
                                mTvCloudOperation.visibility = View.VISIBLE
                                mTvAiStatus.text = getString(R.string.device_cloud_nonactivated)
                                mTvCloudOperation.setTextColor(resources.getColor(R.color.color_gray_ac))
                            }
                        }
                    }

                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivity, errorCode))
                }
            }
        )
    }

    /**
     * Starts a free trial; on success the loading indicator stays up and the status is reloaded
     * three seconds later instead of immediately.
     */
    private fun getAiTrial() {
        showLoading()
        FenrofenUser.getInstance().getAiTrial(
            cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(response: String) {
                    // Message 200 is consumed by mHandler, which dismisses loading and calls
                    // getInfo.
                    mHandler.sendEmptyMessageDelayed(200, 3000)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivity, errorCode))
                }
            }
        )
    }

    /**
     * Runs on the thread that created the activity, so getInfo is started from there.
     */
    var mHandler = Handler(Handler.Callback { msg ->
        if (msg.what == 200) {
            dismissLoading()
            getInfo()
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        false
    })

    /**
     * Loads the master switch and per-type flags; with openAi true it also makes sure person
     * detection ends up on.
     */
    private fun getAiProject(openAi: Boolean) {
        showLoading()
        FenrofenUser.getInstance().getAiProjects(
            cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(response: String) {
                    dismissLoading()
                    val jsonObject = BaseJSONObject(response)
                    val result = jsonObject.optString("result")
                    val aiInfoTypeToken = object : TypeToken<AiAnalyzeProjectBean>() {}
                    val projectBean =
                        GsonUtil.fromJson<AiAnalyzeProjectBean>(result, aiInfoTypeToken)
                    projectBean?.let {
                        // The master switch and its row are shown, and the per-type group is shown
                        // or hidden by setAiSwitchTotal.
                        totalSwitch = it.enable
                        rl_total_switch.visibility = View.VISIBLE
                        setAiSwitchTotal(switch_total, totalSwitch)
                        // A field that AppUtil.isNull rejects keeps its previous value, so a type
                        // never sent by the server stays "-1" and its switch stays locked.
                        it.projects?.let { project ->
                            if (!AppUtil.isNull(project.person)) {
                                person = project.person
                            }
                            if (!AppUtil.isNull(project.pet)) {
                                pet = project.pet
                            }
                            if (!AppUtil.isNull(project.car)) {
                                car = project.car
                            }
                            if (!AppUtil.isNull(project.packageX)) {
                                packet = project.packageX
                            }
                            // Any value other than "1", including "-1", renders its switch as off.
                            setAiSwitch(mSwitchPerson, person)
                            setAiSwitch(mSwitchPet, pet)
                            setAiSwitch(mSwitchCar, car)
                            setAiSwitch(mSwitchPacket, packet)
                            // Example: after the user enables the master switch, a response with
                            // person "0" sets person to "1", checks its switch and immediately
                            // sends all four flags back.
                            if (openAi && person != "1") {
                                person = "1"
                                setAiSwitch(mSwitchPerson, person)
                                updateProject()
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivity, errorCode))
                }
            }
        )
    }

    private fun getAiProject() {
        getAiProject(false)
    }

    /**
     * Exactly "1" counts as on; anything else unchecks the switch and hides the per-type group.
     */
    private fun setAiSwitchTotal(button: SwitchButton, isChecked: String) {
        if (isChecked == "1") {
            setSwitch(button, true)
            con_project.visibility = View.VISIBLE
        } else {
            setSwitch(button, false)
            con_project.visibility = View.GONE
        }
    }

    /**
     * Same "1"-only rule as setAiSwitchTotal, without touching any group visibility.
     */
    private fun setAiSwitch(button: SwitchButton, isChecked: String) {
        if (isChecked == "1") {
            setSwitch(button, true)
        } else {
            setSwitch(button, false)
        }
    }

    /**
     * Sends all four flags together from the current fields, so one toggle also resends the other
     * three values, including any still "-1"; the fields are not rolled back on error.
     */
    private fun updateProject() {
        val projectsDTO =
            AiAnalyzeProjectBean.ProjectsDTO(person, car, pet, packet)
        showLoading()
        val projectJson = GsonUtil.toJson(projectsDTO)
        FenrofenUser.getInstance().updateAiProjects(projectJson, cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(response: String) {
                    dismissLoading()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivity, errorCode))
                }
            })
    }

    /**
     * Sends the master switch value and, only after success, updates totalSwitch and the per-type
     * group.
     */
    private fun updateTotalSwitch(enable: String) {
        showLoading()
        FenrofenUser.getInstance().updateAiTotalSwitch(enable, cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(response: String) {
                    dismissLoading()
                    totalSwitch = enable
                    if (enable == "1") {
                        con_project.visibility = View.VISIBLE
                        // Reloading with openAi true turns person detection on when the master
                        // switch is enabled.
                        getAiProject(true)
                    } else {
                        con_project.visibility = View.GONE
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    // On failure totalSwitch stays unchanged and switch_total is passed to
                    // setSwitchBack.
                    setSwitchBack(switch_total)
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivity, errorCode))
                }
            })
    }

    private fun setOnListener() {
        // Only enabled switches react; if the service is not active the toast is shown and the
        // switch is left in its new position without a request.
        switch_total.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                if (isOpen != 2) {
                    showToast(getString(R.string.com_please_open_ai))
                    return@setOnCheckedChangeListener
                }
                if (isChecked) {
                    updateTotalSwitch("1")
                } else {
                    updateTotalSwitch("0")
                }
            }
        }
        mSwitchPerson.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                if (isOpen != 2) {
                    showToast(getString(R.string.com_please_open_ai))
                    return@setOnCheckedChangeListener
                }
                // A flag still at "-1" was never loaded, so the change is refused and the switch
                // is reset to its prior state.
                if (person != "-1") {
                    person = if (isChecked) {
                        "1"
                    } else {
                        "0"
                    }
                    updateProject()
                } else {
                    showToast(getString(R.string.toast_setting_fail))
                    // The reset uses the opposite of the new checked state, which is the state
                    // before the tap.
                    setSwitch(mSwitchPerson, !isChecked)
                }
            }
        }
        mSwitchPet.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                if (isOpen != 2) {
                    showToast(getString(R.string.com_please_open_ai))
                    return@setOnCheckedChangeListener
                }
                if (pet != "-1") {
                    pet = if (isChecked) {
                        "1"
                    } else {
                        "0"
                    }
                    updateProject()
                } else {
                    showToast(getString(R.string.toast_setting_fail))
                    setSwitch(mSwitchPet, !isChecked)
                }
            }
        }
        mSwitchCar.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                if (isOpen != 2) {
                    showToast(getString(R.string.com_please_open_ai))
                    return@setOnCheckedChangeListener
                }
                if (car != "-1") {
                    car = if (isChecked) {
                        "1"
                    } else {
                        "0"
                    }
                    updateProject()
                } else {
                    showToast(getString(R.string.toast_setting_fail))
                    setSwitch(mSwitchCar, !isChecked)
                }
            }
        }
        mSwitchPacket.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                if (isOpen != 2) {
                    showToast(getString(R.string.com_please_open_ai))
                    return@setOnCheckedChangeListener
                }
                if (packet != "-1") {
                    packet = if (isChecked) {
                        "1"
                    } else {
                        "0"
                    }
                    updateProject()
                } else {
                    showToast(getString(R.string.toast_setting_fail))
                    setSwitch(mSwitchPacket, !isChecked)
                }
            }
        }

        // Taps on a disabled per-type switch only show the open-AI hint.
        mSwitchPerson.setDisableClickListener {
            showToast(getString(R.string.com_please_open_ai))
        }
        mSwitchPet.setDisableClickListener {
            showToast(getString(R.string.com_please_open_ai))
        }
        mSwitchCar.setDisableClickListener {
            showToast(getString(R.string.com_please_open_ai))
        }
        mSwitchPacket.setDisableClickListener {
            showToast(getString(R.string.com_please_open_ai))
        }


        // The trial request is sent only while isOpen is still -1; once getInfo has stored any
        // status, tapping does nothing.
        mTvCloudOperation.setOnClickListener {
            if(isOpen==-1){
                getAiTrial()
            }
        }
    }

}
