// Stand-in for the app's servers: one local HTTP server (JDK com.sun.net.httpserver + Gson) on 127.0.0.1
// that serves the legacy dispatch API (/nulog/v3/...), the work-dispatcher API (/organizations/... and the
// others), the token, weather, radar and app-version requests, DriftWatch sites, Google distance matrix and
// routes, and AWS SNS Publish / SQS SendMessage. It starts from stubs/server/seed.json, keeps what is posted
// in memory and answers later requests from that state. Hosts other than the two app servers are reached
// as /host/<original host>/<original path>. Start: java -cp gson.jar:classes standin.StandInServer PORT SEED.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");
    static final Set<String> DONE = new HashSet<>(Arrays.asList("COMPLETED", "AUTOMATED_COMPLETED", "SKIPPED", "DELETED", "RECORDED"));
    static final double KM_PER_HOUR = 50.0;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject seed;
    final HttpServer http;
    final List<Route> routes = new ArrayList<>();

    // state
    final List<JsonObject> orgs = new ArrayList<>();
    final Map<String, JsonObject> machines = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> records = new LinkedHashMap<>();
    final List<JsonObject> sites = new ArrayList<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, Media.Blob> blobs = new LinkedHashMap<>();
    final Map<String, JsonObject> posted = new LinkedHashMap<>();
    final Map<String, JsonArray> locations = new LinkedHashMap<>();
    final JsonArray messages = new JsonArray();
    final Set<String> orgUsers = new HashSet<>();
    long nextId = 9000;

    interface Handler {
        void handle(Call c) throws Exception;
    }

    record Route(String method, Pattern pattern, Handler handler) {
    }

    /** One request: method, path (without any /host/<name> prefix), query, headers and body. */
    static final class Call {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        Matcher m;

        Call(HttpExchange ex, String path, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.query = form(ex.getRequestURI().getRawQuery());
            this.body = body;
        }

        String q(String key) { return query.get(key); }

        String p(int group) { return m.group(group); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String text() { return new String(body, StandardCharsets.UTF_8); }

        JsonElement json() {
            return body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(text());
        }

        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }
    }

    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) from the seed file at seedPath. */
    public static StandInServer start(int port, String seedPath) throws IOException {
        StandInServer server = new StandInServer(port, JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject());
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: StandInServer PORT SEED.json");
            System.exit(2);
        }
        StandInServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Everything the server holds now (what the app posted included), as JSON. */
    public synchronized JsonObject snapshot() {
        return obj("machines", gson.toJsonTree(machines), "devices", gson.toJsonTree(devices), "workOrders", gson.toJsonTree(orders),
                "workRecords", gson.toJsonTree(records), "workSites", gson.toJsonTree(sites), "posted", gson.toJsonTree(posted),
                "locations", gson.toJsonTree(locations), "messages", messages.deepCopy());
    }

    StandInServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        legacyRoutes();
        opsCenterRoutes();
        otherRoutes();
    }

    // ---------------------------------------------------------------- seed

    private void load() {
        for (JsonElement e : arr(seed, "organizations")) orgs.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "machines")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("login")) m.getAsJsonObject("login").addProperty("since", System.currentTimeMillis());
            machines.put(s(m, "id"), m);
        }
        for (JsonElement e : arr(seed, "workOrders")) {
            JsonObject o = e.getAsJsonObject();
            orders.put(s(o, "workOrderId"), o);
            for (JsonElement a : arr(o, "s3Attachments")) {
                JsonObject at = a.getAsJsonObject();
                blobs.put(s(at, "uuid"), Media.blob(s(at, "attachmentName"), at.getAsJsonObject("files"), 0,
                        "zip".equalsIgnoreCase(s(at, "fileExtension"))));
            }
        }
        for (JsonElement e : arr(seed, "workSites")) sites.add(e.getAsJsonObject());
        long now = System.currentTimeMillis();
        for (JsonElement e : arr(seed, "workRecords")) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("scheduledDate", LocalDate.now(ZoneOffset.UTC).plusDays(r.has("scheduledInDays")
                    ? r.get("scheduledInDays").getAsLong() : 0).atStartOfDay().atOffset(ZoneOffset.UTC).format(TIME));
            r.addProperty("updated", now);
            records.put(s(r, "workRecordId"), r);
        }
        for (JsonElement e : arr(seed, "attachments")) {
            JsonObject a = e.getAsJsonObject();
            blobs.put(s(a, "attachmentId"), Media.blob(s(a, "attachmentName"), a.getAsJsonObject("files"),
                    a.has("fragmentSize") ? a.get("fragmentSize").getAsInt() : 102400, true));
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void on(String method, String regex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/host/[^/]+", "");
            Call c = new Call(ex, URLDecoder.decode(path, "UTF-8"), body);
            synchronized (this) {
                dispatch(c);
            }
        } catch (HttpError e) {
            send(ex, e.status, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", ("Stand-in server error: " + e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private void dispatch(Call c) throws Exception {
        String type = c.header("Content-Type");
        // Requests that carry an Action form field are handled as AWS query-protocol calls without
        // any signature check, whereas AWS rejects requests that are not signed.
        if ("POST".equals(c.method) && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = form(c.text());
            if (form.containsKey("Action")) {
                aws(c, form, false);
                return;
            }
        }
        String target = c.header("X-Amz-Target");
        // Errors raised for a JSON-protocol SQS call still come back from serve as text/plain,
        // whereas SQS's JSON protocol returns a JSON error body naming the error type.
        if ("POST".equals(c.method) && target != null && target.startsWith("AmazonSQS.")) {
            // the SQS JSON protocol: the same fields as the query protocol's form
            JsonObject b = c.json().getAsJsonObject();
            Map<String, String> form = new LinkedHashMap<>(Map.of("Action", target.substring(10)));
            if (b.has("MessageBody")) form.put("MessageBody", s(b, "MessageBody"));
            int i = 0;
            for (Map.Entry<String, JsonElement> a : (b.has("MessageAttributes") ? b.getAsJsonObject("MessageAttributes") : new JsonObject()).entrySet()) {
                String p = "MessageAttribute." + (++i) + ".";
                form.put(p + "Name", a.getKey());
                for (String k : new String[]{"DataType", "StringValue", "BinaryValue"}) {
                    if (s(a.getValue().getAsJsonObject(), k) != null) form.put(p + "Value." + k, s(a.getValue().getAsJsonObject(), k));
                }
            }
            aws(c, form, true);
            return;
        }
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(c.path);
            if (m.matches()) {
                pathKnown = true;
                if (r.method().contains(c.method)) {
                    c.m = m;
                    r.handler().handle(c);
                    return;
                }
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, "No such resource: " + c.method + " " + c.path);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        if (headers != null) headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body == null || body.length == 0 || status == 204 || status == 304;
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Answers JSON; GETs carry an ETag (a digest of the body) and answer 304 when If-None-Match has it. */
    void json(Call c, int status, Object value, Map<String, String> headers) throws IOException {
        byte[] body = (value instanceof JsonElement ? gson.toJson((JsonElement) value) : gson.toJson(value))
                .getBytes(StandardCharsets.UTF_8);
        Map<String, String> h = headers == null ? new LinkedHashMap<>() : headers;
        if ("GET".equals(c.method)) {
            String tag = "\"" + digest(body) + "\"";
            h.put("ETag", tag);
            if (tag.equals(c.header("If-None-Match"))) {
                send(c.ex, 304, null, null, h);
                return;
            }
        }
        send(c.ex, status, "application/json; charset=utf-8", body, h);
    }

    void json(Call c, Object value) throws IOException {
        json(c, 200, value, null);
    }

    /** Answer to the posts the app reads as a String: a JSON string naming what was stored. */
    void ok(Call c, String what) throws IOException {
        json(c, 200, new JsonPrimitive(what), null);
    }

    // ---------------------------------------------------------------- legacy dispatch server (/nulog/v3/)

    private void legacyRoutes() {
        String v3 = "/nulog/v3/";
        on("GET", v3 + "ping", c -> {
            if (c.header("Authorization") == null) throw new HttpError(401, "Unauthorized");
            ok(c, "pong");
        });
        on("GET POST", v3 + "mobileDevice", c -> {
            String key = "legacy:" + need(c, "mobileDeviceId");
            if ("GET".equals(c.method)) {
                json(c, device(key));
                return;
            }
            JsonObject d = registerDevice(key, legacyOrg(c), c.json().getAsJsonObject(), c.q("mobileDeviceId"));
            ok(c, s(d, "id"));
        });
        on("POST", v3 + "agLogicAppVersion", c -> {
            JsonObject d = devices.get("legacy:" + need(c, "mobileDeviceId"));
            if (d == null) throw new HttpError(404, "Unknown mobile device");
            d.addProperty("appVersion", need(c, "agLogicAppVersion"));
            ok(c, s(d, "appVersion"));
        });
        on("GET", v3 + "worker", c -> json(c, operators(legacyOrg(c))));
        on("GET", v3 + "asset", c -> json(c, assets(legacyOrg(c), c.q("assetType"))));
        on("GET", v3 + "asset/([^/]+)", c -> {
            JsonObject m = machine(c.p(1));
            json(c, obj("opsCenterMachineVin", s(m, "machineVin"), "opsCenterOrgId", s(m, "orgId"),
                    "telematicsEnabled", bool(m, "telematicEnabled")));
        });
        on("GET", v3 + "machine/([^/]+)/license", c -> {
            JsonObject m = machine(c.p(1));
            if (!bool(m, "licensed")) throw new HttpError(404, "No license for machine " + c.p(1));
            json(c, obj("active", true, "opsCenterMachineId", s(m, "id"), "opsCenterOrgId", Integer.valueOf(s(m, "orgId"))));
        });
        on("GET", v3 + "lineItemUom", c -> json(c, arr(seed, "lineItemUoms")));
        on("POST", v3 + "workerAssetAssociation", c -> {
            JsonObject login = login(machine(need(c, "assetId")), need(c, "mobileDeviceId"), c.q("workerId"), null,
                    "true".equals(c.q("forceLogOut")));
            ok(c, s(login, "machineId"));
        });
        on("POST", v3 + "logOut", c -> ok(c, logout(machine(need(c, "assetId")), null)));
        on("GET", v3 + "workRecord", c -> json(c, workRecords(machine(need(c, "assetId")),
                "true".equals(c.q("pendingOnly")), c.q("updatesSince"))));
        on("GET", v3 + "workOrder", c -> json(c, workOrder(c, order(need(c, "workOrderId")))));
        on("GET", v3 + "orders/([^/]+)/workSite", c -> json(c, workSites(order(c.p(1)))));
        on("GET", v3 + "attachmentMetadata", c -> {
            String id = need(c, "attachmentId");
            Media.Blob b = find(blobs, id, "attachment");
            json(c, obj("attachmentId", id, "attachmentName", b.name, "attachmentSize", b.bytes.length, "numFragments", b.parts()));
        });
        on("GET", v3 + "attachment", c -> {
            Media.Blob b = find(blobs, need(c, "attachmentId"), "attachment");
            int part = Integer.parseInt(c.q("partNumber") != null ? c.q("partNumber") : "1");
            if (part < 1 || part > b.parts()) throw new HttpError(404, "No part " + part);
            send(c.ex, 200, "application/zip", b.part(part), null);
        });
        on("GET POST", v3 + "fieldAssessment", c -> fieldAssessment(c, machine(need(c, "assetId"))));
        on("GET", v3 + "landmark", c -> json(c, landmarks(legacyOrg(c))));
        on("GET", v3 + "organizationPreferences", c -> json(c, preferences(legacyOrg(c))));
        on("GET", v3 + "standardUOMs", c -> json(c, seed.get("standardUoms")));
        on("GET", v3 + "tenderLocation", c -> json(c, tenderLocations(s(machine(need(c, "assetId")), "orgId"))));
        on("GET", v3 + "currentWeather", c -> json(c, Media.weather(position(c)[0], position(c)[1],
                s(prefs(legacyOrg(c)), "measurementSystem"), System.currentTimeMillis())));
        on("GET", v3 + "nextDayForecast", c -> json(c, Media.forecast(position(c)[0], position(c)[1],
                s(prefs(legacyOrg(c)), "measurementSystem"), System.currentTimeMillis())));
        on("GET", v3 + "radar", this::radar);
        on("GET", v3 + "mobileAppVersion\\.json", c -> json(c, seed.get("appVersion")));
        on("POST", v3 + "assetLocation", c -> {
            JsonObject point = c.json().getAsJsonObject();
            JsonArray xy = point.getAsJsonArray("coordinates");
            track(machine(need(c, "assetId")), xy.get(1).getAsDouble(), xy.get(0).getAsDouble(), null,
                    time(c.q("timestamp")), c.q("workRecordId"));
            ok(c, "location stored");
        });
        on("POST", v3 + "assetStatus", c -> {
            JsonObject st = c.json().getAsJsonObject();
            status(record(s(st, "workRecordId")), s(st, "status"), st.has("acres") ? st.get("acres").getAsDouble() : null);
            store(s(st, "workRecordId"), "statuses", st, true);
            ok(c, s(st, "status"));
        });
        on("POST", v3 + "(workRecordObservations|workRecordStatistics|workRecordComments|workRecordAdjustments|workRecordSignature)", c -> {
            String wr = need(c, "workRecordId");
            JsonObject body = c.json().getAsJsonObject();
            if (body.has("areaCompleted") && !body.get("areaCompleted").isJsonNull()) area(record(wr), body.get("areaCompleted").getAsDouble());
            store(wr, c.p(1), body, false);
            ok(c, c.p(1) + " stored");
        });
        on("POST", v3 + "workRecordLineItemsAdjustments", c -> {
            store(need(c, "workRecordId"), "lineItemAdjustments", c.json(), true);
            ok(c, "line items stored");
        });
        on("POST", v3 + "workRecordAttachment", c -> {
            store(need(c, "workRecordId"), "attachments", obj("part", c.q("part"), "totalParts", c.q("totalParts"),
                    "bytes", Media.multipartFile(c.body, c.header("Content-Type"), "attachment").length), true);
            ok(c, "attachment stored");
        });
        on("POST", v3 + "workSites/entryPoint", c -> {
            int n = 0;
            for (JsonElement e : c.json().getAsJsonArray()) n += entryPoint(e.getAsJsonObject(), null);
            ok(c, n + " entry points stored");
        });
        on("POST", v3 + "workSiteLocation", c -> {
            for (JsonObject site : sites) {
                if (need(c, "orderId").equals(s(site, "orderId"))) {
                    site.add("entryPoint", c.json());
                    ok(c, s(site, "id"));
                    return;
                }
            }
            throw new HttpError(404, "No work site for order " + c.q("orderId"));
        });
        on("GET", "/nulog/secure/help/android_Frequently_Asked_Questions\\.htm", c -> send(c.ex, 200, "text/html; charset=utf-8",
                ("<!DOCTYPE html>\n<html lang=\"en\">\n<head><meta charset=\"utf-8\"><title>Frequently Asked Questions</title></head>\n<body>\n"
                        + "<h1>Frequently Asked Questions</h1>\n<p>The questions and answers are not part of this build.</p>\n</body>\n</html>\n")
                        .getBytes(StandardCharsets.UTF_8), null));
    }

    // ---------------------------------------------------------------- work-dispatcher server

    private void opsCenterRoutes() {
        String org = "/organizations/([^/]+)/";
        on("GET", "/organizations", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : orgs) out.add(obj("orgId", s(o, "orgId"), "name", s(o, "name"), "connectToOpsCenter", bool(o, "connectToOpsCenter")));
            json(c, out);
        });
        on("GET", org + "preferences", c -> json(c, preferences(org(c.p(1)))));
        on("GET", org + "mobileDevices/([^/]+)", c -> json(c, device(org(c.p(1)) + ":" + c.p(2))));
        on("POST PUT", org + "mobileDevices", c -> {
            JsonObject body = c.json().getAsJsonObject();
            String number = need(body, "number");
            String key = org(c.p(1)) + ":" + number;
            if ("PUT".equals(c.method)) device(key);
            JsonObject d = registerDevice(key, c.p(1), body, number);
            if ("PUT".equals(c.method)) d.addProperty("active", true);
            json(c, "POST".equals(c.method) ? 201 : 200, out(d, "orgId"), new LinkedHashMap<>(Map.of("Location", s(d, "id"))));
        });
        on("GET", org + "operators", c -> json(c, operators(org(c.p(1)))));
        on("GET", org + "machines", c -> json(c, assets(org(c.p(1)), c.q("assetType"))));
        on("POST", org + "operatorMachineLogin", c -> {
            org(c.p(1));
            JsonObject b = c.json().getAsJsonObject();
            JsonObject login = login(machine(need(b, "machineId")), need(b, "mobileDeviceId"), need(b, "operatorId"),
                    s(b, "username"), "true".equals(s(b, "forceLogOut")));
            json(c, out(login, "since"));
        });
        on("POST", org + "logout", c -> ok(c, logout(machine(need(c, "machineId")), c.q("mobileDeviceId"))));
        on("GET", org + "license", c -> {
            JsonObject m = machine(need(c, "machineId"));
            json(c, new JsonPrimitive(bool(m, "licensed") && s(m, "orgId").equals(org(c.p(1)))));
        });
        on("POST", org + "orgUserPermissions", c -> {
            json(c, obj("refreshToken", orgUsers.add(user(c) + "@" + org(c.p(1)))));
        });
        on("GET", org + "products", c -> json(c, productsOf(org(c.p(1)))));
        on("GET", "(?:/organizations/[^/]+)?/(?:opsCenterStandardUOMs|standardUOMs)", c -> json(c, seed.get("opsCenterStandardUOMs")));
        on("GET", "(?:/v1)?" + org + "workRecord", c -> {
            org(c.p(1));
            json(c, workRecords(machine(need(c, "machineId")), "true".equals(c.q("pendingOnly")), c.q("updateSince")));
        });
        on("POST", org + "workOrdersSearch", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject ask = e.getAsJsonObject();
                String id = s(ask, "workOrderId");
                JsonObject r = obj("workOrderId", id);
                JsonObject o = orders.get(id);
                if (o == null || !s(o, "orgId").equals(org(c.p(1)))) {
                    r.addProperty("statusCode", 404);
                } else {
                    JsonObject details = workOrder(c, o);
                    String siteTag = digest(gson.toJson(workSites(o)).getBytes(StandardCharsets.UTF_8));
                    String tag = digest(gson.toJson(details).getBytes(StandardCharsets.UTF_8)) + "." + siteTag;
                    String old = s(ask, "etag");
                    r.addProperty("etag", tag);
                    r.addProperty("statusCode", tag.equals(old) ? 304 : 200);
                    JsonArray modified = new JsonArray();
                    if (!tag.equals(old)) {
                        modified.add("WORK_ORDER");
                        r.add("workOrderDetails", details);
                    }
                    if (old == null || !old.endsWith("." + siteTag)) modified.add("WORK_SITE");
                    r.add("modifiedEntities", modified);
                }
                out.add(r);
            }
            json(c, out);
        });
        on("GET", org + "workOrders/([^/]+)/workSite", c -> json(c, workSites(order(c.p(2)))));
        on("POST", org + "fields/([^/]+)/entryPoints", c -> {
            int n = 0;
            for (JsonElement e : c.json().getAsJsonArray()) n += entryPoint(e.getAsJsonObject(), c.p(2));
            if (n == 0) throw new HttpError(404, "No work site with field " + c.p(2));
            ok(c, n + " entry points stored");
        });
        on("GET", org + "fieldAssessment", c -> fieldAssessment(c, machine(need(c, "assetId"))));
        on("POST", org + "equipmentBreadcrumbSearch", c -> json(c, breadcrumbs(c.json().getAsJsonArray(),
                "true".equals(c.q("lastKnown")))));
        on("GET", "/currentWeather", c -> json(c, Media.weather(position(c)[0], position(c)[1], c.q("measurementSystem"),
                System.currentTimeMillis())));
        on("GET", "/radar", this::radar);
        on("GET", "/mobileAppVersion", c -> json(c, seed.get("appVersion")));
        on("GET", "/workScheduleMobileToken", c -> json(c, obj("accessKeyId", "ASIA" + Media.token(16).toUpperCase(),
                "secretAccessKey", Media.token(40), "sessionToken", Media.token(120), "expiration", Instant.now().plusSeconds(3600).toString())));
    }

    // ---------------------------------------------------------------- other hosts

    private void otherRoutes() {
        on("POST", "/api/mobileAccessToken", c -> {
            JsonObject b = c.json().getAsJsonObject();
            JsonArray topics = new JsonArray();
            for (JsonElement a : arr(b, "businessActivities")) {
                topics.add(obj("topic", "org/" + s(b, "orgId") + "/" + a.getAsString() + "/#", "businessActivity", a.getAsString()));
            }
            long seconds = b.has("duration") ? b.get("duration").getAsLong() : 3600;
            json(c, obj("accessKeyId", "ASIA" + Media.token(16).toUpperCase(), "secretKey", Media.token(40),
                    "sessionToken", Media.token(120), "expiryTimeStamp", System.currentTimeMillis() + seconds * 1000,
                    "iotClientEndPoint", c.base().replaceFirst("^http://", ""), "iotClientId", s(b, "deviceUniqueId") + "-" + UUID.randomUUID(),
                    "status", "ACTIVE", "subscribeTopics", topics, "controlTopics", new JsonArray()));
        });
        // No API key is checked here, whereas Google's Distance Matrix answers REQUEST_DENIED
        // without one. Only a single "lat,lng" origin is read, so there is always one row, whereas
        // the real service takes several origins separated by | and returns one row per origin.
        // The origin and destination addresses are echoed exactly as sent rather than as geocoded
        // addresses.
        on("GET POST", "/maps/api/distancematrix/json", c -> {
            double[] from = latLng(need(c, "origins"));
            JsonArray elements = new JsonArray();
            JsonArray destinations = new JsonArray();
            for (String d : need(c, "destinations").split("\\|")) {
                double meters = Media.meters(from, latLng(d));
                // The travel time is the Media.meters distance driven at a fixed 50 km/h (about
                // 13.9 m/s), so 10000 m gives 720 s, shown as "12 mins". The real service works
                // from the road network and traffic instead.
                int seconds = (int) Math.round(meters / (KM_PER_HOUR / 3.6));
                elements.add(obj("status", "OK", "distance", obj("text", String.format("%.1f km", meters / 1000), "value", (int) Math.round(meters)),
                        "duration", obj("text", Math.max(1, Math.round(seconds / 60.0)) + " mins", "value", seconds)));
                destinations.add(d);
            }
            json(c, obj("status", "OK", "origin_addresses", list(c.q("origins")), "destination_addresses", destinations,
                    "rows", list(obj("elements", elements))));
        });
        // No API key or X-Goog-FieldMask header is required here, whereas the Routes API rejects a
        // computeRoutes call without a response field mask. Waypoints are read only as
        // location.latLng, whereas the real API also accepts a place ID or an address.
        on("POST", "/directions/v2:computeRoutes", c -> {
            JsonObject b = c.json().getAsJsonObject();
            double[] from = point(b.getAsJsonObject("origin"));
            double[] to = point(b.getAsJsonObject("destination"));
            double meters = Media.meters(from, to);
            // The reply always holds exactly one route. Travel mode, intermediates and traffic
            // options in the request are ignored. The duration is the distance at the same fixed
            // 50 km/h used by the distance matrix, written in the API's "<seconds>s" form.
            json(c, obj("routes", list(obj("distanceMeters", (int) Math.round(meters), "duration", Math.round(meters / (KM_PER_HOUR / 3.6)) + "s",
                    "polyline", obj("encodedPolyline", Media.polyline(from, to))))));
        });
        on("GET", "/api/specialty_sites", c -> {
            String token = need(c, "api_token");
            boolean known = false;
            for (JsonObject o : orgs) known |= token.equals(s(prefs(s(o, "orgId")), "driftWatchToken"));
            if (!known) throw new HttpError(401, "Invalid api_token");
            String[] box = need(c, "region_bounds").split(",");
            double[] v = Arrays.stream(box).mapToDouble(Double::parseDouble).toArray();
            double west = Math.min(v[0], v[2]), east = Math.max(v[0], v[2]), south = Math.min(v[1], v[3]), north = Math.max(v[1], v[3]);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(seed, "driftWatchSites")) {
                JsonObject site = e.getAsJsonObject().deepCopy();
                double lat = 0, lng = 0;
                JsonArray pts = arr(site, "coordinates");
                for (JsonElement p : pts) {
                    lat += p.getAsJsonObject().get("latitude").getAsDouble() / pts.size();
                    lng += p.getAsJsonObject().get("longitude").getAsDouble() / pts.size();
                }
                if (lat < south || lat > north || lng < west || lng > east) continue;
                site.add("center", obj("latitude", lat, "longitude", lng));
                if (!"true".equals(c.q("include_coordinates"))) site.remove("coordinates");
                out.add(site);
            }
            json(c, out);
        });
        on("GET", "/files/([^/]+)", c -> {
            Media.Blob b = find(blobs, c.p(1), "attachment");
            send(c.ex, 200, "application/octet-stream", b.bytes, null);
        });
        on("GET", "/standin/state", c -> json(c, snapshot()));
    }

    // ---------------------------------------------------------------- AWS (SNS Publish, SQS SendMessage)

    private void aws(Call c, Map<String, String> form, boolean jsonProtocol) throws Exception {
        String action = form.get("Action");
        JsonObject msg = obj("action", action, "received", System.currentTimeMillis());
        String id = UUID.randomUUID().toString();
        if ("Publish".equals(action)) {
            String text = form.get("Message");
            // Only Message is required here: TopicArn may be missing, whereas SNS rejects a
            // Publish that names none of TopicArn, TargetArn or PhoneNumber.
            if (text == null) throw new HttpError(400, "Message is required");
            msg.addProperty("topicArn", form.get("TopicArn"));
            msg.addProperty("messageGroupId", form.get("MessageGroupId"));
            msg.add("message", parseOrText(text));
            messages.add(msg);
            applySns(msg.get("message"));
            send(c.ex, 200, "text/xml", Media.publishXml(id, messages.size()).getBytes(StandardCharsets.UTF_8), null);
        } else if ("SendMessage".equals(action)) {
            String text = form.get("MessageBody");
            // Any queue path is accepted and only a missing MessageBody is refused. SQS also
            // refuses a body for a queue that does not exist and a body that is empty.
            if (text == null) throw new HttpError(400, "MessageBody is required");
            msg.addProperty("queueUrl", c.base() + c.path);
            msg.add("message", parseOrText(text));
            messages.add(msg);
            applySqs(msg.get("message"));
            send(c.ex, 200, jsonProtocol ? "application/x-amz-json-1.0" : "text/xml",
                    Media.sendMessageReply(id, text, form, jsonProtocol).getBytes(StandardCharsets.UTF_8), null);
        } else {
            // Only Publish and SendMessage are known, and every other action gets 400 here even
            // where SNS or SQS would support it.
            throw new HttpError(400, "Unsupported action " + action);
        }
    }

    /** An SNS job message (AWSMessage {type, data}) updates the work record like the legacy posts do. */
    private void applySns(JsonElement message) {
        if (!message.isJsonObject() || !message.getAsJsonObject().has("data")) return;
        String type = s(message.getAsJsonObject(), "type");
        JsonObject data = message.getAsJsonObject().getAsJsonObject("data");
        JsonObject wr = records.get(s(data, "workRecordId"));
        if (wr == null) return;
        if ("STATUS_UPDATE".equals(type)) {
            status(wr, s(data, "status"), data.has("acreageCompleted") ? data.get("acreageCompleted").getAsDouble() : null);
        }
        store(s(wr, "workRecordId"), type, data, !"COMMENTS_UPDATE".equals(type) && !"SIGNATURE_UPDATE".equals(type));
    }

    /** An SQS location message records where the machine is. */
    private void applySqs(JsonElement message) {
        if (!message.isJsonObject()) return;
        JsonObject m = message.getAsJsonObject();
        JsonObject machine = machines.get(s(m, "machineId"));
        if (machine == null || !m.has("lat") || !m.has("lon")) return;
        track(machine, m.get("lat").getAsDouble(), m.get("lon").getAsDouble(),
                m.has("speed") && !m.get("speed").isJsonNull() ? m.get("speed").getAsDouble() : null, time(s(m, "timeStamp")), null);
    }

    // ---------------------------------------------------------------- domain

    private JsonObject registerDevice(String key, String orgId, JsonObject body, String number) {
        JsonObject d = devices.get(key);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("id", String.valueOf(nextId++));
            devices.put(key, d);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!"id".equals(e.getKey())) d.add(e.getKey(), e.getValue());
        d.addProperty("number", number);
        if (!d.has("name")) d.addProperty("name", "Device " + number);
        d.addProperty("active", true);
        d.addProperty("available", true);
        d.addProperty("orgId", orgId);
        return d;
    }

    private JsonObject device(String key) {
        JsonObject d = devices.get(key);
        if (d == null) throw new HttpError(404, "Unknown mobile device");
        return out(d, "orgId");
    }

    /** Logs an operator onto a machine; a machine logged in on another device answers 412 unless forced. */
    private JsonObject login(JsonObject machine, String deviceId, String operatorId, String username, boolean force) {
        JsonObject old = machine.getAsJsonObject("login");
        if (old != null && !deviceId.equals(s(old, "mobileDeviceId")) && !force) {
            throw new HttpError(412, "Machine " + s(machine, "id") + " is logged in on another device");
        }
        if (operatorId != null && operator(operatorId) == null) throw new HttpError(404, "Unknown operator " + operatorId);
        for (JsonObject m : machines.values()) {
            JsonObject l = m.getAsJsonObject("login");
            if (m != machine && l != null && deviceId.equals(s(l, "mobileDeviceId"))) m.remove("login");
        }
        long now = System.currentTimeMillis();
        JsonObject login = obj("mobileDeviceId", deviceId, "operatorId", operatorId, "username", username, "machineId", s(machine, "id"),
                "forceLogOut", String.valueOf(force), "loginTimestamp", Instant.ofEpochMilli(now).toString().replaceFirst("\\.\\d+Z$", "Z"), "since", now);
        machine.add("login", login);
        return login;
    }

    private String logout(JsonObject machine, String deviceId) {
        JsonObject l = machine.getAsJsonObject("login");
        if (l == null) return "not logged in";
        if (deviceId != null && !deviceId.equals(s(l, "mobileDeviceId"))) return "logged in on another device";
        machine.remove("login");
        return "logged out";
    }

    private JsonArray operators(String orgId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(seed, "operators")) {
            if (orgId.equals(s(e.getAsJsonObject(), "orgId"))) out.add(out(e.getAsJsonObject(), "orgId"));
        }
        return out;
    }

    private JsonObject operator(String id) {
        for (JsonElement e : arr(seed, "operators")) if (id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private JsonArray assets(String orgId, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject m : machines.values()) {
            if (orgId.equals(s(m, "orgId")) && (type == null || "ALL".equals(type) || type.equals(s(m, "assetType")))) out.add(asset(m));
        }
        return out;
    }

    /** A machine as the app's Asset: who runs it and what it works on now come from the state. */
    private JsonObject asset(JsonObject m) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"id", "name", "dry", "gas", "liquid", "telematicEnabled", "machineVin", "assetType", "icon"}) {
            if (m.has(k)) a.add(k, m.get(k));
        }
        JsonObject login = m.getAsJsonObject("login");
        JsonObject op = login == null || s(login, "operatorId") == null ? null : operator(s(login, "operatorId"));
        if (op != null) a.addProperty("operatorName", s(op, "firstName") + " " + s(op, "lastName"));
        JsonObject current = null;
        for (JsonObject r : records.values()) {
            if (s(m, "id").equals(s(r, "machineId")) && "IN_PROCESS".equals(s(r, "workRecordStatus"))) current = r;
        }
        a.addProperty("machineState", login == null ? "OFFLINE" : current == null ? "IDLE" : "WORKING");
        if (current != null) {
            a.addProperty("machineWorkRecordId", s(current, "workRecordId"));
            a.addProperty("machineWorkRecordStatus", s(current, "workRecordStatus"));
        }
        return a;
    }

    private JsonArray workRecords(JsonObject machine, boolean pendingOnly, String since) {
        Long after = since == null ? null : time(since);
        JsonArray out = new JsonArray();
        for (JsonObject r : records.values()) {
            if (!s(machine, "id").equals(s(r, "machineId"))) continue;
            if (pendingOnly && DONE.contains(s(r, "workRecordStatus"))) continue;
            if (after != null && r.get("updated").getAsLong() <= after) continue;
            out.add(obj("workRecordId", s(r, "workRecordId"), "workOrderId", s(r, "workOrderId"),
                    "workOrderOwningOrgId", s(order(s(r, "workOrderId")), "orgId"), "machineOwningOrgId", s(machine, "orgId"),
                    "sequenceInSchedule", r.get("sequenceInSchedule"), "lastUpdated", format(r.get("updated").getAsLong()),
                    "workRecordStatus", s(r, "workRecordStatus"), "scheduledDate", s(r, "scheduledDate")));
        }
        return out;
    }

    /** Maps a posted job status (AssetStatus.Status or a work-record status) onto the work record. */
    private void status(JsonObject wr, String status, Double acres) {
        if (status == null) throw new HttpError(400, "status is required");
        wr.addProperty("workRecordStatus", switch (status) {
            case "WO_COMPLETED" -> "COMPLETED";
            case "WO_SKIPPED" -> "SKIPPED";
            case "WO_ABORTED" -> "NOT_STARTED";
            case "WO_CANCELLED" -> "NOT_STARTED";
            case "ARRIVED_AT_FIELD", "STARTED_APPLICATION", "PAUSED_APPLICATION", "RESUMED_APPLICATION", "STARTED_WAITING",
                    "STARTED_LOADING", "STARTED_TRAVELLING" -> "IN_PROCESS";
            default -> status;
        });
        wr.addProperty("machineStatus", status);
        wr.addProperty("updated", System.currentTimeMillis());
        if (acres != null) area(wr, acres);
    }

    private void area(JsonObject wr, double acres) {
        wr.addProperty("acres", acres);
    }

    private JsonObject workOrder(Call c, JsonObject o) {
        JsonObject w = out(o, "orgId", "machineIds", "s3Attachments", "lineItems");
        double total = o.has("totalArea") ? o.get("totalArea").getAsDouble() : 0, done = 0;
        for (JsonObject r : records.values()) {
            if (s(o, "workOrderId").equals(s(r, "workOrderId")) && r.has("acres")) done += r.get("acres").getAsDouble();
        }
        w.addProperty("completedArea", done);
        w.addProperty("remainingArea", Math.max(0, total - done));
        JsonArray assets = new JsonArray();
        for (JsonElement id : arr(o, "machineIds")) {
            JsonObject a = asset(machine(id.getAsString()));
            for (JsonObject r : records.values()) {
                if (id.getAsString().equals(s(r, "machineId")) && s(o, "workOrderId").equals(s(r, "workOrderId"))) {
                    a.addProperty("machineWorkRecordId", s(r, "workRecordId"));
                    a.addProperty("machineWorkRecordStatus", s(r, "workRecordStatus"));
                }
            }
            assets.add(a);
        }
        w.add("assignedAssets", assets);
        for (JsonObject site : sites) {
            if (s(o, "workOrderId").equals(s(site, "orderId"))) {
                w.addProperty("workSiteId", s(site, "id"));
                break;
            }
        }
        JsonArray s3 = new JsonArray();
        for (JsonElement e : arr(o, "s3Attachments")) {
            JsonObject a = out(e.getAsJsonObject(), "files");
            a.addProperty("signedUrl", c.base() + "/files/" + s(a, "uuid"));
            s3.add(a);
        }
        w.add("s3Attachments", s3);
        JsonArray items = new JsonArray();
        double quantity = 0, rate = 0;
        for (JsonElement e : arr(o, "lineItems")) {
            JsonObject li = e.getAsJsonObject().deepCopy();
            if (!li.has("quantity") && li.has("applicationRate")) li.addProperty("quantity", li.get("applicationRate").getAsDouble() * total);
            if (!bool(li, "deleted") && s(li, "quantityUom") != null && s(li, "quantityUom").equals(s(o, "totalQuantityUom"))) {
                quantity += li.get("quantity").getAsDouble();
                rate += li.has("applicationRate") ? li.get("applicationRate").getAsDouble() : 0;
            }
            items.add(li);
        }
        w.add("lineItems", items);
        if (!o.has("totalQuantity")) w.addProperty("totalQuantity", quantity);
        if (!o.has("overallRate")) w.addProperty("overallRate", rate);
        return w;
    }

    private JsonObject workSites(JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonObject site : sites) if (s(order, "workOrderId").equals(s(site, "orderId"))) list.add(out(site, "orderId"));
        return obj("orderId", s(order, "workOrderId"), "workSites", list);
    }

    /** Sets the entry point of the sites of a field (and farm, and client, where given); returns how many. */
    private int entryPoint(JsonObject p, String fieldId) {
        String field = fieldId != null ? fieldId : s(p, "fieldId");
        int n = 0;
        for (JsonObject site : sites) {
            boolean match = field != null && (field.equals(s(site, "fieldId")) || field.equals(s(site, "opsCenterFieldId")));
            if (match && s(p, "farmId") != null && !s(p, "farmId").equals(s(site, "farmId"))) match = false;
            if (match && s(p, "clientId") != null && !s(p, "clientId").equals(s(site, "customerId"))) match = false;
            if (match) {
                site.add("entryPoint", p.get("entryPoint"));
                n++;
            }
        }
        return n;
    }

    private void fieldAssessment(Call c, JsonObject machine) throws IOException {
        JsonObject current = null;
        for (JsonObject r : records.values()) {
            if (!s(machine, "id").equals(s(r, "machineId")) || DONE.contains(s(r, "workRecordStatus"))) continue;
            if (current == null || "IN_PROCESS".equals(s(r, "workRecordStatus"))) current = r;
        }
        if ("POST".equals(c.method)) {
            JsonObject b = c.json().getAsJsonObject();
            store(s(b, "workRecordId") != null ? s(b, "workRecordId") : s(current, "workRecordId"), "fieldAssessment", b, false);
            ok(c, "field assessment stored");
            return;
        }
        json(c, obj("workRecordId", current == null ? null : s(current, "workRecordId"),
                "fieldAssessmentQuestionList", arr(seed, "fieldAssessmentQuestions")));
    }

    private JsonArray landmarks(String orgId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(seed, "landmarks")) if (orgId.equals(s(e.getAsJsonObject(), "orgId"))) out.add(out(e.getAsJsonObject(), "orgId"));
        return out;
    }

    private JsonObject prefs(String orgId) {
        JsonObject p = seed.getAsJsonObject("preferences").getAsJsonObject(orgId);
        if (p == null) throw new HttpError(403, "No preferences for organization " + orgId);
        return p;
    }

    private JsonObject preferences(String orgId) {
        JsonObject p = prefs(orgId).deepCopy();
        p.addProperty("organizationId", Integer.valueOf(orgId));
        JsonArray types = new JsonArray();
        for (JsonElement id : arr(p, "observationTypes")) {
            for (JsonElement t : arr(seed, "observationTypes")) if (id.getAsString().equals(s(t.getAsJsonObject(), "id"))) types.add(t);
        }
        p.add("observationTypes", types);
        return p;
    }

    private JsonObject productsOf(String orgId) {
        JsonElement list = seed.getAsJsonObject("products").get(orgId);
        return obj("products", list == null ? new JsonArray() : list);
    }

    private JsonArray tenderLocations(String orgId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : machines.values()) {
            if (!orgId.equals(s(m, "orgId")) || !"TENDER".equals(s(m, "assetType"))) continue;
            JsonObject t = obj("tenderId", Integer.valueOf(s(m, "id")), "tenderName", s(m, "name"));
            JsonArray track = locations.get(s(m, "id"));
            JsonObject last = track == null ? null : track.get(track.size() - 1).getAsJsonObject();
            JsonObject pos = obj("valid", last != null, "invalid", last == null);
            if (last != null) {
                pos.add("lat", last.get("lat"));
                pos.add("lon", last.get("lon"));
                t.add("timestamp", last.get("time"));
                if (track.size() > 1) {
                    JsonObject prev = track.get(track.size() - 2).getAsJsonObject();
                    t.addProperty("tenderDirection", Media.compass(Media.bearing(
                            new double[]{prev.get("lat").getAsDouble(), prev.get("lon").getAsDouble()},
                            new double[]{last.get("lat").getAsDouble(), last.get("lon").getAsDouble()})));
                }
            }
            t.add("currentPosition", pos);
            JsonArray ids = new JsonArray();
            for (JsonObject r : records.values()) {
                if (s(m, "id").equals(s(r, "machineId")) && !DONE.contains(s(r, "workRecordStatus"))) ids.add(Integer.valueOf(s(r, "workOrderId")));
            }
            t.add("orderIds", ids);
            out.add(t);
        }
        return out;
    }

    private void track(JsonObject machine, double lat, double lon, Double speed, Long time, String workRecordId) {
        locations.computeIfAbsent(s(machine, "id"), k -> new JsonArray()).add(obj("lat", lat, "lon", lon, "speed", speed,
                "time", time != null ? time : System.currentTimeMillis(), "workRecordId", workRecordId));
    }

    private JsonArray breadcrumbs(JsonArray asks, boolean lastKnown) {
        JsonArray out = new JsonArray();
        for (JsonElement e : asks) {
            JsonObject ask = e.getAsJsonObject();
            JsonObject m = machine(s(ask, "machineId"));
            Long start = ask.has("startTime") && !ask.get("startTime").isJsonNull() ? time(s(ask, "startTime")) : null;
            JsonArray points = new JsonArray();
            JsonArray track = locations.getOrDefault(s(m, "id"), new JsonArray());
            for (int i = track.size() - 1; i >= 0; i--) { // newest first: the app reads the first as the current position
                JsonObject p = track.get(i).getAsJsonObject();
                if (lastKnown && i < track.size() - 1) continue;
                if (!lastKnown && start != null && p.get("time").getAsLong() < start) continue;
                points.add(obj("coordinates", obj("lat", p.get("lat"), "lon", p.get("lon")),
                        "eventTimeStamp", format(p.get("time").getAsLong())));
            }
            String wr = s(ask, "machineWorkRecordId");
            out.add(obj("machineId", Integer.valueOf(s(m, "id")), "machineWorkRecordId", wr == null ? null : Integer.valueOf(wr),
                    "workPlanId", s(ask, "workPlanId"), "startTime", start == null ? null : format(start),
                    "endTime", points.size() == 0 ? null : points.get(0).getAsJsonObject().get("eventTimeStamp"),
                    "locations", points));
        }
        return out;
    }

    /** The lat/lon asked for, else the last position of the machine logged in on the asking device. */
    private double[] position(Call c) {
        if (c.q("lat") != null && c.q("lon") != null) return new double[]{dbl(c, "lat"), dbl(c, "lon")};
        for (JsonObject m : machines.values()) {
            JsonObject login = m.getAsJsonObject("login");
            JsonArray track = locations.get(s(m, "id"));
            if (login != null && track != null && s(login, "mobileDeviceId").equals(c.q("mobileDeviceId"))) {
                JsonObject last = track.get(track.size() - 1).getAsJsonObject();
                return new double[]{last.get("lat").getAsDouble(), last.get("lon").getAsDouble()};
            }
        }
        throw new HttpError(404, "No position known for the weather");
    }

    private void radar(Call c) throws IOException {
        int w = Math.min(2048, Math.max(1, (int) dbl(c, "width"))), h = Math.min(2048, Math.max(1, (int) dbl(c, "height")));
        boolean animated = "true".equals(c.q("animated"));
        byte[] image = Media.radar(w, h, dbl(c, "north"), dbl(c, "east"), dbl(c, "south"), dbl(c, "west"),
                System.currentTimeMillis(), animated);
        send(c.ex, 200, animated ? "image/gif" : "image/png", image, null);
    }

    private void store(String workRecordId, String kind, JsonElement value, boolean append) {
        if (workRecordId == null || !records.containsKey(workRecordId)) throw new HttpError(404, "Unknown work record " + workRecordId);
        JsonObject p = posted.computeIfAbsent(workRecordId, k -> new JsonObject());
        if (append) {
            if (!p.has(kind)) p.add(kind, new JsonArray());
            p.getAsJsonArray(kind).add(value);
        } else {
            p.add(kind, value);
        }
        records.get(workRecordId).addProperty("updated", System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- lookups

    /** The legacy server knows no organisation in its paths: it is the asset's, the device's, or the first legacy one. */
    private String legacyOrg(Call c) {
        String asset = c.q("assetId");
        if (asset != null && machines.containsKey(asset)) return s(machines.get(asset), "orgId");
        for (String k : new String[]{c.q("mobileDeviceId"), c.q("deviceId")}) {
            JsonObject d = k == null ? null : devices.get("legacy:" + k);
            if (d != null && s(d, "orgId") != null) return s(d, "orgId");
        }
        for (JsonObject o : orgs) if (!bool(o, "connectToOpsCenter")) return s(o, "orgId");
        throw new HttpError(404, "No legacy organization");
    }

    private String org(String id) {
        for (JsonObject o : orgs) if (id.equals(s(o, "orgId"))) return id;
        throw new HttpError(404, "Unknown organization " + id);
    }

    static <T> T find(Map<String, T> map, String id, String what) {
        T found = id == null ? null : map.get(id);
        if (found == null) throw new HttpError(404, "Unknown " + what + " " + id);
        return found;
    }

    private JsonObject machine(String id) {
        return find(machines, id, "machine");
    }

    private JsonObject order(String id) {
        return find(orders, id, "work order");
    }

    private JsonObject record(String id) {
        return find(records, id, "work record");
    }

    /** The signed-in user: the "sub" claim of a Bearer JWT, the user of Basic auth, else "anonymous". */
    static String user(Call c) {
        String auth = c.header("Authorization");
        try {
            if (auth != null && auth.startsWith("Bearer ") && auth.split("\\.").length == 3) {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(auth.split("\\.")[1]),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("sub")) return claims.get("sub").getAsString();
            } else if (auth != null && auth.startsWith("Basic ")) {
                return new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":")[0];
            }
        } catch (RuntimeException ignored) {
            // not a readable token: fall through
        }
        return "anonymous";
    }

    // ---------------------------------------------------------------- small JSON and text helpers

    /** A JSON object of key, value pairs (null values left out). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray list(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(el(item));
        return a;
    }

    static JsonElement el(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString());
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    /** A copy without the server's own bookkeeping keys. */
    static JsonObject out(JsonObject o, String... drop) {
        JsonObject copy = o.deepCopy();
        for (String k : drop) copy.remove(k);
        return copy;
    }

    static String need(Call c, String key) {
        String v = c.q(key);
        if (v == null || v.isEmpty()) throw new HttpError(400, "Missing query parameter " + key);
        return v;
    }

    static String need(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.isEmpty()) throw new HttpError(400, "Missing field " + key);
        return v;
    }

    static double dbl(Call c, String key) {
        try {
            return Double.parseDouble(need(c, key));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Not a number: " + key);
        }
    }

    static double[] latLng(String text) {
        String[] p = text.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    static double[] point(JsonObject waypoint) {
        JsonObject ll = waypoint.getAsJsonObject("location").getAsJsonObject("latLng");
        return new double[]{ll.get("latitude").getAsDouble(), ll.get("longitude").getAsDouble()};
    }

    JsonElement parseOrText(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new HttpError(400, "Bad encoding");
            }
        }
        return out;
    }

    static String format(long millis) {
        return Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).format(TIME);
    }

    /** Reads the app's time texts: ISO with offset or Z (with or without millis), or epoch millis. */
    static Long time(String text) {
        if (text == null || text.isEmpty()) return null;
        if (text.matches("\\d{11,}")) return Long.parseLong(text);
        String t = text.trim().replace(' ', '+').replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2");
        try {
            return OffsetDateTime.parse(t).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            try {
                return java.time.LocalDateTime.parse(t).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (RuntimeException e2) {
                throw new HttpError(400, "Unreadable time " + text);
            }
        }
    }

    static String digest(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
