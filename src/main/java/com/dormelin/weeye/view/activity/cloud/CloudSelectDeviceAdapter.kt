/*
 * Shows a checkable list of CameraInfo devices and enforces selection rules by changing each
 * item's isCheck and isEnable flags in place, then redrawing the whole list. Binding reads those
 * flags to pick the check icon and a fog overlay for disabled rows. When the list mixes evt
 * values, binding also labels each row "2.0" or "1.0". A row tap runs one of three rule sets
 * chosen by buyServiceType: type 2 groups devices by lmf > 0, type 1 only caps the count, and any
 * other value groups by evt > 0. After an accepted tap the adapter calls itemClickListener, so the
 * host can reread getCheckCount and getCheckDevice.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.ImageUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

class CloudSelectDeviceAdapter(
            val context: Context,
            val itemList: List<CameraInfo>
) : RecyclerView.Adapter<CloudSelectDeviceAdapter.CloudDeviceHolder>() {
    /**
     * Called with the tapped position and item after the click handler has updated the flags and
     * redrawn the list; taps on disabled rows never reach it.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Cap on checked items as counted by getCheckCount; hosts may overwrite it, as the ten-device
     * screen sets 10.
     */
    var maxSelect = 5
    /**
     * Selects the click rule set: 2 groups by lmf, 1 applies only the count cap, and any other
     * value groups by evt.
     */
    var buyServiceType = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudDeviceHolder {
        return CloudDeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_cloud_select_device, parent, false))
    }

    override fun getItemCount() = itemList.size

    /**
     * Recounts from the live flags on each call, so it reflects changes made inside the click
     * handler straight away.
     */
    fun getCheckCount() = itemList.count { it.isCheck }

    fun getCheckDevice() = itemList.filter { it.isCheck }

    override fun onBindViewHolder(holder: CloudDeviceHolder, position: Int) {
        val item = itemList[position]
        ImageUtil.showDevIcon(holder.ivIcon, item.deviceIcon)
        holder.tvDeviceName.text = item.deviceName
        // The version label only appears when the list mixes devices with different evt values, so
        // a uniform list shows no tag.
        if (showTag()) {
            holder.tvType.visibility = View.VISIBLE
            if (item.evt > 0) {
                holder.tvType.text = "2.0"
            } else {
                holder.tvType.text = "1.0"
            }
        } else {
            holder.tvType.visibility = View.GONE
        }
        if (item.isCheck) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }
        // Disabled rows get the fog overlay, and the click handler ignores taps on them.
        if (item.isEnable) {
            holder.bgFog.visibility = View.GONE
        } else {
            holder.bgFog.visibility = View.VISIBLE
        }
        // Captures item and position at bind time; every accepted tap ends in
        // notifyDataSetChanged, so rows are rebound and these captures stay current.
        holder.itemView.setOnClickListener {
            if (!item.isEnable) return@setOnClickListener
            if (buyServiceType == 2) {
                // At or over the cap only unchecking is allowed. For example, with maxSelect 5 and
                // five rows checked, tapping a checked row unchecks it and re-enables disabled
                // rows with lmf > 0, while tapping an unchecked row only shows the limit toast.
                if (getCheckCount() >= maxSelect) {
                    if (item.isCheck) {
                        item.isCheck = false
                        itemList.forEach {
                            if (!it.isEnable && (it.lmf > 0)) {
                                it.isEnable = true
                            }
                        }
                        notifyDataSetChanged()
                        itemClickListener?.onClick(position, itemList[position])
                    } else {
                        val maxTip=context.getString(R.string.cloud_service_bind_devices_max)
                        // Replaces the literal "5" in the message with the real cap, so maxSelect
                        // 10 shows 10.
                        val maxTip1=maxTip.replace("5",maxSelect.toString())
                        ToastUtils.getInstance().showToast(maxTip1)
                    }
                    // Returns early, so the shared redraw and listener call at the end do not run
                    // a second time; the toast path notifies nothing.
                    return@setOnClickListener
                }else{
                    // Below the cap, devices with lmf > 0 can be checked together, while any other
                    // device is selected on its own.
                    if (item.lmf > 0) {
                        if (item.isCheck) {
                            item.isCheck = false
                            // With nothing left checked, any device may be chosen, so all rows
                            // reopen. Otherwise only lmf rows reopen, which keeps non-lmf devices
                            // blocked while an lmf group exists.
                            if (getCheckCount() <= 0) {
                                for (info in itemList) {
                                    info.isEnable = true
                                }
                            } else {
                                for (info in itemList) {
                                    if (info.lmf > 0) {
                                        info.isEnable = true
                                    }
                                }
                            }
                        } else {
                            item.isCheck = true
                            // The tap that reaches the cap freezes every unchecked row; below the
                            // cap only non-lmf rows are disabled. For example, with maxSelect 5
                            // and four checked, a fifth check disables all the rest.
                            if (getCheckCount() >= maxSelect) {
                                for (info in itemList) {
                                    if (!info.isCheck) {
                                        info.isEnable = false
                                    }
                                }
                            } else {
                                for (info in itemList) {
                                    if (info.lmf <= 0) {
                                        info.isEnable = false
                                    }
                                }
                            }
                        }
                    } else {
                        // A device with lmf <= 0 is exclusive: checking it disables every other
                        // row, and unchecking it reopens all rows.
                        if (item.isCheck) {
                            item.isCheck = false
                            for (info in itemList) {
                                info.isEnable = true
                            }
                        } else {
                            item.isCheck = true
                            for (info in itemList) {
                                if (!info.isCheck) {
                                    info.isEnable = false
                                }
                            }
                        }
                    }
                }
            } else if (buyServiceType == 1) {
                    // Type 1 only caps the count. At the cap, an unchecked tap shows the toast and
                    // then still reaches the redraw and listener call at the end.
                    if (getCheckCount() >= maxSelect) {
                        if (item.isCheck) {
                            item.isCheck = false
                            for (info in itemList) {
                                if (!info.isEnable) {
                                    info.isEnable = true
                                }
                            }
                        } else {
                            ToastUtils.getInstance().showToast(context.getString(R.string.cloud_service_bind_devices_max))
                        }
                    } else {
                        if (item.isCheck) {
                            item.isCheck = false
                        } else {
                            item.isCheck = true
                            // The tap that reaches the cap disables all unchecked rows; the at-cap
                            // uncheck branch above re-enables them.
                            if (getCheckCount() >= maxSelect) {
                                for (info in itemList) {
                                    if (!info.isCheck) {
                                        info.isEnable = false
                                    }
                                }
                            }
                        }
                    }
            } else {
                // Mirrors the type 2 rules, with evt > 0 as the grouping test instead of lmf > 0.
                if (getCheckCount() >= maxSelect) {
                    if (item.isCheck) {
                        item.isCheck = false
                        itemList.forEach {
                            if (!it.isEnable && (it.evt > 0)) {
                                it.isEnable = true
                            }
                        }
                        notifyDataSetChanged()
                        itemClickListener?.onClick(position, itemList[position])
                    } else {
                        ToastUtils.getInstance().showToast(context.getString(R.string.cloud_service_bind_devices_max))
                    }
                    return@setOnClickListener
                }else{
                    if (item.evt > 0) {
                        if (item.isCheck) {
                            item.isCheck = false
                            if (getCheckCount() <= 0) {
                                for (info in itemList) {
                                    info.isEnable = true
                                }
                            } else {
                                for (info in itemList) {
                                    if (info.evt > 0) {
                                        info.isEnable = true
                                    }
                                }
                            }
                        } else {
                            item.isCheck = true
                            if (getCheckCount() >= maxSelect) {
                                for (info in itemList) {
                                    if (!info.isCheck) {
                                        info.isEnable = false
                                    }
                                }
                            } else {
                                for (info in itemList) {
                                    if (info.evt <= 0) {
                                        info.isEnable = false
                                    }
                                }
                            }
                        }
                    } else {
                        if (item.isCheck) {
                            item.isCheck = false
                            for (info in itemList) {
                                info.isEnable = true
                            }
                        } else {
                            item.isCheck = true
                            for (info in itemList) {
                                if (!info.isCheck) {
                                    info.isEnable = false
                                }
                            }
                        }
                    }
                }
            }
            notifyDataSetChanged()
            itemClickListener?.onClick(position, itemList[position])
        }
    }

    /**
     * True only when there are at least two items and some evt differs from the first item's. For
     * example, evt values [1, 0] give true, while [0, 0] or a single item give false.
     */
    private fun showTag(): Boolean {
        if (itemList.size > 1) {
            val feature = itemList[0].evt
            for (info in itemList) {
                if (info.evt != feature)
                    return true
            }
        }
        return false
    }

    /**
     * Looks up the row views once per holder, so binding only assigns values.
     */
    class CloudDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val bgFog: View = itemView.findViewById(R.id.bg_fog)
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda instead of an object.
     */
    fun interface ItemClickListener {
        fun onClick(position: Int, cameraInfo: CameraInfo)
    }
}
