/*
 * Hosts the feeding screen of the live-video view for a pet feeder device. It lists feed records,
 * time-album clips and feeder controls, using the presenter's cameraInfo and cachedDeviceParams. A
 * feed record list merges today's remaining feed plan with alarm messages loaded page by page by
 * AlarmMsgLoader, filtered by the type tab the user picks and the day chosen in a calendar dialog.
 * It also runs pet-call sounds, add-meal and watch-plate commands, desiccant and empty-food
 * banners, and converts time-album clips with FFmpeg on a single background thread. Results from
 * SDK callbacks reach views through mHandler, the loader listener and RxBus events.
 */
package com.dormelin.weeye.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.AiAnalyzeProjectBean
import com.fenrofen.base.entity.app_bean.VlogListBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.StrUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.util.db.AlertMsgDb
import com.fenrofen.base.util.utils.CloudVideoCacheUtil
import com.fenrofen.base.view.PTZRoundView
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.base.view.dialog.FeedAddMealDialogView
import com.fenrofen.base.view.widget.CalendarDialogNew
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedAddMealView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedBellIntercomView
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedRecordVideoView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceAlarmMessage
import com.fenrofen.sdk.bean.PetFeedListData
import com.fenrofen.sdk.bean.PetTodayFeedPlanData
import com.fenrofen.sdk.bean.VoicePetMailInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.http.ResponseData
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.utils.FenrofenFFmpeg
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.FragmentPetFeedBinding
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.device.PetReportActivity
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity
import com.dormelin.weeye.view.activity.setting.DesiccantActivity
import com.dormelin.weeye.view.activity.setting.PetAlbumInfoActivity
import com.dormelin.weeye.view.activity.setting.PetFeedSoundActivity
import com.dormelin.weeye.view.activity.setting.PetVlogActivity
import com.dormelin.weeye.view.adapter.AlertMsgDateAdapter
import com.dormelin.weeye.view.adapter.PetRecordInfoAdapter
import com.dormelin.weeye.view.adapter.PetRecordTypeAdapter
import com.dormelin.weeye.view.adapter.PetSoundListSelectAdapter
import com.dormelin.weeye.view.adapter.PetTimeAlbumAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONException

class PetFeedFragment : LiveFragment() {

