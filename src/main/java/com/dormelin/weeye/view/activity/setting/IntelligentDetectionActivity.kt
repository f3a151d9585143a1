/*
 * Shows and edits the AI detection settings of one camera channel: type 0 reads the "Front" fields
 * of the cached device params, and any other type reads the plain fields. onCreate hands the
 * bundle to SetViewModel, copies the cached params into local fields in initParams, then builds
 * the screen in initView; initParams must run first because initView reads only those fields. Each
 * switch, grid item and seek bar change is sent through SetViewModel. Observers of its result
 * LiveData show a toast and, on failure, put the control back to its previous state. Deployment
 * time and ROI open separate screens with the same camera data.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.sdk.bean.AiModel
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityIntelligentDetectionBinding
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter
import java.util.Locale

/**
 * 智能侦测
 */
class IntelligentDetectionActivity : BaseActivity() {
    /**
     * Shared state for the whole screen: cached device params, camera info and detection type all
     * come from here after initData.
     */
    private val setViewModel by lazy { ViewModelProvider(this)[SetViewModel::class.java] }
    private var smartDetEnable: Int = 0//智能侦测开关（智能分析总开关）
    private lateinit var binding: ActivityIntelligentDetectionBinding

    private var smartDetPersonEnable: Int = 0//人形分析开关
    private var smartDetPetEnable: Int = 0//宠物分析开关
    private var smartDetCarEnable: Int = 0//车辆分析开关
    private var smartDetPackageEnable: Int = 0//包裹分析开关
    private var smartDetFireEnable: Int = 0//火焰分析开关
    private var smartDetFrameEnable: Int = 0//检测框开关
    private var smartDetSensitivity: Int = 0//灵敏度等级
    /**
     * Capability bit mask tested in initView: 2 person, 4 pet, 8 car, 16 package, 32 detection
     * frame, 128 ROI, 256 fire. For example, 42 (2+8+32) shows the person and car items and the
     * frame switch. -1 has every bit set, so each test excludes it explicitly to mean nothing
     * supported.
     */
    private var supportSmart: Int = 0//支持的ai分析
    /**
     * The order of adds in initView is the grid order; the adapter holds this same list, so the
     * model failure observer edits it in place and refreshes.
     */
    private val itemList = arrayListOf<SettingAiItemBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntelligentDetectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity reads its saved state, and a fresh start reads the launch extras.
        initData(if (null == savedInstanceState) intent.extras else savedInstanceState)
        initParams()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume rather than once in onCreate, so the text follows whatever
        // the cache holds after returning from the deployment time screen.
        val cacheDeviceParams = setViewModel.cacheDeviceParams
        if (setViewModel.intelligentDetectionType == 0) {
            binding.tvDeploymentTime.text =
                setViewModel.getDeploymentTime(cacheDeviceParams?.smartDetFrontDeploymentTime)
        } else {
            binding.tvDeploymentTime.text =
                setViewModel.getDeploymentTime(cacheDeviceParams?.smartDetDeploymentTime)

        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData()
        setViewModel.initData(bundle)
    }

    private fun initParams() {
        val cacheDeviceParams = setViewModel.cacheDeviceParams
        // With no cache every field stays 0: the master switch shows off, supportSmart is 0 so no
        // item, frame or ROI entry appears, and sensitivity matches whichever level has value 0.
        if (null == cacheDeviceParams) return
        if (setViewModel.intelligentDetectionType == 0) {
            // Throws if cameraInfo is null while the cache exists.
            supportSmart = setViewModel.cameraInfo!!.aid
            smartDetEnable = cacheDeviceParams.smartDetFrontEnable
            smartDetPersonEnable = cacheDeviceParams.smartDetFrontPersonEnable
            smartDetPetEnable = cacheDeviceParams.smartDetFrontPetEnable
            smartDetCarEnable = cacheDeviceParams.smartDetFrontCarEnable
            smartDetPackageEnable = cacheDeviceParams.smartDetFrontPackageEnable
            smartDetFireEnable = cacheDeviceParams.smartDetFrontFireEnable

            smartDetFrameEnable = cacheDeviceParams.smartDetFrontFrameEnable
            smartDetSensitivity = cacheDeviceParams.smartDetFrontSensitivity
        } else {
            supportSmart = setViewModel.cameraInfo!!.idt

            smartDetEnable = cacheDeviceParams.smartDetEnable
            smartDetPersonEnable = cacheDeviceParams.smartDetPersonEnable
            smartDetPetEnable = cacheDeviceParams.smartDetPetEnable
            smartDetCarEnable = cacheDeviceParams.smartDetCarEnable
            smartDetPackageEnable = cacheDeviceParams.smartDetPackageEnable
            smartDetFireEnable = cacheDeviceParams.smartDetFireEnable
            smartDetFrameEnable = cacheDeviceParams.smartDetFrameEnable
            smartDetSensitivity = cacheDeviceParams.smartDetSensitivity
        }
    }

