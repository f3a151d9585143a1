/*
 * Turns a parsed server response into a reflective call on an app callback of any shape. success
 * reads the response's result value, works out each onSuccess parameter type from the callback's
 * generic interface or a caller hint, converts the value to fit, and invokes the method; a
 * conversion failure is redirected to failure with PARSE_ERROR. failure looks for onError, then
 * onFailed, then onFail, and fills parameters by type. A static block registers a CameraInfo
 * deserializer on fastjson's global config, so every parse through that config picks it up.
 */
package com.fenrofen.sdk.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;
import com.alibaba.fastjson.util.TypeUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

public final class CallbackInvoker {

    private CallbackInvoker() {
    }

    static {
        // the family and device lists hold a plug (device type 14) as the IoT device the home list binds it as
        ParserConfig.getGlobalInstance().putDeserializer(CameraInfo.class, new JavaBeanDeserializer(ParserConfig.getGlobalInstance(), CameraInfo.class) {
            @Override
            public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
                // The object is read once into a JSONObject so devTypeID can be checked before the
                // target class is chosen; a JSON null yields null.
                JSONObject json = parser.parseObject();
                return json == null ? null : (T) json.toJavaObject(json.getIntValue("devTypeID") == 14 ? NewIoTDeviceInfo.class : CameraInfo.class);
            }
        });
    }

    /**
     * Uses inner false, so a one-parameter IStringResultCallback may receive the whole response
     * body.
     */
    public static void success(Object callback, ResponseData data, Type hint) {
        success(callback, data, hint, false);
    }

    /**
     * With more than one parameter the result is spread by position: array elements, object values
     * in field order, or the lone value first; missing positions get null. Example: onSuccess(int
     * n, String s) with result {"n":3,"s":"a"} gets 3 and "a"; with result 7 it gets 7 and null.
     */
    public static void success(Object callback, ResponseData data, Type hint, boolean inner) {
        Method method = find(callback, "onSuccess");
        // A null callback, or one without a usable onSuccess, is skipped silently.
        if (method == null) return;
        // The interface declaration is read so a type variable such as T stays visible to resolve.
        Method declared = declared(callback.getClass(), method);
        Type[] types = declared.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        Object result = data.getResultData();
        List<Object> values = null;
        if (types.length > 1) {
            values = new ArrayList<>();
            if (result instanceof JSONArray) values.addAll((JSONArray) result);
            else if (result instanceof JSONObject) values.addAll(((JSONObject) result).values());
            else values.add(result);
        }
        try {
            for (int i = 0; i < types.length; i++) {
                Type type = resolve(types[i], callback.getClass(), declared.getDeclaringClass(), hint);
                Object value = values == null ? result : (i < values.size() ? values.get(i) : null);
                args[i] = convert(value, type, data, values == null && declared.getDeclaringClass().getSimpleName().equals("IStringResultCallback"), inner);
            }
        } catch (RuntimeException e) {
            failure(callback, com.fenrofen.sdk.common.ServerUrl.PARSE_ERROR, "Parse json error");
            return;
        }
        invoke(callback, method, args);
    }

    /**
     * Parameters are filled by type: int or Integer get code, long gets code widened, String gets
     * msg, boolean gets false, others null. Example: onFailed() gets nothing, onFailed(String)
     * gets msg, onError(int, String) gets both.
     */
    public static void failure(Object callback, int code, String msg) {
        Method method = find(callback, "onError");
        if (method == null) method = find(callback, "onFailed");
        if (method == null) method = find(callback, "onFail");
        if (method == null) return;
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class || types[i] == Integer.class) args[i] = code;
            else if (types[i] == String.class) args[i] = msg;
            else if (types[i] == long.class) args[i] = (long) code;
            else if (types[i] == boolean.class) args[i] = false;
        }
        invoke(callback, method, args);
    }

    /**
     * Bridge methods are skipped so a generic implementation's typed method wins over its erased
     * copy. A method matching an interface method by name and parameter count is returned at once;
     * otherwise the first candidate is used.
     */
    private static Method find(Object callback, String name) {
        if (callback == null) return null;
        Method any = null;
        for (Method m : callback.getClass().getMethods()) {
            if (m.getName().equals(name) && !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class && !m.isBridge()) {
                if (declared(callback.getClass(), m) != m) return m;
                if (any == null) any = m;
            }
        }
        return any;
    }

    /**
     * Checks the interfaces each class in the superclass chain implements directly, with their
     * inherited methods, and returns the first with the same name and parameter count; equal-count
     * overloads are not told apart.
     */
    private static Method declared(Class<?> type, Method method) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                for (Method m : i.getMethods()) {
                    if (m.getName().equals(method.getName()) && m.getParameterCount() == method.getParameterCount()) return m;
                }
            }
        }
        return method;
    }

    private static void invoke(Object callback, Method method, Object[] args) {
        try {
            // Needed because a public method on a non-public class, such as an anonymous callback,
            // cannot be invoked reflectively otherwise.
            method.setAccessible(true);
            method.invoke(callback, args);
        } catch (ReflectiveOperationException e) {
            // Unwraps the callback's own exception so it reaches the caller with its type; checked
            // causes and access errors are wrapped in IllegalStateException.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    /**
     * Maps a type variable to the argument the implementing class gave the declaring interface,
     * matching the variable by name. Example: class X implements ICallback<List<Foo>> turns
     * onSuccess(T) into List<Foo>.
     */
    private static Type resolve(Type type, Class<?> impl, Class<?> declaring, Type hint) {
        if (!(type instanceof TypeVariable)) return type;
        TypeVariable<?>[] vars = declaring.getTypeParameters();
        for (Class<?> c = impl; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == declaring) {
                    for (int i = 0; i < vars.length; i++) {
                        if (vars[i].getName().equals(((TypeVariable<?>) type).getName())) {
                            Type actual = ((ParameterizedType) t).getActualTypeArguments()[i];
                            if (!(actual instanceof TypeVariable)) return actual;
                        }
                    }
                }
            }
        }
        // With no concrete argument, as for a raw implementation, the hint decides, and without
        // one the parameter gets the whole ResponseData.
        return hint != null ? hint : ResponseData.class;
    }

    private static Object convert(Object value, Type type, ResponseData data, boolean stringResult, boolean inner) {
        // whole is true only for a top-level one-parameter string callback, which then receives
        // the raw body.
        boolean whole = stringResult && !inner;
        // Types that are neither classes nor parameterized, such as unresolved variables, count as
        // Object and pass the value through.
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (raw == ResponseData.class) return data;
        if (raw == String.class) {
            // A true/false result reaches a string callback as the whole answer too: the app reads its "result" flag.
            if (whole && (value == null || value instanceof JSONObject || value instanceof JSONArray || value instanceof Boolean)) return data.getResult();
            // In an inner call, a structured value becomes its JSON text instead of the whole
            // body.
            if (stringResult && (value instanceof JSONObject || value instanceof JSONArray)) return JSON.toJSONString(value);
            // Example: {"url":"u"} gives "u" to a plain string parameter.
            if (value instanceof JSONObject && ((JSONObject) value).containsKey("url")) return ((JSONObject) value).getString("url");
            return value == null ? null : value.toString();
        }
        if (raw == Object.class) return value;
        // A number or boolean parameter given an object takes its first field, which keeps server
        // order because getResultData parses with OrderedField. Example: {"time":30} for
        // onSuccess(int) gives 30; an empty object gives null.
        if ((raw.isPrimitive() || Number.class.isAssignableFrom(raw) || raw == Boolean.class) && value instanceof JSONObject) {
            value = ((JSONObject) value).isEmpty() ? null : ((JSONObject) value).values().iterator().next();
        }
        // Reflection cannot pass null to a primitive, so a missing value becomes false or zero.
        if (raw.isPrimitive() && value == null) {
            return raw == boolean.class ? Boolean.FALSE : TypeUtils.cast(0, raw, null);
        }
        if (value == null) return null;
        // A collection or array accepts a lone object as a one-element list, and an empty object
        // as an empty list; a single-value type given an array takes its first element, or null
        // when it is empty.
        boolean many = java.util.Collection.class.isAssignableFrom(raw) || raw.isArray();
        if (many && value instanceof JSONObject) {
            JSONArray array = new JSONArray();
            if (!((JSONObject) value).isEmpty()) array.add(value);
            value = array;
        } else if (!many && value instanceof JSONArray) {
            value = ((JSONArray) value).isEmpty() ? null : ((JSONArray) value).get(0);
            if (value == null) return null;
        }
        if ((value instanceof JSONObject || value instanceof JSONArray)) {
            // Re-parsing with the full generic type applies element classes and the CameraInfo
            // deserializer, so List<CameraInfo> items with devTypeID 14 become NewIoTDeviceInfo.
            return JSON.parseObject(JSON.toJSONString(value), type);
        }
        return TypeUtils.cast(value, type, null);
    }
}
