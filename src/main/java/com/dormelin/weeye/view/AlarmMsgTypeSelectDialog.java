/*
 * Shows a full-width dialog, anchored to the top of the screen, for filtering alarm messages by
 * event type and by AI tag. Callers fill it through setEventTypeList and setAiTypeList, which turn
 * AlarmMsgType and AiType entries into BaseItemInfo rows held by two RecyclerView adapters, and
 * preselect through setCurMsgType. Regular event types are single choice and regular AI types are
 * multi-choice. Types above TYPE_CUSTOM act as custom tags that toggle independently in either
 * list. Reset clears every selection. Save hands the event type, AI types and tag names and types
 * to the listener, then dismisses.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.MessageAiAdapter;
import com.dormelin.weeye.view.adapter.MessageEventAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class AlarmMsgTypeSelectDialog extends Dialog {
    //事件或者AI标签类型 注意-1默认不动
    public static final int TYPE_ALL = -1;    // 全部
    //事件类型
    public static final int TYPE_BELL_GUEST = 0;    //门铃来电
    public static final int TYPE_MOVE = 1;      //移动侦测
    public static final int TYPE_CRY = 2;    //哭声侦测
    public static final int TYPE_NOISE = 3;  //声音侦测
    public static final int TYPE_FACE = 4;   //人脸侦测
    public static final int TYPE_SB = 5;     //可疑人员
    public static final int TYPE_DEVICE_DESTROY = 6;   //设备破坏
    public static final int TYPE_HIGH_TEMP = 7;    //高温报警
    public static final int TYPE_LOW_TEMP = 8;    //低温报警
    public static final int TYPE_AIR_DRY = 9;
    public static final int TYPE_AIR_HUMID = 10;
    public static final int TYPE_PET_BARK = 11;
    public static final int TYPE_PET = 12;    //宠物出现
    public static final int TYPE_PET_FEED = 13;    //喂食通知
    /**
     * Values are not declared in numeric order; 14 is TYPE_LIE_DOWN further down.
     */
    public static final int TYPE_COVER_FACE = 15;
    public static final int TYPE_NO_FACE = 16;
    public static final int TYPE_BABY_DANGER_AREA = 17;
    public static final int TYPE_PET_MEOW = 18;
    public static final int TYPE_LIE_DOWN = 14;  //躺下

    /**
     * Clicking an event item of exactly this type does nothing, and only types strictly greater
     * than it are handled as custom tags.
     */
    public final static int TYPE_CUSTOM = 100;    //自定义
    //AI标签
    public final static int TYPE_CUSTOM_1 = 101;    //自定义AI标签
    public final static int TYPE_CUSTOM_2 = 102;    //自定义AI标签
    public final static int TYPE_CUSTOM_3 = 103;    //自定义AI标签

    private Context context;
    private RecyclerView rvEvent;
    private RecyclerView rvAi;
    private onMsgTypeSelectedListener listener;

    private MessageEventAdapter eventAdapter;
    private MessageAiAdapter aiAdapter;

    /**
     * The single selected regular event type; TYPE_ALL means no event item is selected. Only reset
     * can return it to that value once an item is clicked.
     */
    private int curEventType = TYPE_ALL;
    /**
     * Selected regular AI types, in the order they were checked.
     */
    private ArrayList<Integer> curAiTypeList = new ArrayList<>();
    /**
     * Kept parallel to curTagTypeList: the name at index i belongs to the type at index i, and
     * every path that changes one rebuilds or clears both.
     */
    private List<String> curTagNameList = new ArrayList<>();
    private List<Integer> curTagTypeList = new ArrayList<>();
    /**
     * Counts AI items whose type is above TYPE_CUSTOM, and is forwarded to the AI adapter.
     */
    private int customAINum = 0;

    private List<BaseItemInfo> eventTypeList = new ArrayList<>();
    private List<BaseItemInfo> aiTypeList = new ArrayList<>();

    /**
     * The views and adapters are built right here, so both adapters exist before any setter or
     * click runs.
     */
    public AlarmMsgTypeSelectDialog(Context context, onMsgTypeSelectedListener listener) {
        super(context, R.style.custom_dialog2);
        init(listener);
    }

    /**
     * aiList and tagList are copied, so the reset button's clear() leaves the caller's lists alone.
     * Tag names are taken from the matching items.
     */
    public void setCurMsgType(int eventType, ArrayList<Integer> aiList, List<Integer> tagList) {
        curEventType = eventType;
        curAiTypeList = new ArrayList<>(aiList);
        curTagTypeList = new ArrayList<>();
        curTagNameList = new ArrayList<>();
        // Custom event items are checked only if tagList holds their type; regular ones only if
        // they equal eventType. For example, eventType 1 and tagList [101] check items 1 and 101
        // and clear 3 and 102. With an empty tagList, custom items also fall into the equality
        // test.
        for (BaseItemInfo info : eventTypeList) {
            if(!tagList.isEmpty() && info.getType() > TYPE_CUSTOM){
                boolean checked = false;
                for (Integer integer : tagList) {
                    // The Integer is unboxed here, so values are compared, not object identity.
                    if(info.getType() == integer){
                        checked = true;
                        break;
                    }
                }
                info.setCheck(checked);
            }else {
                info.setCheck(info.getType() == eventType);
            }
        } // end for
        // Same rule for AI items, except that regular ones are checked when aiList contains them.
        for (BaseItemInfo info : aiTypeList) {
            if(!tagList.isEmpty() && info.getType() > TYPE_CUSTOM){  //如果是自定义标签
                boolean checked = false;
                for (Integer integer : tagList) {
                    if(info.getType() == integer){
                        checked = true;
                        break;
                    }
                }
                info.setCheck(checked);
            }else{ //其他的
                info.setCheck(aiList.contains(info.getType()));
            }
        }
        // Tags with no matching item are dropped, so the tag lists can be shorter than tagList.
        // Items must therefore already be loaded through the list setters for custom tags to be
        // checked and named.
        for (Integer tag : tagList) {
            String name = findTagName(tag);
            if (name != null) {
                curTagTypeList.add(tag);
                curTagNameList.add(name);
            }
        }
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
        if (aiAdapter != null) {
            aiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the content of the first item with this type, searching event items before AI items,
     * or null when neither list has one.
     */
    private String findTagName(int type) {
        for (BaseItemInfo info : eventTypeList) {
            if (info.getType() == type) {
                return info.getContent();
            }
        }
        for (BaseItemInfo info : aiTypeList) {
            if (info.getType() == type) {
                return info.getContent();
            }
        }
        return null;
    }

    /**
     * The window attributes are set after initView, which has already called setContentView: full
     * width, wrapped height, gravity TOP and a slide-in animation style.
     */
    private void init(onMsgTypeSelectedListener listener) {
        context = getContext();
        this.listener = listener;
        initView();
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.fromTopDialogAnim);
        window.setGravity(Gravity.TOP);
    }

    private void initView() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_alarm_msg_type_select, null);
        // Caps the content at 80% of the display height after each layout pass. On a 2000 px
        // display a 1900 px layout becomes 1600 px, and a 1500 px layout is left alone. The
        // listener stays registered, so the check runs again on every later layout.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (DisplayUtil.getDisplayPxHeight(context) * 0.8 < contentView.getHeight()) {
                    ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                    lp.height = (int) (DisplayUtil.getDisplayPxHeight(context) * 0.8);
                    contentView.setLayoutParams(lp);
                }
            }
        });
        contentView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only local state changes here; the listener hears nothing until save is pressed.
                curEventType = TYPE_ALL;
                curAiTypeList.clear();
                curTagNameList.clear();
                curTagTypeList.clear();
                for (BaseItemInfo info : eventTypeList) {
                    info.setCheck(false);
                }
                for (BaseItemInfo info : aiTypeList) {
                    info.setCheck(false);
                }
                eventAdapter.notifyDataSetChanged();
                aiAdapter.notifyDataSetChanged();
            }
        });
        contentView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists passed are the dialog's own fields, not copies.
                if (listener != null) {
                    listener.onMsgTypeSelected(curEventType, curAiTypeList, curTagNameList, curTagTypeList);
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });
        rvEvent = contentView.findViewById(R.id.rv_event);
        rvAi = contentView.findViewById(R.id.rv_ai);
        initRecyclerView();
        // The content view is set only after its click handlers and lists are wired.
        setContentView(contentView);
    }

    private void initRecyclerView() {
        // Depending on the CustomUiManager check, both lists use a three-column grid with
        // alternate item layouts or a single-column vertical list.
        if (CustomUiManager.isArenti()) {
            eventAdapter = new MessageEventAdapter(eventTypeList, R.layout.item_message_event_arenti);
            rvEvent.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            eventAdapter = new MessageEventAdapter(eventTypeList, R.layout.item_message_event);
            rvEvent.setLayoutManager(new LinearLayoutManager(context));
        }
        rvEvent.setAdapter(eventAdapter);
        if (CustomUiManager.isArenti()) {
            aiAdapter = new MessageAiAdapter(aiTypeList, R.layout.item_message_ai_arenti);
            rvAi.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            aiAdapter = new MessageAiAdapter(aiTypeList, R.layout.item_message_ai);
            rvAi.setLayoutManager(new LinearLayoutManager(context));
        }
        // customAINum is still 0 here, because this runs from the constructor; setAiTypeList
        // passes the real count later.
        aiAdapter.setCustomAiNum(customAINum);
        rvAi.setAdapter(aiAdapter);
        eventAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemInfo info = (BaseItemInfo) adapter.getData().get(position);
            // Items of exactly TYPE_CUSTOM ignore clicks.
            if(info.getType() == TYPE_CUSTOM){
                return;
            }
            // A custom tag toggles on its own. Both tag lists are then rebuilt from scratch from
            // the checked custom items in this event list, in list order.
            if(info.getType() > TYPE_CUSTOM){ //自定义
                info.setCheck(!info.isCheck());
                //更新所有的自定义info
                curTagNameList.clear();
                curTagTypeList.clear();
                for (int i = 0; i < eventTypeList.size(); i++) {
                    BaseItemInfo baseItemInfo = (BaseItemInfo) adapter.getData().get(i);
                    if(baseItemInfo.getType() > TYPE_CUSTOM){
                        if(baseItemInfo.isCheck()){
                            curTagNameList.add(baseItemInfo.getContent());
                            curTagTypeList.add(baseItemInfo.getType());
                        }
                    }
                }
            }else{
                // Single choice among regular types: the clicked item is checked and every other
                // item below TYPE_CUSTOM is unchecked, while custom tags keep their state. With 1
                // and 101 checked, clicking 3 leaves 3 and 101 checked. Clicking a checked item
                // keeps it checked.
                for (int i = 0; i < eventTypeList.size(); i++) {
                    if(i == position){
                        info.setCheck(true);
                    }else{
                        BaseItemInfo baseItemInfo = (BaseItemInfo) adapter.getData().get(i);
                        if(baseItemInfo.getType() < TYPE_CUSTOM){
                            baseItemInfo.setCheck(false);
                        }
                    }
                }
                curEventType = info.getType();
            }
            adapter.notifyDataSetChanged();
        });
        aiAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemInfo info = (BaseItemInfo) adapter.getData().get(position);
            // Negative types ignore clicks.
            if(info.getType() < 0){
                return;
            }
            // The new state is set before branching, so the checks below read the state after the
            // click.
            info.setCheck(!info.isCheck());
            if(info.getType() > TYPE_CUSTOM ){ //自定义
                //更新所有的自定义info
                curTagNameList.clear();
                // Custom tags are rebuilt the same way as in the event list, from the checked
                // custom items in this AI list.
                curTagTypeList.clear();
                for (int i = 0; i < aiTypeList.size(); i++) {
                    BaseItemInfo baseItemInfo = (BaseItemInfo) adapter.getData().get(i);
                    if(baseItemInfo.getType() > TYPE_CUSTOM){
                        if(baseItemInfo.isCheck()){
                            curTagNameList.add(baseItemInfo.getContent());
                            curTagTypeList.add(baseItemInfo.getType());
                        }
                    }
                }
            }else if (info.isCheck()) {
                curAiTypeList.add(info.getType());
            } else {
                // The Integer cast selects remove(Object) rather than remove(int index), so type 2
                // removes the value 2, not the element at index 2.
                curAiTypeList.remove((Integer) info.getType());
            }
            adapter.notifyDataSetChanged();
        });
    }

    public void setEventTypeList(List<AlarmMsgType> eventTypeList) {
        // Refills the same list the adapter holds, so notifying the adapter is enough; a null
        // argument just empties it.
        this.eventTypeList.clear();
        if (eventTypeList != null) {
            for (AlarmMsgType type : eventTypeList) {
                BaseItemInfo info = new BaseItemInfo();
                // Custom entries show strName. Every other entry resolves typeName as a string
                // resource, so it needs a valid resource ID.
                if(type.type > TYPE_CUSTOM){
                    info.setContent(type.strName);
                }else{
                    info.setContent(context.getString(type.typeName));
                }
                info.setIconRes(type.iconResId);
                info.setIconRes2(type.iconResId2);
                // Check marks follow curEventType as it stands when the list is built.
                info.setCheck(curEventType == type.type);
                info.setType(type.type);
                this.eventTypeList.add(info);
            }
        }
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
    }

    public void setAiTypeList(List<AiType> aiTypeList) {
        this.aiTypeList.clear();
        customAINum = 0;
        if (aiTypeList != null) {
            for (AiType type : aiTypeList) {
                BaseItemInfo info = new BaseItemInfo();
                // Unlike event entries, AI entries choose by text: a non-empty strName wins,
                // whatever the type.
                if(!TextUtils.isEmpty(type.strName)){
                    info.setContent(type.strName);
                }else {
                    info.setContent(context.getString(type.typeName));
                }
                info.setIconRes(type.iconResId);
                info.setIconRes2(type.iconResId2);
                info.setCheck(curAiTypeList.contains(type.type));
                info.setType(type.type);
                this.aiTypeList.add(info);
                if(type.type > TYPE_CUSTOM){
                    customAINum++;
                }
            }
            // Only an empty, non-null list hides the video-tag header and its card, and nothing in
            // this class shows them again. A null list clears the items without touching
            // visibility.
            if(aiTypeList.size() == 0){ //菜单不显示该栏目
                findViewById(R.id.tv_video_tag).setVisibility(View.GONE);
                findViewById(R.id.cv_video).setVisibility(View.GONE);
            }
        }
        if (aiAdapter != null) {
            aiAdapter.setCustomAiNum(customAINum);
            aiAdapter.notifyDataSetChanged();
        }
    }


    public interface onMsgTypeSelectedListener {
        /**
         * Arguments, in order: selected event type, regular AI types, tag names, and their
         * matching tag types.
         */
        void onMsgTypeSelected(@MsgType int type, ArrayList<Integer> list, List<String> nameList, List<Integer> tagTypeList);
    }

    /**
     * Lint uses this to check the event-type argument at compile time. It covers TYPE_ALL, the
     * regular event types and TYPE_CUSTOM, but not custom tag values such as 101, and it is not
     * kept at runtime.
     */
    @IntDef({TYPE_ALL, TYPE_BELL_GUEST, TYPE_MOVE, TYPE_CRY, TYPE_NOISE, TYPE_FACE, TYPE_SB, TYPE_DEVICE_DESTROY,
    TYPE_HIGH_TEMP, TYPE_LOW_TEMP, TYPE_AIR_DRY, TYPE_AIR_HUMID, TYPE_PET_BARK, TYPE_PET, TYPE_PET_FEED, TYPE_COVER_FACE, TYPE_NO_FACE, TYPE_BABY_DANGER_AREA, TYPE_PET_MEOW, TYPE_LIE_DOWN, TYPE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgType {

    }

    // 消息类型
    public static class AlarmMsgType {
        /**
         * The dialog reads these private fields directly, which Java allows from the enclosing
         * class. strName is used only when type is above TYPE_CUSTOM.
         */
        private final int type;
        private final @DrawableRes
        int iconResId;
        private final @DrawableRes
        int iconResId2;
        private final @StringRes
        int typeName;
        private final String strName;

        public AlarmMsgType(int type, int iconResId, int iconResId2, int typeName, String strName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;
            this.typeName = typeName;
            this.strName = strName;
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
     * Same shape as AlarmMsgType, but setAiTypeList prefers strName over typeName whenever strName
     * is non-empty.
     */
    public static class AiType {
        private final int type;
        private final @DrawableRes
        int iconResId;
        private final @DrawableRes
        int iconResId2;
        private final @StringRes
        int typeName;
        private final String strName;

        public int getIconResId() {
            return iconResId;
        }

        public AiType(int type, int iconResId, int iconResId2, int typeName, String strName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;
            this.typeName = typeName;
            this.strName = strName;
        }

        public int getType() {
            return type;
        }
    }

}
