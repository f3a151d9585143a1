/*
 * Lets the user pick message filters for one camera: a single event type and any number of AI
 * detection types. A fragment starts it through startMessageFilter, passing the camera and the
 * current selection. initData reads these extras and builds two row lists: event rows only for
 * features the camera reports, and a fixed set of ten AI rows. initView binds the lists to two
 * RecyclerViews whose click handlers update curEventType and curAiTypeList. Reset rebuilds both
 * lists from an empty selection, and save returns the selection as the activity result and closes.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.MessageAiAdapter;
import com.dormelin.weeye.view.adapter.MessageEventAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageFilterActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView tvReset;
    private TextView tvSave;
    private RecyclerView rvEvent;
    private RecyclerView rvAi;
    private CameraInfo cameraInfo;
    /**
     * -1 means no event type is selected; addEventType checks a row only when its type equals this
     * value, so -1 leaves every event row unchecked.
     */
    private int curEventType = -1;
    /**
     * Holds AI type codes, not row positions; the click handler never adds the header code -1.
     */
    private ArrayList<Integer> curAiTypeList = new ArrayList<>();
    private MessageEventAdapter eventAdapter;
    private MessageAiAdapter aiAdapter;
    private List<BaseItemInfo> eventTypeList = new ArrayList<>();
    private List<BaseItemInfo> aiTypeList = new ArrayList<>();

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult with
     * request code 2100, carrying the curEventType and curAiTypeList extras written by save.
     */
    public static void startMessageFilter(Fragment context, CameraInfo cameraInfo, int curEventType, ArrayList<Integer> curAiTypeList) {
        Intent intent = new Intent(context.getActivity(), MessageFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("curEventType", curEventType);
        bundle.putIntegerArrayList("curAiTypeList", curAiTypeList);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 2100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAnimType(2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_filter);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent()!=null && getIntent().getExtras()!=null){
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
            curEventType = getIntent().getExtras().getInt("curEventType");
            curAiTypeList = getIntent().getExtras().getIntegerArrayList("curAiTypeList");
        }
        // onCreate still calls initView after finish() here, because finish does not stop the
        // running method; that is why initView repeats this null check.
        if (cameraInfo == null){
            finish();
            return;
        }
        initEventData();
        initAiData();
    }

    private void initEventData(){
        eventTypeList.clear();
        // Rows are appended in call order, not numeric order, so type 18 is listed before types 12
        // and 13.
        if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 6){
            addEventType(0);
        }
        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo) || FenrofenDeviceUtil.isSupportPir(cameraInfo)){
            addEventType(1);
        }
        if (cameraInfo.getBcd()>0){
            addEventType(2);
        }
        if (cameraInfo.getDcb()>0){
            addEventType(3);
        }
        if (cameraInfo.getFcr()>0){
            addEventType(4);
        }
        if (cameraInfo.getDevTypeID()==3){
            addEventType(5);
        }
        if (cameraInfo.getFcb() > 0){
            addEventType(6);
        }
        // Each pair is added together: both temperature rows need getTha and getTtc, and both
        // humidity rows need getTha and getHts.
        if (cameraInfo.getTha() > 0 && cameraInfo.getTtc() > 0){
            addEventType(7);
            addEventType(8);
        }
        if (cameraInfo.getTha() > 0 && cameraInfo.getHts() > 0){
            addEventType(9);
            addEventType(10);
        }

        if(cameraInfo.getDbd() > 0){
            addEventType(11);
        }
        if (cameraInfo.getMeow() > 0) {
            addEventType(18);
        }
        if (cameraInfo.getPtd() > 0) {
            addEventType(12);
        }
        if (cameraInfo.getPet() == 2) {
            addEventType(13);
        }
    }

    /**
     * Maps a type code to an icon and a title. A code with no branch, such as 14, leaves iconRes
     * at -1, and the iconRes > 0 test below skips it, since generated app resource ids are
     * positive.
     */
    private void addEventType(int eventType){
        int iconRes=-1;
        int titleRes=-1;
        if (eventType == 0){
            iconRes = R.mipmap.ic_message_event_filter_guest;
            titleRes = R.string.alarm_bell_guest;
        }else if (eventType == 1){
            iconRes = R.mipmap.ic_message_event_filter_motion;
            titleRes = R.string.alarm_move;
        }else if (eventType == 2){
            iconRes = R.mipmap.ic_message_event_filter_cry;
            titleRes = R.string.device_setting_cry_detection;
        }else if (eventType == 3){
            iconRes = R.mipmap.ic_message_event_filter_noise;
            titleRes = R.string.alarm_noise;
        }else if (eventType == 4){
            iconRes = R.mipmap.ic_message_event_filter_face;
            titleRes = R.string.alarm_face;
        }else if (eventType == 5){
            iconRes = R.mipmap.ic_message_event_filter_sb;
            titleRes = R.string.alarm_sb;
        }else if (eventType == 6){
            iconRes = R.mipmap.ic_message_event_filter_destroy;
            titleRes = R.string.alarm_device_destroyed;
        }
        else if (eventType == 11){
            iconRes = R.mipmap.ic_message_event_pet_bark_destroy;
            titleRes = R.string.com_dog_dark_detection;
        }
        else if (eventType == 18){
            iconRes = R.drawable.ic_message_event_pet_meow_destroy;
            titleRes = R.string.device_cat_meow_detection;
        }
        else if (eventType == 13){
            iconRes = R.mipmap.ic_message_event_pet_feed_destroy;
            titleRes = R.string.com_pet_feed2;
        }
        else if (eventType == 12){
            iconRes = R.mipmap.ic_message_event_pet_destroy;
            titleRes = R.string.device_pet_detection;
        }
        else if(eventType == 7){
            iconRes = R.mipmap.ic_message_event_filter_high_temp;
            titleRes = R.string.device_alarm_hightemp;
        }else if(eventType == 8){
            iconRes = R.mipmap.ic_message_event_filter_low_temp;
            titleRes = R.string.device_alarm_lowtemp;
        }else if(eventType == 9){
            iconRes = R.mipmap.ic_message_event_filter_air_dry;
            titleRes = R.string.device_alarm_dry;
        }else if(eventType == 10){
            iconRes = R.mipmap.ic_message_event_filter_air_humid;
            titleRes = R.string.device_alarm_humid;
        }
        if (iconRes > 0){
            BaseItemInfo eventInfo = new BaseItemInfo();
            eventInfo.setContent(getString(titleRes));
            eventInfo.setIconRes(iconRes);
            // For example, if the caller passed curEventType 1, the motion row starts checked.
            eventInfo.setCheck(curEventType == eventType);
            eventInfo.setType(eventType);
            eventTypeList.add(eventInfo);
        }
    }

    /**
     * Builds ten fixed rows whatever the camera supports. Rows 2 and 6 are the car and package
     * headers, with type -1. Type codes do not follow row order: car leave is 4 while car stop is
     * 3, and package picked is 7 while stranded is 6.
     */
    private void initAiData(){
        aiTypeList.clear();
        for (int i=0; i<10; i++){
            BaseItemInfo info = new BaseItemInfo();
            if (i == 0) {
                info.setIconRes(R.drawable.icon_ai_person);
                info.setContent(getString(R.string.com_person));
                info.setType(0);
            }else if (i == 1) {
                info.setIconRes(R.drawable.icon_ai_pet);
                info.setContent(getString(R.string.com_pet));
                info.setType(1);
            }else if (i == 2) {
                info.setIconRes(R.drawable.icon_ai_car);
                info.setContent(getString(R.string.com_car));
                info.setType(-1);
            } else if (i == 3){
                info.setIconRes(R.mipmap.ic_ai_car_come);
                info.setContent(getString(R.string.ai_recognition_vehicles_coming));
                info.setType(2);
            }else if (i == 4){
                info.setIconRes(R.mipmap.ic_ai_car_go);
                info.setContent(getString(R.string.ai_recognition_vehicles_leave));
                info.setType(4);
            }else if(i == 5){
                info.setIconRes(R.mipmap.ic_ai_car_stay);
                info.setContent(getString(R.string.ai_recognition_vehicles_stop));
                info.setType(3);
            } else if(i == 6){
                info.setIconRes(R.drawable.icon_ai_package);
                info.setContent(getString(R.string.com_packet));
                info.setType(-1);
            }else if (i == 7){
                info.setIconRes(R.mipmap.ic_ai_package_come);
                info.setContent(getString(R.string.ai_recognition_package_place));
                info.setType(5);
            }else if (i == 8){
                info.setIconRes(R.mipmap.ic_ai_package_go);
                info.setContent(getString(R.string.ai_recognition_package_picked));
                info.setType(7);
            }else {
                info.setIconRes(R.mipmap.ic_ai_package_stay);
                info.setContent(getString(R.string.ai_recognition_package_stranded));
                info.setType(6);
            }
            // Checked state comes from the codes, so a caller list of [0, 5] checks the person and
            // package placed rows.
            info.setCheck(curAiTypeList.contains(info.getType()));
            aiTypeList.add(info);
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (cameraInfo == null) {
            return;
        }
        tvTitle = findViewById(R.id.title);
        tvReset = findViewById(R.id.tv_reset);
        tvSave = findViewById(R.id.tv_save);
        tvTitle.setText(getString(R.string.message_select_event_filter));
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        rvEvent = findViewById(R.id.rv_event);
        rvAi = findViewById(R.id.rv_ai);
        // Without AI support the AI section is hidden, but aiTypeList is still built and
        // curAiTypeList still passes through to the result unchanged.
        if (cameraInfo.getAi() < 1) {
            findViewById(R.id.tv_video_tag).setVisibility(View.GONE);
            findViewById(R.id.cv_video).setVisibility(View.GONE);
        }
        eventAdapter = new MessageEventAdapter(eventTypeList);
        rvEvent.setAdapter(eventAdapter);
        rvEvent.setLayoutManager(new LinearLayoutManager(this));

        aiAdapter = new MessageAiAdapter(aiTypeList);
        rvAi.setAdapter(aiAdapter);
        rvAi.setLayoutManager(new LinearLayoutManager(this));

        // Single selection: only the tapped event type stays checked
        eventAdapter.setOnItemClickListener((adapter, view1, i) -> {
            // Checks the tapped row and clears every other, so at most one event row is checked.
            // Tapping the checked row again keeps it checked; only reset brings curEventType back
            // to -1.
            for (int j=0; j<eventTypeList.size(); j++){
                if (j==i){
                    ((BaseItemInfo) adapter.getData().get(i)).setCheck(true);
                }else {
                    ((BaseItemInfo) adapter.getData().get(j)).setCheck(false);
                }
            }
            curEventType = ((BaseItemInfo) adapter.getData().get(i)).getType();
            adapter.notifyDataSetChanged();
        });

        // Multiple selection; group headers (type < 0) are not selectable
        aiAdapter.setOnItemClickListener((adapter, view1, i) -> {
            BaseItemInfo info = (BaseItemInfo) adapter.getData().get(i);
            if (info.getType()<0){
                return;
            }
            info.setCheck(!info.isCheck());
            if (info.isCheck()){
                // A code is added on check and removed on uncheck, so each checked row contributes
                // its code once to the result.
                curAiTypeList.add(info.getType());
            }else {
                // The Integer cast selects remove(Object). Without it, remove(int) would treat the
                // code as an index, so unchecking type 5 would drop the sixth element or throw.
                curAiTypeList.remove((Integer) info.getType());
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Clears the selection before rebuilding, so both builders compute every check flag from the
     * empty state. The lists are refilled in place, which is why notifying the existing adapters
     * is enough. Nothing reaches the caller until save.
     */
    private void reset(){
        curEventType = -1;
        curAiTypeList.clear();
        initEventData();
        initAiData();
        eventAdapter.notifyDataSetChanged();
        aiAdapter.notifyDataSetChanged();
    }

    /**
     * Returns RESULT_OK with the selection as it stands, which is -1 and an empty list after a
     * reset, then closes; leaving with back instead sends no extras.
     */
    private void save(){
        Logger.i("MessageFilter","curEventType="+curEventType+" curAiTypeList="+ curAiTypeList);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("curEventType", curEventType);
        bundle.putIntegerArrayList("curAiTypeList", curAiTypeList);
        intent.putExtras(bundle);
        MessageFilterActivity.this.setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
