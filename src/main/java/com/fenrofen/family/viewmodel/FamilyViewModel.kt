/*
 * Backs the family and room screens. Each operation calls the SDK user singleton and reports
 * through live data, posting true or false for success or failure. The current family comes from
 * Preference, whose operatingFamily id scopes the member, room and permission calls, and several
 * successes also update that cached family. Reading familyList or familyMemberList starts a fresh
 * request on every access and returns live data that fills in later. Room edits run as a chain of
 * up to three SDK calls, each started only after the one before it succeeds.
 */
package com.fenrofen.family.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DevicePermission
import com.fenrofen.sdk.bean.FamilyMember
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.callback.IFamilyListCallback
import com.fenrofen.sdk.callback.IFamilyMemberListCallback
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.IStringResultCallback

class FamilyViewModel : ViewModel() {

    private val familyListData = MutableLiveData<MutableList<FenrofenFamily>>()
    private val familyMemberData = MutableLiveData<MutableList<FamilyMember>>()
    private val operatingFamilyData = MutableLiveData<FenrofenFamily?>()
    private val roomListManagerData = MutableLiveData<MutableList<FenrofenRoom>?>()
    private val modifyPermissionSuccess = MutableLiveData<Boolean>()
    private val updateNicknameSuccess = MutableLiveData<Boolean>()
    private val deleteMemberSuccess = MutableLiveData<Boolean>()

    val isUpdateFamilySuccess = MutableLiveData<Boolean>()
    val isDeleteFamilySuccess = MutableLiveData<Boolean>()
    val roomListCreate = MutableLiveData<MutableList<FenrofenRoom>>(mutableListOf())
    val operatingRoom = MutableLiveData<FenrofenRoom?>()

    /**
     * Read again on every call, so a change to the operating family in Preference affects the next
     * request.
     */
    private fun familyId(): String = Preference.getPreference().operatingFamily?.familyId ?: ""

    /**
     * Posts true and then runs the optional follow-up on success; a failure posts false and skips
     * the follow-up. postValue allows the SDK to call back from any thread.
     */
    private fun result(data: MutableLiveData<Boolean>, then: (() -> Unit)? = null) = object : IResultCallback {
        override fun onSuccess() {
            data.postValue(true)
            then?.invoke()
        }

        override fun onError(code: Int, error: String?) = data.postValue(false)
    }

    /**
     * Works like result for SDK calls whose success carries a string, which is ignored.
     */
    private fun stringResult(data: MutableLiveData<Boolean>, then: (() -> Unit)? = null) = object : IStringResultCallback {
        override fun onSuccess(result: String?) {
            data.postValue(true)
            then?.invoke()
        }

        override fun onError(errorCode: Int, errorMsg: String?) = data.postValue(false)
    }

    /**
     * Each read starts a new request. On success the list is cached in Preference and posted, with
     * null turned into an empty list; errors post nothing, so observers keep the last value.
     */
    val familyList: LiveData<MutableList<FenrofenFamily>>
        get() {
            FenrofenUser.getInstance().getFamilyList(object : IFamilyListCallback {
                override fun onSuccess(familyList: MutableList<FenrofenFamily>?) {
                    Preference.getPreference().cacheFamilyList = familyList ?: mutableListOf()
                    familyListData.postValue(familyList ?: mutableListOf())
                }

                override fun onError(errorCode: Int, errorMsg: String?) {}
            })
            return familyListData
        }

    val familyMemberList: LiveData<MutableList<FamilyMember>>
        get() {
            // Requests the members of the current operating family on every read; errors leave the
            // data unchanged.
            FenrofenUser.getInstance().getFamilyMemberList(familyId(), object : IFamilyMemberListCallback {
                override fun onSuccess(memberList: MutableList<FamilyMember>?) {
                    familyMemberData.postValue(memberList ?: mutableListOf())
                }

                override fun onError(code: Int, error: String?) {}
            })
            return familyMemberData
        }

    val operatingFamily: LiveData<FenrofenFamily?>
        get() {
            // Sets value directly, so this getter must be read on the main thread.
            operatingFamilyData.value = Preference.getPreference().operatingFamily
            return operatingFamilyData
        }

    fun isModifyPermissionSuccess(): LiveData<Boolean> = modifyPermissionSuccess

    fun isUpdateNicknameSuccess(): LiveData<Boolean> = updateNicknameSuccess

    fun isDeleteMemberSuccess(): LiveData<Boolean> = deleteMemberSuccess

    fun createFamily(name: String, location: String, rooms: List<FenrofenRoom>): LiveData<Boolean> {
        // Each call returns its own live data, so an observer sees only the outcome of this
        // create.
        val data = MutableLiveData<Boolean>()
        FenrofenUser.getInstance().createFamily(name, location, rooms, stringResult(data) {
            // The home tab reloads its family list from the server, so the new family shows there.
            RxBus.getInstance().post(RxEvent.RefreshDevices(true))
        })
        return data
    }

    fun updateRoomListCreate(roomList: MutableList<FenrofenRoom>) {
        roomListCreate.value = roomList
    }

