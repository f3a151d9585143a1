/*
 * Shows the home devices that can be picked for a scene, fetching either the condition-device list
 * or the task-device list depending on SceneHelper.isDeviceStatus(). Both fetch callbacks pass
 * their result to setAdapter, which either reveals the empty layout or installs
 * SelectDeviceAdapter. Tapping a row checks the same flag again. In device-status mode the chosen
 * device is stored in SceneHelper and SceneDeviceConditionActivity opens; otherwise the device
 * goes to SceneDpTaskActivity.start. The fetched list and the click target match only while that
 * shared SceneHelper flag keeps one value for the life of this screen.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.HomeDevice
import com.fenrofen.scene.R
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneSelectDeviceBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper

class SceneSelectDeviceActivity : BaseActivity() {

    private lateinit var binding : ActivitySceneSelectDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any fetch starts, because the
        // callbacks reach it later through setAdapter.
        binding = ActivitySceneSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindToButterKnife()
        setTitle(getString(R.string.scene_add_operating_device))
        // The layout manager is set before either fetch starts, so the list can render as soon as
        // setAdapter installs an adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The flag is read once here to choose which list to fetch; the row click handler reads it
        // again on its own.
        if(SceneHelper.isDeviceStatus()){
            //得到设备条件的设备列表
            ISceneDataModelImpl.getConditionDevList(object :ISceneResultCallback<List<HomeDevice>>{
                override fun onSuccess(result: List<HomeDevice>?) {
                    setAdapter(result)
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    // On failure the server message is toasted, and passing null routes setAdapter
                    // into its empty-state branch.
                    showToast(errorMsg)
                    setAdapter(null)
                }
            })
        }else{
            ISceneDataModelImpl.getTaskDevList(object :ISceneResultCallback<List<HomeDevice>>{
                override fun onSuccess(result: List<HomeDevice>?) {
                    setAdapter(result)
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                    setAdapter(null)
                }
            })
        }

    }

    private fun setAdapter(list:List<HomeDevice>?){
        // Null and an empty list are handled the same way, so a failed fetch and a fetch that
        // returns zero devices both show layoutEmpty and hide the list.
        if(list.isNullOrEmpty()){
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }else{
            binding.recyclerView.adapter = SelectDeviceAdapter(list as MutableList<HomeDevice>)
        }
    }

    inner class SelectDeviceAdapter(val list: MutableList<HomeDevice>) : RecyclerView.Adapter<SelectDeviceAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var deviceImg: ImageView = itemView.findViewById(R.id.device_img)
            var deviceNameTv: TextView = itemView.findViewById(R.id.device_name)
            var parentView : View = itemView.findViewById(R.id.layout_select_device)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(this@SceneSelectDeviceActivity).inflate(R.layout.item_scene_device_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val device = list[position]
            // Icon and name are filled in only when isTuyaDevice is false, taking deviceIcon and
            // deviceName from cameraInfo; other rows get neither set here.
            if(!device.isTuyaDevice){
                val baseDevice = device.cameraInfo
                Glide.with(this@SceneSelectDeviceActivity).load(baseDevice.deviceIcon)
                    .into(holder.deviceImg)
                holder.deviceNameTv.text = baseDevice.deviceName
            }
            // The listener uses the position captured when the row was bound to pick the device
            // from list.
            holder.parentView.setOnClickListener {
                if(SceneHelper.isDeviceStatus()){
                    // The device is handed over through SceneHelper rather than the Intent, which
                    // carries no extras.
                    SceneHelper.setHomeDevice(list[position])
                    startActivity(Intent(this@SceneSelectDeviceActivity,SceneDeviceConditionActivity::class.java))
                }else{
                    SceneDpTaskActivity.start(this@SceneSelectDeviceActivity,
                        list.get(position)
                    )
                }
            }

        }

        override fun getItemCount(): Int = list.size
    }
}
