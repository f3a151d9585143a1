/*
 * Base RelativeLayout for one feature button in the play controls: it inflates a layout chosen by
 * style or given explicitly, binds the shared text views, and keeps the feature tag, style and
 * PlayControlImp callback for subclasses. Subclasses customise the button in an initRealView
 * override or after the super constructor, and route clicks to the PlayControlImp. The string
 * constants are the feature tags subclasses pass up, readable later through getFeaturesTag.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyjingfish.perfecttextviewlib.PerfectTextView;
import com.fenrofen.base.R;
import com.fenrofen.sdk.utils.SdkUtils;

public abstract class BasePlayControlView extends RelativeLayout {
    /**
     * 控件显示样式
     */
    public enum ViewStyle {
        /**
         * 正常播放界面
         */
        NORMAL,
        /**
         * 宝宝陪护界面
         */
        BABY_MONITOR,
        /**
         * 事件列表
         */
        EVENT;
    }

    /**
     * Callback used by subclass click handlers; it is assigned only after initRealView returns, so
     * it is still null while the layout is being set up.
     */
    private PlayControlImp playControlImp;
    private String featuresTag;
    private ViewStyle viewStyleType;
    public TextView tvPlayControl;
    public View tvPlayDrawable;
    /**
     * Bound only for the NORMAL style; for other styles it stays null, which is why the state
     * methods check it before hiding it.
     */
    public PerfectTextView tvPlayControl2;

    public static final String VOICE_RECORD = "voiceRecord", VOICE_MICROPHONE = "voiceMicrophone",
            RECORD_VIDEO = "RecordVideoView", SCREEN_SHOT = "ScreenshotView",
            VOICE = "VOICE", VOICE_HANG_UP = "voiceHangUp", LIGHT_SWITCH = "LightSwitchView",
            DOWNLOAD_SD_RECORD = "DownloadSdRecordView", DELETE_SD_RECORD = "DeleteSdRecordView",
            PICTURE_VIDEO_VIEW = "PictureVideoView", INTERCOM = "IntercomView", BELL_INTERCOM = "BellIntercomView", HUMITURE = "HumitureView",
            FULL_COLOR_MODE = "NightColorSwitchView", PTZ_CONTROL = "PtzControlView", MOTION_ALARM = "MotionAlarmView",
            PIR_ALARM = "PirAlarmView", CLOSE_CAMERA = "CloseCamera", SWITCH_CLOUD_VERSION = "SwitchCloudVersionView",
            TAMPER_ALARM = "TamperAlarmView", ALARM_EVENT = "AlarmView", PLAY_BACK = "play_back",
            PLAY_SPEED = "play_speed", LIGHT_SCHEDULE = "LightScheduleView", CALENDAR = "CalendarOpenView",
            VOICE_CHANGER = "voiceChanger", OPEN_DOOR = "OpenDoor", LIGHT_BRIGHTNESS = "LightBrightnessView",
            MUSIC_PLAY = "MusicPlayView", RELAY_ON = "relayOnView", BELL_INTERCOM_SOUND_TOUCH = "SoundTouchView",
            CHIME_REMINDER = "charmView", SIREN_VIEW = "SirenView", FULLSCREEN = "fullScreen",
            SOUND_LIGHT_ALARM = "SoundLightAlarmView", PIR_SET = "PirSetView", MULTI_VIEW = "MultiView",
            SPLIT_SCREEN = "split_screen", DEGREE_TORU = "DegreeTour", PET_BARK = "PetBarkAlarmView",
            PET_FEED = "PetFoodControlView", PET_FEED_SET = "PetFoodSetControlView",
            MINIMALIST_MODE = "minimalistMode", PET_DIARY = "PetDiaryView", PET_CALL = "PetCallView",
            TEASE_SET = "TimingTeaseView", PREFABRICATION_POINT = "PairPrefabricationPoint",
            TRAFFIC_MANAGER = "TrafficManager", LASER_SWITCH = "LaserLightView", RGB_LIGHT_SWITCH = "RgbLightSwitchView";

    public BasePlayControlView(Context context, String featuresTag, ViewStyle style, PlayControlImp playControlImp) {
        super(context);
        this.featuresTag = featuresTag;
        viewStyleType = style;
        // -1 means no explicit layout, so initRealView lets the style decide.
        initRealView(-1);
        this.playControlImp = playControlImp;
    }

    public BasePlayControlView(Context context, String featuresTag, ViewStyle style, PlayControlImp playControlImp, int layoutId) {
        super(context);
        this.featuresTag = featuresTag;
        viewStyleType = style;
        initRealView(layoutId);
        this.playControlImp = playControlImp;
    }

    /**
     * Inflates the layout into this view and binds the shared children. It runs from the
     * constructor, so overrides execute before subclass field initialisers and before
     * playControlImp is set. Example: layoutId -1 with BABY_MONITOR inflates
     * item_play_baby_control, while an explicit id is inflated whatever the style.
     */
    protected void initRealView(int layoutId) {
        if (layoutId < 0) {
            if (viewStyleType == ViewStyle.NORMAL) {
                LayoutInflater.from(getContext()).inflate(R.layout.item_play_control, this);
            } else if (viewStyleType == ViewStyle.BABY_MONITOR) {
                LayoutInflater.from(getContext()).inflate(R.layout.item_play_baby_control, this);
            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.item_play_control_event, this);
            }
        } else {
            LayoutInflater.from(getContext()).inflate(layoutId, this);
        }
        tvPlayControl = findViewById(R.id.tv_play_control);
        tvPlayDrawable = findViewById(R.id.tv_play_drawable);
        if (viewStyleType == ViewStyle.NORMAL) {
            tvPlayControl2 = findViewById(R.id.tv_play_control2);
        }
        // Outside the EVENT style, for these language codes the label keeps at least three lines
        // of height and is pinned to the top centre; other languages keep the layout's own line
        // count and gravity.
        if (viewStyleType != ViewStyle.EVENT && (SdkUtils.getLangType(getContext()).equals("en")
                || SdkUtils.getLangType(getContext()).equals("fr")
                || SdkUtils.getLangType(getContext()).equals("nl")
                || SdkUtils.getLangType(getContext()).equals("ru")
                || SdkUtils.getLangType(getContext()).equals("pl")
                || SdkUtils.getLangType(getContext()).equals("vi")
                || SdkUtils.getLangType(getContext()).equals("fi")
                || SdkUtils.getLangType(getContext()).equals("sv")
                || SdkUtils.getLangType(getContext()).equals("cs")
                || SdkUtils.getLangType(getContext()).equals("ar"))) {
            tvPlayControl.setMinLines(3);
            tvPlayControl.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }
    }

    public ViewStyle getViewStyleType() {
        return viewStyleType;
    }

    public PlayControlImp getPlayControlImp() {
        return playControlImp;
    }

    public String getFeaturesTag() {
        return featuresTag;
    }

    /**
     * Enables and shows the main label, hiding the NORMAL-only second label when it exists.
     */
    public void activationView() {
        tvPlayControl.setEnabled(true);
        tvPlayControl.setVisibility(View.VISIBLE);
        if (tvPlayControl2 != null) {
            tvPlayControl2.setVisibility(View.GONE);
        }
    }

    /**
     * Same as activationView but leaves the label disabled; both keep it visible.
     */
    public void invalidView() {
        tvPlayControl.setEnabled(false);
        tvPlayControl.setVisibility(View.VISIBLE);
        if (tvPlayControl2 != null) {
            tvPlayControl2.setVisibility(View.GONE);
        }
    }

    public void setName(String name) {
        tvPlayControl.setText(name);
    }

    public View getTvPlayControl() {
        return tvPlayControl;
    }

    /**
     * Looks the drawable view up by resource name at runtime rather than through R; getIdentifier
     * returns 0 when no such id exists in the app package, and then null is returned. It can also
     * be null when the id exists but the inflated layout has no view with it.
     */
    public View getDrawableView() {
        int id = this.getResources().getIdentifier("tv_play_drawable", "id", getContext().getPackageName());
        View itemView = null;
        if (id != 0) {
            itemView = findViewById(id);
        }
        return itemView;
    }
}
