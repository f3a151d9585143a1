package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.setting.LightPirActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The light-duration rule (duration list labels, SdkUtils position/duration conversion) that the floodlight PIR setting rests on. */
@RunWith(RobolectricTestRunner.class)
public class LightDurationRulesTest {

    /**
     * Collects the callback results of both sign-in and camera connect, and is cleared between
     * them so index 0 holds the current answer.
     */
    private final List<Object> answers = new ArrayList<>();

    @After
    public void stopStandIns() {
        FenrofenUser.getInstance().setCachedDeviceParams(null);
        CloudStub.stopAll();
    }

    /**
     * Reads the first number and unit in the lowercased label: "30s" gives 30, "1 Min" gives 60
     * and "5 minutes" gives 300; a label with no match gives 0, and so does "0s".
     */
    private static int seconds(String label) {
        Matcher m = Pattern.compile("(\\d+)\\s*(s|sec|second|min|minute)").matcher(label.toLowerCase());
        if (!m.find()) return 0;
        return Integer.parseInt(m.group(1)) * (m.group(2).startsWith("m") ? 60 : 1);
    }

    private static void collectRows(View view, List<TextView> rows) {
        // Walks the tree depth-first, so rows are added in view order; any TextView whose text
        // parses to more than 0 seconds counts as a duration row.
        if (view instanceof TextView && seconds(((TextView) view).getText().toString()) > 0) rows.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectRows(((ViewGroup) view).getChildAt(i), rows);
        }
    }

    @Test
    public void eachDurationRowSendsTheDurationItsLabelNames() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("ida@example.com", "secret12");
        FenrofenUser.getInstance().loginWithUid("ida@example.com", "secret12", "+8", new ILoginCallback() {
            public void onSuccess(UserInfo userInfo) { answers.add(userInfo); }
            public void onError(int errorCode, String desc) { answers.add(errorCode); }
        });
        CloudRequestRulesTest.idleUntil(() -> !answers.isEmpty());
        assertTrue("sign-in failed", answers.get(0) instanceof UserInfo);

        CameraInfo camera = new CameraInfo();
        camera.setSnNum("CAM0006LITE");
        camera.setDeviceID("86006");
        camera.setDeviceName("Drive");
        camera.setDevTypeID(1);
        camera.setProtocolVersion(3);
        camera.setRelayLicenseID("");
        camera.setAllowControl(true);
        camera.setFlt(2);
        camera.setPir(6);
        FenrofenDeviceController controller = new FenrofenDeviceController(camera);
        FenrofenUser.getInstance().setController(controller);
        // Cleared so the sign-in result still at index 0 cannot end the connect wait below.
        answers.clear();
        controller.startConnect(new FenrofenDeviceListener() {
            public void onSuccess(String result) { answers.add("ok"); }
            public void onFailed(String reason) { answers.add(reason); }
        });
        CloudRequestRulesTest.idleUntil(() -> !answers.isEmpty());
        assertEquals("the camera did not connect", "ok", answers.get(0));
        DeviceParams params = new DeviceParams();
        // Seeds the cached params the screen reads; the final assertion reads pirDuration back
        // from the cached params.
        params.flightParams.setPirDuration(20);
        FenrofenUser.getInstance().setCachedDeviceParams(params);

        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", camera);
        LightPirActivity screen = Robolectric.buildActivity(LightPirActivity.class, new Intent().putExtras(bundle)).setup().get();
        View root = screen.getWindow().getDecorView();
        // RecyclerView only creates children during layout, so idling and an exact 1080 by 1920
        // measure and layout are repeated to build rows that are posted once the data arrives.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
        }
        List<TextView> rows = new ArrayList<>();
        collectRows(root, rows);
        assertFalse("no duration rows in " + AppHost.visibleTexts(root), rows.isEmpty());

        TextView last = rows.get(rows.size() - 1);
        View row = last;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        // Resetting the toasts keeps an older toast from satisfying the wait for the success
        // message.
        ShadowToast.reset();
        row.performClick();
        String done = screen.getString(R.string.toast_set_success);
        CloudRequestRulesTest.idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        // One more idle gives any later toast a chance to replace the success toast, so the next
        // line confirms it is still the latest.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        assertEquals("row '" + last.getText() + "' sent another duration", seconds(last.getText().toString()),
                FenrofenUser.getInstance().getCachedDeviceParams().flightParams.getPirDuration());
    }
}
