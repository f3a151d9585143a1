/*
 * Edits a scene: its name, trigger conditions, tasks, cover colour and picture, and valid-time
 * window, then creates it or modifies it through ISceneDataModelImpl. The condition and task lists
 * live in SceneHelper, not in the activity. The activity fills them from the intent bean, its
 * adapters show them, its popups and other screens add to them, and save reads them back. In
 * onCreate the binding must exist before initSceneBean writes into its views, and initSceneBean
 * must run before initView, which reads isAutoCondition and sceneBean. Outcomes go out as RxBus
 * refresh events, and valid-time changes come back through an RxBus subscription that is released
 * in onDestroy.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.SwipeLayout
import com.fenrofen.base.view.widget.CustomRenameDialog
import com.fenrofen.scene.R
import com.fenrofen.scene.adapter.SceneConditionAdapter
import com.fenrofen.scene.adapter.SceneStyleColorAdapter
import com.fenrofen.scene.adapter.SceneStylePicAdapter
import com.fenrofen.scene.adapter.SceneTaskAdapter
import com.fenrofen.scene.adapter.StylePagerAdapter
import com.fenrofen.scene.callback.ISceneEmptyResultCallback
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneEditBinding
import com.fenrofen.scene.databinding.ItemPopwindowSceneCheckStyleBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.util.StringUtils
import com.fenrofen.sdk.scene.bean.PreCondition
import com.fenrofen.sdk.scene.bean.SceneAppearance
import com.fenrofen.sdk.scene.bean.SceneBean
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.SceneTask

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * When no SceneBean arrives in the intent it creates a new scene; when one does, it edits and can
 * delete that scene.
 */
class SceneEditActivity: BaseNoActionBarActivity() {

    companion object{
        private const val ACTION_DATA = "ACTION_DATA"

        /**
         * Opens the editor for an existing scene; the bean is handed to SceneHelper and also sent
         * as a Serializable extra, which initSceneBean reads back.
         */
        fun start(context: Context,sceneBean: SceneBean){
            val intent = Intent(context,SceneEditActivity::class.java)
            SceneHelper.setSceneBean(sceneBean)
            intent.putExtra(ACTION_DATA, sceneBean)
            context.startActivity(intent)
        }
    }

    /**
     * Created on the first tap of the name row, seeded with the name shown at that moment, and
     * reused on later taps.
     */
    private var customEditDialog:CustomRenameDialog? = null

    /**
     * True when SceneHelper already holds at least one condition after loading. It picks whether
     * the "immediate execution" row starts hidden, and which RefreshScene type a delete posts (1
     * when true, 0 when false).
     */
    var isAutoCondition = false

    /**
     * Internal so that code outside this class can reach the views.
     */
    internal lateinit var binding:ActivitySceneEditBinding

    private var sceneConditionAdapter:SceneConditionAdapter? = null

    /**
     * Public so that code outside this class can notify it after changing SceneHelper.sceneTasks.
     */
    var sceneTaskAdapter:SceneTaskAdapter? = null

    private var styleWindow:PopupWindow? = null

    /**
     * Stays null until getSceneStyle succeeds; saving and the style popup both do nothing without
     * it.
     */
    private var sceneAppearance:SceneAppearance? = null

    /**
     * Index into the appearance's coverColors. It starts at 0, so a new scene gets the first
     * colour; in edit mode it becomes indexOf of the stored colour, which is -1 when that colour
     * is not offered.
     */
    private var styleColorPosition:Int? = 0

    /**
     * Index into coverPics. It stays null for a new scene until a picture is picked, and is -1 in
     * edit mode when the stored picture is not offered.
     */
    private var stylePicPosition:Int? = null

    private var sceneBean:SceneBean? = null

    /**
     * The single valid-time precondition; it comes from the edited scene or from a
     * SceneValidTimeEvent and is sent as a one-element list on save.
     */
    private var preCondition: PreCondition? = null

    /**
     * Kept so onDestroy can end the valid-time subscription, which would otherwise outlive the
     * activity.
     */
    private var validTimeDisposable: Disposable? = null

