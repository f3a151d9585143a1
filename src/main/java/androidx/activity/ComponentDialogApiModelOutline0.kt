/*
 * Gathers stateless static helpers, each passing one call straight through to an Android platform
 * or AppCompat API. They read compound-drawable tints from buttons and text views, build camera
 * stream info or an inspection exception, fetch a dialog's back dispatcher, set configuration and
 * window fields, and drive a search view's autocomplete field. No state is shared and no call
 * order is needed; @JvmStatic lets Java call them as plain static methods.
 */
package androidx.activity

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.hardware.camera2.params.MultiResolutionStreamInfo
import android.view.WindowManager
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedDispatcher

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView

object ComponentDialogApiModelOutline0 {
    @JvmStatic
    fun getButtonCompoundTintList(button: AppCompatButton): ColorStateList? {
        // Returns null when no compound tint list has been set on the view.
        return button.getCompoundDrawableTintList()
    }

    @JvmStatic
    fun getTextViewCompoundTintList(view: AppCompatTextView): ColorStateList? {
        return view.getCompoundDrawableTintList()
    }

    @JvmStatic
    fun getButtonCompoundTintMode(button: AppCompatButton): PorterDuff.Mode? {
        return button.getCompoundDrawableTintMode()
    }

    @JvmStatic
    fun getTextViewCompoundTintMode(view: AppCompatTextView): PorterDuff.Mode? {
        return view.getCompoundDrawableTintMode()
    }

    @JvmStatic
    fun newMultiResolutionStreamInfo(physicalWidth: Int, physicalHeight: Int, physicalCameraId: String?): MultiResolutionStreamInfo {
        // Arguments go to the constructor in order: width, height, then camera id.
        return MultiResolutionStreamInfo(physicalWidth, physicalHeight, physicalCameraId)
    }

    @JvmStatic
    fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun getOnBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher? {
        return dialog.getOnBackInvokedDispatcher()
    }

    @JvmStatic
    fun setColorMode(configuration: Configuration, colorMode: Int) {
        // Mutates the passed Configuration in place and returns nothing.
        configuration.colorMode = colorMode
    }

    // Intentionally empty.
    @JvmStatic
    fun requiresDialogCallbackAPIChange() {
    }

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(
        params: WindowManager.LayoutParams,
        layoutInDisplayCutoutMode: Int
    ) {
        // Only the passed params change; a window sees the new mode once these params are applied
        // to it.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    fun refreshSearchAutoComplete(complete: SearchView.SearchAutoComplete) {
        complete.refreshAutoCompleteResults()
    }

    @JvmStatic
    fun setSearchInputMethodMode(complete: SearchView.SearchAutoComplete, mode: Int) {
        // The mode value is passed through without any check.
        complete.setInputMethodMode(mode)
    }
}
