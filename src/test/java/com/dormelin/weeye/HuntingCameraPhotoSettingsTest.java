package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.MoreChooseOneActivity;
import com.fenrofen.device.hunting.view.TakePhotosMgrActivity;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 195: photo and recording settings. */
@RunWith(RobolectricTestRunner.class)
public class HuntingCameraPhotoSettingsTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void theChosenBurstCountIsWrittenToTheCamera() throws Exception {
        AppHost.startStandIns();
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        camera.params.put("shotResolution", res.getIntArray(R.array.hunt_resolution_value)[0]);
        camera.params.put("shotNum", res.getIntArray(R.array.hunt_size_value)[0]);
        TakePhotosMgrActivity photos = Robolectric.buildActivity(TakePhotosMgrActivity.class).setup().get();
        idleUntil(() -> false);

        MoreChooseOneActivity choose = SmartHomeJobSupport.open(photos, R.id.ll_take_photos_size, MoreChooseOneActivity.class);
        String[] labels = choose.getResources().getStringArray(R.array.hunt_size_key);
        int[] values = choose.getResources().getIntArray(R.array.hunt_size_value);
        RecyclerView list = HomeMsgHelpJobSupport.fullestList(choose.getWindow().getDecorView());
        SmartHomeJobSupport.laidOut(choose.getWindow().getDecorView());
        assertEquals(labels.length, list.getAdapter().getItemCount());
        UserTaps.tapText(choose.getWindow().getDecorView(), labels[1]);

        idleUntil(() -> camera.params.containsKey("248"));
        assertEquals(values[1], camera.params.getIntValue("248"));
    }
}
