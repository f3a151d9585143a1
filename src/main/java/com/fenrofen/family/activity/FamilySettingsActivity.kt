/*
 * Shows and edits one family's settings: its name, room count, location and member list, plus a
 * button to delete or leave the family. Observers on FamilyViewModel LiveData feed the screen. The
 * operating family fills the cached id, name, location and owner flag, and locks editing for
 * non-owners. The member list fills the adapter, and update or delete results show toasts. Edits
 * go through a modify dialog that sends all three family fields to updateFamily. The two RxBus
 * subscriptions are disposed in onDestroy.
 */
package com.fenrofen.family.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.CustomModifyDialog
import com.fenrofen.family.R
import com.fenrofen.family.adapter.MemberAdapter
import com.fenrofen.family.databinding.ActivityFamilySettingsBinding
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.utils.Logger
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * @desc : 家庭设置界面
 */
class FamilySettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityFamilySettingsBinding

    private val familyViewModel: FamilyViewModel by viewModels()

    lateinit var adapter: MemberAdapter

    /**
     * These three are assigned only in the operatingFamily observer, so that observer must have
     * run before any click handler or dialog reads them.
     */
    private lateinit var familyId: String
    private lateinit var familyName: String
    private lateinit var familyLocation: String

    /**
     * Starts as true and is replaced by the family's flag on each emission. It decides whether the
     * bottom button deletes the family or leaves it.
     */
    var isOwner = true
    private var myDisposable: Disposable? = null
    private var familyManagerDisposable: Disposable? = null
    /**
     * Kept as a field because the dialog's own confirm callback reads the typed text back from it.
     */
    lateinit var modifyDialog: CustomModifyDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamilySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        this.isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.text=getString(R.string.device_family_settings)
        binding.layoutRoomManager.visibility = View.GONE

        val operatingFamilyLiveData = familyViewModel.operatingFamily
        operatingFamilyLiveData.observe(this) {
            // A null family means there is nothing to show, so the screen closes instead of
            // reading its fields.
            if (it == null) {
                finish()
                return@observe
            }
            familyId = it.familyId
            familyName = it.familyName
            familyLocation = it.location
            isOwner = it.isOwner
            binding.tvFamilyName.text = it.familyName
            // Fills the room-count template with the size of the room list, formatted with a fixed
            // locale.
            binding.tvRoomNum.text = String.format(
                Locale.CHINA,
                getString(R.string.device_family_room_count),
                it.roomList.size
            )
            binding.tvFamilyLocation.text = it.location
            // A default family hides the delete button. For a non-owner the next block makes it
            // visible again as a leave button, so a non-owner still sees leave on a default
            // family.
            if (it.isDefault) {
                binding.tvDelete.visibility = View.INVISIBLE
            }
            if (!it.isOwner) {
                binding.layoutAddMember.visibility = View.GONE
                binding.tvDelete.visibility = View.VISIBLE
                binding.tvDelete.text = getString(R.string.device_family_leave)

                binding.ivArrowFamilyName.visibility = View.GONE
                binding.ivArrowRoomManager.visibility = View.GONE
                binding.ivArrowFamilyLocation.visibility = View.GONE

                // Besides hiding the arrows, the rows are made unclickable so a non-owner cannot
                // open the edit dialogs.
                binding.layoutFamilyName.isClickable = false
                binding.layoutRoomManager.isClickable = false
                binding.layoutFamilyLocation.isClickable = false

            }
        }

        val updateFamilyLiveData = familyViewModel.isUpdateFamilySuccess
        updateFamilyLiveData.observe(this) {
            if (it) {
                CommonUtils.showToast(R.string.toast_operation_success)
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }

        val deleteFamilyLiveData = familyViewModel.isDeleteFamilySuccess
        deleteFamilyLiveData.observe(this) {
            if (it) {
                CommonUtils.showToast(R.string.toast_operation_success)
                // After a successful delete, other subscribers are told to refresh devices before
                // this screen closes.
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                finish()
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }

        adapter = MemberAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerViewMember).run {
            layoutManager = LinearLayoutManager(this@FamilySettingsActivity)
            adapter = this@FamilySettingsActivity.adapter
        }

        val familyMemberList = familyViewModel.familyMemberList
        familyMemberList.observe(this, Observer {
            // The whole list is replaced and the adapter fully redrawn. The header shows the
            // count, for example 3 members gives the label followed by "(3)".
            adapter.itemList = it
            adapter.notifyDataSetChanged()
            binding.tvFamilyMember.text =
                getString(R.string.modulefamily_device_family_member) + "(" + it.size + ")"
        })

        binding.layoutFamilyName.setOnClickListener {
            // Type 1 edits the name and type 2 edits the location. showModifyDialog uses this code
            // to pick the title and the field to update.
            showModifyDialog(familyName, 1)
        }
        binding.layoutRoomManager.setOnClickListener {
            val intent = Intent(this, RoomManagerActivity::class.java)
            val bundle = Bundle().apply {
                putInt("room_manager_source", 1)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.layoutFamilyLocation.setOnClickListener {
            showModifyDialog(familyLocation, 2)
        }
        binding.layoutAddMember.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("key_share_type",1)
            // The add-member screen receives the share type and this family's id through the
            // router bundle.
            bundle.putString("key_home_id",familyId)
            ARouterUtil.goActivity("/app/share/type/activity",bundle)
        }
        binding.tvDelete.setOnClickListener {
            showDeleteDialog()
        }

        // Both subscriptions are stored so onDestroy can dispose them. Otherwise they would keep
        // this activity referenced after it closes.
        myDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshFamilyMember::class.java)
            .subscribe {
                if (it.isNeedRefresh) {
                    familyViewModel.familyMemberList
                }
            }

        familyManagerDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshFamilyManager::class.java)
            .subscribe {
                Logger.i("tag","RefreshFamilyManager--2")
                familyViewModel.operatingFamily
            }
    }

    /**
     * 修改名字或地址弹窗
     */
    private fun showModifyDialog(input: String, type: Int) {

        var title = getString(R.string.device_family_name)
        if (type == 2) {
            title = getString(R.string.device_family_location)
        }
        modifyDialog = CommonUtils.showModifyDlg(this, title, input, getString(R.string.com_ok), { dialog, _ ->
            val content = modifyDialog.getMessage() ?: ""
            dialog.dismiss()
            if (type == 1) {
                // An empty name is rejected with a toast, and an unchanged value shows success
                // without calling the view model. Only a real change reaches updateFamily.
                if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.device_family_name_cant_empty))
                } else if (content == familyName) {
                    CommonUtils.showToast(R.string.toast_operation_success)
                } else {
                    // updateFamily always takes name and location together, so the field being
                    // left alone is passed from its cached value.
                    familyViewModel.updateFamily(familyId, content, familyLocation)
                }
            } else {
                if (content == familyLocation) {
                    CommonUtils.showToast(R.string.toast_operation_success)
                } else {
                    familyViewModel.updateFamily(familyId, familyName, content)
                }
            }
        }, getString(R.string.com_cancel), { dialog, _ ->
            dialog.dismiss()
        }, true)
        // The 20-character limit is applied after the dialog is created, on the returned instance.
        modifyDialog.setMaxLens(20)
    }

    /**
     * 删除弹窗
     */
    private fun showDeleteDialog() {
        var title = getString(R.string.alert_family_delete_title)
        if (!isOwner) {
            title = getString(R.string.alert_family_leave_title)
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                title,
                getString(R.string.com_ok), { dialog, _ ->
            if (isOwner) {
                familyViewModel.deleteFamily(familyId)
            } else {
                // Leaving needs the member entry, not just the id. The current user's id is
                // converted to a string and matched against each member's userId, and leaveFamily
                // is called for every match.
                adapter.itemList.forEach { memberInfo ->
                    if (memberInfo.userId == FenrofenUser.getInstance().userInfo.userID.toString()) {
                        familyViewModel.leaveFamily(memberInfo)
                    }
                }
            }
            // The dialog is dismissed in both branches after the request is issued.
            dialog.dismiss()
        }, getString(R.string.com_cancel), { dialog, _ ->
            dialog.dismiss()
        }, true)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Safe-call disposal covers the case where a subscription was never created.
        myDisposable?.dispose()
        familyManagerDisposable?.dispose()
    }
}
