/*
 * Lists the data points of the device stored in SceneHelper.homeDevice so that one can be chosen
 * as a scene condition. The rows come from getDeviceConditionOperationList. Tapping a row stores
 * its TaskListBean in SceneHelper.taskListBean and opens SceneDeviceStatusActivity for the same
 * device. homeDevice must be set before this screen starts.
 */
package com.fenrofen.scene.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.scene.adapter.SceneTaskListAdapter
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneDeviceConditionBinding
import com.fenrofen.scene.model.DpTaskListBeanEx
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.TaskListBean

class SceneDeviceConditionActivity : BaseNoActionBarActivity() {

    private lateinit var binding: ActivitySceneDeviceConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneDeviceConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionbar.ivBack.setOnClickListener { finish() }
        // finish returns Unit, so with no device the screen closes and onCreate stops here; the
        // back button still works because its listener was set above.
        val device = SceneHelper.homeDevice ?: return finish()
        binding.actionbar.tvTitle.text = device.cameraInfo?.deviceName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A device with a null id is queried with an empty string.
        ISceneDataModelImpl.getDeviceConditionOperationList(device.deviceID ?: "", object : ISceneResultCallback<List<TaskListBean>> {
            override fun onSuccess(result: List<TaskListBean>?) {
                // A null result shows an empty list, and each bean is wrapped in DpTaskListBeanEx
                // for the adapter.
                binding.recyclerView.adapter = SceneTaskListAdapter((result ?: emptyList()).map { DpTaskListBeanEx(it) },
                    this@SceneDeviceConditionActivity, true) {
                    SceneHelper.taskListBean = it.taskListBean
                    SceneDeviceStatusActivity.start(this@SceneDeviceConditionActivity, device)
                }
            }

            override fun onError(errorCode: String, errorMsg: String) {
                // On failure no adapter is set, so the list stays blank beside the toast.
                showToast(errorMsg)
            }
        })
    }
}
