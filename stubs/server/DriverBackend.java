package server;

/*
 * Stand-in for the driver backend that the app talks to (REST under /api/driver/, the heartbeat
 * under /api/rest/v2/heartbeat/heartbeatLog). A small working server on loopback: its state is
 * seeded from backend-data.json beside this file and kept in memory. It stands in for the SMS
 * gateway too: the code it sends is printed in its log.
 * Run: stubs/server/run [port]   (README)
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class DriverBackend {
    private static final String API = "/api/driver/";
    private static final String HEARTBEAT = "/api/rest/v2/heartbeat/heartbeatLog";
    /** The moves an order's status may make by push/status; the rest have their own calls. */
    private static final Map<String, String> NEXT = Map.of(
            "CONFIRM", "SET_OUT", "SET_OUT", "ARRIVE", "ARRIVE", "DRIVING", "DRIVING", "DELIVERED");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** token -> [driverId, vehicleTeamId, issued at (ms)] */
    private final Map<String, String[]> tokens = new HashMap<>();
    /** Tokens a later login of the same driver (on another device) retired. */
    private final java.util.Set<String> retired = new java.util.HashSet<>();
    private final Map<String, Boolean> online = new HashMap<>();
    private final Map<String, Integer> cancels = new HashMap<>();
    /** driverId -> the orders it runs or ran, newest last */
    private final Map<String, List<JsonObject>> driverOrders = new HashMap<>();
    private final Map<Long, List<JsonObject>> tracks = new HashMap<>();
    /** driverId -> the last position its heartbeat carried {latitude, longitude, bearing} */
    private final Map<String, JsonObject> positions = new HashMap<>();
    /** 0.2 s of silence, 8 kHz 8-bit mono PCM in a WAV file: the stand-in's recorded prompt. */
    private static final byte[] SILENT_CLIP = silentClip(1600);
    private final Map<Long, Long> completedAt = new HashMap<>();
    /** driverId -> an order its passenger cancelled, until a heartbeat tells the driver */
    private final Map<String, JsonObject> cancelled = new HashMap<>();
    private final List<String> uploads = new ArrayList<>();
    private long nextDriverOrderId = 5000;
    private HttpServer server;

    public DriverBackend(Reader seed) throws Exception {
        data = JsonParser.parseReader(seed).getAsJsonObject();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        // Orders the data file already gives a driver (in service, or done) are that driver's.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = format.format(new java.util.Date());
        for (JsonElement element : orders()) {
            JsonObject order = element.getAsJsonObject();
            JsonElement driverId = order.get("driverId");
            if (driverId != null) driverOrders.computeIfAbsent(driverId.getAsString(), id -> new ArrayList<>()).add(order);
            // Such an order was dispatched to its driver before now (ten minutes ago).
            if (driverId != null && !order.has("dispatchedTime")) order.addProperty("dispatchedTime", format.format(new java.util.Date(System.currentTimeMillis() - 600_000)));
            // A real-time order is for now: its use time is the time of the passenger's call.
            if ("2".equals(text(order, "timeType")) && "".equals(text(order, "useTime"))) order.addProperty("useTime", now);
            // An order carries its fee lines from the start: those its costs hold, each amount with its currency.
            JsonObject price = order.getAsJsonObject("price");
            if (order.has("costs") && price.getAsJsonArray("priceDetail").isEmpty()) {
                JsonArray lines = order.getAsJsonArray("costs").deepCopy();
                for (JsonElement fee : lines) formatFee(fee.getAsJsonObject(), text(price, "currency"));
                price.add("priceDetail", lines);
            }
        }
        // The tracks the data file gives orders already driven: driverOrderId -> its stored locations.
        if (data.has("tracks")) data.getAsJsonObject("tracks").entrySet().forEach(track -> track.getValue().getAsJsonArray()
                .forEach(point -> tracks.computeIfAbsent(Long.parseLong(track.getKey()), id -> new ArrayList<>()).add(point.getAsJsonObject())));
    }

    public static DriverBackend fromDataFile() throws Exception {
        Path file = Paths.get(System.getProperty("vellara.backend.data", "stubs/server/backend-data.json"));
        try (Reader reader = Files.newBufferedReader(file)) {
            return new DriverBackend(reader);
        }
    }

    /** Starts on loopback; port 0 takes a free one. */
    public DriverBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        log("listening on " + url());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The public key the app encrypts POST bodies with (X.509, Base64). */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public static void main(String[] args) throws Exception {
        DriverBackend backend = fromDataFile().start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        log("public key " + backend.publicKey());
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
        System.out.flush();
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject reply;
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.equals("/publicKey")) {
                send(exchange, 200, publicKey().getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            if (path.startsWith("/recording/")) {
                // A recorded voice prompt: a short silent clip stands in for each name.
                log("voice prompt " + path.substring(path.lastIndexOf('/') + 1));
                send(exchange, 200, SILENT_CLIP, "audio/wav");
                return;
            }
            JsonObject params = params(exchange, query, body);
            log(exchange.getRequestMethod() + " " + path + " " + params);
            if (path.equals(HEARTBEAT)) {
                reply = authorised(exchange) == null ? refused(exchange) : heartbeat(authorised(exchange), params);
            } else if (path.equals("/control/passenger")) {
                reply = passenger(params);
            } else if (path.startsWith(API)) {
                reply = route(exchange, path.substring(API.length()), params);
            } else if (path.equals("/geocode")) {
                reply = nearestPlace(params);
            } else if (path.equals("/directions/v2:computeRoutes")) {
                reply = computeRoutes(params);
            } else if (path.equals("/maps/api/geocode/json")) {
                reply = googleGeocode(params);
            } else {
                send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail(500, String.valueOf(e.getMessage()));
        }
        log("  -> " + reply);
        send(exchange, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Query values, and the POST body: {"body": Base64 RSA} decrypted, plain JSON, or multipart parts. */
    private JsonObject params(HttpExchange exchange, Map<String, String> query, byte[] body) {
        JsonObject params = new JsonObject();
        query.forEach(params::addProperty);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) return params;
        if (type.startsWith("multipart/")) {
            multipart(type, body).forEach(params::addProperty);
            return params;
        }
        JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (parsed.isJsonObject() && parsed.getAsJsonObject().has("body") && parsed.getAsJsonObject().get("body").isJsonPrimitive()) {
            parsed = JsonParser.parseString(decrypt(parsed.getAsJsonObject().get("body").getAsString()));
        }
        if (parsed.isJsonObject()) parsed.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        return params;
    }

    private String decrypt(String base64) {
        try {
            byte[] sealed = Base64.getMimeDecoder().decode(base64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int at = 0; at < sealed.length; at += 128) {
                out.write(cipher.doFinal(sealed, at, Math.min(128, sealed.length - at)));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("body not sealed with this server's key", e);
        }
    }

    /** Text parts as they are; a file part as "<filename> (<size> bytes)". */
    private static Map<String, String> multipart(String type, byte[] body) {
        Map<String, String> parts = new LinkedHashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            parts.put(name.group(1), file.find() ? file.group(1) + " (" + content.length() + " bytes)" : content);
        }
        return parts;
    }

    /** The session of the request's token: null when it is unknown, retired or older than the data's tokenLifetimeSeconds. */
    private String[] authorised(HttpExchange exchange) {
        String[] who = tokens.get(token(exchange));
        long age = who == null ? 0 : System.currentTimeMillis() - Long.parseLong(who[2]);
        return age > data.get("tokenLifetimeSeconds").getAsLong() * 1000 ? null : who;
    }

    /** Why a request is refused: its token was retired by a login elsewhere (603) or is stale (600). */
    private JsonObject refused(HttpExchange exchange) {
        return retired.contains(token(exchange)) ? fail(603, "Your account has been logged in on another device")
                : fail(600, "Login expired, please log in again");
    }

    private static String token(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        String token = exchange.getRequestHeaders().getFirst("token");
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("token=")) token = cookie.substring(6);
            }
        }
        return token;
    }

    private JsonObject ok(Object payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", "ok");
        reply.add("data", payload instanceof JsonElement ? (JsonElement) payload : gson.toJsonTree(payload));
        return reply;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    private static String text(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    // ---- the API

    private synchronized JsonObject route(HttpExchange exchange, String path, JsonObject p) {
        switch (path) {
            case "saas/login/sms": return sendSms(p);
            case "saas/login/verifyCode": return verifyCode(p);
            case "user/login": return login(exchange, p);
            case "rest/system/getInitializationInfo": return ok(data.get("initializationInfo"));
            case "rest/system/getversion": return ok(data.get("version"));
            default:
        }
        String[] who = authorised(exchange);
        if (who == null) return refused(exchange);
        String driverId = who[0];
        JsonObject driver = driver(driverId);
        // A driver, or a vehicle team of its, that the data forbids gets the code it names (1008, 3040) for every call.
        JsonElement forbidden = driver.has("forbidden") ? driver.get("forbidden") : team(driver, who[1]).get("forbidden");
        if (forbidden != null) return fail(forbidden.getAsInt(), forbidden.getAsInt() == 1008 ? "This account has been disabled" : "This vehicle team has been disabled");
        String[] segments = path.split("/");
        String last = segments[segments.length - 1];
        if (path.startsWith("rest/modelConfig/getModelConfig/")) return ok(driver.get("modelConfig"));
        if (path.startsWith("rest/user/getUserInfo/")) return ok(userInfo(driverId, driver));
        if (path.startsWith("rest/user/isNeedFaceRecognition/")) return faceCheck(driverId, driver);
        if (path.startsWith("rest/user/getCityDistricts/")) return ok(districts(last, Boolean.parseBoolean(text(p, "boundarieEnable"))));
        if (path.startsWith("rest/user/getDistrictBoundaries/")) return ok(district(last));
        if (path.startsWith("rest/saas/order/orderWithServiceList/")) return ok(inService(driverId));
        if (path.startsWith("rest/saas/order/getPaymentResult/")) return paymentResult(Long.parseLong(last));
        if (path.startsWith("rest/saas/order/grab/result/")) {
            JsonObject order = orderByUserId(Long.parseLong(last));
            if (order == null) return fail(404, "Order not found");
            return driverId.equals(text(order, "driverId")) ? ok(order) : fail(11001, "The order has been taken");
        }
        switch (path) {
            case "rest/user/getDriverDataStatistics": return ok(statistics(driverId, driver));
            case "rest/user/changeStatus": {
                boolean on = Boolean.parseBoolean(text(p, "status"));
                online.put(driverId, on);
                return ok(JsonNull.INSTANCE);
            }
            case "rest/user/getDriverServiceTime": return ok(driver.get("serviceTime"));
            case "rest/user/setDriverServiceTime": {
                driver.getAsJsonObject("serviceTime").addProperty("startTime", text(p, "startTime"));
                driver.getAsJsonObject("serviceTime").addProperty("endTime", text(p, "endTime"));
                // The window is the one the driver's model config reports (reservation order times).
                driver.getAsJsonObject("modelConfig").addProperty("reservationOrderStartTime", text(p, "startTime"));
                driver.getAsJsonObject("modelConfig").addProperty("reservationOrderEndTime", text(p, "endTime"));
                return ok(JsonNull.INSTANCE);
            }
            case "rest/modelConfig/update": return updateModelConfig(driver, p);
            case "rest/user/basic/ports": return ok(data.get("ports"));
            case "rest/order/uploadNavigationPlan":
            case "rest/order/uploadAudioV1":
                uploads.add(path + " " + p);
                return ok(true);
            case "rest/saas/order/hall/detail": {
                // The hall holds the orders still waiting for a driver.
                JsonObject order = orderByUserId(Long.parseLong(text(p, "userOrderId")));
                return order == null || !text(order, "orderStatus").equals("SUBMIT") ? fail(404, "Order not found") : ok(order);
            }
            case "rest/order/detail": {
                // The hall's pages ask by the passenger's order id (userOrderId), the others by the driver's.
                JsonObject order = p.has("userOrderId") ? orderByUserId(Long.parseLong(text(p, "userOrderId")))
                        : orderByDriverOrderId(Long.parseLong(text(p, "driverOrderId")));
                return order == null ? fail(404, "Order not found") : ok(payment(order));
            }
            case "rest/order/confirm/list": return ok(inService(driverId));
            case "rest/saas/order/push/confirm": return confirm(driverId, p);
            case "rest/order/push/status": return pushStatus(driverId, p);
            case "rest/saas/order/push/completed": return completed(driverId, p);
            case "rest/saas/order/push/cancel": return cancel(driverId, p);
            case "rest/order/cancel/policy": return cancelPolicy(p);
            case "rest/saas/order/abandonOrder": return abandon(driverId, p);
            case "rest/order/location": {
                JsonArray list = new JsonArray();
                tracks.getOrDefault(Long.parseLong(text(p, "driverOrderId")), List.of()).forEach(list::add);
                JsonObject track = new JsonObject();
                track.add("locationList", list);
                return ok(track);
            }
            case "rest/marketing/activity/activityList": return ok(data.get("activities"));
            case "rest/marketing/advocacy/list": return ok(data.get("banners"));
            case "rest/marketing/invitation/detail": return ok(data.get("invitation"));
            case "rest/hotmap/list": return ok(heatMap(text(p, "cityId")));
            case "rest/hotmap/inner": return ok(ordersNear(p));
            case "rest/saas/order/grab": return grab(driverId, p);
            default: return fail(404, "No such call: " + path);
        }
    }

    private JsonObject driverByPhone(String areaCode, String phone) {
        for (JsonElement element : data.getAsJsonArray("drivers")) {
            JsonObject driver = element.getAsJsonObject().getAsJsonObject("driver");
            if (driver.get("phone").getAsString().equals(phone) && driver.get("areaCode").getAsString().equals(areaCode)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject driver(String driverId) {
        for (JsonElement element : data.getAsJsonArray("drivers")) {
            if (element.getAsJsonObject().getAsJsonObject("driver").get("driverId").getAsString().equals(driverId)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("unknown driver " + driverId);
    }

    private JsonObject sendSms(JsonObject p) {
        String phone = text(p, "phone");
        if (phone.isEmpty()) return fail(1001, "Please enter the phone number");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(text(p, "areaCode") + " " + phone, code);
        log("SMS to +" + text(p, "areaCode") + " " + phone + ": your verification code is " + code);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject verifyCode(JsonObject p) {
        String key = text(p, "areaCode") + " " + text(p, "phone");
        String expected = smsCodes.get(key);
        if (expected == null) return fail(1004, "Please get a verification code first");
        if (!expected.equals(text(p, "smsCode"))) return fail(1005, "Wrong verification code");
        JsonObject login = new JsonObject();
        login.addProperty("token", "");
        login.add("driverInfos", driverInfos(driverByPhone(text(p, "areaCode"), text(p, "phone")), null));
        return ok(login);
    }

    private JsonArray driverInfos(JsonObject entry, String vehicleTeamId) {
        JsonArray infos = new JsonArray();
        if (entry == null) return infos;
        for (JsonElement team : entry.getAsJsonArray("vehicleTeams")) {
            if (vehicleTeamId != null && !team.getAsJsonObject().get("vehicleTeamId").getAsString().equals(vehicleTeamId)) continue;
            JsonObject info = new JsonObject();
            JsonObject driver = entry.getAsJsonObject("driver").deepCopy();
            driver.addProperty("isOnline", online.getOrDefault(driver.get("driverId").getAsString(), false));
            info.add("driver", driver);
            info.add("vehicleTeam", team);
            infos.add(info);
        }
        return infos;
    }

    private JsonObject login(HttpExchange exchange, JsonObject p) {
        String key = text(p, "areaCode") + " " + text(p, "phone");
        if (!smsCodes.containsKey(key)) return fail(1004, "Please get a verification code first");
        JsonObject entry = driverByPhone(text(p, "areaCode"), text(p, "phone"));
        if (entry == null) return fail(1002, "No driver account for this phone number");
        JsonArray infos = driverInfos(entry, text(p, "vehicleTeamId"));
        if (infos.size() == 0) return fail(3040, "This vehicle team is not open to the driver");
        smsCodes.remove(key);
        String token = UUID.randomUUID().toString().replace("-", "");
        String driverId = entry.getAsJsonObject("driver").get("driverId").getAsString();
        // A login on another device retires the driver's earlier tokens.
        tokens.entrySet().removeIf(e -> e.getValue()[0].equals(driverId) && retired.add(e.getKey()));
        tokens.put(token, new String[]{driverId, text(p, "vehicleTeamId"), String.valueOf(System.currentTimeMillis())});
        exchange.getResponseHeaders().add("Set-Cookie", "token=" + token + "; Path=/");
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.add("driverInfos", infos);
        return ok(login);
    }

    private static JsonObject team(JsonObject driver, String vehicleTeamId) {
        for (JsonElement team : driver.getAsJsonArray("vehicleTeams")) {
            if (team.getAsJsonObject().get("vehicleTeamId").getAsString().equals(vehicleTeamId)) return team.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** A driver the data marks needsFaceCheck must pass one: the face SDK's parameters for a new check. */
    private JsonObject faceCheck(String driverId, JsonObject driver) {
        JsonObject check = new JsonObject();
        boolean needed = driver.has("needsFaceCheck") && driver.get("needsFaceCheck").getAsBoolean();
        check.addProperty("needFaceRecognition", needed);
        if (needed) {
            JsonObject face = new JsonObject();
            String orderNo = "F" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            face.addProperty("faceId", UUID.randomUUID().toString());
            face.addProperty("orderNo", orderNo);
            face.addProperty("nonce", UUID.randomUUID().toString().replace("-", ""));
            face.addProperty("userId", driverId);
            face.addProperty("sign", Integer.toHexString((driverId + orderNo).hashCode()));
            check.add("faceParam", face);
        }
        return ok(check);
    }

    private JsonObject userInfo(String driverId, JsonObject driver) {
        JsonObject info = driver.getAsJsonObject("userInfo").deepCopy();
        info.addProperty("driverId", Long.parseLong(driverId));
        info.addProperty("workStatus", online.getOrDefault(driverId, false));
        JsonObject current = cancelled.containsKey(driverId) ? cancelled.remove(driverId) : currentOrder(driverId);
        info.addProperty("currentOrderId", current == null ? "" : current.get("driverOrderId").getAsString());
        return info;
    }

    private JsonObject statistics(String driverId, JsonObject driver) {
        JsonObject statistics = driver.getAsJsonObject("statistics").deepCopy();
        List<JsonObject> orders = driverOrders.getOrDefault(driverId, List.of());
        long done = orders.stream().filter(o -> o.get("orderStatus").getAsString().matches("WAIT_PAY|PAYED")).count();
        double income = orders.stream().filter(o -> o.get("orderStatus").getAsString().matches("WAIT_PAY|PAYED"))
                .mapToDouble(o -> o.getAsJsonObject("price").get("driverTotalFee").getAsDouble()).sum();
        statistics.addProperty("driverId", Long.parseLong(driverId));
        statistics.addProperty("dispatchedNumber", statistics.get("dispatchedNumber").getAsInt() + orders.size());
        statistics.addProperty("completeOrderNumber", statistics.get("completeOrderNumber").getAsInt() + done);
        statistics.addProperty("driverFlowAmount", statistics.get("driverFlowAmount").getAsDouble() + income);
        return statistics;
    }

    private JsonArray districts(String cityCode, boolean boundaries) {
        JsonArray result = new JsonArray();
        JsonElement city = data.getAsJsonObject("cities").get(cityCode);
        if (city == null) return result;
        for (JsonElement element : city.getAsJsonArray()) {
            JsonObject district = element.getAsJsonObject().deepCopy();
            if (!boundaries) district.remove("polyLineDTOList");
            result.add(district);
        }
        return result;
    }

    /**
     * Stores the settings the app sends; its adCodeList becomes the district list (the city's
     * districts, those named marked selected), and a changed selection uses up one change.
     */
    private JsonObject updateModelConfig(JsonObject driver, JsonObject p) {
        JsonObject config = driver.getAsJsonObject("modelConfig");
        for (String key : new String[]{"rideSharingEnabled", "selectedModels", "receiveLowerLevelOrdersEnabled",
                "reservationOrderReminderEnabled", "reservationOrderStartTime", "reservationOrderEndTime",
                "receiveSpecialPriceOrdersEnabled", "acceptOrderTypeList", "allowPet", "estimatedOrderAmount", "pickUpDistance"}) {
            if (p.has(key)) config.add(key, p.get(key));
        }
        if (p.has("adCodeList")) {
            JsonArray codes = p.getAsJsonArray("adCodeList");
            JsonArray list = new JsonArray();
            boolean changed = false;
            for (JsonElement element : districts(text(driver.getAsJsonObject("userInfo"), "cityId"), false)) {
                JsonObject district = element.getAsJsonObject();
                boolean selected = codes.contains(district.get("adCode"));
                changed |= selected != district(config.getAsJsonArray("districtList"), district.get("adCode").getAsString());
                district.addProperty("selected", selected);
                list.add(district);
            }
            if (changed && config.get("usageCount").getAsInt() <= 0) return fail(7014, "No district changes left");
            if (changed) config.addProperty("usageCount", config.get("usageCount").getAsInt() - 1);
            config.add("districtList", list);
        }
        return ok(JsonNull.INSTANCE);
    }

    /** Whether the list marks that district selected. */
    private static boolean district(JsonArray list, String adCode) {
        for (JsonElement element : list) {
            JsonObject district = element.getAsJsonObject();
            if (district.get("adCode").getAsString().equals(adCode)) return district.get("selected").getAsBoolean();
        }
        return false;
    }

    private JsonObject district(String adCode) {
        for (Map.Entry<String, JsonElement> city : data.getAsJsonObject("cities").entrySet()) {
            for (JsonElement element : city.getValue().getAsJsonArray()) {
                if (element.getAsJsonObject().get("adCode").getAsString().equals(adCode)) return element.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    // ---- orders

    private JsonArray orders() {
        return data.getAsJsonArray("orders");
    }

    private JsonObject orderByUserId(long userOrderId) {
        for (JsonElement order : orders()) {
            if (order.getAsJsonObject().get("userOrderId").getAsLong() == userOrderId) return order.getAsJsonObject();
        }
        return null;
    }

    private JsonObject orderByDriverOrderId(long driverOrderId) {
        for (JsonElement order : orders()) {
            JsonElement id = order.getAsJsonObject().get("driverOrderId");
            if (id != null && id.getAsLong() == driverOrderId) return order.getAsJsonObject();
        }
        return null;
    }

    private JsonObject currentOrder(String driverId) {
        for (JsonObject order : driverOrders.getOrDefault(driverId, List.of())) {
            if (order.get("orderStatus").getAsString().matches("CONFIRM|SET_OUT|ARRIVE|DRIVING|DELIVERED|WAIT_PAY")) return order;
        }
        return null;
    }

    private JsonArray inService(String driverId) {
        JsonArray list = new JsonArray();
        for (JsonObject order : driverOrders.getOrDefault(driverId, List.of())) {
            if (order.get("orderStatus").getAsString().matches("CONFIRM|SET_OUT|ARRIVE|DRIVING|DELIVERED|WAIT_PAY")) list.add(order);
        }
        return list;
    }

    private JsonObject confirm(String driverId, JsonObject p) {
        JsonObject order = orderByUserId(Long.parseLong(text(p, "userOrderId")));
        if (order == null) return fail(404, "Order not found");
        if (!order.get("orderStatus").getAsString().equals("SUBMIT")) return fail(3001, "The order has been taken");
        if ("2".equals(text(order, "timeType")) && currentOrder(driverId) != null) return fail(3002, "Finish the current order first");
        long driverOrderId = ++nextDriverOrderId;
        order.addProperty("orderStatus", "CONFIRM");
        order.addProperty("driverOrderId", driverOrderId);
        order.addProperty("driverId", driverId);
        driverOrders.computeIfAbsent(driverId, id -> new ArrayList<>()).add(order);
        record(driverOrderId, p);
        JsonObject grabbed = new JsonObject();
        grabbed.addProperty("driverOrderId", driverOrderId);
        return ok(grabbed);
    }

    /** The first driver to grab a hall order wins it; the grab result tells each driver. */
    private synchronized JsonObject grab(String driverId, JsonObject p) {
        JsonObject order = orderByUserId(Long.parseLong(text(p, "orderId")));
        if (order == null) return fail(404, "Order not found");
        if (!order.get("orderStatus").getAsString().equals("SUBMIT")) return fail(3001, "The order has been taken");
        take(order, driverId, "CONFIRM");
        JsonObject reply = new JsonObject();
        reply.addProperty("countdownSeconds", order.has("countdown") ? order.get("countdown").getAsInt() : 10);
        return ok(reply);
    }

    /** Makes a waiting order the driver's, in the status given. */
    private JsonObject take(JsonObject order, String driverId, String status) {
        order.addProperty("orderStatus", status);
        order.addProperty("driverOrderId", ++nextDriverOrderId);
        order.addProperty("driverId", driverId);
        order.addProperty("dispatchedTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        driverOrders.computeIfAbsent(driverId, id -> new ArrayList<>()).add(order);
        return order;
    }

    private JsonObject driverOrder(String driverId, JsonObject p) {
        JsonObject order = orderByDriverOrderId(Long.parseLong(text(p, "orderId")));
        return order != null && driverId.equals(text(order, "driverId")) ? order : null;
    }

    private JsonObject pushStatus(String driverId, JsonObject p) {
        JsonObject order = driverOrder(driverId, p);
        if (order == null) return fail(404, "Order not found");
        String from = order.get("orderStatus").getAsString();
        String to = text(p, "orderStatus");
        if (!to.equals(NEXT.get(from))) return fail(3010, "The order cannot move from " + from + " to " + to);
        order.addProperty("orderStatus", to);
        record(order.get("driverOrderId").getAsLong(), p);
        return ok(order);
    }

    private JsonObject completed(String driverId, JsonObject p) {
        JsonObject order = driverOrder(driverId, p);
        if (order == null) return fail(404, "Order not found");
        if (order.get("orderStatus").getAsString().matches("WAIT_PAY|PAYED")) {
            // Completed again once the bill is out: the driver took the fare in cash (or the passenger has paid).
            order.addProperty("orderStatus", "PAYED");
            record(order.get("driverOrderId").getAsLong(), p);
            return ok(order);
        }
        if (!order.get("orderStatus").getAsString().matches("DRIVING|DELIVERED")) {
            return fail(3010, "The trip has not been delivered yet");
        }
        JsonObject priceModal = p.getAsJsonObject("priceModal");
        if (priceModal != null) {
            JsonObject price = order.getAsJsonObject("price");
            for (String key : new String[]{"currency", "totalFee", "foreignTotalFee", "priceDetail"}) {
                // An empty currency (the app sends none) keeps the order's.
                if (priceModal.has(key) && !priceModal.get(key).toString().equals("\"\"")) price.add(key, priceModal.get(key));
            }
            if (priceModal.has("totalFee")) price.add("driverTotalFee", priceModal.get("totalFee"));
            // The fees the driver checked (the fare and the extras: tolls, parking...) make the trip's price.
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonElement fee : priceModal.has("priceDetail") ? priceModal.getAsJsonArray("priceDetail") : new JsonArray()) {
                String amount = text(fee.getAsJsonObject(), "driverFee");
                if (amount != null && !amount.isEmpty()) total = total.add(new java.math.BigDecimal(amount));
                formatFee(fee.getAsJsonObject(), text(price, "currency"));
            }
            for (String key : new String[]{"totalFee", "driverTotalFee", "realTotalFee"}) price.addProperty(key, total);
            order.add("costs", priceModal.get("priceDetail"));
        }
        order.addProperty("orderStatus", "WAIT_PAY");
        record(order.get("driverOrderId").getAsLong(), p);
        return ok(order);
    }

    /** A fee line reads as the order detail shows it: its amount, if it has one, with its currency. */
    private static void formatFee(JsonObject fee, String currency) {
        String amount = text(fee, "driverFee");
        if (!amount.isEmpty()) fee.addProperty("formattedValue", currency + " " + amount);
    }

    /**
     * The order's payment as its detail reads it: the bill is out (paymentResult) once it waits for
     * payment or is paid; payStatus 1 is waiting, 2 paid.
     */
    private static JsonObject payment(JsonObject order) {
        order.addProperty("paymentResult", text(order, "orderStatus").matches("WAIT_PAY|PAYED"));
        order.addProperty("payStatus", text(order, "orderStatus").equals("PAYED") ? 2 : 1);
        return order;
    }

    /** Paid once the passenger pays (the control path below) or the driver took cash. */
    private JsonObject paymentResult(long driverOrderId) {
        JsonObject order = orderByDriverOrderId(driverOrderId);
        if (order == null) return fail(404, "Order not found");
        JsonObject state = new JsonObject();
        state.addProperty("driverOrderId", driverOrderId);
        state.add("status", order.get("orderStatus"));
        boolean payed = order.get("orderStatus").getAsString().equals("PAYED");
        state.addProperty("settlementStatus", payed ? 1 : 0);
        state.addProperty("payStatus", payed ? 1 : -1);
        return ok(state);
    }

    /** Before the driver arrives the order can be cancelled; once the passenger is on board it can't. */
    private JsonObject cancelPolicy(JsonObject p) {
        JsonObject order = orderByDriverOrderId(Long.parseLong(text(p, "orderId")));
        if (order == null) return fail(404, "Order not found");
        String status = order.get("orderStatus").getAsString();
        JsonObject policy = new JsonObject();
        if (status.matches("CONFIRM|SET_OUT")) {
            policy.addProperty("code", 5001);
            policy.addProperty("msg", "Cancelling now costs a fee of CNY 5.");
        } else if (status.equals("ARRIVE")) {
            policy.addProperty("code", 3029);
            policy.addProperty("msg", "The passenger is late: you may cancel without penalty.");
        } else {
            policy.addProperty("code", 3064);
            policy.addProperty("msg", "The order can no longer be cancelled.");
        }
        return ok(policy);
    }

    private JsonObject cancel(String driverId, JsonObject p) {
        JsonObject order = driverOrder(driverId, p);
        if (order == null) return fail(404, "Order not found");
        if (!order.get("orderStatus").getAsString().matches("CONFIRM|SET_OUT|ARRIVE")) {
            return fail(3064, "The order can no longer be cancelled.");
        }
        order.addProperty("orderStatus", "CANCEL_BY_DRIVER");
        record(order.get("driverOrderId").getAsLong(), p);
        order.addProperty("riskControlStatus", riskControl(driverId));
        return ok(order);
    }

    /** Counts the driver's cancellations: from the data's cancelLimit on, 5001 (cancelled too often; the app asks it to rest). */
    private String riskControl(String driverId) {
        return cancels.merge(driverId, 1, Integer::sum) >= data.get("cancelLimit").getAsInt() ? "5001" : "NORMAL";
    }

    /** The driver gives back an order it was offered or took: it waits for another driver again. */
    private JsonObject abandon(String driverId, JsonObject p) {
        JsonObject order = orderByUserId(Long.parseLong(text(p, "userOrderId")));
        if (order == null) return fail(404, "Order not found");
        String status = order.get("orderStatus").getAsString();
        if (!status.matches("SUBMIT|CONFIRM")) return fail(3010, "The order cannot be abandoned now");
        JsonObject reply = new JsonObject();
        reply.addProperty("driverOrderId", order.has("driverOrderId") ? order.get("driverOrderId").getAsLong() : 0);
        reply.addProperty("userOrderId", order.get("userOrderId").getAsLong());
        if (status.equals("CONFIRM") && driverId.equals(text(order, "driverId"))) {
            driverOrders.get(driverId).remove(order);
            order.remove("driverId");
            order.remove("driverOrderId");
        }
        order.addProperty("orderStatus", "SUBMIT");
        JsonArray declined = order.has("declinedBy") ? order.getAsJsonArray("declinedBy") : new JsonArray();
        declined.add(driverId);
        order.add("declinedBy", declined);
        reply.addProperty("driverStatus", 0);
        reply.addProperty("riskControlStatus", riskControl(driverId));
        reply.addProperty("riskControlDesc", "");
        return ok(reply);
    }

    private void record(long driverOrderId, JsonObject p) {
        if (!p.has("latitude") || !p.has("longitude")) return;
        JsonObject point = new JsonObject();
        point.add("latitude", p.get("latitude"));
        point.add("longitude", p.get("longitude"));
        point.addProperty("time", System.currentTimeMillis());
        tracks.computeIfAbsent(driverOrderId, id -> new ArrayList<>()).add(point);
    }

    private JsonObject heatMap(String cityId) {
        JsonObject heat = new JsonObject();
        heat.addProperty("messageInfo", "");
        JsonElement points = data.getAsJsonObject("heatPoints").get(cityId);
        heat.add("hotMapList", points == null ? new JsonArray() : points);
        return heat;
    }

    /**
     * The orders near the point asked about (lat, lng): each heat point of the city whose circle
     * holds it counts its heat (colour 0..1) as up to 10 orders, and each waiting order within 3 km
     * counts one.
     */
    private JsonObject ordersNear(JsonObject p) {
        double lat = Double.parseDouble(text(p, "lat").isEmpty() ? "0" : text(p, "lat"));
        double lng = Double.parseDouble(text(p, "lng").isEmpty() ? "0" : text(p, "lng"));
        long count = 0;
        for (JsonElement element : heatMap(text(p, "cityId")).getAsJsonArray("hotMapList")) {
            JsonObject point = element.getAsJsonObject();
            if (distance(lat, lng, point.get("centerLat").getAsDouble(), point.get("centerLng").getAsDouble()) <= point.get("radius").getAsDouble()) {
                count += Math.round(point.get("color").getAsDouble() * 10);
            }
        }
        for (JsonElement element : orders()) {
            JsonObject order = element.getAsJsonObject();
            JsonObject start = order.getAsJsonObject("startAddress");
            if (order.get("orderStatus").getAsString().equals("SUBMIT")
                    && distance(lat, lng, start.get("latitude").getAsDouble(), start.get("longitude").getAsDouble()) <= 3000) {
                count++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("messageInfo", "");
        result.addProperty("orderCount", count);
        return result;
    }

    /**
     * The map providers' reverse geocoding (GET /geocode?lat=&lng=): the place of the data (an
     * order's start or end) nearest to the point, with its address, district line, city and city code.
     */
    private synchronized JsonObject nearestPlace(JsonObject p) {
        double lat = Double.parseDouble(text(p, "lat")), lng = Double.parseDouble(text(p, "lng"));
        JsonObject nearest = new JsonObject();
        double best = Double.MAX_VALUE;
        for (JsonElement element : orders()) {
            for (String end : new String[]{"startAddress", "endAddress"}) {
                JsonObject place = element.getAsJsonObject().getAsJsonObject(end);
                double metres = distance(lat, lng, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
                if (metres < best) {
                    best = metres;
                    nearest = place;
                }
            }
        }
        return nearest.deepCopy();
    }

    /**
     * Google's Routes API (POST /directions/v2:computeRoutes, where the backend setting sends it): one
     * route running straight from the origin through the intermediates to the destination, its
     * length along the great circle, its duration at 40 km/h ("123s"), its line as an encoded polyline.
     */
    private static JsonObject computeRoutes(JsonObject p) {
        List<double[]> points = new ArrayList<>();
        points.add(latLng(p.getAsJsonObject("origin")));
        if (p.has("intermediates") && p.get("intermediates").isJsonArray()) {
            for (JsonElement waypoint : p.getAsJsonArray("intermediates")) points.add(latLng(waypoint.getAsJsonObject()));
        }
        points.add(latLng(p.getAsJsonObject("destination")));
        double metres = 0;
        StringBuilder line = new StringBuilder();
        long[] last = {0, 0};
        for (int i = 0; i < points.size(); i++) {
            double[] point = points.get(i);
            if (i > 0) metres += distance(points.get(i - 1)[0], points.get(i - 1)[1], point[0], point[1]);
            for (int axis = 0; axis < 2; axis++) {
                long e5 = Math.round(point[axis] * 1e5), delta = e5 - last[axis];
                last[axis] = e5;
                // The polyline algorithm: the zig-zag delta in 5-bit chunks, 0x20 marking "more", plus 63.
                for (long v = delta < 0 ? ~(delta << 1) : delta << 1; ; v >>= 5) {
                    if (v < 0x20) { line.append((char) (v + 63)); break; }
                    line.append((char) ((0x20 | (v & 0x1f)) + 63));
                }
            }
        }
        JsonObject route = new JsonObject();
        route.addProperty("distanceMeters", Math.round(metres));
        route.addProperty("duration", Math.round(metres / (40 / 3.6)) + "s");
        JsonObject polyline = new JsonObject();
        polyline.addProperty("encodedPolyline", line.toString());
        route.add("polyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject reply = new JsonObject();
        reply.add("routes", routes);
        return reply;
    }

    /** A Routes API waypoint's {"location":{"latLng":{"latitude","longitude"}}}. */
    private static double[] latLng(JsonObject waypoint) {
        JsonObject latLng = waypoint.getAsJsonObject("location").getAsJsonObject("latLng");
        return new double[]{latLng.get("latitude").getAsDouble(), latLng.get("longitude").getAsDouble()};
    }

    /**
     * Google's Geocoding API, reverse (GET /maps/api/geocode/json?latlng=LAT,LNG): the nearest place
     * as its one result, "address, district line" formatted, in Google's reply form.
     */
    private JsonObject googleGeocode(JsonObject p) {
        String[] latLng = text(p, "latlng").split(",");
        JsonObject query = new JsonObject();
        query.addProperty("lat", latLng[0]);
        query.addProperty("lng", latLng[1]);
        JsonObject place = nearestPlace(query);
        JsonObject reply = new JsonObject();
        JsonArray results = new JsonArray();
        if (place.has("address")) {
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", text(place, "address") + ", " + text(place, "addressDetail"));
            result.add("address_components", new JsonArray());
            result.add("types", new JsonArray());
            results.add(result);
        }
        reply.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        reply.add("results", results);
        return reply;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---- heartbeat

    /**
     * Stores the locations it carries; answers the driver's current order and status. An online
     * driver is handed the next waiting real-time order it has not declined (one driver at a time):
     * without an order as its current one (on its way to the passenger), with its passenger on board
     * (DRIVING, DELIVERED) as its relay order, the one it takes next.
     */
    private synchronized JsonObject heartbeat(String[] who, JsonObject p) {
        String driverId = who[0];
        JsonObject current = cancelled.containsKey(driverId) ? cancelled.remove(driverId) : currentOrder(driverId);
        if (p.has("locationList") && current != null) {
            for (JsonElement location : p.getAsJsonArray("locationList")) {
                tracks.computeIfAbsent(current.get("driverOrderId").getAsLong(), id -> new ArrayList<>()).add(location.getAsJsonObject());
            }
        }
        if (!text(p, "latitude").isEmpty()) {
            JsonObject position = new JsonObject();
            for (String key : new String[]{"latitude", "longitude", "bearing"}) position.add(key, p.get(key));
            positions.put(driverId, position);
        }
        JsonObject beat = new JsonObject();
        beat.addProperty("driverId", Long.parseLong(driverId));
        beat.addProperty("workStatus", online.getOrDefault(driverId, false));
        JsonObject relay = null;
        for (JsonObject order : driverOrders.getOrDefault(driverId, List.of())) {
            if (order != current && text(order, "orderStatus").equals("CONFIRM") && "2".equals(text(order, "timeType"))) relay = order;
        }
        JsonObject waiting = null;
        for (JsonElement element : orders()) {
            JsonObject order = element.getAsJsonObject();
            boolean declined = order.has("declinedBy") && order.getAsJsonArray("declinedBy").contains(new com.google.gson.JsonPrimitive(driverId));
            if (waiting == null && order.get("orderStatus").getAsString().equals("SUBMIT") && "2".equals(text(order, "timeType")) && !declined) waiting = order;
        }
        if (online.getOrDefault(driverId, false) && waiting != null && relay == null
                && (current == null || text(current, "orderStatus").matches("DRIVING|DELIVERED"))) {
            if (current == null) current = take(waiting, driverId, "SET_OUT");
            else relay = take(waiting, driverId, "CONFIRM");
        }
        if (current != null) {
            beat.add("orderId", current.get("driverOrderId"));
            beat.add("status", current.get("orderStatus"));
        }
        if (relay != null) {
            beat.add("relayOrderId", relay.get("driverOrderId"));
            beat.add("relayPassengerPhone", relay.get("passengerPhone"));
            current.add("relayOrderModel", JsonParser.parseString("{\"relayOrderId\":" + relay.get("driverOrderId") + "}"));
        }
        beat.addProperty("unreadMsgCount", 0);
        beat.addProperty("destinationChangeCount", 0);
        return ok(beat);
    }

    /** For the tests: the last position a driver's heartbeat carried, or null. */
    public synchronized JsonObject position(String driverId) {
        return positions.get(driverId);
    }

    private static byte[] silentClip(int samples) {
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 0x80);
        return wav.array();
    }

    /**
     * The passenger's side, for the start and the tests (not the app): /control/passenger?driverOrderId=ID&action=pay
     * pays a trip waiting for payment; action=cancel cancels an order not yet on board, which the driver's next
     * heartbeat reports once.
     */
    private synchronized JsonObject passenger(JsonObject p) {
        JsonObject order = orderByDriverOrderId(Long.parseLong(text(p, "driverOrderId")));
        if (order == null) return fail(404, "Order not found");
        String status = order.get("orderStatus").getAsString(), action = text(p, "action");
        if (action.equals("pay") && status.equals("WAIT_PAY")) {
            order.addProperty("orderStatus", "PAYED");
        } else if (action.equals("cancel") && status.matches("CONFIRM|SET_OUT|ARRIVE")) {
            order.addProperty("orderStatus", "CANCEL_BY_USER");
            cancelled.put(text(order, "driverId"), order);
        } else {
            return fail(3010, "The passenger cannot " + action + " an order in " + status);
        }
        return ok(order);
    }

    /** For the tests: the live state, seeded from the data file (e.g. the version record). */
    public JsonObject state() {
        return data;
    }

    /** For the tests: whether the driver is listening for orders (rest/user/changeStatus). */
    public synchronized boolean online(String driverId) {
        return online.getOrDefault(driverId, false);
    }

    /** For the tests: what the app uploaded. */
    public synchronized List<String> uploads() {
        return new ArrayList<>(uploads);
    }
}
