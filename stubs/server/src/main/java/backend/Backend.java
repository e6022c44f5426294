/*
 * Backend replacement for the app's server, which can't be had here (stubs/server, see README).
 * A small HTTP server on 127.0.0.1: it keeps its data in memory, seeded from backend/seed.json,
 * and computes each answer from the request and that data, in the {status, info, data} shape
 * that the app's BaseJson reads. Routes of seed.json "routes" are generic (list, item, add,
 * toggle, object); the ones that need rules (sign-in, SMS codes, tokens...) are in Rules.java.
 * Also serves plain pages under mobile3/ and an MQTT broker (Moquette) on 127.0.0.1, whose live-room drawings it keeps.
 *
 *   mvn -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.Backend [-Dbackend.port=18080]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

public class Backend {
    public static final Gson GSON = new Gson();
    private static Backend running;

    final JsonObject db;
    final JsonObject routes;
    final Rules rules = new Rules(this);
    final AtomicLong ids = new AtomicLong(1000);
    /** Files the app uploaded, by the path this server serves them under. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    public final int port;
    public final int mqttPort;
    private final HttpServer http;
    private final Server broker = new Server();

    public Backend(int port, int mqttPort) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            db = seed.getAsJsonObject("data");
            routes = seed.getAsJsonObject("routes");
        }
        for (JsonElement g : table("groupBuys")) g.getAsJsonObject().addProperty("endTime", System.currentTimeMillis() / 1000 + 24 * 3600); // the seed's groups: open for a day from the start, as one opened in the app
        this.mqttPort = mqttPort;
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(mqttPort));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        broker.startServer(new MemoryConfig(p), java.util.Collections.singletonList(new Board()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
        log("backend on http://127.0.0.1:" + this.port + "/ , MQTT on tcp://127.0.0.1:" + mqttPort);
    }

    /** One server per JVM, on -Dbackend.port (default 18080) and -Dbackend.mqttPort (default 1883, the port the live screens add to the host). */
    public static synchronized Backend shared() throws IOException {
        if (running == null) {
            running = new Backend(Integer.getInteger("backend.port", 18080), Integer.getInteger("backend.mqttPort", 1883));
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** For tests, what a person reads off the phone: the SMS code last sent to mobile (null if none). */
    public String smsCode(String mobile) {
        return rules.codes.get(mobile);
    }

    /** For tests, what the server holds: a field of the user whose key field has the value (null if none). */
    public String userField(String key, String value, String field) {
        JsonObject u = rules.user(key, value);
        return u == null || u.get(field) == null || u.get(field).isJsonNull() ? null : u.get(field).getAsString();
    }

    /** For tests, what the server holds: how many rows of the table have the field's value. */
    public synchronized int count(String table, String field, String value) {
        int n = 0;
        for (JsonElement e : table(table)) if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) n++;
        return n;
    }

    /** For tests, what the server holds: the seconds of the user's study of the lesson that the players uploaded. */
    public synchronized int studied(String userId, String lessonId) {
        return rules.more.studied(userId, lessonId);
    }

    /** For tests, what a person reads off the captcha picture the app shows: the code of the user's latest captcha (null if none). */
    public synchronized String captcha(String userId) {
        String biz = null;
        for (Map.Entry<String, String[]> c : rules.more.captchas.entrySet())
            if (c.getValue()[0].equals(userId) && (biz == null || Long.parseLong(c.getKey().substring(4)) > Long.parseLong(biz.substring(4)))) biz = c.getKey();
        return biz == null ? null : rules.more.captchas.get(biz)[1];
    }

    /** Draws digits as seven-segment figures (no fonts needed here), white on the picture. */
    private static void digits(java.awt.Graphics g, String code) {
        int[] lit = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F}; // segments a..g of 0..9
        int[][] at = {{4, 0, 16, 4}, {18, 2, 4, 18}, {18, 22, 4, 18}, {4, 38, 16, 4}, {0, 22, 4, 18}, {0, 2, 4, 18}, {4, 19, 16, 4}};
        g.setColor(java.awt.Color.WHITE);
        for (int k = 0; k < code.length(); k++)
            for (int seg = 0; seg < 7; seg++)
                if ((lit[code.charAt(k) - '0'] >> seg & 1) == 1) g.fillRect(24 + k * 30 + at[seg][0], 24 + at[seg][1], at[seg][2], at[seg][3]);
    }

    /** For tests, what the server holds: the last row of the table with the field's value, as JSON (null if none). */
    public synchronized String row(String table, String field, String value) {
        String hit = null;
        for (JsonElement e : table(table)) if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) hit = e.toString();
        return hit;
    }

    /** What the live rooms' chat server does: hands a message to every client of the topic. */
    void publish(String topic, String json) {
        broker.internalPublish(io.netty.handler.codec.mqtt.MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(io.netty.handler.codec.mqtt.MqttQoS.AT_MOST_ONCE)
                .payload(io.netty.buffer.Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).build(), "backend");
    }

    /** What the live rooms' drawing board server keeps: each drawing published on a lesson's topics, on the document and page the lesson shows. */
    private class Board extends io.moquette.interception.AbstractInterceptHandler {
        @Override
        public String getID() {
            return "board";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
        }

        @Override
        public void onPublish(io.moquette.interception.messages.InterceptPublishMessage m) {
            java.util.regex.Matcher topic = java.util.regex.Pattern.compile("lesson(\\d+)(_C|_P)?").matcher(m.getTopicName());
            String text = m.getPayload().toString(StandardCharsets.UTF_8);
            super.onPublish(m); // releases the payload
            JsonObject msg;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException notJson) {
                return;
            }
            String cmd = msg.has("cmd") ? msg.get("cmd").getAsString() : "";
            if (!topic.matches() || !cmd.equals("draw") && !cmd.equals("clear")) return;
            synchronized (Backend.this) {
                for (JsonElement l : table("lessons")) {
                    if (!l.getAsJsonObject().get("id").getAsString().equals(topic.group(1))) continue;
                    JsonObject at = new JsonObject(); // the lesson's document and page, as lession/choseDoc and syncPage stored them
                    at.addProperty("lessionId", topic.group(1));
                    at.addProperty("docId", l.getAsJsonObject().has("attachmentId") ? l.getAsJsonObject().get("attachmentId").getAsString() : "0");
                    at.addProperty("page", l.getAsJsonObject().has("page") ? l.getAsJsonObject().get("page").getAsString() : "1");
                    JsonArray drawn = table("draws");
                    if (cmd.equals("clear")) { // the page wiped
                        for (int k = drawn.size() - 1; k >= 0; k--) {
                            JsonObject d = drawn.get(k).getAsJsonObject();
                            if (d.get("lessionId").equals(at.get("lessionId")) && d.get("docId").equals(at.get("docId")) && d.get("page").equals(at.get("page"))) drawn.remove(k);
                        }
                    } else {
                        at.addProperty("msg", text);
                        drawn.add(at);
                    }
                }
            }
        }
    }

    public void stop() {
        http.stop(0);
        broker.stopServer();
    }

    public static void main(String[] args) throws Exception {
        shared();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    /** A request: its path below the root, its query/form/multipart fields and headers. */
    public static class Req {
        public final String path;
        public final Map<String, String> p = new HashMap<>();
        /** The bytes of the multipart file parts, by field name. */
        public final Map<String, byte[]> files = new HashMap<>();
        public final String token;

        Req(String path, String token) {
            this.path = path;
            this.token = token;
        }

        public String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        public int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Req req = new Req(path, ex.getRequestHeaders().getFirst("token"));
        parse(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else {
            parse(new String(body, StandardCharsets.UTF_8), req.p);
        }
        byte[] bytes;
        String contentType = "application/json;charset=utf-8";
        String file = files.containsKey(path) ? path : path + "?" + ex.getRequestURI().getRawQuery(); // a document's page: mk/doc/<docId>/pdf?page/<n>
        if (files.containsKey(file)) { // a file the app uploaded, as it came
            contentType = "application/octet-stream";
            bytes = files.get(file);
            log(ex.getRequestMethod() + " /" + path + " -> uploaded file");
        } else if (path.startsWith("img/") || path.startsWith("mk/doc/")) { // a picture: a plain coloured PNG, its colour from its name
            contentType = "image/png";
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new java.awt.Color(0x404040 | path.hashCode() & 0xBFBFBF));
            g.fillRect(0, 0, 160, 90);
            String[] captcha;
            synchronized (this) {
                captcha = rules.more.captchas.get(path.replaceAll("^img/captcha/|\\.png$", ""));
            }
            if (captcha != null) digits(g, captcha[1]); // a captcha's picture shows its code
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            bytes = png.toByteArray();
            log(ex.getRequestMethod() + " /" + path + " -> picture");
        } else if (path.startsWith("files/")) { // a seed courseware file: a real one-page PDF that shows its name
            contentType = "application/pdf";
            bytes = pdf(path);
            log(ex.getRequestMethod() + " /" + path + " -> document");
        } else if (path.startsWith("video/")) { // a lesson's video or a track: a real media file, the tone below
            contentType = "audio/wav";
            bytes = TONE;
            log(ex.getRequestMethod() + " /" + path + " -> media");
        } else {
            String answer;
            if (path.startsWith("mobile3")) {
                contentType = "text/html;charset=utf-8";
                answer = "<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
                        + path + "</h3><p>" + ex.getRequestURI() + "</p></body></html>";
            } else {
                JsonObject out;
                synchronized (this) {
                    try {
                        out = answer(req);
                    } catch (RuntimeException e) { // a request the rules can't take (missing or malformed fields)
                        e.printStackTrace();
                        out = fail(0, "请求有误: " + e);
                    }
                }
                // seed paths of pictures, videos and files become addresses on this server
                answer = GSON.toJson(out).replaceAll("\"(img|video|files|mobile3)/", "\"" + baseUrl() + "$1/");
            }
            log(ex.getRequestMethod() + " /" + path + " " + req.p + " -> " + (answer.length() > 300 ? answer.substring(0, 300) + "..." : answer));
            bytes = answer.getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Answers one API request: a rule of Rules.java, else the generic route of seed.json. */
    JsonObject answer(Req req) {
        JsonObject ruled = rules.answer(req);
        if (ruled != null) {
            return ruled;
        }
        JsonElement route = routes.get(req.path);
        if (route == null) {
            return fail(404, "no such endpoint: " + req.path);
        }
        String[] r = route.getAsString().split(":");
        JsonArray table = r.length > 1 && !r[0].equals("object") ? table(r[1]) : null;
        switch (r[0]) {
            case "list":   // list:<table>[:<param>=<field>...] filtered by params, paged by pageNo/pageCount
                return ok(page(filter(table, req, r, 2), req));
            case "item": { // item:<table>:<param>=<field>
                JsonArray hit = filter(table, req, r, 2);
                return hit.size() == 0 ? fail(0, "not found") : ok(hit.get(0));
            }
            case "object": // object:<table>  one object of seed data
                return ok(db.get(r[1]));
            case "add":    // add:<table>  a new row from the request's fields
                return ok(add(r[1], req));
            case "toggle": // toggle:<table>:<param>=<field>:<flag>  flips a 0/1 flag of the row
                return toggle(table, req, r);
            case "done":   // done:<table>  records the request, answers success
                add(r[1], req);
                return ok(JsonNull.INSTANCE);
            default:
                return fail(500, "bad route " + route);
        }
    }

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** Rows whose fields equal the given request params (spec "param=field" from index from). */
    JsonArray filter(JsonArray table, Req req, String[] spec, int from) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table) {
            boolean keep = true;
            for (int k = from; k < spec.length && keep; k++) {
                String[] pf = spec[k].split("=");
                if (pf.length < 2) continue;
                String want = req.s(pf[0]);
                JsonElement have = e.getAsJsonObject().get(pf[1]);
                keep = want.isEmpty() || (have != null && !have.isJsonNull() && have.getAsString().equals(want));
            }
            if (keep) out.add(e);
        }
        return out;
    }

    static JsonArray page(JsonArray rows, Req req) {
        int size = req.i("pageCount", req.i("pageSize", req.i("limit", 0)));
        int no = req.i("pageNo", req.i("pageNum", req.i("page", 1)));
        if (size <= 0) return no <= 1 ? rows : new JsonArray(); // no page size: all rows are the first page
        JsonArray out = new JsonArray();
        for (int k = (Math.max(no, 1) - 1) * size; k < rows.size() && out.size() < size; k++) out.add(rows.get(k));
        return out;
    }

    JsonObject add(String tableName, Req req) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> f : req.p.entrySet()) row.addProperty(f.getKey(), f.getValue());
        row.addProperty("id", ids.incrementAndGet());
        row.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        JsonObject user = rules.userOf(req);
        if (user != null) {
            row.addProperty("userName", user.get("userName").getAsString());
            row.addProperty("headImg", user.get("headImg").getAsString());
        }
        table(tableName).add(row);
        return row;
    }

    JsonObject toggle(JsonArray table, Req req, String[] r) {
        JsonArray hit = filter(table, req, r, 2);
        if (hit.size() == 0) return fail(0, "not found");
        JsonObject row = hit.get(0).getAsJsonObject();
        String flag = r[r.length - 1];
        boolean on = row.has(flag) && row.get(flag).getAsInt() == 1;
        row.addProperty(flag, on ? 0 : 1);
        String count = flag + "Count";
        if (row.has(count)) row.addProperty(count, row.get(count).getAsInt() + (on ? -1 : 1));
        return ok(row);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("info", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject fail(int status, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("info", info);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    static JsonPrimitive str(Object o) {
        return new JsonPrimitive(String.valueOf(o));
    }

    /** What the seed's video/ paths serve: 2 s of a 440 Hz tone, a WAV (8 kHz, 8-bit mono), made at start. */
    static final byte[] TONE = tone();

    private static byte[] tone() {
        byte[] pcm = new byte[16000];
        for (int k = 0; k < pcm.length; k++) pcm[k] = (byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * k / 8000));
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        try {
            javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(pcm),
                    new javax.sound.sampled.AudioFormat(8000, 8, 1, false, false), pcm.length), javax.sound.sampled.AudioFileFormat.Type.WAVE, wav);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return wav.toByteArray();
    }

    /** A one-page PDF (1.4, Helvetica) with the given ASCII text on it. */
    static byte[] pdf(String text) {
        String page = "BT /F1 14 Tf 20 100 Td (" + text + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 200]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + page.length() + ">>\nstream\n" + page + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int k = 0; k < objs.length; k++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int at = out.length();
        out.append(xref).append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            try {
                into.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a malformed pair is left out
            }
        }
    }

    /** Multipart fields: text parts by name; a file part by name, as "<filename> (<bytes> bytes)", its bytes in req.files. */
    private static void multipart(byte[] body, String boundary, Req req) {
        Map<String, String> into = req.p;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4).replaceFirst("\r\n$", "");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            boolean isFile = file.find();
            if (isFile) req.files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            into.put(name.group(1), isFile ? file.group(1) + " (" + value.length() + " bytes)"
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
