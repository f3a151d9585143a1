/*
 * Shows and edits the per-device AI detection settings for the camera passed in the launch intent.
 * getAiProject fetches the device's package tier and per-model on/off values, and parses them into
 * the string fields. setAiView, setAiEnable and setAiSwitch then set the four fixed switches and
 * the banner from that tier, while initAiView rebuilds the grid list. Later changes go back to the
 * server in two ways: a switch toggle sends the tracked fields through updateProject, and a grid
 * tap sends every grid item's state through setCloudAiSwitch. packageAiType starts as "-1" and
 * gates every edit, so nothing is accepted locally until the first fetch has set it.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.AiAnalyzeProjectBean
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.view.widget.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity
import com.dormelin.weeye.view.adapter.SettingAiItemAdapter

class AiAnalyzeActivityNew : BaseActivity() {
    /**
     * Filled once in onCreate from the launch extras; its deviceID is the key for every fetch and
     * update request here.
     */
    private lateinit var cameraInfoList: CameraInfo
    private val mSwitchPacket: SwitchButton by lazy { findViewById(R.id.switch_packet) }
    private val mSwitchCar: SwitchButton by lazy { findViewById(R.id.switch_car)}
    private val mSwitchPet: SwitchButton by lazy { findViewById(R.id.switch_pet) }
    private val mSwitchPerson: SwitchButton  by lazy { findViewById(R.id.switch_person) }
    private val mTvCloudOperation:TextView by lazy { findViewById(R.id.tv_cloud_operation) }
    private val mTvUseGuide:TextView by lazy { findViewById(R.id.tv_use_guide) }
    private val tTotalContent:TextView by lazy { findViewById(R.id.tv_total_content) }
    private val tTotalBuy:TextView by lazy { findViewById(R.id.tv_total_buy) }
    private val tv_tip_content:TextView by lazy { findViewById(R.id.tv_tip_content) }
    private val mRlTotalBuy:RelativeLayout by lazy { findViewById(R.id.rl_total_buy) }
    private val mLlAiPerson:LinearLayout by lazy { findViewById(R.id.ll_alpha_people) }
    private val mLlAiPet:LinearLayout by lazy { findViewById(R.id.ll_alpha_pet) }
    private val mLlAiCar:LinearLayout  by lazy { findViewById(R.id.ll_alpha_car) }
    private val mLlAiPacket:LinearLayout by lazy { findViewById(R.id.ll_alpha_package) }

    private val rvAi: RecyclerView by lazy { findViewById(R.id.rv_ai) }
    private lateinit var settingAiItemAdapter: SettingAiItemAdapter
    /**
     * Unlike the other state fields, isOpen is never read or written by the code shown.
     */
    private var isOpen = -1
    /**
     * The model fields below hold "1" for on and "0" for off. "-1" means no value has come from
     * the server or the user yet; updateProject sends that as "0".
     */
    private var person = "-1"
    /**
     * Holds "0", "1" or "2" after a successful fetch. "1" allows only person and pet edits, and
     * "2" allows every model; any other value makes the switch listeners reject the change.
     */
    private var packageAiType = "-1"

    private var pet = "-1"

    private var car = "-1"
    private var packet = "-1"

    private var bark = "-1"

    private var bird = "-1"

    private var wildAnimal = "-1"

    private var cry = "-1"

    /**
     * The adapter holds this same list object, so initAiView rebuilds it in place. The item click
     * handler finds the tapped bean by adapter position in this list.
     */
    private val itemList: MutableList<SettingAiItemBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_analyze_new)
        // Clears the shared buyAi flag so that onResume reloads only if another screen sets it
        // after this activity opened.
        CommonUtils.buyAi = false
        // Precondition: the intent must carry a CameraInfo under "cameraInfo". A missing bundle
        // fails on the non-null assertion, and a value of another type fails on the cast.
        cameraInfoList = intent.extras!!["cameraInfo"] as CameraInfo
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // buyAi is not reset here, so every resume reloads the data for as long as the flag stays
        // true.
        if (CommonUtils.buyAi) {
            initData()
        }
    }

    override fun initData() {
        super.initData()
       getAiProject()
    }

    override fun initView() {
        title?.text = getString(R.string.com_setting_ai)
        val colorRes = resources.getColor(R.color.color_line_red)
        // Builds a two-line numbered tip. The second line is wrapped in a font tag whose color
        // attribute is the resolved color int from the line above.
        tv_tip_content.text = Html.fromHtml("1." + getString(R.string.ai_analysis_instructions) + "<br />2." + "<font color=$colorRes>" + getString(R.string.ai_analysis_instructions_2) + "</font>")
        setOnListener()
        tTotalBuy.setOnClickListener {
            val intent = Intent()
            val bundle = Bundle()
            // With no package yet ("0"), the plan screen is opened through launcher with
            // servicePackageType 1 and formSetting true. Any other tier, including "-1" before the
            // fetch, opens the service list screen with no extras.
            if (packageAiType == "0") {
                intent.setClass(this, CloudServicePlanActivity::class.java)
                bundle.putSerializable("cameraInfo", cameraInfoList)
                bundle.putInt("servicePackageType", 1)
                bundle.putBoolean("formSetting", true)
                intent.putExtras(bundle)
                launcher.launch(intent)
            } else {
                intent.setClass(this, CloudServiceListActivity::class.java)
                startActivity(intent)
            }
        }

        rvAi.layoutManager = GridLayoutManager(this,2)
        settingAiItemAdapter = SettingAiItemAdapter(itemList,R.layout.intelligent_detection_item)
        settingAiItemAdapter.showUseGuid = true
        // noVideo is computed once here, from the camera info and the SDK's cached parameters at
        // creation time. A reload through initData does not update it.
        settingAiItemAdapter.setNoVideo(noVideo())
        rvAi.adapter = settingAiItemAdapter
        // The tapped bean's check is updated first, so the JSON that getCloudAiData builds already
        // has the new state. The local field is updated only when the tier allows that model;
        // models such as SHOT fall to else and exist only in itemList.
        settingAiItemAdapter.setOnItemCheckClickListener { pos, view, check ->
            if (!view.isEnabled) {
                // Taps on disabled item views are ignored and leave the bean and server unchanged.
                return@setOnItemCheckClickListener
            }
            val clickItemBean = itemList[pos]
            clickItemBean.check = check
            setCloudAiSwitch(getCloudAiData())
            when (clickItemBean.aiModel) {
                AiModel.PERSON -> {
                    // Person and pet are editable at tiers "1" and "2"; the models in the later
                    // branches require tier "2".
                    if (packageAiType == "1" || packageAiType == "2") {
                        person = if (check) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                AiModel.PET -> {
                    if (packageAiType == "1" || packageAiType == "2") {
                        pet = if (check) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                AiModel.CAR -> {
                    if (packageAiType == "2") {
                        car = if (check) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                AiModel.PACKAGE -> {
                    if (packageAiType == "2") {
                        packet = if (check) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                AiModel.CRY -> {
                    if (packageAiType == "2") {
                        cry = if (check) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                AiModel.BARK -> {
                    if (packageAiType == "2") {
                        bark = if (check) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                AiModel.WILD_ANIMAL -> {
                    if (packageAiType == "2") {
                        wildAnimal = if (check) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                AiModel.BIRDS -> {
                    if (packageAiType == "2") {
                        bird = if (check) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * registerForActivityResult is called while the activity is being constructed, as AndroidX
     * requires before the activity reaches STARTED.
     */
    private var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            result.data!!.extras?.getBoolean("Active", false)
        }
    }

    private fun getAiProject() {
        // The loading indicator is dismissed in both callbacks, and every response branch ends in
        // initAiView, so the grid is rebuilt on each successful fetch.
        showLoading()
        FenrofenUser.getInstance().getAiProjects(cameraInfoList.deviceID, object :
            IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()

                val baseJSONObject = BaseJSONObject(result)
                // The response carries the project data as a JSON string under "result", which is
                // then parsed into AiAnalyzeProjectBean.
                val aiProject = baseJSONObject.optString("result")
                val aiProjectBean =
                    GsonUtil.fromJson<AiAnalyzeProjectBean>(aiProject, object : TypeToken<AiAnalyzeProjectBean>() {})
                if (aiProjectBean != null) {
                    if (aiProjectBean.projects != null) {
                        // packageAiType is stored before the setAiSwitch calls below, so those
                        // calls use the new tier. An empty tier keeps the previous value, which is
                        // "-1" on the first load.
                        if (!AppUtil.isNull(aiProjectBean.packageAiType)) {
                            packageAiType = aiProjectBean.packageAiType
                            setAiView(packageAiType)
                            setAiEnable(packageAiType)
                        }
                        // Each field is overwritten only when AppUtil.isNull does not flag the
                        // server value, so a value missing from a reload keeps the earlier state.
                        if (!AppUtil.isNull(aiProjectBean.projects.person)) person =
                            aiProjectBean.projects.person
                        if (!AppUtil.isNull(aiProjectBean.projects.pet)) pet =
                            aiProjectBean.projects.pet
                        if (!AppUtil.isNull(aiProjectBean.projects.car)) car =
                            aiProjectBean.projects.car
                        if (!AppUtil.isNull(aiProjectBean.projects.packageX)) packet =
                            aiProjectBean.projects.packageX

                        if (!AppUtil.isNull(aiProjectBean.projects.cry)) cry = aiProjectBean.projects.cry
                        if (!AppUtil.isNull(aiProjectBean.projects.bark)) bark = aiProjectBean.projects.bark
                        if (!AppUtil.isNull(aiProjectBean.projects.wildAnimal)) wildAnimal = aiProjectBean.projects.wildAnimal
                        if (!AppUtil.isNull(aiProjectBean.projects.bird)) bird = aiProjectBean.projects.bird

                        // The last argument gives the lowest tier at which the switch is usable: 1
                        // for person and pet, 2 for car and packet.
                        setAiSwitch(mSwitchPerson, person, packageAiType, 1)
                        setAiSwitch(mSwitchPet, pet, packageAiType, 1)
                        setAiSwitch(mSwitchCar, car, packageAiType, 2)
                        setAiSwitch(mSwitchPacket, packet, packageAiType, 2)
                    }
                } else {
                    // With no parseable bean, the screen shows the "0" (buy) state and all four
                    // switches are disabled. The field values are left as they were.
                    setAiView("0")
                    setAiEnable("0")
                }
                initAiView(aiProjectBean)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivityNew, errorCode))
            }
        })
    }

    private fun initAiView(aiProjectBean: AiAnalyzeProjectBean?) {
        itemList.clear()
        // enable is false only when packageAiType is exactly "0". A null bean yields true, but a
        // null bean matches neither branch below, so the list ends up empty.
        val enable = aiProjectBean?.packageAiType != "0"

            // Tier "1" always lists person and pet, even when the server sent no value; an item is
            // checked only when its value is "1".
            if (aiProjectBean?.packageAiType == "1") {
                createAiBean(
                    1,
                    enable,
                    aiProjectBean.projects?.person == "1"
                )
                createAiBean(
                    2,
                    enable,
                    aiProjectBean.projects?.pet == "1"
                )

            } else if (aiProjectBean?.packageAiType == "2") {
                if (!TextUtils.isEmpty(aiProjectBean.projects?.person)) {
                    createAiBean(
                        1,
                        enable,
                        aiProjectBean.projects?.person == "1"
                    )
                }
                if (!TextUtils.isEmpty(aiProjectBean.projects?.pet)) {
                    createAiBean(
                        2,
                        enable,
                        aiProjectBean.projects?.pet == "1"
                    )
                }
                if (!TextUtils.isEmpty(aiProjectBean.projects?.car)) {
                    createAiBean(
                        3,
                        enable,
                        aiProjectBean.projects?.car == "1"
                    )
                }

                if (!TextUtils.isEmpty(aiProjectBean.projects?.packageX)) {
                    createAiBean(
                        4,
                        enable,
                        aiProjectBean.projects?.packageX == "1"
                    )
                }
                if (!TextUtils.isEmpty(aiProjectBean.projects?.cry)) {
                    createAiBean(
                        5,
                        enable,
                        aiProjectBean.projects?.cry == "1"
                    )
                }
                if (!TextUtils.isEmpty(aiProjectBean.projects?.bark)) {
                    createAiBean(
                        6,
                        enable,
                        aiProjectBean.projects?.bark == "1"
                    )
                }

                if (!TextUtils.isEmpty(aiProjectBean.projects?.wildAnimal)) {
                    createAiBean(
                        7,
                        enable,
                        aiProjectBean.projects?.wildAnimal == "1"
                    )
                }
                if (!TextUtils.isEmpty(aiProjectBean.projects?.bird)) {
                    createAiBean(
                        8,
                        enable,
                        aiProjectBean.projects?.bird == "1"
                    )
                }

                if (!TextUtils.isEmpty(aiProjectBean.projects?.shot)) {
                    createAiBean(
                        9,
                        enable,
                        aiProjectBean.projects?.shot == "1"
                    )
                }
                if (!TextUtils.isEmpty(aiProjectBean.projects?.glassBroken)) {
                    createAiBean(
                        10,
                        enable,
                        aiProjectBean.projects?.glassBroken == "1"
                    )
                }

                if (!TextUtils.isEmpty(aiProjectBean.projects?.babyCoverFace)) {
                    createAiBean(
                        11,
                        enable,
                        aiProjectBean.projects?.babyCoverFace == "1"
                    )
                }

                if (!TextUtils.isEmpty(aiProjectBean.projects?.babyLieDown)) {
                    createAiBean(
                        12,
                        enable,
                        aiProjectBean.projects?.babyLieDown == "1"
                    )
                }

            }

        // A full refresh is needed because itemList was cleared and refilled in place.
        settingAiItemAdapter.notifyDataSetChanged()
    }

    /**
     * isP is the lowest tier at which this switch can be used. For example, the car switch (isP 2)
     * at tier "1" is forced off and disabled, while the person switch (isP 1) at tier "1" shows
     * its value and keeps its enabled state. A packageType outside "0"–"2" leaves the switch
     * untouched.
     */
    private fun setAiSwitch(view: SwitchButton, isChecked: String, packageType: String, isP: Int) {
        when (packageType) {
            "0" -> {
                setSwitch(view, false)
                view.isEnabled = false
            }

            "1" -> {
                if (isP == 1) {
                    if (isChecked == "1") {
                        setSwitch(view, true)
                    } else {
                        setSwitch(view, false)
                    }
                } else {
                    setSwitch(view, false)
                    view.isEnabled = false
                }
            }

            "2" -> {
                if (isChecked == "1") {
                    setSwitch(view, true)
                } else {
                    setSwitch(view, false)
                }
            }
        }
    }

    /**
     * Only sets the banner text and the visibility of the four fixed rows. A packageType outside
     * "0"–"2" changes nothing.
     */
    private fun setAiView(packageType: String?) {
        when (packageType) {
            "0" -> {
                tTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
                tTotalBuy.text = getString(R.string.cloud_service_go_buy)
                mRlTotalBuy.visibility = View.VISIBLE
                mLlAiPerson.visibility = View.VISIBLE
                mLlAiPet.visibility = View.VISIBLE
                mLlAiCar.visibility = View.VISIBLE
                mLlAiPacket.visibility = View.VISIBLE
            }

            "1" -> {
                tTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
                tTotalBuy.text = getString(R.string.cloud_service_go_view)
                mRlTotalBuy.visibility = View.VISIBLE
                // At tier "1" the person and pet rows are hidden and the car and package rows stay
                // visible. At tier "2" all four rows are hidden.
                mLlAiPerson.visibility = View.GONE
                mLlAiPet.visibility = View.GONE
                mLlAiCar.visibility = View.VISIBLE
                mLlAiPacket.visibility = View.VISIBLE
            }

            "2" -> {
                tTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
                tTotalBuy.text = getString(R.string.cloud_service_go_view)
                mRlTotalBuy.visibility = View.VISIBLE
                mLlAiPerson.visibility = View.GONE
                mLlAiPet.visibility = View.GONE
                mLlAiCar.visibility = View.GONE
                mLlAiPacket.visibility = View.GONE
            }
        }
    }

    /**
     * Matches the tier rules in setAiSwitch. The use guide link is enabled only at tier "2".
     */
    private fun setAiEnable(packageType: String) {
        when (packageType) {
            "0" -> {
                mTvUseGuide.isEnabled = false
                mSwitchPerson.isEnabled = false
                mSwitchPet.isEnabled = false
                mSwitchCar.isEnabled = false
                mSwitchPacket.isEnabled = false
            }

            "1" -> {
                mTvUseGuide.isEnabled = false
                mSwitchPerson.isEnabled = true
                mSwitchPet.isEnabled = true
                mSwitchCar.isEnabled = false
                mSwitchPacket.isEnabled = false
            }

            "2" -> {
                mTvUseGuide.isEnabled = true
                mSwitchPerson.isEnabled = true
                mSwitchPet.isEnabled = true
                mSwitchCar.isEnabled = true
                mSwitchPacket.isEnabled = true
            }
        }
    }

    /**
     * Sends only the eight tracked fields; SHOT and the other grid-only models are not part of
     * this payload.
     */
    private fun updateProject() {
        // Values still unset ("-1") are sent as "0"
        var person =
            person == "-1"
        var pet =
            pet == "-1"
        var car =
            car == "-1"
        var packet =
            packet == "-1"


        var cry =
            cry == "-1"
        var bark =
            bark == "-1"
        var wildAnimal =
            wildAnimal == "-1"
        var bird =
            bird == "-1"

        // The constructor arguments are positional in the order person, car, pet, package, cry,
        // bark, wild animal, bird, so car comes before pet. For example, person "1" with pet "-1"
        // is sent as person "1" and pet "0".
        val projectsDTO = AiAnalyzeProjectBean.ProjectsDTO(
            if (person) "0" else this.person,
            if (car) "0" else this.car,
            if (pet) "0" else this.pet,
            if (packet) "0" else this.packet,

            if (cry) "0" else this.cry,
            if (bark) "0" else this.bark,
            if (wildAnimal) "0" else this.wildAnimal,
            if (bird) "0" else this.bird,
        )
        Logger.i("xxxxAaaa", GsonUtil.toJson(projectsDTO))
        showLoading()
        FenrofenUser.getInstance()
            .updateAiProjects(GsonUtil.toJson(projectsDTO), cameraInfoList.deviceID, object :
                IStringResultCallback {
                override fun onSuccess(result: String) {
                    // A successful update only hides the loading indicator; the fields already
                    // hold the new values and nothing is fetched again.
                    dismissLoading()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivityNew, errorCode))
                }
            })
    }

    private fun setOnListener() {
        Logger.i("enablexxx", mSwitchPerson.isEnabled.toString())
        // Changes made while the switch is disabled are ignored. Otherwise the field is set and
        // the whole project is sent at once, so each toggle sends all eight tracked values.
        mSwitchPerson.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isEnabled) return@setOnCheckedChangeListener
            if (packageAiType == "1" || packageAiType == "2") {
                person = if (!isChecked) {
                    "0"
                } else {
                    "1"
                }
                updateProject()
            } else {
                // At a tier that does not allow this model, including "-1" before the first fetch,
                // a toast is shown and the switch is set back to its previous state.
                showToast(getString(R.string.toast_setting_fail))
                setSwitch(mSwitchPerson, !isChecked)
            }
        }
        mSwitchPet.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isEnabled) return@setOnCheckedChangeListener
            if (packageAiType == "1" || packageAiType == "2") {
                pet = if (!isChecked) {
                    "0"
                } else {
                    "1"
                }
                updateProject()
            } else {
                showToast(getString(R.string.toast_setting_fail))
                setSwitch(mSwitchPet, !isChecked)
            }
        }
        mSwitchCar.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isEnabled) return@setOnCheckedChangeListener
            // Car and package toggles are accepted only at tier "2", unlike person and pet, which
            // also accept tier "1".
            if (packageAiType == "2") {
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
        mSwitchPacket.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isEnabled) return@setOnCheckedChangeListener
            if (packageAiType == "2") {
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
        mTvUseGuide.setOnClickListener {
            start2Activity(SetupBootstrapActivity::class.java)
        }

        mSwitchPerson.setDisableClickListener { }
        mSwitchPet.setDisableClickListener { }
        mSwitchCar.setDisableClickListener { }
        mSwitchPacket.setDisableClickListener { }
    }

    /**
     * Reads the SDK's cached device parameters each time the property is accessed; nothing is
     * stored in the activity.
     */
    val cacheDeviceParams: DeviceParams
        get() = FenrofenUser.getInstance().cachedDeviceParams

    private fun noVideo(): Boolean {
        // True unless cloudStatus is 3, or evt2 and the cached uploadVideo are both 1. For
        // example, cloudStatus 0, evt2 1 and uploadVideo 0 give true.
        return cameraInfoList.cloudStatus != 3 && !(cameraInfoList.evt2 == 1 && FenrofenUser.getInstance().cachedDeviceParams.uploadVideo == 1)
    }

    /**
     * Builds one key per grid item, using the model's cloud tag, with the value "1" or "0" from
     * the item's current check. This payload covers every listed model, including those without a
     * tracked field.
     */
    private fun getCloudAiData(): String {
        val json = BaseJSONObject()
        itemList.forEach {
            json.put(it.aiModel.getCloudTag(),if (it.check) "1" else "0")
        }
        return json.toString()
    }


    /**
     * Sends the given JSON for this device. On success it only hides the loading indicator; on
     * error it shows a toast but does not revert the bean's check.
     */
    private fun setCloudAiSwitch(data :String) {
        showLoading()
        FenrofenUser.getInstance()
            .updateAiProjects(data, cameraInfoList.deviceID, object :
                IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@AiAnalyzeActivityNew, errorCode))
                }
            })
    }

    /**
     * type codes 1 to 12 map to fixed icon, label and AiModel triples, and the bean is appended to
     * itemList. Any other code adds nothing.
     */
    private fun createAiBean(type: Int, enable: Boolean, check: Boolean) {
        when (type) {
            1 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_person,enable,check, getString(R.string.ai_analysis_people), AiModel.PERSON)
                itemList.add(bean)
            }
            2 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_pet,enable,check,getString(R.string.ai_analysis_pet),AiModel.PET)
                itemList.add(bean)
            }

            3 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_car,enable,check,getString(R.string.ai_analysis_vehicle),AiModel.CAR)
                itemList.add(bean)
            }

            4 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_package,enable,check,getString(R.string.ai_analysis_package),AiModel.PACKAGE)
                itemList.add(bean)
            }
            5 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_cry,enable,check,getString(R.string.device_setting_cry_detection),AiModel.CRY)
                itemList.add(bean)
            }
            6 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_bark,enable,check,getString(R.string.com_bark),AiModel.BARK)
                itemList.add(bean)
            }
            7 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_animal,enable,check,getString(R.string.com_animal),AiModel.WILD_ANIMAL)
                itemList.add(bean)
            }

            8 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_birds,enable,check,getString(R.string.com_bird),AiModel.BIRDS)
                itemList.add(bean)
            }
            9 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_shot,enable,check,getString(R.string.com_shot),AiModel.SHOT)
                itemList.add(bean)
            }
            10 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_glass_broken,enable,check,getString(R.string.com_glass_broken),AiModel.GLASS_BROKEN)
                itemList.add(bean)
            }
            11 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_baby_cover_face,enable,check,getString(R.string.com_baby_cover_face),AiModel.BABY_COVER_FACE)
                itemList.add(bean)
            }
            12 -> {
                val bean = SettingAiItemBean(R.mipmap.ic_message_ai_filter_baby_lie_down,enable,check,getString(R.string.com_baby_lie_down),AiModel.BABY_LIE_DOWN)
                itemList.add(bean)
            }
        }
    }

}
