/*
 * Lets the user reorder or delete the scenes of one kind and, on completion, saves the new order.
 * onCreate reads the kind from the launch extra, copies the matching SceneHelper list and hands
 * that same mutable list to SceneManageAdapter. Drags from Callback and deletions in the adapter
 * therefore change the list that complete() later saves. Dragging only rearranges the local copy,
 * while deleting a row calls ISceneDataModelImpl.deleteScene first and drops the row only on
 * success. complete() stores the order through CommonUtils, posts RxEvent.RefreshSceneSort and
 * closes the screen.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.HomeScene
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.scene.R
import com.fenrofen.scene.callback.ISceneEmptyResultCallback
import com.fenrofen.scene.databinding.ActivitySceneManageBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneBean

class SceneManageActivity : BaseNoActionBarActivity() {
    companion object {
        private const val FLAG_SCENE_MANAGE = "FLAG_SCENE_MANAGE"
        /**
         * type 0 selects SceneHelper.tapSceneList and the manual sort store; any other value
         * selects autoSceneList and the auto sort store.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, SceneManageActivity::class.java)
            intent.putExtra(FLAG_SCENE_MANAGE, type)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySceneManageBinding
    /**
     * Own copy of the chosen SceneHelper list, shared by reference with the adapter; null when
     * SceneHelper holds no list of that kind.
     */
    private var list: MutableList<SceneBean>? = null
    private var adapter: SceneManageAdapter? = null

    var type: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneManageBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        // getInt yields 0 when the key is absent, so type is null only when the intent carries no
        // extras at all, and a null type falls into the auto list branch below.
        type = intent.extras?.getInt(FLAG_SCENE_MANAGE)
        binding.tvTitle.text =
            getText(if (type != null && type == 0) R.string.scene_add_tap_run else R.string.scene_main_auto_execute)
        // toMutableList makes a new list, so reordering and deleting here leave SceneHelper's list
        // itself unchanged.
        list = if (type != null && type == 0) SceneHelper.tapSceneList?.toMutableList() else SceneHelper.autoSceneList?.toMutableList()
        initAdapter()
        binding.tvComplete.setOnClickListener {
            complete()
        }
    }

    private fun initAdapter() {
        // A null or empty list shows the empty layout instead and attaches no adapter or drag
        // helper.
        if (list != null && !list!!.isNullOrEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
            binding.recyclerViewSceneManage.visibility = View.VISIBLE
            list.let {
                adapter = SceneManageAdapter(list!!)
                binding.recyclerViewSceneManage.layoutManager = LinearLayoutManager(this)
                val callback = Callback()
                // The ItemTouchHelper turns vertical drags into Callback.onMove calls, which
                // reorder both the rows and the shared list.
                val helper = ItemTouchHelper(callback)
                helper.attachToRecyclerView(binding.recyclerViewSceneManage)
                binding.recyclerViewSceneManage.setAdapter(adapter)
            }
        } else {
            showEmpty()
        }
    }

    private fun showEmpty() {
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.recyclerViewSceneManage.visibility = View.GONE
    }

    private fun complete() {
        // An empty list, for example after every scene was deleted, saves no order and posts no
        // event; the screen still closes.
        if (null != list && !list!!.isNullOrEmpty()) {
            if (type != null && type == 0) {
                CommonUtils.saveManualSceneSortList(list!!.map { HomeScene(it) })
            } else {
                CommonUtils.saveAutoSceneSortList(list!!.map { HomeScene(it) })
            }
            // Subscribers receive the kind whose order changed.
            RxBus.getInstance().post(RxEvent.RefreshSceneSort(type!!))
        }
        finish()
    }


    inner class SceneManageAdapter(val list: MutableList<SceneBean>) :
        RecyclerView.Adapter<SceneManageAdapter.ViewHolder>() {


        /**
         * Moves the entry to its new position so the backing list follows the row that
         * notifyItemMoved just moved.
         */
        fun onMove(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
            // Example: for [A, B, C] and onMove(0, 2), removeAt(0) returns A leaving [B, C], then
            // add(2, A) gives [B, C, A].
            list.add(toPosition, list.removeAt(fromPosition))
        }

        override fun getItemCount(): Int {
            return list.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(this@SceneManageActivity)
                .inflate(R.layout.item_scene_manage, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = list[position]
            holder.tvSceneName.text = bean.name
            // Deleting asks for confirmation first; the scene id and the removal index are read
            // from holder.adapterPosition at click time and again at success time, so they follow
            // the row's current place after drags or earlier removals.
            holder.ivDelete.setOnClickListener {
                CommonUtils.showDlg(
                    this@SceneManageActivity,
                    getString(R.string.alert_tips),
                    getString(R.string.alert_scene_delete_des),
                    getString(R.string.com_ok), { dialog, which ->
                        showLoading()
                        dialog.dismiss()
                        println("xxxid:"+list[holder.adapterPosition].id+" "+holder.adapterPosition)
                        ISceneDataModelImpl.deleteScene(
                            list[holder.adapterPosition].id,
                            object : ISceneEmptyResultCallback {
                                override fun onSuccess() {
                                    dismissLoading()
                                    val removed = holder.adapterPosition
                                    list.removeAt(removed)
                                    notifyItemRemoved(removed)
                                    // Removing the last scene switches to the empty layout.
                                    if (list.isEmpty()) {
                                        showEmpty()
                                    }
                                }

                                // On failure the row stays in place and the returned error text is
                                // shown as a toast.
                                override fun onError(code: Int, error: String?) {
                                    dismissLoading()
                                    showToast(error)
                                }
                            },
                            bean.isTuyaScene
                        )
                    },
                    getString(R.string.com_cancel),
                    { dialog, which ->
                        dialog.dismiss()
                    },
                    true
                )
            }
        }

        /**
         * Holds the two views looked up once per inflated row, so binding does not search the
         * row's view tree again.
         */
        inner class ViewHolder : RecyclerView.ViewHolder {

            var tvSceneName: TextView
            var ivDelete: ImageView

            constructor(itemView: View) : super(itemView) {
                ivDelete = itemView.findViewById(R.id.iv_delete)
                tvSceneName = itemView.findViewById(R.id.tv_scene_name)
            }
        }
    }


    // Vertical drag to reorder scenes; swiping is disabled.
    inner class Callback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val dragged = viewHolder.adapterPosition
            val target = target.adapterPosition
            // Returning true tells ItemTouchHelper the move was applied; the adapter has already
            // shifted both the row and the list entry by then.
            adapter!!.onMove(dragged, target)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }
}
