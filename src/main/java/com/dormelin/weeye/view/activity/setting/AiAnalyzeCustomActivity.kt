/*
 * Lets the user view, add and remove the custom AI analysis tags of a camera, and opens purchase
 * screens for the AI service. onCreate hands the intent extras to SetViewModel, wires views and
 * LiveData observers in initView, then initData requests the tag list. The list observer rebuilds
 * customItemList and appends addBean, a synthetic row whose id is ADD_TAG, when the user may add
 * more tags. Tapping that row opens a bottom dialog: predefined names go straight to
 * addCustomAiType, while typed names and recommendations go through checkCustomAiTag first. Either
 * path reloads the list on success, and CommonUtils.buyAi decides whether onResume reloads it too.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.CustomAiAdapter
import com.fenrofen.base.base.adapter.PredefineAiAdapter
import com.fenrofen.base.base.adapter.RecommendAiAdapter
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.sdk.bean.CustomAiInfo
import com.fenrofen.sdk.utils.ByteLengthFilter
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiAnalyzeCustomBinding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity
import java.util.Locale

class AiAnalyzeCustomActivity : BaseActivity() {

    private lateinit var binding: ActivityAiAnalyzeCustomBinding
    /**
     * Lazy, so the provider lookup happens on first use inside onCreate; the view model also
     * supplies cameraInfo and maxCustomSize.
     */
    internal val viewModel by lazy { ViewModelProvider(this).get(SetViewModel::class.java) }

    private lateinit var customAiAdapter: CustomAiAdapter
    /**
     * Backs customAiAdapter and is cleared and refilled by the observers; when present, addBean is
     * its last entry.
     */
    private val customItemList = mutableListOf<CustomAiInfo.CustomAiBean>()
    private val predefineItemList = mutableListOf<CustomAiInfo.CustomAiBean>()
    /**
     * Recommended names shown in the dialog, replaced by each checkCustomAiTagData result and read
     * by position when a chip is tapped.
     */
    internal val recommendItemList = mutableListOf<String>()

    /**
     * Set from the "aiTrialStatus" extra; the value 1 sends the buy button to the purchase flow
     * even when the server does not flag isNeedBuyService.
     */
    private var aiTrialStatus = 0
    /**
     * Rebuilt on every initData call, so each reload uses a fresh add row carrying the current
     * localized label.
     */
    private lateinit var addBean: CustomAiInfo.CustomAiBean
    /**
     * Sentinel id for the add row; item clicks compare against it to choose between opening the
     * add dialog and removing a tag.
     */
    private val ADD_TAG = "ADD_TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiAnalyzeCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cleared here so onResume reloads only if something sets the flag after this activity was
        // created.
        CommonUtils.buyAi = false
        viewModel.initData(intent.extras)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // buyAi is not cleared here, so once it is true every later resume refetches the list.
        if (CommonUtils.buyAi) {
            initData()
        }
    }

    override fun initData() {
        super.initData()
        // The loading indicator is dismissed by the customAiTagListData observer when the result
        // arrives.
        showLoading()
        viewModel.getCustomAiTagList()
        addBean = CustomAiInfo.CustomAiBean()
        addBean.id = ADD_TAG
        addBean.name = getString(R.string.ai_custom_event_add)
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_setting_ai))
        intent.extras?.also {
            // Without extras the status stays 0.
            aiTrialStatus = it.getInt("aiTrialStatus")
        }
        val tips1 = "1." + getString(R.string.ai_analysis_instructions)
        val tips2 = "2." + getString(R.string.ai_analysis_instructions_2)
        val tips3 = "3." + getString(R.string.ai_analysis_instructions_3)
        binding.tvTips1.text = tips1
        binding.tvTips2.text = tips2
        binding.tvTips3.text = tips3

        customAiAdapter = CustomAiAdapter(this, customItemList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = customAiAdapter

        // The position is sent with the removal so the removeCustomAiTagData observer can drop
        // that same index from customItemList.
        customAiAdapter.setOnItemClickListener { _, position ->
            if (ADD_TAG == customItemList[position].id) {
                showCustomAiDialog()
            } else {
                showLoading()
                viewModel.removeCustomAiType(position, customItemList[position])
            }
        }

        binding.tvTotalBuy.setOnClickListener {
            // With buying needed or trial status 1, the policy dialog appears first, but only
            // while upgradeAiDialog is unset and the camera's cai passes supportArrayCapability.
            // Otherwise the service list opens, reusing this activity's own intent so its extras
            // carry over.
            val isNeedBuyService =
                viewModel.customAiTagListData.value?.data?.isNeedBuyService == true
            if (isNeedBuyService || aiTrialStatus == 1) {
                if (!PreferenceUtils.getInstance().init(this).upgradeAiDialog && SdkUtils.supportArrayCapability(
                        viewModel.cameraInfo.cai
                    )
                ) {
                    showAiPolicyDialog()
                } else {
                    toBuyAi()
                }
            } else {
                intent.setClass(this, CloudServiceListActivity::class.java)
                startActivity(intent)
            }
        }

        // On success the content shows; if the service must be bought the list holds only a
        // disabled add row. Otherwise it holds the server tags plus the add row when there are
        // fewer than 3: two tags give three rows, three tags give three rows with no add row. A
        // failure while offline toasts and shows the disabled add row, while a failure while
        // online swaps the content for the empty view.
        viewModel.customAiTagListData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                binding.layoutTopBuy.visibility = View.VISIBLE
                binding.layoutContent.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                if (it.data.isNeedBuyService) {
                    binding.tvTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
                    binding.tvTotalBuy.text = getString(R.string.cloud_service_go_buy)
                    customItemList.clear()
                    customItemList.add(addBean)
                    customAiAdapter.setEnable(false)
                    customAiAdapter.notifyDataSetChanged()
                } else {
                    binding.tvTotalContent.text =
                        getString(R.string.ai_analysis_service_already_buy)
                    binding.tvTotalBuy.text = getString(R.string.cloud_service_go_view)
                    customItemList.clear()
                    customItemList.addAll(it.data.customAiList)
                    if (it.data.customAiList.size < 3) {
                        customItemList.add(addBean)
                    }
                    customAiAdapter.setEnable(true)
                    customAiAdapter.notifyDataSetChanged()
                }
            } else {
                if (!NetUtil.isConnected(this)) {
                    showToast(getString(R.string.toast_network_error))
                    customItemList.clear()
                    customItemList.add(addBean)
                    customAiAdapter.setEnable(false)
                    customAiAdapter.notifyDataSetChanged()
                } else {
                    binding.layoutTopBuy.visibility = View.GONE
                    binding.layoutContent.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        }

        viewModel.removeCustomAiTagData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                customItemList.removeAt(it.data)
                // Re-adds the add row when the list is under maxCustomSize and the add row is not
                // already last. For example, with a limit of 3 and three tags, removing one leaves
                // two, so the add row returns; if the add row was already last, it is not
                // duplicated.
                if (customItemList.size < viewModel.maxCustomSize && customItemList[customItemList.size - 1].id != ADD_TAG) {
                    customItemList.add(addBean)
                }
                customAiAdapter.notifyDataSetChanged()
                showToast(getString(R.string.toast_delete_success))
            } else {
                showToast(getString(R.string.toast_delete_failure))
            }
        }
    }

    /**
     * ivSelect.tag holds the input mode: true means manual entry from etName, false means a
     * predefined pick. OK, the text watcher and the toggle all read it.
     */
    private fun showCustomAiDialog() {
        val customDialog = Dialog(this)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setContentView(R.layout.dialog_custom_ai)
        val ivClose = customDialog.findViewById<ImageView>(R.id.ivClose)
        val etName = customDialog.findViewById<EditText>(R.id.etName)
        val tvTips = customDialog.findViewById<TextView>(R.id.tvTips)
        val ivDelete = customDialog.findViewById<ImageView>(R.id.ivDelete)
        val ivSelect = customDialog.findViewById<ImageView>(R.id.ivSelect)
        ivSelect.tag = false
        val layoutRecommend = customDialog.findViewById<View>(R.id.layoutRecommend)
        val btnOk = customDialog.findViewById<TextView>(R.id.btnOk)

        // Rebuilt from the latest list result each time the dialog opens; a null predefineAiList
        // leaves no options.
        predefineItemList.clear()
        viewModel.customAiTagListData.value?.data?.run {
            predefineAiList?.forEach { name ->
                CustomAiInfo.CustomAiBean().also {
                    it.name = name
                    predefineItemList.add(it)
                }
            }
        }
        val adapter = PredefineAiAdapter(this, predefineItemList)
        customDialog.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // Picking a predefined item switches back to predefined mode and enables OK.
        adapter.setOnItemClickListener { _, _ ->
            ivSelect.tag = false
            ivSelect.setImageDrawable(
                AppCompatResources.getDrawable(this, R.drawable.ic_mode_select)
            )
            btnOk.isEnabled = true
        }

        val recommendAdapter = RecommendAiAdapter(this, recommendItemList)
        customDialog.findViewById<RecyclerView>(R.id.recyclerViewRecommend).also {
            it.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
            it.adapter = recommendAdapter
        }
        // A recommendation goes through the same check as a typed name, not straight to
        // addCustomAiType.
        recommendAdapter.setOnItemClickListener { _, position ->
            showLoading(getString(R.string.ai_custom_analyzing))
            viewModel.checkCustomAiTag(recommendItemList[position])
        }

        // Drops this activity's earlier observers, whose closures hold views of a previous dialog,
        // so results reach only the current dialog.
        viewModel.addCustomAiTagData.removeObservers(this)
        viewModel.checkCustomAiTagData.removeObservers(this)
        viewModel.addCustomAiTagData.observe(this) {
            // Nulls are skipped; they are the reset values posted at the end of each handler.
            it ?: return@observe
            if (it.isSuccess) {
                customDialog.dismiss()
                viewModel.getCustomAiTagList()
            } else {
                dismissLoading()
                showToast(getString(R.string.toast_fail))
            }
            // Clearing the value stops LiveData from replaying this result to the observer
            // registered when the dialog next opens.
            viewModel.addCustomAiTagData.postValue(null)
        }
        viewModel.checkCustomAiTagData.observe(this) {
            it ?: return@observe
            if (it.isSuccess) {
                // An empty list closes the dialog and reloads the tags; otherwise the returned
                // names become recommendations.
                if (it.data != null && it.data.isEmpty()) {
                    customDialog.dismiss()
                    viewModel.getCustomAiTagList()
                } else {
                    dismissLoading()
                    recommendItemList.clear()
                    recommendItemList.addAll(it.data)
                    recommendAdapter.notifyDataSetChanged()

                    // The span colors characters 0 until name.length of tips. For the input cat
                    // the quoted name has 5 characters, so the first 5 characters get color_main.
                    val name = "“" + etName.editableText.toString().trim() + "”"
                    val tips = String.format(
                        Locale.CHINA,
                        getString(R.string.ai_custom_recommend_desc),
                        name
                    )
                    val styleTips = SpannableStringBuilder(tips)
                    styleTips.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_main)),
                        0,
                        name.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvTips.text = styleTips
                    layoutRecommend.visibility = View.VISIBLE
                }
            } else {
                dismissLoading()
                showToast(getString(R.string.toast_fail))
            }
            viewModel.checkCustomAiTagData.postValue(null)
        }
        ivDelete.setOnClickListener {
            etName.setText("")
        }
        etName.filters = arrayOf(ByteLengthFilter(60, "UTF-8"))
        // Clearing the field disables OK; any text enables it, enters manual mode and clears the
        // predefined selection.
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Strips every space. The setText call fires this watcher again with space-free
                // text, where name equals tmp, so it does not loop; the cursor is moved to the
                // end.
                val name = s.toString()
                val tmp = name.replace(" ", "")
                if (name != tmp) {
                    etName.setText(tmp)
                    etName.setSelection(tmp.length)
                }
                val trimName = s?.toString()?.trim()
                if (TextUtils.isEmpty(trimName)) {
                    ivDelete.visibility = View.GONE
                    btnOk.isEnabled = false
                } else {
                    ivDelete.visibility = View.VISIBLE
                    if (ivSelect.tag == false) {
                        ivSelect.tag = true
                        adapter.clearSelected()
                        ivSelect.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this@AiAnalyzeCustomActivity,
                                R.drawable.ic_mode_selected
                            )
                        )
                    }
                    btnOk.isEnabled = true
                }
            }
        })
        // Manual mode starts only when the field has text; otherwise the field takes focus and the
        // keyboard opens. A tap while already in manual mode does nothing.
        ivSelect.setOnClickListener {
            if (ivSelect.tag == false) {
                val name = etName.editableText.toString().trim()
                if (!TextUtils.isEmpty(name)) {
                    ivSelect.tag = true
                    adapter.clearSelected()
                    ivSelect.setImageDrawable(
                        AppCompatResources.getDrawable(this, R.drawable.ic_mode_selected)
                    )
                } else {
                    etName.requestFocus()
                    CommonUtils.showKeyBoard(this, etName)
                }
            }
        }
        ivClose.setOnClickListener {
            customDialog.dismiss()
        }
        // Checks the network first, then ignores the tap when neither mode has a choice.
        btnOk.setOnClickListener {
            if (!NetUtil.isConnected(this)) {
                showToast(getString(R.string.toast_network_error))
                return@setOnClickListener
            }
            if (ivSelect.tag == false && adapter.selectedPosition == -1) {
                return@setOnClickListener
            }
            if (ivSelect.tag == true) {
                //手动添加
                val name = etName.editableText.toString().trim()
                if (name.isNotEmpty()) {
                    showLoading(getString(R.string.ai_custom_analyzing))
                    viewModel.checkCustomAiTag(name)
                }
            } else {
                //预定义添加
                val name = predefineItemList[adapter.selectedPosition].name
                showLoading(getString(R.string.ai_custom_analyzing))
                viewModel.addCustomAiType(name)
            }
        }

        // Shows the dialog as a full-width sheet pinned to the bottom.
        customDialog.window!!.attributes.apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            customDialog.window!!.attributes = this
        }
        customDialog.window!!.setWindowAnimations(com.fenrofen.device.R.style.mystyle)
        customDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        customDialog.show()
    }

    private fun showAiPolicyDialog() {
        // On confirm the dialog closes, the purchase screen opens and upgradeAiDialog is set, so
        // the buy button skips this dialog from then on.
        DialogUtils.showAiPolicyDialog(this) { `object`, view ->
            `object`?.dismiss()
            toBuyAi()
            PreferenceUtils.getInstance().init(this).setUpgradeAiDialog(true)
        }
    }

    private fun toBuyAi() {
        // Unlike the service list branch, this builds a fresh intent carrying only cameraInfo,
        // servicePackageType 1 and formSetting true.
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
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED, as registerForActivityResult requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            it.data?.extras?.getBoolean("Active", false)
        }
    }
}
