// Stand-in for the cameras behind the native P2P/player libraries (libmrplayer, libPPCS_API): in-memory devices, no real video or sound.
package com.dormelin.standin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInDevice {
    public static final byte[] JPEG = java.util.Base64.getDecoder().decode(
            "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwgJC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/2wBDAQkJCQwLDBgNDRgyIRwhMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjL/wAARCAAJABADASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwD5/ooooA//2Q==");
    public static final byte[] MP4 = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'};

    public static final class Device {
        public final String id;
        public final JSONObject params = new JSONObject();
        public boolean online = true;
        public String password = "";
        /** Where a PTZ camera's lens (vId) stands: the pan and tilt steps it has turned. */
        public final JSONObject position = JSON.parseObject("{\"vId\":0,\"pan\":0,\"tilt\":0}");
        public final com.alibaba.fastjson.JSONArray sdFiles = new com.alibaba.fastjson.JSONArray();
        /** Every command the device was sent, by name, in order (also those with no parameters). */
        public final java.util.List<String> commands = new java.util.concurrent.CopyOnWriteArrayList<>();

        Device(String id) {
            this.id = id;
        }
    }

    public static final class Session {
        public final int handle;
        public Device device;
        public boolean loggedIn;
        public boolean previewing;
        public boolean playbacking;
        public boolean talking;
        public int playbackSeconds;
        public int playMode = -1;
        public String ptz = "";
        public final Map<Integer, String> recordFiles = new ConcurrentHashMap<>();

        Session(int handle) {
            this.handle = handle;
        }
    }

    private static final Map<String, Device> devices = new ConcurrentHashMap<>();
    private static final Map<Integer, Session> sessions = new ConcurrentHashMap<>();
    private static final AtomicInteger nextHandle = new AtomicInteger(1);
    private static final Handler main = new Handler(Looper.getMainLooper());

    private StandInDevice() {
    }

    public static Device device(String id) {
        // A null id maps to the empty id, and a device is created on first mention, so each id has
        // exactly one.
        return devices.computeIfAbsent(id == null ? "" : id, Device::new);
    }

    /** Whether the camera of this serial is up: a camera the app has not reached yet is, as when it first connects. */
    public static boolean isUp(String id) {
        Device d = devices.get(id == null ? "" : id);
        return d == null || d.online;
    }

    /** The devices that have joined a Wi-Fi network (params "ssid", or "s" as sent through the hotspot) or sit on the LAN by cable ("wireConfigIp"), as a LAN search finds them. */
    public static java.util.List<Device> onLan() {
        java.util.List<Device> found = new java.util.ArrayList<>();
        for (Device d : devices.values()) {
            if (d.params.containsKey("ssid") || d.params.containsKey("s") || d.params.containsKey("wireConfigIp")) found.add(d);
        }
        return found;
    }

    public static int newHandle() {
        int handle = nextHandle.getAndIncrement();
        sessions.put(handle, new Session(handle));
        return handle;
    }

    public static Session session(int handle) {
        return sessions.get(handle);
    }

    public static void post(Runnable r) {
        main.post(r);
    }

    public static String ok(Object data) {
        JSONObject json = new JSONObject();
        json.put("code", 0);
        json.put("msg", "success");
        if (data != null) {
            json.put("data", data);
        }
        return json.toJSONString();
    }

    public static String error(int code, String msg) {
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("errorcode", code);
        json.put("msg", msg);
        return json.toJSONString();
    }

    public static int login(int handle, String loginData, Answer answer) {
        Session s = sessions.get(handle);
        if (s == null || loginData == null || loginData.isEmpty()) {
            return -1;
        }
        JSONObject data;
        try {
            data = JSON.parseObject(loginData);
        } catch (RuntimeException e) {
            return -1;
        }
        Device d = device(data.getString("did"));
        // The answer is posted to the main looper, so login returns 0 at once and the outcome
        // arrives only when that looper runs; a device with an empty password accepts any pwd.
        post(() -> {
            if (!d.online) {
                answer.failed(error(-15, "device offline"));
                return;
            }
            String pwd = data.getString("pwd");
            if (!d.password.isEmpty() && !d.password.equals(pwd)) {
                answer.failed(error(-18, "error password"));
                return;
            }
            s.device = d;
            s.loggedIn = true;
            JSONObject ok = new JSONObject();
            ok.put("code", 0);
            ok.put("status", 1);
            ok.put("did", d.id);
            answer.success(ok.toJSONString());
        });
        return 0;
    }

    public static void logout(int handle) {
        // Removing the session makes isOnline false and request answer -6 for this handle
        // afterwards.
        Session s = sessions.remove(handle);
        if (s != null) {
            s.loggedIn = false;
        }
    }

    public static boolean isOnline(int handle) {
        Session s = sessions.get(handle);
        return s != null && s.loggedIn && s.device != null && s.device.online;
    }

    public static String request(int handle, String request) {
        Session s = sessions.get(handle);
        if (s == null || !s.loggedIn) {
            return error(-6, "you need connectIPC first!");
        }
        return request(s.device, request);
    }

    public static String request(Device d, String request) {
        JSONObject req;
        try {
            req = JSON.parseObject(request);
        } catch (RuntimeException e) {
            return error(-1, "invalid request");
        }
        if (req == null) {
            return error(-1, "invalid request");
        }
        String cmd = req.getString("cmd");
        if (cmd != null) {
            d.commands.add(cmd);
        }
        synchronized (d.params) {
            if ("set".equals(cmd)) {
                JSONObject params = req.getJSONObject("params");
                if (params != null) {
                    d.params.putAll(params);
                    // deleteSdFiles (param "71") names the SD files to delete, as a JSON array in a string.
                    if (params.containsKey("71")) {
                        com.alibaba.fastjson.JSONArray gone = JSON.parseArray(params.getString("71"));
                        d.sdFiles.removeIf(f -> gone.contains(((JSONObject) f).getString("record_name")));
                    }
                }
                return ok(null);
            } else if ("get".equals(cmd)) {
                if (req.containsKey("keys")) {
                    JSONObject out = new JSONObject();
                    for (Object key : req.getJSONArray("keys")) {
                        // Keys the device lacks are put with null, which fastjson's toJSONString
                        // leaves out by default.
                        out.put(String.valueOf(key), d.params.get(String.valueOf(key)));
                    }
                    return ok(out);
                }
                // A value set under its parameter number is also reported under the name the app reads it by (IotConstants).
                JSONObject all = (JSONObject) d.params.clone();
                for (java.lang.reflect.Field name : com.fenrofen.sdk.common.IotConstants.class.getFields()) {
                    try {
                        Object value = d.params.get(String.valueOf(name.get(null)));
                        if (value instanceof Number) all.put(name.getName(), value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return ok(all);
            } else if ("fn200106".equals(cmd)) {
                JSONObject page = req.getJSONObject("value");
                int seq = page == null ? 0 : page.getIntValue("seq");
                // seq is the index of the first file returned and nMaxNum the page size, 50 when
                // missing or not positive; e.g. seq 2 with three SD files gives one file.
                int max = page == null || page.getIntValue("nMaxNum") <= 0 ? 50 : page.getIntValue("nMaxNum");
                com.alibaba.fastjson.JSONArray files = new com.alibaba.fastjson.JSONArray();
                for (int i = seq; i < d.sdFiles.size() && files.size() < max; i++) {
                    files.add(d.sdFiles.get(i));
                }
                JSONObject list = JSON.parseObject(ok(null));
                list.put("result", 200);
                list.put("seq", seq);
                list.put("nfiles", files.size());
                list.put("files", files);
                return list.toJSONString();
            } else if (cmd != null) {
                // Any other command is stored under its own name: its value, or the whole request
                // when it has none.
                d.params.put(cmd, req.get("value") != null ? req.get("value") : req);
                return ok(null);
            }
        }
        return error(-12, "unknown cmd");
    }

    public static boolean writeFile(String path, byte[] content) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void reset() {
        devices.clear();
        // nextHandle is not reset, so handles keep rising across resets.
        sessions.clear();
    }

    public interface Answer {
        void success(String msg);

        void failed(String msg);
    }
}
