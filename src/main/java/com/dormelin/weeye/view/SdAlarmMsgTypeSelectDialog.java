/*
 * A top-anchored dialog lets the user pick one event type, any number of custom tags and one AI
 * type, then hands the picks to a listener on save. The caller fills the two row lists with
 * setEventTypeList and setAiTypeList and restores an earlier pick with setCurMsgType. All three
 * read and write the same check flags on the row items, so state set by one is seen by the others.
 * Row taps update those flags and the cur* fields, reset clears them, and save reports them and
 * dismisses.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.MessageEventAdapter;
import com.dormelin.weeye.view.adapter.SdMessageAiAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SdAlarmMsgTypeSelectDialog extends Dialog {

    /**
     * The tap and restore logic splits row types into three ranges: below 100 are single-choice
     * events, exactly 100 is a header row that ignores taps, and above 100 are multi-choice custom
     * tags.
     */
    public static final int TYPE_ALL = -1;
    public static final int TYPE_MOVE = 1;
    public static final int TYPE_FACE = 4;
    public static final int TYPE_BELL_GUEST = 0;
    public static final int TYPE_SB = 5;
    public static final int TYPE_DEVICE_DESTROY = 6;
    public static final int TYPE_HIGH_TEMP = 7;
    public static final int TYPE_LOW_TEMP = 8;
    public static final int TYPE_AIR_HUMID = 10;
    public static final int TYPE_AIR_DRY = 9;
    public static final int TYPE_PET_BARK = 11;
    public static final int TYPE_PET = 12;
    public static final int TYPE_PET_FEED = 13;
    public static final int TYPE_LIE_DOWN = 14;
    public static final int TYPE_COVER_FACE = 15;
    public static final int TYPE_NO_FACE = 16;
    public static final int TYPE_BABY_DANGER_AREA = 17;
    public static final int TYPE_PET_MEOW = 18;
    public static final int TYPE_CUSTOM = 100;
    public static final int TYPE_CUSTOM_1 = 101;
    public static final int TYPE_CUSTOM_2 = 102;
    public static final int TYPE_CUSTOM_3 = 103;


    /**
     * SOURCE retention means this only guides lint checks on callers; any int still compiles and
     * runs.
     */
    @IntDef({
            TYPE_ALL, TYPE_MOVE, TYPE_FACE, TYPE_BELL_GUEST, TYPE_SB, TYPE_DEVICE_DESTROY,
            TYPE_HIGH_TEMP, TYPE_LOW_TEMP, TYPE_AIR_HUMID, TYPE_AIR_DRY, TYPE_PET_BARK, TYPE_PET,
            TYPE_PET_FEED, TYPE_LIE_DOWN, TYPE_COVER_FACE, TYPE_NO_FACE, TYPE_BABY_DANGER_AREA,
            TYPE_PET_MEOW,
            TYPE_CUSTOM, TYPE_CUSTOM_1, TYPE_CUSTOM_2, TYPE_CUSTOM_3
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgType {
    }

    private Context context;

    private RecyclerView rvEvent, rvAi;

    /**
     * -1 (TYPE_ALL) means no event is chosen; it is both the start value and what reset sets.
     */
    private int curEventType = -1;//当前event的类型
    private int curAiType = -1;//当前AI的类型
    /**
     * Holds the AI types passed to setCurMsgType so setAiTypeList can check matching rows; save
     * overwrites it with curAiType alone.
     */
    private ArrayList<Integer> curAiTypeList = new ArrayList<>();
    /**
     * tagNameList and tagTypeList are parallel: index i of each describes the same checked tag
     * row.
     */
    private List<String> tagNameList=new ArrayList<>();
    private List<Integer> tagTypeList=new ArrayList<>();
    /**
     * Row items shown by the two adapters; the setters clear and refill these lists in place
     * rather than replacing them, then notify the adapters built from them.
     */
    private List<BaseItemInfo> eventTypeList = new ArrayList<>();
    private List<BaseItemInfo> aiTypeList = new ArrayList<>();

    private MessageEventAdapter eventAdapter;
    private SdMessageAiAdapter aiAdapter;

    private onMsgTypeSelectedListener listener;

    /**
     * init runs in the constructor, so the views, adapters and window settings exist before any
     * setter is called.
     */
    public SdAlarmMsgTypeSelectDialog(Context context, onMsgTypeSelectedListener listener) {
        super(context, R.style.custom_dialog2);
        init(listener);
    }

    /**
     * 更新当前选择的类型
     *
     * @param eventType
     */
    public void setCurMsgType(@MsgType int eventType, @NonNull ArrayList<Integer> aiTypeList, List<Integer> customTypeList) {
        this.curEventType = eventType;
        this.curAiTypeList = new ArrayList<>(aiTypeList);
        // Only the first AI type is kept as the single selection; an empty list leaves -1.
        this.curAiType = aiTypeList.isEmpty() ? -1 : aiTypeList.get(0);
        // Both tag lists are rebuilt below from the checked tag rows, so the caller's list is not
        // changed by reset or tag clicks.
        this.tagTypeList = new ArrayList<>();
        this.tagNameList = new ArrayList<>();
        boolean isCheck = false;
        // Each existing row is re-checked by range. customTypeList must not be null whenever event
        // rows exist, since isEmpty is called on it.
        for (BaseItemInfo typeInfo : eventTypeList) {
            isCheck = false;
            // When customTypeList is empty, tag rows fall to the else branch too: for example
            // eventType 101 checks tag row 101 without adding it to the tag lists.
            if (!customTypeList.isEmpty() && typeInfo.getType() > 100) {
                for (Integer tag : customTypeList) {
                    if (typeInfo.getType() == tag) {
                        isCheck = true;
                        break;
                    }
                }
                typeInfo.setCheck(isCheck);
                if (isCheck) {
                    tagNameList.add(typeInfo.getContent());
                    tagTypeList.add(typeInfo.getType());
                }
            } else {
                if (typeInfo.getType() == eventType) {
                    typeInfo.setCheck(true);
                } else {
                    typeInfo.setCheck(false);
                }
            }
        }
        // Several AI rows can be checked at once here, though taps and save keep only one.
        for (BaseItemInfo typeInfo : this.aiTypeList) {
            typeInfo.setCheck(aiTypeList.contains(typeInfo.getType()));
        }
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
        if (aiAdapter != null) {
            aiAdapter.notifyDataSetChanged();
        }
    }

    private void init(onMsgTypeSelectedListener listener) {
        this.context = getContext();
        this.listener = listener;

        initView();

        this.setCancelable(true);
        // These settings run after initView has called setContentView: full width, height fitted
        // to content, top gravity, and the fromTopDialogAnim style.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.fromTopDialogAnim);
        dialogWindow.setGravity(Gravity.TOP);
    }

    private void initView() {
        // Inflated with a null parent, so the root's layout params come from the dialog window
        // once it is set as content.
        final View view = getLayoutInflater().inflate(R.layout.dialog_alarm_msg_type_select2, null);
        //调整控件高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Caps the dialog at 80% of screen height: on a 2000 px display an 1800 px layout
                // is set to 1600 px. The listener stays attached and rechecks on every layout
                // pass.
                if (view.getHeight() > DisplayUtil.getDisplayPxHeight(context) * 0.8) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = (int) (DisplayUtil.getDisplayPxHeight(context) * 0.8);
                    view.setLayoutParams(params);
                }
            }
        });
        view.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears selections and check flags but keeps the rows. The lists are cleared in
                // place, so a listener still holding them from an earlier save sees them emptied.
                curEventType = -1;
                curAiType = -1;
                curAiTypeList.clear();
                tagNameList.clear();
                tagTypeList.clear();
                for (BaseItemInfo typeInfo : eventTypeList) {
                    typeInfo.setCheck(false);
                }
                for (BaseItemInfo typeInfo : aiTypeList) {
                    typeInfo.setCheck(false);
                }
                eventAdapter.notifyDataSetChanged();
                aiAdapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only one AI type is ever reported. setCurMsgType restores curAiType, so
                    // saving with no AI click sends the restored type, or [-1] if none.
                    curAiTypeList.clear();
                    curAiTypeList.add(curAiType);
                    // The listener gets the dialog's own list objects, not copies.
                    listener.onMsgTypeSelected(curEventType, curAiTypeList,tagNameList,tagTypeList);
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });
        rvEvent = view.findViewById(R.id.rv_event);
        rvAi = view.findViewById(R.id.rv_ai);
        initRecyclerView();
        setContentView(view);
    }

    private void initRecyclerView() {
        // The CustomUiManager check picks both the item layouts and the layout manager: a
        // three-column grid, or otherwise a single vertical list.
        if (CustomUiManager.isArenti()) {
            eventAdapter = new MessageEventAdapter(eventTypeList, R.layout.item_message_event_arenti);
            rvEvent.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            eventAdapter = new MessageEventAdapter(eventTypeList, R.layout.item_message_event);
            rvEvent.setLayoutManager(new LinearLayoutManager(context));
        }
        rvEvent.setAdapter(eventAdapter);
        if (CustomUiManager.isArenti()) {
            aiAdapter = new SdMessageAiAdapter(aiTypeList, R.layout.item_message_ai_arenti);
            rvAi.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            aiAdapter = new SdMessageAiAdapter(aiTypeList, R.layout.item_message_ai);
            rvAi.setLayoutManager(new LinearLayoutManager(context));
        }
        rvAi.setAdapter(aiAdapter);
        // Tapping an event row does one of three things: the header (100) is ignored, a tag (above
        // 100) toggles, and any other row becomes the single checked event.
        eventAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemInfo info = (BaseItemInfo) adapter.getData().get(position);
            if(info.getType()==TYPE_CUSTOM){
                return; //标签
            }
            if(info.getType()>TYPE_CUSTOM){
                info.setCheck(!info.isCheck());
                tagNameList.clear();
                tagTypeList.clear();
                // The tag lists are rebuilt from every checked tag row after each toggle, so they
                // follow row order, not tap order.
                for (int i = 0; i < eventTypeList.size(); i++) {
                    BaseItemInfo itemInfo = (BaseItemInfo) adapter.getData().get(i);
                    if(itemInfo.getType()>TYPE_CUSTOM && itemInfo.isCheck()){
                        tagNameList.add(itemInfo.getContent());
                        tagTypeList.add(itemInfo.getType());
                    }
                }
            }else {
                for (int i = 0; i < eventTypeList.size(); i++) {
                    if (i == position) {
                        info.setCheck(true);
                    } else {
                        BaseItemInfo temp = (BaseItemInfo) adapter.getData().get(i);
                        // Only rows below 100 are unchecked, so checked tags stay checked when an
                        // event is picked.
                        if (temp.getType()<TYPE_CUSTOM) {
                            temp.setCheck(false);
                        }
                    }
                }
                curEventType = info.getType();
            }

            adapter.notifyDataSetChanged();
        });
        // Rows with negative types ignore taps.
        aiAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemInfo info = (BaseItemInfo) adapter.getData().get(position);
            if(info.getType()<0){
                return;
            }
            // The loop overwrites this toggle: the tapped row always ends checked and every other
            // row unchecked. A second tap therefore does not clear it; only reset does.
            info.setCheck(!info.isCheck());
            for (int i = 0; i < aiTypeList.size(); i++) {
                if (i == position) {
                    info.setCheck(true);
                } else {
                    BaseItemInfo temp = (BaseItemInfo) adapter.getData().get(i);
                    temp.setCheck(false);
                }
            }
            curAiType = info.getType();
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Rebuilds the event rows; a null list leaves none. Each row starts checked only if its type
     * equals curEventType, so tags passed to setCurMsgType are checked only when setCurMsgType
     * runs after this.
     */
    public void setEventTypeList(List<AlarmMsgType> eventTypeList) {
        this.eventTypeList.clear();
        BaseItemInfo info;
        if (eventTypeList != null) {
            for (AlarmMsgType typeInfo : eventTypeList) {
                info = new BaseItemInfo();
                // Tags above 100 show strName; other rows resolve typeName as a string resource.
                if(typeInfo.type>TYPE_CUSTOM){
                    info.setContent(typeInfo.strName);
                }else {
                    info.setContent(context.getString(typeInfo.typeName));
                }
                info.setIconRes(typeInfo.iconResId);
                info.setIconRes2(typeInfo.iconResId2);
                info.setCheck(curEventType == typeInfo.type);
                info.setType(typeInfo.type);
                this.eventTypeList.add(info);
            }
        }
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the AI rows, checking those whose type is in curAiTypeList.
     */
    public void setAiTypeList(List<AiType> aiTypeList) {
        this.aiTypeList.clear();
        BaseItemInfo info;
        if (aiTypeList != null) {
            for (AiType typeInfo : aiTypeList) {
                info = new BaseItemInfo();
                info.setContent(context.getString(typeInfo.typeName));
                info.setIconRes(typeInfo.iconResId);
                info.setIconRes2(typeInfo.iconResId2);
                info.setCheck(curAiTypeList.contains(typeInfo.type));
                info.setType(typeInfo.type);
                this.aiTypeList.add(info);
            }
            // An empty, non-null list hides the AI section header and card; a null list leaves
            // them shown. Nothing in this class makes them visible again.
            if(aiTypeList.size()==0){
                findViewById(R.id.tv_video_tag).setVisibility(View.GONE);
                findViewById(R.id.cv_video).setVisibility(View.GONE);
            }
        }
        if (aiAdapter != null) {
            aiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Source data for one event row. typeName is a string resource id, used for types up to 100;
     * strName is the literal text used for custom tags above 100.
     */
    public static class AlarmMsgType {
        private final int type;
        private final int iconResId;
        private final int iconResId2;
        private final int typeName;
        private final String strName;

        public AlarmMsgType(int type, int iconResId, int iconResId2, int typeName,String strName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;
            this.typeName = typeName;
            this.strName=strName;
        }

        public int getTypeName() {
            return typeName;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getIconResId2() {
            return iconResId2;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Source data for one AI row; typeName is always read as a string resource id.
     */
    public static class AiType {
        private final int type;
        private final int iconResId;
        private final int iconResId2;
        private final int typeName;

        public int getIconResId() {
            return iconResId;
        }

        public AiType(int type, int iconResId, int iconResId2, int typeName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;
            this.typeName = typeName;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Called on save with the event type, a one-element AI list (-1 when none), and the parallel
     * tag name and tag type lists.
     */
    public interface onMsgTypeSelectedListener {
        void onMsgTypeSelected(@MsgType int eventType, @NonNull ArrayList<Integer> aiTypeList, List<String> customTypeList, List<Integer> typeList);
    }
}
