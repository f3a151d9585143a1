/*
 * Adds a case record to a pet. The user types the content, picks a date and can attach one photo,
 * then the record is sent through FenrofenUser.savePetCase. A bottom dialog starts either
 * openCamera or openAlbum. The two postHeadIconRequest overrides upload a chosen image under
 * urlPath and keep the returned short URL in caseFileName. The text, caseDateTime and caseFileName
 * are read only when done is tapped, so a save sends whatever file name is held at that moment,
 * which is empty until an upload has succeeded. The chooser dialog is built on first use and then
 * reused.
 */
package com.dormelin.weeye.view.activity.pet.case_

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.jph.takephoto.model.TResult
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetCaseAddBinding
import com.dormelin.weeye.view.activity.user.BaseUpIconActivity
import java.io.File

class PetCaseAddActivity : BaseUpIconActivity() {

    private lateinit var binding: ActivityPetCaseAddBinding

    private var petInfo: PetInfo? = null
    /**
     * Lazy, so the user id is read on the first upload rather than at construction; the result has
     * the form appV2/pet/<userID>/cases/.
     */
    private val urlPath :String by lazy { "appV2/pet/"+ FenrofenUser.getInstance().userInfo.userID+"/cases/" }
    private var caseContent = ""
    /**
     * Replaced by each successful upload, so the latest uploaded photo is the one saved.
     */
    private var caseFileName = ""
    /**
     * Defaults to the current time in milliseconds, so a case saved without touching the date is
     * dated today.
     */
    private var caseDateTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetCaseAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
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
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            (imgHead as SimpleDraweeView).let {
                Glide.with(mContext).load(R.drawable.ic_pet_case_add).into(it)
                it.setOnClickListener {
                    if (NoDoubleClickUtil.isDoubleClick()){
                        return@setOnClickListener
                    }
                    showlistDialog()
                }
                mIcon = it
            }
            // title and rightText are nullable in the binding, so both are accessed through safe
            // calls.
            title?.text = getString(R.string.com_new_add_case)
            rightText?.let {
                it.visibility = View.VISIBLE
                it.text = getString(R.string.com_done)
                it.setTextColor(
                    ResourcesCompat.getColor(
                        it.resources,
                        com.fenrofen.family.R.color.color_main,
                        null
                    )
                )
                it.setOnClickListener(View.OnClickListener {
                    if (NoDoubleClickUtil.isDoubleClick()){
                        return@OnClickListener
                    }
                    // An empty case text blocks saving with a prompt; date and photo are optional.
                    if (TextUtils.isEmpty(binding.etContent.text)) {
                        ToastUtils.getInstance().showToast(getString(R.string.com_input_case))
                        return@OnClickListener
                    }
                    savePetCase()
                })
            }

