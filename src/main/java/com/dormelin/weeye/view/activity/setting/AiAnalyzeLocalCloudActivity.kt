/*
 * Shows a camera's AI detection settings in two grids, one for local (on-device) types and one for
 * cloud types, and sends the user's toggles back through the view model. onCreate hands the intent
 * extras to SetViewModel, registers the observers in initView and then calls getAiProjects. When
 * the project data arrives, initAiView uses packageAiType and the dai and cai capability arrays to
 * choose which sections appear. createAiBean fills localItemList or cloudItemList, and those lists
 * back SettingAiItemAdapter instances. Each toggle rebuilds a JSON payload from the whole list.
 * Purchases go through toBuyAi, sometimes after a one-time policy dialog, and onResume reloads the
 * data only when CommonUtils.buyAi is true.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.AiAnalyzeProjectBean
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiAnalyzeLocalCloudBinding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter

/**
 * Screen state lives in the two item lists and the view model's cameraInfo; all loading starts
 * from viewModel.getAiProjects and ends in the aiAnalyzeProjectData observer.
 */
class AiAnalyzeLocalCloudActivity : BaseActivity() {

    private lateinit var binding: ActivityAiAnalyzeLocalCloudBinding
    private val viewModel: SetViewModel by lazy {
        ViewModelProvider(this)[SetViewModel::class.java]
    }

    /**
     * Built again every time initLocalAi runs; it is only assigned when the device has local AI
     * capability.
     */
    private lateinit var localItemAdapter: SettingAiItemAdapter
    /**
     * Assigned again by initCloudUpgrade or initCloudAi on each load, so the cloud grid always
     * shows whichever adapter was built last.
     */
    private lateinit var cloudItemAdapter: SettingAiItemAdapter
    /**
     * These lists are shared by reference with the adapters. Click positions index straight into
     * them, and each init method clears its list first so that a reload does not add items twice.
     */
    private val localItemList = mutableListOf<SettingAiItemBean>()
    private val cloudItemList = mutableListOf<SettingAiItemBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiAnalyzeLocalCloudBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This activity only ever clears the shared flag. Clearing it here stops the first
        // onResume, which follows onCreate, from sending a second getAiProjects request.
        CommonUtils.buyAi = false

        // The extras go to the view model before anything else runs, because the code that follows
        // reads viewModel.cameraInfo.
        viewModel.initData(intent.extras)

