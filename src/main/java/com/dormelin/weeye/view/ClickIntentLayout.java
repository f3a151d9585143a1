/*
 * Builds a FrameLayout whose click action comes from a JSON string in its "intent" XML attribute.
 * The JSON is parsed once, in the attribute-aware constructors, into IntentData with fastjson.
 * handleIntent then installs one click listener based on intent_type: it opens a web view,
 * navigates by route through ARouterUtil, or reflectively calls a method on an object held in a
 * static field. The public setOnClickListener is blocked, so the listener can only come from this
 * construction path. Configuration errors go to attrLogE and leave the view without a listener.
 */
package com.dormelin.weeye.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.fenrofen.base.util.ARouterUtil;
import com.dormelin.weeye.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * <pre>
 *  {@link FrameLayout} that can handle intent simply by xml config
 * </pre>
 */
public class ClickIntentLayout extends FrameLayout {
    private final static boolean DEBUG = false;
    private static final String TAG = ClickIntentLayout.class.getSimpleName();

    /**
     * intent_type is matched by exact, case-sensitive comparison, so "arouter" or "Web" falls
     * through to the unsupported branch.
     */
    private static final String INTENT_TYPE_WEB   = "web";
    private static final String INTENT_TYPE_AROUTER   = "ARouter";
    private static final String INTENT_TYPE_FUNC   = "function";

    /**
     * Code-only construction reads no attributes, so no click action is installed and
     * setOnClickListener cannot add one.
     */
    public ClickIntentLayout(Context context) {
        super(context);
    }

    public ClickIntentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickIntentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ClickIntentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Any exception from parsing or handling is caught so a bad attribute does not abort
        // inflation, and recycle still runs afterwards.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClickIntentLayout, defStyleAttr, defStyleRes);
        String intent = ta.getString(R.styleable.ClickIntentLayout_intent);
        try {
            IntentData intentData = JSON.parseObject(intent, IntentData.class);
            handleIntent(context, intentData);
        } catch (Exception e) {
            attrLogE(e .getMessage());
        }
        ta.recycle();
    }

    /**
     * Validates the branch-specific fields and returns early, without a listener, when any
     * required one is missing.
     */
    private void handleIntent(Context context, IntentData intentData) {
        if (intentData == null) return;
        if (TextUtils.equals(intentData.intentType, INTENT_TYPE_WEB)) {
            if (intentData.web == null){
                attrLogE("'web' is null");
                return;
            }
            if (TextUtils.isEmpty(intentData.web.file)){
                attrLogE("'web:file' is null");
                return;
            }
            // The title is first treated as a string resource name, for example "about_title"
            // resolving through R.string.about_title. getIdentifier returns 0 when there is no
            // such resource, and the raw text is then used as a literal title.
            String title = null;
            if (!TextUtils.isEmpty(intentData.web.title)) {
                int titleStringId = getResources().getIdentifier(intentData.web.title, "string", context.getPackageName());
                if (titleStringId != 0) {
                    title = context.getString(titleStringId);
                } else {
                    title = intentData.web.title;
                }
            }
            // This effectively final copy is needed because the lambda cannot capture title, which
            // is reassigned.
            String finalTitle = title;
            setIntentOnClickListener(v ->
                    CommonWebViewActivity.createWebView(context, intentData.web.file, finalTitle, intentData.web.type));
        } else if (TextUtils.equals(intentData.intentType, INTENT_TYPE_AROUTER)) {
            if (TextUtils.isEmpty(intentData.route)){
                attrLogE("'web' is null");
                return;
            }
            setIntentOnClickListener(v ->
                    ARouterUtil.goActivity(intentData.route));
        } else if (TextUtils.equals(intentData.intentType, INTENT_TYPE_FUNC)){
            if (intentData.function == null){
                attrLogE("'func' is null");
                return;
            }
            if (TextUtils.isEmpty(intentData.function.functionObjCls)){
                attrLogE("'func:functionObjCls' is null");
                return;
            }
            if (TextUtils.isEmpty(intentData.function.functionStaticObj)){
                attrLogE("'func:functionStaticObj' is null");
                return;
            }
            if (TextUtils.isEmpty(intentData.function.functionName)){
                attrLogE("'func:functionName' is null");
                return;
            }
            // The reflective lookup happens once at inflation. If it fails, errorMsg is logged
            // below and no listener is set.
            Class cls = null;
            Field modeField = null;
            Method modeFieldMethod = null;
            String errorMsg = null;
            try {
                cls = Class.forName(intentData.function.functionObjCls);
                // getDeclaredField and getDeclaredMethod only see members declared on that exact
                // class, not inherited ones. The method must take exactly one String parameter.
                modeField = cls.getDeclaredField(intentData.function.functionStaticObj);
                modeField.setAccessible(true);
                modeFieldMethod = cls.getDeclaredMethod(intentData.function.functionName, String.class);
                modeFieldMethod.setAccessible(true);
            }  catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException e) {
                errorMsg = e.getMessage();
            }
            if (cls != null && modeField != null && modeFieldMethod != null) {
                Field finalModeField = modeField;
                Class finalCls = cls;
                Method finalModeFieldMethod = modeFieldMethod;
                setIntentOnClickListener(v-> {
                    try {
                        // The field is read on each click, so a static object assigned after
                        // inflation is still picked up. For a static field the argument to get is
                        // ignored.
                        Object obj = finalModeField.get(finalCls);
                        if (obj != null){
                            // functionParams is passed as the single String argument and is null
                            // when "params" is absent from the JSON.
                            finalModeFieldMethod.invoke(obj, intentData.function.functionParams);
                        }else {
                            attrLogE("'func:functionObj' is null");
                        }
                    } catch (IllegalAccessException | InvocationTargetException accessException) {
                        // Exceptions thrown inside the target method arrive wrapped in
                        // InvocationTargetException and are caught here.
                        attrLogE("'func: error '... "+ accessException.getMessage());
                    }
                });
            } else {
                attrLogE("'func: config error'... "+ errorMsg);
            }
        } else {
            attrLogE("'intentType' not support. [web or ARouter or fun]");
        }
    }

    /**
     * Calls super directly to bypass the throwing override below.
     */
    private void setIntentOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Throwing here keeps the XML attribute as the only source of the click action.
        throw new UnsupportedOperationException("config in xml");
    }

    private void attrLogE(String msg){
    }

    /**
     * Maps keys by field name ("web", "route", "function"), except where JSONField renames them.
     * For example,
     * {"intent_type":"function","function":{"cls":...,"obj":...,"func":...,"params":...}} fills
     * Function.
     */
    public static class IntentData {
        @JSONField(name = "intent_type")
        public String intentType;
        public Web web;
        public String route;
        public Function function;

        public static class Web {
            public String file;
            public String title;
            /**
             * Passed unchanged to createWebView, and stays 0 when omitted.
             */
            public int type;
        }

        public static class Function {
            @JSONField(name = "obj")
            public String functionStaticObj;
            @JSONField(name = "cls")
            public String functionObjCls;
            @JSONField(name = "func")
            public String functionName;
            @JSONField(name = "params")
            public String functionParams;
        }
    }
}
