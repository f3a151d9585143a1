/*
 * Adds a health case for a pet that has none and checks the save reaches the cloud. The case list
 * screen is built with only a pet id, shows its empty state and opens PetCaseAddActivity from the
 * add button. That screen is built from the recorded intent. Text is typed, the save view is
 * tapped, and the test waits for the screen to finish before reading the savePetCase request.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.pet.case_.PetCaseAddActivity;
import com.dormelin.weeye.view.activity.pet.case_.PetCaseManageActivity;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pet health case records (add/view/delete). */
@RunWith(RobolectricTestRunner.class)
public class PetHealthCaseRecordsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aNewCaseOfAPetWithoutCasesIsSavedInTheCloud() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        PetInfo pet = new PetInfo();
        // Only the id is set; the request must carry it as petId.
        pet.setId("PETID-7");
        PetCaseManageActivity cases = Robolectric.buildActivity(PetCaseManageActivity.class, new Intent().putExtra("petInfo", pet)).setup().get();
        // With no cases, the empty text shows com_no_case and the add button is visible.
        assertEquals(cases.getString(R.string.com_no_case), ((android.widget.TextView) cases.findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(View.VISIBLE, cases.findViewById(R.id.tv_add_case).getVisibility());

        UserTaps.tap(cases.findViewById(R.id.tv_add_case));
        Intent next = shadowOf(cases).getNextStartedActivity();
        assertNotNull("no add-case screen opened", next);
        assertEquals(PetCaseAddActivity.class.getName(), next.getComponent().getClassName());
        PetCaseAddActivity add = Robolectric.buildActivity(PetCaseAddActivity.class, next).setup().get();
        UserTaps.type(add.findViewById(R.id.et_content), "Vaccinated against rabies");
        // Tapping rightText is what sends the case.
        UserTaps.tap(add.rightText);

        // The wait's result is not checked; the finishing state is asserted with a message after
        // the request fields.
        CameraJobSupport.waitFor(add::isFinishing);
        JSONObject request = cloud.lastRequest("savePetCase");
        assertNotNull("the case did not reach the cloud", request);
        assertEquals("PETID-7", request.getString("petId"));
        assertEquals("Vaccinated against rabies", request.getString("content"));
        assertTrue("the add screen stayed open", add.isFinishing());
    }
}