        // The observers must be registered before initData starts the request so that its result
        // is delivered to them.
        initView()

        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when CommonUtils.buyAi has been set true while the activity was away, for
        // example after a purchase screen.
        if (CommonUtils.buyAi) {
            initData()
        }
    }

    override fun initData() {
        super.initData()

        // The response arrives asynchronously through the aiAnalyzeProjectData observer registered
        // in initView.
        viewModel.getAiProjects()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_setting_ai))
        // Every section stays hidden until a successful project response arrives, so a failed load
        // leaves only the title and the tip text.
        binding.rlTotalBuy.visibility = View.GONE
        binding.layoutParent.visibility = View.GONE
        binding.layoutUpgrade.visibility = View.GONE

        // Feedback for local switch writes; each write sends the full local state built by
        // getLocalAiData.
        viewModel.setLocalAiSwitchData.observe(this) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        binding.tvUpgrade.setOnClickListener {
            // The policy dialog appears only while the upgradeAiDialog preference is false and the
            // camera reports cloud AI capability. Confirming the dialog sets the preference, so
            // later taps go straight to toBuyAi.
            if (!PreferenceUtils.getInstance().init(this).upgradeAiDialog
                && SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)
            ) {
                showAiPolicyDialog()
            } else {
                toBuyAi()
            }
        }

        viewModel.aiAnalyzeProjectData.observe(this) {
            // A response that is not successful, or that has null data, is ignored, and the
            // sections stay hidden.
            if (it.isSuccess && it.data != null) {
                binding.rlTotalBuy.visibility = View.VISIBLE
                binding.layoutParent.visibility = View.VISIBLE

                initAiView(it.data!!)
            }
        }

        // Three numbered instruction strings, each pair separated by a CRLF and a blank line.
        binding.tvTipContent.text =
            "1.${getString(R.string.ai_analysis_instructions)}\r\n\n2.${getString(R.string.ai_analysis_instructions_2)}\r\n\n3.${
                getString(R.string.ai_analysis_instructions_3)
            }"
    }

    /**
     * Decision table. When packageAiType is "0", local items appear if dai has capability. The
     * cloud grid then shows either upgrade items (when cai has capability) or the project list
     * (when neither array has capability). Any other packageAiType shows only the purchased cloud
     * project list. Example: "0" with dai supported and cai not shows only the local grid and
     * hides the buy bar.
     */
    private fun initAiView(aiProjectBean: AiAnalyzeProjectBean) {
        // Set visible here and hidden again below in the single case where the device has local
        // capability but no cloud capability.
        binding.rlTotalBuy.visibility = View.VISIBLE
        if (aiProjectBean.packageAiType == "0") { //未购买
            if (SdkUtils.supportArrayCapability(viewModel.cameraInfo.dai)) { //支持本地
                binding.tvLocalAi.visibility = View.VISIBLE
                binding.recyclerViewLocal.visibility = View.VISIBLE
                initLocalAi()

                //支持本地也支持云存
                if (SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)) {
                    binding.tvCloudAi.visibility = View.VISIBLE
                    binding.recyclerViewCloud.visibility = View.VISIBLE
                    // With both capabilities, the cloud grid lists only the cloud types the device
                    // cannot already run locally.
                    initCloudUpgrade()
                } else {
                    // Hides the buy bar and the upgrade area; without cloud capability there is
                    // nothing to buy.
                    binding.rlTotalBuy.visibility = View.GONE
                    binding.tvCloudAi.visibility = View.GONE
                    binding.recyclerViewCloud.visibility = View.GONE
                    binding.layoutUpgrade.visibility = View.GONE
                }
            } else { //不支持本地
                binding.tvLocalAi.visibility = View.GONE
                binding.recyclerViewLocal.visibility = View.GONE

                if (SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)) { //不支持本地支持云存
                    binding.tvCloudAi.visibility = View.VISIBLE
                    binding.recyclerViewCloud.visibility = View.VISIBLE
                    initCloudUpgrade()
                } else { //不支持本地也不支持云存
                    // Neither capability is present, so the cloud grid shows the server's project
                    // list under the project-choices title instead of being hidden.
                    binding.tvCloudAi.visibility = View.VISIBLE
                    binding.tvCloudAi.text = getString(R.string.ai_project_choices)
                    binding.recyclerViewCloud.visibility = View.VISIBLE
                    binding.layoutUpgrade.visibility = View.GONE
                    initCloudAi(aiProjectBean)
                }
            }

            // The bar texts for the not-purchased state are set after every branch, including the
            // branch that hides the bar.
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_buy)
        } else {
            // Any packageAiType other than "0" counts as purchased here; types "1" and "2" are
            // only told apart inside initCloudAi.
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_view)

            binding.tvLocalAi.visibility = View.GONE
            binding.recyclerViewLocal.visibility = View.GONE
            binding.tvCloudAi.visibility = View.VISIBLE
            // The section title changes only when the camera lacks cloud capability, which matches
            // the title change in the not-purchased branch.
            if (!SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)) {
                binding.tvCloudAi.text = getString(R.string.ai_project_choices)
            }
            binding.recyclerViewCloud.visibility = View.VISIBLE
            initCloudAi(aiProjectBean)
        }

        // The listener is replaced on every load, so it always closes over the latest
        // aiProjectBean.
        binding.tvTotalBuy.setOnClickListener {
            if (aiProjectBean.packageAiType == "0") {
                if (!PreferenceUtils.getInstance().init(this).upgradeAiDialog
                    && SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)
                ) {
                    showAiPolicyDialog()
                } else {
                    toBuyAi()
                }
            } else {
                // Reuses this activity's own intent, extras included, and changes its target
                // class, so the service list receives the same extras this screen was opened with.
                intent.setClass(this@AiAnalyzeLocalCloudActivity, CloudServiceListActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Adds a type only when its cached device value is not -1 and the type number (1 to 12, in
     * fixed order) appears in dai. The item is checked when the value equals 1. Example:
     * personEnable 0 and dai "[1]" give one unchecked person item.
     */
    private fun initLocalAi() {
        localItemList.clear()
        val deviceAiType = FenrofenUser.getInstance().cachedDeviceParams.deviceAiType

        // A value of -1 skips the type whatever dai contains; supportLocal parses dai again for
        // each type checked.
        if (deviceAiType.personEnable != -1) {
            if (supportLocal(1)) {
                createAiBean(0, 1, 0, true, deviceAiType.personEnable == 1)
            }
        }

        if (deviceAiType.petEnable != -1) {
            if (supportLocal(2)) {
                createAiBean(0, 2, 0, true, deviceAiType.petEnable == 1)
            }
        }

        if (deviceAiType.carEnable != -1) {
            if (supportLocal(3)) {
                createAiBean(0, 3, 0, true, deviceAiType.carEnable == 1)
            }
        }

        if (deviceAiType.packageEnable != -1) {
            if (supportLocal(4)) {
                createAiBean(0, 4, 0, true, deviceAiType.packageEnable == 1)
            }
        }

        if (deviceAiType.cryEnable != -1) {
            if (supportLocal(5)) {
                createAiBean(0, 5, 0, true, deviceAiType.cryEnable == 1)
            }
        }

        if (deviceAiType.barkEnable != -1) {
            if (supportLocal(6)) {
                createAiBean(0, 6, 0, true, deviceAiType.barkEnable == 1)
            }
        }

        if (deviceAiType.wildlifeEnable != -1) {
            if (supportLocal(7)) {
                createAiBean(0, 7, 0, true, deviceAiType.wildlifeEnable == 1)
            }
        }

        if (deviceAiType.birdsEnable != -1) {
            if (supportLocal(8)) {
                createAiBean(0, 8, 0, true, deviceAiType.birdsEnable == 1)
            }
        }

        if (deviceAiType.shotEnable != -1) {
            if (supportLocal(9)) {
                createAiBean(0, 9, 0, true, deviceAiType.shotEnable == 1)
            }
        }

        if (deviceAiType.glassBrokenEnable != -1) {
            if (supportLocal(10)) {
                createAiBean(0, 10, 0, true, deviceAiType.glassBrokenEnable == 1)
            }
        }

        if (deviceAiType.babyCoverFaceEnable != -1) {
            if (supportLocal(11)) {
                createAiBean(0, 11, 0, true, deviceAiType.babyCoverFaceEnable == 1)
            }
        }

        if (deviceAiType.babyLieDownEnable != -1) {
            if (supportLocal(12)) {
                createAiBean(0, 12, 0, true, deviceAiType.babyLieDownEnable == 1)
            }
        }

        // The adapter is created after the list is filled and is bound to it by reference; the
        // local flag is set on this adapter only.
        localItemAdapter = SettingAiItemAdapter(localItemList, R.layout.intelligent_detection_item).also {
            it.showUseGuid = true
        }
        localItemAdapter.local = true
        // Two-column grid; the cloud grid uses the same layout manager setup.
        binding.recyclerViewLocal.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewLocal.adapter = localItemAdapter
        // Only enabled buttons change state. The bean is updated before the payload is built, so
        // the request carries the new value along with every other item's current value.
        localItemAdapter.setOnItemCheckClickListener { position, bt, isCheck ->
            if (bt.isEnabled) {
                localItemList[position].check = isCheck
                viewModel.setLocalAiSwitch(getLocalAiData())
            }
        }
    }

    /**
     * Builds the upsell list as cai minus dai. Example: cai "[1,2,3]" and dai "[1]" give [2,3], so
     * vehicle and package items are added with upgrade icons, enabled and unchecked.
     */
    private fun initCloudUpgrade() {
        cloudItemList.clear()
        val list = mutableListOf<Int>()

        val cai = viewModel.cameraInfo.cai
        val dai = viewModel.cameraInfo.dai
        var caiArray = BaseJSONArray("[]")
        var daiArray = BaseJSONArray("[]")
        // If cai fails to parse, both arrays stay empty and no items are added. If only dai fails,
        // caiArray keeps its parsed value and every cloud type is listed.
        try {
            caiArray = BaseJSONArray(cai)
            daiArray = BaseJSONArray(dai)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Cloud AI types the device does not already support locally
        if (caiArray.length() > 0) {
            for (i in 0 until caiArray.length()) {
                val value = caiArray.optInt(i)

                var isExist = false
                if (daiArray.length() > 0) {
                    for (j in 0 until daiArray.length()) {
                        if (value == daiArray.optInt(j)) {
                            isExist = true
                            break
                        }
                    }
                }
                if (!isExist) {
                    list.add(value)
                }
            }
        }

        // Each item uses imgType 1, which swaps in the upgrade icon, and uiCheck false.
        if (list.size > 0) {
            list.forEach {
                createAiBean(1, it, 1, true, false)
            }
        }

        // The adapter uses the upgrade layout with viewType 1 and has no check listener, so these
        // items do not call setCloudAiSwitch.
        cloudItemAdapter = SettingAiItemAdapter(cloudItemList, R.layout.intelligent_detection_item_upgrade).also {
            it.showUseGuid = true
        }
        cloudItemAdapter.viewType = 1
        binding.recyclerViewCloud.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewCloud.adapter = cloudItemAdapter
        // Shows the upgrade button area; initCloudAi hides it again, so only one of these two
        // states is visible at a time.
        binding.layoutUpgrade.visibility = View.VISIBLE
    }

    /**
     * isBuy is true for any packageAiType other than "0" and decides whether items are enabled. A
     * projects field equal to "1" marks the item as checked.
     */
    private fun initCloudAi(aiProjectBean: AiAnalyzeProjectBean) {
        cloudItemList.clear()
        val isBuy = aiProjectBean.packageAiType != "0"

        if (!SdkUtils.supportArrayCapability(viewModel.cameraInfo.dai) &&
            !SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)
        ) { //不支持本地且不支持云存
            // Without either capability the four basic types always appear. Person and pet are
            // enabled whenever the package is bought; vehicle and package are enabled only when
            // packageAiType is "2". Example: "1" leaves vehicle and package disabled.
            createAiBean(1, 1, 0, isBuy, aiProjectBean.projects.person == "1")
            createAiBean(1, 2, 0, isBuy, aiProjectBean.projects.pet == "1")
            if (aiProjectBean.packageAiType == "2") {
                createAiBean(1, 3, 0, true, aiProjectBean.projects.car == "1")
                createAiBean(1, 4, 0, true, aiProjectBean.projects.packageX == "1")
            } else {
                createAiBean(1, 3, 0, false, aiProjectBean.projects.car == "1")
                createAiBean(1, 4, 0, false, aiProjectBean.projects.packageX == "1")
            }
        } else { //本地支持或者云存支持
            // With any capability, a type appears only when its projects field is non-empty.
            // TextUtils.isEmpty treats null and "" alike, so absent fields are skipped.
            if (!TextUtils.isEmpty(aiProjectBean.projects.person)) {
                createAiBean(1, 1, 0, isBuy, aiProjectBean.projects.person == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.pet)) {
                createAiBean(1, 2, 0, isBuy, aiProjectBean.projects.pet == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.car)) {
                createAiBean(1, 3, 0, isBuy, aiProjectBean.projects.car == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.packageX)) {
                createAiBean(1, 4, 0, isBuy, aiProjectBean.projects.packageX == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.cry)) {
                createAiBean(1, 5, 0, isBuy, aiProjectBean.projects.cry == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.bark)) {
                createAiBean(1, 6, 0, isBuy, aiProjectBean.projects.bark == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.wildAnimal)) {
                createAiBean(1, 7, 0, isBuy, aiProjectBean.projects.wildAnimal == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.bird)) {
                createAiBean(1, 8, 0, isBuy, aiProjectBean.projects.bird == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.shot)) {
                createAiBean(1, 9, 0, isBuy, aiProjectBean.projects.shot == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.glassBroken)) {
                createAiBean(1, 10, 0, isBuy, aiProjectBean.projects.glassBroken == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.babyCoverFace)) {
                createAiBean(1, 11, 0, isBuy, aiProjectBean.projects.babyCoverFace == "1")
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.babyLieDown)) {
                createAiBean(1, 12, 0, isBuy, aiProjectBean.projects.babyLieDown == "1")
            }
        }

        // The check listener is attached only to this adapter, so only the project list can send
        // cloud switch writes.
        cloudItemAdapter = SettingAiItemAdapter(cloudItemList, R.layout.intelligent_detection_item).also {
            it.showUseGuid = true
        }
        cloudItemAdapter.viewType = 0
        // noVideo is copied from the view model at build time; a later change in the view model
        // does not reach this adapter until the next load.
        cloudItemAdapter.noVideo = viewModel.noVideo
        binding.recyclerViewCloud.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewCloud.adapter = cloudItemAdapter
        // Same pattern as the local grid: the bean is updated first, then every cloud item's state
        // is sent together.
        cloudItemAdapter.setOnItemCheckClickListener { position, bt, isCheck ->
            if (bt.isEnabled) {
                cloudItemList[position].check = isCheck
                viewModel.setCloudAiSwitch(getCloudAiData())
            }
        }
        // Clears an upgrade area that initCloudUpgrade may have shown on an earlier load.
        binding.layoutUpgrade.visibility = View.GONE
    }


    /**
     * A linear search of dai for the given type. It returns false when dai is empty, has no match,
     * or cannot be parsed, and the exception is printed and swallowed.
     */
    private fun supportLocal(type: Int): Boolean {
        var isSupport = false

        val dai = viewModel.cameraInfo.dai
        try {
            val array = BaseJSONArray(dai)
            if (array.length() > 0) {
                for (i in 0 until array.length()) {
                    val value = array.optInt(i)
                    if (type == value) {
                        isSupport = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSupport
    }

    /**
     * Produces {"enable":1,"type":{...}} with one integer flag, 1 or 0, per local item keyed by
     * its AiModel localTag. Example: person checked and pet not give two entries with values 1 and
     * 0.
     */
    private fun getLocalAiData(): String {
        val root = BaseJSONObject()
        root.put("enable", 1)

        val type = BaseJSONObject()
        localItemList.forEach {
            type.put(it.aiModel.localTag, if (it.check) 1 else 0)
        }
        root.put("type", type)
        return root.toString()
    }

    /**
     * A flat object keyed by each item's cloudTag, with string values "1" or "0" in place of the
     * integers used for local items; there is no enable field.
     */
    private fun getCloudAiData(): String {
        val root = BaseJSONObject()

        cloudItemList.forEach {
            root.put(it.aiModel.cloudTag, if (it.check) "1" else "0")
        }
        return root.toString()
    }


    private fun showAiPolicyDialog() {
        // The confirm handler dismisses the dialog, opens the purchase screen and then records
        // that the reminder was shown.
        DialogUtils.showAiPolicyDialog(this) { dialog, _ ->
            dialog?.dismiss()
            toBuyAi()
            //记录升级提醒已经展示过
            PreferenceUtils.getInstance().init(this@AiAnalyzeLocalCloudActivity).upgradeAiDialog = true
        }
    }

    /**
     * Builds a fresh intent instead of reusing this activity's intent, so only these three extras
     * reach the plan screen: the serializable cameraInfo, servicePackageType 1 and formSetting
     * true.
     */
    private fun toBuyAi() {
        val intent = Intent()
        val bundle = Bundle()
        intent.setClass(this, CloudServicePlanActivity::class.java)
        bundle.putSerializable("cameraInfo", viewModel.cameraInfo)
        bundle.putInt("servicePackageType", 1)
        bundle.putBoolean("formSetting", true)
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, which registerForActivityResult requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                it.extras?.getBoolean("Active", false)
            }
        }
    }

    /**
     * serverType 0 adds to localItemList and any other value adds to cloudItemList. aiType 1 to 12
     * selects the icon, label and AiModel, and other values add nothing. imgType 1 replaces the
     * icon with its upgrade variant. Example: (1, 3, 1, true, false) appends an enabled, unchecked
     * vehicle bean with the upgrade icon to cloudItemList.
     */
    private fun createAiBean(serverType: Int, aiType: Int, imgType: Int, aiBuyStatus: Boolean, uiCheck: Boolean) {
        when (aiType) {
            1 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_person,
                    aiBuyStatus,
                    uiCheck,
                    getString(R.string.ai_analysis_people),
                    AiModel.PERSON
                )
                // The icon is replaced after construction, so the bean starts with the filter icon
                // and ends with the upgrade one.
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_person
                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            2 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_pet,
                    aiBuyStatus,
                    uiCheck,
                    getString(R.string.ai_analysis_pet),
                    AiModel.PET
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_pet

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            3 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_car,
                    aiBuyStatus,
                    uiCheck,
                    getString(R.string.ai_analysis_vehicle),
                    AiModel.CAR
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_car

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            4 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_package,
                    aiBuyStatus,
                    uiCheck,
                    getString(R.string.ai_analysis_package),
                    AiModel.PACKAGE
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_package

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            // Types 5 to 12 call a SettingAiItemBean constructor with one more boolean, passed as
            // true, placed before the label.
            5 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_cry,
                    aiBuyStatus,
                    uiCheck,
                    true,
                    getString(R.string.device_setting_cry_detection),
                    AiModel.CRY
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_cry

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            6 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bark,
                    aiBuyStatus,
                    uiCheck,
                    true,
                    getString(R.string.com_bark),
                    AiModel.BARK
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_bark

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            7 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_animal,
                    aiBuyStatus,
                    uiCheck,
                    true,
                    getString(R.string.com_animal),
                    AiModel.WILD_ANIMAL
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_animal

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            8 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_birds,
                    aiBuyStatus,
                    uiCheck,
                    true,
                    getString(R.string.com_bird),
                    AiModel.BIRDS
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_birds

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            9 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_shot,
                    aiBuyStatus,
                    uiCheck,
                    true,
                    getString(R.string.com_shot),
                    AiModel.SHOT
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_shot

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            10 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_glass_broken,
                    aiBuyStatus,
                    uiCheck,
                    true,
                    getString(R.string.com_glass_broken),
                    AiModel.GLASS_BROKEN
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_glass_broken

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            11 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_cover_face,
                    aiBuyStatus,
                    uiCheck,
                    true,
                    getString(R.string.com_baby_cover_face),
                    AiModel.BABY_COVER_FACE
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_baby_cover_face

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
            // The last supported type; an aiType above 12 falls through the when expression
            // without adding an item.
            12 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_lie_down,
                    aiBuyStatus,
                    uiCheck,
                    true,
                    getString(R.string.com_baby_lie_down),
                    AiModel.BABY_LIE_DOWN
                )
                if (imgType == 1) bean.icon = R.mipmap.ic_ai_upgrade_baby_lie_down

                if (serverType == 0) {
                    localItemList.add(bean)
                } else {
                    cloudItemList.add(bean)
                }
            }
        }
    }
}
