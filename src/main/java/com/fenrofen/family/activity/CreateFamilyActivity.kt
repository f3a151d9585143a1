/*
 * Runs the screen for creating a family. The name and location are set through input dialogs and
 * held in the name and location fields until Save sends them to FamilyViewModel.createFamily,
 * together with the list from getSelectRoom. Rooms picked in AddRoomActivity come back through
 * onActivityResult. They are appended to adapter.itemList and handed to the view model, and the
 * RecyclerView shows whatever roomListCreate publishes. The screen relies on findView having
 * assigned the lateinit views before initView reads them, and on initRecyclerView creating the
 * adapter before any room is added.
 */
package com.fenrofen.family.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.family.R
import com.fenrofen.family.adapter.RoomCreateAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.FenrofenRoom

class CreateFamilyActivity : BaseActivity() {
    private val familyViewModel: FamilyViewModel by viewModels()

    private lateinit var layoutRoom: View
    private lateinit var adapter: RoomCreateAdapter
    private lateinit var tvFamilyName: TextView
    private lateinit var tvFamilyLocation: TextView
    private lateinit var tvSave: TextView
    private lateinit var etFamilyName: EditText
    private lateinit var etFamilyLocation: EditText
    private lateinit var layoutFamilyName: View
    private lateinit var layoutFamilyLocation: View

    /**
     * Set only by the dialog callbacks in showInputDialog; both start empty, so Save with no name
     * entered stops at the emptiness check.
     */
    private var name: String? = ""
    private var location: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_family)
        initView()
    }

    override fun findView() {
        super.findView()

        layoutRoom = findViewById(R.id.layoutRoom)
        layoutFamilyName = findViewById(R.id.layoutFamilyName)
        layoutFamilyLocation = findViewById(R.id.layoutFamilyLocation)

        tvFamilyName = findViewById(R.id.tvFamilyName)
        tvFamilyLocation = findViewById(R.id.tvFamilyLocation)
        tvSave = findViewById(R.id.tvSave)
    }

    /**
     * Wires every click handler. The Save handler needs a non-empty name; location may stay empty.
     */
    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.text = getString(R.string.device_family_create)

        layoutRoom.visibility = View.GONE

        layoutFamilyName.setOnClickListener {
            showInputDialog(0)
        }

        layoutFamilyLocation.setOnClickListener {
            showInputDialog(1)
        }

        tvSave.setOnClickListener {
            // TextUtils.isEmpty is true for both null and "", so once this passes, name!! below
            // cannot throw.
            if(TextUtils.isEmpty(name)){
                CommonUtils.showToast(R.string.device_family_name_cant_empty)
                return@setOnClickListener
            }
            // The returned LiveData carries a success flag. On true the screen toasts and closes;
            // on false it toasts and stays open, so the user can retry.
            familyViewModel.createFamily(name!!, location!!, getSelectRoom()).observe(this){
                if(it){
                    CommonUtils.showToast(R.string.toast_operation_success)
                    finish()
                }else{
                    CommonUtils.showToast(R.string.toast_fail)
                }
            }
        }

        findViewById<View>(R.id.layoutAddRoom).setOnClickListener {
            // Caps the room list at ten. With 9 rooms the picker opens; with 10 it shows the limit
            // toast instead.
            if (adapter.itemList.size < 10) {
                // Request code 1000 is the one onActivityResult checks before reading the returned
                // room.
                startActivityForResult(Intent(this, AddRoomActivity::class.java), 1000)
            } else {
                showToast(getString(R.string.toast_create_room_most))
            }
        }

        initRecyclerView()
        setTextColor()
        initEdit()

    }

    /**
     * Type 0 edits the name, and any other value edits the location. The location is also the
     * title fallback.
     */
    private fun showInputDialog(type: Int) {
        val title = if (type == 0) getString(R.string.device_family_name) else getString(R.string.device_family_location)

        DialogUtils.showInputDialog(this, title,
            { dialog, text ->
                if (type == 0) {
                    name = text[0]
                    // An empty name shows a toast and leaves the dialog open, so the user must
                    // enter something or cancel; an empty location is accepted and closes the
                    // dialog.
                    if (name.isNullOrEmpty()) {
                        CommonUtils.showToast(R.string.device_family_name_cant_empty)
                    } else {
                        tvFamilyName.text = name
                        dialog?.dismiss()
                    }
                } else {
                    location = text[0]
                    tvFamilyLocation.text = location
                    dialog?.dismiss()
                }
            }, null
        )
    }

    // A new family is always created with a single "default" room
    private fun getSelectRoom(): List<FenrofenRoom> {
        val roomList: MutableList<FenrofenRoom> = ArrayList()
        roomList.add(FenrofenRoom("default"))
        return roomList
    }

    private fun initRecyclerView() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerViewRoom)
        adapter = RoomCreateAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // The adapter's list is replaced and fully redrawn each time the view model publishes a
        // new room list.
        familyViewModel.roomListCreate.observe(this) {
            adapter.itemList = it
            adapter.notifyDataSetChanged()
        }
    }

    private fun initEdit() {
        val ivDeleteName: ImageView = findViewById(R.id.ivDeleteName)
        val ivDeleteLocation: ImageView = findViewById(R.id.ivDeleteLocation)

        etFamilyName = findViewById(R.id.etFamilyName)
        etFamilyLocation = findViewById(R.id.etFamilyLocation)

        // These EditTexts only toggle their clear icons; the values Save sends come from the
        // dialog-backed name and location fields, not from here.
        etFamilyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show the clear icon only while there is text
                ivDeleteName.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        etFamilyLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show the clear icon only while there is text
                ivDeleteLocation.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        ivDeleteName.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the clear icon again.
            etFamilyName.setText(null)
        }

        ivDeleteLocation.setOnClickListener {
            etFamilyLocation.setText(null)
        }

    }

    // Colors the trailing "*" of the required family name label red
    private fun setTextColor() {
        val tv = findViewById<TextView>(R.id.familyName)
        val familyName = getString(R.string.device_family_name) + "*"
        val spannableString = SpannableStringBuilder(familyName)
        // The star is appended last, so for a label "Name" the string is "Name*", index is 4 and
        // the span covers 4..5. indexOf returns the first star, so an earlier star in the label
        // text would be the one colored.
        val index = familyName.indexOf("*")

        // A ClickableSpan is used only for its updateDrawState hook, which recolors the star and
        // removes the link underline; onClick does nothing.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(resources, R.color.red, null)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {

            }
        }, index, index + 1, 0)


        tv.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Clickable spans respond to taps only with a link movement method. The highlight color
        // set next controls how the span looks while pressed.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = ContextCompat.getColor(this, R.color.bg_black_alpha_00)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results from other requests, or cancelled picks, are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if(data != null && data.extras != null){
                // AddRoomActivity must return the room as a Serializable FenrofenRoom under the
                // "addRoom" key, or this cast fails.
                val addRoom = data.extras?.getSerializable("addRoom") as FenrofenRoom
                // This is the adapter's own list, changed in place. The view model receives it,
                // and the roomListCreate observer then redraws the adapter.
                val roomList = adapter.itemList
                roomList.add(addRoom)
                familyViewModel.updateRoomListCreate(roomList)
            }
        }
    }


}
