/*
 * Shows one family member's details, read from the launching intent's "member" and "isMineOwner"
 * extras, and offers rename, permission settings, removal or invite revocation for that member.
 * Row visibility is set in layers: first by whether the member is the family master, then by
 * pending-join status, then by whether the operating family is owned; the later layers only hide
 * rows. Rename and delete requests go to FamilyViewModel, and this screen observes their LiveData
 * results. On success it posts RxEvent.RefreshFamilyMember so other screens reload, and a
 * successful delete also closes this screen.
 */
package com.fenrofen.family.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.CustomModifyDialog
import com.fenrofen.family.R
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.FamilyMember

class MemberInfoActivity : BaseActivity() {

    private lateinit var ivAvatar: ImageView
    private lateinit var tvMemberName: TextView
    private lateinit var ivEdit: ImageView
    private lateinit var tvAccount: TextView
    private lateinit var tvRole: TextView
    private lateinit var layoutFamilyIdentity: View
    private lateinit var layoutPermissionSettings: View
    private lateinit var tvDelete: TextView

    /**
     * Assigned in initData and read throughout initView, so initData must run first.
     */
    private lateinit var familyMember: FamilyMember
    /**
     * Reassigned on every showModifyDialog call; the confirm callback reads the typed text from
     * it.
     */
    private lateinit var modifyDialog: CustomModifyDialog
    /**
     * Taken from the intent; here it only decides whether the edit icon is made visible.
     */
    private var isMineOwner = false
    /**
     * Last name submitted from the dialog; starts empty, so a success result without a submission
     * leaves the shown name unchanged.
     */
    private var nickname = ""

    private val familyViewModel: FamilyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_info)
        // Order matters: calling initView before initData would read the uninitialized
        // familyMember and throw.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // The cast to a non-null type throws if the extras or the "member" entry are missing, just
        // as the !! on the next line does.
        familyMember = intent.getExtras()?.getSerializable("member") as FamilyMember
        isMineOwner = intent.getExtras()!!.getBoolean("isMineOwner")
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.text = getString(R.string.device_family_member_info)
        ivAvatar = findViewById(R.id.ivAvatar)
        tvMemberName = findViewById(R.id.tvMemberName)
        ivEdit = findViewById(R.id.ivEdit)
        tvAccount = findViewById(R.id.tvAccount)
        tvRole = findViewById(R.id.tvRole)
        layoutFamilyIdentity = findViewById(R.id.layoutFamilyIdentity)
        layoutPermissionSettings = findViewById(R.id.layoutPermissionSettings)
        tvDelete = findViewById(R.id.tvDelete)

        Glide.with(this)
            .load(familyMember.imageUrl)
            .error(R.mipmap.personalhead)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivAvatar)
        tvMemberName.text = familyMember.nickName
        tvAccount.text = familyMember.userAccount

        // A master member gets neither permission settings nor delete; only the else branch wires
        // the click listeners.
        if (familyMember.isMaster == 1) {
            //群主
            tvRole.text = getString(R.string.device_family_owner)
            //隐藏权限设置和删除
            layoutPermissionSettings.visibility = View.GONE
            tvDelete.visibility = View.GONE
        } else {
            //普通成员
            tvRole.text = getString(R.string.device_family_member)
            //显示权限设置
            layoutPermissionSettings.visibility = View.VISIBLE
            //如果是群主
            if (isMineOwner) {
                // The icon is only ever shown here, never hidden, so its default visibility comes
                // from the layout; the click listener below is attached either way.
                ivEdit.visibility = View.VISIBLE
            }
            tvDelete.visibility = View.VISIBLE

            ivEdit.setOnClickListener { showModifyDialog(tvMemberName.text.toString()) }
            layoutPermissionSettings.setOnClickListener {
                val intent = Intent(this, PermissionSettingsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("userId", familyMember.userId)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            tvDelete.setOnClickListener { showDeleteDialog() }
        }

        // A joinStatus of 2 overrides the rows set above: the account is replaced by a waiting
        // label and the delete button becomes "revoke invitation". The same value picks the call
        // in showDeleteDialog.
        if (familyMember.joinStatus == 2) {
            //等待加入状态
            tvAccount.text = getString(R.string.device_family_member_waiting_join)
            layoutFamilyIdentity.visibility = View.GONE
            layoutPermissionSettings.visibility = View.GONE
            tvDelete.text = getString(R.string.device_family_member_revoke_invitation)
        }

        val family = Preference.getPreference().operatingFamily
        // With no operating family the screen closes before any observer is registered.
        if (family == null) {
            finish()
            return
        }
        //假如不是自己的家庭，不允许删除
        if (!family.isOwner) {
            layoutPermissionSettings.visibility = View.GONE
            tvDelete.visibility = View.GONE
        }

        // Observed with this activity as lifecycle owner, so results arriving after it is
        // destroyed are not delivered here.
        familyViewModel.isUpdateNicknameSuccess().observe(this) { isSuccess ->
            if (isSuccess) {
                CommonUtils.showToast(R.string.toast_modify_success)
                // The guard keeps the label when nickname was never set, for example a success
                // that this screen did not trigger.
                if (!TextUtils.isEmpty(nickname)) {
                    tvMemberName.text = nickname
                }
                RxBus.getInstance().post(RxEvent.RefreshFamilyMember(true))
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }

        familyViewModel.isDeleteMemberSuccess().observe(this) { isSuccess ->
            if (isSuccess) {
                RxBus.getInstance().post(RxEvent.RefreshFamilyMember(true))
                finish()
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }
    }

    private fun showModifyDialog(name: String) {
        modifyDialog = CommonUtils.showModifyDlg(
            this,
            getString(R.string.device_family_member_nickname),
            name,
            getString(R.string.com_ok),
            { dialog, i ->
                nickname = modifyDialog.message
                // An empty name keeps the dialog open with a toast; only a non-empty one dismisses
                // it and sends the update.
                if (TextUtils.isEmpty(nickname)) {
                    showToast(getString(R.string.toast_member_nickname_cant_empty))
                } else {
                    dialog.dismiss()
                    familyViewModel.updateFamilyMemberNickname(nickname, familyMember)
                }
            },
            getString(R.string.com_cancel),
            { dialog, i ->
                dialog.dismiss()
            },
            true
        )
        // Input is capped at 20 characters.
        modifyDialog.setMaxLens(20)
    }

    private fun showDeleteDialog() {
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            getString(R.string.toast_delete_family_member),
            getString(R.string.com_ok),
            { dialog, i ->
                dialog.dismiss()
                // A pending invite (joinStatus 2) is revoked rather than deleted.
                if (familyMember.joinStatus == 2) {
                    familyViewModel.revokeMemberInvitation(familyMember)
                } else {
                    familyViewModel.deleteMember(familyMember)
                }
            },
            getString(R.string.com_cancel),
            { dialog, i ->
                dialog.dismiss()
            },
            true
        )
    }
}
