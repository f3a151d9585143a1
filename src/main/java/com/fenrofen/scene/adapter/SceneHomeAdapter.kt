/*
 * Binds a list of scenes into home-screen cards in a RecyclerView and routes each card's switch,
 * tap and long press to ISceneDataModelImpl calls, passing bean.isTuyaScene through. A scene with
 * no conditions is shown as a tap-to-run card with its switch hidden. A scene with conditions
 * shows an auto-execute label and a switch that enables or disables it. One shared ScaleAnimation
 * gives press feedback; when it ends, a tap opens either the editor or SceneActionDialog, and
 * closing that dialog runs the scene. Every result callback casts context to BaseActivity to show
 * a toast, so the adapter must be given such an activity.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bigman.wmzx.customcardview.library.CardView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.wheelview.DensityUtil
import com.fenrofen.scene.R
import com.fenrofen.scene.callback.ISceneEmptyResultCallback
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.view.activity.SceneEditActivity
import com.fenrofen.scene.view.widget.SceneActionDialog
import com.fenrofen.sdk.scene.bean.SceneBean

/**
 * onDeleteListener receives true after a delete succeeds and false after it fails. sceneBeans is
 * read by index during binding, so after replacing it the owner must call a RecyclerView notify
 * method.
 */
class SceneHomeAdapter(
    sceneBeans: List<SceneBean>,
    val context: Context,
    val onDeleteListener: (Boolean) -> Unit
) : RecyclerView.Adapter<SceneHomeAdapter.ViewHolder>() {
    var sceneBeans: List<SceneBean>
    var radius: Int
    /**
     * Shrinks a card to 95% around its centre over 200 ms. One instance is shared by all rows, so
     * each tap replaces the listener left by the previous tap.
     */
    private var animation: ScaleAnimation? = null

    init {
        this.sceneBeans = sceneBeans
        radius = DensityUtil.dip2px(context, 5f)
        animation = ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation!!.setDuration(200)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.item_scene_home, parent, false)
        val switchButton = rootView.findViewById<SwitchButton>(R.id.switch_button)
        // Set once per created holder; recycled holders keep this setting, so binding does not
        // repeat it.
        switchButton.setIsTransparent(true)
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return sceneBeans.size
    }

    /**
     * Holders are recycled, so every listener is attached again here and captures this position's
     * bean, not the bean the holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = sceneBeans[position]
        holder.sceneNameTv.setText(bean.name)
        // displayColor holds hex digits without the leading '#', for example "FF8800" becomes
        // "#FF8800". Color.parseColor throws IllegalArgumentException if the text is not a valid
        // colour.
        if (!bean.displayColor.isNullOrEmpty()) {
            holder.parentView.setCardBackgroundColor(Color.parseColor("#" + bean.displayColor))
        }
        // A null or empty condition list marks a manual scene. The same test decides click
        // handling and the refresh event sent after a delete.
        if (bean.conditions == null || bean.conditions.size == 0) {
            holder.actionTypeTv.setText(R.string.scene_add_tap_run)
            holder.switchButton.visibility = View.GONE
        } else {
            holder.actionTypeTv.setText(R.string.scene_main_auto_execute)
            holder.switchButton.visibility = View.VISIBLE
            holder.switchButton.setChecked(bean.isEnabled)
            // The switch keeps its new position whatever the server answers; onError only shows a
            // failure toast.
            holder.switchButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    //本来为禁用状态，现在点击enable
                    ISceneDataModelImpl.enableScene(bean.id, object :
                        ISceneEmptyResultCallback {
                        override fun onSuccess() {
                            (context as BaseActivity).showToast(R.string.toast_set_success)
                        }

                        override fun onError(code: String, error: String) {
                            (context as BaseActivity).showToast(R.string.toast_fail)
                        }
                    }, bean.isTuyaScene)
                } else {
                    //本来为enable状态，现在点击disable

                    ISceneDataModelImpl.disableScene(bean.id, object :
                        ISceneEmptyResultCallback {
                        override fun onSuccess() {

                            (context as BaseActivity).showToast(R.string.toast_set_success)
                        }

                        override fun onError(code: String, error: String) {

                            (context as BaseActivity).showToast(R.string.toast_fail)
                        }

                    }, bean.isTuyaScene)
                }
            }
        }
        // A null action list counts as zero, so a scene with 3 actions fills 3 into the
        // device-count string.
        val count = if (bean.actions == null) 0 else bean.actions.size
        holder.countDeviceTv.text = String.format(context.getString(R.string.scene_main_device_count), count)
        holder.parentView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // The positive button deletes the scene and the negative one only dismisses. The
                // dialog closes only inside the delete callbacks, so it stays open while the
                // request is in flight.
                CommonUtils.showDlg(
                    context,
                    context.getString(R.string.alert_tips),
                    context.getString(R.string.alert_scene_delete_des),
                    context.getString(R.string.com_ok), { di, position ->
                        run {
                            ISceneDataModelImpl.deleteScene(bean.id, object : ISceneEmptyResultCallback {
                                override fun onSuccess() {
                                    (context as BaseActivity).showToast(R.string.toast_delete_success)
                                    // For a manual scene, RefreshHomeScene(true) is also posted on
                                    // RxBus, so subscribers elsewhere can reload their list of
                                    // tap-to-run scenes.
                                    onDeleteListener.invoke(true)
                                    if (bean.conditions == null || bean.conditions.size == 0) {
                                        RxBus.getInstance().post(RxEvent.RefreshHomeScene(true))
                                    }
                                    di.dismiss()
                                }

                                // The failure toast and dismissal come before
                                // onDeleteListener(false), the reverse of the success order.
                                override fun onError(code: String, error: String) {
                                    (context as BaseActivity).showToast(R.string.toast_fail)
                                    di.dismiss()
                                    onDeleteListener.invoke(false)
                                }

                            }, bean.isTuyaScene)
                        }
                    },
                    context.getString(R.string.com_cancel), { di, position -> di.dismiss() }, true
                )
                // Returning true consumes the long press, so releasing the touch does not also
                // deliver the click handler set below.
                return true
            }
        })

        holder.editIv.setOnClickListener {
            SceneHelper.clearSceneCache()
            SceneEditActivity.start(context, bean)
        }

        // Only manual scenes react to a tap; tapping a card for a scene with conditions does
        // nothing.
        holder.parentView.setOnClickListener {
            if (bean.conditions == null || bean.conditions.size == 0) {
                it.startAnimation(animation)
                // startAnimation only schedules the animation, so this listener is in place before
                // onAnimationEnd fires.
                animation!!.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // A manual scene with no actions cannot run, so the editor opens instead
                        // of the action dialog.
                        if (bean.actions == null || bean.actions.size == 0) {
                            holder.editIv.callOnClick()
                        } else {
                            val dialog =
                                SceneActionDialog(context, bean.actions, bean.name)
                            // The scene runs when the dialog is dismissed, whatever way it is
                            // closed.
                            dialog.setOnDismissListener {
                                // dp is true when any action has actionExecutor "dpIssue"; only
                                // then is the device check below made.
                                val action = bean.actions.find {it.actionExecutor == "dpIssue"}
                                val dp = action != null
                                val deviceOnline = if (dp) {
                                    var noOffline = false
                                    // noOffline becomes true when SceneHelper.deviceList holds any
                                    // non-Tuya device whose iotType is not 3. It also becomes true
                                    // for a non-Tuya iotType-3 device that matches an action's
                                    // entityId and has status 1. For example, a list of only Tuya
                                    // devices leaves it false.
                                    for (actionBean in bean.actions) {
                                        if (noOffline) break
                                        for (device in SceneHelper.deviceList) {
                                            // iotType 3 devices count only when they are the action's device and online
                                            if (!device.isTuyaDevice && device.cameraInfo.iotType != 3) {
                                                noOffline = true
                                                break
                                            } else if (!device.isTuyaDevice && device.deviceID == actionBean.entityId && device.cameraInfo.iotType == 3 && device.cameraInfo.status == 1) {
                                                noOffline = true
                                                break
                                            }
                                        }
                                    }
                                    noOffline
                                } else {
                                    true
                                }
                                // For example, a dpIssue scene whose deviceList has no qualifying
                                // device shows the offline toast and is not executed.
                                if (dp && !deviceOnline) {
                                    (context as BaseActivity).showToast(R.string.scene_main_device_offline)
                                    return@setOnDismissListener
                                }

                                // Runs with no checks when no dpIssue action exists; otherwise
                                // runs only after the device check passed.
                                ISceneDataModelImpl.executeScene(bean.id, object :
                                    ISceneEmptyResultCallback {
                                    override fun onSuccess() {
                                        (context as BaseActivity).showToast(R.string.toast_set_success)
                                    }

                                    override fun onError(code: String, error: String) {
                                        (context as BaseActivity).showToast(R.string.toast_fail)
                                    }
                                }, bean.isTuyaScene)
                            }
                            dialog.show()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
            }
        }
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        var actionTypeTv: TextView
        var sceneNameTv: TextView
        var countDeviceTv: TextView
        var switchButton: SwitchButton
        var parentView: CardView
        var editIv: ImageView
        constructor (itemView: View) : super(itemView) {
            this.actionTypeTv = itemView.findViewById(R.id.type_action)
            this.sceneNameTv = itemView.findViewById(R.id.scene_name)
            this.countDeviceTv = itemView.findViewById(R.id.count_device)
            this.switchButton = itemView.findViewById(R.id.switch_button)
            // item_layout is the CardView that receives the background colour, the press
            // animation, and the click and long-press handlers.
            this.parentView = itemView.findViewById(R.id.item_layout)
            this.editIv = itemView.findViewById(R.id.icon_edit)
        }
    }
}
