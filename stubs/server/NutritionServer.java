// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's own
 * HTTP server. It answers the /api/client/ endpoints that the app calls (see the *Api classes beside it)
 * with the envelope {code, info, data}, code 1 on success and the info text on errors. Its data lives in
 * memory, seeded from seed.json (what a nutritionist or the operator would have entered); what the app
 * creates, edits and deletes is stored per user and read back. Requests are handled one at a time.
 * Start it with {@code java server.NutritionServer [port]} or from a test with {@code new NutritionServer(0)}.
 */
public class NutritionServer {

    /** One endpoint: returns the envelope's data, or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** An error answered as {code, info}. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    /** A logged-in user: the profile and what the app stored for them. */
    public static class User {
        public final int id;
        public final String phone;
        public final String token;
        public final JSONObject profile;
        /** Per-user storage of the endpoints, by key. */
        public final JSONObject data = new JSONObject();

        User(int id, String phone, JSONObject profile) {
            this.id = id;
            this.phone = phone;
            this.token = UUID.randomUUID().toString().replace("-", "");
            this.profile = profile;
        }
    }

    /** What a handler reads of a request. */
    public static class Request {
        public final String method;
        public final Matcher path;
        public final Map<String, String> query;
        public final JSONObject json;
        public final User user;
        /** The uploaded file of a multipart request: its name and bytes. */
        public String fileName;
        public byte[] file;
        /** The info text of a successful answer. */
        public String info = "";
        Object answer;

        Request(String method, Matcher path, Map<String, String> query, JSONObject json, User user) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.json = json;
            this.user = user;
        }

        public String group(int i) {
            return path.group(i);
        }

        public String param(String key) {
            return query.get(key);
        }

        /** One page (query page, num; 20 a page) of a list: {data, per_page, current_page, has_more}. */
        public JSONObject page(List<?> all) throws ApiError {
            int page = Math.max(1, intParam("page", 1));
            int num = Math.max(1, intParam("num", 20));
            int from = (int) Math.min(all.size(), (long) (page - 1) * num);
            int to = Math.min(all.size(), from + num);
            JSONObject data = new JSONObject();
            data.put("data", new JSONArray(new ArrayList<Object>(all.subList(from, to))));
            data.put("per_page", num);
            data.put("current_page", page);
            data.put("has_more", to < all.size());
            return data;
        }

        /** A whole-number query parameter, or the fallback when it is absent. */
        public int intParam(String key, int fallback) throws ApiError {
            String value = query.get(key);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new ApiError(0, "参数错误: " + key);
            }
        }
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;
        final boolean open;

        Route(String method, Pattern path, Handler handler, boolean open) {
            this.method = method;
            this.path = path;
            this.handler = handler;
            this.open = open;
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The seed, changed as the operator would change it. */
    public final JSONObject seed;
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    Map<String, String> smsCodes;

    public NutritionServer(int port) throws IOException {
        try (InputStream in = NutritionServer.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        GuideApi.register(this);
        LibraryApi.register(this);
        DiscoveryApi.register(this);
        MineApi.register(this);
        TeacherApi.register(this);
        ArchiveApi.register(this);
        MessageApi.register(this);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        NutritionServer server = new NutritionServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("nutrition server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint under /api/client/; open endpoints need no login. */
    public void route(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, Pattern.compile("/api/client/" + path), handler, open));
    }

    public void route(String method, String path, Handler handler) {
        route(method, path, false, handler);
    }

    /** The code the last SMS to a phone carried (what the user would read on the phone). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The user of a phone number, once logged in. */
    public User user(String phone) {
        return usersByPhone.get(phone);
    }

    User login(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            JSONObject profile = seed.getJSONObject("new_user").clone();
            profile.put("phone", phone);
            user = new User(usersByPhone.size() + 1, phone, profile);
            usersByPhone.put(phone, user);
        }
        usersByToken.put(user.token, user);
        return user;
    }

    void logout(User user) {
        usersByToken.remove(user.token);
    }

    /** Stores an uploaded file and returns the URL it is served at. */
    String store(String name, byte[] bytes) {
        String key = UUID.randomUUID().toString().substring(0, 8) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return url() + "/files/" + key;
    }

    /** Stores a plain picture of one colour (0xRRGGBB) and returns the URL it is served at. */
    String picture(String name, int rgb, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return store(name, png.toByteArray());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            JSONObject answer = new JSONObject(true);
            try {
                Request request = dispatch(exchange, path, body);
                answer.put("data", request.answer);
                answer.put("code", 1);
                answer.put("info", request.info);
            } catch (ApiError e) {
                answer.put("code", e.code);
                answer.put("info", e.getMessage());
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Request dispatch(HttpExchange exchange, String path, byte[] body) throws ApiError {
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(method) || !m.matches()) {
                continue;
            }
            User user = usersByToken.get(exchange.getRequestHeaders().getFirst("User-Token"));
            if (user == null && !route.open) {
                throw new ApiError(401, "请先登录");
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JSONObject json = type.startsWith("application/json") && body.length > 0
                    ? JSON.parseObject(new String(body, StandardCharsets.UTF_8)) : new JSONObject();
            Request request = new Request(method, m, query(exchange.getRequestURI().getRawQuery()), json, user);
            if (type.startsWith("multipart/form-data")) {
                readFile(request, type, body);
            }
            request.answer = route.handler.handle(request);
            return request;
        }
        throw new ApiError(404, "接口不存在: " + method + " " + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** The first file part of a multipart body. */
    private static void readFile(Request request, String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, headersEnd);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = text.substring(start, headersEnd);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                request.fileName = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                request.file = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                return;
            }
            start = next + 2;
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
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
