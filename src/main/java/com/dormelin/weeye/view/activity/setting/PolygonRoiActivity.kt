/*
 * Lets the user watch a camera's live preview and draw, move, add and delete detection polygons
 * over it, then writes them back to the device as whole-percent coordinates. Startup reads the
 * camera info and cached device parameters and picks the polygon shape and area limit from a
 * capability bit. It then parses the saved polygons into pixel lists and builds the preview
 * surfaces, the polygon views and the row of area chips. Editing controls stay hidden until the
 * presenter reports a successful preview. Multi-lens cameras get two pages, each with its own
 * polygon view, chip list and selected index, chosen through pageIndex, and saving merges both
 * pages into one JSON array.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Constant
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CloudPwdHelper
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.view.FlowLayout
import com.fenrofen.base.view.widget.DragPolygonView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.VideoTimeRecord
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.ppsplayer.PPSGLSurfaceView
import com.dormelin.ppsplayer.PairPPSGLSurfaceView
import com.dormelin.weeye.R
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.fragment.BasePlayToolFragment
import com.dormelin.weeye.widget.media.IjkVideoView

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

/**
 * Serves as the video presenter's view and as the listener for both polygon views. Only preview
 * start, play results, sleep state, the password prompt and save results act on this page, so most
 * presenter view callbacks below are empty.
 */
