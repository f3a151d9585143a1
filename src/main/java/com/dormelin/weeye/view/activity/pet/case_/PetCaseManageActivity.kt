/*
 * Lists the cases of one pet and is the entry point for adding, viewing and deleting them. The pet
 * arrives as the petInfo extra, and its cases feed a PetCaseAdapter in a vertical RecyclerView.
 * Both add controls open PetCaseAddActivity and a row tap opens PetCaseDetailActivity, all through
 * one result launcher. Whenever any of them returns, the pet list is fetched again, the pet with
 * the same id replaces petInfo, and the adapter and empty state are refreshed from it.
 */
package com.dormelin.weeye.view.activity.pet.case_

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetCaseManageBinding
import com.dormelin.weeye.view.adapter.PetCaseAdapter
import org.json.JSONException

class PetCaseManageActivity : BaseActivity() {

    private lateinit var binding : ActivityPetCaseManageBinding
    private var petInfo : PetInfo? = null
    private var adapter : PetCaseAdapter? = null
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires. The callback ignores the result code, so returning from the
     * add or detail screen by any path, including back, triggers a reload.
     */
    private val launcherActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        getPetInfoList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetCaseManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.run {
            getSerializable("petInfo")?.let {
                petInfo = it as PetInfo
            }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_case_manage)
        rightText?.run {
            text = getString(R.string.com_new_add)
            setTextColor(ResourcesCompat.getColor(resources, R.color.color_main, null))
            setOnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                val intent = Intent(this@PetCaseManageActivity, PetCaseAddActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("petInfo", petInfo)
                intent.putExtras(bundle)
                launcherActivity.launch(intent)
            }
        }

        // The click argument is used as an index into petInfo.cases, the same list the adapter
        // shows. Rows and indices line up as long as both are replaced together, as getPetInfoList
        // does.
        adapter = PetCaseAdapter(petInfo?.cases, R.layout.item_pet_case).apply {
            setOnItemClickListener {
                val intent = Intent(this@PetCaseManageActivity, PetCaseDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("petInfo", petInfo)
                bundle.putSerializable("petCase", petInfo?.cases?.get(it))
                intent.putExtras(bundle)
                launcherActivity.launch(intent)
            }
        }

        binding.rvCase.run {
            adapter = this@PetCaseManageActivity.adapter
            layoutManager = LinearLayoutManager(this@PetCaseManageActivity)
        }

        binding.tvAddCase.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this@PetCaseManageActivity, PetCaseAddActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("petInfo", petInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }

        // Sets the initial visibility from the cases passed in with the Intent, before any reload
        // has happened.
        showEmptyView()
    }

    private fun getPetInfoList() {
        if (isFinishing) {
            return
        }
        showLoading()
        FenrofenUser.getInstance().getPetInfoList(object : IStringResultCallback{
            override fun onSuccess(result: String) {
                dismissLoading()
                try {
                    val petList = JsonUtil.getPetInfos(BaseJSONObject(result).optBaseJSONObject("result")
                        .optBaseJSONArray("pets"))
                    // Only the pet whose id matches the current petInfo is kept; every other pet
                    // in the response is discarded.
                    petInfo = petList.find { info ->
                        info.id == petInfo?.id
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // This also runs after a JSONException, in which case petInfo is unchanged and its
                // previous cases are shown again.
                adapter?.run {
                    setListData(petInfo?.cases)
                }
                showEmptyView()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }

        })
    }

    private fun showEmptyView() {
        // With no cases, whether the list is null or empty, the header action is hidden and the
        // empty message and inline add button are shown. Otherwise the header action replaces the
        // inline button and the message is cleared.
        if (petInfo?.cases.isNullOrEmpty()) {
            rightText?.visibility = View.GONE
            binding.tvEmpty.text = getString(R.string.com_no_case)
            binding.tvAddCase.visibility = View.VISIBLE
        } else {
            rightText?.visibility = View.VISIBLE
            binding.tvEmpty.text = null
            binding.tvAddCase.visibility = View.GONE
        }
    }

}