    fun updateFamily(familyId: String, familyName: String, location: String) {
        // On success the cached operating family, if one is set, takes the new name and location
        // and is posted again.
        FenrofenUser.getInstance().updateFamily(familyId, familyName, location, stringResult(isUpdateFamilySuccess) {
            Preference.getPreference().operatingFamily?.let {
                it.familyName = familyName
                it.location = location
                operatingFamilyData.postValue(it)
            }
        })
    }

    fun deleteFamily(familyId: String) {
        FenrofenUser.getInstance().deleteFamily(familyId, stringResult(isDeleteFamilySuccess))
    }

    fun leaveFamily(member: FamilyMember) {
        // Reports through isDeleteFamilySuccess, the same data deleteFamily uses, so both outcomes
        // look alike to its observers.
        FenrofenUser.getInstance().leaveFamily(familyId(), result(isDeleteFamilySuccess))
    }

    fun updateFamilyMemberNickname(nickname: String, member: FamilyMember) {
        FenrofenUser.getInstance().updateFamilyMemberNickname(familyId(), member.userId, "", nickname, stringResult(updateNicknameSuccess))
    }

    fun revokeMemberInvitation(member: FamilyMember) {
        // Revoking an invitation and removing a member both report through deleteMemberSuccess.
        FenrofenUser.getInstance().revokeMemberInvitation(familyId(), member.userId, result(deleteMemberSuccess))
    }

    fun deleteMember(member: FamilyMember) {
        FenrofenUser.getInstance().removeMemberFromFamily(familyId(), member.userId, stringResult(deleteMemberSuccess))
    }

    fun modifyMemberDevicePermission(userId: String, permissions: List<DevicePermission>) {
        FenrofenUser.getInstance().modifyMemberDevicePermission(familyId(), userId, permissions, result(modifyPermissionSuccess))
    }

    fun getRoomListManager(): LiveData<MutableList<FenrofenRoom>?> {
        FenrofenUser.getInstance().getFamilyList(object : IFamilyListCallback {
            override fun onSuccess(familyList: MutableList<FenrofenFamily>?) {
                // Finds the operating family in the fresh list and caches it again, so Preference
                // holds its latest rooms. If the family is missing or the list is null, null is
                // posted, as it is on error.
                val family = familyList?.firstOrNull { it.familyId == familyId() }
                family?.let { Preference.getPreference().operatingFamily = it }
                roomListManagerData.postValue(family?.roomList?.toMutableList())
            }

            override fun onError(errorCode: Int, errorMsg: String?) = roomListManagerData.postValue(null)
        })
        return roomListManagerData
    }

    fun updateRoomListManager(room: FenrofenRoom, roomList: MutableList<FenrofenRoom>) {
        // Applies the list locally only, in the cache and the live data, with no server call;
        // setting value requires the main thread.
        Preference.getPreference().operatingFamily?.roomList = roomList
        roomListManagerData.value = roomList
    }

    fun deleteRoom(roomList: List<FenrofenRoom>) {
        // Deletes by room id and, on success, reloads the room list from the server so the deleted
        // rooms drop out; a failure posts null.
        FenrofenUser.getInstance().deleteRoom(familyId(), roomList.map { it.roomId }, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                getRoomListManager()
            }

            override fun onError(errorCode: Int, errorMsg: String?) = roomListManagerData.postValue(null)
        })
    }

    fun modifyDeviceFromRoom(name: String, addDevices: List<CameraInfo>, removeDevices: List<CameraInfo>) {
        val room = Preference.getPreference().operatingRoom
        val steps = mutableListOf<(IStringResultCallback) -> Unit>()
        // Queues only the requested changes, in a fixed order: a rename when the name isn't empty,
        // then adding and then removing devices when those lists aren't empty. Each step is handed
        // the callback that continues the chain.
        if (name.isNotEmpty()) steps.add { FenrofenUser.getInstance().updateRoom(familyId(), room.roomId, name, it) }
        if (addDevices.isNotEmpty()) steps.add { FenrofenUser.getInstance().addDeviceToRoom(familyId(), room.roomId, addDevices, it) }
        if (removeDevices.isNotEmpty()) steps.add { FenrofenUser.getInstance().removeDeviceFromRoom(familyId(), room.roomId, removeDevices, it) }
        runSteps(steps, room, name)
    }

    private fun runSteps(steps: MutableList<(IStringResultCallback) -> Unit>, room: FenrofenRoom, name: String) {
        // Once every step is done, the new name is applied to the local room and the room is
        // posted; with no steps at all it is posted unchanged at once. For example, a rename plus
        // an add runs updateRoom, then addDeviceToRoom, then posts the room.
        if (steps.isEmpty()) {
            if (name.isNotEmpty()) room.roomName = name
            operatingRoom.postValue(room)
            return
        }
        // Takes the first step off the shared list, so each success moves the chain one step on.
        // Any failure posts null and the remaining steps never run.
        steps.removeAt(0).invoke(object : IStringResultCallback {
            override fun onSuccess(result: String?) = runSteps(steps, room, name)
            override fun onError(errorCode: Int, errorMsg: String?) = operatingRoom.postValue(null)
        })
    }
}
