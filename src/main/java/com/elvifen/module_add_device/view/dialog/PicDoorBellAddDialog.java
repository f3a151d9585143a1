package com.elvifen.module_add_device.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elvifen.module_add_device.databinding.DialogPicDoorBellAddBinding;

/**
 * Offers to add the doorbell's picture accessory: "go" runs the first listener, closing the dialog
 * any other way runs the second.
 */
public class PicDoorBellAddDialog extends Dialog {

    private boolean goClicked;

    public PicDoorBellAddDialog(Context context, View.OnClickListener goListener, View.OnClickListener closeListener) {
        super(context);
        DialogPicDoorBellAddBinding binding = DialogPicDoorBellAddBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        binding.tvGo.setOnClickListener(v -> {
            goClicked = true;
            dismiss();
            if (goListener != null) goListener.onClick(v);
        });
        setOnDismissListener(dialog -> {
            if (!goClicked && closeListener != null) closeListener.onClick(binding.getRoot());
        });
    }
}
