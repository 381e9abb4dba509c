/*
 * Stand-in for the app's backend server, which can't be had here: a small working server on
 * localhost:8765 that answers the app's POST JSON calls from its data file and what it was sent,
 * and serves the images in upload/ beside that file. Its optional argument is the data file.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class Backend {
    public static final int PORT = 8765;
    public final JSONObject data;
    public final Map<String, Set<Integer>> likes = new HashMap<>();
    public final List<JSONObject> reports = new ArrayList<>();
    private final File uploads;
    private HttpServer server;

    public Backend(File dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        uploads = new File(dataFile.getParentFile(), "upload");
    }

    public static void main(String[] args) throws Exception {
        new Backend(new File(args.length > 0 ? args[0] : "stubs/backend/data.json")).start();
        System.out.println("Backend listening on http://localhost:" + PORT + "/");
    }

    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/api/", this::api);
        server.createContext("/upload/", this::upload);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void api(HttpExchange exchange) throws IOException {
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Set<Integer> liked = likes.computeIfAbsent(body.optString("device_id"), device -> new LinkedHashSet<>());
            String category = body.optString("category_id", "-1");
            JSONObject post = post(body.optInt("post_id", -1));
            JSONObject answer = new JSONObject();
            switch (exchange.getRequestURI().getPath().split("/")[2]) {
                case "get-app-settings":
                    answer.put("data", new JSONObject().put("app_details", data.get("app_details"))
                            .put("category", data.get("category")).put("postLiked", new JSONArray(liked)));
                    break;
                case "get-posts":
                    answer.put("data", posts(p -> category.equals("-1") || category.equals(p.optString("category_id"))));
                    break;
                case "get-liked-posts":
                    answer.put("data", posts(p -> liked.contains(p.optInt("id"))));
                    break;
                case "like-post":
                    if (post == null) {
                        send(exchange, 404, new JSONObject().put("message", "No such post"));
                        return;
                    }
                    boolean now = liked.add(post.getInt("id")) || !liked.remove(post.getInt("id"));
                    post.put("like", post.getInt("like") + (now ? 1 : -1));
                    answer.put("data", new JSONObject().put("like", post.getInt("like")).put("liked", now));
                    break;
                case "submit-report-post":
                    if (post == null) {
                        send(exchange, 404, new JSONObject().put("message", "No such post"));
                        return;
                    }
                    reports.add(body);
                    answer.put("message", "Thank you, your report has been submitted");
                    break;
                default:
                    send(exchange, 404, new JSONObject().put("message", "Unknown call"));
                    return;
            }
            send(exchange, 200, answer);
        } catch (JSONException e) {
            send(exchange, 400, new JSONObject());
        }
    }

    private JSONObject post(int id) {
        return posts(p -> p.optInt("id") == id).optJSONObject(0);
    }

    // The posts that match, newest (highest id) first.
    private JSONArray posts(Predicate<JSONObject> matches) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray posts = data.optJSONArray("posts");
        for (int i = 0; i < posts.length(); i++) {
            if (matches.test(posts.optJSONObject(i))) {
                found.add(posts.optJSONObject(i));
            }
        }
        found.sort((a, b) -> b.optInt("id") - a.optInt("id"));
        return new JSONArray(found);
    }

    private void upload(HttpExchange exchange) throws IOException {
        File file = new File(uploads, exchange.getRequestURI().getPath().substring("/upload/".length()));
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, JSONObject answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, status, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