    override fun initView() {
        super.initView()
        //修改标题内容
        when (setViewModel.intelligentDetectionNum) {
            1 -> {
                title?.text = getString(R.string.device_setting_intelligent_detection)
            }

            else -> {
                if (setViewModel.intelligentDetectionType == 0) {
                    title?.text = getString(R.string.device_setting_intelligent_front)
                } else {
                    title?.text = getString(R.string.device_setting_intelligent_back)
                }
            }
        }
        //初始化智能侦测显示
        if (smartDetEnable == 1) {
            binding.layoutIntelligentItem.visibility = View.VISIBLE
        } else {
            binding.layoutIntelligentItem.visibility = View.GONE
        }
        //人形检测
        if (supportSmart != -1 && 2 == (supportSmart and 2)) {
            itemList.add(
                SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_person,
                    true,
                    smartDetPersonEnable == 1,
                    getString(R.string.ai_analysis_people),
                    AiModel.PERSON
                )
            )
        }
        //宠物检测
        if (supportSmart != -1 && 4 == (supportSmart and 4)) {
            itemList.add(
                SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_pet,
                    true,
                    smartDetPetEnable == 1,
                    getString(R.string.ai_analysis_pet),
                    AiModel.PET
                )
            )
        }
        //车辆检测
        if (supportSmart != -1 && 8 == (supportSmart and 8)) {
            itemList.add(
                SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_car,
                    true,
                    smartDetCarEnable == 1,
                    getString(R.string.ai_analysis_vehicle),
                    AiModel.CAR
                )
            )
        }
        //包裹检测
        if (supportSmart != -1 && 16 == (supportSmart and 16)) {
            itemList.add(
                SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_package,
                    true,
                    smartDetPackageEnable == 1,
                    getString(R.string.ai_analysis_package),
                    AiModel.PACKAGE
                )
            )
        }
        if (supportSmart != -1 && 128 == (supportSmart and 128)) {
            binding.layoutRoi.visibility = View.VISIBLE
        } else {
            binding.layoutRoi.visibility = View.GONE
        }

        if (supportSmart != -1 && 256 == (supportSmart and 256)) {
            itemList.add(
                SettingAiItemBean(
                    R.drawable.ic_fire,
                    true,
                    smartDetFireEnable == 1,
                    getString(R.string.ai_analysis_fire),
                    AiModel.FIRE
                )
            )
        }
        // Two-column grid of the model items.
        binding.rvAi.layoutManager = GridLayoutManager(this, 2)
        val adapter = SettingAiItemAdapter(
            itemList,
            R.layout.intelligent_detection_item
        )
        binding.rvAi.adapter = adapter
        // Only a change from an enabled button is sent, as 1 for checked and 0 for unchecked,
        // keyed by that item's AiModel.
        adapter.setOnItemCheckClickListener { position, button, checked ->
            if (button.isEnabled) {
                val aiModel = itemList[position].aiModel
                setViewModel.setSmartDetModelEnable(aiModel, if (checked) 1 else 0)
            }
        }
        //检测框
        if (supportSmart != -1 && 32 == (supportSmart and 32)) {
            binding.layoutDetectionFrame.visibility = View.VISIBLE
        } else {
            binding.layoutDetectionFrame.visibility = View.GONE
        }

        // Joins the names of every listed model except fire with commas. For example, items
        // People, Vehicle and Fire give "People,Vehicle" for the description text.
        var modelNames = ""
        itemList.forEach {
            if (it.aiModel != AiModel.FIRE) {
                if (modelNames.isNotEmpty()) {
                    modelNames += ","
                }
                modelNames += it.name
            }
        }
        binding.tvIntelligentDes.text = String.format(
            Locale.CHINA,
            getString(R.string.device_setting_intelligent_detection_des2),
            modelNames
        )
        // Initial states are set before the change listeners are attached below, so these calls
        // cannot send a request.
        setSwitch(binding.switchIntelligentDetection, smartDetEnable == 1)
        setSwitch(binding.switchDetectionFrame, smartDetFrameEnable == 1)

        /*****灵敏度 */
        val settingItemInfo = SettingItemInfo()
        settingItemInfo.value = smartDetSensitivity

        // Builds the level labels and places the thumb before the listener exists.
        initPirLevel2()
        binding.seekBarPirSensitivity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Acts only when the thumb is released, so one drag sends at most one request.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                dealMultiPirLevel(progress)
            }
        })
        //智能侦测开关
        binding.switchIntelligentDetection.setOnCheckedChangeListener { button, checked ->
            if (button.isEnabled) {
                setViewModel.setSmartDetEnable(if (checked) 1 else 0)
            }
        }
        //检测框开关
        binding.switchDetectionFrame.setOnCheckedChangeListener { button, checked ->
            if (button.isEnabled) {
                setViewModel.setSmartDetFrameEnable(if (checked) 1 else 0)
            }
        }
        // Per the failure branch, the result data carries the value that was requested. On success
        // the item area follows it (1 shows, anything else hides).
        setViewModel.setSmartDetData.observe(this) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
                if (it.data != null && it.data == 1) {
                    binding.layoutIntelligentItem.visibility = View.VISIBLE
                } else {
                    binding.layoutIntelligentItem.visibility = View.GONE
                }
            } else {
                // Reverts the switch: a failed request to turn off (0) sets it back to on, and any
                // other failed value sets it to off.
                setSwitch(binding.switchIntelligentDetection, it.data != null && it.data == 0)
                showToast(getString(R.string.toast_setting_fail))
            }

        }
        setViewModel.setSmartDetFrameData.observe(this) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                setSwitch(binding.switchDetectionFrame, it.data != null && it.data == 0)
                showToast(getString(R.string.toast_setting_fail))
            }

        }
        setViewModel.setSmartDetSensitivityData.observe(this) {
            // Pairs with showLoading in dealMultiPirLevel.
            dismissLoading()
            // Reloads the fields from the cache so smartDetSensitivity holds the stored level
            // before the thumb is reset.
            initParams()
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                var mainLevel = 0
                val settingItemInfoList = getSettingItemInfoList()
                settingItemInfoList.forEachIndexed { index, settingItemInfo ->
                    if (settingItemInfo.value == smartDetSensitivity) {
                        mainLevel = index
                    }
                }
                // Same step formula as initPirLevel2. With 3 levels the step is 50, so cached
                // level index 1 puts the thumb at 50.
                binding.seekBarPirSensitivity.progress =
                    100 / (settingItemInfoList.size - 1) * mainLevel
                showToast(getString(R.string.toast_setting_fail))
            }

        }
        setViewModel.setSmartDetModelData.observe(this) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                // Only items whose model localTag equals the result tag are reverted: a failed 0
                // rechecks the item, and any other value unchecks it.
                itemList.forEachIndexed { index, aiSettingItemBean ->
                    if (it.tag == aiSettingItemBean.aiModel.localTag) {
                        if (it.data != null && it.data == 0) {
                            itemList[index].isCheck = true
                        } else {
                            itemList[index].isCheck = false
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                showToast(getString(R.string.toast_setting_fail))
            }
        }
        //部署时间
        binding.layoutDeploymentTime.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", setViewModel.cameraInfo)
            bundle.putInt("intelligentDetectionType", setViewModel.intelligentDetectionType)
            start2Activity(
                DeploymentTimeActivity::class.java,
                bundle
            )
        }
        //设置roi
        binding.layoutRoi.setOnClickListener {
            // The ROI screen also receives the whole cached params object.
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", setViewModel.cameraInfo)
            bundle.putSerializable("deviceParams", setViewModel.cacheDeviceParams)
            bundle.putInt("intelligentDetectionType", setViewModel.intelligentDetectionType)
            start2Activity(
                PolygonRoiActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Builds a new level list on each call by pairing the names and values resource arrays by
     * index, so the values array must be at least as long as the names array. Each entry's enable
     * copies the current master switch state.
     */
    fun getSettingItemInfoList(): List<SettingItemInfo> {
        val list: MutableList<SettingItemInfo> = ArrayList<SettingItemInfo>()
        val name =
            resources.getStringArray(R.array.com_setting_name)
        val value = resources.getIntArray(R.array.com_setting_value)
        for (i in name.indices) {
            val settingItemInfo = SettingItemInfo()
            settingItemInfo.enable = smartDetEnable
            settingItemInfo.name = name[i]
            settingItemInfo.value = value[i]
            list.add(settingItemInfo)
        }
        return list
    }

    /**
     * Number of sensitivity levels; starts at 3 and is replaced by the list size in initPirLevel2,
     * which dealMultiPirLevel relies on.
     */
    private var maxLevel = 3
    private fun initPirLevel2() {
        val settingItemInfoList: List<SettingItemInfo> = getSettingItemInfoList()
        maxLevel = settingItemInfoList.size
        // Clears old labels so a rebuild does not duplicate them.
        binding.layoutLevelNumberSensitivity.removeAllViews()
        var mainLevel = 0
        for (i in settingItemInfoList.indices) {
            val textView = TextView(this)
            // Equal weights spread the labels evenly. The first label hugs the start, the last
            // hugs the end, and the rest are centred, to line up under the thumb positions.
            textView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f
                )
            if (i == 0) {
                textView.gravity = Gravity.START
            } else if (i == settingItemInfoList.size - 1) {
                textView.gravity = Gravity.END
            } else {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
            textView.text = settingItemInfoList[i].name
            textView.setTextColor(resources.getColor(R.color.font_light))
            binding.layoutLevelNumberSensitivity.addView(textView)

            // If several entries share the stored value, the last one wins. If none match, index 0
            // is used.
            if (settingItemInfoList[i].value == smartDetSensitivity) {
                mainLevel = i
            }
        }
        // Integer steps of 100/(n-1): 3 levels give 0, 50, 100; 4 levels give 0, 33, 66, 99.
        binding.seekBarPirSensitivity.progress =
            (100 / (settingItemInfoList.size - 1)) * mainLevel
    }

    //将进度对齐到所在档位，并设置该档位的灵敏度
    private fun dealMultiPirLevel(progress: Int) {
        // Finds the first band whose upper edge i*100/maxLevel is at least the progress. With 3
        // levels the edges are 33, 66 and 100, so a release at 40 falls in band 2 and snaps to 50.
        for (i in 1..maxLevel) {
            if (progress <= i * 100 / maxLevel) {
                binding.seekBarPirSensitivity.progress = (100 / (maxLevel - 1)) * (i - 1)
                // Turns the snapped progress back into a list index. With 3 levels, 50*2/100 gives
                // index 1, the middle level.
                val position = (binding.seekBarPirSensitivity.progress * (maxLevel - 1)) / 100
                if (position < maxLevel) {
                    showLoading()
                    setViewModel.setSmartDetSensitivity(getSettingItemInfoList()[position])
                }
                // Stops after the first matching band, so only one request is sent.
                return
            }
        }
    }

    override fun finish() {
        // Always reports RESULT_OK to the caller, whether or not anything changed.
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
