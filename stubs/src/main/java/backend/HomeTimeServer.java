/*
 * Stand-in for the app's server (it can't be had here): a small in-memory backend on loopback
 * that does the real work for every endpoint of service.ApiService. It checks the request
 * signature the app adds (see app.util.SignUtils), keeps what is saved, returns it, deletes it,
 * pages the FAQ, counts votes and stores uploaded files, which it serves back under /files/.
 * A new install's seed data: one member, the material library (pictures, titles, hobbies),
 * love quotes and FAQ entries.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public final class HomeTimeServer {
    private static final String API = "/api/v1/";
    /** A 1x1 PNG served for the seed pictures. */
    private static final byte[] SEED_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mOYsGQdAAOqAeM+kqSgAAAAAElFTkSuQmCC");
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final AtomicLong ids = new AtomicLong(100);
    private final Map<String, Function<JsonObject, JsonElement>> routes = new LinkedHashMap<>();
    private final Map<String, Map<Long, JsonObject>> tables = new TreeMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final JsonObject member = new JsonObject();
    private final Map<String, String> memberConfigs = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private boolean loggedOut;

    public HomeTimeServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        seed();
        routes();
    }

    public static void main(String[] args) throws IOException {
        HomeTimeServer server = new HomeTimeServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Home Time backend on " + server.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Rows of one kind ("family", "moment", "story", "hobby", "note", ...), for a look from outside. */
    public synchronized List<JsonObject> rows(String table) {
        return new ArrayList<>(table(table).values());
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized Map<String, String> memberConfigs() {
        return new LinkedHashMap<>(memberConfigs);
    }

    public synchronized boolean isLoggedOut() {
        return loggedOut;
    }

    private Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull() || row.get("id").getAsLong() == 0) {
            row.addProperty("id", ids.incrementAndGet());
            row.addProperty("createTime", now());
        }
        row.addProperty("updateTime", now());
        table(table).put(row.get("id").getAsLong(), row);
        return row;
    }

    private void seed() {
        member.addProperty("id", 1);
        member.addProperty("activeId", 1);
        member.addProperty("nickname", "Home");
        member.addProperty("signature", "");
        member.addProperty("expiresTime", 0);
        member.addProperty("balance", 0);
        member.addProperty("memberType", "normal");
        String[][] pictures = {{"1", "Avatars", "1"}, {"1", "Avatars", "1"}, {"2", "Covers", "2"}, {"2", "Covers", "2"}, {"3", "Hobbies", "3"}, {"4", "Love", "4"}};
        for (String[] p : pictures) {
            JsonObject row = new JsonObject();
            row.addProperty("classifyId", Integer.parseInt(p[0]));
            row.addProperty("classifyName", p[1]);
            row.addProperty("type", Integer.parseInt(p[2]));
            row.addProperty("isMember", false);
            JsonObject saved = insert("picture", row);
            String file = "seed-" + saved.get("id").getAsLong() + ".png";
            files.put(file, SEED_PNG);
            saved.addProperty("imageUrl", baseUrl() + "/files/" + file);
        }
        String[][] titles = {{"Birthday", "Days"}, {"Anniversary", "Days"}, {"Family dinner", "Everyday"}, {"Weekend trip", "Everyday"}};
        for (String[] t : titles) {
            JsonObject row = new JsonObject();
            row.addProperty("title", t[0]);
            row.addProperty("classifyId", t[1].length());
            row.addProperty("classifyName", t[1]);
            row.addProperty("isMember", false);
            insert("title", row);
        }
        for (String h : new String[]{"Reading", "Cooking", "Hiking", "Music", "Painting"}) {
            JsonObject row = new JsonObject();
            row.addProperty("title", h);
            insert("matlHobby", row);
        }
        String[][] loves = {{"Home is where love begins.", "Anonymous"}, {"Together is a wonderful place to be.", "Anonymous"}};
        for (String[] l : loves) {
            JsonObject row = new JsonObject();
            row.addProperty("content", l[0]);
            row.addProperty("author", l[1]);
            row.addProperty("visitCount", 0);
            row.addProperty("shareCount", 0);
            row.addProperty("collectCount", 0);
            insert("love", row);
        }
        String[][] faqs = {{"How do I add a family?", "Tap <b>+</b> in the middle of the tab bar."},
                {"How do I add a moment?", "Open a family and tap <b>write moment</b>."},
                {"Can I lock the app?", "Switch on the PIN lock in <i>Settings</i>."},
                {"Where are my notes?", "Open <b>Mine</b>, then your profile."},
                {"How do reminders work?", "Each moment can remind you before it comes."},
                {"How do I sync to the calendar?", "Tap the calendar icon on <b>Mine</b>."},
                {"Can I change my avatar?", "Yes, on your profile page."},
                {"How do I delete a family?", "Edit the family on the home page."},
                {"What are hobbies?", "Things a family loves doing together."},
                {"What is a story?", "A few words and pictures of a day."},
                {"How do I clear the cache?", "In <i>Settings</i>, tap the cache size."},
                {"How do I send feedback?", "Tap <b>Feedback</b> at the bottom of this list."}};
        for (int i = 0; i < faqs.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", i + 1);
            row.addProperty("faqId", i + 1);
            row.addProperty("title", faqs[i][0]);
            row.addProperty("content", faqs[i][1]);
            row.addProperty("resolvedCount", 0);
            row.addProperty("unresolvedCount", 0);
            table("faq").put((long) i + 1, row);
        }
    }

    private static long id(JsonObject req, String name) {
        JsonElement e = req.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String str(JsonObject req, String name) {
        JsonElement e = req.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject copy(JsonObject req, String... names) {
        JsonObject row = new JsonObject();
        for (String name : names) {
            if (req.has(name)) {
                row.add(name, req.get(name));
            }
        }
        return row;
    }

    /** Fields of the request that are set, over the stored row with the same id. */
    private JsonObject merge(String table, JsonObject req, String... names) {
        JsonObject row = copy(req, names);
        JsonObject old = table(table).get(id(req, "id"));
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : old.entrySet()) {
                if (!row.has(e.getKey()) || row.get(e.getKey()).isJsonNull()) {
                    row.add(e.getKey(), e.getValue());
                }
            }
        }
        return row;
    }

    private JsonArray list(String table, Function<JsonObject, Boolean> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject row : table(table).values()) {
            if (filter.apply(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject moment(JsonObject row) {
        JsonObject family = table("family").get(id(row, "familyId"));
        if (family != null) {
            row.add("familyName", family.get("name"));
            row.add("familyAvatar", family.get("avatar"));
            row.add("familyColor", family.get("color"));
        }
        return row;
    }

    private static boolean finished(JsonObject moment) {
        JsonElement f = moment.get("isFinish");
        return f != null && !f.isJsonNull() && f.getAsBoolean();
    }

    private JsonObject member() {
        member.addProperty("familyCount", table("family").size());
        member.addProperty("momentCount", table("moment").size());
        member.addProperty("hobbyCount", table("hobby").size());
        member.addProperty("storyCount", table("story").size());
        member.add("notes", list("note", r -> true));
        return member;
    }

    private void routes() {
        routes.put("global/config", req -> {
            JsonObject config = new JsonObject();
            config.addProperty("active_id", member.get("activeId").getAsLong());
            config.add("member", member());
            config.addProperty("guide_praise_days", 3);
            config.addProperty("review_version", false);
            return config;
        });
        routes.put("matl/sync", req -> {
            JsonObject sync = new JsonObject();
            sync.add("pictures", list("picture", r -> true));
            sync.add("titles", list("title", r -> true));
            sync.add("hobbies", list("matlHobby", r -> true));
            return sync;
        });
        routes.put("home/data", req -> {
            JsonObject home = new JsonObject();
            home.addProperty("lovePicture", str(table("picture").values().stream().filter(p -> p.get("type").getAsInt() == 4).findFirst().orElse(new JsonObject()), "imageUrl"));
            home.add("families", list("family", r -> true));
            JsonArray moments = new JsonArray();
            JsonArray years = new JsonArray();
            for (JsonObject m : table("moment").values()) {
                (id(m, "timeType") == 5 ? years : moments).add(moment(m));
            }
            home.add("moments", moments);
            home.add("yearsTime", years);
            home.add("love", table("love").values().iterator().next());
            return home;
        });
        routes.put("love/list", req -> list("love", r -> true));
        routes.put("family/info", req -> table("family").get(id(req, "id")));
        routes.put("family/save", req -> insert("family", merge("family", req, "id", "avatar", "birthday", "color", "lifetime", "name")));
        routes.put("family/delete", req -> {
            long familyId = id(req, "id");
            table("family").remove(familyId);
            for (String t : new String[]{"moment", "story", "hobby"}) {
                table(t).values().removeIf(r -> id(r, "familyId") == familyId);
            }
            return null;
        });
        routes.put("family/data", req -> {
            long familyId = id(req, "id");
            JsonObject data = new JsonObject();
            data.add("family", table("family").get(familyId));
            JsonArray hobbies = list("hobby", r -> id(r, "familyId") == familyId);
            JsonArray stories = list("story", r -> id(r, "familyId") == familyId);
            data.add("hobbies", hobbies);
            data.addProperty("hobbyCount", hobbies.size());
            data.add("story", stories.size() == 0 ? null : stories.get(stories.size() - 1));
            data.addProperty("storyCount", stories.size());
            JsonArray moments = new JsonArray();
            for (JsonElement m : list("moment", r -> id(r, "familyId") == familyId)) {
                moments.add(moment(m.getAsJsonObject()));
            }
            data.add("moments", moments);
            return data;
        });
        routes.put("moment/info", req -> table("moment").get(id(req, "id")));
        routes.put("moment/save", req -> moment(insert("moment", merge("moment", req, "id", "advTime", "detail", "familyId", "imageUrl", "makespan", "timeType", "title", "isFinish"))));
        routes.put("moment/delete", req -> table("moment").remove(id(req, "id")) == null ? null : new JsonObject());
        routes.put("moment/list", req -> {
            long familyId = id(req, "familyId");
            long type = id(req, "type");
            JsonArray out = new JsonArray();
            for (JsonElement m : list("moment", r -> (familyId == 0 || id(r, "familyId") == familyId)
                    && (type == 0 || (type == 2) == finished(r)))) {
                out.add(moment(m.getAsJsonObject()));
            }
            return out;
        });
        routes.put("story/info", req -> table("story").get(id(req, "id")));
        routes.put("story/save", req -> insert("story", merge("story", req, "id", "familyId", "content", "imageList", "title")));
        routes.put("story/delete", req -> table("story").remove(id(req, "id")));
        routes.put("story/list", req -> list("story", r -> id(r, "familyId") == id(req, "familyId")));
        routes.put("hobby/info", req -> table("hobby").get(id(req, "id")));
        routes.put("hobby/save", req -> insert("hobby", merge("hobby", req, "id", "familyId", "name", "imageUrl")));
        routes.put("hobby/batch", req -> {
            long familyId = id(req, "familyId");
            table("hobby").values().removeIf(r -> id(r, "familyId") == familyId);
            JsonArray hobbies = req.has("hobbies") && req.get("hobbies").isJsonArray() ? req.getAsJsonArray("hobbies") : new JsonArray();
            for (JsonElement h : hobbies) {
                JsonObject row = copy(h.getAsJsonObject(), "name", "imageUrl");
                row.addProperty("familyId", familyId);
                insert("hobby", row);
            }
            return list("hobby", r -> id(r, "familyId") == familyId);
        });
        routes.put("hobby/delete", req -> table("hobby").remove(id(req, "id")));
        routes.put("note/info", req -> table("note").get(id(req, "id")));
        routes.put("note/save", req -> insert("note", merge("note", req, "id", "title", "content", "imageList")));
        routes.put("note/delete", req -> table("note").remove(id(req, "id")));
        routes.put("member/info", req -> member());
        routes.put("member/save", req -> {
            for (String name : new String[]{"nickname", "signature", "email", "avatar"}) {
                if (str(req, name) != null) {
                    member.add(name, req.get(name));
                }
            }
            return member();
        });
        routes.put("member/config/list", req -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, String> e : memberConfigs.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("memberId", "1");
                c.addProperty("confKey", e.getKey());
                c.addProperty("confValue", e.getValue());
                out.add(c);
            }
            return out;
        });
        routes.put("member/config/update", req -> {
            memberConfigs.put(str(req, "confKey"), str(req, "confValue"));
            return null;
        });
        routes.put("faq/info", req -> table("faq").get(id(req, "problem_id")));
        routes.put("faq/vote", req -> {
            JsonObject faq = table("faq").get(id(req, "problem_id"));
            String counter = id(req, "is_useful") == 0 ? "resolvedCount" : "unresolvedCount";
            faq.addProperty(counter, faq.get(counter).getAsInt() + 1);
            return faq;
        });
        routes.put("faq/page", req -> null);
        routes.put("feedback/submit", req -> {
            feedback.add(req);
            return null;
        });
        routes.put("user/logout", req -> {
            loggedOut = true;
            return null;
        });
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring(7));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/png");
                return;
            }
            if (!path.startsWith(API)) {
                send(exchange, 404, new byte[0], "text/plain");
                return;
            }
            String name = path.substring(API.length());
            JsonObject resp = new JsonObject();
            resp.addProperty("now", now());
            if (name.equals("image/upload") || name.equals("image/uploads")) {
                JsonArray stored = storeUploads(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                resp.add("data", name.equals("image/upload") ? (stored.size() == 0 ? null : stored.get(0)) : stored);
                ok(exchange, resp);
                return;
            }
            Function<JsonObject, JsonElement> route = routes.get(name);
            if (route == null) {
                send(exchange, 404, new byte[0], "text/plain");
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8);
            if (!signed(exchange, path, text)) {
                resp.addProperty("code", 401);
                resp.addProperty("msg", "bad sign");
                send(exchange, 200, gson.toJson(resp).getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            JsonObject req = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            resp.add("data", route.apply(req));
            if (name.equals("faq/page")) {
                page(req, resp);
            }
            ok(exchange, resp);
        } catch (RuntimeException e) {
            JsonObject resp = new JsonObject();
            resp.addProperty("code", 500);
            resp.addProperty("msg", String.valueOf(e));
            send(exchange, 200, gson.toJson(resp).getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private void page(JsonObject req, JsonObject resp) {
        int index = (int) Math.max(1, id(req, "page_index"));
        int size = (int) Math.max(1, id(req, "page_size"));
        List<JsonObject> all = new ArrayList<>(table("faq").values());
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            page.add(all.get(i));
        }
        resp.add("data", page);
        resp.addProperty("page_index", index);
        resp.addProperty("page_size", size);
        resp.addProperty("record_count", all.size());
        resp.addProperty("page_count", (all.size() + size - 1) / size);
        resp.addProperty("has_more", index * size < all.size());
    }

    /** The app signs a POST with timestamp, sign and uid query parameters (app.util.SignUtils). */
    private boolean signed(HttpExchange exchange, String path, String body) {
        Map<String, List<String>> query = new TreeMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        List<String> sign = query.remove("sign");
        List<String> timestamp = query.remove("timestamp");
        List<String> uid = query.remove("uid");
        query.remove("t");
        if (sign == null || timestamp == null) {
            return false;
        }
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            for (String v : e.getValue()) {
                q.append(q.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(v);
            }
        }
        String expected = md5(path + "|" + q + "|" + body + "|" + timestamp.get(0) + "|" + (uid == null ? "0" : uid.get(0)));
        return expected.equals(sign.get(0));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray storeUploads(String contentType, byte[] body) {
        JsonArray stored = new JsonArray();
        String boundary = contentType == null ? null : contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        if (boundary == null) {
            return stored;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.contains("filename=")) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String stored_name = ids.incrementAndGet() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(stored_name, content.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject file = new JsonObject();
            file.addProperty("path", baseUrl() + "/files/" + stored_name);
            stored.add(file);
        }
        return stored;
    }

    private void ok(HttpExchange exchange, JsonObject resp) throws IOException {
        resp.addProperty("code", 200);
        resp.addProperty("msg", "ok");
        send(exchange, 200, gson.toJson(resp).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
