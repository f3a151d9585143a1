/*
 * Provides a test screen for Google Play billing through GooglePayManager. Each of the five
 * buttons calls queryAndLaunch with its own fixed product ID and its own pair of boolean flags,
 * plus an empty final string. Every time the screen comes back to the foreground, existing
 * purchases are queried again asynchronously.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.google.GooglePayCallback;
import com.fenrofen.base.google.GooglePayManager;
import com.fenrofen.base.google.GooglePurchase;
import com.fenrofen.base.google.GooglePurchasesState;
import com.dormelin.weeye.R;

public class GooglePayTestActivity extends AppCompatActivity {

    /**
     * Every handler here has an empty body.
     */
    private final GooglePayCallback callback = new GooglePayCallback() {
        @Override
        public void onRecovered(int resultCode) {

        }

        @Override
        public void onPaySuccess() {
        }

        @Override
        public void onPayFailed(int errorCode) {

        }

        @Override
        public void onPurchasesUpdated(GooglePurchasesState state, GooglePurchase purchase) {

        }

        @Override
        public void onCreateOrderFailed(int code, String message) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_pay_test);

        int googlePayShow = CommonFunction.FUC_GOOGLE_PAY_SHOW;
        findViewById(R.id.btnTest1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GooglePayManager.getInstance().queryAndLaunch(GooglePayTestActivity.this, "cccc01", false, false, "");
            }
        });
        findViewById(R.id.btnTest2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button and btnTest3 and btnTest5 pass true as the first flag and false as
                // the second. btnTest1 passes false for both.
                GooglePayManager.getInstance().queryAndLaunch(GooglePayTestActivity.this, "sub_event_m_30_1_cloud2_v3_d", true, false, "");
            }
        });
        findViewById(R.id.btnTest3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GooglePayManager.getInstance().queryAndLaunch(GooglePayTestActivity.this, "test_0001", true, false, "");
            }
        });
        findViewById(R.id.btnTest4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only button that passes true for both flags.
                GooglePayManager.getInstance().queryAndLaunch(GooglePayTestActivity.this, "test_0002", true, true, "");
            }
        });
        findViewById(R.id.btnTest5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GooglePayManager.getInstance().queryAndLaunch(GooglePayTestActivity.this, "test_sub_1", true, false, "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so purchases are queried again each time the screen returns to the
        // foreground.
        GooglePayManager.getInstance().queryPurchasesAsync();
    }
}
