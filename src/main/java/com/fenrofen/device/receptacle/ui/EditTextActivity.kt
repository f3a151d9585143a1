/*
 * Edits a text passed in the "data" extra and returns the trimmed result under the same key with
 * RESULT_OK. initData keeps the incoming text in txt, and initView puts it into the field and
 * turns the title bar's right text into a save button. Nothing is returned unless check accepts
 * the input.
 */
package com.fenrofen.device.receptacle.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityEditTextBinding

class EditTextActivity : BaseViewBindingModelActivity<ActivityEditTextBinding, BaseViewModel>() {

    private var txt : String? = null

    override fun getViewBinding() = ActivityEditTextBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel {
       val viewModel: BaseViewModel by viewModels()
       return viewModel
    }


    override fun initData() {
        txt =intent?.getStringExtra("data")
    }

    override fun initView() {
        setTitleResId(R.string.comments)
        // When the base gives no right text view, no save action is set up.
        rightText?.let {
            it.setText(R.string.com_save)
            it.setTextColor(ContextCompat.getColor(it.context,R.color.font_dark))
            it.setOnClickListener {
                // Trimming means "  abc " returns "abc", while input of only spaces becomes empty
                // and is rejected.
                val input = viewBinding.editText.text.toString().trim()
                if (check(input)) {
                    val intent = Intent()
                    intent.putExtra("data", input)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            it.visibility = View.VISIBLE
        }
        viewBinding.editText.setText(txt)
        // 光标移到文本末尾
        val editText = viewBinding.editText
        // setSelection is only called on non-empty text and places the cursor after the last
        // character.
        if (!TextUtils.isEmpty(editText.text)) {
            editText.setSelection(editText.text!!.length)
        }
    }

    private fun check(str: String): Boolean {
        if (TextUtils.isEmpty(str)) {
            showToast(R.string.toast_null_content)
            return false
        }
        return true
    }

}
