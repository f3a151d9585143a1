/*
 * Shows where a camera sits: the Wi-Fi name from the cached device params, and the family whose
 * rooms list the camera passed in the "cameraInfo" extra. The family is found by scanning the
 * family list cached in Preference, both on start and whenever an RxBus RefreshFamilyManager event
 * arrives. That subscription lives from initView until onDestroy disposes it. Tapping the room row
 * opens DeviceAssignmentActivity with the camera and the ids of the matched family and room.
 * getFamilyList fetches the families from the SDK, fills in default names through checkName,
 * writes them to the cache and redraws the row.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.callback.IFamilyListCallback
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import io.reactivex.disposables.Disposable
import java.io.Serializable

class LocationManagerActivity : BaseActivity() {

    private lateinit var mTvWifiName : TextView
    private lateinit var mLayoutWifiName : LinearLayout
    private lateinit var mTvRoom : TextView
    private lateinit var mTvRoomName : TextView
    private lateinit var mLayoutRoomName : LinearLayout
    /**
     * Family and room that contain the camera after the last setUiData call; they feed the ids
     * sent to DeviceAssignmentActivity.
     */
    var fenrofenFamily: FenrofenFamily? = null
    var fenrofenRoom: FenrofenRoom? = null
    private lateinit var getRefreshDisposable: Disposable
    var cameraInfo: CameraInfo? = null
    val cameraInfoList: MutableList<CameraInfo>   = java.util.ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_manager)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(resources.getString(R.string.com_camera_setting_location_management))
        mTvWifiName = findViewById(R.id.tv_wifi_name)
        mLayoutWifiName = findViewById(R.id.layout_wifi_name)
        mTvRoom = findViewById(R.id.tv_room)
        mTvRoomName = findViewById(R.id.tv_room_name)
        mLayoutRoomName = findViewById(R.id.layout_room_name)
        val b = intent.extras
        // Has to be set before initData, because setUiData compares each room device against this
        // camera's deviceID.
        cameraInfo = b?.getSerializable("cameraInfo") as CameraInfo?
        initData()
        // Each refresh event only rescans the cached family list; it does not call getFamilyList.
        getRefreshDisposable = RxBus.getInstance().toObservable(
            RxEvent.RefreshFamilyManager::class.java,
        ).subscribe { o ->
            Logger.i("TAG", "subscribeEvent: 刷新成功")
            getRoomData()
        }
    }

    override fun initData() {
        super.initData()
        // Without cached params the method returns here, so the room row is neither filled nor
        // given a click listener.
        val params = getCacheDeviceParams() ?: return
        val netMode = params.netMode
        // The Wi-Fi row stays visible only when netMode is 0 and the Wi-Fi name is non-empty. For
        // example, netMode 0 with an empty name is hidden again by the check below.
        if (netMode != 0) {
            mLayoutWifiName.visibility = View.GONE
        } else {
            mLayoutWifiName.visibility = View.VISIBLE
        }
        mTvWifiName.text = params.wifiName
        if (TextUtils.isEmpty(params.wifiName)) {
            mLayoutWifiName.visibility = View.GONE
        }
        getRoomData()
        mLayoutRoomName.setOnClickListener {
            val intent = Intent(this, DeviceAssignmentActivity::class.java)
            val bundle = Bundle()
            // The list goes out as the single "cameraInfo" extra. Each click refills the same
            // list.
            cameraInfoList.clear()
            // Throws when the activity was started without a "cameraInfo" extra.
            cameraInfoList.add(cameraInfo!!)

            bundle.putSerializable("cameraInfo", cameraInfoList as Serializable)
            // When no family or room matched, the ids go out as empty strings rather than being
            // left out.
            if (fenrofenFamily != null) {
                bundle.putString("currentFamilyId", fenrofenFamily?.familyId)
            } else {
                bundle.putString("currentFamilyId", "")
            }
            if (fenrofenRoom != null) {
                bundle.putString("currentRoomId", fenrofenRoom?.roomId)
            } else {
                bundle.putString("currentRoomId", "")
            }
            intent.putExtras(bundle)
            startActivity(intent)

        }
    }

    override fun onDestroy() {
        getRefreshDisposable.dispose()
        super.onDestroy()
    }

    private fun getRoomData() {
        // Reads only the local cache, so the row reflects whatever getFamilyList or other code
        // last stored there.
        val cacheFamilyList = Preference.getPreference().cacheFamilyList
        setUiData(cacheFamilyList)
    }

    /**
     * The break only leaves the device loop, so when a device appears in several rooms the last
     * match wins. With no match, fenrofenFamily and fenrofenRoom are null, and the row shows the
     * no-location text.
     */
    fun setUiData(cacheFamilyList: List<FenrofenFamily>) {
        this.fenrofenFamily = null
        this.fenrofenRoom = null
        for (mearifamily in cacheFamilyList) {
            val fenrofenRoomList = mearifamily.roomList
            for (fenrofenRoom in fenrofenRoomList) {
                val fenrofenDevicesList = fenrofenRoom.roomDeviceList
                for (info in fenrofenDevicesList) {
                    val deviceID = info.deviceID
                    if (deviceID == this.cameraInfo?.deviceID) {
                        this.fenrofenFamily = mearifamily
                        this.fenrofenRoom = fenrofenRoom
                        break
                    }
                }
            }
        }
        if (this.fenrofenFamily != null) {
            // The row shows the family name, not the room name, under the com_family label set
            // below.
            mTvRoomName.text = fenrofenFamily?.familyName
        } else {
            mTvRoomName.text =
                (resources.getString(R.string.com_device_no_location))
        }

        mTvRoom.setText(getString(R.string.com_family))

    }

    fun getCacheDeviceParams(): DeviceParams? {
        // Taken from the FenrofenUser singleton's cache, without a network request.
        return FenrofenUser.getInstance().cachedDeviceParams
    }

    fun getFamilyList() {
        // Loading is dismissed in both callbacks. An empty list or an error leaves the cache and
        // the row unchanged.
        showLoading()
        FenrofenUser.getInstance().getFamilyList(object : IFamilyListCallback {
            override fun onSuccess(familyList: List<FenrofenFamily>) {
                dismissLoading()
                if (familyList.isEmpty()) {
                    return
                }
                // Fill in default names for unnamed families and rooms
                val familyList1 = checkName(familyList)
                // The renamed list replaces the cache before the row is redrawn, so later refresh
                // events see the default names.
                Preference.getPreference().cacheFamilyList=familyList1
                setUiData(familyList1)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
            }
        })
    }

    /**
     * Edits the families and rooms in place and returns the same list instance.
     */
    fun checkName(familyList: List<FenrofenFamily>): List<FenrofenFamily> {
        if (familyList.size > 0) {
            for (family in familyList) {
                var name = family.familyName
                if (TextUtils.isEmpty(name)) {
                    name = ""
                    // The prefix is always empty, so the template is formatted with the family's
                    // userName, or with the current user's nickname when that is empty.
                    val nameTemplate = resources.getString(R.string.device_home_default_name_android)
                    if (TextUtils.isEmpty(family.userName)) {
                        name = String.format(
                            name + nameTemplate, FenrofenUser.getInstance().userInfo.nickName,
                        )
                    } else {
                        name = String.format(name + nameTemplate, family.userName)
                    }
                }
                // Families that already have a name get it written back unchanged.
                family.familyName = name
                if (family.roomList != null && family.roomList.size > 0) {
                    for (room in family.roomList) {
                        var roomName = room.roomName
                        if (TextUtils.isEmpty(roomName)) {
                            val target = room.roomTarget
                            // Only roomTarget values 1 to 4 get a default name. Any other value
                            // writes the original empty name back.
                            when (target) {
                                1 -> roomName = resources.getString(R.string.com_device_living_room)
                                2 -> roomName = resources.getString(R.string.device_home_bedroom)
                                3 -> roomName = resources.getString(R.string.device_home_door)
                                4 -> roomName = resources.getString(R.string.device_home_backyard)
                            }
                            room.roomName = roomName
                        }
                    }
                }
            }
        }
        return familyList
    }
}
