/*
 * Lets the user assign the cameras passed in the launching intent to a room of one of the families
 * they own. The family list comes from FenrofenUser; owned families get default family and room
 * names and feed both a selectable list and a pager with one DeviceAssignmentFragment per family.
 * currentItem ties the list row, the pager page and the chosen family and room ids together. The
 * chosen ids are written to MMKV, and the confirm button reads them back from MMKV to call
 * addDeviceToRoom. setOnListener must run before the first load, because the load callback uses
 * the adapter it creates.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.family.activity.CreateFamilyActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.callback.IFamilyListCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.DeviceAssignment2Adapter
import com.dormelin.weeye.view.fragment.DeviceAssignmentFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class DeviceAssignmentActivity : BaseActivity() {
    private lateinit var mMagicIndicator: MagicIndicator
    private lateinit var tvFamilyTitle: TextView
    private lateinit var mViewPager: ViewPager
    private lateinit var adapter: DeviceAssignment2Adapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds only owned families after checkName. Each load clears and refills this same list
     * object before adapter.notifyDataSetChanged is called.
     */
    private var allFenrofenFamilies: MutableList<FenrofenFamily> = ArrayList()
    /**
     * One fragment per entry of allFenrofenFamilies, in the same order. It is cleared and rebuilt
     * on every successful non-empty load.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * False until the first successful non-empty load. It then makes onResume reload, and it
     * changes how the load picks the selected page and how errors are handled.
     */
    private var isRefresh = false
    /**
     * Read from the intent extras. When it is 1, a successful assignment returns a needClose
     * result to the caller.
     */
    private var type: Int = 0
    /**
     * The cameras to assign, sent as one batch by addDeviceToRoom.
     */
    var cameraInfoList: MutableList<CameraInfo> = ArrayList()
    //当前家庭ID
    private var currentFamilyId: String = ""
    //房间ID
    private var currentRoomId: String = ""
    /**
     * Index into allFenrofenFamilies of the selected family. The list row, the ViewPager page and the
     * stored ids all follow it.
     */
    private var currentItem = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_assignment)
        initView()
    }

    /**
     * The listeners and the family list adapter are set up before initData starts the first fetch.
     */
    override fun initView() {
        super.initView()
        super.setTitle(resources.getString(R.string.device_family_device_allocation_management))
        mMagicIndicator = findViewById(R.id.magic_indicator)
        mViewPager = findViewById(R.id.view_pager)
        tvFamilyTitle = findViewById(R.id.tv_family_title)
        recyclerView = findViewById(R.id.recyclerView)
        // The right-hand title text acts as the confirm button that assigns the cameras.
        rightText?.visibility = View.VISIBLE
        rightText?.text = resources.getString(R.string.com_ok)
        rightText?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        rightText?.textSize = 18f
        rightText?.setTypeface(Typeface.DEFAULT_BOLD)
        // The tab strip is hidden: the family list is what the user picks a family from, and the
        // pager below it shows the chosen family's rooms.
        mMagicIndicator.visibility = View.GONE
        mViewPager.visibility = View.VISIBLE
        tvFamilyTitle.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        setOnListener()
        initData()
    }

    private fun setOnListener() {
        rightText?.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) addDeviceToRoom()
        }
        // Only currentItem follows a swipe. The MMKV ids and the row check marks change only on a
        // row tap or a reload.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The footer row opens family creation. Once the user returns, onResume reloads the list
        // because isRefresh is by then true.
        adapter = DeviceAssignment2Adapter(allFenrofenFamilies)
        var footView: View = layoutInflater.inflate(R.layout.footer_view_family, null)
        adapter.addFooterView(footView)
        footView.setOnClickListener {
            // The limit counts only owned families, because the list has already been filtered;
            // with 10 or more the user just gets a toast.
            if (allFenrofenFamilies.size < 10) {
                startActivityForResult(
                    Intent(this, CreateFamilyActivity::class.java),
                    1001
                )
            } else {
                showToast(getString(com.fenrofen.family.R.string.toast_create_family_most))
            }

        }
        if (allFenrofenFamilies.size > 0) {
            (0 until allFenrofenFamilies.size).forEach { i ->
                if (allFenrofenFamilies[i].familyId == currentFamilyId) {
                    currentItem = i
                }
            }
        }
        // A tap clears every check flag and marks the tapped row, moves the pager to that page and
        // stores the new ids in MMKV.
        adapter.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener<FenrofenFamily> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<FenrofenFamily, *>?,
                    view: View,
                    position: Int
                ) {
                    allFenrofenFamilies.forEach {
                        it.check = false
                    }
                    currentItem = position
                    mViewPager.currentItem = position
                    allFenrofenFamilies[position].check = true
                    adapter?.notifyDataSetChanged()
                    currentFamilyId = allFenrofenFamilies[position].familyId
                    // The first room of the tapped family becomes the target room. A family with a
                    // null or empty roomList gives an empty id, so confirming then shows the
                    // select-room toast.
                    currentRoomId = allFenrofenFamilies[position].roomList?.firstOrNull()?.roomId ?: ""
                    MMKVUtil.setDeviceAssignmentFamilyId(currentFamilyId)
                    MMKVUtil.setDeviceAssignmentRoomId(currentRoomId)
                }
            }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /**
     * The extras must be present and must carry a cameraInfo list; otherwise the non-null
     * assertions or the cast throw.
     */
    override fun initData() {
        cameraInfoList =
            intent.extras!!.getSerializable("cameraInfo") as MutableList<CameraInfo>
        currentFamilyId =
            intent.extras!!.getString("currentFamilyId", "")
        currentRoomId =
            intent.extras!!.getString("currentRoomId", "")
        type =
            intent.extras?.getInt("type", 0)!!
        // Without a family id in the intent, the stored current family is preselected, if there is
        // one.
        if (currentFamilyId.isEmpty()) {
            val currentFamily = Preference.getPreference().currentFamily
            if (currentFamily != null) {
                currentFamilyId = currentFamily.familyId
            }
        }

        getFamilyList()
    }

    /**
     * The first onResume finds isRefresh false, so no second fetch runs beside the one started
     * from initData.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            getFamilyList()
        }
    }

    /**
     * The list, fragments, pager and navigator are rebuilt on every successful non-empty result.
     * After that the selected family's ids and its check mark are applied.
     */
    private fun getFamilyList() {
        showLoading()
        FenrofenUser.getInstance().getFamilyList(object : IFamilyListCallback {
            override fun onSuccess(familyList: List<FenrofenFamily>) {
                dismissLoading()
                // An empty result leaves the previous lists, pager and MMKV ids untouched, and
                // isRefresh keeps its value.
                if (familyList.isEmpty()) return
                allFenrofenFamilies.clear()
                allFenrofenFamilies.addAll(checkName(familyList))
                fragmentList.clear()
                // On a reload currentItem keeps its old index instead of being looked up by family
                // id again. The RefreshDevices event is also posted.
                if (isRefresh) {
                    (0 until allFenrofenFamilies.size).forEach {
                        val fragment =
                            DeviceAssignmentFragment.newInstance(allFenrofenFamilies[it])
                        fragmentList.add(fragment)

                    }
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                } else {
                    (0 until allFenrofenFamilies.size).forEach { i ->
                        if (allFenrofenFamilies[i].familyId == currentFamilyId) {
                            currentItem = i
                        }
                        val fragment = DeviceAssignmentFragment.newInstance(
                            allFenrofenFamilies[i]
                        )

                        fragmentList.add(fragment)
                    }
                    // Set only here, so only a successful non-empty first load switches later
                    // loads to the refresh branch.
                    isRefresh = true
                }
                // A new adapter over the rebuilt fragment list replaces the pager's previous one.
                val pagerAdapter =
                    TabPagerAdapter(supportFragmentManager, fragmentList)
                mViewPager.adapter = pagerAdapter
                initMagicIndicator1()
                // Keeps the index in range when the list has shrunk; for example, index 2 after a
                // reload that leaves two families becomes 0.
                if (currentItem >= allFenrofenFamilies.size) currentItem = 0
                mViewPager.currentItem = currentItem
                // The owner filter can leave no family, so the ids fall back to empty then. The
                // selected family's ids are written to MMKV so that confirming works without
                // tapping a row.
                currentFamilyId = allFenrofenFamilies.getOrNull(currentItem)?.familyId ?: ""
                currentRoomId =
                    allFenrofenFamilies.getOrNull(currentItem)?.roomList?.firstOrNull()?.roomId ?: ""
                MMKVUtil.setDeviceAssignmentRoomId(currentRoomId)

                MMKVUtil.setDeviceAssignmentFamilyId(currentFamilyId)
                // Guards the indexing when the owner filter left no family.
                if (allFenrofenFamilies.size > 0) {
                    allFenrofenFamilies[currentItem].check = true
                }
                adapter.notifyDataSetChanged()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                showToast(errorMsg)
                // Only a failing first load clears the stored ids. Confirming then asks the user
                // to choose a family instead of reusing ids left in MMKV.
                if (!isRefresh) {
                    MMKVUtil.setDeviceAssignmentFamilyId("")
                    MMKVUtil.setDeviceAssignmentRoomId("")
                }
            }

        })
    }

    /**
     * Mutates the given FenrofenFamily objects in place and returns only those with isOwner set. For
     * example, owned families A and C out of A, B, C give [A, C].
     */
    private fun checkName(familyList: List<FenrofenFamily>): MutableList<FenrofenFamily> {
        var newFamilyList = mutableListOf<FenrofenFamily>()
        if (familyList.isNotEmpty()) {
            (familyList.indices).forEach { fi ->
                if (familyList[fi].isOwner) {
                    var familyName = familyList[fi].familyName
                    // A missing family name is filled from a format string, with the family's
                    // userName or, if that is empty, the signed-in user's nickName.
                    if (TextUtils.isEmpty(familyName)) {
                        val appendName =
                            resources.getString(R.string.device_home_default_name_android)
                        familyName =
                            if (TextUtils.isEmpty(familyList[fi].userName)) {
                                ("" + appendName).format(FenrofenUser.getInstance().userInfo.nickName)
                            } else {
                                ("" + appendName).format(familyList[fi].userName)
                            }
                    }
                    familyList[fi].familyName = familyName
                    //room name为空时根据roomtarget(0x01:客厅 0x02:卧室 0x03:门口 0x04:后院)
                    if (familyList[fi].roomList != null && familyList[fi].roomList.size > 0) {
                        (familyList[fi].roomList.indices).forEach { ri ->
                            var roomName = familyList[fi].roomList[ri].roomName
                            // Only empty room names are replaced. Targets 1 to 4 pick a localized
                            // name; any other target writes the empty name back unchanged.
                            if (TextUtils.isEmpty(roomName)) {
                                val roomTarget = familyList[fi].roomList[ri].roomTarget
                                when (roomTarget) {
                                    1 -> roomName =
                                        resources.getString(R.string.com_device_living_room)
                                    2 -> roomName =
                                        resources.getString(R.string.device_home_bedroom)
                                    3 -> roomName = resources.getString(R.string.device_home_door)
                                    4 -> roomName =
                                        resources.getString(R.string.device_home_backyard)
                                }
                                familyList[fi].roomList[ri].roomName = roomName
                            }
                        }
                    }
                    // Families that are not owned are left unchanged and are dropped from the
                    // result.
                    newFamilyList.add(familyList[fi])
                }
            }
        }
        return newFamilyList
    }

    //顶部分类的导航
    private fun initMagicIndicator1() {
        // The navigator reads allFenrofenFamilies when it counts and titles its tabs. It is bound
        // to the pager, so it follows page changes even while the strip stays hidden.
        var commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return allFenrofenFamilies.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = allFenrofenFamilies[index].familyName
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.color_device_assign_normal)
                simplePagerTitleView.selectedColor =
                    resources.getColor(R.color.color_device_assign_selected)
                simplePagerTitleView.textSize = 16f
                // A title tap moves the indicator and the pager to that index, but does not change
                // the stored ids.
                simplePagerTitleView.setOnClickListener {
                    mMagicIndicator.onPageSelected(index)
                    mViewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.yOffset =
                    UIUtil.dip2px(context, 10.0).toFloat()
                indicator.setColors(resources.getColor(R.color.colorPrimary))
                return indicator
            }
        }
        mMagicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mMagicIndicator, mViewPager)
    }

    /**
     * Serves pages straight from the list it is given; a null FragmentManager fails at the
     * assertion.
     */
    class TabPagerAdapter(fm: FragmentManager?, private val fragment_list: List<Fragment>) :
        FragmentStatePagerAdapter(fm!!) {
        private var tab_title_list: List<String>? = null
        override fun getItem(position: Int): Fragment {
            return fragment_list[position]
        }

        override fun getCount(): Int {
            return fragment_list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tab_title_list!![position]
        }
    }

    /**
     * 分配设备
     */
    private fun addDeviceToRoom() {
        // The ids are read from MMKV, not from the fields, so the family and room must have been
        // stored by a row tap or a load first.
        if (TextUtils.isEmpty(MMKVUtil.getDeviceAssignmentFamilyId())) {
            showToast(resources.getString(R.string.toast_choose_family))
            return
        }
        if (TextUtils.isEmpty(MMKVUtil.getDeviceAssignmentRoomId())) {
            showToast(resources.getString(R.string.com_device_pleash_select_room))
            return
        }
        showLoading()
        FenrofenUser.getInstance()
            .addDeviceToRoom(MMKVUtil.getDeviceAssignmentFamilyId()
                , MMKVUtil.getDeviceAssignmentRoomId(), cameraInfoList,
                object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        //刷新设备列表
                        RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                        dismissLoading()
                        // The needClose flag goes back only to callers that launched with type 1.
                        // Others just see the activity close.
                        if (type == 1) {
                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putBoolean("needClose", true)
                            intent.putExtras(bundle)
                            setResult(RESULT_OK, intent)
                        }
                        // Finishes after any successful assignment, whatever the type.
                        finish()
                    }

                    // On failure the screen stays open with the same selection, so the user can
                    // try again.
                    override fun onError(errorCode: Int, errorMsg: String) {
                        dismissLoading()
                        showToast(errorMsg)
                    }
                })
    }
}
