/*
 * Shows one pet case passed in through the launching Intent and lets the user delete it. onCreate
 * reads the petInfo and petCase extras, then fills the title with the case date, the body text
 * with its content and the image through Glide. The header's right text becomes a delete button.
 * Its guarded click sends the case id with the pet id to FenrofenUser.removePetInfo, and the
 * screen closes only when that call succeeds.
 */
package com.dormelin.weeye.view.activity.pet.case_

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetCase
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetCaseDetailBinding

class PetCaseDetailActivity : BaseActivity() {

    private lateinit var binding : ActivityPetCaseDetailBinding
    private var petInfo : PetInfo? = null
    private var petCase: PetCase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetCaseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before initView, because initView reads petCase and skips all the case
        // fields while it is still null.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.run {
            getSerializable("petInfo")?.let {
                petInfo = it as PetInfo
            }
            getSerializable("petCase")?.let {
                petCase = it as PetCase
            }
        }
    }

    override fun initView() {
        super.initView()
        petCase?.run {
            title?.text = TimeUtil.toNYR(dateTime)
            binding.tvContext.text = content
            Glide.with(binding.ivUrl).load(url).into(binding.ivUrl)
        }

        rightText?.run {
            visibility = View.VISIBLE
            text = getString(R.string.com_delete)
            setTextColor(ResourcesCompat.getColor(resources, com.fenrofen.family.R.color.color_main, null))
            setOnClickListener {
                // Taps that NoDoubleClickUtil reports as double clicks are dropped, so a quick
                // second tap does not send a second request.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                savePetCase()
            }
        }

    }

    private fun savePetCase() {
        if (isFinishing) {
            return
        }
        showLoading()
        // Case ids are sent as a JSON-style array of quoted strings
        val caseList = mutableListOf("\"${petCase?.id}\"")
        // For a case id abc, caseList.toString() produces ["abc"]. On success the activity
        // finishes and returns to its launcher. On error the loading indicator is cleared and the
        // message is toasted while the screen stays open.
        FenrofenUser.getInstance().removePetInfo(petInfo?.id, caseList.toString(), object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                finish()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

}
