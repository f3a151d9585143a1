/*
 * Serves as the last step of adding a pet, or edits an existing pet's weight. It reads earlier
 * choices from the intent extras, lets the user pick a weight on a horizontal scale, and submits
 * through FenrofenUser.savePetInfo. initData must run before initView, because initView branches
 * on whether a PetInfo arrived. With a PetInfo, only the new weight and the pet id are sent, and
 * the screen closes. Without one, every collected field is sent to create the pet, and the main
 * activity route opens on success.
 */
package com.dormelin.weeye.view.activity.pet.add

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetBreed
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetAddWeightBinding
import com.dormelin.weeye.view.adapter.PetLineAdapter
import java.util.Locale

class PetAddWeightActivity : BaseActivity() {

    private lateinit var binding: ActivityPetAddWeightBinding

    /**
     * Set only when an existing pet is being edited; whether it is null decides edit mode versus
     * add mode everywhere below.
     */
    private var petInfo: PetInfo? = null
    private var petType = 1
    private var petBreed: PetBreed? = null
    private var petGender = 1
    private var isNeutered = 0 // 绝育
    private var petAvatar = ""
    private var petNick = ""
    private var petYear = 0
    private var petMonth = 0
    private var petDay = 0
    /**
     * Read only by addPetInfo; edit mode passes the weight straight to savePetInfo as a parameter
     * instead.
     */
    private var petWeight: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetAddWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: initView reads petInfo and petBreed, which initData fills from the
        // extras.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if (null != bundle) {
            (bundle.getSerializable("petInfo") as PetInfo?)?.let {
                petInfo = it
            }
            // Bundle.getInt yields 0 for a missing key, so an absent extra replaces the field
            // defaults of 1 with 0.
            petType = bundle.getInt("petType")
            (bundle.getSerializable("petBreed") as PetBreed?)?.let {
                petBreed = it
            }
            petGender = bundle.getInt("petGender")
            isNeutered = bundle.getInt("petNeutered")
            bundle.getString("petAvatar")?.let {
                petAvatar = it
            }
            bundle.getString("petNick")?.let {
                petNick = it
            }
            petYear = bundle.getInt("petYear")
            petMonth = bundle.getInt("petMonth")
            petDay = bundle.getInt("petDay")
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            // The step indicator row only makes sense in the add flow, so it is hidden when
            // editing.
            rvLine.visibility = if (petInfo != null) View.GONE else View.VISIBLE
            val mAdapter = PetLineAdapter(6, 0, 2, null)
            rvLine.adapter = mAdapter
            val linearLayoutManager = LinearLayoutManager(this@PetAddWeightActivity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvLine.layoutManager = linearLayoutManager

            petInfo?.let {
                rvLine.visibility = View.GONE
                petWeight = it.weight
                tvUnit.text = it.unit
                // The format string resource takes the breed name as its argument; the breed's
                // weight range follows on a second line.
                tvRange.text = String.format(
                    Locale.CHINA,
                    getString(R.string.com_pet_weight_range)
                            + "\n" + it.min + it.unit + " - " + it.max + it.weightRange_unit, it.breedName
                )
                scaleView.nowIndex = it.weight.toDouble()
                tvWeight.text = it.weight
            }

            // If both a PetInfo and a PetBreed are passed, this block runs last and overrides the
            // unit, the range text and the scale position set above.
            petBreed?.let {
                tvUnit.text = it.unit
                tvRange.text = String.format(
                    Locale.CHINA,
                    getString(R.string.com_pet_weight_range)
                            + "\n" + it.min + it.unit + " - " + it.max + it.unit, it.name
                )
                // For a new pet, the scale starts at the midpoint of the breed's range.
                scaleView.nowIndex = ((it.min + it.max) / 2).toDouble()
            }

            // Keeps tvWeight in step with the scale at one decimal place, e.g. 4.26 shows as
            // "4.3"; that text is the value later submitted.
            scaleView.setOnScaleChangeListener { d ->
                tvWeight.text = String.format(Locale.CHINA, "%.1f", d)
            }

            tvDone.setOnClickListener {
                // Ignores rapid repeat taps so that one tap sends at most one save request.
                if (NoDoubleClickUtil.isDoubleClick()){
                    return@setOnClickListener
                }
                if (petInfo != null) {
                    savePetInfo(tvWeight.text.toString())
                } else {
                    // 添加宠物
                    petWeight = tvWeight.text.toString()
                    addPetInfo()
                }
            }
        }
    }

    private fun savePetInfo(petWeight: String?) {
        // Skips the request when the activity is already closing, so no loading dialog or callback
        // targets a finishing screen.
        if (isFinishing) return
        petInfo?.let {
            this.showLoading()
            // Passes null for every field except the weight and the pet id.
            FenrofenUser.getInstance()
                .savePetInfo(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    petWeight,
                    null,
                    null,
                    it.id,
                    object : IStringResultCallback {
                        override fun onSuccess(result: String) {
                            dismissLoading()
                            // On success it just closes, returning to the screen that opened the
                            // editor.
                            finish()
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                            dismissLoading()
                            ToastUtils.getInstance().showToast(errorMsg)
                        }
                    })
        }
    }

    private fun addPetInfo() {
        if (isFinishing) return
        this.showLoading()
        // The id argument is null because no pet exists yet; numeric fields go as their decimal
        // strings, e.g. petMonth 3 becomes "3".
        FenrofenUser.getInstance()
            .savePetInfo(
                petBreed?.id,
                petGender.toString() + "",
                petNick,
                petYear.toString() + "",
                petMonth.toString() + "",
                petDay.toString() + "",
                petWeight,
                isNeutered.toString() + "",
                petAvatar,
                null,
                object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        dismissLoading()
                        // Opens the main screen before finishing, so the add flow ends there
                        // rather than on the previous step.
                        ARouterUtil.goActivity("/app/main/activity")
                        finish()
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        dismissLoading()
                        // On failure the screen stays open with its values intact, so the user can
                        // tap done again.
                        ToastUtils.getInstance().showToast(errorMsg)
                    }
                })
    }
}