    /**
     * 2 is shown as the "and" condition type; any other value is shown as "or". In edit mode it is
     * loaded from sceneBean by initSceneBean.
     */
    internal var matchType: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneEditBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        // A non-null savedInstanceState marks a recreation; initSceneBean then skips copying the
        // bean's lists again.
        initSceneBean(savedInstanceState != null)
        initView()
    }

    override fun initView() {
        super.initView()

        initSceneName()

        initSceneCondition()

        initSceneTask()

        initSceneStyle()

        initSceneValidTime()

        initClick()
    }

    /**
     * The shared lists can change while another screen is on top, so both lists and the
     * placeholder and button states are redrawn each time the activity comes back.
     */
    override fun onResume() {
        super.onResume()
        sceneConditionAdapter?.notifyDataSetChanged()
        sceneTaskAdapter?.notifyDataSetChanged()
        refreshCondition()
        refreshTask()
    }

    /**
     * 设置场景数据
     */
    private fun initSceneBean(isRecreated: Boolean){
        // A missing extra gives null, which means create mode; sceneBean then stays null, and
        // save, refreshName and refreshCondition all branch on that.
        val sceneData = intent.getSerializableExtra(ACTION_DATA) as SceneBean?
        sceneBean = sceneData
        // The copy runs only on first creation. A recreated activity gets the same extra, so
        // copying again would add each action and condition a second time to SceneHelper's lists
        // if they still hold them.
        if (!isRecreated) {
            sceneData?.actions?.forEach {
                SceneHelper.sceneTasks!!.add(it)
            }

            sceneData?.conditions?.forEach {
                SceneHelper.sceneConditions!!.add(it)
            }
        }
        if (sceneData != null) {
            matchType = sceneData.matchType
            binding.sceneName.setText(sceneData.getName())
            // The colour swatch background must be a GradientDrawable for this cast. An empty
            // displayColor leaves the layout's default colour.
            val drawable = binding.sceneColor.background as GradientDrawable
            if (!TextUtils.isEmpty(sceneData.displayColor)) {
                drawable.setColor(Color.parseColor("#" + sceneData.displayColor))
            }
            binding.sceneColor.background = drawable
            Glide.with(this).load(sceneData.background).into(binding.sceneBg)
            binding.delete.visibility = View.VISIBLE
        }
        // This is computed after the copy, so in edit mode a scene with saved conditions counts as
        // automatic, and in create mode it reflects whatever SceneHelper already held.
        isAutoCondition = SceneHelper.sceneConditions!!.size != 0
    }

    private fun initClick(){
        binding.bgAddCondition.setOnClickListener {
            binding.addCondition.callOnClick()
        }
        binding.addCondition.setOnClickListener {
            // While the "immediate execution" row is shown, the scene runs on demand, so adding a
            // condition is refused.
            if (binding.layoutImmediateExecution.visibility == View.VISIBLE){
                showToast(R.string.com_cannot_add_condition)
                return@setOnClickListener
            }
            // With no conditions yet, the flag ends up true only when no task uses the
            // "appPushTrigger" executor; with any condition present it stays false. For example,
            // an empty condition list and tasks [delay, appPushTrigger] give false.
            var isExistTapTask = false
            if (SceneHelper.sceneConditions!!.size <= 0) {
                for (task in SceneHelper.sceneTasks!!) {
                    if (task.actionExecutor == "appPushTrigger") {
                        isExistTapTask = true
                        break
                    }
                }
                isExistTapTask = !isExistTapTask
            }
            // addConditionCallback(this) supplies what happens with the option picked in the
            // popup.
            showAddSceneConditionPopWindow(isExistTapTask, addConditionCallback(this))
        }
        binding.bgAddTask.setOnClickListener {
            binding.addTask.callOnClick()
        }
        binding.addTask.setOnClickListener {
            // The first argument is true only once the "immediate execution" row is gone.
            showAddSceneTaskPopWindow(binding.layoutImmediateExecution.visibility == View.GONE,addTaskCallback(this))
        }
        binding.save.setOnClickListener {
            if (TextUtils.isEmpty(binding.sceneName.text.toString())){
                showToast(resources.getString(R.string.toast_null_content))
                return@setOnClickListener
            }
            // A scene without "immediate execution" must have at least one condition.
            if (binding.layoutImmediateExecution.visibility == View.GONE && SceneHelper.sceneConditions!!.size == 0){
                showToast(R.string.alert_scene_add_conditionss)
                return@setOnClickListener
            }
            if (SceneHelper.sceneTasks!!.size == 0){
                showToast(R.string.alert_scene_add_task)
                return@setOnClickListener
            }
            // If the appearance list has not loaded yet, this starts a new fetch and stops; the
            // user has to press save again once it arrives.
            if (sceneAppearance == null) {
                getSceneStyle()
                return@setOnClickListener
            }
            //延时规则：1、判断是否只有一个延时任务
            var delayNum = 0
            SceneHelper.sceneTasks?.forEach {
                if (it.actionExecutor == "delay") {
                    delayNum++
                }
            }
            // This rejects a scene whose only task is a delay, e.g. tasks [delay]. Tasks [delay,
            // light] pass this check.
            if (delayNum == 1 && SceneHelper.sceneTasks?.size == 1) {
                showToast(R.string.scene_action_delay_only)
                return@setOnClickListener
            }

            //延时规则：2、延时任务不能是最后一个任务
            var delayTask: SceneTask? = null
            // This scans from the end for the last delay task; the check below refuses the save
            // when that delay sits at the final index.
            for (i in SceneHelper.sceneTasks!!.size - 1 downTo  0) {
                if (SceneHelper.sceneTasks!!.get(i).actionExecutor == "delay") {
                    delayTask = SceneHelper.sceneTasks!!.get(i)

                    break
                }
            }
            if (delayTask != null) {
                val delayTaskIndex: Int = SceneHelper.sceneTasks!!.indexOf(delayTask)
                if (delayTaskIndex == SceneHelper.sceneTasks!!.size - 1) {
                    showToast(R.string.scene_action_delay_lastone)
                    return@setOnClickListener
                }
            }

            //延时规则：3、相邻两个任务不能都是延时
            var hasAdjacentDelays = false
            // Rule 2 already returned if the final task was a delay. When i is the last index, the
            // left side of && is therefore false and get(i + 1) is never evaluated. For example,
            // [light, delay, delay, light] stops at i = 1.
            for (i in 0 until SceneHelper.sceneTasks!!.size) {
                if (SceneHelper.sceneTasks!!.get(i).actionExecutor == "delay" && SceneHelper.sceneTasks!!.get(i + 1).actionExecutor == "delay") {
                    hasAdjacentDelays = true
                    break
                }
            }
            if (hasAdjacentDelays) {
                showToast(R.string.scene_action_delay_neighbour)
                return@setOnClickListener
            }

            // A null sceneBean means the scene is new and gets created; otherwise the existing
            // bean is changed and sent.
            if (sceneBean == null){
                saveScene()
            }else{
                modifyScene()
            }

        }

        // Discarding leaves through finishEdit, which also runs SceneHelper.clearSceneCache.
        binding.cancel.setOnClickListener {
            CommonUtils.showDlg(
                this, getString(R.string.alert_tips), getString(R.string.alert_discard_changes),
                getString(R.string.com_discard), { dialog, which ->
                    dialog.dismiss()
                    finishEdit()
                },
                getString(R.string.com_cancel), { dialog, which -> dialog.dismiss() }, true
            )
        }

        // The delete button is made visible only when a bean was loaded, so sceneBean is non-null
        // whenever this runs.
        binding.delete.setOnClickListener {
            CommonUtils.showDlg(
                this, getString(R.string.alert_tips), getString(R.string.alert_scene_delete_des),
                getString(R.string.com_ok), { dialog, which ->
                    ISceneDataModelImpl.deleteScene( sceneBean!!.id,object : ISceneEmptyResultCallback {
                            override fun onSuccess() {
                                ToastUtils.getInstance().showToast(R.string.toast_delete_success)
                                dialog.dismiss()
                                // The refresh type follows isAutoCondition: 1 for scenes with
                                // conditions, 0 otherwise. Only the latter also asks for the home
                                // scene list to refresh, matching saveSuccess.
                                RxBus.getInstance().post(RxEvent.RefreshScene(true,if (isAutoCondition) 1 else 0))
                                if (!isAutoCondition){
                                    RxBus.getInstance().post(RxEvent.RefreshHomeScene(true))
                                }
                                finishEdit()
                            }

                            override fun onError(code: String, error: String) {
                                ToastUtils.getInstance().showToast(error)
                                dialog.dismiss()
                            }
                        },sceneBean!!.isTuyaScene
                    )

                },
                getString(R.string.com_cancel), { dialog, which -> dialog.dismiss() }, true
            )
        }

        binding.layoutStyle.setOnClickListener {
            showSceneStyleWindow()
        }
    }

    //场景名称
    private fun initSceneName(){
        refreshName()
        // The OK button copies the dialog's text into the name field; an empty name is caught
        // later by the save check.
        binding.layoutSceneName.setOnClickListener {
            if (customEditDialog == null) {
                customEditDialog = CommonUtils.showRenameDlg(this,
                    getString(R.string.device_scene_name),
                    binding.sceneName.text.toString(),
                    getString(R.string.com_ok),
                    { dialog, _ ->
                        val sceneName = customEditDialog?.getMessage()
                        binding.sceneName.setText(sceneName)
                        dialog.dismiss()
                    },
                    getString(R.string.com_cancel), { dialog, _ -> dialog.dismiss() }, false
                )
            } else {
                customEditDialog?.show()
            }
        }
    }

    /**
     * The chosen value goes to the callback; the caller passes sceneConditionTypeCallback(this).
     */
    private fun showSceneConditionTypePopWindow(callback:(Int) -> Unit,dismissCallback:(() -> Unit)? = null){
        PopUpWindowUtils.showSceneConditionTypeWindow(this,binding.parentLayout, callback,dismissCallback)
    }

    /**
     * The fourth argument tells the popup whether the match type is currently "and" (2).
     */
    private fun showAddSceneConditionPopWindow(isShowTap:Boolean,callback:(Int) -> Unit,dismissCallback:(() -> Unit)? = null){
        PopUpWindowUtils.showAddSceneConditionWindow(this,binding.parentLayout,isShowTap,matchType == 2,callback,dismissCallback)
    }
    //触发条件
    private fun initSceneCondition(){
        // A scene with saved conditions hides "immediate execution". A scene without them shows
        // it, which blocks adding conditions until it is deleted.
        if (isAutoCondition){
            binding.layoutImmediateExecution.visibility = View.GONE
        }else{
            binding.layoutImmediateExecution.visibility = View.VISIBLE
        }
        refreshCondition()
        //立即执行的删除按钮
        binding.tvDeleteImmediateExecution.setOnClickListener {
            // Deleting "immediate execution" switches the scene to condition mode. The condition
            // controls and the valid-time row are then recomputed from the new visibility.
            binding.layoutImmediateExecution.smoothCloseSlide()
            binding.layoutImmediateExecution.visibility = View.GONE
            refreshCondition()
            refreshInvalidTime()
        }
        //条件列表
        binding.conditionRv.layoutManager = LinearLayoutManager(this)
        // The adapter is given the shared list itself, so removals through SceneHelper show after
        // notifyDataSetChanged.
        sceneConditionAdapter = SceneConditionAdapter(SceneHelper.sceneConditions!!, this)
        binding.conditionRv.adapter = sceneConditionAdapter
        val menuAdapter = SwipeLayout.OnSwipeItemTouchListener()
        binding.conditionRv.addOnItemTouchListener(menuAdapter)
        // The swipe menu's view carries its SceneCondition in its tag, and that item is removed
        // from the shared list.
        menuAdapter.setOnMenuClickListener {
            val sceneCondition = it.tag as SceneCondition
            SceneHelper.sceneConditions!!.remove(sceneCondition)
            sceneConditionAdapter!!.notifyDataSetChanged()
            // Once the last condition is removed, the "immediate execution" row stays hidden and
            // the empty-list placeholder appears through refreshCondition.
            if (SceneHelper.sceneConditions!!.size == 0){
                binding.layoutImmediateExecution.visibility = View.GONE
            }
            refreshCondition()
        }

        //传感匹配策略
        binding.layoutSceneConditionType.setOnClickListener {
            // sceneConditionTypeCallback(this) handles the chosen match type.
            showSceneConditionTypePopWindow(sceneConditionTypeCallback(this))
        }
    }

    /**
     * isShowMessage is passed straight on to PopUpWindowUtils.showAddSceneTaskWindow.
     */
    private fun showAddSceneTaskPopWindow(isShowMessage:Boolean,callback:(Int) -> Unit,dismissCallback:(() -> Unit)? = null){
        PopUpWindowUtils.showAddSceneTaskWindow(this,binding.parentLayout,isShowMessage,callback,dismissCallback)
    }
    //设备动作
    private fun initSceneTask(){
        // This runs before the adapter exists; it only toggles the placeholder from the list size.
        refreshTask()
        binding.taskRv.layoutManager = LinearLayoutManager(this)
        sceneTaskAdapter = SceneTaskAdapter(SceneHelper.sceneTasks!!,this)
        binding.taskRv.adapter = sceneTaskAdapter

        // Tasks can be dragged up and down to reorder them, and swiping is off because the swipe
        // flags are 0. The order matters for the delay rules checked on save.
        val callback = object : ItemTouchHelper.Callback() {

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val flags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN // 上下拖动
                return ItemTouchHelper.Callback.makeMovementFlags(flags, 0)
            }

            // The reorder itself is left to the adapter; returning true tells ItemTouchHelper the
            // move happened so it keeps tracking the drag.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromIndex = viewHolder.adapterPosition
                val toIndex = target.adapterPosition
                sceneTaskAdapter!!.onMove(fromIndex, toIndex)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.taskRv)

        val menuAdapter = SwipeLayout.OnSwipeItemTouchListener()
        binding.taskRv.addOnItemTouchListener(menuAdapter)
        // The task to delete is read from the menu view's tag, removed from the shared list, and
        // the placeholder is recomputed.
        menuAdapter.setOnMenuClickListener {
            val sceneTask = it.tag as SceneTask
            SceneHelper.sceneTasks!!.remove(sceneTask)
            sceneTaskAdapter!!.notifyDataSetChanged()
            refreshTask()
        }
    }

    private fun refreshName() {
        if (sceneBean == null){
            // Only new scenes get a generated name built from the current conditions and tasks; an
            // edited scene keeps the name set in initSceneBean.
            binding.sceneName.setText(StringUtils.createSceneName(this,SceneHelper.sceneConditions,SceneHelper.sceneTasks))
        }
    }

    //刷新触发条件
    internal fun refreshCondition(){
        // With "immediate execution" shown, the add button shows a disabled icon, the empty
        // placeholder is hidden, and the match-type row becomes INVISIBLE, so it still takes up
        // its space.
        if (binding.layoutImmediateExecution.visibility == View.VISIBLE){
            binding.addCondition.setImageResource(R.mipmap.ic_arenti_add_task_disable)
            binding.bgAddCondition.visibility = View.GONE
            binding.layoutSceneConditionType.visibility = View.INVISIBLE
        }else{
            binding.addCondition.setImageResource(R.drawable.btn_arenti_add_task)
            if (SceneHelper.sceneConditions!!.size == 0){
                binding.bgAddCondition.visibility = View.VISIBLE
            }else{
                binding.bgAddCondition.visibility = View.GONE
            }
            binding.layoutSceneConditionType.visibility = View.VISIBLE
        }
        // In edit mode the label shows the current matchType, loaded from sceneBean by initSceneBean.
        sceneBean?.let {
            // The log prints the bean's stored matchType, while the label below uses the field
            // matchType, which the type picker may have changed.
            println("xxxscene matchType:${it.matchType}")
            binding.tvSceneConditionType.text = if (matchType == 2) getString(R.string.scene_condition_type_and) else getString(R.string.scene_condition_type_or)
        }
    }

    //刷新设备动作
    internal fun refreshTask(){
        // The "add task" placeholder shows only while the task list is empty.
        if (SceneHelper.sceneTasks!!.size == 0){
            binding.bgAddTask.visibility = View.VISIBLE
        }else{
            binding.bgAddTask.visibility = View.GONE
        }
    }

    //刷新有效时间
    internal fun refreshInvalidTime(){
        // The valid-time row is hidden for immediate-execution scenes and shown for condition
        // scenes.
        if (binding.layoutImmediateExecution.visibility == View.VISIBLE){
            binding.layoutValidTime.visibility = View.GONE
        }else{
            binding.layoutValidTime.visibility = View.VISIBLE
        }
    }

    //情景外观
    private fun initSceneStyle(){
        // The appearance is fetched as soon as the screen opens, so it is usually ready before the
        // style row or save is tapped.
        getSceneStyle()
    }

    //请求可选的色值和图片
    private fun getSceneStyle(){
        ISceneDataModelImpl.getSceneAppearances(object :ISceneResultCallback<SceneAppearance>{
            override fun onSuccess(appearance: SceneAppearance) {
                sceneAppearance = appearance
                println("xxxsceneAppearance colors:${appearance.coverColors}")
                // In edit mode, the stored colour and picture are turned into indexes into the new
                // lists; a value not found gives -1.
                sceneBean?.apply {
                    styleColorPosition = appearance.coverColors.indexOf(displayColor)
                    stylePicPosition = appearance.coverPics.indexOf(background)
                }

                if (appearance.coverColors.size > 0){
                    val drawable = binding.sceneColor.background as GradientDrawable
                    // -1 from indexOf is skipped, so the swatch keeps the colour set from the
                    // bean.
                    if (styleColorPosition!! >= 0){
                        drawable.setColor(Color.parseColor("#" + appearance.coverColors[styleColorPosition!!]))
                    }
                    binding.sceneColor.background = drawable
                }
            }

            override fun onError(code: String, msg: String) {
                showToast(msg)
            }
        })
    }

    //显示情景外观选择的弹窗
    private fun showSceneStyleWindow(){
        // Nothing opens until sceneAppearance has loaded; each tap builds a new popup and stores
        // it in styleWindow.
        sceneAppearance?.let {appearance ->
            val viewBind = ItemPopwindowSceneCheckStyleBinding.inflate(
                LayoutInflater.from(this), binding.parentLayout, false
            )
            //弹窗根布局
            val parent = viewBind.root
            styleWindow = PopUpWindowUtils.showBottomPopupWindow(parent, this, binding.parentLayout)
            //颜色视图
            val recyclerViewColor = LayoutInflater.from(this).inflate(R.layout.item_scene_check_style_recyclerview, null, false) as RecyclerView
            // Colours are shown as a four-column grid. A tap stores the index and repaints the
            // swatch at once, and the stored index becomes the adapter's starting selection.
            recyclerViewColor.layoutManager = GridLayoutManager(this, 4)
            val colorAdapter = SceneStyleColorAdapter(appearance.coverColors, this) { itemData ->
                styleColorPosition = itemData
                val drawable = binding.sceneColor.background as GradientDrawable
                drawable.setColor(Color.parseColor("#" + appearance.coverColors[itemData]))
                binding.sceneColor.background = drawable
            }
            styleColorPosition?.let {
                colorAdapter.currentSelectPosition = it
            }
            recyclerViewColor.adapter = colorAdapter
            // The two tab rows switch the pager: page 0 holds colours, page 1 holds pictures.
            viewBind.layoutSelectColor.setOnClickListener {
                viewBind.viewPager.setCurrentItem(0, true)
            }
            viewBind.layoutSelectBg.setOnClickListener {
                viewBind.viewPager.setCurrentItem(1, true)
            }
            //背景视图
            val recyclerViewBg = LayoutInflater.from(this).inflate(R.layout.item_scene_check_style_recyclerview, null, false) as RecyclerView
            // Pictures are shown as a three-column grid. A tap stores the index and loads that
            // picture into the preview with Glide.
            recyclerViewBg.layoutManager = GridLayoutManager(this, 3)
            val bgAdapter = SceneStylePicAdapter(appearance.coverPics, this) { itemData ->
                stylePicPosition = itemData
                Glide.with(this).load(appearance.coverPics[itemData]).into(binding.sceneBg)
            }
            stylePicPosition?.let {
                bgAdapter.currentSelectPosition = it
            }
            recyclerViewBg.adapter = bgAdapter
            // The page order in this list must match the 0 and 1 used by the tab rows and the
            // indicator listener.
            viewBind.viewPager.adapter = StylePagerAdapter(
                listOf(recyclerViewColor, recyclerViewBg)
            )
            viewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // The indicator marks its left side for the colour page and its right side for any
                // other page.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        viewBind.viewPagerIndicator.setLeftSelected(true)
                    } else {
                        viewBind.viewPagerIndicator.setLeftSelected(false)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }

    }

    private fun initSceneValidTime(){
        refreshInvalidTime()
        //编辑时解析有效时间
        sceneBean?.preConditions?.let {preConditions ->
            if (preConditions.size > 0){
                // Only the first precondition of the edited scene is read and shown; save sends at
                // most one back.
                preCondition = preConditions[0]
                refreshSceneValidTime(preConditions[0])
            }
        }

        // A SceneValidTimeEvent carries the window picked on the valid-time screen. It is handled
        // on the main thread because the label is updated.
        validTimeDisposable = RxBus.getInstance().toObservable(RxEvent.SceneValidTimeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val preTimeCondition = it.preCondition
                println("xxxscene edit:${preTimeCondition.expr.timeInterval}")
                refreshSceneValidTime(preTimeCondition)
                preCondition = preTimeCondition
            }
        // The screen gets the current window, which is null for a new scene without one.
        binding.layoutValidTime.setOnClickListener {
            SceneValidTimeActivity.start(this,preCondition)
        }
    }

    /**
     * This turns a precondition into the label text. A timeInterval other than the four handled
     * ones leaves the label unchanged.
     */
    private fun refreshSceneValidTime(preCondition:PreCondition){
        val timeInterval = preCondition.expr.timeInterval
        when(timeInterval){
            "allDay" -> {
                binding.sceneValidTime.text = getString(R.string.scene_all_day)
            }
            "custom" -> {
                val start = preCondition.expr.start
                // start and end must have the form "HH:MM"; a part that is not a number makes
                // toInt throw.
                val startHour = start.split(":")[0].toInt()
                val startMinute = start.split(":")[1].toInt()
                val end = preCondition.expr.end
                val endHour = end.split(":")[0].toInt()
                val endMinute = end.split(":")[1].toInt()
                println("xxxscene edit:$startHour $startMinute $endHour $endMinute")
                // The times are compared in minutes since midnight. For 22:00 to 06:00, 1320 >
                // 360, so the label reads "22:00—06:00" plus the next-day text; 08:00 to 18:00
                // gets the today text.
                val day = if ((startHour * 60 + startMinute) > (endHour * 60 + endMinute)) {
                    getString(R.string.scene_next_day)
                }else{
                    getString(R.string.scene_today)
                }
                binding.sceneValidTime.text = preCondition.expr.start + "—" + preCondition.expr.end + " " + day
            }
            "daytime" -> {
                binding.sceneValidTime.text = getString(R.string.scene_day)
            }
            "night" -> {
                binding.sceneValidTime.text = getString(R.string.scene_night)
            }
        }
    }

    /**
     * This builds the create request from the name, the shared lists, the single precondition,
     * matchType and the chosen style.
     */
    private fun saveScene(){
        val preConditions = arrayListOf<PreCondition>()

        // The list stays empty when no valid time was set.
        preCondition?.let {
            preConditions.add(it)
        }
        // The save click has already checked that the appearance loaded, so this block runs on
        // that path.
        sceneAppearance?.let {appearance ->
            showLoading()
            // The picture becomes an empty string when none was picked; the colour uses
            // styleColorPosition, which starts at 0 for new scenes.
            ISceneDataModelImpl.createScene(binding.sceneName.text.toString(),true,
                stylePicPosition?.let { appearance.coverPics[stylePicPosition!!]}?:"",
                styleColorPosition?.let {appearance.coverColors[styleColorPosition!!]}?:"",
                "",
                SceneHelper.sceneConditions!!,
                SceneHelper.sceneTasks!!,preConditions,matchType
                ,object : ISceneResultCallback<SceneBean>{
                    override fun onSuccess(result: SceneBean) {
                        saveSuccess()
                    }

                    override fun onError(code: String, msg: String) {
                        dismissLoading()
                        // The "IS_BLANK" error code is shown with the same empty-content toast as
                        // the name check.
                        if (code == "IS_BLANK"){
                            showToast(resources.getString(R.string.toast_null_content))
                        }else{
                            showToast(msg)
                        }
                    }
                })
        }
    }

    private fun modifyScene(){
        // The precondition is written to the bean even if the appearance check below stops the
        // save; a null preCondition leaves the bean's own list as it was.
        preCondition?.let {preCondition ->
            val preConditions = arrayListOf<PreCondition>()
            preConditions.add(preCondition)
            sceneBean!!.preConditions = preConditions
        }
        sceneAppearance?.let {appearance ->
            sceneBean!!.name = binding.sceneName.text.toString()
            // The bean now refers to the shared SceneHelper lists themselves, not to copies made
            // here.
            sceneBean!!.conditions = SceneHelper.sceneConditions
            sceneBean!!.actions = SceneHelper.sceneTasks
            // A position of -1 means the stored value was not among the options, so the stored
            // value is kept.
            sceneBean!!.background = stylePicPosition?.let { pos ->
                if (pos != -1) appearance.coverPics[pos] else sceneBean!!.background
            }?:""
            // A null position gives an empty colour; -1 keeps the colour the bean already had.
            sceneBean!!.displayColor= styleColorPosition?.let { pos ->
                if (pos != -1) appearance.coverColors[pos] else sceneBean!!.displayColor
            }?:""
            sceneBean!!.matchType = matchType
            // On error, loading is dismissed and the message shown; the edit screen stays open so
            // the user can retry.
            ISceneDataModelImpl.modifyScene(sceneBean!!,object :ISceneResultCallback<SceneBean>{
                override fun onSuccess(result: SceneBean) {
                    saveSuccess()
                }

                override fun onError(code: String, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }

            })
        }
    }

    /**
     * This is shared by create and modify. It posts the same refresh type pair as delete: 0 plus a
     * home refresh for immediate-execution scenes, 1 for condition scenes.
     */
    fun saveSuccess(){
        dismissLoading()
        showToast(R.string.toast_set_success)
        if (binding.layoutImmediateExecution.visibility == View.VISIBLE){
            RxBus.getInstance().post(RxEvent.RefreshScene(true,0))
            RxBus.getInstance().post(RxEvent.RefreshHomeScene(true))

        }else{
            RxBus.getInstance().post(RxEvent.RefreshScene(true,1))
        }
        finishEdit()
    }

    /**
     * Every exit path (save, delete, discard) goes through here, so SceneHelper.clearSceneCache
     * runs before routing to "/app/main/activity".
     */
    fun finishEdit(){
        SceneHelper.clearSceneCache()

        ARouterUtil.goActivity("/app/main/activity")
    }

    /**
     * Back does not call super; it shows the same discard dialog as the cancel button, and leaving
     * happens only through finishEdit.
     */
    override fun onBackPressed() {
        CommonUtils.showDlg(
            this, getString(R.string.alert_tips), getString(R.string.alert_discard_changes),
            getString(R.string.com_discard), { dialog, which ->
                dialog.dismiss()
                finishEdit()
            },
            getString(R.string.com_cancel), { dialog, which -> dialog.dismiss() }, true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops SceneValidTimeEvent deliveries to this destroyed activity's views.
        validTimeDisposable?.dispose()
    }
}
