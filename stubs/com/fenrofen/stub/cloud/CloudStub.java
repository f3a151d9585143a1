/* Stand-in for the vendor's cloud API server: an in-memory HTTP server on 127.0.0.1 answering the SDK's requests by path family. */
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
    private static final Set<String> ADD = new HashSet<>(Arrays.asList("add", "create", "post", "bind", "upload", "share", "save", "submit", "apply", "invite", "join", "feedback"));
    private static final Set<String> DEL = new HashSet<>(Arrays.asList("delete", "remove", "unbind", "cancel", "del", "clear", "quit", "leave", "exit", "unshare"));
    private static final Set<String> GET = new HashSet<>(Arrays.asList("get", "query", "check", "search", "list", "fetch", "find", "load", "is", "has", "request"));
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

    public synchronized void expireTokens() {
        tokens.clear();
    }

    public synchronized JSONObject createAccount(String account, String password) {
        return newAccount(account.toLowerCase(), password, "1");
    }

    public synchronized List<JSONObject> list(long userId, String collection) {
        return new ArrayList<>(store(String.valueOf(userId), collection));
    }

    public synchronized JSONObject add(long userId, String collection, JSONObject record) {
        record.putIfAbsent("id", ids.incrementAndGet());
        store(String.valueOf(userId), collection).add(record);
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
        try {
            broker.publish("user/" + userId + "/" + token + "/event", msg.toJSONString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void deviceStatus(long userId, String deviceID, boolean online) {
        JSONObject data = new JSONObject(true);
        data.put("deviceID", deviceID);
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
            params = JSON.parseObject(new String(body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), Feature.OrderedField);
            for (int i = body.indexOf("name=\"file\""); i >= 0; i = body.indexOf("name=\"file\"", i + 1)) files++;
        } else {
            String json = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            params = json.isEmpty() ? new JSONObject(true) : JSON.parseObject(json, Feature.OrderedField);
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
        }
        if (user != null && name.equals("getMessageHas")) {
            JSONObject result = new JSONObject(true);
            result.put("alert", !store(user.getString("userID"), "message").isEmpty());
            result.put("share", false);
            result.put("home", false);
            return answer(0, "ok", result);
        }
        if (name.equals("redirect")) {
            JSONObject result = new JSONObject(true);
            result.put("apiServer", getBaseUrl());
            return answer(0, "ok", result);
        }
        return answer(0, "ok", generic(user == null ? "public" : user.getString("userID"), name, p));
    }

    private JSONObject register(JSONObject p) {
        String account = first(p, "email", "phone", "account");
        if (account == null) return answer(UNKNOWN_ACCOUNT, "unknown account", null);
        account = account.toLowerCase();
        if (accounts.containsKey(account)) return answer(ACCOUNT_EXISTS, "account exists", null);
        String code = codes.get(account);
        if (code == null || !code.equals(p.getString("verifyCode"))) return answer(WRONG_CODE, "wrong verification code", null);
        codes.remove(account);
        return answer(0, "ok", publicUser(newAccount(account, p.getString("password"), p.getString("areaCode"))));
    }

    private JSONObject newAccount(String account, String password, String countryCode) {
        JSONObject user = new JSONObject(true);
        user.put("userID", ids.incrementAndGet());
        user.put("userAccount", account);
        user.put("nickName", account.contains("@") ? account.substring(0, account.indexOf('@')) : account);
        user.put("countryCode", countryCode);
        user.put("password", password);
        user.put("createDate", String.valueOf(System.currentTimeMillis() / 1000));
        accounts.put(account, user);
        return user;
    }

    private JSONObject login(String name, JSONObject p) {
        String account;
        if (name.equals("loginWithThird")) {
            account = p.getString("plat") + ":" + p.getString("platId");
            if (!accounts.containsKey(account)) newAccount(account, null, "");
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
        result.put("loginType", 2);
        if (broker != null) {
            String id = user.getString("userID");
            result.put("aliIotEnable", 1);
            JSONObject iot = new JSONObject(true);
            iot.put("host", "127.0.0.1");
            iot.put("port", String.valueOf(broker.getPort()));
            iot.put("clientId", "app_" + id);
            iot.put("subTopic", "user/" + id + "/" + token + "/#");
            iot.put("iotToken", token);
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
        String[][] families = {{"Order", "order"}, {"Pay", "order"}, {"Msg", "message"}, {"Message", "message"}, {"Alarm", "message"},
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
            for (Object value : record.values()) {
                if (String.valueOf(entry.getValue()).equals(String.valueOf(value))) return true;
            }
        }
        return false;
    }

    private static boolean idKey(String key) {
        return (key.endsWith("Id") || key.endsWith("ID") || key.equals("id") || key.equals("sn") || key.equals("snNum")) && !key.equalsIgnoreCase("userId");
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
        boolean list = name.contains("List") || name.contains("All") || collection.equals("message") || name.endsWith("s");
        if (collection.equals("order") && (ADD.contains(verb) || verb.isEmpty())) {
            JSONObject order = new JSONObject(true);
            order.putAll(p);
            order.put("orderId", "ORD" + ids.incrementAndGet());
            order.put("orderNum", order.getString("orderId"));
            order.put("status", 0);
            order.put("payStatus", "unpaid");
            records.add(order);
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
                if (!hasIds(p) || matches(r, p)) found.add(r);
            }
            if (!found.isEmpty()) return list ? new JSONArray(new ArrayList<>(found)) : found.get(found.size() - 1);
            if (device != null && !name.contains("List")) return getSettings(device);
            return list ? new JSONArray() : null;
        }
        boolean merged = false;
        for (JSONObject r : records) {
            if (matches(r, p)) {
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
