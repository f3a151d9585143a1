/*
 * Hosts the timer list for one device. initData copies the serial number and an optional timer
 * list from the intent into ReceptacleTimerViewModel, and initView passes both to a
 * ReceptacleTimerFragment placed in the container. The toolbar's add icon forwards to the
 * fragment. The right-hand text toggles edit mode, storing the state in viewModel.isInEdit and
 * broadcasting EventEdit over RxBus. The fragment decides when that text is visible through its
 * editable callback.
 */
package com.fenrofen.device.receptacle.ui

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleTimerBinding
import com.fenrofen.device.receptacle.event.EventEdit

class ReceptacleTimerActivity :
    BaseViewBindingModelActivity<ActivityReceptacleTimerBinding, ReceptacleTimerViewModel>() {

    /**
     * Set in initView; the toolbar listeners read it only when clicked.
     */
    private lateinit var fragment: ReceptacleTimerFragment

    override fun getViewBinding(): ActivityReceptacleTimerBinding {
        return ActivityReceptacleTimerBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): ReceptacleTimerViewModel {
        val viewModel: ReceptacleTimerViewModel by viewModels()
        return viewModel
    }

    override fun initData() {
        // A missing "snNum" extra throws IllegalArgumentException, since the fragment is built
        // with this serial.
        viewModel.deviceSN = intent?.getStringExtra("snNum")
            ?: throw IllegalArgumentException("no sn!")
        // May be null when no "data" list was passed.
        viewModel.timerList = intent?.getParcelableArrayListExtra("data")
    }

    override fun initView() {
        initTitle()
        initEditBtn()
        fragment = ReceptacleTimerFragment.newInstance(viewModel.deviceSN, viewModel.timerList)
        // Lets the fragment show or hide the edit text as its content changes.
        fragment.setEditableCallback {
            updateEditBtn(it)
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun initTitle() {
        setTitleResId(R.string.timer)
        val color = ContextCompat.getColorStateList(context, R.color.black)

        ivSubmit?.let {
            it.imageTintList = color
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                fragment.toAdd()
            }
        }

        rightText?.let {
            it.setText(R.string.com_edit)
            it.setTextColor(color)
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                showHideEditUI(!viewModel.isInEdit,true)
            }
        }
    }

    private fun initEditBtn() {
        // The edit text stays hidden until the fragment reports it can be edited.
        updateEditBtn(false)
    }



    fun updateEditBtn(isShow: Boolean) {
        if (isShow) {
            rightText?.visibility = View.VISIBLE
        } else {
            rightText?.visibility = View.GONE
        }
    }


    /**
     * With notifyEditState false, only the label and the stored state change and no EventEdit is
     * posted; the toolbar click always passes true.
     */
    fun showHideEditUI(isShow: Boolean,notifyEditState:Boolean) {
        viewModel.isInEdit = isShow
        if (isShow) {
            rightText?.setText(R.string.com_done)
        } else {
            rightText?.setText(R.string.com_edit)
        }
        if(notifyEditState)
        // Only this post depends on notifyEditState.
        RxBus.getInstance().post(EventEdit(isShow))
    }

    override fun onBackClick(view: View?) {
        onBackPressed()
    }
}
