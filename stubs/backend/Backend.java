// A stand-in for the app's backend (the service behind api.ApiService): an HTTP server on 127.0.0.1
// with its own users, credits, song tasks, songs and purchases, and the audio, image and share
// pages of the songs it makes. Requests and answers have the shapes of com.example.callavel.data.
// On its own: java -cp <gson jar> stubs/backend/Backend.java [port]
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Requests come in through handle, which sends /files/ and /share/ paths to serveFile, lets POST
 * login through without a token, and looks up every other /api/ route's user by the Bearer token
 * that login stored in usersByToken before passing it to answer. A thrown Failure becomes its own
 * status with a JSON error body, and any other RuntimeException becomes a 400. POST songs spends
 * one credit and files a Task under a new id. Each poll of songs/tasks/<id> counts up; past
 * POLLS_BEFORE_READY polls, makeSongs builds the task's two songs once and puts them in the shared
 * songs map and at the front of the user's list. serveFile and DELETE later find songs by id in
 * that map.
 */
public final class Backend {
    static final int FREE_CREDITS = 5;
    /** A task answers "not ready" to this many polls before its songs are made. */
    static final int POLLS_BEFORE_READY = 2;
    static final String[] STYLES = {"acoustic folk", "synth pop", "lo-fi hip hop", "country ballad", "indie rock", "bossa nova"};
    static final String[][] LYRICS = {
        {"Morning Light", "Morning light on the window pane\nCoffee warm and the sound of rain"},
        {"Open Road", "Wheels are turning, the road is long\nEvery mile is another song"},
        {"Paper Boats", "We sent our paper boats downstream\nEach one carrying a little dream"},
    };

    final Gson gson = new Gson();
    final Random random = new Random();
    final Map<String, User> usersByAccount = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, Task> tasks = new HashMap<>();
    final Map<String, Map<String, Object>> songs = new HashMap<>();
    final HttpServer server;
    final String address;

    static final class User {
        final String id = UUID.randomUUID().toString();
        final String token = UUID.randomUUID().toString();
        int credits = FREE_CREDITS;
        int used;
        final List<Map<String, Object>> songs = new ArrayList<>();
        final List<JsonObject> purchases = new ArrayList<>();
    }

    static final class Task {
        final User user;
        final JsonObject body;
        int polls;
        List<Map<String, Object>> items;

        Task(User user, JsonObject body) {
            this.user = user;
            this.body = body;
        }
    }

