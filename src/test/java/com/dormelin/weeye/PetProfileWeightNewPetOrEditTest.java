/*
 * Sets a pet's weight on PetAddWeightActivity's scale, both for a new pet whose whole profile
 * arrives in the extras and for an existing PetInfo. drag moves the scale with a synthetic touch
 * gesture of a given size in dp. assertSent then compares the savePetInfo request field by field
 * in KEYS order. A new pet ends by opening MainActivity, while an edit only finishes the screen.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddWeightActivity;
import com.fenrofen.sdk.bean.PetBreed;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pet profile weight, for a new pet or an existing one (nothing in the app opens PetAddWeightActivity). */
@RunWith(RobolectricTestRunner.class)
public class PetProfileWeightNewPetOrEditTest {
    /** savePetInfo's request keys, in the order that PetAddWeightActivity passes its values. */
    private static final String[] KEYS = {"breedId", "gender", "petName", "year", "month", "day", "weight", "neutered", "headIcon", "petId"};

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aNewPetsWeightIsPickedOnTheScaleSavedWithItsProfileAndTheMainScreenOpens() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        PetBreed breed = new PetBreed();
        breed.setId("b42");
        breed.setName("Shiba");
        breed.setUnit("kg");
        breed.setMin(4);
        breed.setMax(8);
        // The breed's range is 4 to 8 kg, and the other extras fill in the profile fields the save
        // sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetAddWeightActivity.class)
                .putExtra("petType", 1).putExtra("petBreed", breed).putExtra("petGender", 2).putExtra("petNeutered", 1)
                .putExtra("petAvatar", "avatar.jpg").putExtra("petNick", "Mochi").putExtra("petYear", 2021).putExtra("petMonth", 7).putExtra("petDay", 15);
        PetAddWeightActivity screen = Robolectric.buildActivity(PetAddWeightActivity.class, intent).setup().get();
        TextView weight = screen.findViewById(R.id.tv_weight);
        // The scale starts at 6.0, midway between the breed's min of 4 and max of 8.
        assertEquals("6.0", weight.getText().toString());

        // At 10 dp per 0.1 tick, a 250 dp drag left is 25 ticks (+2.5), so 6.0 becomes 8.5.
        drag(screen.findViewById(R.id.scale_view), 250);
        assertEquals("8.5", weight.getText().toString());
        UserTaps.tap(screen.findViewById(R.id.tv_done));
        CameraJobSupport.waitFor(() -> cloud.lastRequest("savePetInfo") != null && screen.isFinishing());
        // The values follow KEYS order. petId is null because the new pet has no id, and the
        // weight goes out as the text 8.5.
        assertSent(cloud.lastRequest("savePetInfo"), "b42", "2", "Mochi", "2021", "7", "15", "8.5", "1", "avatar.jpg", null);
        Intent main = AccountJobSupport.nextScreen(screen, 50);
        assertNotNull("the main screen did not open", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anExistingPetsNewWeightIsSavedUnderItsId() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        PetInfo pet = new PetInfo();
        pet.setId("p7");
        pet.setWeight("5.5");
        pet.setUnit("kg");
        pet.setMin(2);
        pet.setMax(9);
        pet.setWeightRange_unit("kg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetAddWeightActivity.class).putExtra("petInfo", pet);
        PetAddWeightActivity screen = Robolectric.buildActivity(PetAddWeightActivity.class, intent).setup().get();
        // rv_line is hidden when an existing pet is edited.
        assertEquals(View.GONE, screen.findViewById(R.id.rv_line).getVisibility());

        // A negative dp drags right: 100 dp is 10 ticks down, so 5.5 becomes 4.5.
        drag(screen.findViewById(R.id.scale_view), -100);
        UserTaps.tap(screen.findViewById(R.id.tv_done));
        CameraJobSupport.waitFor(() -> cloud.lastRequest("savePetInfo") != null && screen.isFinishing());
        // Only weight and petId are expected; each other key must read null.
        assertSent(cloud.lastRequest("savePetInfo"), null, null, null, null, null, null, "4.5", null, null, "p7");
        // The application's started-activity queue must be empty, so the edit opened no next
        // screen.
        assertNull("editing opened another screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Drags the scale left by dp (10 dp a tick of 0.1). */
    private static void drag(View scale, float dp) {
        // Converts dp to pixels with the screen density. For example, 250 dp at density 2 is 500
        // px, so the move ends at x 0.
        float px = dp * scale.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // Down, move and up share one down time, with the move at +50 ms and the up at +60 ms, all
        // at y 10. This makes one short horizontal drag that starts at x 500.
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 10, 0));
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500 - px, 10, 0));
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 500 - px, 10, 0));
    }

    private static void assertSent(JSONObject request, String... values) {
        assertNotNull("the weight did not reach the cloud", request);
        // Each KEYS entry is compared with the value at the same index, and the key is the failure
        // message. values must hold at least KEYS.length entries, or the loop throws. fastjson's
        // getString returns null for an absent key, so null expects the key to be absent or null.
        for (int i = 0; i < KEYS.length; i++) assertEquals(KEYS[i], values[i], request.getString(KEYS[i]));
    }
}