            // Displays the date in the same format the picker returns, which is later parsed back
            // by dateToStampNYR.
            tvDate.text = TimeUtil.toNYR(caseDateTime)
            vDate.setOnClickListener {
                DialogUtils.showSelectTimeDialog(
                    this@PetCaseAddActivity,
                    0,
                    false,
                    0,
                    caseDateTime
                ) { date ->
                    if (date != null) {
                        // Converts the picked date string back to a timestamp, so the stored value
                        // matches what tvDate shows.
                        caseDateTime = TimeUtil.dateToStampNYR(date)
                        tvDate.text = date
                    }
                }
            }
        }
    }

    private fun savePetCase() {
        if (isFinishing) return
        caseContent = binding.etContent.text.toString()
        // Repeats the empty check so savePetCase never sends a case without content, whoever calls
        // it.
        if (caseContent.isEmpty())return
        this.showLoading()
        // A missing petInfo sends a null pet id.
        FenrofenUser.getInstance().savePetCase(petInfo?.id,null,caseContent,caseFileName,caseDateTime,object :
            IStringResultCallback {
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

    /**
     * Holds the last chosen option, starting at value 1 (take photo); it is updated on each pick
     * so a reopened dialog highlights it.
     */
    private var settingItemInfo: SettingItemInfo = SettingItemInfo().apply { value = 1 }

    /**
     * Lazy, so getString runs only when the dialog is first built, after the activity exists.
     */
    private val settingItemInfoList: List<SettingItemInfo> by lazy {
        mutableListOf(
            SettingItemInfo().apply {
                name = getString(R.string.com_take_photo)
                value = 1
            }, SettingItemInfo().apply {
                name = getString(R.string.user_photo)
                value = 2
            })
    }


    private var listDialogView: BottomDialogView? = null
    private var itemSelectAdapter: ItemSelectSecondAdapter? = null

    private fun showlistDialog() {
        // The dialog, adapter and list are created once, then reused on later opens.
        if (listDialogView == null) {
            val view =
                LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false)
            listDialogView = BottomDialogView(this, view, true)
            val mAdapter = ItemSelectSecondAdapter(this, settingItemInfo)
            mAdapter.setSelectColor(R.drawable.bg_btn_main_color_33_radius10, R.color.color_main)
            mAdapter.setNewData(settingItemInfoList)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item: SettingItemInfo = adapter.getItem(position) as SettingItemInfo
                settingItemInfo = item
                mAdapter.setItem(item)
                // Positions follow the list order above: 0 is take photo, 1 is album.
                when (position) {
                    0 -> openCamera()
                    1 -> openAlbum()
                }
                listDialogView?.dismiss()
            }
            itemSelectAdapter = mAdapter
            view.findViewById<RecyclerView>(R.id.rv_list).apply {
                adapter = itemSelectAdapter
                layoutManager = LinearLayoutManager(this@PetCaseAddActivity)
            }
        } else {
            // On a reused dialog, the stored selection is reapplied and the list redrawn before
            // showing.
            itemSelectAdapter?.let {
                it.setItem(settingItemInfo)
                it.notifyDataSetChanged()
            }
        }
        listDialogView?.show()
    }

    override fun setHeadshot(simpleDraweeViewHead: SimpleDraweeView?, imageUrl: String) {
        simpleDraweeViewHead?.let {
            // Glide's into must run on the main thread, so the load is posted there.
            runOnUiThread {
                Glide.with(mContext).load(File(imageUrl)).into(simpleDraweeViewHead)
            }
        }
    }

    override fun postHeadIconRequest(tResult: TResult?) {
        tResult?.apply {
            val file = File(image.path)
            FileUtil.uploadImage(mContext, file, urlPath, object : FenrofenDeviceListener {
                override fun onSuccess(simpleUrl: String) {
                    // The progress dialog is dismissed before the destroyed check, so it is closed
                    // even if the screen is gone.
                    takePhoto.progressDialog.dismiss()
                    // Stops before touching views or state if the activity was destroyed during
                    // the upload.
                    if (isDestroyed) return
                    caseFileName = simpleUrl
                    // Shows the local file rather than the uploaded URL, so the preview needs no
                    // download.
                    setHeadshot(mIcon, image.path)
                }

                override fun onFailed(errorMsg: String) {
                    CommonUtils.showToast(errorMsg)
                    takePhoto.progressDialog.dismiss()
                }
            })
        }
    }

    override fun postHeadIconRequest(path: String?) {
        if (path != null) {
            val file = File(path)
            FileUtil.uploadImage(mContext, file, urlPath, object : FenrofenDeviceListener {
                override fun onSuccess(simpleUrl: String) {
                    // Refreshes the shared preferences before the destroyed check, so this happens
                    // on every successful upload.
                    Preference.getPreference().freshSharedPreferences()
                    if (isDestroyed) return
                    caseFileName = simpleUrl
                    setHeadshot(mIcon, path)
                }

                override fun onFailed(errorMsg: String) {
                    // A failed upload leaves caseFileName as it was, so an earlier successful
                    // photo is still the one saved.
                    CommonUtils.showToast(errorMsg)
                }
            })
        }
    }


}