    /** Thrown to answer with an HTTP error: {"success": false, "message": ...}. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        // The default executor serves one request at a time, so the state needs no locks.
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server; port 0 takes any free port. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** The base URL of the API, ending in /. */
    public String baseUrl() {
        return address + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/") || path.startsWith("/share/")) {
                serveFile(exchange, path);
                return;
            }
            if (!path.startsWith("/api/")) throw new Failure(404, "Not found");
            String route = exchange.getRequestMethod() + " " + path.substring(5);
            JsonObject body = route.startsWith("POST ") ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class) : null;
            Object answer;
            if (route.equals("POST login")) {
                answer = login(body);
            } else {
                String header = exchange.getRequestHeaders().getFirst("Authorization");
                User user = header == null ? null : usersByToken.get(header.replaceFirst("^Bearer ", ""));
                if (user == null) throw new Failure(401, "Unknown token");
                answer = answer(user, route, body);
            }
            send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Failure failure) {
            send(exchange, failure.status, "application/json", gson.toJson(obj("success", false, "message", failure.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", gson.toJson(obj("success", false, "message", "Bad request: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    Object login(JsonObject body) {
        String account = body == null || !body.has("googleAccountId") ? "" : body.get("googleAccountId").getAsString();
        if (account.isEmpty()) throw new Failure(401, "No account");
        User user = usersByAccount.computeIfAbsent(account, id -> new User());
        usersByToken.put(user.token, user);
        boolean premium = !user.purchases.isEmpty();
        Map<String, Object> ad = obj("frequency", 0, "type", "none");
        return ok(obj("_id", user.id, "active", 1,
            "adSettings", obj("appOpen", ad, "bannerAdsEnabled", false, "earnFreeCredits", ad, "generateSong", ad, "showReviewDialog", ad, "showStoreDialog", ad),
            "appStoreId", "", "credits", user.credits, "expiresAt", "", "extraCredits", 0, "isPremium", premium, "key", user.id,
            "reviewPopupAnswer", "", "showAds", !premium, "showReviewPopup", false, "showReviewPopupCount", 0, "token", user.token));
    }

    Object answer(User user, String route, JsonObject body) {
        if (route.equals("GET subscription")) {
            return ok(obj("credits", "" + user.credits, "description", user.purchases.isEmpty() ? "Free plan" : "Purchased plan",
                "extraCredits", "0", "planType", user.purchases.isEmpty() ? "free" : "premium", "used", "" + user.used));
        }
        if (route.equals("GET lyrics")) {
            String[] lyrics = LYRICS[random.nextInt(LYRICS.length)];
            return ok(obj("title", lyrics[0], "text", lyrics[1]));
        }
        if (route.equals("GET random-text")) return ok(STYLES[random.nextInt(STYLES.length)]);
        if (route.equals("GET purchases/check")) return ok(obj("userMadePurchase", !user.purchases.isEmpty()));
        if (route.equals("POST purchases")) {
            user.purchases.add(body);
            return ok(obj("message", "Purchase recorded"));
        }
        if (route.equals("GET songs")) return ok(user.songs);
        if (route.equals("POST songs")) {
            if (user.credits <= 0) throw new Failure(402, "No credits left");
            user.credits--;
            user.used++;
            String taskId = UUID.randomUUID().toString();
            tasks.put(taskId, new Task(user, body));
            return obj("success", true, "message", "", "data", obj("frequency", 1, "items", List.of(), "result", taskId, "status", "pending"));
        }
        if (route.startsWith("GET songs/tasks/")) {
            Task task = tasks.get(route.substring(16));
            if (task == null || task.user != user) throw new Failure(404, "Task not found");
            if (++task.polls <= POLLS_BEFORE_READY) return ok(obj("isReady", false, "items", List.of()));
            if (task.items == null) task.items = makeSongs(task);
            return ok(obj("isReady", true, "items", task.items));
        }
        if (route.startsWith("DELETE songs/")) {
            Map<String, Object> song = songs.get(route.substring(13));
            if (song == null || !user.songs.remove(song)) throw new Failure(404, "Song not found");
            songs.remove(song.get("id"));
            return ok(obj("message", "Song deleted"));
        }
        throw new Failure(404, "Not found");
    }

    /** The two songs of a task, newest first in the user's history. */
    List<Map<String, Object>> makeSongs(Task task) {
        List<Map<String, Object>> items = new ArrayList<>();
        boolean instrumental = task.body.get("isInstrumental").getAsBoolean();
        String style = task.body.get("musicStyle").getAsString();
        for (int i = 0; i < 2; i++) {
            String id = UUID.randomUUID().toString();
            Map<String, Object> song = obj("createdAt", Instant.now().toString(), "id", id,
                "image", address + "/files/" + id + ".png", "imageLarge", address + "/files/" + id + ".png",
                "meta", obj("duration", 2 + i, "prompt", instrumental ? "" : task.body.get("lyrics").getAsString(), "tags", instrumental ? style + ", instrumental" : style),
                "playCount", 0, "shareUrl", address + "/share/" + id, "status", "complete",
                "title", task.body.get("title").getAsString(), "upVoteCount", 0, "url", address + "/files/" + id + ".mp3", "video", "");
            songs.put(id, song);
            task.user.songs.add(0, song);
            items.add(song);
        }
        return items;
    }

    void serveFile(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(7);
        Map<String, Object> song = songs.get(name.replaceFirst("\\.(mp3|png)$", ""));
        if (song == null) throw new Failure(404, "Song not found");
        if (path.startsWith("/share/")) {
            String page = "<!doctype html><title>" + song.get("title") + "</title><h1>" + song.get("title") + "</h1><audio controls src=\"" + song.get("url") + "\"></audio>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".mp3")) {
            send(exchange, 200, "audio/mpeg", silentMp3((Integer) ((Map<?, ?>) song.get("meta")).get("duration")));
        } else {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, Color.HSBtoRGB(name.hashCode() / 1000f, 0.5f, 0.4f + (x + y) / 300f));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        }
    }

    /** Silent MPEG-1 Layer III, 128 kbit/s, 44.1 kHz: frames of 417 bytes, 1152 samples each. */
    static byte[] silentMp3(int seconds) {
        int frames = seconds * 44100 / 1152 + 1;
        byte[] mp3 = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            mp3[i * 417] = (byte) 0xFF;
            mp3[i * 417 + 1] = (byte) 0xFB;
            mp3[i * 417 + 2] = (byte) 0x90;
        }
        return mp3;
    }

    static Map<String, Object> ok(Object data) {
        return obj("success", true, "data", data);
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
