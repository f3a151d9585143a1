package com.dormelin.weeye.view.pop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.dormelin.weeye.R;

public class NotificationPermissionDialog {

    private final AlertDialog dialog;

    public NotificationPermissionDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.com_notification_close)
                .setMessage(R.string.alert_open_notification)
                .setNegativeButton(R.string.com_cancel, (d, which) -> d.dismiss())
                .setPositiveButton(R.string.com_go_setting, (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    d.dismiss();
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
