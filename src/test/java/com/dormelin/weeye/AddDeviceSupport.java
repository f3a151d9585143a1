package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.view.AddDeviceSetRoomActivity;
import com.elvifen.module_add_device.view.SearchDeviceActivity;
import com.fenrofen.sdk.bean.CameraInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The add-device job tests' taps on dialogs and list rows, through UserTaps. */
final class AddDeviceSupport {
    private AddDeviceSupport() {
    }

    /** Taps the view showing this text in the latest dialog, once the dialog shows it. */
    /** The add-device SIM check for a scanned camera, the ICCID typed and searched. */
    static Activity simChecked(String sn, String uuid, String iccid) throws Exception {
        com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus scanned = new com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus();
        scanned.setSn(sn);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.elvifen.module_add_device.view.DealICCIDActivity.class)
                .putExtra("deviceTypeID", 10).putExtra("SCAN_DEVICE_STATUS", scanned).putExtra("SCAN_CODE_UUID", uuid);
        Activity sim = Robolectric.buildActivity(com.elvifen.module_add_device.view.DealICCIDActivity.class, intent).setup().get();
        UserTaps.type(sim.findViewById(R.id.et_iccid), iccid);
        UserTaps.tap(sim, R.id.tv_search);
        return sim;
    }

    static void tapInDialog(String text) throws InterruptedException {
        View[] found = {null};
        AccountJobSupport.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && (found[0] = HomeMsgHelpJobSupport.findShown(dialog.getWindow().getDecorView(), text)) != null;
        });
        assertNotNull("no dialog shows \"" + text + "\"", found[0]);
        UserTaps.tapText(found[0].getRootView(), text);
    }

    /** Types the text into the field of the latest dialog. */
    static void typeInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        UserTaps.type(CameraJobSupport.findView(dialog.getWindow().getDecorView(), EditText.class), text);
    }

    /** Taps the view showing this text on the screen, once it shows. */
    static void tapText(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        assertTrue("the screen shows no \"" + text + "\"", AccountJobSupport.idleUntil(() -> HomeMsgHelpJobSupport.findShown(root, text) != null));
        UserTaps.tapText(root, text);
    }

    /** Opens the screen that follows registering, moves on from it to the naming screen of the new device, taps Done there
     *  (it goes in the first room of the first family) and finds it on the home list under the name shown. */
    static void goesOnToNaming(Intent registered, String sn) throws InterruptedException {
        goesOnToNaming(registered, sn, null);
    }

    /** The same, renaming the device there first when a new name is given. */
    static void goesOnToNaming(Intent registered, String sn, String newName) throws InterruptedException {
        Activity found = Robolectric.buildActivity(SearchDeviceActivity.class, registered).setup().get();
        UserTaps.tap(found, R.id.pps_back_home);
        Intent naming = HomeMsgHelpJobSupport.nextStarted(found);
        assertNotNull("the new device reached no naming screen", naming);
        assertEquals(AddDeviceSetRoomActivity.class.getName(), naming.getComponent().getClassName());
        assertEquals(sn, ((CameraInfo) naming.getSerializableExtra("cameraInfo")).getSnNum());
        Activity room = Robolectric.buildActivity(AddDeviceSetRoomActivity.class, naming).setup().get();
        AccountJobSupport.quiet(10);
        if (newName != null) {
            UserTaps.tap(room, R.id.tv_device_name);
            typeInDialog(newName);
            tapInDialog(room.getString(R.string.com_ok));
            AccountJobSupport.idleUntil(() -> newName.contentEquals(((android.widget.TextView) room.findViewById(R.id.tv_device_name)).getText()));
        }
        UserTaps.tap(room, R.id.pps_back_home);
        AccountJobSupport.quiet(10);
        showsOnHome(((android.widget.TextView) room.findViewById(R.id.tv_device_name)).getText().toString());
    }

    /** Opens the home tab and waits until its list shows a device of this name. */
    static void showsOnHome(String name) throws InterruptedException {
        android.app.Activity main = HomeMsgHelpJobSupport.mainTab(0);
        assertTrue("the home list does not show " + name, AccountJobSupport.idleUntil(() -> HomeMsgHelpJobSupport.findText(HomeMsgHelpJobSupport.homeList(main), name) != null));
    }

    /** Scrolls the list to the row and taps it. */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of the list is not laid out", row);
        UserTaps.tap(row.itemView);
    }

    /** Picks a picture of a QR code holding this text through the scan screen's album button, answered as the system picker answers. */
    static void pickQrFromAlbum(Activity scan, String text) throws Exception {
        pickQrFromAlbum(scan, R.id.ivScanSelectPic, Intent.ACTION_PICK, text);
    }

    /** The same through this album button, whose picker opens with this action (after the app's OK where it asks first). */
    static void pickQrFromAlbum(Activity scan, int albumButton, String pickAction, String text) throws Exception {
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) for (int x = 0; x < 400; x++) picture.setPixel(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        java.io.File file = new java.io.File(scan.getCacheDir(), "qr.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        UserTaps.tap(scan, albumButton);
        if (Intent.ACTION_PICK.equals(pickAction)) tapInDialog(scan.getString(R.string.com_ok));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick;
        do pick = org.robolectric.Shadows.shadowOf(scan).getNextStartedActivityForResult();
        while (pick != null && !pickAction.equals(pick.intent.getAction()));
        assertNotNull("the album button opened no picker", pick);
        while (org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity() != null) ; // the picker and the permission requests
        org.robolectric.Shadows.shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** Opens the add screen on the home tab's '+' with the camera allowed: the scan screen with the nearby-device list. */
    static Activity scanScreenOnPlus() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        return HomeMsgHelpJobSupport.open(HomeMsgHelpJobSupport.mainTab(0), R.id.ivAddDevice, com.elvifen.module_add_device.view.ScanAndBleAddDeviceActivity.class);
    }
}
