/* Stand-in for the vendor's cloud API server: an in-memory HTTP server on 127.0.0.1 answering the SDK's requests by path family, and the object store its OSS tokens point at. */
package com.fenrofen.stub.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class CloudStub {
    public static final int TOKEN_EXPIRED = 1023;
    public static final int WRONG_PASSWORD = 1017;
    public static final int UNKNOWN_ACCOUNT = 1018;
    public static final int NOT_LOGIN = 1023;
    public static final int ACCOUNT_EXISTS = 1019;
    public static final int WRONG_CODE = 1008;
    public static final int UNKNOWN_DEVICE = 1202;
    private static final int ANNOUNCEMENT = 200;
    private static final int DEVICE_BOUND = 170;
    private static final Set<String> ADD = new HashSet<>(Arrays.asList("add", "create", "post", "bind", "upload", "share", "save", "submit", "apply", "invite", "join", "feedback"));
    private static final Set<String> DEL = new HashSet<>(Arrays.asList("delete", "remove", "unbind", "cancel", "del", "clear", "quit", "leave", "exit", "unshare"));
    private static final Set<String> GET = new HashSet<>(Arrays.asList("get", "query", "check", "search", "list", "fetch", "find", "load", "is", "has", "request"));
    private static final Set<String> ONE_RECORD = new HashSet<>(Arrays.asList("getAiProjects", "getVlogList", "getVoicePetMailList", "getAlarmVoiceList"));
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("redirect", "getOnlineHelpUrl", "getAppConfig", "checkAppVersion", "checkAppVersion1", "getAuditCheck", "checkVerification", "getCurrentAnnouncement"));
    private static final String[] DEVICE_KEYS = {"snNum", "sn", "deviceID", "deviceId", "devId", "devUid", "DevUid", "uuid", "licenseID"};
    private static CloudStub running;

    private final HttpServer server;
    private final MqttBrokerStub broker;
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random = new Random();
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Map<String, List<JSONObject>>> stores = new LinkedHashMap<>();
    private final Map<String, JSONObject> settings = new LinkedHashMap<>();
    private final List<JSONObject> requests = new ArrayList<>();
    private final Set<String> ossTokens = new HashSet<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    private CloudStub(int port, boolean withBroker) throws IOException {
        broker = withBroker ? new MqttBrokerStub(0) : null;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static synchronized CloudStub start() throws IOException {
        return start(0, true);
    }

    public static synchronized CloudStub start(int port, boolean withBroker) throws IOException {
        if (running == null) running = new CloudStub(port, withBroker);
        return running;
    }

    public static synchronized CloudStub get() {
        return running;
    }

    public static synchronized void stopAll() {
        if (running != null) running.stop();
    }

    public void stop() {
        server.stop(0);
        if (broker != null) broker.stop();
        synchronized (CloudStub.class) {
            if (running == this) running = null;
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int getMqttPort() {
        return broker == null ? 0 : broker.getPort();
    }

    public synchronized String getVerifyCode(String account) {
        return codes.get(account == null ? null : account.toLowerCase());
    }

    public synchronized JSONObject getAccount(String account) {
        return accounts.get(account.toLowerCase());
    }

    public synchronized List<JSONObject> getRequests() {
        return new ArrayList<>(requests);
    }

    public synchronized JSONObject lastRequest(String name) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (name.equals(requests.get(i).getString("path"))) return requests.get(i).getJSONObject("params");
        }
        return null;
    }

    /** What an OSS client put at this path (bucket and object key) with a token of getCloudSourceOssToken, or null. */
    public synchronized byte[] uploaded(String path) {
        return uploads.get(path);
    }

    public synchronized Set<String> uploadedPaths() {
        return new HashSet<>(uploads.keySet());
    }

    public synchronized void expireTokens() {
        tokens.clear();
    }

    public synchronized JSONObject createAccount(String account, String password) {
        return newAccount(account.toLowerCase(), password, "US", "1");
    }

    public synchronized List<JSONObject> list(long userId, String collection) {
        return new ArrayList<>(store(String.valueOf(userId), collection));
    }

    public synchronized JSONObject add(long userId, String collection, JSONObject record) {
        record.putIfAbsent("id", ids.incrementAndGet());
        store(String.valueOf(userId), collection).add(record);
        return record;
    }

    /** Stores a record read by the requests answered without an account, such as the current announcement, which goes at once to each signed-in user (200). */
    public synchronized JSONObject addPublic(String collection, JSONObject record) {
        store("public", collection).add(record);
        if (!collection.equals("currentAnnouncement")) return record;
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            JSONObject user = accounts.get(entry.getValue());
            if (user != null) publish(user.getLongValue("userID"), entry.getKey(), ANNOUNCEMENT, record);
        }
        return record;
    }

    public synchronized JSONObject getSettings(String deviceKey) {
        return settings.computeIfAbsent(deviceKey, k -> new JSONObject(true));
    }

    public synchronized void publish(long userId, int msgID, JSONObject data) {
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            JSONObject user = accounts.get(entry.getValue());
            if (user != null && user.getLongValue("userID") == userId) publish(userId, entry.getKey(), msgID, data);
        }
    }

    private void publish(long userId, String token, int msgID, JSONObject data) {
        if (broker == null) return;
        JSONObject msg = new JSONObject(true);
        msg.put("msgID", msgID);
        msg.put("t", System.currentTimeMillis());
        msg.put("data", data == null ? new JSONObject() : data);
        // An announcement carries its fields in the message itself, where the app reads them.
        if (msgID == ANNOUNCEMENT) msg.putAll(data);
        // A bound device's message names the pairing it answers beside its data, where the app reads it.
        if (msgID == DEVICE_BOUND) msg.put("requestID", data.get("requestID"));
        try {
            broker.publish("user/" + userId + "/" + token + "/event", msg.toJSONString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void deviceStatus(long userId, String deviceID, boolean online) {
        JSONObject data = new JSONObject(true);
        data.put("deviceID", deviceID);
        JSONObject device = deviceRecord(String.valueOf(userId), deviceID);
        data.put("snNum", device == null ? deviceID : device.getString("snNum"));
        publish(userId, online ? 101 : 102, data);
    }

    public void alarm(long userId, String deviceID, String deviceName) {
        JSONObject data = new JSONObject(true);
        data.put("deviceID", deviceID);
        data.put("deviceName", deviceName);
        data.put("msgType", "1");
        publish(userId, 189, data);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("PUT")) {
            ossPut(exchange);
            return;
        }
        if (exchange.getRequestURI().getPath().startsWith("/paypal/")) {
            paypal(exchange);
            return;
        }
        JSONObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            JSONObject params = readParams(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            answer = handle(name, params, token);
        } catch (RuntimeException e) {
            answer = answer(500, String.valueOf(e), null);
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * PayPal's checkout page for an order of createPaymentOrder: this stand-in never pays, so it sends the buyer back with the
     * order unpaid (1242, the payment could not be verified; 1241 for an order it does not keep) to a page saying so.
     */
    private void paypal(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/paypal/checkout/")) {
            String orderId = path.substring("/paypal/checkout/".length());
            boolean kept = false;
            synchronized (this) {
                for (Map<String, List<JSONObject>> user : stores.values()) {
                    for (String kind : new String[]{"order", "aiOrder", "trafficOrder"}) {
                        for (JSONObject order : user.getOrDefault(kind, new ArrayList<>())) kept |= orderId.equals(order.getString("orderId"));
                    }
                }
            }
            exchange.getResponseHeaders().set("Location", getBaseUrl() + "paypal/return?code=" + (kept ? 1242 : 1241) + "&msg=" + orderId);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        byte[] page = "<html><body>Payment not completed</body></html>".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    /** An OSS object upload (path-style: /bucket/key), kept when it carries a security token that getCloudSourceOssToken issued. */
    private void ossPut(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        }
        boolean allowed;
        synchronized (this) {
            // Only the x-oss-security-token header is checked: the request signature that OSS
            // verifies from the Authorization header against the access key and secret is not
            // looked at, so any signature, or none, passes with an issued token.
            allowed = ossTokens.contains(exchange.getRequestHeaders().getFirst("x-oss-security-token"));
            if (allowed) uploads.put(exchange.getRequestURI().getPath().substring(1), buffer.toByteArray());
        }
        exchange.getResponseHeaders().set("x-oss-request-id", String.valueOf(ids.incrementAndGet()));
        // The ETag is the hex of Java's array hash of the body, not the uppercase MD5 of the
        // object that OSS returns for a simple upload.
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(buffer.toByteArray())) + "\"");
        // A refused upload gets a bare 403 with no body, where OSS sends an XML error document
        // naming the error code.
        exchange.sendResponseHeaders(allowed ? 200 : 403, -1);
        exchange.close();
    }

    private static JSONObject readParams(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        }
        String body = buffer.toString("ISO-8859-1");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JSONObject params;
        int files = 0;
        if (type != null && type.startsWith("multipart/")) {
            int start = body.indexOf("name=\"params\"");
            start = body.indexOf("\r\n\r\n", start) + 4;
            int end = body.indexOf("\r\n--", start);
            params = JSON.parseObject(new String(body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), Feature.OrderedField, Feature.DisableSpecialKeyDetect);
            for (int i = body.indexOf("name=\"file\""); i >= 0; i = body.indexOf("name=\"file\"", i + 1)) files++;
        } else {
            String json = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            params = json.isEmpty() ? new JSONObject(true) : JSON.parseObject(json, Feature.OrderedField, Feature.DisableSpecialKeyDetect);
        }
        if (files > 0) params.put("fileCount", files);
        return params;
    }

    private static JSONObject answer(int code, String msg, Object result) {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("msg", msg);
        json.put("result", result == null ? new JSONObject() : result);
        return json;
    }

    synchronized JSONObject handle(String name, JSONObject p, String token) {
        JSONObject logged = new JSONObject(true);
        logged.put("path", name);
        logged.put("params", p);
        requests.add(logged);
        if (name.equals("getValidateCodeTransfer") && p.getString("extra") != null && !p.getString("extra").isEmpty()) {
            JSONObject owner = accounts.get(String.valueOf(p.getString("account")).toLowerCase());
            if (owner == null || !p.getString("extra").equals(owner.getString("password"))) return answer(WRONG_PASSWORD, "wrong password", null);
        }
        if (name.startsWith("getValidateCode") || name.startsWith("postImgValidateCode")) {
            String account = first(p, "uid", "account", "email", "phone");
            if (account == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
            codes.put(account.toLowerCase(), String.format("%06d", random.nextInt(1000000)));
            return answer(0, "ok", null);
        }
        if (name.startsWith("register")) return register(p);
        if (name.startsWith("login") && !name.equals("loginTuYa")) return login(name, p);
        if (name.startsWith("resetAccountPassword")) return resetPassword(p);
        JSONObject user = null;
        if (name.equals("logout") && (token == null || token.isEmpty())) return answer(0, "ok", null); // no session left to end
        if (!PUBLIC.contains(name)) {
            if (token == null || token.isEmpty()) return answer(NOT_LOGIN, "not logged in", null);
            String account = tokens.get(token);
            if (account == null || !accounts.containsKey(account)) return answer(TOKEN_EXPIRED, "token expired", null);
            user = accounts.get(account);
        }
        if (user != null) {
            if (name.equals("logout")) {
                tokens.remove(token);
                return answer(0, "ok", null);
            }
            if (name.equals("deleteAccount")) {
                String account = user.getString("userAccount");
                accounts.remove(account);
                tokens.values().removeIf(a -> a.equals(account));
                return answer(0, "ok", null);
            }
            if (name.equals("getUserInfo")) return answer(0, "ok", publicUser(user));
            if (name.equals("changeEmailVerificationStatus")) {
                // The code (sent as account) must be the one mailed to the account's e-mail; the account is then verified.
                String code = codes.get(user.getString("userAccount"));
                if (code == null || !code.equals(p.getString("account"))) return answer(WRONG_CODE, "wrong verification code", null);
                codes.remove(user.getString("userAccount"));
                user.put("emailAuthFlag", 1);
                return answer(0, "ok", null);
            }
            if (name.equals("renameNickname")) {
                user.put("nickName", p.getString("nickName"));
                return answer(0, "ok", publicUser(user));
            }
        }
        if (user != null && name.startsWith("shareDevice")) {
            JSONObject friend = accounts.get(String.valueOf(p.getString("content")).toLowerCase());
            if (friend == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
            JSONObject data = new JSONObject(true);
            data.put("groupID", p.getString("devId"));
            data.put("requestID", String.valueOf(ids.incrementAndGet()));
            data.put("userName", user.getString("nickName"));
            data.put("avatarUrl", "");
            publish(friend.getLongValue("userID"), 112, data);
            JSONObject share = new JSONObject(true);
            share.put("deviceID", p.getString("devId"));
            share.put("deviceName", deviceName(user.getString("userID"), p.getString("devId")));
            share.put("userName", friend.getString("nickName"));
            share.put("userAccount", friend.getString("userAccount"));
            share.put("userIcon", "");
            share.put("shareStatus", "2");
            share.put("shareAccessSign", p.getIntValue("channel"));
            share.put("shareUserID", friend.getLongValue("userID"));
            store(user.getString("userID"), "share").add(share);
            return answer(0, "ok", null);
        }
        if (user != null && (name.equals("searchShareContactInfo") || name.equals("cancelShare") || name.equals("updateSharePermissionNew"))) {
            JSONObject friend = name.equals("updateSharePermissionNew") ? null : accounts.get(String.valueOf(p.getString("content")).toLowerCase());
            String dev = first(p, "devId", "deviceId");
            JSONObject share = null;
            for (JSONObject r : store(user.getString("userID"), "share")) {
                if (dev != null && dev.equals(r.getString("deviceID")) && (friend != null ? friend.getLongValue("userID") == r.getLongValue("shareUserID") : p.getLongValue("userId") == r.getLongValue("shareUserID"))) share = r;
            }
            if (name.equals("cancelShare")) store(user.getString("userID"), "share").remove(share);
            if (name.equals("updateSharePermissionNew") && share != null) share.put("shareAccessSign", p.getIntValue("channel"));
            if (!name.equals("searchShareContactInfo")) return answer(share == null ? 1 : 0, share == null ? "no such share" : "ok", null);
            if (friend == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
            JSONObject info = new JSONObject(true);
            info.put("userName", friend.getString("nickName"));
            info.put("userAccount", friend.getString("userAccount"));
            info.put("userIcon", "");
            info.put("shareStatus", share == null ? "0" : share.getString("shareStatus"));
            info.put("shareAccessSign", share == null ? 0 : share.getIntValue("shareAccessSign"));
            info.put("shareUserID", friend.getLongValue("userID"));
            return answer(0, "ok", info);
        }
        if (user != null && name.equals("getShareDeviceList")) {
            Map<String, JSONObject> devices = new LinkedHashMap<>();
            for (JSONObject r : store(user.getString("userID"), "share")) {
                if (r.getString("deviceID") == null) continue;
                JSONObject device = devices.computeIfAbsent(r.getString("deviceID"), k -> new JSONObject(true));
                device.put("deviceID", r.getString("deviceID"));
                device.put("deviceName", r.getString("deviceName"));
                device.put("deviceIcon", "");
                device.computeIfAbsent("shareUserList", k -> new JSONArray());
                device.getJSONArray("shareUserList").add(r.getString("userName"));
            }
            return answer(0, "ok", new JSONArray(new ArrayList<>(devices.values())));
        }
        if (user != null && name.equals("getTransferQRtoken")) {
            JSONObject to = accounts.get(String.valueOf(p.getString("iccid")).toLowerCase());
            if (to == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
            JSONObject transfer = new JSONObject(true);
            transfer.put("deviceId", p.getString("deviceId"));
            transfer.put("toAccount", to.getString("userAccount"));
            transfer.put("deviceTransferToken", UUID.randomUUID().toString().replace("-", ""));
            transfer.put("deviceTransferTime", 600);
            transfer.put("deviceName", deviceName(user.getString("userID"), p.getString("deviceId")));
            store(user.getString("userID"), "transfer").add(transfer);
            return answer(0, "ok", transfer);
        }
        if (user != null && (name.equals("getDeviceTransfer") || name.equals("getTransferStatus"))) {
            String transferToken = first(p, "snNum", "iccid");
            for (Map.Entry<String, Map<String, List<JSONObject>>> owner : stores.entrySet()) {
                for (JSONObject transfer : owner.getValue().getOrDefault("transfer", new ArrayList<>())) {
                    if (!transfer.getString("deviceTransferToken").equals(transferToken)) continue;
                    if (!user.getString("userAccount").equals(transfer.getString("toAccount"))) return answer(UNKNOWN_ACCOUNT, "not the receiving account", null);
                    // The receiver's scan hands the device over; its first status poll finds the transfer still under way (3009).
                    if (!transfer.getBooleanValue("accepted")) handOver(owner.getKey(), user, transfer.getString("deviceId"));
                    else if (name.equals("getTransferStatus") && transfer.getIntValue("polls") == 0) {
                        transfer.put("polls", 1);
                        return answer(3009, "transfer under way", null);
                    }
                    transfer.put("accepted", true);
                    JSONObject device = new JSONObject(true);
                    device.put("deviceID", transfer.getString("deviceId"));
                    device.put("deviceName", transfer.getString("deviceName"));
                    JSONObject result = new JSONObject(true);
                    result.put("deviceTransferKey", transferToken);
                    result.put("deviceId", transfer.getString("deviceId"));
                    result.put("device", device);
                    return answer(0, "ok", result);
                }
            }
            return answer(UNKNOWN_ACCOUNT, "no such transfer", null);
        }
        if (user != null && (name.equals("getDeviceSavedWifiList") || name.equals("switchDeviceWifi"))) {
            List<JSONObject> saved = store(user.getString("userID"), "deviceSavedWifi");
            JSONObject config = p.getJSONObject("configWifi");
            if (config != null) {
                saved.removeIf(w -> String.valueOf(config.getString("ssid")).equals(w.getString("ssid")));
                saved.add(0, config);
                return answer(0, "ok", null);
            }
            JSONObject result = new JSONObject(true);
            result.put("currentWifi", saved.isEmpty() ? new JSONObject() : saved.get(0));
            result.put("wifiList", new JSONArray(new ArrayList<>(saved)));
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("uploadVoiceMail")) {
            if (p.getIntValue("fileCount") == 0) return answer(1, "no voice file", null);
            JSONObject clip = new JSONObject(true);
            clip.put("voiceId", "VM" + ids.incrementAndGet());
            clip.put("voiceName", p.getString("name"));
            clip.put("voiceUrl", getBaseUrl() + "files/" + clip.getString("voiceId") + ".wav");
            clip.put("devId", p.getString("devId"));
            store(user.getString("userID"), "voiceMail").add(clip);
            return answer(0, "ok", clip);
        }
        if (user != null && name.equals("deleteVoiceMail")) {
            boolean removed = store(user.getString("userID"), "voiceMail").removeIf(r -> String.valueOf(p.getString("mailId")).equals(r.getString("voiceId")));
            return answer(removed ? 0 : 1, removed ? "ok" : "no such voice mail", null);
        }
        if (user != null && (name.equals("uploadAlarmVoice") || name.equals("getAlarmVoiceList") || name.equals("deleteAlarmVoice"))) {
            // A siren's own alarm sounds: each uploaded one kept for its device, listed as voiceMails (empty when none).
            List<JSONObject> sounds = store(user.getString("userID"), "alarmVoice");
            if (name.equals("deleteAlarmVoice")) {
                boolean removed = sounds.removeIf(r -> String.valueOf(p.getString("uuid")).equals(r.getString("id")));
                return answer(removed ? 0 : 1, removed ? "ok" : "no such alarm voice", null);
            }
            if (name.equals("uploadAlarmVoice")) {
                if (p.getIntValue("fileCount") == 0) return answer(1, "no voice file", null);
                JSONObject sound = new JSONObject(true);
                sound.put("id", "AV" + ids.incrementAndGet());
                sound.put("name", p.getString("channelId"));
                sound.put("url", getBaseUrl() + "files/" + sound.getString("id") + ".wav");
                sound.put("signedUrl", sound.getString("url"));
                sound.put("deviceId", p.getString("deviceId"));
                sounds.add(sound);
                return answer(0, "ok", sound);
            }
            JSONObject list = new JSONObject(true);
            list.put("voiceMails", new JSONArray());
            for (JSONObject sound : sounds) if (String.valueOf(p.getString("deviceId")).equals(sound.getString("deviceId"))) list.getJSONArray("voiceMails").add(sound);
            return answer(0, "ok", list);
        }
        if (user != null && name.equals("getChimeRings")) {
            // The chime's rings (matched by the id it is asked by), an empty list when none is kept.
            JSONArray rings = new JSONArray();
            for (JSONObject ring : store(user.getString("userID"), "chimeRing")) if (matches(ring, p)) rings.add(ring);
            return answer(0, "ok", rings);
        }
        if (user != null && (name.equals("getAutoConfig") || name.equals("setAutoConfig"))) {
            JSONObject deviceSettings = getSettings(p.getString("snNum"));
            if (name.equals("setAutoConfig")) deviceSettings.put("autoConfig", p.getIntValue("enable"));
            JSONObject json = answer(0, "ok", null);
            json.put("status", deviceSettings.getIntValue("autoConfig"));
            return json;
        }
        if (user != null && name.equals("sendSelectSim")) {
            getSettings(p.getString("snNum")).put("selectSim", p.getIntValue("enable"));
            return answer(0, "ok", null);
        }
        if (user != null && name.equals("setSdMaxDays")) {
            // The camera keeps its recording days under the name its settings report them.
            getSettings(p.getString("snNum")).put("sdMaxDays", p.getIntValue("enable"));
            return answer(0, "ok", null);
        }
        if (user != null && name.equals("closeDeviceAlarmPush")) {
            getSettings(p.getString("devId")).put("closePush", p.getIntValue("status"));
            return answer(0, "ok", p.getIntValue("status"));
        }
        if (user != null && name.equals("setOnvif")) {
            // The camera keeps the ONVIF switch and password it is sent, under the names its properties report them.
            getSettings(p.getString("snNum")).put("onvifEnable", p.getIntValue("enable"));
            getSettings(p.getString("snNum")).put("onvifPwd", p.getString("password"));
            return answer(0, "ok", null);
        }
        if (user != null && name.equals("getIotProperty") && p.containsKey("snNum")) {
            // A chime always plays a ring and a motion tone: the ones last set (131, 133), else the first of its rings.
            JSONObject device = getSettings(p.getString("snNum"));
            for (JSONObject ring : store(user.getString("userID"), "chimeRing")) {
                if (!matches(ring, p)) continue;
                device.put("chimeRingUri", device.getOrDefault("131", ring.getString("ringUrl")));
                device.put("chimeMotionUri", device.getOrDefault("133", ring.getString("ringUrl")));
                break;
            }
        }
        if (user != null && name.equals("getCamerasIots")) {
            // Each device answers the data points it is asked for with the values it keeps (set by setIotProperty).
            JSONObject result = new JSONObject(true);
            for (Object item : p.getJSONArray("cameraIotsInfoList")) {
                JSONObject asked = (JSONObject) item, values = new JSONObject(true);
                for (Object code : asked.getJSONArray("dpGetParas")) values.put(String.valueOf(code), getSettings(asked.getString("sn")).get(String.valueOf(code)));
                result.put(asked.getString("sn"), values);
            }
            return answer(0, "ok", result);
        }
        if (user != null && name.startsWith("setVidePwd")) {
            getSettings(p.getString("snNum")).put("isVideoSetPwd", name.equals("setVidePwd") ? 1 : 0);
            if (name.equals("setVidePwd")) getSettings(p.getString("snNum")).put("videoPwd", p.getString("pwd"));
        }
        if (user != null && (name.startsWith("getToken") || name.equals("getChimeToken"))) {
            JSONObject pairing = new JSONObject(true);
            pairing.put("token", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            pairing.put("serverId", 0);
            pairing.put("retry", 0);
            store(user.getString("userID"), "pairingToken").add(pairing);
            return answer(0, "ok", pairing);
        }
        if (user != null && name.equals("getDeviceToken")) {
            JSONObject issued = new JSONObject(true);
            issued.put("token", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            issued.put("snNum", p.getString("customerGroupId"));
            store(user.getString("userID"), "deviceToken").add(issued);
            return answer(0, "ok", issued.getString("token"));
        }
        if (user != null && name.startsWith("checkDeviceStatus")) {
            JSONArray statuses = new JSONArray();
            for (Object camera : p.containsKey("cameraInfoList") ? p.getJSONArray("cameraInfoList") : new JSONArray()) {
                JSONObject status = new JSONObject(true);
                status.putAll((JSONObject) camera);
                String owner = owner(((JSONObject) camera).getString("snNum"));
                status.put("addStatus", owner == null ? 3 : owner.equals(user.getString("userID")) ? 1 : 2);
                statuses.add(status);
            }
            return answer(0, "ok", statuses);
        }
        if (user != null && name.equals("addDevice")) {
            JSONObject camera = p.getJSONObject("cameraInfo");
            if (owner(camera.getString("snNum")) != null) return answer(ACCOUNT_EXISTS, "device already added", null);
            JSONObject result = new JSONObject(true);
            result.put("state", 1);
            result.put("snNum", camera.getString("snNum"));
            result.put("deviceID", bind(user.getString("userID"), camera, p.getIntValue("pageSize")).getString("deviceID"));
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("getAlarmFrequentlyInfo")) {
            JSONArray alarming = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "alarmFrequently")) alarming.add(r.getString("deviceID"));
            JSONObject result = new JSONObject(true);
            result.put("deviceList", alarming);
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("get4GStatus")) {
            // The 4G state kept for each device asked (imeis carries their ids), as the statusList of Get4GStatusBean; empty when none is kept.
            JSONArray statuses = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "4GStatus")) if (p.getJSONArray("imeis").contains(r.getString("deviceID"))) statuses.add(r);
            JSONObject result = new JSONObject(true);
            result.put("statusList", statuses);
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("getMessageHas")) {
            JSONObject result = new JSONObject(true);
            result.put("alert", !store(user.getString("userID"), "message").isEmpty());
            boolean share = false, home = false;
            for (JSONObject r : store(user.getString("userID"), "share")) share |= r.containsKey("msgID") && !r.getBooleanValue("read");
            for (JSONObject r : store(user.getString("userID"), "message")) home |= r.containsKey("inviter") && !r.getBooleanValue("read");
            result.put("share", share);
            result.put("home", home);
            return answer(0, "ok", result);
        }
        if (user != null && (name.equals("getShareAcceptList") || name.equals("getHomeShareMessages"))) {
            boolean device = name.equals("getShareAcceptList");
            for (JSONObject r : store(user.getString("userID"), device ? "share" : "message")) if (r.containsKey(device ? "msgID" : "inviter")) r.put("read", true);
        }
        if (user != null && name.startsWith("searchContactFor")) {
            JSONObject other = accounts.get(String.valueOf(p.getString("searchValue")).toLowerCase());
            if (other == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
            JSONObject result = new JSONObject(true);
            result.put("userId", other.getString("userID"));
            result.put("userName", other.getString("nickName"));
            result.put("userAccount", other.getString("userAccount"));
            result.put("familyId", p.getString("homeId"));
            boolean join = name.contains("Join");
            // A member is invited to the devices of the home asked for (homeId).
            JSONArray devices = new JSONArray();
            for (JSONObject family : store(user.getString("userID"), "family")) {
                if (String.valueOf(p.getString("homeId")).equals(family.getString("familyId")) && family.get("familyDeviceList") instanceof List) {
                    for (Object device : family.getJSONArray("familyDeviceList")) devices.add(complete((JSONObject) device));
                }
            }
            result.put(join ? "familyList" : "familyDevices", join ? store(other.getString("userID"), "family") : devices);
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("getJudge")) {
            JSONObject judge = new JSONObject(true);
            boolean filed = false;
            for (JSONObject r : store(user.getString("userID"), "problemFeedback")) filed |= String.valueOf(p.getString("topicId")).equals(r.getString("device_uid"));
            judge.put("status", filed ? "1" : "0");
            return answer(0, "ok", judge);
        }
        if (user != null && name.equals("getSceneAppearances")) {
            List<JSONObject> appearances = store(user.getString("userID"), "sceneAppearance");
            return answer(0, "ok", appearances.isEmpty() ? null : appearances.get(appearances.size() - 1));
        }
        if (user != null && name.equals("getSceneLogs")) {
            List<JSONObject> logs = new ArrayList<>();
            for (JSONObject r : store(user.getString("userID"), "sceneLog")) if (String.valueOf(p.getString("familyId")).equals(r.getString("familyId"))) logs.add(r);
            int from = Math.min(logs.size(), p.getIntValue("pageNum") * p.getIntValue("pageSize"));
            JSONObject page = new JSONObject(true);
            page.put("totalCount", logs.size());
            page.put("datas", new JSONArray(new ArrayList<>(logs.subList(from, Math.min(logs.size(), from + p.getIntValue("pageSize"))))));
            return answer(0, "ok", page);
        }
        if (user != null && (name.equals("refreshProperty") || name.equals("getSDCardInfo"))) {
            // The device's current values of the asked IoT property codes (for the SD card: status, capacity, free space,
            // extension card), as the property-map text the SDK reads.
            JSONObject values = new JSONObject(true), device = getSettings(String.valueOf(p.getString("snNum")));
            for (Object code : name.equals("getSDCardInfo") ? Arrays.asList("114", "115", "116", "290") : p.getJSONArray("propertyList")) if (device.containsKey(String.valueOf(code))) values.put(String.valueOf(code), device.get(String.valueOf(code)));
            return answer(0, "ok", values.toJSONString());
        }
        if (user != null && name.equals("getAlertMsg")) {
            String device = p.getString("deviceID"), day = p.getString("date");
            JSONArray list = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "message")) {
                if (String.valueOf(device).equals(r.getString("deviceID")) && (day == null || String.valueOf(r.getString("createDate")).replace("-", "").startsWith(day))) list.add(complete(user.getString("userID"), r));
            }
            JSONObject result = new JSONObject(true);
            result.put("list", list);
            JSONObject info = new JSONObject(true);
            JSONObject record = deviceRecord(user.getString("userID"), device);
            if (record != null) info.putAll(record);
            info.putAll(getSettings(String.valueOf(device)));
            info.put("deviceID", device);
            complete(info);
            result.put("deviceInfo", info);
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("searchAiMessage")) {
            JSONArray list = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "message")) {
                if (p.getString("keyword") != null && r.toJSONString().contains(p.getString("keyword"))) list.add(r);
            }
            JSONObject result = new JSONObject(true);
            result.put("list", list);
            result.put("eigenvalues", new JSONArray());
            result.put("msgId", "");
            return answer(0, "ok", result);
        }
        if (user != null && (name.equals("getAiSearchStatus") || name.equals("getSearchBoxStatus"))) {
            // The devices with the AI service (an "ai" record not yet due) as numbers, and the kept search examples; each list empty when none.
            // The search box is offered (true) when there is such a device.
            JSONObject status = new JSONObject(true);
            JSONArray devices = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "ai")) if (String.valueOf(r.getString("deviceId")).matches("\\d+") && r.getLongValue("dueDate") > System.currentTimeMillis()) devices.add(r.getLong("deviceId"));
            if (name.equals("getSearchBoxStatus")) return answer(0, "ok", !devices.isEmpty());
            status.put("deviceIds", devices);
            status.put("keywords", new JSONArray(new ArrayList<>(store(user.getString("userID"), "aiSearchKeyword"))));
            return answer(0, "ok", status);
        }
        if (user != null && name.equals("getAlertMsgHas")) {
            JSONArray days = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "message")) {
                String d = String.valueOf(r.getString("createDate")).replace("-", "");
                if (d.length() >= 8 && !days.contains(d.substring(0, 8))) days.add(d.substring(0, 8));
            }
            return answer(0, "ok", days);
        }
        if (user != null && name.equals("getAlertListRed")) {
            // The days (yyyyMMdd) of the month in tags (yyyyMM) on which the device has alarms, as result.msg.
            JSONArray days = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "message")) {
                String d = String.valueOf(r.getString("createDate")).replace("-", "");
                if (String.valueOf(p.getString("deviceId")).equals(r.getString("deviceID")) && d.startsWith(String.valueOf(p.getString("tags"))) && !days.contains(d.substring(0, 8))) days.add(d.substring(0, 8));
            }
            JSONObject result = new JSONObject(true);
            result.put("msg", days);
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("getAlertMsgWithVideo")) {
            // As getAlertMsg: the device's (transId) alarms of the day in deviceId (yyyyMMdd), newest first, with the device. A token that is the
            // time (eventTime) of one of them pages on from that alarm, to the newer ones for page 1 and the older ones for page 0; any other
            // token starts the day from its newest alarm.
            String device = p.getString("transId"), from = String.valueOf(p.getString("token"));
            List<JSONObject> day = new ArrayList<>();
            for (JSONObject r : store(user.getString("userID"), "message")) {
                if (String.valueOf(device).equals(r.getString("deviceID")) && String.valueOf(r.getString("createDate")).replace("-", "").startsWith(String.valueOf(p.getString("deviceId")))) day.add(complete(user.getString("userID"), r));
            }
            day.sort((a, b) -> String.valueOf(b.getString("eventTime")).compareTo(String.valueOf(a.getString("eventTime"))));
            boolean within = false;
            for (JSONObject r : day) within |= from.equals(r.getString("eventTime"));
            JSONArray list = new JSONArray();
            for (JSONObject r : day) {
                int order = String.valueOf(r.getString("eventTime")).compareTo(from);
                if (!within || (p.getIntValue("page") == 1 ? order > 0 : order < 0)) list.add(r);
            }
            JSONObject result = new JSONObject(true), info = new JSONObject(true), record = deviceRecord(user.getString("userID"), device);
            if (record != null) info.putAll(record);
            info.putAll(getSettings(String.valueOf(device)));
            info.put("deviceID", device);
            complete(info);
            result.put("list", list);
            result.put("deviceInfo", info);
            return answer(0, "ok", result);
        }
        if (user != null && (name.equals("nvrGetSearchResult") || name.equals("nvrAddDevice"))) {
            JSONArray found = getSettings(p.getString("snNum")).getJSONArray("nvrSearchResult");
            found = found == null ? new JSONArray() : found;
            if (name.equals("nvrGetSearchResult")) {
                JSONObject result = new JSONObject(true);
                result.put("finish", true);
                result.put("list", found);
                return answer(0, "ok", result);
            }
            for (int i = 0; i < found.size(); i++) {
                JSONObject camera = found.getJSONObject(i);
                if (String.valueOf(p.getString("deviceId")).equals(camera.getString(camera.getIntValue("type") == 3 ? "sn" : "ip"))) {
                    camera.put("addStatus", 1);
                    return answer(0, "ok", camera);
                }
            }
            return answer(1, "no such camera", null);
        }
        if (user != null && (name.equals("getSceneConditionDevList") || name.equals("getSceneTaskDevList"))) {
            List<JSONObject> lists = store(user.getString("userID"), "deviceList_");
            return answer(0, "ok", lists.isEmpty() ? new JSONArray() : lists.get(lists.size() - 1).getJSONArray("allList"));
        }
        if (user != null && (name.equals("getCustomAiList") || name.equals("checkCustomAiTag") || name.equals("addCustomAiTag") || name.equals("removeCustomAiTag"))) {
            // A device's own AI tags, as CustomAiInfo; the device needs the AI service (an "ai" record not yet due) to keep tags.
            List<JSONObject> tags = store(user.getString("userID"), "customAiTag");
            String sn = p.getString("snNum");
            if (name.equals("removeCustomAiTag")) {
                tags.removeIf(t -> p.getJSONArray("ids").contains(t.getString("id")));
                return answer(0, "ok", null);
            }
            if (!name.equals("getCustomAiList")) {
                JSONObject tag = new JSONObject(true);
                tag.put("id", String.valueOf(ids.incrementAndGet()));
                tag.put("name", p.getString("tagName"));
                tag.put("snNum", sn);
                tags.add(tag);
                return answer(0, "ok", name.equals("checkCustomAiTag") ? new JSONArray() : null);
            }
            boolean bought = false;
            for (JSONObject r : store(user.getString("userID"), "ai")) bought |= String.valueOf(sn).equals(r.getString("deviceId")) && r.getLongValue("dueDate") > System.currentTimeMillis();
            JSONObject info = new JSONObject(true);
            info.put("needBuyService", !bought);
            JSONArray mine = new JSONArray();
            for (JSONObject t : tags) if (String.valueOf(sn).equals(t.getString("snNum"))) mine.add(t);
            info.put("customAiList", mine);
            info.put("predefineAiList", new JSONArray());
            return answer(0, "ok", info);
        }
        if (user != null && name.equals("getCanBindDeviceList")) {
            // The account's own devices, which a service can be bought or tried for, as ServiceDeviceCanBePurchased.
            JSONArray own = new JSONArray();
            for (JSONObject list : store(user.getString("userID"), "deviceList_")) {
                for (Object device : list.containsKey("allList") ? list.getJSONArray("allList") : new JSONArray()) {
                    if (((JSONObject) device).getBooleanValue("master")) own.add(device);
                }
            }
            JSONObject result = new JSONObject(true);
            result.put("deviceList", own);
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("getAllServerPackageInfo")) {
            // One answer for the devices asked about: the first kept offer naming them, with the plans of every such offer (none when none is kept).
            Object kept = generic(user.getString("userID"), name, p);
            if (!(kept instanceof JSONArray)) return answer(0, "ok", kept);
            JSONObject offer = new JSONObject(true);
            if (!((JSONArray) kept).isEmpty()) offer.putAll(((JSONArray) kept).getJSONObject(0));
            JSONArray plans = new JSONArray();
            for (Object each : (JSONArray) kept) if (((JSONObject) each).get("packageList") instanceof List) plans.addAll(((JSONObject) each).getJSONArray("packageList"));
            offer.put("packageList", plans);
            return answer(0, "ok", offer);
        }
        if (user != null && name.equals("switchingPackage")) {
            // The kept plans for the pay type asked (newPackageId) like the plan switched from (uuid): same meal type and storage time.
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject offer : store(user.getString("userID"), "allServerPackage")) if (offer.get("packageList") instanceof List) all.addAll(offer.getJSONArray("packageList").toJavaList(JSONObject.class));
            JSONObject from = null, result = new JSONObject(true);
            for (JSONObject plan : all) if (String.valueOf(p.getString("uuid")).equals(plan.getString("id"))) from = plan;
            result.put("packageList", new JSONArray());
            for (JSONObject plan : all) {
                if (from != null && plan.getIntValue("payType") == p.getIntValue("newPackageId") && String.valueOf(plan.getString("mealType")).equals(from.getString("mealType")) && plan.getIntValue("storageTime") == from.getIntValue("storageTime")) result.getJSONArray("packageList").add(plan);
            }
            return answer(0, "ok", result);
        }
        if (user != null && name.equals("getCloud1PackageInfo")) {
            // The plans kept for the device (region carries its id), with the pay types and subscriptions kept beside them; each list empty when none is kept.
            JSONObject info = new JSONObject(true);
            String[][] lists = {{"allPackageList", "packageList"}, {"notSupportPayList", "notSupportPayList"}, {"subscriptionStatusList", "subscriptionStatusList"}};
            for (String[] list : lists) info.put(list[0], new JSONArray());
            for (JSONObject offer : store(user.getString("userID"), "allServerPackage")) {
                if (offer.containsKey("devices") && !String.valueOf(offer.get("devices")).contains("\"" + p.getString("region") + "\"")) continue;
                for (String[] list : lists) if (offer.get(list[1]) instanceof List) info.getJSONArray(list[0]).addAll(offer.getJSONArray(list[1]));
            }
            return answer(0, "ok", info);
        }
        if (user != null && (name.equals("deleteDeviceBatch") || name.equals("deleteDevice"))) {
            Set<String> gone = new HashSet<>();
            for (Object id : p.containsKey("uuidList") ? p.getJSONArray("uuidList") : new JSONArray()) gone.add(String.valueOf(id));
            if (p.getJSONObject("cameraInfo") != null) gone.add(p.getJSONObject("cameraInfo").getString("deviceID"));
            for (JSONArray list : deviceLists(user.getString("userID"))) list.removeIf(d -> gone.contains(((JSONObject) d).getString("deviceID")));
            return answer(0, "ok", null);
        }
        if (user != null && (name.equals("getFamilyList") || name.startsWith("getDeviceList"))) {
            for (JSONObject family : store(user.getString("userID"), "family")) {
                // Each family and room carries its device list, empty when it holds none.
                family.putIfAbsent("familyDeviceList", new JSONArray());
                family.putIfAbsent("roomList", new JSONArray());
                for (Object room : family.getJSONArray("roomList")) ((JSONObject) room).putIfAbsent("roomDeviceList", new JSONArray());
            }
            if (name.startsWith("getDeviceList")) deviceList(user.getString("userID"));
            for (JSONArray list : deviceLists(user.getString("userID"))) for (Object device : list) complete((JSONObject) device);
        }
        if (user != null && name.equals("renameDevice")) {
            for (JSONArray list : deviceLists(user.getString("userID"))) {
                for (Object device : list) if (String.valueOf(p.getString("dev_id")).equals(((JSONObject) device).getString("deviceID"))) ((JSONObject) device).put("deviceName", p.getString("newName"));
            }
        }
        if (user != null && name.equals("createFamily")) {
            return answer(0, "ok", createFamily(user.getString("userID"), p));
        }
        if (user != null && Arrays.asList("addRoom", "deleteRoom", "updateRoom", "addDeviceToRoom", "removeDeviceFromRoom").contains(name)) {
            return room(user.getString("userID"), name, p);
        }
        if (user != null && name.equals("setTimedPatrol")) {
            // The camera keeps the patrol times as its patrolTimeList property, which getIotProperty reports.
            getSettings(p.getString("snNum")).put("patrolTimeList", p.getString("timeList"));
            return answer(0, "ok", null);
        }
        if (user != null && name.equals("getTrafficOrderList")) {
            // The 4G data orders paid for the device asked (the app sends its id as timezone, its uuid as serviceNumber), as the orderList of TrafficOrderBean.
            String asked = first(p, "timezone", "serviceNumber");
            JSONArray orders = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "trafficOrder")) if (r.getIntValue("payStatus") == 1 && r.toJSONString().contains("\"" + asked + "\"")) orders.add(r);
            JSONObject result = new JSONObject(true);
            result.put("orderList", orders);
            return answer(0, "ok", result);
        }
        if (user != null && (name.equals("orderRequestRefund") || name.equals("orderRevokeRefund"))) {
            // A refund asked for an order is kept with its own id, which the answer carries and a withdrawal names (orderNo);
            // the order's refundInfo in the service list shows it under review (1) until it is withdrawn (0).
            List<JSONObject> refunds = store(user.getString("userID"), "refund");
            JSONObject refund = null;
            for (JSONObject r : refunds) if (String.valueOf(p.getString("orderNo")).equals(r.getString("refundId"))) refund = r;
            if (name.equals("orderRevokeRefund") && refund == null) return answer(1, "no such refund", null);
            if (name.equals("orderRequestRefund")) {
                refund = new JSONObject(true);
                refund.putAll(p);
                refund.put("refundId", "RF" + ids.incrementAndGet());
                refunds.add(refund);
            } else {
                refunds.remove(refund);
            }
            for (JSONObject services : store(user.getString("userID"), "allDeviceService")) {
                for (Object service : services.get("orderList") instanceof List ? services.getJSONArray("orderList") : new JSONArray()) {
                    JSONObject info = ((JSONObject) service).getJSONObject("refundInfo");
                    if (info == null || !String.valueOf(refund.getString("orderNum")).equals(((JSONObject) service).getString("orderNum"))) continue;
                    info.put("status", name.equals("orderRequestRefund") ? 1 : 0);
                    info.put("refundId", name.equals("orderRequestRefund") ? refund.getString("refundId") : "");
                }
            }
            return answer(0, "ok", name.equals("orderRequestRefund") ? refund.getString("refundId") : null);
        }
        if (user != null && name.equals("trialDiscounts")) {
            // The free period of the promotion claimed (trialStatus or productKey carries its id), as the promotion keeps it.
            for (JSONObject promotion : store(user.getString("userID"), "discount")) {
                if (promotion.getString("id") == null || !Arrays.asList(p.getString("trialStatus"), p.getString("productKey")).contains(promotion.getString("id"))) continue;
                JSONObject trial = new JSONObject(true);
                trial.put("serverTime", promotion.getIntValue("serverTime"));
                trial.put("mealType", promotion.getString("mealType"));
                return answer(0, "ok", trial);
            }
            return answer(1, "no such promotion", null);
        }
        if (user != null && name.equals("updateFaceName")) {
            // The face named (faceInfo carries its id) keeps its new name, which getFaceList answers as userName.
            for (JSONObject face : store(user.getString("userID"), "face")) {
                if (!String.valueOf(p.getString("faceInfo")).equals(first(face, "faceID", "faceId"))) continue;
                face.put("userName", p.getString("name"));
                return answer(0, "ok", null);
            }
            return answer(1, "no such face", null);
        }
        if (user != null && name.equals("freeTrialCloudService")) {
            // The trial runs for its length (tryTime in tryUnit D, M or Y) from today.
            for (JSONObject service : store(user.getString("userID"), "cloudService")) {
                if (!String.valueOf(p.getString("did")).equals(service.getString("did")) || service.getIntValue("tryTime") <= 0) continue;
                java.util.Calendar due = java.util.Calendar.getInstance();
                String unit = service.getString("tryUnit");
                due.add("Y".equals(unit) ? java.util.Calendar.YEAR : "M".equals(unit) ? java.util.Calendar.MONTH : java.util.Calendar.DAY_OF_MONTH, service.getIntValue("tryTime"));
                service.put("dueDate", due.getTime().toString());
                return answer(0, "ok", null);
            }
            return answer(1, "no trial for this device", null);
        }
        if (user != null && name.equals("getDeviceStatusGet")) {
            // The online state of one of the account's devices by its serial, as its device record keeps it.
            for (JSONArray list : deviceLists(user.getString("userID"))) {
                for (Object device : list) if (String.valueOf(p.getString("snNum")).equals(complete((JSONObject) device).getString("snNum"))) return answer(0, "ok", ((JSONObject) device).getIntValue("status"));
            }
        }
        if (user != null && name.equals("getDeviceStatus") && !settings.containsKey(p.getString("devId")) && owner(p.getString("devId")) == null) {
            return answer(UNKNOWN_DEVICE, "unknown device", null);
        }
        if (user != null && name.equals("deleteCloudVideoByDay")) {
            // The device's recordings of that day go: their time records, and the day from its month's days with video.
            String dev = p.getString("uuid"), day = p.getString("dateTime").replace("-", "").substring(0, 8);
            store(user.getString("userID"), "cloudVideoTimeRecordInDay").removeIf(r -> dev.equals(r.getString("devId")) && day.equals(r.getString("yearMonthDay")));
            for (JSONObject month : store(user.getString("userID"), "cloudHaveVideoDaysInMonth")) {
                if (dev.equals(month.getString("devId")) && day.startsWith(month.getString("yearAndMonth"))) month.getJSONArray("days").remove(Integer.valueOf(day.substring(6)));
            }
            return answer(0, "ok", null);
        }
        if (user != null && (name.equals("getCloudSourceOssToken") || name.equals("getPresetPointOssToken"))) {
            // A short-lived upload token for the object store, which this server stands in for at its own address.
            JSONObject sts = new JSONObject(true);
            sts.put("ak", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            sts.put("sk", UUID.randomUUID().toString().replace("-", ""));
            sts.put("token", UUID.randomUUID().toString().replace("-", ""));
            sts.put("endpoint", getBaseUrl().substring(0, getBaseUrl().length() - 1));
            sts.put("bucket", "app-log");
            // Issued upload tokens stay valid until the stub stops, and expireTokens leaves them
            // alone, whereas STS credentials lapse after their set duration.
            ossTokens.add(sts.getString("token"));
            return answer(0, "ok", sts);
        }
        if (user != null && (name.equals("getMrdaSleepWeekData") || name.equals("getMrdaMovementWeekData"))) {
            // The device's kept days (each with its day, yyyyMMdd) from startDay to endDay, as a list; empty when none is kept.
            JSONArray days = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), collection(name))) {
                String day = String.valueOf(r.getString("day"));
                if (matches(r, p) && day.compareTo(p.getString("startDay")) >= 0 && day.compareTo(p.getString("endDay")) <= 0) days.add(r);
            }
            return answer(0, "ok", days);
        }
        if (user != null && name.equals("getPresetPointList")) {
            // The preset list (uniqueSn) last saved for the device and channel; none before any save.
            JSONArray saved = new JSONArray();
            for (JSONObject r : store(user.getString("userID"), "preset")) if (String.valueOf(p.getString("deviceId")).equals(r.getString("deviceSn")) && p.getIntValue("channelId") == r.getIntValue("channelId")) saved = JSON.parseArray(r.getString("uniqueSn"));
            return answer(0, "ok", saved);
        }
        if (user != null && name.equals("getMainAddProductList") && store(user.getString("userID"), "mainAddProduct").isEmpty()) {
            // No catalogue kept for the account: the cloud's own catalogue, kept beside this class (a kind and a product for each device type the add flow handles).
            return answer(0, "ok", catalogue());
        }
        if (name.equals("redirect")) {
            JSONObject result = new JSONObject(true);
            result.put("apiServer", getBaseUrl());
            return answer(0, "ok", result);
        }
        return answer(0, "ok", generic(user == null ? "public" : user.getString("userID"), name, p));
    }

    /** The product catalogue the cloud serves (catalogue.json beside this class). */
    private static JSONObject catalogue() {
        try (InputStream in = CloudStub.class.getResourceAsStream("catalogue.json")) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject register(JSONObject p) {
        String account = first(p, "email", "phone", "account");
        if (account == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
        account = account.toLowerCase();
        if (accounts.containsKey(account)) return answer(ACCOUNT_EXISTS, "account exists", null);
        String code = codes.get(account);
        // registerType -1 with no code is a registration without verification, as this build offers for e-mail.
        boolean verified = p.getIntValue("registerType") == -1 && first(p, "verifyCode") == null;
        if (!verified && (code == null || !code.equals(p.getString("verifyCode")))) return answer(WRONG_CODE, "wrong verification code", null);
        codes.remove(account);
        return answer(0, "ok", publicUser(newAccount(account, p.getString("password"), p.getString("areaCode"), p.getString("phone"))));
    }

    private JSONObject newAccount(String account, String password, String countryCode, String phoneCode) {
        JSONObject user = new JSONObject(true);
        user.put("userID", ids.incrementAndGet());
        user.put("userAccount", account);
        user.put("nickName", account.contains("@") ? account.substring(0, account.indexOf('@')) : account);
        user.put("countryCode", countryCode);
        user.put("phoneCode", phoneCode);
        user.put("password", password);
        user.put("createDate", String.valueOf(System.currentTimeMillis() / 1000));
        if (account.contains("@")) user.put("emailAuthFlag", 0); // an e-mail account is unverified until changeEmailVerificationStatus
        accounts.put(account, user);
        // Each account starts with its default home, holding one room, as the cloud gives every account it registers.
        createFamily(user.getString("userID"), JSON.parseObject("{\"familyName\":\"My Home\",\"rooms\":[{\"roomName\":\"Living room\"}]}")).put("default", true);
        return user;
    }

    /** A new family of the user's own, the rooms chosen for it kept as its roomList, each with its own id. */
    private JSONObject createFamily(String user, JSONObject p) {
        JSONObject family = (JSONObject) generic(user, "createFamily", p);
        JSONArray rooms = new JSONArray();
        for (Object chosen : p.containsKey("rooms") ? p.getJSONArray("rooms") : new JSONArray()) {
            JSONObject room = new JSONObject(true);
            room.putAll((JSONObject) chosen);
            room.put("roomId", String.valueOf(ids.incrementAndGet()));
            room.put("roomDeviceList", new JSONArray());
            rooms.add(room);
        }
        family.remove("rooms");
        family.put("roomList", rooms);
        family.put("familyDeviceList", new JSONArray());
        family.put("owner", true);
        return family;
    }

    private JSONObject login(String name, JSONObject p) {
        String account;
        if (name.equals("loginWithThird")) {
            account = p.getString("plat") + ":" + p.getString("platId");
            if (!accounts.containsKey(account)) newAccount(account, null, "", "");
        } else if (name.equals("loginWithExternalData")) {
            account = p.getString("externalId");
        } else {
            account = p.getString("account");
        }
        account = account == null ? null : account.toLowerCase();
        JSONObject user = account == null ? null : accounts.get(account);
        if (user == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
        if (name.equals("login3")) {
            String code = codes.get(account);
            if (code == null || !code.equals(p.getString("validateCode"))) return answer(WRONG_CODE, "wrong verification code", null);
        } else if (p.containsKey("password") && !String.valueOf(p.getString("password")).equals(user.getString("password"))) {
            return answer(WRONG_PASSWORD, "wrong password", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        for (String old : new ArrayList<>(tokens.keySet())) {
            if (account.equals(tokens.get(old)) && first(p, "clientId") == null) {
                publish(user.getLongValue("userID"), old, 103, null);
                tokens.remove(old);
            }
        }
        tokens.put(token, account);
        JSONObject result = publicUser(user);
        result.put("userToken", token);
        result.put("loginTime", String.valueOf(System.currentTimeMillis() / 1000));
        result.put("serverTime", String.valueOf(System.currentTimeMillis() / 1000));
        result.put("apiServer", getBaseUrl());
        result.put("loginType", name.equals("loginWithThird") || name.equals("loginWithExternalData") ? 1 : 0);
        if (broker != null) {
            String id = user.getString("userID");
            result.put("aliIotEnable", 1);
            JSONObject iot = new JSONObject(true);
            iot.put("host", "127.0.0.1");
            iot.put("port", String.valueOf(broker.getPort()));
            iot.put("clientId", "app_" + id);
            iot.put("subTopic", "user/" + id + "/" + token + "/#");
            iot.put("iotToken", token);
            iot.put("accessId", "app_" + id);
            iot.put("accessKey", token);
            result.put("mqttIotInfo", iot);
            JSONObject mqtt = new JSONObject(true);
            mqtt.put("hostname", "tcp://127.0.0.1:" + broker.getPort());
            result.put("mqttInfo", mqtt);
        }
        return answer(0, "ok", result);
    }

    private JSONObject resetPassword(JSONObject p) {
        String account = first(p, "email", "phone", "account");
        JSONObject user = account == null ? null : accounts.get(account.toLowerCase());
        if (user == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
        String code = codes.get(account.toLowerCase());
        if (code == null || !code.equals(p.getString("verifyCode"))) return answer(WRONG_CODE, "wrong verification code", null);
        user.put("password", p.getString("newPassword"));
        tokens.values().removeIf(a -> a.equals(user.getString("userAccount")));
        return answer(0, "ok", publicUser(user));
    }

    private String owner(String sn) {
        for (Map.Entry<String, Map<String, List<JSONObject>>> user : stores.entrySet()) {
            for (JSONObject list : user.getValue().getOrDefault("deviceList_", new ArrayList<>())) {
                for (Object device : list.containsKey("allList") ? list.getJSONArray("allList") : new JSONArray()) {
                    if (sn != null && sn.equals(((JSONObject) device).getString("snNum"))) return user.getKey();
                }
            }
        }
        return null;
    }

    /** The session token the cloud last issued for a device's serial (getDeviceToken), as that device knows it. */
    public synchronized String deviceToken(String sn) {
        String token = null;
        for (Map<String, List<JSONObject>> user : stores.values()) {
            for (JSONObject issued : user.getOrDefault("deviceToken", new ArrayList<>())) {
                if (issued.getString("snNum") != null && issued.getString("snNum").equals(sn)) token = issued.getString("token");
            }
        }
        return token;
    }

    /** A device handed a pairing token (over the LAN or its hotspot) registers itself with the account that asked for that token, which is told (170). */
    public synchronized JSONObject deviceJoins(String token, JSONObject camera) {
        for (Map.Entry<String, Map<String, List<JSONObject>>> user : stores.entrySet()) {
            for (JSONObject pairing : user.getValue().getOrDefault("pairingToken", new ArrayList<>())) {
                if (pairing.getString("token").equals(token) && owner(camera.getString("snNum")) == null) {
                    JSONObject device = bind(user.getKey(), camera, camera.getIntValue("devTypeID")), data = new JSONObject(true);
                    data.put("requestID", token);
                    data.put("snNum", device.getString("snNum"));
                    data.put("deviceID", device.getString("deviceID"));
                    publish(Long.parseLong(user.getKey()), DEVICE_BOUND, data);
                    return device;
                }
            }
        }
        return null;
    }

    /** The user's device list, in the answer shape of getDeviceList_1: each of its lists, empty until a device is added. */
    private List<JSONObject> deviceList(String user) {
        List<JSONObject> lists = store(user, "deviceList_");
        if (lists.isEmpty()) {
            JSONObject list = new JSONObject(true);
            for (String key : "allList chimes ipcs doorBells voiceBells fourthGenerations cellularInfos batteryCameras flightCameras nvrs nvrNeutrals bases newIoTDeviceList picDoorbellInfos jingleInfos locatorList jingleBridgeList".split(" ")) {
                list.put(key, new JSONArray());
            }
            lists.add(list);
        }
        return lists;
    }

    /** Puts a newly paired device in the user's device list, in the answer shape of getDeviceList_1. */
    public synchronized JSONObject bind(String user, JSONObject camera, int devTypeID) {
        List<JSONObject> lists = deviceList(user);
        JSONObject device = new JSONObject(true);
        device.putAll(camera);
        device.put("deviceID", String.valueOf(ids.incrementAndGet()));
        device.put("devTypeID", devTypeID);
        device.put("master", true);
        device.put("state", true);
        lists.get(0).getJSONArray(devTypeID == 1 ? "nvrs" : "ipcs").add(device);
        lists.get(0).getJSONArray("allList").add(device);
        return device;
    }

    private String deviceName(String user, String deviceID) {
        for (JSONObject list : store(user, "deviceList_")) {
            for (Object device : list.containsKey("allList") ? list.getJSONArray("allList") : new JSONArray()) {
                if (deviceID.equals(((JSONObject) device).getString("deviceID"))) return ((JSONObject) device).getString("deviceName");
            }
        }
        return deviceID;
    }

    /** A transferred device leaves its old owner's lists for the same lists of the receiver and the receiver's default home, and the receiver is told (110). */
    private void handOver(String from, JSONObject to, String deviceID) {
        JSONObject device = deviceRecord(from, deviceID), received = deviceList(to.getString("userID")).get(0);
        if (device == null) return;
        for (JSONObject list : store(from, "deviceList_")) {
            for (String key : list.keySet()) {
                if (list.get(key) instanceof List && list.getJSONArray(key).stream().anyMatch(d -> deviceID.equals(((JSONObject) d).getString("deviceID")))) {
                    received.putIfAbsent(key, new JSONArray());
                    editable(received, key).add(device);
                }
            }
        }
        for (JSONArray list : deviceLists(from)) list.removeIf(d -> deviceID.equals(((JSONObject) d).getString("deviceID")));
        device.put("roomId", "");
        device.put("roomName", "");
        for (JSONObject family : store(to.getString("userID"), "family")) if (family.getBooleanValue("default")) editable(family, "familyDeviceList").add(device);
        JSONObject data = new JSONObject(true);
        data.put("deviceID", deviceID);
        data.put("snNum", device.getString("snNum"));
        publish(to.getLongValue("userID"), 110, data);
    }

    /** Every list of the user's device records: each list of the device list, and each family's devices and room devices. */
    private List<JSONArray> deviceLists(String user) {
        List<JSONArray> lists = new ArrayList<>();
        for (JSONObject list : store(user, "deviceList_")) {
            for (String key : new ArrayList<>(list.keySet())) if (list.get(key) instanceof List) lists.add(editable(list, key));
        }
        for (JSONObject family : store(user, "family")) {
            if (family.get("familyDeviceList") instanceof List) lists.add(editable(family, "familyDeviceList"));
            for (Object room : family.get("roomList") instanceof List ? editable(family, "roomList") : new JSONArray()) {
                if (((JSONObject) room).get("roomDeviceList") instanceof List) lists.add(editable((JSONObject) room, "roomDeviceList"));
            }
        }
        return lists;
    }

    /** The list kept under this key, as one that can change (records may arrive holding fixed-size lists). */
    private static JSONArray editable(JSONObject holder, String key) {
        JSONArray copy = new JSONArray(new ArrayList<>(holder.getJSONArray(key)));
        holder.put(key, copy);
        return copy;
    }

    private JSONObject deviceRecord(String user, String deviceID) {
        for (JSONArray list : deviceLists(user)) {
            for (Object device : list) if (String.valueOf(deviceID).equals(((JSONObject) device).getString("deviceID"))) return complete((JSONObject) device);
        }
        return null;
    }

    /** A device record with the fields the app reads without a check, and status 1 (online) while its stand-in camera is up, else 2. */
    private static JSONObject complete(JSONObject device) {
        device.putIfAbsent("snNum", device.getString("deviceID"));
        device.putIfAbsent("deviceName", device.getString("snNum"));
        device.putIfAbsent("relayLicenseID", "");
        device.putIfAbsent("nvrChannelList", new JSONArray());
        device.put("status", com.dormelin.standin.StandInDevice.isUp(device.getString("snNum")) ? 1 : 2);
        return device;
    }

    /** An alarm message with the fields the app reads without a check: its device's serial, its lists, and storage type 1 (image only) unless it has video. */
    private JSONObject complete(String user, JSONObject message) {
        JSONObject device = deviceRecord(user, message.getString("deviceID"));
        message.putIfAbsent("snNum", device == null ? message.getString("deviceID") : device.getString("snNum"));
        for (String list : new String[]{"aiInfoList", "aiVideoInfoList", "aiMultiVideoInfoList", "aiInfoTypeList", "customAiTagList", "urList", "videoUrl"}) {
            message.putIfAbsent(list, new JSONArray());
        }
        message.putIfAbsent("storageType", message.getJSONArray("videoUrl").isEmpty() ? "1" : "0");
        return message;
    }

    /** Rooms live in their family's roomList; a device put in a room carries the room's id and name in the family's device list. */
    private JSONObject room(String user, String name, JSONObject p) {
        JSONObject family = null;
        for (JSONObject f : store(user, "family")) if (String.valueOf(p.getString("homeId")).equals(f.getString("familyId"))) family = f;
        if (family == null) return answer(1, "no such family", null);
        if (!family.containsKey("roomList")) family.put("roomList", new JSONArray());
        if (!family.containsKey("familyDeviceList")) family.put("familyDeviceList", new JSONArray());
        deviceLists(user); // the kept device lists, editable
        JSONArray rooms = family.getJSONArray("roomList");
        if (name.equals("addRoom")) {
            JSONObject room = new JSONObject(true);
            room.put("roomId", String.valueOf(ids.incrementAndGet()));
            room.put("roomName", p.getString("deviceName"));
            room.put("roomDeviceList", new JSONArray());
            rooms.add(room);
            return answer(0, "ok", room);
        }
        Set<String> chosen = new HashSet<>();
        for (Object id : name.equals("deleteRoom") ? p.getJSONArray("deviceIds") : Arrays.asList(p.getString("roomId"))) chosen.add(String.valueOf(id));
        Set<String> devices = new HashSet<>();
        for (Object camera : p.containsKey("cameraInfoList") ? p.getJSONArray("cameraInfoList") : new JSONArray()) devices.add(((JSONObject) camera).getString("deviceID"));
        JSONObject target = null;
        for (Iterator<Object> it = rooms.iterator(); it.hasNext(); ) {
            JSONObject room = (JSONObject) it.next();
            if (chosen.contains(room.getString("roomId"))) target = room;
            if (name.equals("deleteRoom") && chosen.contains(room.getString("roomId"))) it.remove();
            if (name.equals("updateRoom") && room == target) room.put("roomName", p.getString("newName"));
            if (name.equals("addDeviceToRoom") || name.equals("removeDeviceFromRoom") && room == target) {
                room.getJSONArray("roomDeviceList").removeIf(d -> devices.contains(((JSONObject) d).getString("deviceID")));
            }
        }
        if (target == null) return answer(1, "no such room", null);
        for (String id : name.equals("addDeviceToRoom") ? devices : new HashSet<String>()) {
            // A device of the account joins the family whose room it is put in.
            JSONObject device = deviceRecord(user, id);
            if (device != null && !family.getJSONArray("familyDeviceList").contains(device)) family.getJSONArray("familyDeviceList").add(device);
        }
        for (Object item : family.getJSONArray("familyDeviceList")) {
            JSONObject device = (JSONObject) item;
            boolean inRoom = chosen.contains(device.getString("roomId"));
            if (name.equals("updateRoom") && inRoom) device.put("roomName", target.getString("roomName"));
            if (inRoom && (name.equals("deleteRoom") || name.equals("removeDeviceFromRoom") && devices.contains(device.getString("deviceID")))) {
                device.put("roomId", "");
                device.put("roomName", "");
            }
            if (name.equals("addDeviceToRoom") && devices.contains(device.getString("deviceID"))) {
                device.put("roomId", target.getString("roomId"));
                device.put("roomName", target.getString("roomName"));
                target.getJSONArray("roomDeviceList").add(device);
            }
        }
        return answer(0, "ok", null);
    }

    private static JSONObject publicUser(JSONObject user) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(user);
        copy.remove("password");
        return copy;
    }

    private static String first(JSONObject p, String... keys) {
        for (String key : keys) {
            String value = p.getString(key);
            if (value != null && !value.isEmpty()) return value;
        }
        return null;
    }

    private List<JSONObject> store(String user, String collection) {
        return stores.computeIfAbsent(user, k -> new LinkedHashMap<>()).computeIfAbsent(collection, k -> new ArrayList<>());
    }

    static String verb(String name) {
        int i = 0;
        while (i < name.length() && Character.isLowerCase(name.charAt(i))) i++;
        return name.substring(0, i);
    }

    static String collection(String name) {
        String noun = name.substring(verb(name).length());
        String[][] families = {{"TrafficOrder", "trafficOrder"}, {"TrafficPay", "trafficOrder"}, {"AiOrder", "aiOrder"}, {"Order", "order"}, {"Pay", "order"}, {"Msg", "message"}, {"Message", "message"}, {"Alarm", "message"},
                {"Alert", "message"}, {"Family", "family"}, {"Home", "family"}, {"Room", "room"}, {"Scene", "scene"},
                {"Share", "share"}, {"Friend", "friend"}, {"Face", "face"}, {"Preset", "preset"}, {"Music", "music"}};
        for (String[] family : families) {
            if (noun.contains(family[0])) return family[1];
        }
        noun = noun.replaceAll("(List|New|V\\d+|\\d+|Info|s)+$", "");
        return noun.isEmpty() ? name : Character.toLowerCase(noun.charAt(0)) + noun.substring(1);
    }

    private static String deviceKey(JSONObject p) {
        for (String key : DEVICE_KEYS) {
            Object value = p.get(key);
            if (value != null && !String.valueOf(value).isEmpty() && !"0".equals(String.valueOf(value))) return String.valueOf(value);
        }
        return null;
    }

    private static boolean matches(JSONObject record, JSONObject p) {
        for (Map.Entry<String, Object> entry : p.entrySet()) {
            String key = entry.getKey();
            if (!idKey(key) || entry.getValue() == null || String.valueOf(entry.getValue()).isEmpty()) continue;
            // A list of ids (deviceIds, messageIds, uuidList) matches a record holding any of them.
            for (Object wanted : entry.getValue() instanceof java.util.Collection ? (java.util.Collection<?>) entry.getValue() : java.util.Collections.singleton(entry.getValue())) {
                for (Object value : record.values()) {
                    if (String.valueOf(wanted).equals(String.valueOf(value))) return true;
                }
            }
        }
        return false;
    }

    /** Whether the record holds every id the request gives (of a list of ids, any one of them). */
    private static boolean names(JSONObject record, JSONObject p) {
        for (Map.Entry<String, Object> entry : p.entrySet()) {
            JSONObject one = new JSONObject(true);
            one.put(entry.getKey(), entry.getValue());
            if (!idKey(entry.getKey()) || entry.getValue() == null || String.valueOf(entry.getValue()).isEmpty()) continue;
            if (!matches(record, one)) return false;
        }
        return hasIds(p);
    }

    private static boolean idKey(String key) {
        return (key.endsWith("Id") || key.endsWith("ID") || key.endsWith("Ids") || key.endsWith("IDs") || key.equals("uuidList") || key.equals("id") || key.equals("ids") || key.equals("sn") || key.equals("snNum")) && !key.equalsIgnoreCase("userId");
    }

    private static boolean hasIds(JSONObject p) {
        for (Map.Entry<String, Object> entry : p.entrySet()) {
            if (idKey(entry.getKey()) && entry.getValue() != null && !String.valueOf(entry.getValue()).isEmpty()) return true;
        }
        return false;
    }

    private Object generic(String user, String name, JSONObject p) {
        String verb = verb(name);
        String collection = collection(name);
        List<JSONObject> records = store(user, collection);
        String device = deviceKey(p);
        boolean list = !ONE_RECORD.contains(name) && (name.contains("List") || name.contains("All") || collection.equals("message") || name.endsWith("s") || name.equals("getPromotion") || name.equals("getDiscountsInfo"));
        if (name.equals("getTimeZoneList")) list = false;
        if ((collection.equals("order") || collection.endsWith("Order")) && (ADD.contains(verb) || verb.isEmpty())) {
            // Each kind of order is kept apart: one bought for AI (packageType 1) or 4G data (2) with its own kind.
            if (collection.equals("order") && (p.getIntValue("packageType") == 1 || p.getIntValue("packageType") == 2)) records = store(user, p.getIntValue("packageType") == 1 ? "aiOrder" : "trafficOrder");
            JSONObject order = new JSONObject(true);
            order.putAll(p);
            order.put("orderId", "ORD" + ids.incrementAndGet());
            order.put("orderNum", order.getString("orderId"));
            order.put("status", 0);
            order.put("payStatus", 0);
            String price = first(p, "price", "money");
            order.put("payMoney", new java.math.BigDecimal(price != null && price.matches("\\d+(\\.\\d+)?") ? price : "0"));
            order.put("payUrl", "out_trade_no=" + order.getString("orderId") + "&total_amount=" + order.getString("payMoney"));
            records.add(order);
            // A PayPal order is paid on a checkout page, which this server serves itself.
            if (name.equals("createPaymentOrder") && p.getIntValue("payType") == 2) return getBaseUrl() + "paypal/checkout/" + order.getString("orderId");
            return order;
        }
        if (ADD.contains(verb)) {
            JSONObject record = new JSONObject(true);
            record.putAll(p);
            record.put("id", ids.incrementAndGet());
            record.putIfAbsent(collection + "Id", record.getString("id"));
            if (p.containsKey("fileCount")) record.put("url", getBaseUrl() + "files/" + record.get("id"));
            records.add(record);
            return record;
        }
        if (DEL.contains(verb)) {
            records.removeIf(r -> matches(r, p));
            return null;
        }
        if (GET.contains(verb)) {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject r : records) {
                if (!hasIds(p) || matches(r, p)) found.add(collection.equals("message") && r.containsKey("deviceID") ? complete(user, r) : r);
            }
            if (!found.isEmpty()) return list ? new JSONArray(new ArrayList<>(found)) : found.get(found.size() - 1);
            if (device != null && !name.contains("List")) return getSettings(device);
            return list ? new JSONArray() : null;
        }
        boolean merged = false;
        for (JSONObject r : records) {
            // An update changes the record it names, the one holding every id it gives, not each record sharing one of them.
            if (names(r, p)) {
                r.putAll(p);
                merged = true;
            }
        }
        if (device != null && !merged) {
            JSONObject deviceSettings = getSettings(device);
            String code = p.getString("propertyCode");
            if (code != null) {
                for (Iterator<String> it = p.keySet().iterator(); it.hasNext(); ) {
                    String key = it.next();
                    if (!key.equals("propertyCode") && !Arrays.asList(DEVICE_KEYS).contains(key) && !key.equals("iotType") && !key.equals("awsThingName")) {
                        deviceSettings.put(code, p.get(key));
                    }
                }
            } else {
                deviceSettings.putAll(p);
            }
        }
        return null;
    }
}
