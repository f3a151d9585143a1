package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.FaceManageActivity;
import com.dormelin.weeye.view.activity.setting.FaceRecognitionChooseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Face recognition (on/off, the known faces and their names; opened as the settings' face row opens it, with the cameraInfo extra). */
@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void turningFaceRecognitionOnReachesTheCloudAndAKnownFaceIsRenamed() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        // Passing true gives fastjson an ordered object, so the fields keep their insertion order.
        JSONObject face = new JSONObject(true);
        face.put("faceID", "FACE1");
        face.put("userName", "Grandma");
        face.put("faceUrl", "");
        // The face is stored under the signed-in user's ID, which is where the face list screen
        // loads it from.
        cloud.add(HomeMsgHelpJobSupport.userId(), "face", face);
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("FAC00001");
        // Starting with recognition off (0) is what makes the switch begin unchecked, as asserted
        // below.
        StandInDevice.device("FAC00001").params.put("faceRecognitionEnable", 0);
        DeviceSettingsSupport.openSettings(camera);

        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", camera);
        FaceRecognitionChooseActivity choose = Robolectric.buildActivity(FaceRecognitionChooseActivity.class, new Intent().putExtras(extras)).setup().get();
        SwitchButton recognition = choose.findViewById(R.id.switch_face_recognition);
        assertFalse(recognition.isChecked());
        UserTaps.tap(recognition);
        // The switch sends its change in the background, so the test waits until a setIotProperty
        // request is recorded before reading it.
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setIotProperty") != null);
        assertEquals("181", cloud.lastRequest("setIotProperty").getString("propertyCode"));
        // The new state travels in the request's "minutes" field; after switching on it holds 1.
        assertEquals(1, cloud.lastRequest("setIotProperty").getIntValue("minutes"));
        assertEquals("FAC00001", cloud.lastRequest("setIotProperty").getString("snNum"));

        FaceManageActivity manage = SettingsTaps.open(choose, R.id.layout_face_manage, FaceManageActivity.class);
        RecyclerView faces = manage.findViewById(R.id.rv_face);
        // The list loads in the background; the wait ends once the adapter exists and has at least
        // one row.
        DeviceSettingsSupport.waitFor(() -> faces.getAdapter() != null && faces.getAdapter().getItemCount() > 0);
        // Laying the list out creates the row views, and the text lookup below can only find text
        // in rows that exist.
        SettingsTaps.laidOut(faces);
        assertNotNull("the known face is not listed", HomeMsgHelpJobSupport.findShown(faces, "Grandma"));

        UserTaps.tapText(faces, "Grandma");
        // The rename dialog is searched through its window's decor view, because the dialog is not
        // part of the activity's layout.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's text field is found by the old name it shows, and the new name is typed
        // over it.
        UserTaps.type((TextView) HomeMsgHelpJobSupport.findShown(dialog, "Grandma"), "Grandpa");
        UserTaps.tapText(dialog, manage.getString(R.string.com_ok));
        // Each poll lays the list out again, because the rename reloads the list and replaces its
        // rows.
        DeviceSettingsSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(SettingsTaps.laidOut(faces), "Grandpa") != null);
        assertNotNull("the new name is not listed", HomeMsgHelpJobSupport.findShown(SettingsTaps.laidOut(faces), "Grandpa"));
    }

    /**
     * Seeds two faces with recognition already on (1), then selects every listed face and deletes
     * them.
     */
    @Test
    public void selectingAllFacesAndDeletingThemRemovesEveryFaceInTheCloud() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        for (String name : new String[]{"Grandma", "Grandpa"}) {
            JSONObject face = new JSONObject(true);
            face.put("faceID", "FACE_" + name);
            face.put("userName", name);
            face.put("faceUrl", "");
            cloud.add(HomeMsgHelpJobSupport.userId(), "face", face);
        }
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("FAC00001");
        StandInDevice.device("FAC00001").params.put("faceRecognitionEnable", 1);
        DeviceSettingsSupport.openSettings(camera);

        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", camera);
        FaceRecognitionChooseActivity choose = Robolectric.buildActivity(FaceRecognitionChooseActivity.class, new Intent().putExtras(extras)).setup().get();
        FaceManageActivity manage = SettingsTaps.open(choose, R.id.layout_face_manage, FaceManageActivity.class);
        RecyclerView faces = manage.findViewById(R.id.rv_face);
        // Waits for more than one row so that both seeded faces are listed before the selection
        // starts.
        DeviceSettingsSupport.waitFor(() -> faces.getAdapter() != null && faces.getAdapter().getItemCount() > 1);
        SettingsTaps.laidOut(faces);

        UserTaps.tap(manage.findViewById(R.id.iv_submit));
        UserTaps.tap(manage.findViewById(R.id.tv_right_text));
        // The selection changes the rows, so the list is laid out again before the delete is
        // tapped.
        SettingsTaps.laidOut(faces);
        UserTaps.tap(manage.findViewById(R.id.tv_delete));
        UserTaps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), manage.getString(R.string.com_ok));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("removeFace") != null);
        String removed = String.valueOf(cloud.lastRequest("removeFace").get("faceIds"));
        assertTrue("not every face was deleted: " + removed, removed.contains("FACE_Grandma") && removed.contains("FACE_Grandpa"));
    }
}
