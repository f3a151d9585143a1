/*
 * Button that switches the camera lens off or on. The tag records whether the lens is closed. A
 * tap asks the implementer for the opposite state and at once greys the button out, storing the
 * requested state in the tag, so the button stays disabled until showCheckView is called with
 * canUse true. invalidate() is a no-op here; invalidate2() does the redraw and reset.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

public class CloseCamera extends BasePlayControlView {

    public CloseCamera(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp controlImp) {
        super(context, "CloseCamera", viewStyleType, controlImp);
        initView();
    }

    private void initView() {
        // Unboxes the tag, so showCheckView must have run at least once before the first tap.
        tvPlayControl.setOnClickListener(v -> {
            final boolean isCloseCamera = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().closeCamera(!isCloseCamera);
            }
            // Example: with the button enabled and the lens open, a tap calls closeCamera(true),
            // then shows the disabled look while the tag becomes true.
            showCheckView(false, !isCloseCamera);
        });
    }
    public void showCheckView(boolean canUse, boolean isCloseCamera) {
        int pairBlackDrawable, pairBlackTextColorId;
        // Only the text colour depends on the black-background setting; the drawable is the same
        // either way.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            pairBlackDrawable = R.drawable.ic_pair_close_camera_n;
            pairBlackTextColorId = R.color.font_white;
        } else {
            pairBlackDrawable = R.drawable.ic_pair_close_camera_n;
            pairBlackTextColorId = R.color.font_dark;
        }
        tvPlayControl.setEnabled(canUse);
        tvPlayControl.setTag(isCloseCamera);
        if (canUse) {
            tvPlayControl.setAlpha(1.0f);
            // A closed lens shows the device_lens_on label with the plain drawable. An open lens
            // shows device_lens_off with the pressed drawable in the main colour, whichever style
            // is set.
            if (isCloseCamera) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(pairBlackDrawable), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), pairBlackTextColorId));
                tvPlayControl.setText(getContext().getString(R.string.device_lens_on));
            } else {
                if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_close_camera_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_close_camera_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }
                tvPlayControl.setText(getContext().getString(R.string.device_lens_off));
            }
        } else {
            // The disabled look ignores both the background setting and isCloseCamera: it is
            // dimmed to 30%, with dark text and the lens-on label.
            tvPlayControl.setAlpha(0.3f);
            tvPlayControl.setText(getContext().getString(R.string.device_lens_on));
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_close_camera_n), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        }
    }

    @Override
    public void invalidate() {
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }
}