class PolygonRoiActivity : BaseActivity(), SingleVideoPlayContract.View,
    DragPolygonView.OnChangeListener, DragPolygonView.OnPolygonClickListener {
    /**
     * Active page: 0 is the first lens (polygonView, flArea, currentIndex), and any other value
     * maps to the spare fields. Only frameSelect changes it, and it starts at 0 during setup.
     */
    private var pageIndex = 0

    private lateinit var btnBack: ImageView
    private lateinit var btnRefresh: ImageView
    private lateinit var tvSleep: TextView
    private lateinit var btnSave: TextView
    private lateinit var btnDelete: TextView

    private lateinit var polygonView: DragPolygonView
    private lateinit var polygonViewSpare: DragPolygonView

    /**
     * Width-to-height ratio of the preview. It stays 16:9 unless calculateRatio finds a pixel
     * size. Every preview and polygon view width is Constant.width times this value, e.g. 1080 ×
     * 1.7777778 gives 1920.
     */
    var ratio = 1.7777778f

    private lateinit var surfaceView: PPSGLSurfaceView
    private lateinit var videoView: LinearLayout

    private lateinit var flArea: FlowLayout
    private lateinit var hsScrollView: HorizontalScrollView
    /**
     * Chips for the first page: one TextView per area in polygon order, then one add-button
     * ImageView while fewer than maxAreaViewSize areas exist. So the add button, when present, is
     * always last, and a chip's index equals its polygon's index.
     */
    var areaViewList: MutableList<View> = ArrayList()

    private lateinit var flAreaSpare: FlowLayout
    private lateinit var hsScrollViewSpare: HorizontalScrollView
    /**
     * Same layout and rules as areaViewList, for the second lens.
     */
    var areaViewListSpare: MutableList<View> = ArrayList()

    /**
     * Saved polygons in view pixels, split by v_id: 3 goes into polygonListStart, 4 into
     * polygonListEnd and any other value into polygonList. polygonListCurrent is the list whose
     * chips initTools builds first.
     */
    var polygonList: MutableList<DragPolygonView.Polygon> = ArrayList()
    var polygonListCurrent: MutableList<DragPolygonView.Polygon> = ArrayList()
    var polygonListStart: MutableList<DragPolygonView.Polygon> = ArrayList()
    var polygonListEnd: MutableList<DragPolygonView.Polygon> = ArrayList()

    /**
     * Most areas a page may hold, which is also the longest the chip list can get; four-point mode
     * lowers it to 1. When the list reaches this size, dealAdd replaces the add button instead of
     * growing the list.
     */
    private var maxAreaViewSize = 6

    /**
     * Selected area index per page, -1 until something is selected. Deletion removes the chip and
     * the polygon at this index.
     */
    var currentIndex = -1
    var currentIndexSpare = -1

    lateinit var videoPresenter: SingleVideoPlayPresenter
    /**
     * Set by the play-result callbacks. Saving and the leave prompt are reachable only while it is
     * true.
     */
    var playSuccess = false

    var cameraInfo: CameraInfo? = null
    var deviceParams: DeviceParams? = null

    private lateinit var pairSurfaceLayout: ConstraintLayout
    private lateinit var frameLayout: LinearLayout
    private lateinit var frameLeft: TextView
    private lateinit var frameRight: TextView
    private lateinit var pairSurfaceViewStart: PairPPSGLSurfaceView
    private lateinit var pairSurfaceViewEnd: PairPPSGLSurfaceView

    /**
     * Corners per newly added polygon: 8 by default, 4 when capability bit 0x80 is set.
     */
    private var polygonPointNumber = 8

    /**
     * Caller extra: 0 reads aid and the smart-front ROI field, any other value reads idt and the
     * smart ROI field. Both choices matter only in four-point mode.
     */
    private var intelligentDetectionType = 1

    /**
     * The presenter is built first because initData hands it the extras. initView runs last
     * because view sizes depend on ratio and cameraInfo, which initData sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_polygon_roi)
        videoPresenter = SingleVideoPlayPresenter(this)
        initData(this, intent.extras)
        initView()
    }

    override fun getPresenter(): SingleVideoPlayPresenter {
        return presenter1
    }

    /**
     * Only fills the polygon lists, since no views exist yet; initTools later pushes these lists
     * into the polygon views.
     */
    override fun initData(context: Context?, extras: Bundle?) {
        videoPresenter.initDataWithNoPlayback(context, extras)
        extras?.let {
            intelligentDetectionType = it.getInt("intelligentDetectionType", 1)
            cameraInfo = it.getSerializable("cameraInfo") as CameraInfo
        }
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        //bit 0x80置位时为四边形，且只允许一个区域
        val aidOrIdt = if (intelligentDetectionType == 0) cameraInfo?.aid else cameraInfo?.idt
        // -1 counts as not reported. Example: a value of 0x81 has bit 0x80 set, which gives
        // four-point polygons and at most one area.
        if (aidOrIdt != null) {
            if (aidOrIdt != -1) {
                if (aidOrIdt and 0x80 == 0x80) {
                    polygonPointNumber = 4
                    maxAreaViewSize = 1
                }
            }
        }
        // Must come before parsing, because initPolygonList scales percentages by Constant.width ×
        // ratio.
        calculateRatio()
        // Four-point mode reads one of the two smart ROI fields according to the detection type;
        // eight-point mode always reads polygonRoi.
        deviceParams?.let {
            if (polygonPointNumber == 4) {
                if (intelligentDetectionType == 0) {
                    initPolygonList(it.smartFrontPolygonRoi)
                } else {
                    initPolygonList(it.smartPolygonRoi)
                }
            } else {
                initPolygonList(it.polygonRoi)
            }
        }
    }

    /**
     * Many branches switch on this: the surfaces, the second page and the v_id output. Before
     * initData sets cameraInfo it returns false.
     */
    private fun isMultiCamera(): Boolean {
        //设备返回msc时为多目
        return !TextUtils.isEmpty(cameraInfo?.msc)
    }

    /**
     * The page accessors map pageIndex 0 to the first-lens objects and every other value to the
     * spare ones, so chip, selection and polygon operations follow the visible page.
     */
    private fun getFlowView(): FlowLayout {
        return when (pageIndex) {
            0 -> {
                flArea
            }
            else -> {
                flAreaSpare
            }
        }
    }

    private fun getAreaViews(): MutableList<View> {
        return when (pageIndex) {
            0 -> {
                areaViewList
            }
            else -> {
                areaViewListSpare
            }
        }
    }

    private fun getDragPolygonView(): DragPolygonView {
        return when (pageIndex) {
            0 -> {
                polygonView
            }
            else -> {
                polygonViewSpare
            }
        }
    }

    private fun getCurrentIndexValue(): Int {
        return when (pageIndex) {
            0 -> {
                currentIndex
            }
            else -> {
                currentIndexSpare
            }
        }
    }

    /**
     * Unlike the getters, this ignores values other than 0 and 1.
     */
    private fun setCurrentIndexValue(index: Int) {
        when (pageIndex) {
            0 -> {
                currentIndex = index
            }
            1 -> {
                currentIndexSpare = index
            }
        }
    }

    /**
     * 解析设备的围栏
     * "v_id":int
     */
    private fun initPolygonList(polygonRoi: String) {
        // Expects a JSON array of objects, each with a flat points array of alternating x,y
        // percentages; size = length/2 drops an odd trailing value. Example with width 1920 and
        // height 1080: points 25,50 become (480,540). A JSONException ends parsing but keeps the
        // polygons already added.
        Logger.i("tag", "--->initPolygonList: $polygonRoi")
        try {
            val polygonArray = BaseJSONArray(polygonRoi)
            val width = (Constant.width * ratio).toInt()
            val height = Constant.width
            Logger.i("tag", "--->initPolygonList2: width=$width height=$height")
            for (i in 0 until polygonArray.length()) {
                val polygon: JSONArray = polygonArray.getJSONObject(i).getJSONArray("points")
                val vid: Int = polygonArray.getJSONObject(i).optInt("v_id")
                val points: MutableList<PointF> = ArrayList()
                val pointsStart: MutableList<PointF> = ArrayList()
                val pointsEnd: MutableList<PointF> = ArrayList()
                val size = polygon.length() / 2
                var j = 0
                while (j < size) {
                    if(vid == 3){
                        pointsStart.add(PointF(width * polygon.getString(2 * j).toFloat()/100, height * polygon.getString(2 * j + 1).toFloat()/100))
                    }else if (vid == 4){
                        pointsEnd.add(PointF(width * polygon.getString(2 * j).toFloat()/100, height * polygon.getString(2 * j + 1).toFloat()/100))
                    }else{
                        points.add(
                            PointF(
                                width * polygon.getString(2 * j).toFloat()/100,
                                height * polygon.getString(2 * j + 1).toFloat()/100
                            )
                        )
                    }
                    Logger.i("tag","--->initPolygonList3: ${PointF(
                        width * polygon.getString(j).toFloat()/100,
                        height * polygon.getString(j + 1).toFloat()/100
                    )}")
                    j++
                }
                // Only v_id 3 and 4 polygons keep their id, so getPolygonRoiFromView can write it
                // back; all other polygons get none here.
                if(vid == 3){
                    polygonListStart.add(DragPolygonView.Polygon(pointsStart).apply { setvId(vid) })
                }else if(vid == 4){
                    polygonListEnd.add(DragPolygonView.Polygon(pointsEnd).apply { setvId(vid) })
                }else{
                    polygonList.add(DragPolygonView.Polygon(points))
                }
                Logger.i("tag","--->initPolygonList: v_id = $vid")
                Logger.i("tag","--->initPolygonList4: ${DragPolygonView.Polygon(points)}")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 围栏转为百分比(XY轴归一化)的JSON字符串
     * "v_id":int
     */
    private fun getPolygonRoiString(): String {
        // Reads from the views rather than the parsed lists, so edits are included. First-lens
        // polygons come first, then second-lens ones, in one flat array; single-lens cameras write
        // only the main view.
        val polygonArray = BaseJSONArray()
        getPolygonRoiFromView(polygonView, polygonArray)
        if (isMultiCamera()) {
            getPolygonRoiFromView(polygonViewSpare, polygonArray)
        }
        Logger.i("tag", "getPolygonRoiString: $polygonArray")
        return polygonArray.toString()
    }

    /**
     * Turns each polygon in the given view into an object with v_id (multi-lens cameras only),
     * type and points. Type is 2 when the camera's bde is above 0 and 1 otherwise. It appends to
     * the passed array and returns that same array.
     */
    private fun getPolygonRoiFromView(polygonView:DragPolygonView, polygonArray:BaseJSONArray):BaseJSONArray{
        for (i in 0 until polygonView.polygons.size) {
            val polygon: DragPolygonView.Polygon = polygonView.polygons[i]
            val polygonObject = BaseJSONObject()
            if(isMultiCamera()){
                polygonObject.put("v_id", polygon.getvId())
            }
            if (presenter1.cameraInfo.bde > 0) {
                polygonObject.put("type", 2)
            } else {
                polygonObject.put("type", 1)
            }
            val pointArray = JSONArray()
            for (j in polygon.points.indices) {
                // Building the BigDecimal from the float's string form avoids carrying binary
                // noise, and HALF_UP at scale 0 gives whole percents. Example: x 480 in a
                // 1920-wide view gives 25.0, written as 25, and 12.5 would become 13. y is divided
                // by the view height the same way.
                Logger.i("tag", "getPolygonRoiString:(${polygon.points[j].x},${polygon.points[j]}) width=${polygonView.width},height=${polygonView.height}")
                //从DragPolygonView的0~？转为0~100[需注意double型精度, float型精度丢失]
                pointArray.put(
                    BigDecimal(java.lang.String.valueOf(polygon.points[j].x / polygonView.width * 100)).setScale(0, RoundingMode.HALF_UP)
                )
                pointArray.put(
                    BigDecimal(java.lang.String.valueOf(polygon.points[j].y / polygonView.height * 100)).setScale(0, RoundingMode.HALF_UP)
                )
            }
            polygonObject.put("points", pointArray)
            polygonArray.put(polygonObject)
        }
        return polygonArray
    }

    /**
     * Order matters: initVideoView creates videoView, which initTools shows or hides, and hideView
     * needs the buttons that initTools looks up. Without a network connection the method returns
     * before preview starts, so editing stays hidden until a later successful preview.
     */
    override fun initView() {
        initVideoView()
        initPolygonView()
        initTools()
        hideView()
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error)
            return
        }
        if (isMultiCamera()) {
            // Multi-lens cameras hand both pair surfaces to the presenter as one array.
            presenter1.onResumePreview(getMultiVideoView() as Array<PPSGLSurfaceView>)
        } else {
            presenter1.onResumePreview()
        }
    }

    /**
     * Hides only first-page controls; frameSelect governs the spare polygon view and chip row.
     */
    private fun hideView() {
        polygonView.setVisibility(View.GONE)
        btnSave.setVisibility(View.GONE)
        btnDelete.setVisibility(View.GONE)
        flArea.setVisibility(View.GONE)
    }

    /**
     * Called on successful preview; shows the current page's polygon view and chips.
     */
    private fun showView() {
        getDragPolygonView().setVisibility(View.VISIBLE)
        btnSave.setVisibility(View.VISIBLE)
        setDeleteView()
        getFlowView().setVisibility(View.VISIBLE)
    }

    private fun setDeleteView() {
        // Delete is offered only when the first chip is an area. Because the add button is always
        // last, this means at least one area exists.
        if (getAreaViews().size > 0 && getAreaViews()[0] is TextView) {
            btnDelete.setVisibility(View.VISIBLE)
        } else {
            btnDelete.setVisibility(View.GONE)
        }
    }

    /**
     * Looks up the pixel size of the stream id stored in preferences. Example: 2560×1440 gives
     * 1.7777778 and 1280×960 gives 1.3333334. If the entry is not in the new pixel format, the
     * default ratio stays. It reads the presenter's cameraInfo, which was passed the extras in
     * initData.
     */
    private fun calculateRatio() {
        val preferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE)
        val codeRate = CommonUtils.getCurrentStreamId(preferences, presenter1.cameraInfo)
        val pixels = CommonUtils.getPixel(presenter1.cameraInfo, codeRate, 0)
        if (CommonUtils.isNewPixel(presenter1.cameraInfo, codeRate, 0)) {
            ratio = (pixels[0] * 1f) / pixels[1]
        }
    }

    /**
     * Hides the status and navigation bars, then sizes the preview surface. Multi-lens cameras use
     * the two pair surfaces; otherwise a new PPSGLSurfaceView is added to ll_video_view. Width is
     * Constant.width × ratio and height fills the parent.
     */
    private fun initVideoView() {
        window.decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val params = window.getAttributes()
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = params
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        //适配全面屏
        val windowInsetsController: WindowInsetsControllerCompat? = ViewCompat.getWindowInsetsController(window.decorView)
        if (windowInsetsController != null) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        videoView = findViewById(R.id.ll_video_view)
        pairSurfaceViewStart = findViewById(R.id.surface_view_start)
        pairSurfaceViewEnd = findViewById(R.id.surface_view_end)
        // Created and added in both modes; for multi-lens cameras its container is hidden in
        // initTools.
        surfaceView = PPSGLSurfaceView(this, Constant.width, Constant.height)
        videoView.addView(surfaceView)
        if (isMultiCamera()) {
            var layoutParams = pairSurfaceViewStart.layoutParams
            layoutParams.width = (Constant.width * ratio).toInt()
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            pairSurfaceViewStart.setLayoutParams(layoutParams)

            layoutParams = pairSurfaceViewEnd.layoutParams
            layoutParams.width = (Constant.width * ratio).toInt()
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            pairSurfaceViewEnd.setLayoutParams(layoutParams)
        } else {
            val layoutParams = surfaceView.layoutParams
            layoutParams.width = (Constant.width * ratio).toInt()
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            surfaceView.layoutParams = layoutParams
        }
    }

    /**
     * Both polygon views get the preview's width, so pixel coordinates line up with the video. The
     * spare view is sized and wired only for multi-lens cameras, and four-point mode turns on
     * setDragInside for each view it sets up.
     */
    private fun initPolygonView() {
        polygonView = findViewById(R.id.dpv)
        polygonViewSpare = findViewById(R.id.dpv_spare)
        val layoutParams = polygonView.layoutParams
        layoutParams.width = (Constant.width * ratio).toInt()
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        polygonView.layoutParams = layoutParams
        polygonView.setOnPolygonClickListener(this)
        polygonView.setOnChangeListener(this)
        Logger.i("tag", "--->initPolygonView polygonPointNumber: $polygonPointNumber")
        if(polygonPointNumber == 4){
            polygonView.setDragInside(true)
        }
        if (isMultiCamera()) {
            val layoutParamsSpare = polygonViewSpare.layoutParams
            layoutParamsSpare.width = (Constant.width * ratio).toInt()
            layoutParamsSpare.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            polygonViewSpare.setLayoutParams(layoutParamsSpare)
            polygonViewSpare.setOnPolygonClickListener(this)
            polygonViewSpare.setOnChangeListener(this)
            if(polygonPointNumber == 4){
                polygonViewSpare.setDragInside(true)
            }
        }
    }

    /**
     * Looks up the toolbar and chip views, sets page visibility, wires back, save, delete and the
     * tabs, and builds the chips for both pages from the parsed lists.
     */
    private fun initTools() {
        btnRefresh = findViewById(R.id.btn_refresh)
        btnBack = findViewById(R.id.layout_back)
        tvSleep = findViewById(R.id.text_sleep)
        btnSave = findViewById(R.id.tv_save)
        btnDelete = findViewById(R.id.tv_delete)
        hsScrollView = findViewById(R.id.hs_area)
        hsScrollViewSpare = findViewById(R.id.hs_area_spare)
        flArea = findViewById(R.id.fl_area)
        flAreaSpare = findViewById(R.id.fl_area_spare)

        frameLayout = findViewById(R.id.ll_frame_layout)
        frameLeft = findViewById(R.id.tv_frame_left)
        frameRight = findViewById(R.id.tv_frame_right)
        pairSurfaceLayout = findViewById(R.id.pair_surface_layout)

        val multiCamera = isMultiCamera()
        // frameSelect(0) here also sets the first page's visibility and the delete button state.
        if (multiCamera) {
            frameSelect(pageIndex)
            pairSurfaceLayout.setVisibility(View.VISIBLE)
            frameLayout.setVisibility(View.VISIBLE)
            videoView.setVisibility(View.GONE)
        } else {
            pairSurfaceLayout.setVisibility(View.GONE)
            frameLayout.setVisibility(View.GONE)
            videoView.setVisibility(View.VISIBLE)
        }

        // Once preview has played, back shows the save prompt; otherwise it leaves at once.
        btnBack.setOnClickListener {
            if (hasModify() && playSuccess) {
                showSaveDialog()
            } else {
                finish()
            }
        }
        // Picks the device field the same way initData read it, so polygons go back where they
        // came from. Nothing happens unless preview has played. On success the presenter calls
        // savePolygonRoiSuccess, which closes the page.
        btnSave.setOnClickListener {
            if (hasModify() && playSuccess) {
                if (polygonPointNumber == 4) {
                    if (intelligentDetectionType == 0) {
                        presenter1.setSmartFrontPolygonRoi(getPolygonRoiString(), false)
                    } else {
                        presenter1.setSmartPolygonRoi(getPolygonRoiString(), false)
                    }
                } else {
                    presenter1.setPolygonRoi(getPolygonRoiString(), false)
                }
            }
        }

        // pageIndex is still 0 here, so multi-lens cameras take polygonListStart; the second page
        // is built from polygonListEnd further down.
        polygonListCurrent = if(isMultiCamera()){ if(pageIndex == 0) polygonListStart else polygonListEnd } else {polygonList}
        for (i in 0 until polygonListCurrent.size) {
            val areaView = LayoutInflater.from(this).inflate(R.layout.item_polygon_area, flArea, false) as TextView
            areaView.setTag(0)
            // Selects by chip position on whichever page is visible at tap time.
            areaView.setOnClickListener { selectPolygon(i) }
            areaViewList.add(areaView)
        }
        // Pushes the parsed polygons into the first view and highlights the last one. This runs
        // before the add button is appended; the highlight loop only touches TextViews anyway.
        addPolygon(polygonListCurrent, 0)  //添加选中效果
        // Example: with max 6 and six saved areas no add button is appended; with two areas the
        // list becomes two chips plus the add button.
        if (areaViewList.size < maxAreaViewSize) {
            val addView = LayoutInflater.from(this).inflate(R.layout.item_polygon_area_add, flArea, false) as ImageView
            addView.setOnClickListener { dealAdd() }
            areaViewList.add(addView)
        }
        flArea.setNeedFeed(false)
        flArea.setItemList(areaViewList)
        flArea.setExpand(true)

        // Same build for the second lens, with chips tagged as page 1.
        if(isMultiCamera()){
            for (i in 0 until polygonListEnd.size) {
                val areaView = LayoutInflater.from(this).inflate(R.layout.item_polygon_area, flAreaSpare, false) as TextView
                areaView.setTag(1)
                areaView.setOnClickListener { selectPolygon(i) }
                areaViewListSpare.add(areaView)
            }
            addPolygon(polygonListEnd, 1)
            if (areaViewListSpare.size < maxAreaViewSize) {
                val addView = LayoutInflater.from(this).inflate(R.layout.item_polygon_area_add, flAreaSpare, false) as ImageView
                addView.setOnClickListener { dealAdd() }
                areaViewListSpare.add(addView)
            }
            flAreaSpare.setNeedFeed(false)
            flAreaSpare.setItemList(areaViewListSpare)
            flAreaSpare.setExpand(true)
        }

        btnDelete.setOnClickListener { dealDelete() }
        frameLeft.text = String.format(Locale.getDefault(), getString(R.string.com_frame), 1)
        frameLeft.setOnClickListener { frameSelect(0) }
        frameRight.text = String.format(Locale.getDefault(), getString(R.string.com_frame), 2)
        frameRight.setOnClickListener { frameSelect(1) }
    }

    /**
     * Switches page. It sets the tab backgrounds, shows that lens's surface, polygon view and chip
     * row, then recomputes delete visibility for the new page.
     */
    private fun frameSelect(index: Int) {
        pageIndex = index
        when (pageIndex) {
            0 -> {
                frameLeft.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_corner8_left_main, null)
                frameRight.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_corner8_right_gray, null)
                pairSurfaceViewStart.setVisibility(View.VISIBLE)
                pairSurfaceViewEnd.setVisibility(View.GONE)
                polygonView.setVisibility(View.VISIBLE)
                polygonViewSpare.setVisibility(View.INVISIBLE)
                hsScrollView.setVisibility(View.VISIBLE)
                hsScrollViewSpare.setVisibility(View.GONE)
            }
            1 -> {
                frameLeft.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_corner8_left_gray, null)
                frameRight.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_corner8_right_main, null)
                pairSurfaceViewStart.setVisibility(View.GONE)
                pairSurfaceViewEnd.setVisibility(View.VISIBLE)
                polygonView.setVisibility(View.GONE)
                polygonViewSpare.setVisibility(View.VISIBLE)
                hsScrollView.setVisibility(View.GONE)
                hsScrollViewSpare.setVisibility(View.VISIBLE)
            }
        }
        setDeleteView()
    }

    /**
     * Adds a default polygon and chip on the current page. A full list can only hold the add
     * button last, so that button is replaced: with max 6, five areas plus add become six areas
     * and index 5 is selected. Otherwise the chip goes before the add button and index size-2 is
     * selected: two areas plus add become three plus add, selecting 2.
     */
    private fun dealAdd() {
        val areaView = LayoutInflater.from(this).inflate(R.layout.item_polygon_area, getFlowView(), false) as TextView
        if (getAreaViews().size == maxAreaViewSize) {
            getAreaViews().removeAt(getAreaViews().size - 1)
            // The listener index equals the new chip's final position, the last slot.
            areaView.setOnClickListener { selectPolygon(getAreaViews().size - 1) }
            getAreaViews().add(areaView)
            addPolygon()
            selectPolygon(getAreaViews().size - 1)
        } else {
            getAreaViews().add(getAreaViews().size - 1, areaView)
            addPolygon()
            selectPolygon(getAreaViews().size - 2)
            // pos is read after insertion, so pos-2 is this chip's own index.
            val pos = getAreaViews().size
            areaView.setOnClickListener { selectPolygon(pos - 2) }
        }
        btnDelete.setVisibility(View.VISIBLE)
        // The flow layout is rebuilt from the list after each change.
        getFlowView().removeAllViews()
        getFlowView().setItemList(getAreaViews())
    }

    /**
     * Deletes locally only; nothing is sent to the device until Save.
     */
    private fun dealDelete() {
        deletePolygonRoiSuccess()
    }

    override fun savePolygonRoiSuccess() {
        finish()
    }

    override fun savePolygonRoiFailed() {
        showToast(getString(R.string.save_fail))
    }

    /**
     * Removes the selected area and its polygon using currentIndex for both, so chip and polygon
     * indices must stay aligned. isAdd marks a list that had no add button; one is appended
     * afterwards. Listeners are rebound because the chips after the deleted one shift down by one.
     */
    override fun deletePolygonRoiSuccess() {
        var isAdd = false
        if (getAreaViews().size == maxAreaViewSize && getAreaViews()[getAreaViews().size - 1] is TextView) {
            isAdd = true
        }
        getAreaViews().removeAt(getCurrentIndexValue())
        removePolygon(getCurrentIndexValue())
        if (isAdd) {
            val addView =
                LayoutInflater.from(this).inflate(R.layout.item_polygon_area_add, getFlowView(), false) as ImageView
            addView.setOnClickListener { dealAdd() }
            getAreaViews().add(addView)
        }
        // After deletion the last entry is always the add button, which keeps its dealAdd
        // listener.
        for (i in 0 until getAreaViews().size) {
            if (i != getAreaViews().size - 1) {
                val pos = i
                getAreaViews()[i].setOnClickListener { selectPolygon(pos) }
            }
        }
        // Selects the chip that moved into the deleted slot, or the previous one when the deleted
        // area was last. Example: three areas plus add with index 2 selected become two areas plus
        // add, and index 1 is selected. Removing the only area when an add button already existed
        // leaves just that button and selects nothing.
        if (isAdd) {
            if (getAreaViews().size > 1 && getCurrentIndexValue() == getAreaViews().size - 1) {
                selectPolygon(getAreaViews().size - 2)
            } else {
                selectPolygon(getCurrentIndexValue())
            }
        } else {
            if (getAreaViews().size > 1) {
                if (getCurrentIndexValue() == getAreaViews().size - 1) {
                    selectPolygon(getAreaViews().size - 2)
                } else {
                    selectPolygon(getCurrentIndexValue())
                }
            }
        }
        getFlowView().removeAllViews()
        getFlowView().setItemList(getAreaViews())
        setDeleteView()
    }

    override fun deletePolygonRoiFailed() {
        showToast(getString(R.string.toast_fail))
    }

    /**
     * Highlights the chip at index and renumbers every area chip from 1, so labels stay contiguous
     * after deletions. It then stores the index for the current page and selects the matching
     * polygon. Entries that are not TextViews, such as the add button, are skipped.
     */
    private fun selectPolygon(index: Int) {
        println("selectPolygon from area:$index")
        for (i in 0 until getAreaViews().size) {
            if (getAreaViews()[i] is TextView) {
                if (i == index) {
                    (getAreaViews()[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    getAreaViews()[i].background =
                        AppCompatResources.getDrawable(
                            this, R.drawable.shape_polygon_area_selected
                        )
                } else {
                    (getAreaViews()[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this, R.color.font_dark
                        )
                    )
                    getAreaViews()[i].background =
                        AppCompatResources.getDrawable(
                            this, R.drawable.shape_polygon_area
                        )
                }
                (getAreaViews()[i] as TextView).text = getString(
                    R.string.device_setting_detection_area_desc
                ) + (i + 1)
            }
        }
        setCurrentIndexValue(index)
        getDragPolygonView().setPolygonSelected(index)
    }

    /**
     * Same highlighting as selectPolygon, but on an explicit chip list and view, for setup before
     * any page switch. pageIndex here is the parameter, not the field.
     */
    private fun selectPolygonDefault(areaViews: MutableList<View>, polygonView: DragPolygonView, index: Int, pageIndex:Int) {
        for (i in areaViews.indices) {
            if (areaViews[i] is TextView) {
                if (i == index) {
                    (areaViews[i] as TextView).setTextColor(ContextCompat.getColor(this, R.color.white))
                    areaViews[i].background = AppCompatResources.getDrawable(this, R.drawable.shape_polygon_area_selected)
                } else {
                    (areaViews[i] as TextView).setTextColor(ContextCompat.getColor(this, R.color.font_dark))
                    areaViews[i].background = AppCompatResources.getDrawable(this, R.drawable.shape_polygon_area)
                }
                (areaViews[i] as TextView).text = getString(R.string.device_setting_detection_area_desc) + (i + 1)
            }
        }
        when(pageIndex){
            0 -> currentIndex = index
            1 -> currentIndexSpare = index
        }
        polygonView.setPolygonSelected(index)
    }

    /**
     * Does nothing for an empty list, so that page's selected index stays -1.
     */
    private fun addPolygon(polygonListCurrent: MutableList<DragPolygonView.Polygon>, pageIndex: Int) {
        if (polygonListCurrent.size > 0) {
            when(pageIndex){
                0 -> {
                    polygonView.addPolygon(polygonListCurrent)
                    selectPolygonDefault(areaViewList, polygonView, polygonListCurrent.size - 1, pageIndex)
                }
                1 -> {
                    polygonViewSpare.addPolygon(polygonListCurrent)
                    selectPolygonDefault(areaViewListSpare, polygonViewSpare, polygonListCurrent.size - 1, pageIndex)
                }
            }
        }
    }

    /**
     * Builds a new polygon around the view centre. Example in a 1920×1080 view: centre (960,540),
     * offsets 192 and 108. Four-point mode uses the corners (768,432), (1152,432), (1152,648) and
     * (768,648) in clockwise order, and eight-point mode adds the edge midpoints between them. Any
     * other count gives an empty point list.
     */
    private fun addPolygon() {
        //以视图中心为中心，偏移量各为宽高的1/10
        val x = getDragPolygonView().width / 2f
        val y = getDragPolygonView().height / 2f
        val offsetX = getDragPolygonView().width * 0.1f
        val offsetY = getDragPolygonView().height * 0.1f

        val pointF1 = PointF(x - offsetX, y - offsetY)
        val pointF2 = PointF(x, y - offsetY)
        val pointF3 = PointF(x + offsetX, y - offsetY)
        val pointF4 = PointF(x + offsetX, y)
        val pointF5 = PointF(x + offsetX, y + offsetY)
        val pointF6 = PointF(x, y + offsetY)
        val pointF7 = PointF(x - offsetX, y + offsetY)
        val pointF8 = PointF(x - offsetX, y)

        val points: MutableList<PointF> = ArrayList()
        when (polygonPointNumber) {
            4 -> {
                points.add(pointF1)
                points.add(pointF3)
                points.add(pointF5)
                points.add(pointF7)
            }
            8 -> {
                points.add(pointF1)
                points.add(pointF2)
                points.add(pointF3)
                points.add(pointF4)
                points.add(pointF5)
                points.add(pointF6)
                points.add(pointF7)
                points.add(pointF8)
            } else -> {

            }
        }
        // For multi-lens cameras v_id is 3 on the first page and 4 on the second, matching how
        // initPolygonList splits saved polygons; single-lens cameras pass 0.
        getDragPolygonView().addPolygon(points, if(isMultiCamera()) if(pageIndex == 0 ) 3 else 4 else 0)
    }

    private fun removePolygon(index: Int) {
        getDragPolygonView().removePolygon(index)
    }

    /**
     * OK saves, and the page closes on save success; Cancel discards and closes. The log line
     * serialises the current polygons.
     */
    private fun showSaveDialog() {
        CommonUtils.showDlg(
            this, getString(R.string.alert_tips), getString(R.string.alert_save_changes),
            getString(R.string.com_ok), mPositiveOnClickListener,
            getString(R.string.com_cancel), mNegativeOnClickListener, false
        )
        Logger.i("tag", "--->savePolygonRoi: ${getPolygonRoiString()}")
    }

    /**
     * Same dispatch as the Save button but without the playSuccess check; the dialog only opens
     * once preview has played.
     */
    private fun savePolygonRoi() {
        if (polygonPointNumber == 4) {
            if (intelligentDetectionType == 0) {
                presenter1.setSmartFrontPolygonRoi(getPolygonRoiString(), false)
            } else {
                presenter1.setSmartPolygonRoi(getPolygonRoiString(), false)
            }
        } else {
            presenter1.setPolygonRoi(getPolygonRoiString(), false)
        }
    }

    private fun getMultiVideoView(): Array<PairPPSGLSurfaceView> {
        return arrayOf(pairSurfaceViewStart, pairSurfaceViewEnd)
    }

    private val mNegativeOnClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            finish()
        }
    private val mPositiveOnClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            savePolygonRoi()
        }

    /**
     * On status 2, preview starts on the surfaces chosen in initVideoView with the stored stream
     * id. bringToFront raises the single surface above its siblings in the container.
     */
    override fun videoViewStatus(status: Int) {
        if (status == 2) {
            val preferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE)
            val codeRate = CommonUtils.getCurrentStreamId(preferences, presenter1.cameraInfo)
            if (isMultiCamera()) {
                presenter1.startPreview3(getMultiVideoView() as Array<PPSGLSurfaceView>, codeRate)
            } else {
                surfaceView.bringToFront()
                presenter1.startPreview3(surfaceView, codeRate)
            }
        }
    }

    /**
     * Shows the loader and asks the play mode at position 0 to refresh; the play-result callbacks
     * then dismiss it. When offline, only a toast is shown.
     */
    override fun onRefreshClick() {
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error)
            return
        }
        val videoPlayMode = presenter1.getCurPlayMode(0)
        if (videoPlayMode != null) {
            Logger.i("tag", "polygon roi-点击刷新")
            showLoading()
            videoPlayMode.onRefreshClick()
        }
    }

    /**
     * Reveals the editing UI for the current page and hides the refresh button.
     */
    override fun playSuccess(playMode: Int) {
        Logger.i("tag", "polygon roi-预览成功")
        dismissLoading()
        playSuccess = true
        btnRefresh.setVisibility(View.GONE)
        showView()
        setVoiceView(0, true)
    }

    /**
     * Each failure callback leaves editing disabled and offers refresh.
     */
    override fun playFailed(playMode: Int) {
        Logger.i("tag", "polygon roi-预览失败")
        dismissLoading()
        playSuccess = false
        btnRefresh.setVisibility(View.VISIBLE)
    }

    override fun connectFailed(errorCode: Int) {
        Logger.i("tag", "polygon roi-打洞失败")
        dismissLoading()
        playSuccess = false
        btnRefresh.setVisibility(View.VISIBLE)
    }

    /**
     * Modes 6, 7 and 8 choose the sleep message. Other values keep whatever text the view had, but
     * the black overlay is still shown.
     */
    override fun setSleepView(mode: Int) {
        //页面结束时不再更新
        if (isFinishing) {
            return
        }
        dismissLoading()
        btnRefresh.setVisibility(View.GONE)
        when (mode) {
            6 -> {
                tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time)
            }
            7 -> {
                tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog)
            }
            8 -> {
                tvSleep.setText(R.string.device_preview_sleep)
            }
            else -> {}
        }
        findViewById<View>(R.id.img_black).setVisibility(View.VISIBLE)
        tvSleep.setVisibility(View.VISIBLE)
        btnBack.setVisibility(View.VISIBLE)
    }

    /**
     * Returns quietly when no play mode exists at that position.
     */
    override fun setVoiceView(currentPosition: Int, enableVoice: Boolean) {
        val videoPlayMode = presenter1.getPlayVideoMode(currentPosition)
        if (videoPlayMode == null) {
            return
        }
        videoPlayMode.enableMute(enableVoice, 0)
    }

    override fun finishActivity() {
    }

    /**
     * This page has a single play position; setVideoPwdDialog reads it through currentPosition.
     */
    override fun getCurrentPosition(): Int {
        return 0
    }

    override fun freshDoubleTalkView(content: String?) {
    }

    override fun showDoubleTalkView(show: Boolean, content: String?) {
    }

    override fun setNetworkStrengthViewIot(wifiStrength: Int) {
    }

    override fun setNetworkStrengthView(type: Int, wifiContent: String?) {
    }

    override fun setPauseView(mode: Int, pause: Boolean) {
    }

    override fun isPlaybackPause(): Boolean {
        return false
    }

    override fun getCloudVideoView(): IjkVideoView? {
        return null
    }

    override fun refreshAlarmList(playType: Int, mAlarmPlayingList: ArrayList<VideoTimeRecord>?) {
    }

    override fun freshCurPlayTime(playType: Int, hour: Int, minute: Int, second: Int) {
    }

    override fun seekAlarmVideo(videoTimeRecord: VideoTimeRecord, isPause: Boolean) {
    }

    override fun showLoadingView(isShowLoadingView: Boolean) {
    }

    override fun showPauseView(isShow: Boolean) {
    }

    override fun isRecording(playType: Int): Boolean {
        return false
    }

    override fun showBottomRecord(isEnable: Boolean) {
    }

    override fun setCloseCamera(isEnable: Boolean, isOpen: Boolean) {
    }

    override fun setDelayedChangeProgressRule() {
    }

    override fun setEnableProgress(enableLongPress: Boolean) {
    }

    override fun showScreenShotImage(uri: Uri?, playType: Int) {
    }

    override fun hiddenScreenShotImage() {
    }

    override fun startLightSchedule() {
    }

    override fun startMusicPlay() {
    }

    override fun setSoundLightSwitchView(enable: Boolean, siren: Boolean) {
    }

    override fun setLightSwitchView(isEnable: Boolean, lightSwitchToggle: Boolean) {
    }

    override fun setPirAlarmView(isEnable: Boolean, alarmSwitchToggle: Boolean) {
    }

    override fun setTamperAlarmView(isEnable: Boolean, motionTamperAlarm: Boolean) {
    }

    override fun startShowSirenTimeView(alarmLeftTime: Int) {
    }

    override fun stopSleepView() {
    }

    override fun showPlayToast(content: String?) {
    }

    override fun showPlayToast(playType: Int, content: String?) {
    }

    override fun showCustomToast(content: String?) {
    }

    override fun setCharmView(isEnable: Boolean, charmOpen: Boolean) {
    }

    override fun onCheckAudioPermissionClick(): Boolean {
        return false
    }

    override fun requestAudioPermissionClick() {
    }

    override fun setVoiceTalkView(isEnable: Boolean, voiceTalkToggle: Boolean) {
    }

    override fun setBitRateView(content: String?) {
    }

    override fun onChangeScreen() {
    }

    override fun resetScreen() {
    }

    override fun setMotionView(isEnable: Boolean, motionToggle: Boolean) {
    }

    /**
     * Asks for the device's video password. A non-blank entry is stored under a per-serial key,
     * registered with MMKVUtil's delete list and saved through CloudPwdHelper. The listener hears
     * success only if a play mode exists at position 0. Blank input shows a toast and keeps the
     * dialog open, while Cancel reports failure and closes the page.
     */
    override fun setVideoPwdDialog(listener: FenrofenSetPwdDeviceListener) {
        val videoPasswordDialog = Dialog(this)
        val view = layoutInflater.inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null)
        val negativeButton = view.findViewById<TextView>(R.id.negativeButton)
        val positiveButton = view.findViewById<TextView>(R.id.positiveButton)
        val editText = view.findViewById<EditText>(R.id.et_password)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.setOnEditorActionListener { v, actionId, event ->
            val videoPwd = editText.text.toString().trim()
            if (!AppUtil.isNull2(videoPwd)) {
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter1.cameraInfo.snNum)
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter1.cameraInfo.snNum, videoPwd)
                CloudPwdHelper.savePwd(presenter1.cameraInfo.snNum, videoPwd)
                if (presenter1.getCurPlayMode(currentPosition) != null) {
                    listener.onSuccess(videoPwd)
                }
                CommonUtils.hideKeyBoard(this@PolygonRoiActivity, view)
                videoPasswordDialog.dismiss()
            } else {
                showToast(getString(R.string.toast_null_password))
            }
            // Returning false lets the editor's default action still run.
            false
        }
        negativeButton.setOnClickListener {
            listener.onFailed()
            CommonUtils.hideKeyBoard(this@PolygonRoiActivity, editText)
            videoPasswordDialog.dismiss()
            finish()
        }
        positiveButton.setOnClickListener {
            val videoPwd = editText.text.toString().trim()
            if (!AppUtil.isNull2(videoPwd)) {
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter1.cameraInfo.snNum)
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter1.cameraInfo.snNum, videoPwd)
                CloudPwdHelper.savePwd(presenter1.cameraInfo.snNum, videoPwd)
                if (presenter1.getCurPlayMode(currentPosition) != null) {
                    listener.onSuccess(videoPwd)
                }
                CommonUtils.hideKeyBoard(this@PolygonRoiActivity, view)
                videoPasswordDialog.dismiss()
            } else {
                showToast(getString(R.string.toast_null_password))
            }
        }
        // Focus and the keyboard are requested 200 ms later, after the dialog has been shown.
        editText.postDelayed({
            editText.setFocusable(true)
            editText.setFocusableInTouchMode(true)
            editText.requestFocus()
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }, 200)
        // Not cancelable, so only the buttons or the editor action close it.
        videoPasswordDialog.setCancelable(false)
        val dialogWindow = videoPasswordDialog.window!!
        val attributes = dialogWindow.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = attributes
        videoPasswordDialog.setContentView(view)
        videoPasswordDialog.show()
    }

    override fun getPreviewFragment(): BasePlayToolFragment? {
        return null
    }

    override fun resetRulerViewRecord() {
    }

    override fun setVideoTime(videoRecordList: MutableList<VideoTimeRecord>?, isSDCard: Boolean) {
    }

    override fun addAlarmTime(playType: Int, timeRecordList: ArrayList<VideoTimeRecord>?) {
    }

    override fun setBatteryPercent(isCharging: Boolean, isCharge: Boolean, batteryPercent: Int) {
    }

    override fun setTemperature(temperature: Float) {
    }

    override fun setHumidity(humidity: Int) {
    }

    override fun setTalkVoiceVolume(volume: Int) {
    }

    override fun setHumitureView(ignore: Boolean, valueLimitEnable: Boolean) {
    }

    override fun setNightColorSwitchView(ignore: Boolean, nightColorSwitchToggle: Boolean) {
    }

    override fun setRgbLightSwitchView(ignore: Boolean, rgbLightToggle: Boolean) {
    }

    override fun showBackView(isShowBackView: Boolean) {
    }

    override fun autoHideToolView() {
    }

    override fun showBottomCall(show: Boolean) {
    }

    override fun showAlarmList(playType: Int, isShow: Boolean) {
    }

    override fun showSpeedDialog(isShow: Boolean) {
    }

    override fun changePreviewVideo(parseInt: Int) {
    }

    override fun showRecordView(isShow: Boolean) {
    }

    override fun poorTransmission() {
    }

    /**
     * Same object as videoPresenter; getPresenter and every presenter call in this class go
     * through it.
     */
    val presenter1: SingleVideoPlayPresenter
        get() = videoPresenter

    override fun showToast(toastId: Int) {
        dismissLoading()
        CommonUtils.showToast(toastId)
    }

    override fun showPlayRecordView(playType: Int, enablePlayTip: Boolean, isRecording: Boolean) {
    }

    override fun release() {
    }

    override fun initSetView() {
    }

    override fun isBackground(): Boolean {
        return false
    }

    override fun onChanged(position: Int, fromUser: Boolean) {
    }

    /**
     * Starting a drag on a polygon selects it and its chip, the same as a tap.
     */
    override fun onStartTrackingTouch(position: Int) {
        onPolygonClick(position)
    }

    override fun onStopTrackingTouch(position: Int) {
    }

    /**
     * Mirrors selectPolygon using the polygon view's position, relying on chip and polygon indices
     * being equal.
     */
    override fun onPolygonClick(position: Int) {
        println("selectPolygon from polygon:$position")
        for (i in 0 until getAreaViews().size) {
            if (getAreaViews()[i] is TextView) {
                if (i == position) {
                    (getAreaViews()[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    getAreaViews()[i].background =
                        AppCompatResources.getDrawable(
                            this, R.drawable.shape_polygon_area_selected
                        )
                } else {
                    (getAreaViews()[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this, R.color.font_dark
                        )
                    )
                    getAreaViews()[i].background =
                        AppCompatResources.getDrawable(
                            this, R.drawable.shape_polygon_area
                        )
                }
                (getAreaViews()[i] as TextView).text = getString(
                    R.string.device_setting_detection_area_desc
                ) + (i + 1)
            }
        }

        setCurrentIndexValue(position)
        getDragPolygonView().setPolygonSelected(position)
    }

    /**
     * Each call returns cameraInfo and deviceParams with RESULT_OK, including after a save and
     * from the password dialog. The presenter is finished before the activity.
     */
    override fun finish() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", cameraInfo)
        bundle.putSerializable("deviceParams", deviceParams)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)

        presenter1.finish()
        super.finish()
    }

    /**
     * Presenter cleanup runs after the base class's onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter1.onDestroy()
    }

    private fun hasModify(): Boolean {
        return true
    }
}
