/*
 * Shows a camera's AI detection categories as toggle grids and lets the user switch each category
 * on or off or go to a purchase screen. On creation the view model is fed the launching intent's
 * extras and asked for the AI project data; when that result arrives, initAiView clears the three
 * item lists and, based on the package type and the camera's dai and cai capability arrays, fills
 * them through initLocalAi, initAiUpgrade and/or initCloudAi. All three builders add entries only
 * through createAiBean, which routes each bean to the picture, sound or upgrade list. Toggling an
 * enabled item updates its bean and sends the whole list state back as JSON, through
 * setLocalAiSwitch for local items or setCloudAiSwitch for cloud items. Returning from a purchase
 * re-fetches the data in onResume when CommonUtils.buyAi has been set.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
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
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiAnalyzeCategoryBinding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter

class AiAnalyzeCategoryActivity : BaseActivity() {
    private lateinit var binding: ActivityAiAnalyzeCategoryBinding
    /**
     * Created lazily through ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes; cameraInfo and noVideo are read from it only after onCreate has
     * passed it the intent extras.
     */
    private val viewModel: SetViewModel by lazy {
        ViewModelProvider(this).get(SetViewModel::class.java)
    }

    /**
     * Read from the intent extras in initView, where a missing key gives 0; a value of 1 makes the
     * bottom buy button open the purchase flow even when a package is already active.
     */
    private var aiTrialStatus:Int = 0

    /**
     * Backing lists for the three grids; each adapter is built over the same list object, so a
     * bean's check flag set in a click listener is what localAiData and cloudAiData later
     * serialize.
     */
    private val pictureItemList: MutableList<SettingAiItemBean> = ArrayList()
    private val soundItemList: MutableList<SettingAiItemBean> = ArrayList()
    private val upgradeItemList: MutableList<SettingAiItemBean> = ArrayList()
    /**
     * Assigned only when the matching list is non-empty, so any access must follow that
     * assignment; soundAdapterInit guards the one access made from outside the builders.
     */
    private lateinit var pictureItemAdapter: SettingAiItemAdapter
    private lateinit var soundItemAdapter: SettingAiItemAdapter
    private lateinit var upgradeItemAdapter: SettingAiItemAdapter

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; toBuyAi launches the purchase plan screen
     * through it.
     */
    private var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data != null) {
                val bundle = it.data!!.extras
                if (bundle != null) {
                    bundle.getBoolean("Active", false)
                }
            }
        }
    }

    /**
     * Becomes true once soundItemAdapter has been assigned, letting onResume touch the lateinit
     * adapter without risking an uninitialized-property exception.
     */
    private var soundAdapterInit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiAnalyzeCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cleared on each creation so that only a purchase made after this screen opened triggers
        // the re-fetch in onResume.
        CommonUtils.buyAi=false
        // Must run before initView, because initView already reads viewModel.cameraInfo to build
        // the initial bottom tips.
        viewModel.initData(intent.extras)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Re-requests the project data after a purchase so the grids are rebuilt with the new
        // package type.
        if(CommonUtils.buyAi){
            initData()
        }
        // Reapplies the view model's noVideo flag to the sound grid on every resume, but only
        // after initLocalAi or initCloudAi has created the adapter.
        if(soundAdapterInit){
            soundItemAdapter.setNoVideo(viewModel.noVideo)
        }
    }

    override fun initData() {
        super.initData()
        // The result arrives asynchronously through aiAnalyzeProjectData, which initView observes
        // and hands to initAiView.
        viewModel.getAiProjects()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_setting_ai))
        val extras = intent.extras
        if (extras != null) {
            extras.apply {
                // getInt returns 0 when the key is absent, so a missing extra behaves like a
                // non-trial state.
                aiTrialStatus = getInt("aiTrialStatus")
            }
        }
        // All three sections stay hidden until initAiView receives a successful, non-null project
        // result.
        binding.layoutTopBuy.visibility = View.GONE
        binding.layoutParent.visibility = View.GONE
        binding.layoutUpgrade.visibility = View.GONE

        // Shows a success or failure toast for each switch request, whether it came from
        // setLocalAiSwitch or setCloudAiSwitch.
        viewModel.setLocalAiSwitchData.observe(this) {
            if (it.isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
            }
        }

        binding.btnUpgrade.setOnClickListener {
            // The policy dialog appears only while the stored upgradeAiDialog flag is false and
            // the camera reports cai capability; confirming it sets the flag, so later taps go
            // straight to toBuyAi.
            if(!PreferenceUtils.getInstance().init(this).getUpgradeAiDialog()&&SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)){
                showAiPolicyDialog()
            }else{
                toBuyAi()
            }
        }

        // A failed result or a null payload leaves the sections hidden as initView set them.
        viewModel.aiAnalyzeProjectData.observe(this) {
            if (it.isSuccess) {
                if (it.data != null) {
                    initAiView(it.data)
                }
            }
        }
        binding.ivHelp.setOnClickListener {
            DialogUtils.showConfirmDialog2(
                this,
                getString(R.string.ai_analysis_package_instructions),
                "* " + getString(R.string.ai_analysis_use_guide_tip),
                ""
            ) { dialog, which -> dialog.dismiss() }
        }

        // Initial tips before any project data exists: the third tip is shown if the camera
        // reports either dai or cai capability; the builders later recompute this from the filled
        // lists.
        showBottomTips(
            SdkUtils.supportArrayCapability(viewModel.cameraInfo.dai) || SdkUtils.supportArrayCapability(
                viewModel.cameraInfo.cai
            )
        )
    }

    private fun showBottomTips(hasAi: Boolean) {
        // Builds a numbered tip text; for example, with hasAi false the result is "1.<first
        // tip>\r\n\n2.<second tip>\r\n\n", and with hasAi true a "3.<third tip>" line is appended.
        var tip =
            "1." + getString(R.string.ai_analysis_instructions) + "\r\n\n" + "2." + getString(R.string.ai_analysis_instructions_2) + "\r\n\n"
        if (hasAi) {
            tip += "3." + getString(R.string.ai_analysis_instructions_3)
        }
        binding.tvTipContent.text = tip
    }

    private fun initAiView(aiProjectBean: AiAnalyzeProjectBean) {
        // Clearing here matters because onResume can call initData again, and the builders append
        // to these lists rather than replacing them.
        pictureItemList.clear()
        soundItemList.clear()
        upgradeItemList.clear()

        // Everything is first reset to a known state (both outer layouts shown, all six grid
        // headers and lists hidden) so that each branch below only has to show what it fills.
        binding.layoutTopBuy.visibility = View.VISIBLE
        binding.layoutParent.visibility = View.VISIBLE

        binding.tvCategoryPicture.visibility = View.GONE
        binding.recyclerViewPicture.visibility = View.GONE

        binding.tvCategorySound.visibility = View.GONE
        binding.recyclerViewSound.visibility = View.GONE

        binding.tvAiUpgrade.visibility = View.GONE
        binding.recyclerViewUpgrade.visibility = View.GONE

        // A package type of "0" gets the buy wording; any other value gets the already-bought
        // wording and always uses the cloud item list.
        if (aiProjectBean.packageAiType == "0") {
            binding.layoutUpgrade.visibility = View.VISIBLE
            // With dai capability the local toggles are built; cai capability then adds an upgrade
            // grid for types the camera lacks, while without cai the buy banner and upgrade block
            // are hidden.
            if (SdkUtils.supportArrayCapability(viewModel.cameraInfo.dai)) {
                initLocalAi()
                if (SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)) {
                    binding.tvAiUpgrade.visibility = View.VISIBLE
                    binding.recyclerViewUpgrade.visibility = View.VISIBLE
                    initAiUpgrade()
                } else {
                    binding.layoutTopBuy.visibility = View.GONE
                    binding.layoutUpgrade.visibility = View.GONE
                }

            } else {
                binding.tvCategoryPicture.visibility = View.GONE
                binding.recyclerViewPicture.visibility = View.GONE

                binding.tvCategorySound.visibility = View.GONE
                binding.recyclerViewSound.visibility = View.GONE

                // Without dai, a cai-capable camera shows only the upgrade grid, and a camera with
                // neither capability falls back to the cloud item list.
                if (SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)) {
                    binding.tvAiUpgrade.visibility = View.VISIBLE
                    binding.recyclerViewUpgrade.visibility = View.VISIBLE
                    initAiUpgrade()
                } else {
                    binding.tvAiUpgrade.visibility = View.GONE
                    binding.recyclerViewUpgrade.visibility = View.GONE
                    binding.layoutUpgrade.visibility = View.GONE
                    initCloudAi(aiProjectBean)
                }

            }

            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_buy)
        } else {
            binding.tvTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
            binding.tvTotalBuy.text = getString(R.string.cloud_service_go_view)
            binding.tvAiUpgrade.visibility = View.GONE
            binding.recyclerViewUpgrade.visibility = View.GONE
            binding.layoutUpgrade.visibility = View.GONE
            // For an active package the cloud builder runs with enabled items, since initCloudAi
            // derives the enabled state from the package type.
            initCloudAi(aiProjectBean)
        }
        binding.tvTotalBuy.setOnClickListener {
            // Goes to the purchase flow when no package is active or a trial is running, using the
            // same one-time policy dialog rule as btnUpgrade.
            if (aiProjectBean.packageAiType == "0"||aiTrialStatus==1) {
                if(!PreferenceUtils.getInstance().init(this).getUpgradeAiDialog()&&SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)){
                    showAiPolicyDialog()
                }else{
                    toBuyAi()
                }
            } else {
                // Redirects this activity's own intent object to the service list screen, so the
                // new screen receives the same extras this one was started with.
                val bundle = intent
                bundle.setClass(this, CloudServiceListActivity::class.java)
                startActivity(bundle)
            }
        }

    }

    private fun initLocalAi() {
        pictureItemList.clear()

        // Local toggles take their checked state from the device parameters cached by
        // FenrofenUser, not from the project data.
        val deviceAiType = FenrofenUser.getInstance().cachedDeviceParams.deviceAiType

        // Each supported local type maps to a bean id, and the two numbering schemes differ in
        // places: local type 2 gives bean id 3 (pet) and local type 3 gives bean id 2 (car). Cry,
        // bark, shot and glass-broken go to the sound list (listId 1), the rest to the picture
        // list; all are created enabled.
        if (supportLocal(1)) {
            createAiBean(0, 1, true, deviceAiType.personEnable == 1)
        }
        if (supportLocal(2)) {
            createAiBean(0, 3, true, deviceAiType.petEnable == 1)
        }
        if (supportLocal(3)) {
            createAiBean(0, 2, true, deviceAiType.carEnable == 1)
        }
        if (supportLocal(4)) {
            createAiBean(0, 4, true, deviceAiType.packageEnable == 1)
        }
        if (supportLocal(5)) {
            createAiBean(1, 5, true, deviceAiType.cryEnable == 1)
        }
        if (supportLocal(6)) {
            createAiBean(1, 6, true, deviceAiType.barkEnable == 1)
        }
        if (supportLocal(7)) {
            createAiBean(0, 7, true, deviceAiType.wildlifeEnable == 1)
        }
        if (supportLocal(8)) {
            createAiBean(0, 8, true, deviceAiType.birdsEnable == 1)
        }
        if (supportLocal(9)) {
            createAiBean(1, 9, true, deviceAiType.shotEnable == 1)
        }
        if (supportLocal(10)) {
            createAiBean(1, 10, true, deviceAiType.glassBrokenEnable == 1)
        }
        if (supportLocal(11)) {
            createAiBean(0, 11, true, deviceAiType.babyCoverFaceEnable == 1)
        }
        if (supportLocal(12)) {
            createAiBean(0, 12, true, deviceAiType.babyLieDownEnable == 1)
        }

        // Each grid uses two columns; a list that stays empty keeps its header hidden, and its
        // adapter is not created.
        if (pictureItemList.size > 0) {
            binding.tvCategoryPicture.visibility = View.VISIBLE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            pictureItemAdapter = SettingAiItemAdapter(
                pictureItemList,
                R.layout.intelligent_detection_item
            )
            pictureItemAdapter.setShowUseGuid(true)
            binding.recyclerViewPicture.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewPicture.adapter = pictureItemAdapter
            // Clicks on disabled switches are ignored; an accepted click updates the bean, then
            // sends the full local state, including the sound list, not just the changed item.
            pictureItemAdapter.setOnItemCheckClickListener { position: Int, buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isEnabled) {
                    pictureItemList[position].setCheck(isChecked)
                    viewModel.setLocalAiSwitch(localAiData)
                }
            }
        } else {
            binding.tvCategoryPicture.visibility = View.GONE
        }
        if (soundItemList.size > 0) {
            binding.tvCategorySound.visibility = View.VISIBLE
            binding.recyclerViewSound.visibility = View.VISIBLE
            soundItemAdapter = SettingAiItemAdapter(
                soundItemList,
                R.layout.intelligent_detection_item
            )
            soundItemAdapter.isLocal = true
            soundAdapterInit=true
            binding.recyclerViewSound.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewSound.adapter = soundItemAdapter
            soundItemAdapter.setOnItemCheckClickListener { position: Int, buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isEnabled) {
                    soundItemList[position].setCheck(isChecked)
                    viewModel.setLocalAiSwitch(localAiData)
                }
            }
        } else {
            binding.tvCategorySound.visibility = View.GONE
        }

        // At this point upgradeItemList is still empty, since initAiView cleared it and
        // initAiUpgrade runs afterwards, so only sound items decide the third tip here;
        // initAiUpgrade recomputes it.
        showBottomTips(soundItemList.size > 0 || upgradeItemList.size > 0)
    }

    private fun initAiUpgrade() {
        val enableList = ArrayList<Int>()
        val cAi = viewModel.cameraInfo.cai
        val dAi = viewModel.cameraInfo.dai
        // Both arrays default to empty; if parsing cai throws, dai is never parsed either, so no
        // upgrade items are produced, while a failure on dai alone leaves every cai type treated
        // as missing.
        var cArray: BaseJSONArray = BaseJSONArray("[]")
        var dArray: BaseJSONArray = BaseJSONArray("[]")
        try {
            cArray = BaseJSONArray(cAi)
            dArray = BaseJSONArray(dAi)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (cArray.length() > 0) {
            //format cai order
            formatAiOrder(cArray)
            // Collects cai types not present in dai, keeping cai order; for example, cai [1,2,3,5]
            // and dai [1,5] become [1,3,2,5] after reordering, giving enableList [3,2].
            for (i in 0 until cArray.length()) {
                val cType = cArray.optInt(i)
                if (dArray.length() > 0) {
                    var flag = false
                    for (j in 0 until dArray.length()) {
                        val dType = dArray.optInt(j)
                        if (cType == dType) {
                            flag = true
                            break
                        }
                    }
                    if (!flag) {
                        enableList.add(cType)
                    }
                } else {
                    enableList.add(cType)
                }
            }
        }
        if (enableList.size > 0) {
            for (type in enableList) {
                // Upgrade beans are created enabled but unchecked; ids outside 1 to 14 fall into
                // createAiBean's empty else branch and add nothing.
                createAiBean(2, type, true, false)
            }
        }

        if (upgradeItemList.size > 0) {
            binding.tvAiUpgrade.visibility = View.VISIBLE
            binding.recyclerViewUpgrade.visibility = View.VISIBLE
            upgradeItemAdapter = SettingAiItemAdapter(
                upgradeItemList,
                R.layout.intelligent_detection_item_upgrade
            )
            // The upgrade grid uses its own item layout and viewType 1 and gets no click listener,
            // so its items are display-only here.
            upgradeItemAdapter.viewType = 1
            binding.recyclerViewUpgrade.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewUpgrade.adapter = upgradeItemAdapter
        } else {
            binding.tvAiUpgrade.visibility = View.GONE
        }

        // Called again now that upgradeItemList is filled, so upgrade items can also enable the
        // third tip.
        showBottomTips(soundItemList.size > 0 || upgradeItemList.size > 0)
    }

    private fun initCloudAi(aiProjectBean: AiAnalyzeProjectBean) {
        // Only the upgrade list is cleared here; the picture and sound lists rely on initAiView
        // having cleared them first.
        upgradeItemList.clear()
        // Passed as the enable argument: while the package type is "0" every cloud item is
        // disabled, so the click listeners below ignore toggles until a package is active.
        val check = aiProjectBean.packageAiType != "0"
        val supportDai = SdkUtils.supportArrayCapability(viewModel.cameraInfo.dai)
        // With neither dai nor cai capability, a fixed list of categories is always shown, each
        // checked when its project value is exactly "1".
        if (!supportDai && !SdkUtils.supportArrayCapability(viewModel.cameraInfo.cai)) {
            // Device type 3 gets a list that begins with the baby-related categories (ids 12, 11,
            // 13, 14) before wildlife, bird, person, pet, car and package.
            if (viewModel.cameraInfo.devTypeID == 3) {
                createAiBean(
                    0, 12, check,
                    aiProjectBean.projects.babyLieDown == "1"
                )
                createAiBean(
                    0, 11, check,
                    aiProjectBean.projects.babyCoverFace == "1"
                )
                createAiBean(
                    0, 13, check,
                    aiProjectBean.projects.babysmile == "1"
                )
                createAiBean(
                    0, 14, check,
                    aiProjectBean.projects.baby == "1"
                )
                createAiBean(
                    0, 7, check,
                    aiProjectBean.projects.wildAnimal == "1"
                )
                createAiBean(
                    0, 8, check,
                    aiProjectBean.projects.bird == "1"
                )
                createAiBean(
                    0, 1, check,
                    aiProjectBean.projects.person == "1"
                )
                createAiBean(
                    0, 3, check,
                    aiProjectBean.projects.pet == "1"
                )
                createAiBean(
                    0, 2, check,
                    aiProjectBean.projects.car == "1"
                )
                createAiBean(
                    0, 4, check,
                    aiProjectBean.projects.packageX == "1"
                )

            } else {
                createAiBean(
                    0, 1, check,
                    aiProjectBean.projects.person == "1"
                )
                createAiBean(
                    0, 3, check,
                    aiProjectBean.projects.pet == "1"
                )
                // Other device types get person and pet, then car, package, wildlife and bird;
                // both branches of this check add those four in the same order.
                if (aiProjectBean.packageAiType == "2") {
                    createAiBean(
                        0, 2, check,
                        aiProjectBean.projects.car == "1"
                    )
                    createAiBean(
                        0, 4, check,
                        aiProjectBean.projects.packageX == "1"
                    )
                    createAiBean(
                        0, 7, check,
                        aiProjectBean.projects.wildAnimal == "1"
                    )
                    createAiBean(
                        0, 8, check,
                        aiProjectBean.projects.bird == "1"
                    )
                } else {
                    createAiBean(
                        0, 2, check,
                        aiProjectBean.projects.car == "1"
                    )
                    createAiBean(
                        0, 4, check,
                        aiProjectBean.projects.packageX == "1"
                    )
                    createAiBean(
                        0, 7, check,
                        aiProjectBean.projects.wildAnimal == "1"
                    )
                    createAiBean(
                        0, 8, check,
                        aiProjectBean.projects.bird == "1"
                    )
                }
            }
            // The picture header is shown again by the pictureItemList check below, since this
            // path always adds picture items.
            binding.tvCategoryPicture.visibility = View.GONE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            binding.tvCategorySound.visibility = View.GONE
            binding.recyclerViewSound.visibility = View.GONE
        } else {
            // With dai or cai capability only categories the server returned a non-empty value for
            // are listed, so an absent or empty project field hides that category.
            if (!TextUtils.isEmpty(aiProjectBean.projects.person)) {
                createAiBean(
                    0, 1, check,
                    aiProjectBean.projects.person == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.pet)) {
                createAiBean(
                    0, 3, check,
                    aiProjectBean.projects.pet == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.car)) {
                createAiBean(
                    0, 2, check,
                    aiProjectBean.projects.car == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.packageX)) {
                createAiBean(
                    0, 4, check,
                    aiProjectBean.projects.packageX == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.cry)) {
                createAiBean(
                    1, 5, check,
                    aiProjectBean.projects.cry == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.bark)) {
                createAiBean(
                    1, 6, check,
                    aiProjectBean.projects.bark == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.wildAnimal)) {
                createAiBean(
                    0, 7, check,
                    aiProjectBean.projects.wildAnimal == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.bird)) {
                createAiBean(
                    0, 8, check,
                    aiProjectBean.projects.bird == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.shot)) {
                createAiBean(
                    1, 9, check,
                    aiProjectBean.projects.shot == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.glassBroken)) {
                createAiBean(
                    1, 10, check,
                    aiProjectBean.projects.glassBroken == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.babyCoverFace)) {
                createAiBean(
                    0, 11, check,
                    aiProjectBean.projects.babyCoverFace == "1"
                )
            }
            if (!TextUtils.isEmpty(aiProjectBean.projects.babyLieDown)) {
                createAiBean(
                    0, 12, check,
                    aiProjectBean.projects.babyLieDown == "1"
                )
            }
        }

        // Same two-column grid setup as the local builder, plus the device id and a theme chosen
        // from the baby new-UI check.
        if (pictureItemList.size > 0) {
            binding.tvCategoryPicture.visibility = View.VISIBLE
            binding.recyclerViewPicture.visibility = View.VISIBLE
            pictureItemAdapter = SettingAiItemAdapter(
                pictureItemList,
                R.layout.intelligent_detection_item
            )
            pictureItemAdapter.setShowUseGuid(true)
            pictureItemAdapter.deviceId = viewModel.cameraInfo.deviceID
            // Theme 1 is used when FenrofenDeviceUtil reports baby new-UI support for this device,
            // otherwise 2.
            pictureItemAdapter.theme = if(FenrofenDeviceUtil.isSupportBabyNewUI(viewModel.cameraInfo)) 1 else 2
            binding.recyclerViewPicture.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewPicture.adapter = pictureItemAdapter
            // Cloud toggles send the flat cloudAiData map rather than the nested local payload.
            pictureItemAdapter.setOnItemCheckClickListener { position: Int, buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isEnabled) {
                    pictureItemList[position].setCheck(isChecked)
                    viewModel.setCloudAiSwitch(cloudAiData)
                }
            }
        } else {
            binding.tvCategoryPicture.visibility = View.GONE
        }
        if (soundItemList.size > 0) {
            binding.tvCategorySound.visibility = View.VISIBLE
            binding.recyclerViewSound.visibility = View.VISIBLE
            soundItemAdapter = SettingAiItemAdapter(
                soundItemList,
                R.layout.intelligent_detection_item
            )
            // The sound adapter gets the noVideo flag at build time; onResume refreshes it later
            // through the same setter.
            soundItemAdapter.setNoVideo(viewModel.noVideo)
            soundItemAdapter.deviceId = viewModel.cameraInfo.deviceID
            soundItemAdapter.theme = if(FenrofenDeviceUtil.isSupportBabyNewUI(viewModel.cameraInfo)) 1 else 2
            soundAdapterInit=true
            binding.recyclerViewSound.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerViewSound.adapter = soundItemAdapter
            soundItemAdapter.setOnItemCheckClickListener { position: Int, buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isEnabled) {
                    soundItemList[position].setCheck(isChecked)
                    viewModel.setCloudAiSwitch(cloudAiData)
                }
            }
        } else {
            binding.tvCategorySound.visibility = View.GONE
        }
        showBottomTips(soundItemList.size > 0 || upgradeItemList.size > 0)
    }

    private fun supportLocal(type: Int): Boolean {
        // The dai array is parsed again on every call, and a malformed value makes every type
        // unsupported, because the exception is caught and false returned.
        val dai = viewModel.cameraInfo.dai
        try {
            val dArray = BaseJSONArray(dai)
            if (dArray.length() > 0) {
                for (i in 0 until dArray.length()) {
                    if (type == dArray.optInt(i)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private val localAiData: String
        get() {
            // Nested payload: a top-level "enable" of 1 and a "type" object mapping each item's
            // tag to 1 or 0, with picture items keyed by local tag and sound items by cloud tag;
            // for example, person on and pet off gives {"enable":1,"type":{<person tag>:1,<pet
            // tag>:0}}.
            val json = BaseJSONObject()
            json.put("enable", 1)
            val jsonType = BaseJSONObject()
            for (i in pictureItemList) {
                jsonType.put(i.aiModel.getLocalTag(), if (i.check) 1 else 0)
            }
            for (i in soundItemList) {
                jsonType.put(i.aiModel.getCloudTag(), if (i.check) 1 else 0)
            }
            json.put("type", jsonType)
            return json.toString()
        }

    private val cloudAiData: String
        get() {
            // Flat object from each item's cloud tag to the string "1" or "0", covering both
            // picture and sound items; upgrade items are never included.
            val json = BaseJSONObject()
            for (i in pictureItemList) {
                json.put(i.aiModel.getCloudTag(), if (i.check) "1" else "0")
            }
            for (i in soundItemList) {
                json.put(i.aiModel.getCloudTag(), if (i.check) "1" else "0")
            }
            return json.toString()
        }

    private fun showAiPolicyDialog() {
        // The preference is set only from the confirm callback, so dismissing the dialog any other
        // way shows it again on the next buy tap.
        DialogUtils.showAiPolicyDialog(this) { dialog: DialogInterface?, which: Int ->
            dialog?.dismiss()
            toBuyAi()
            PreferenceUtils.getInstance().init(this).upgradeAiDialog = true
        }
    }

    private fun toBuyAi() {
        // The plan screen receives the serialized camera info, service package type 1 and the
        // "formSetting" flag.
        val intent = Intent()
        val bundle = Bundle()
        intent.setClass(this, CloudServicePlanActivity::class.java)
        bundle.putSerializable("cameraInfo", viewModel.cameraInfo)
        bundle.putInt("servicePackageType", 1)
        bundle.putBoolean("formSetting", true)
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    private fun formatAiOrder(cArray: BaseJSONArray) {
        // Records the last index holding 2 and the last holding 3, then writes 3 into the first
        // slot and 2 into the second; for example, [2,5,3] becomes [3,5,2], while an array holding
        // only one of them is left unchanged.
        var posPerson = -1
        var posPet = -1
        for (i in 0 until cArray.length()) {
            val tmp = cArray.optInt(i)
            if (tmp == 2) {
                posPerson = i
            }
            if (tmp == 3) {
                posPet = i
            }
        }
        if (posPerson > -1 && posPet > -1) {
            cArray.put(posPerson, 3)
            cArray.put(posPet, 2)
        }
    }

    /**
     * Builds one SettingAiItemBean for a category id from 1 to 14 and appends it to a list chosen
     * by listId: 0 for picture, 1 for sound, any other value for upgrade, which also swaps in an
     * upgrade icon; any other id adds nothing.
     */
    private fun createAiBean(listId: Int, id: Int, enable: Boolean, check: Boolean) {
        when (id) {
            1 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_person,
                    enable,
                    check, getString(R.string.ai_analysis_people),
                    AiModel.PERSON
                )
                // The same three-way routing repeats in every branch below, so adding a category
                // means copying this whole block with its own icon, label and AiModel.
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_person
                    upgradeItemList.add(bean)
                }
            }
            2 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_car,
                    enable, check, getString(R.string.ai_analysis_vehicle),
                    AiModel.CAR
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_car
                    upgradeItemList.add(bean)
                }
            }
            3 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_pet,
                    enable, check, getString(R.string.ai_analysis_pet),
                    AiModel.PET
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_pet
                    upgradeItemList.add(bean)
                }
            }
            4 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_package,
                    enable, check, getString(R.string.ai_analysis_package),
                    AiModel.PACKAGE
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_package
                    upgradeItemList.add(bean)
                }
            }
            5 -> {
                // Ids 5 to 14 use a constructor overload that takes an extra true before the
                // label, while ids 1 to 4 use the shorter one.
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_cry,
                    enable, check, true, getString(R.string.device_setting_cry_detection),
                    AiModel.CRY
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_cry
                    upgradeItemList.add(bean)
                }
            }
            6 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bark,
                    enable, check, true, getString(R.string.com_bark),
                    AiModel.BARK
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_bark
                    upgradeItemList.add(bean)
                }
            }
            7 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_animal,
                    enable, check, true, getString(R.string.com_animal),
                    AiModel.WILD_ANIMAL
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_animal
                    upgradeItemList.add(bean)
                }
            }
            8 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_birds,
                    enable, check, true, getString(R.string.com_bird),
                    AiModel.BIRDS
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_birds
                    upgradeItemList.add(bean)
                }
            }
            9 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_shot,
                    enable, check, true, getString(R.string.com_shot),
                    AiModel.SHOT
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_shot
                    upgradeItemList.add(bean)
                }
            }
            10 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_glass_broken,
                    enable, check, true, getString(R.string.com_glass_broken),
                    AiModel.GLASS_BROKEN
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_glass_broken
                    upgradeItemList.add(bean)
                }
            }
            11 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_cover_face,
                    enable, check, true, getString(R.string.com_baby_cover_face),
                    AiModel.BABY_COVER_FACE
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_baby_cover_face
                    upgradeItemList.add(bean)
                }
            }
            12 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_lie_down,
                    enable, check, true, getString(R.string.com_baby_lie_down),
                    AiModel.BABY_LIE_DOWN
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon = R.mipmap.ic_ai_upgrade_baby_lie_down
                    upgradeItemList.add(bean)
                }
            }
            13 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_smile,
                    enable, check, true, getString(R.string.com_baby_smiling),
                    AiModel.BABY_SMILE
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    // For ids 13 and 14 the upgrade icon is the same image as the normal one.
                    bean.icon =  R.mipmap.ic_message_ai_filter_baby_smile
                    upgradeItemList.add(bean)
                }
            }
            14 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby,
                    enable, check, true, getString(R.string.ai_recognition_baby),
                    AiModel.BABY
                )
                if (listId == 0) {
                    pictureItemList.add(bean)
                } else if (listId == 1) {
                    soundItemList.add(bean)
                } else {
                    bean.icon =  R.mipmap.ic_message_ai_filter_baby
                    upgradeItemList.add(bean)
                }
            }
            else -> {}
        }
    }
}