    companion object {
        /**
         * Keeps the presenter on the instance itself, not in the Bundle, so a fragment recreated
         * from saved state comes back without it. Only the play mode is stored as the "type"
         * argument, and onCreateView reads it back.
         */
        fun newInstance(presenter: SingleVideoPlayPresenter,type:Int): PetFeedFragment{
            val fragment = PetFeedFragment()
            fragment.presenter = presenter
            val bundle = Bundle()
            bundle.putSerializable("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var binding:FragmentPetFeedBinding
    private var petRecordInfoAdapter:PetRecordInfoAdapter?=null
    private var petRecordTypeAdapter:PetRecordTypeAdapter?=null
    private var petSoundListSelectAdapter:PetSoundListSelectAdapter?=null
    private var petSoundListDialogView: BottomDialogView? = null
    private var alertMsgDateAdapter: AlertMsgDateAdapter? = null
    private var isPlaying = false
    private var alarmMsgLoader:AlarmMsgLoader?=null
    /**
     * msgTypeArr0 holds every code in msgTypeArr1, msgTypeArr2 and msgTypeArr3 combined, so the
     * "all" tab requests the union of the three filtered tabs. getPetFeedList compares these
     * arrays by content with Arrays.equals to tell which tab is active.
     */
    private val msgTypeArr0 = intArrayOf(18, 47,42,43,44,46,62)
    private val msgTypeArr1 = intArrayOf(18)
    private val msgTypeArr2 = intArrayOf(47)
    private val msgTypeArr3 = intArrayOf(42,43,44,46,62)
    /**
     * Holds the filter for the next refresh. It starts on the "all" codes, and the type tab click
     * handler or refreshDay replaces it.
     */
    private var requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr0)
    private var timeAlbumList = mutableListOf<VlogListBean.TimeTrajectoryDTO>()
    private val petTypeList = ArrayList<String>()
    private val petFeedList = mutableListOf<PetFeedListData>()
    /**
     * Holds the alarm messages from the last successful load. It is passed back into refresh and
     * loadMore, and getPetFeedList reads it to build rows.
     */
    private var deviceAlarmMessageList = listOf<DeviceAlarmMessage>()
    private var petTodayFeedPlanDataList = listOf<PetTodayFeedPlanData>()
    private var totalVoiceList = listOf<VoicePetMailInfo.VoiceMailsDTO>()
    /**
     * what codes for mHandler: 1001 applies a fetched voice list, 1002 ends the playing state of a
     * pet-call sound, and 1003 (MSG_VLOG_SUCCESS) redraws the time-album row.
     */
    private val GET_VOICE_LIST_SUCCESS = 1001
    private val GET_VOICE_LIST_PLAY = 1002
    private var addMealDialog:FeedAddMealDialogView?=null
    private val MSG_VLOG_SUCCESS = 1003
    /**
     * Built with only a callback, so it runs on the looper of the thread that constructs the
     * fragment. Each branch returns false, so no message is marked as consumed.
     */
    var mHandler = Handler { msg ->
        when (msg.what) {
            // Entries whose canNotDelete is "1" get their display name from
            // CommonUtils.getVoiceName, using their index in the list. The adapter is only
            // refreshed if the sound dialog has already been built.
            GET_VOICE_LIST_SUCCESS -> {
                if (totalVoiceList.isNotEmpty()) {
                    for (i in totalVoiceList.indices) {
                        val voiceBean = totalVoiceList[i]
                        if (!TextUtils.isEmpty(voiceBean.canNotDelete) && voiceBean.canNotDelete == "1") {
                            voiceBean.name = CommonUtils.getVoiceName(context, presenter.cameraInfo, i)
                        }
                    }
                    if (petSoundListSelectAdapter != null && petSoundListDialogView != null) {
                        petSoundListSelectAdapter!!.setData(totalVoiceList, -1)
                    }
                }
            }
            // Sent ten seconds after a sound starts playing. Clearing isPlaying and the adapter
            // index here is the only thing that lets the next item click play again.
            GET_VOICE_LIST_PLAY -> {
                if (petSoundListSelectAdapter != null && petSoundListDialogView != null) {
                    isPlaying = false
                    petSoundListSelectAdapter!!.setIndex(-1,isPlaying)
                }
            }
            MSG_VLOG_SUCCESS ->{
                petTimeAlbumAdapter?.notifyDataSetChanged()
            }
        }
        false
    }
    private var currentCalendar = Calendar.getInstance()
    private var dateDotList:List<String> = emptyList()
    /**
     * Caps how many time-album clips getVlogList collects across its month lookups.
     */
    private val maxVlog = 4
    private var timeAlbumDialog:Dialog?=null
    /**
     * Taken once when the fragment is created. "Today" for the vlog output folder and the download
     * callbacks is therefore the creation day.
     */
    private  val todayCalendar = Calendar.getInstance()
    private var petTimeAlbumAdapter:PetTimeAlbumAdapter?=null
    private var sizeVlog = 0
    private var isOpenAi = false
    private var updateDisposable:Disposable?=null
    private var foodEmptyDialog:Dialog?=null
    /**
     * Holds the native thread handle of the FFmpeg job running on executorService, or 0 when none
     * is running. Every read and write is made inside synchronized(executorService), and a
     * non-zero value lets a new download or onDestroy interrupt the running job.
     */
    var ret =0L
    /**
     * One worker thread means clip conversions run one at a time in the order they were submitted.
     */
    internal val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Is set to the licence id only on the "v2" download path. The "vn" path passes whatever value
     * the field already holds.
     */
    private var curKey = ""
    /**
     * Makes sure showFoodDataView opens the empty-food dialog at most once for the life of this
     * fragment, while the banner still follows each update.
     */
    private var isShowFoodEmptyDialog = false
    private var openDialog:Dialog?=null
    private lateinit var ptzBottomSheetBehavior: BottomSheetBehavior<View>
    private var rl_cloud_control_feed: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPetFeedBinding.inflate(inflater)
        fragmentView = binding.root
        // playMode comes from the "type" argument that newInstance puts in the Bundle, and 0 is
        // used when it is missing.
        playMode = requireArguments().getInt("type", 0)
        initview()
        return binding.root
    }

    private fun initview() {
        // Without camera info or cached params, none of the listeners, adapters or the loader
        // below are set up. Later calls that use the optional adapters then do nothing.
        if (presenter.cameraInfo == null || presenter.cachedDeviceParams == null) return
        initFeaturesView()
        binding.vTodayFood.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // The food report opens only when AI is on and cameraInfo.fow is positive. Otherwise
            // the tap does nothing, unlike the eat tile, which offers the subscription dialog.
            if(isOpenAi && presenter.cameraInfo.fow > 0){
                val bundle =  Bundle()
                val mCameraInfo = presenter.cameraInfo
                bundle.putSerializable("cameraInfo", mCameraInfo)
                bundle.putInt("reportType",0)
                val intent = Intent(context, PetReportActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        binding.vTodayEat.setOnClickListener{
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if(isOpenAi){
                val bundle =  Bundle()
                val mCameraInfo = presenter.cameraInfo
                bundle.putSerializable("cameraInfo", mCameraInfo)
                bundle.putInt("reportType",1)
                val intent = Intent(context, PetReportActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }else{
                showOpenPetCareDialog()
            }
        }
        // Fills the tab labels before getAiProjects has answered, so isOpenAi is normally still
        // false and the eat tab is left out. updateAiView adds it later.
        petTypeList.clear()
        var name = getString(R.string.com_all)
        petTypeList.add(name)
        name = getString(R.string.ai_analysis_pet)
        petTypeList.add(name)
        if(isOpenAi){
            name = getString(R.string.com_eat)
            petTypeList.add(name)
        }
        name = getString(R.string.com_out_food)
        petTypeList.add(name)
        petRecordTypeAdapter = PetRecordTypeAdapter(petTypeList)
        // Ignores taps while a refresh is running, so requestData cannot change under a load in
        // progress. Each accepted tap replaces requestData and starts a pull-to-refresh, which
        // reloads with the new filter.
        petRecordTypeAdapter?.setOnItemClickListener {
            if (binding.smartRefreshLayout.isRefreshing) return@setOnItemClickListener
            petRecordTypeAdapter?.setPosition(it)
            var position = it
            // With AI off the list has no eat tab, so index 2 is the out-food tab and is mapped to
            // filter 3. For example, a tap on the third tab with AI off loads msgTypeArr3, not
            // msgTypeArr2.
            if (it == 2 && !isOpenAi){
                position = 3
            }
            when (position) {
                0 -> {
                    requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr0)
                }
                1 -> {
                    requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr1)
                }
                2 -> {
                    requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr2)
                }
                3 -> {
                    requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr3)
                }
            }
            binding.smartRefreshLayout.autoRefresh()
        }
        // Both tab rows share one adapter, so a selection or label change shows in the inline row
        // and the pinned top row at once.
        binding.rvRecordType.setAdapter(petRecordTypeAdapter)
        binding.rvRecordType.setLayoutManager(LinearLayoutManager(binding.rvRecordType.context).apply { orientation = LinearLayoutManager.HORIZONTAL })

        binding.rvRecordTypeTop.setAdapter(petRecordTypeAdapter)
        binding.rvRecordTypeTop.setLayoutManager(LinearLayoutManager(binding.rvRecordTypeTop.context).apply { orientation = LinearLayoutManager.HORIZONTAL })
        binding.svMain.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Compares the on-screen top of the inline tab row with the top of the scroll
                // view. Once the row reaches or passes that edge, the pinned copy is shown; when
                // it comes back into view, the copy is hidden again.
                val location = IntArray(2)
                binding.rvRecordType.getLocationOnScreen(location)
                val y = location[1]
                val location2 = IntArray(2)
                v.getLocationOnScreen(location2)
                val y2 = location2[1]
                if (y <= y2) {
                    binding.rvRecordTypeTop.visibility = View.VISIBLE
                } else {
                    binding.rvRecordTypeTop.visibility = View.GONE
                }
            }
        })
        petRecordInfoAdapter = PetRecordInfoAdapter(petFeedList,presenter)
        binding.rvRecordList.setAdapter(petRecordInfoAdapter)
        binding.rvRecordList.setLayoutManager(LinearLayoutManager(binding.rvRecordList.context))
        // The loader is keyed by the device's evt value, device id and NVR channel. Each success
        // ends the matching refresh or load-more spinner, turns off load-more once isEnd is
        // reported and rebuilds the visible rows.
        alarmMsgLoader = AlarmMsgLoader(presenter.cameraInfo.evt, presenter.cameraInfo.deviceID, presenter.cameraInfo.nvrChannelId, object : AlarmMsgLoader.LoadListener{
            override fun onSuccess(
                isLoadMore: Boolean,
                isEnd: Boolean,
                data: AlarmMsgLoader.RequestData?,
                dataList: MutableList<DeviceAlarmMessage>?
            ) {
                if (isLoadMore) {
                    binding.smartRefreshLayout.finishLoadMore()
                } else {
                    binding.smartRefreshLayout.finishRefresh()
                }
                binding.smartRefreshLayout.setEnableLoadMore(!isEnd)
                // A null dataList keeps the previous messages, so the rows are rebuilt from the
                // old data.
                if(dataList != null){
                    deviceAlarmMessageList = dataList
                }
                getPetFeedList()
            }

            override fun onError(
                isLoadMore: Boolean,
                data: AlarmMsgLoader.RequestData?,
                code: Int,
                msg: String?
            ) {
                if (isLoadMore) {
                    binding.smartRefreshLayout.finishLoadMore()
                } else {
                    binding.smartRefreshLayout.finishRefresh()
                }
            }

        })
        alarmMsgLoader?.setDate(currentCalendar.time)
        // Event counts arrive in a map keyed by event code. Counts are applied only while a
        // pull-to-refresh is running, and missing keys count as 0. For example, 2 under "18", 3
        // under "47" and 1 each under "42" and "46" give an all-tab total of 2 + 3 + 2 = 7.
        alarmMsgLoader?.setDeviceInfoCallback { info ->
            if(!binding.smartRefreshLayout.isRefreshing) return@setDeviceInfoCallback
            var totalTodayBehavior = 0
            var aiTodayEat = 0
            var todayEat = 0
            var todayFood = 0
            if (info != null && info.eventTypeTotalInfo != null) {
                val eventTypeTotalInfo = info.getEventTypeTotalInfo()
                val count18 = eventTypeTotalInfo["18"]
                aiTodayEat = count18 ?: 0
                val count47 = eventTypeTotalInfo["47"]
                todayEat = count47 ?: 0
                val count42 =eventTypeTotalInfo["42"]?.toInt()?:0
                val count43 =eventTypeTotalInfo["43"]?.toInt()?:0
                val count44 =eventTypeTotalInfo["44"]?.toInt()?:0
                val count46 =eventTypeTotalInfo["46"]?.toInt()?:0
                val count62 =eventTypeTotalInfo["62"]?.toInt()?:0
                val count = count42 +count43+count44+count46+count62
                todayFood = count
                totalTodayBehavior = todayFood+aiTodayEat+todayEat
            }
            // Rebuilds the tab labels with their counts appended, and leaves out a zero count.
            // This is why updateAiView matches the eat tab by prefix and not by equality.
            petTypeList.clear()
            petTypeList.add("${getString(R.string.com_all)}${if(totalTodayBehavior> 0) totalTodayBehavior else ""}")
            petTypeList.add("${getString(R.string.ai_analysis_pet)}${if(aiTodayEat> 0) aiTodayEat else ""}")
            if(isOpenAi){
                petTypeList.add("${getString(R.string.com_eat)}${if(todayEat> 0) todayEat else ""}")
            }
            petTypeList.add("${getString(R.string.com_out_food)}${if(todayFood> 0) todayFood else ""}")
            petRecordTypeAdapter?.setListData(petTypeList)
            // The daily portion figure comes from the "43-copies" entry of the same map. It falls
            // back to "0" when the info, the map or that entry is missing.
            binding.tvTodayFood.text =if(info == null || info.eventTypeTotalInfo == null || info.eventTypeTotalInfo["43-copies"] == null) "0" else info.eventTypeTotalInfo["43-copies"].toString()
            // A trailing arrow marks the tiles that open a report on tap. The food tile needs AI
            // plus a positive fow in the callback's info; the eat tile needs AI only.
            if(isOpenAi && info != null && info.fow > 0){
                binding.tvCopies.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(resources,R.drawable.ic_right_arrow_10,null), null)
            }else{
                binding.tvCopies.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            if(isOpenAi){
                binding.tvTodayEat.text =todayEat.toString()
                binding.tvTodayEat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvTimes.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(resources,R.drawable.ic_right_arrow_10,null), null)
            }else{
                binding.tvTodayEat.text = ""
                binding.tvTodayEat.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(binding.tvTodayEat.resources,R.drawable.ic_pet_feed_tip,null), null, null, null)
                binding.tvTimes.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        binding.ivCalendar.setOnClickListener(View.OnClickListener {
            onSelectDateClick()
        })
        // Each pull-to-refresh first re-queries the feeder data for the empty-food banner. It then
        // reloads alarms for the selected day and filter from the start.
        binding.smartRefreshLayout.setOnRefreshListener{
            updateFeedDataView()
            alarmMsgLoader?.let {
                it.setDate(currentCalendar.time)
                it.setRequestData(requestData)
                it.refresh(0, deviceAlarmMessageList)
            }
        }
        // Load-more keeps the current date and filter and passes the list loaded so far.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            alarmMsgLoader?.loadMore(0, deviceAlarmMessageList)
        }
        if(FenrofenDeviceUtil.isSupportDesiccant(presenter.cameraInfo)){
            binding.vDesiccantExpired.setOnClickListener {
                startActivity(DesiccantActivity::class.java)
            }
        }else{
            binding.vDesiccantExpired.visibility = View.GONE
        }
        // A device with no positive fprm never shows the empty-food banner; showFoodDataView also
        // keeps it hidden.
        if(presenter.cameraInfo.fprm <= 0) binding.vFoodEmpty.visibility = View.GONE
        //判断是否支持定时相册
        if (isSupportTimeAlbum(presenter.cameraInfo)) {
            initTimeAlbum()
        }
        // The PTZ bottom sheet and round control live in the host activity's layout and are looked
        // up by id name. If the host is not SingleVideoPlayActivity, ptzBottomSheetBehavior stays
        // uninitialised and showPtzControlView does nothing.
        if (FenrofenDeviceUtil.isSupportPtz(presenter.cameraInfo)) {
            if (activity is SingleVideoPlayActivity) {
                rl_cloud_control_feed = (activity as SingleVideoPlayActivity).findViewById("rl_cloud_control_feed")
                rl_cloud_control_feed?.let {
                    rl_cloud_control_feed?.visibility = View.VISIBLE
                    // The sheet starts hidden, and the down-arrow tap toggles it through
                    // showPtzControlView.
                    ptzBottomSheetBehavior = BottomSheetBehavior.from(it)
                    ptzBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                val cloudDownView: View? = (activity as SingleVideoPlayActivity).findViewById("iv_cloud_down")
                cloudDownView?.setOnClickListener {
                    showPtzControlView()
                }
                rv_cloud = (activity as SingleVideoPlayActivity).findViewById("rv_cloud_feed") as PTZRoundView?
                rv_cloud?.let {
                    initPtzPetView(context, it)
                }
            }
        }
        // Some first-time data is loaded here: the desiccant banner and the month's calendar dot
        // dates.
        updateWarningView()
        getAlertMsghas()
        // Any FeedUpdateData event with needUpdate set starts a pull-to-refresh on the main
        // thread. The subscription is disposed in onDestroyView.
        updateDisposable = RxBus.getInstance().toObservable(RxEvent.FeedUpdateData::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if(it.needUpdate){
                    binding.smartRefreshLayout.autoRefresh()
                }
            }
    }

    private fun initFeaturesView() {
        if (presenter == null) return
        // The feature buttons come from PlayControlViewUtil for this camera and are placed into
        // menu rows of the host activity. When the list is null or empty, no buttons are added and
        // views is left as an empty list.
        featuresViews = PlayControlViewUtil.getPetFeedPlayControlView(requireContext(), presenter.cameraInfo, this)
        views = ArrayList()
        if (featuresViews.isNullOrEmpty()) return
        var menuFeedView: View? = null
        var sheetControlView: View? = null
        var menuTopView: View? = null
        var menuBottomView: View? = null
        if (activity is SingleVideoPlayActivity) {
            menuFeedView = (activity as SingleVideoPlayActivity).findViewById("ll_menu_feed")
            sheetControlView = (activity as SingleVideoPlayActivity).findViewById("img_sheet_control")
            menuTopView = (activity as SingleVideoPlayActivity).findViewById("ll_menu_top")
            menuBottomView = (activity as SingleVideoPlayActivity).findViewById("ll_menu_bottom")
        }
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
        // up to five buttons fit in the top row, the rest go to the expandable bottom row
        if (featuresViews.size > 5) {
            for (i in 0 until 5) {
                (menuTopView as LinearLayout?)?.addView(featuresViews[i], params)
            }
            for (i in 5 until featuresViews.size) {
                (menuBottomView as LinearLayout?)?.addView(featuresViews[i], params)
            }
            if (menuFeedView != null) {
                val behavior = BottomSheetBehavior.from(menuFeedView)
                // With a second row, the sheet peeks at 119 dp and the arrow toggles between
                // collapsed and expanded. The bottom row is hidden while collapsed and shown while
                // expanded, and the icon flips to match.
                behavior.peekHeight = DisplayUtil.dip2px(context, 119.0f)
                val ivSheetControl = sheetControlView as ImageView?
                if (ivSheetControl != null) {
                    ivSheetControl.visibility = View.VISIBLE
                    ivSheetControl.setOnClickListener {
                        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            (menuBottomView as LinearLayout?)?.visibility = View.INVISIBLE
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            ivSheetControl.setImageDrawable(ContextCompat.getDrawable(ivSheetControl.context, R.drawable.ic_pull_up))
                        } else {
                            (menuBottomView as LinearLayout?)?.visibility = View.VISIBLE
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            ivSheetControl.setImageDrawable(ContextCompat.getDrawable(ivSheetControl.context, R.drawable.ic_pull_down))
                        }
                    }
                }
            }
        } else {
            (menuBottomView as LinearLayout?)?.visibility = View.INVISIBLE
            for (view in featuresViews) {
                (menuTopView as LinearLayout?)?.addView(view, params)
            }
            (sheetControlView as ImageView?)?.visibility = View.GONE
            if (menuFeedView != null) {
                val behavior = BottomSheetBehavior.from(menuFeedView)
                // With one row the arrow is hidden, the sheet cannot be toggled, and it peeks at a
                // smaller 97 dp.
                behavior.peekHeight = DisplayUtil.dip2px(context, 97.0f)
            }
        }
    }

    override fun playBack() {
        // After the base playback start, the host activity gets setLinNtvPetFeed(1) when it is a
        // SingleVideoPlayActivity.
        super.playBack()
        (activity as SingleVideoPlayActivity?)?.setLinNtvPetFeed(1)
    }

    /**
     * The shared invalidation runs first. The intercom and record buttons then also need their own
     * invalidate2 to reset their state.
     */
    override fun invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews)
        for (view in featuresViews) {
            if (view is FeedBellIntercomView) {
                view.invalidate2()
            } else if (view is FeedRecordVideoView) {
                view.invalidate2()
            }
        }
    }

    override fun activationCommonView() {
        featuresViews?.let {
            for (view in it) {
                if (view is BaseFeedPlayControlView) {
                    view.activationView()
                }
            }
        }
    }

    override fun setVoiceTalk() {
        // Both voice-talk methods find the intercom button by its "BellIntercomView" tag. They do
        // nothing when no such button is present.
        val featuresView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews,"BellIntercomView")
        if (featuresView is FeedBellIntercomView) {
            featuresView.setClick()
        }
    }

    override fun setVoiceTalkView(isEnable: Boolean, isRecording: Boolean) {
        val featuresView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews,"BellIntercomView")
        if (featuresView is FeedBellIntercomView) {
            featuresView.setTalk(isRecording)
            featuresView.setBellIntercomView(isEnable, isRecording)
        }
    }

    override fun startPetCall() {
        showSoundListDialog()
    }

    override fun startPetAddMeal() {
        // A sleeping device that is not streaming gets no add-meal dialog, unless
        // CustomUiManager's custom-UI check returns true. Any open dialog is dismissed and a new
        // one is built, so only one exists at a time.
        if(!CustomUiManager.isArenti() && isSleep())return
        addMealDialog?.dismiss()
        addMealDialog = FeedAddMealDialogView(context) {
            setPetFeed2(it)
        }
        if (!addMealDialog!!.isShowing){
            addMealDialog?.show()
        }
    }

    private fun setPetFeed2(copies: Int){
        // Stops when the host activity is finishing, so no loading view or SDK request starts for
        // a closing screen.
        if (activity != null && activity!!.isFinishing) {
            return
        }
        presenter.view.showLoadingView(true)
        FenrofenUser.getInstance().setPetFeed2(copies, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                presenter.view.showLoadingView(false)
                // The dialog closes only on success; on failure it stays open with a toast, so the
                // user can try again with the same portions.
                addMealDialog?.dismiss()
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                presenter.view.showLoadingView(false)
                CommonUtils.showToast(errorMsg)
            }
        })
    }
    /**
     * Rebuilds the list shown in the record adapter from two sources: rows from today's feed plan
     * and rows from the loaded alarm messages. The result is sorted newest first by its "HH:mm"
     * time text.
     */
    private fun getPetFeedList() {
        petFeedList.clear()
        // Plan rows appear only under the "all" or out-food filters, and only when the selected
        // day is today.
        if(Arrays.equals(requestData.eventTypeArr,msgTypeArr0) || Arrays.equals(requestData.eventTypeArr,msgTypeArr3)){
            if(TimeUtil.isToday(currentCalendar.timeInMillis)){
                val cachedParams = presenter?.cachedDeviceParams
                if (cachedParams != null) {
                    val newTodayFeedPlan = cachedParams.newTodayFeedPlan
                    if (newTodayFeedPlan != null) {
                        // When the cached params carry no new plan JSON, petTodayFeedPlanDataList
                        // keeps whatever plan was parsed last.
                        petTodayFeedPlanDataList = JsonUtil.getPetTodayFeedPlanDatas(BaseJSONArray(newTodayFeedPlan))

                    }
                }
                if(petTodayFeedPlanDataList.isNotEmpty()){
                    val nowStr = TimeUtil.toNYR(System.currentTimeMillis(), "HHmm")
                    val now = nowStr.toInt()
                    for (data in petTodayFeedPlanDataList){
                        // Now and plan times are compared as HHmm integers. At 14:30 (1430), an
                        // enabled "08:00" plan (800) is skipped as already done, while an enabled
                        // "18:00" plan and any disabled plan remain as rows.
                        if(data.enable != 0 && now >= data.time.replace(":","").toInt() ) continue
                        petFeedList.add(PetFeedListData().apply {
                            time = data.time
                            petTodayFeedPlanData = data
                        })
                    }
                }
            }
        }
        if (deviceAlarmMessageList.isNotEmpty()) {
            for (semd in deviceAlarmMessageList) {
                if (StrUtil.isNotNull(semd.createDate)) {
                    // createDate is split on spaces and the second part is taken as the time.
                    // Entries with no second part are skipped.
                    val create = semd.createDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (create.size < 2) continue
                    petFeedList.add(PetFeedListData().apply {
                        // Keeps the first five characters of the time. For example, "09:15:42"
                        // becomes "09:15", and zero-padded values of this form sort correctly as
                        // plain strings.
                        time = create[1].substring(0, 5)
                        deviceAlarmMessage = semd
                    })
                }
            }
        }
        petRecordInfoAdapter?.setListData(petFeedList.sortedByDescending { it.time })
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-checks the AI package, reloads time-album clips from the current month,
        // reloads pet-call sounds, resets the feature buttons and re-reads the desiccant state.
        getAiProjects()
        getVlogList(Calendar.getInstance())
        getVoiceList()
        invalidAllView()
        updateWarningView()
        // A system property keyed by the device serial marks a changed feed plan. It is cleared
        // before the toast, so the notice shows once per change.
        if("true" == System.getProperty("petNewFeedPlanChange"+ presenter?.cameraInfo?.snNum) ){
            System.clearProperty("petNewFeedPlanChange"+ presenter?.cameraInfo?.snNum)
            ToastUtils.getInstance().showCustomImgToast(getString(R.string.com_plan_updated),R.drawable.ic_pet_plan_update)
        }
    }
    fun showSoundListDialog() {
        // The dialog and its adapter are built on the first open and reused afterwards. If no
        // sounds are loaded yet, a progress dialog runs while getVoiceList fills the adapter
        // through mHandler.
        if (petSoundListDialogView == null) {
            val soundListLayout = LayoutInflater.from(context).inflate(
                R.layout.bottom_dialog_pet_sound_list, null, false)
            petSoundListDialogView = BottomDialogView(context, soundListLayout, true)
            val list_pet_sound = soundListLayout.findViewById<RecyclerView>(R.id.list_pet_sound)
            val txt_pet_sound_cancel = soundListLayout.findViewById<TextView>(R.id.txt_pet_sound_cancel)
            val tv_voice = soundListLayout.findViewById<TextView>(R.id.tv_voice)
            txt_pet_sound_cancel.setOnClickListener {
                if (petSoundListDialogView != null && petSoundListDialogView!!.isShowing) {
                    petSoundListDialogView!!.dismiss()
                }
            }
            petSoundListSelectAdapter = PetSoundListSelectAdapter(R.layout.item_setting_sound2)
            list_pet_sound.setLayoutManager(LinearLayoutManager(context))
            list_pet_sound.setAdapter(petSoundListSelectAdapter)
            // Taps are ignored while a sound is playing. A tap marks the item, sends its url to
            // the device and schedules the ten-second reset message.
            petSoundListSelectAdapter!!.setOnItemClickListener { position ->
                if (!isPlaying) {
                    isPlaying = true
                    petSoundListSelectAdapter!!.setIndex(position,isPlaying)
                    val url = totalVoiceList[position].url
                    setVoiceSet(url)
                    mHandler.sendEmptyMessageDelayed(GET_VOICE_LIST_PLAY, 10000)
                }
            }
            tv_voice.setOnClickListener {
                if(NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
                startActivity(PetFeedSoundActivity::class.java)

            }
            petSoundListDialogView!!.setOnDismissListener { dialog -> }
            if (totalVoiceList.isNotEmpty()) {
                petSoundListSelectAdapter!!.setData(totalVoiceList, -1)
            } else {
                startProgressDialog()
                getVoiceList()
            }
        }
        petSoundListDialogView?.show()
    }

    /*获取宠物音频列表*/
    private fun getVoiceList() {
        // Devices that pass FenrofenDeviceUtil.isSupportCat request list type 1; others request
        // type 0.
        var isSupportVoiceSplicing = false
        if (presenter.cameraInfo != null) {
            isSupportVoiceSplicing = FenrofenDeviceUtil.isSupportCat(presenter.cameraInfo)
        }
        val type = if (isSupportVoiceSplicing) 1 else 0
        FenrofenUser.getInstance().getVoicePetMailList(presenter.cameraInfo.deviceID, type, this, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                stopProgressDialog()
                // A reply that arrives after the fragment is detached or removed is dropped, so it
                // does not post into a dead screen.
                if (mHandler == null || !isAdded || isDetached){
                    return
                }
                if (!TextUtils.isEmpty(result)) {
                    val voicePetMailInfo = GsonUtil.fromJson(result, VoicePetMailInfo::class.java)
                    if (voicePetMailInfo != null && voicePetMailInfo.voiceMails != null && voicePetMailInfo.voiceMails.size > 0) {
                        // An empty or missing voiceMails list leaves the old list in place, so a
                        // failed parse never clears the sounds already shown.
                        totalVoiceList = voicePetMailInfo.voiceMails
                        mHandler.sendEmptyMessage(GET_VOICE_LIST_SUCCESS)
                    }
                }
            }
            override fun onError(code: Int, error: String) {
                stopProgressDialog()
            }
        })
    }
    private fun setVoiceSet(url: String) {
        FenrofenUser.getInstance().setVoiceSetting(url, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                // The call prompt is started only after the device has accepted the chosen sound
                // url. Errors are ignored, and the item then stays marked until the ten-second
                // reset.
                if (mHandler == null){
                    return
                }
                presenter.startCallPet()
            }
            override fun onError(errorCode: Int, errorMsg: String) { }
        })
    }

    private fun updateWarningView() {
        // Returns without touching the banner when data is missing or the device reports no
        // positive dri.
        if(presenter.cameraInfo == null || presenter.cachedDeviceParams == null || presenter.cameraInfo.dri <= 0 ){
            return
        }
        // Whole days left until the desiccant deadline; 30 (banner hidden) when its date cannot be read.
        val day = DesiccantActivity.daysLeft(presenter.cachedDeviceParams.desiccantInfo)
        // The banner appears when three or fewer days are left. Zero or fewer reads as expired;
        // otherwise the day count fills the format string, so 2 days shows the two-day message.
        // Non-master users see it without the arrow icon.
        if(day <= 3){
            if(!presenter.cameraInfo.isMaster){
                binding.ivDesiccantExpired.visibility = View.GONE
            }
            if(day <= 0){
                binding.tvDesiccantExpired.text = getString(R.string.com_desiccant_expired)
            }else{
                binding.tvDesiccantExpired.text = String.format(Locale.CHINA,getString(R.string.com_desiccant_day), day)
            }
            binding.vDesiccantExpired.visibility = View.VISIBLE
        }else{
            binding.vDesiccantExpired.visibility = View.GONE
        }
    }

    private fun showFoodEmptyDialog() {
        // The dialog is created once and reused. When DialogUtils returns null, nothing is shown
        // and creation is tried again on the next call.
        if(foodEmptyDialog == null){
            val icon = if(CustomUiManager.isArenti()) null else presenter.cameraInfo.deviceIcon
            this.foodEmptyDialog = DialogUtils.showPetFoodEmptyDialog(context,presenter.cameraInfo,null,icon)
        }
        if(foodEmptyDialog == null) return
        if(!foodEmptyDialog!!.isShowing){
            foodEmptyDialog?.show()
        }
    }
    /**
     * Shows the time-album section. While the album service is off, only the "more" link and the
     * tip work and no clip list is built.
     */
    private fun initTimeAlbum() {
        binding.vTimeAlbum.visibility = View.VISIBLE
        binding.tvTimeAlbumMore.setOnClickListener {
            goVlog()
        }
        binding.ivTimeAlbumTip.setOnClickListener {
            if(NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // The tip dialog is built on the first tap and re-shown on later taps only when it is
            // not already visible.
            if (timeAlbumDialog == null) {
                timeAlbumDialog = DialogUtils.showPetNewFeedTipDialog(
                    context,
                    getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.com_generate_time_album_tip),
                    getString(R.string.com_i_see),
                    null,
                    null,
                    null,
                    false
                )

            }
            if (timeAlbumDialog?.isShowing != true){
                timeAlbumDialog?.show()
            }
        }
        if (isOpenTimeAlbum()) {
            val tvMore = binding.tvTimeAlbumMore
            tvMore.text = getString(R.string.user_more_title)
            tvMore.textSize = 14f
            tvMore.setTextColor(ResourcesCompat.getColor(tvMore.resources,R.color.font_new_light,null))
            val tvTimeAlbum = binding.tvTimeAlbum
            tvTimeAlbum.text = getString(R.string.com_device_vlog_no_video2)
            tvTimeAlbum.textSize = 15.0f
            tvTimeAlbum.setTextColor(ResourcesCompat.getColor(tvTimeAlbum.resources, R.color.font_new_dark, null))
            tvTimeAlbum.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            val adapter = PetTimeAlbumAdapter(timeAlbumList,presenter.cameraInfo.snNum)
            adapter.setOnItemClickListener {
                // A clip that is already saved on disk opens straight in the vlog screen.
                // Otherwise, the url's flag part after "__" decides whether it can be built on the
                // phone.
                if(getVideoPath(timeAlbumList[it].url, timeAlbumList[it].videoDay).isNotEmpty()){
                    goVlog(timeAlbumList[it].videoDate)
                }else{
                    val url = timeAlbumList[it].url
                        .split("__".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1]
                    // Only "vn" and "v2" flagged clips are converted here. Any other flag opens
                    // the vlog screen at that clip's date.
                    if (!url.startsWith("vn") && !url.startsWith("v2")) {
                        goVlog(timeAlbumList[it].videoDate)
                        return@setOnItemClickListener
                    }
                    // While a conversion is running, ret is non-zero. A tap on a different clip
                    // shows a wait toast, and a tap on the clip being built is ignored.
                    if (ret != 0L) {
                        if (petTimeAlbumAdapter!!.position != it) {
                            CommonUtils.showToast(getString(R.string.com_wait_vlog_build_tip))
                        }
                        return@setOnItemClickListener
                    }
                    petTimeAlbumAdapter!!.setPosition(it)
                    petTimeAlbumAdapter!!.notifyDataSetChanged()
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = timeAlbumList[it].videoDate
                    // A path saved for this serial and day in MMKV is reused. Otherwise a new file
                    // in today's vlog folder is created, named serial + yyyyMMdd + ".mp4".
                    val timeAlbumPath =MMKVUtil.getData("PET_VLOG_VIDEO_PATH"+presenter.cameraInfo.snNum+getYearMouthDay(calendar))
                    if (timeAlbumPath == null || timeAlbumPath.isEmpty()) {
                        val finalOutput = getFinnalUrl(calendar)
                        downLoadVideo(timeAlbumList[it].url, finalOutput, calendar)
                    } else {
                        downLoadVideo(timeAlbumList[it].url, timeAlbumPath, calendar)
                    }
                }
            }
            petTimeAlbumAdapter = adapter
            binding.rvTimeAlbum.setAdapter(adapter)
            binding.rvTimeAlbum.setLayoutManager(LinearLayoutManager(binding.rvTimeAlbum.context).apply { orientation = LinearLayoutManager.HORIZONTAL })
        }
    }

    /**
     * Joins year and month into a yyyyMM string. Month 3 is padded to "03" and month 11 stays
     * "11", both appended after the year.
     */
    private fun getYearMouth(dataTime: IntArray): String {
        val mouth = dataTime[1]
        return if (mouth < 10) {
            dataTime[0].toString() + "0" + mouth
        } else "" + dataTime[0] + mouth
    }

    /**
     * Formats the day as yyyyMMdd. The same string is used in MMKV keys, cache file names and
     * folder names, so they match.
     */
    internal fun getYearMouthDay(calendar: Calendar):String{
        val format1 = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        return format1.format(calendar.time)
    }

    /**
     * The vlog screen opens when the album service is on, and the album info screen otherwise. A
     * given videoDate is passed on as "timeAlbumDate".
     */
    private fun goVlog(videoDate:Long?=null) {
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", presenter.cameraInfo)
        if(videoDate != null)
            bundle.putLong("timeAlbumDate",videoDate)
        if(isOpenTimeAlbum()){
            startActivity(PetVlogActivity::class.java,bundle)
        }else{
                startActivity(PetAlbumInfoActivity::class.java,bundle)
        }
    }

    private fun isOpenTimeAlbum(): Boolean {
        // This reads the cameraInfo held by FenrofenUser, not presenter.cameraInfo. It is true when
        // cloudStatus is 3 or cloudEndTime has not yet passed.
        return FenrofenUser.getInstance().cameraInfo.cloudStatus == 3 || FenrofenUser.getInstance().cameraInfo.cloudEndTime >= System.currentTimeMillis()
    }
    /**
     * The calendar runs from a fixed early lower bound to one day past now (adding 86,400,000 ms).
     * Days with messages get dots from the local alert database plus the server list in
     * dateDotList. The dialog is rebuilt on every open.
     */
    private fun onSelectDateClick() {
        val minCalendar = Calendar.getInstance()
        minCalendar[1900, 0] = 1
        val maxCalendar = Calendar.getInstance()
        maxCalendar.timeInMillis = maxCalendar.timeInMillis + 1000 * 60 * 60 * 24
        try {
            mCalendarDialog?.dismiss()
            mCalendarDialog = CalendarDialogNew(context, false,
                object : CalendarDialogNew.CalendarDayInterface {
                    // When the user pages to another month, new dot days are read from the local
                    // database using that month's yyyyMM number plus one, as on the first open.
                    // They are joined with the dialog's existing dots and the server is then asked
                    // for that month's dot list.
                    override fun onMonthChanged(calendar: Calendar?, currentDotList:MutableList<String>) {
                        mCalendarDialog?.setCanceledOnTouchOutside(true)
                        val yearMouthFormat = SimpleDateFormat("yyyyMM",Locale.CHINA)
                        val curDate =yearMouthFormat.format(calendar!!.time)
                        val hasMsgDays = getHasMsgDays(curDate.toInt()+1)
                        val sendList = mutableListOf<String>()
                        if (hasMsgDays != null) {
                            for (i in hasMsgDays.indices) {
                                val year = calendar[Calendar.YEAR]
                                val monthInt = calendar[Calendar.MONTH] + 1
                                val dayInt = hasMsgDays[i]
                                val month: String = if (monthInt < 10) "0$monthInt" else "" + monthInt
                                val day: String = if (dayInt < 10) "0$dayInt" else "" + dayInt
                                sendList.add(year.toString()+month+day)
                            }
                        }
                        val dotSet = HashSet(sendList)
                        dotSet.addAll(currentDotList)
                        // Devices with evt of 1 or more ask for the month's list by yyyyMM; others
                        // use the per-device query. The reply goes to a callback object that holds
                        // the dot set and this fragment.
                        if(presenter.cameraInfo.evt >=1){
                            FenrofenUser.getInstance().getAlertListRed(presenter.cameraInfo.deviceID,curDate, MonthChangedResponseCallback(dotSet,this@PetFeedFragment))
                        }else{
                            FenrofenUser.getInstance().getAlertMsgHas(presenter.cameraInfo.deviceID.toLong(),
                                MonthChangedListCallback(dotSet,this@PetFeedFragment)
                            )
                        }
                    }

                    // Picking a new day moves currentCalendar and resets the filter to "all"
                    // through refreshDay. The header then reads as today's record or as the date
                    // in yyyy/MM/dd.
                    override fun onConfirm(date: Date) {
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        if (calendar == currentCalendar) {
                            mCalendarDialog?.dismiss()
                            return
                        }
                        currentCalendar.time = date
                        alertMsgDateAdapter?.setSelectDate(currentCalendar)
                        refreshDay()
                        binding.tvTodayRecord.text = if(TimeUtil.isToday(currentCalendar.timeInMillis)) getString(R.string.com_today_record) else TimeUtil.toNYR(currentCalendar.timeInMillis, "yyyy/MM/dd")
                    }
                })
            mCalendarDialog?.setCanceledOnTouchOutside(true)
            val calendar = currentCalendar
            val yearMouthFormat2 = SimpleDateFormat("yyyyMM",Locale.CHINA)
            val curDate = Integer.parseInt(yearMouthFormat2.format(calendar.time)) + 1
            val hasMsgDays2: List<Int>? = getHasMsgDays(curDate)
            val sendList = mutableListOf<String>()
            if (hasMsgDays2 != null) {
                for (i in hasMsgDays2.indices) {
                    val year: Int = calendar.get(Calendar.YEAR)
                    val monthInt = calendar.get(Calendar.MONTH) + 1
                    val dayInt: Int = hasMsgDays2.get(i)
                    var month = ""
                    if (monthInt < 10) {
                        month += "0"
                    }
                    month += monthInt
                    val day: String = if (dayInt < 10) "0$dayInt" else "" + dayInt
                    sendList.add(year.toString() + month + day)
                }
            }
            // A HashSet drops days that come from both the local database and the server, so each
            // dot is drawn once.
            val dotSet = HashSet(sendList)
            dotSet.addAll(dateDotList)
            mCalendarDialog?.initCustomDialog(minCalendar, maxCalendar, currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.DAY_OF_MONTH), dotSet.toList())
            // The dialog drops down from the top at content height, on a transparent background.
            if (mCalendarDialog != null && mCalendarDialog?.window != null) {
                val params = mCalendarDialog?.window?.attributes
                params?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mCalendarDialog?.window?.attributes = params
                mCalendarDialog?.window?.setWindowAnimations(R.style.fromTopDialogAnim)
                mCalendarDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
            mCalendarDialog?.show()
        } catch (e: Exception) {
            System.err.println(e.message)
        }
    }
    /**
     * Kept so a calendar that is still open is dismissed before a new one is built. Month-change
     * callbacks also use it to re-enable cancel on outside touch.
     */
    internal var mCalendarDialog: CalendarDialogNew? = null
    private var alertMsgDb: AlertMsgDb? = null
    /**
     * Synchronized and lazy, so concurrent callers share a single AlertMsgDb. Returns null when no
     * database instance can be obtained.
     */
    @Synchronized
    fun getHasMsgDays(ym: Int): List<Int>? {
        var msgDays: List<Int>? = null
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context)
        }
        if (alertMsgDb != null) {
            val deviceID = presenter.cameraInfo.deviceID
            msgDays = alertMsgDb!!.getDays(deviceID.toLong(), presenter.cameraInfo.userID, getUserIds(), ym)
        }
        return msgDays
    }
    /**
     * Returns the signed-in user's id only for the device master, and 0 for shared users. This
     * value is passed to the alert database day query.
     */
    private fun getUserIds(): Long {
        var userId = 0L
        if (presenter.cameraInfo.isMaster) {
            userId = FenrofenUser.getInstance().userInfo.userID
        }
        return userId
    }
    /**
     * Loads the current month's list of days with messages into dateDotList for the calendar.
     * Failures and parse errors leave the previous list in place.
     */
    private fun getAlertMsghas() {
        if(presenter.cameraInfo.evt >=1){
            val yearMouthFormat = SimpleDateFormat("yyyyMM",Locale.CHINA)
            val curDate =yearMouthFormat.format(currentCalendar.time)
            FenrofenUser.getInstance().getAlertListRed(presenter.cameraInfo.deviceID,curDate,object : IBaseModelCallback<ResponseData?> {
                override fun onSuccess(result: ResponseData?) {
                    if (null == result) {
                        return
                    }
                    try {
                        // The day list is read from result.msg inside the response JSON. Each
                        // array entry is stored as its string form.
                        val `object` = result.result
                        val baseJSONObject = BaseJSONObject(`object`)
                        val msggArray = baseJSONObject.optBaseJSONObject("result").optBaseJSONArray("msg")
                        val list = mutableListOf<String>()
                        for (i in 0 until msggArray.length()) {
                            list.add(msggArray[i].toString())
                        }
                        dateDotList = list.toList()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                }
            })
        }else{
            FenrofenUser.getInstance().getAlertMsgHas(presenter.cameraInfo.deviceID.toLong(), object : IBaseModelCallback<List<String>> {
                override fun onSuccess(result: List<String>?) {
                    if (result != null) {
                        dateDotList = result
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {

                }
            })
        }
    }
    /**
     * Selects the current day in the date adapter (the day of the month minus one, so day 1 is
     * position 0). It resets the tabs and filter to "all" and starts a reload.
     */
    fun refreshDay() {
        val calDay = currentCalendar[Calendar.DAY_OF_MONTH]
        alertMsgDateAdapter?.setSelectPosition(calDay - 1)
        alertMsgDateAdapter?.notifyDataSetChanged()
        petRecordTypeAdapter?.setPosition(0)
        requestData = AlarmMsgLoader.RequestData(0, null, null, msgTypeArr0)
        binding.smartRefreshLayout.autoRefresh()
    }
    /**
     * Only add-meal buttons are activated, and only when CustomUiManager's custom-UI check returns
     * true. Returns null when there are no feature views.
     */
    fun openFeed(): Unit? {
        return featuresViews?.let {
            for (view in it) {
                if (view is FeedAddMealView && CustomUiManager.isArenti()) {
                   view.activationView()
                }
            }
        }
    }
    /**
     * Gathers up to maxVlog clips, newest first, that have a url. It starts with the month in
     * calendar. When the first month gives fewer than four, it moves calendar back one month and
     * fetches once more with isFirst false. The list is shown only after that last step; for
     * example, one clip this month plus three last month shows four. Note that the caller's
     * Calendar is changed.
     */
    private fun getVlogList(calendar: Calendar, isFirst:Boolean = true) {
        // The "more" link is visible to the device master even when the album service is off, so
        // the master can reach the album screen.
        binding.tvTimeAlbumMore.visibility = if(isOpenTimeAlbum() || presenter.cameraInfo.isMaster) View.VISIBLE else View.GONE
        if (isSupportTimeAlbum(presenter.cameraInfo) && isOpenTimeAlbum()) {
            if(isFirst){
                timeAlbumList.clear()
                sizeVlog = 0
            }
            FenrofenUser.getInstance().getVlogList(presenter.cameraInfo.deviceID, getYearMouth(intArrayOf(calendar[Calendar.YEAR],calendar[Calendar.MONTH]+1)), object : IStringResultCallback {
                    override fun onSuccess(result: String?) {
                        if (!TextUtils.isEmpty(result)) {
                            val pojo = GsonUtil.fromJson(result, VlogListBean::class.java)
                            if (pojo != null && pojo.timeTrajectory != null && pojo.timeTrajectory.size > 0) {
                                for (bean in pojo.timeTrajectory.sortedByDescending { it.videoDate }) {
                                    if (!AppUtil.isNull(bean.url)) {
                                        timeAlbumList.add(bean)
                                        if(++sizeVlog == maxVlog) break
                                    }
                                }
                            }
                        }
                        // A first-month error calls onError, which does nothing, so the previous
                        // month is not tried and the list is not updated.
                        if(sizeVlog != maxVlog && isFirst){
                            calendar.add(Calendar.MONTH,-1)
                            getVlogList(calendar,false)
                        }else{
                            if(timeAlbumList.isNotEmpty()){
                                binding.rvTimeAlbum.visibility = View.VISIBLE
                                binding.tvTimeAlbum.visibility = View.GONE
                                petTimeAlbumAdapter?.setListData(timeAlbumList)
                            }
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                    }
                }
            )
        }
    }
    /**
     * Devices with a positive alb value support the time album.
     */
    fun isSupportTimeAlbum(cameraInfo: CameraInfo): Boolean {
        return cameraInfo.alb > 0
    }

    /**
     * Converts a clip into finalOutput on executorService. Any conversion still running is
     * interrupted first through its ret handle, and any H.264 download in progress is cancelled.
     * The flag after "__" in the url picks the "vn" or "v2" path, and each path uses its own
     * result callback. Other flags return without starting anything.
     */
    private fun downLoadVideo(finalUrl: String, finalOutput: String, currentCalendar: Calendar) {
        val todayDay = getYearMouthDay(todayCalendar)
        val netDay = getYearMouthDay(currentCalendar)
        val outPath = FileUtil.getVlogCachePath(context) + presenter.cameraInfo.snNum + netDay + ".mp4"
        val musicPath = FileUtil.getVideoFileDir(context) + "/" + "pet_vlog_music.mp3"
        val flagStr = finalUrl.split("__".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        if (flagStr.startsWith("vn")) {
            Logger.i("vlog----", "下载----vn")
            // Interrupts the previous job before the new one is queued. The single worker then
            // starts the new job once the interrupted one returns.
            synchronized(executorService){
                if (ret != 0L) FenrofenFFmpeg.sendSignalInterrupt(ret)
            }
            // The worker records its native thread handle before converting and sets it back to 0
            // afterwards. While the job runs, ret is the handle that other code can interrupt.
            executorService.execute{
                synchronized(executorService){
                   ret=  FenrofenFFmpeg.getPthreadt()
                }
                CloudVideoCacheUtil.cancelDownloadH264()
                CloudVideoCacheUtil.downloadMp4FromH264Vlog(netDay, isMrAv(finalUrl), finalUrl, curKey, outPath, musicPath, finalOutput, FenrofenDeviceUtil.getTimeAlbumDuration(presenter.cameraInfo), DownloadResultCallback(netDay, todayDay, this, finalOutput, currentCalendar))
                synchronized(executorService){
                    ret=0
                }
            }
        } else if (flagStr.startsWith("v2")) {
            Logger.i("vlog----", "下载----v2")
            if (null == presenter.cameraInfo) {
                return
            }
            val licenceId = SdkUtils.formatLicenceId(presenter.cameraInfo.snNum)
            Logger.i("vlog----", "下载----密码正确")
            synchronized(executorService){
                if (ret != 0L) {
                    Logger.i("vlog----", "打断---$ret")
                    FenrofenFFmpeg.sendSignalInterrupt(ret)
                }

            }
            // curKey is set to the licence id formatted from the serial, and the "v2" conversion
            // receives it.
            curKey = licenceId
            executorService.execute{
                synchronized(executorService){
                    ret = FenrofenFFmpeg.getPthreadt()
                    Logger.i("vlog----", "获取---$ret")
                }
                CloudVideoCacheUtil.cancelDownloadH264()
                CloudVideoCacheUtil.downloadMp4FromH264Vlog(netDay, isMrAv(finalUrl), finalUrl, curKey, outPath, musicPath, finalOutput, FenrofenDeviceUtil.getTimeAlbumDuration(presenter.cameraInfo), DownloadResultCallbackV2(netDay, todayDay, this, finalOutput, currentCalendar))
            synchronized(executorService){
                    ret = 0
                }
            }
        }
    }

    /**
     * Returns true when the url contains "5656" or "h26x", and false for a null or empty url.
     */
    private fun isMrAv(uri: String?): Boolean {
        return if (TextUtils.isEmpty(uri)) {
            false
        } else uri!!.contains("5656") || uri.contains("h26x")
    }

    /**
     * Returns the saved local path for this serial and day only if the file still exists.
     * Otherwise it returns an empty string, which the item click treats as "not downloaded".
     */
    private fun getVideoPath(url: String, videoDay: String): String {
        if (!TextUtils.isEmpty(url)) {
            var timeAlbumPath = MMKVUtil.getData("PET_VLOG_VIDEO_PATH"+presenter.cameraInfo.snNum+videoDay)
            if (!TextUtils.isEmpty(timeAlbumPath) && File(timeAlbumPath).exists()) {
                return timeAlbumPath!!
            }
        }
        return ""
    }

    /**
     * Builds the output path as today's vlog folder + "/" + serial + yyyyMMdd of the clip's day +
     * ".mp4".
     */
    private fun getFinnalUrl(calendar: Calendar):String{
        return getFinnalUrLFile() + "/" +presenter.cameraInfo.snNum + getYearMouthDay(calendar) + ".mp4"
    }

    /**
     * The folder is named after today's yyyyMMdd and created, with its parents, when it is
     * missing.
     */
    private fun getFinnalUrLFile(): String {
        val todayDay = getYearMouthDay(todayCalendar)

        var filePath = FileUtil.getVlogPath(context)  + todayDay
        val fileS = File(filePath)
        if (!fileS.exists()) {
            fileS.mkdirs()
        }
        return filePath
    }

    /**
     * Posting through mHandler moves the album adapter refresh onto the handler's looper, whatever
     * thread calls this.
     */
    internal fun haveVideoToPlay(){
        mHandler.sendMessage(Message.obtain().apply { what = MSG_VLOG_SUCCESS })
    }

    /**
     * Reads packageAiType from the "result" object, and a value above 0 turns isOpenAi on. A reply
     * without "result" or an error leaves isOpenAi as it was.
     */
    private fun getAiProjects(){
        FenrofenUser.getInstance().getAiProjects(presenter.cameraInfo.deviceID, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                val baseJSONObject = BaseJSONObject(result)
                if (baseJSONObject.has("result")) {
                    val bean = GsonUtil.fromJson(baseJSONObject.optString("result"), object : TypeToken<AiAnalyzeProjectBean>() {}) as AiAnalyzeProjectBean?
                    isOpenAi = (if(bean != null && bean.packageAiType != null) bean.packageAiType.toInt() else 0) > 0
                    updateAiView()
                }
            }
            override fun onError(errorCode: Int, errorMsg: String?) {
            }

        })
    }

    /**
     * Stops the RxBus subscription and cancels any load in progress before the views go away, so
     * later callbacks do not reach a destroyed binding.
     */
    override fun onDestroyView() {
        updateDisposable?.dispose()
        alarmMsgLoader?.cancel()
        super.onDestroyView()

    }

    /**
     * The empty-food banner shows only for devices with a positive fprm whose cached outFoodInfo
     * is 0. In that case the dialog also opens the first time only.
     */
    fun showFoodDataView() {
        if(presenter.cameraInfo.fprm > 0){
            if(presenter.cachedDeviceParams.outFoodInfo == 0){
                if(!isShowFoodEmptyDialog){
                    isShowFoodEmptyDialog = true
                    showFoodEmptyDialog()
                }
                binding.vFoodEmpty.visibility = View.VISIBLE
            }else{
                binding.vFoodEmpty.visibility = View.GONE
            }
        }else{
            binding.vFoodEmpty.visibility = View.GONE
        }
    }

    /**
     * Toggles the PTZ sheet between expanded and hidden. It does nothing when initview never set
     * up the behavior.
     */
    override fun showPtzControlView() {
        if (::ptzBottomSheetBehavior.isInitialized) {
            if(ptzBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                ptzBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }else{
                ptzBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
    /**
     * Interrupts any running FFmpeg job and cancels the H.264 download. shutdownNow then drops
     * queued conversions and interrupts the worker.
     */
    override fun onDestroy() {
        super.onDestroy()
        synchronized(executorService){
            if (ret != 0L)  FenrofenFFmpeg.sendSignalInterrupt(ret)
        }
        CloudVideoCacheUtil.cancelDownloadH264()
        executorService.shutdownNow()
    }

    /**
     * Returns true only when the stream is not playing and the cached params report a non-zero
     * sleepMode.
     */
    private fun isSleep():Boolean{
        if(!presenter.isPlaySuccess && presenter.cachedDeviceParams != null && presenter.cachedDeviceParams.sleepMode != 0) {
            return true
        }
        return false
    }
    /**
     * Uses the same loading-view and toast pattern as setPetFeed2: the loader is cleared on both
     * results and the error text is shown on failure.
     */
    override fun setWatchPlate(enable:Int){
        if (activity != null && activity!!.isFinishing) {
            return
        }
        presenter.view.showLoadingView(true)
        FenrofenUser.getInstance().setWatchPlate(enable, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                presenter.view.showLoadingView(false)
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                presenter.view.showLoadingView(false)
                CommonUtils.showToast(errorMsg)
            }
        })
    }
    /**
     * The dialog is built on the first call and reused, so the master check at that moment decides
     * its content. A master gets a buy button that opens the cloud purchase screen for this camera
     * and stores its device id under CLOUD_INTO. A shared user gets a notice with no actions.
     */
    fun showOpenPetCareDialog() {
        if(openDialog == null){
            if(presenter.cameraInfo.isMaster){
                openDialog =  DialogUtils.showPetDialog(context, getString(R.string.privacy_policy_kind_tips), getString(R.string.device_feed_need_pet_care_tip), getString(R.string.cloud_service_go_buy), DialogInterface.OnClickListener { di, which ->
                    val intent = CloudUtils.createIntent(requireContext(), presenter.cameraInfo.evt ==1, false)
                    CloudUtils.modifyIntent(requireContext(), intent, presenter.cameraInfo)
                    val bundle = Bundle()
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.cameraInfo.deviceID)
                    bundle.putSerializable("cameraInfo", presenter.cameraInfo)
                    bundle.putInt("servicePackageType", 0)
                    bundle.putBoolean("formSetting", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    di.dismiss()
                },getString(R.string.com_cancel),DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                }, false,false)
            }else{
                openDialog =  DialogUtils.showPetDialog(context, getString(R.string.privacy_policy_kind_tips), getString(R.string.device_owner_subscription_required), "", null, "", null,false,false)

            }
        }
        if(openDialog?.isShowing != true){
            openDialog?.show()
        }
    }

    /**
     * With fewer than three labels the list is rebuilt with no counts. Otherwise the eat tab is
     * inserted at or removed from index 2 to match isOpenAi, and counts already shown stay in
     * place.
     */
    fun updateAiView(){
        if (petTypeList.size < 3) {
            petTypeList.clear()
            var name = getString(R.string.com_all)
            petTypeList.add(name)
            name = getString(R.string.ai_analysis_pet)
            petTypeList.add(name)
            if(isOpenAi){
                name = getString(R.string.com_eat)
                petTypeList.add(name)
            }
            name = getString(R.string.com_out_food)
            petTypeList.add(name)
        }else{
            // Labels may carry counts, such as the eat name followed by 3, so index 2 is tested
            // with startsWith and not equality. This keeps the eat tab from being inserted twice
            // or from removing the out-food tab.
            if(isOpenAi){
                if(!petTypeList[2].startsWith(getString(R.string.com_eat))){
                    petTypeList.add(2,getString(R.string.com_eat))
                }
            }else{
                if(petTypeList[2].startsWith(getString(R.string.com_eat))){
                    petTypeList.removeAt(2)
                }
            }
        }
        petRecordTypeAdapter?.setListData(petTypeList)
        if(isOpenAi && presenter.cameraInfo.fow > 0){
            binding.tvCopies.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(resources,R.drawable.ic_right_arrow_10,null), null)
        }else{
            binding.tvCopies.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        if(isOpenAi){
            // When AI turns on, an empty eat count shows "0" until the next refresh brings real
            // counts.
            val todayEat = if (TextUtils.isEmpty(binding.tvTodayEat.text)) "0" else binding.tvTodayEat.text
            binding.tvTodayEat.text = todayEat
            binding.tvTodayEat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvTimes.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(resources,R.drawable.ic_right_arrow_10,null), null)
        }else{
            binding.tvTodayEat.text = ""
            binding.tvTodayEat.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(binding.tvTodayEat.resources,R.drawable.ic_pet_feed_tip,null), null, null, null)
            binding.tvTimes.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Requests fresh feeder data and, on success, updates the empty-food banner from the cached
     * params. Failures leave the banner unchanged.
     */
    fun updateFeedDataView() {
        FenrofenUser.getInstance().getPetFeedData(object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showFoodDataView()
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
            }
        })
    }
}
