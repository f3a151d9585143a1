/*
 * Walks the hidden functional-test path from the account tab. A signed-in user with one IoT camera
 * opens the case list, runs the IoT interface case once on that camera, and expects exactly one
 * report. The camera is placed both in the Preference cached device list and in a CloudStub
 * family. Robolectric records started activities without launching them, so each screen after the
 * account tab is built by hand from the intent the previous one queued. The @After step stops the
 * stubs and empties the cached device list so later tests see no camera.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.Collections;
import com.dormelin.weeye.test.CaseListActivity;
import com.dormelin.weeye.test.CaseSelectDeviceActivity;
import com.dormelin.weeye.test.ReportListActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Functional test cases per device. */
@RunWith(RobolectricTestRunner.class)
public class FunctionalTestCasesPerDeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        Preference.getPreference().setCacheDeviceList(new java.util.ArrayList<>());
    }

    @Test
    public void theIotCaseRunsOnTheChosenCameraAndIsReported() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID("1001");
        camera.setSnNum("1001");
        camera.setDeviceName("Garden");
        // iotType 3 matches the family record seeded below for the same device 1001.
        camera.setIotType(3);
        Preference.getPreference().setCacheDeviceList(Collections.singletonList(camera));
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage", com.alibaba.fastjson.JSON.parseObject("{\"deviceID\":\"1001\",\"snNum\":\"1001\",\"deviceName\":\"Garden\",\"iotType\":3,\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        // -1 selects the last bottom tab, the account tab.
        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        AccountFragment account = null;
        // Keeps the last attached AccountFragment. account stays null if none is attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountFragment) account = (AccountFragment) fragment;
        }
        // toggleAppDebug is private, so it is reached by reflection. The second call below runs
        // only if the first left layoutFunctionTest hidden, undoing a flip in the wrong direction.
        java.lang.reflect.Method toggle = AccountFragment.class.getDeclaredMethod("toggleAppDebug");
        toggle.setAccessible(true);
        toggle.invoke(account);
        View entry = account.getView().findViewById(R.id.layoutFunctionTest);
        if (entry.getVisibility() != View.VISIBLE) toggle.invoke(account);
        UserTaps.tap(entry);
        // nextStarted idles until the main screen queues an activity and returns that intent, or
        // null when the wait ends first.
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertEquals(CaseListActivity.class.getName(), next.getComponent().getClassName());
        // Builds and sets up the case list from the recorded intent.
        CaseListActivity cases = Robolectric.buildActivity(CaseListActivity.class, next).setup().get();

        UserTaps.tapText(cases.getWindow().getDecorView(), "IoT interface");
        Intent chosen = HomeMsgHelpJobSupport.nextStarted(cases);
        CaseSelectDeviceActivity select = Robolectric.buildActivity(CaseSelectDeviceActivity.class, chosen).setup().get();
        UserTaps.tapText(select.getWindow().getDecorView(), "Garden");
        // One run with a 0 interval keeps the case to a single pass.
        UserTaps.type(select.findViewById(R.id.et_test_times), "1");
        UserTaps.type(select.findViewById(R.id.et_test_interval), "0");
        UserTaps.tap(select, R.id.tv_execute_case);
        // Waits until the latest toast carries exactly this text, which the test takes as the end
        // of the run.
        HomeMsgHelpJobSupport.waitFor(() -> "测试结束".equals(ShadowToast.getTextOfLatestToast()));
        // At least one getIotInfoV2 request must have reached the stub during the run.
        assertNotNull("the IoT interface was not called", cloud.lastRequest("getIotInfoV2"));

        UserTaps.tap(select, R.id.tv_view_report);
        Intent toReports = HomeMsgHelpJobSupport.nextStarted(select);
        assertEquals(ReportListActivity.class.getName(), toReports.getComponent().getClassName());
        ReportListActivity reports = Robolectric.buildActivity(ReportListActivity.class, toReports).setup().get();
        // Waits until any list under the report screen has items, then requires exactly one: the
        // report of this single run.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(reports) > 0);
        assertEquals(1, HomeMsgHelpJobSupport.listedItems(reports));
    }
}
