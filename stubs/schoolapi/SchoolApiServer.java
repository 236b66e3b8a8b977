/*
 * Stand-in for the school REST API behind Retrofit (AuthenticationService, StudentService): a small
 * JDK HTTP server on 127.0.0.1 serving /api/..., users kept in memory, loaded from a JSON seed file.
 */
package schoolapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SchoolApiServer {

    private static final Map<Integer, SchoolApiServer> RUNNING = new HashMap<>();

    private final int port;
    private final Path mediaDir;
    private final List<JsonObject> users = new ArrayList<>();

    private SchoolApiServer(int port, String seedPath) throws IOException {
        this.port = port;
        try (Reader reader = Files.newBufferedReader(new File(seedPath).toPath(), StandardCharsets.UTF_8)) {
            for (JsonElement user : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("users")) {
                users.add(user.getAsJsonObject());
            }
        }
        mediaDir = Files.createTempDirectory("school-api-media");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static synchronized SchoolApiServer start(int port, String seedPath) {
        SchoolApiServer running = RUNNING.get(port);
        if (running != null) {
            return running;
        }
        try {
            running = new SchoolApiServer(port, seedPath);
        } catch (IOException e) {
            throw new RuntimeException("school API stand-in could not start on port " + port, e);
        }
        RUNNING.put(port, running);
        return running;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }

            if (method.equals("POST") && path.equals("student/auth")) {
                login(exchange, "student", "email");
            } else if (method.equals("POST") && path.equals("parent/auth")) {
                login(exchange, "parent", "email");
            } else if (method.equals("POST") && path.equals("resident/auth")) {
                login(exchange, null, "email");
            } else if (method.equals("POST") && path.equals("teacher/auth")) {
                login(exchange, "teacher", "username");
            } else if (method.equals("POST") && path.equals("student")) {
                registerStudent(exchange);
            } else if (method.equals("POST") && path.equals("parent")) {
                registerParent(exchange);
            } else if (method.equals("POST") && path.equals("resident")) {
                registerResident(exchange);
            } else if (method.equals("GET") && path.equals("student")) {
                findStudent(exchange);
            } else if (method.equals("POST") && path.equals("media/uploadimage")) {
                upload(exchange);
            } else if (method.equals("GET") && path.startsWith("media/") && path.indexOf('/', 6) < 0) {
                media(exchange, path.substring(6));
            } else {
                error(exchange, 404, "not_found", "no such endpoint: " + method + " /api/" + path);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, "invalid_request", "bad request: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    /** role null is the resident login: any account not of the school roles. */
    private void login(HttpExchange exchange, String role, String key) throws IOException {
        JsonObject request = body(exchange);
        JsonObject user;
        synchronized (users) {
            user = find(role, key, text(request, key));
        }
        if (user == null) {
            error(exchange, 400, "invalid_grant", "no such account: " + text(request, key));
        } else if (!text(user, "password").equals(text(request, "password"))) {
            error(exchange, 400, "invalid_grant", "wrong password");
        } else {
            reply(exchange, 200, withoutPassword(user));
        }
    }

    private void registerStudent(HttpExchange exchange) throws IOException {
        JsonObject student = body(exchange);
        student.addProperty("role", "student");
        student.addProperty("username", "");
        student.addProperty("display_name", "");
        student.addProperty("grade", "");
        student.addProperty("room_no", 0);
        student.add("parent_infos", new JsonArray());
        add(exchange, student);
    }

    private void registerParent(HttpExchange exchange) throws IOException {
        JsonObject parent = body(exchange);
        parent.addProperty("role", "parent");
        parent.addProperty("username", "");
        parent.addProperty("display_name", "");
        parent.addProperty("parent_id_no", text(parent, "id_no"));
        if (!parent.has("childs_idno")) {
            parent.add("childs_idno", new JsonArray());
        }
        add(exchange, parent);
    }

    private void registerResident(HttpExchange exchange) throws IOException {
        JsonObject resident = body(exchange);
        resident.addProperty("username", "");
        if (store(exchange, resident)) {
            reply(exchange, 200, new JsonPrimitive("registered " + text(resident, "email")));
        }
    }

    private void add(HttpExchange exchange, JsonObject user) throws IOException {
        if (store(exchange, user)) {
            reply(exchange, 200, withoutPassword(user));
        }
    }

    /** Refuses a used email; else stores the user as active with a new id. */
    private boolean store(HttpExchange exchange, JsonObject user) throws IOException {
        String email = text(user, "email");
        synchronized (users) {
            for (JsonObject other : users) {
                if (text(other, "email").equalsIgnoreCase(email)) {
                    error(exchange, 400, "invalid_grant", "this email is already registered: " + email);
                    return false;
                }
            }
            user.addProperty("id", UUID.randomUUID().toString());
            user.addProperty("is_active", true);
            users.add(user);
        }
        return true;
    }

    private void findStudent(HttpExchange exchange) throws IOException {
        String studentNo = query(exchange, "student_no");
        JsonObject student;
        synchronized (users) {
            student = find("student", "student_no", studentNo);
        }
        if (student == null) {
            error(exchange, 404, "not_found", "student not found: " + studentNo);
        } else {
            reply(exchange, 200, withoutPassword(student));
        }
    }

    /** One file part named "file", cut out between the part headers and the next boundary. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            error(exchange, 400, "invalid_request", "multipart/form-data with a boundary expected");
            return;
        }
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start + 4);
        if (end < 0) {
            error(exchange, 400, "invalid_request", "no file part");
            return;
        }
        String name = UUID.randomUUID().toString();
        int fileName = text.indexOf("filename=\"", part);
        if (fileName > 0 && fileName < start) {
            String original = text.substring(fileName + 10, text.indexOf('"', fileName + 10));
            String extension = original.substring(original.lastIndexOf('.') + 1);
            if (original.contains(".") && extension.matches("[A-Za-z0-9]{1,5}")) {
                name += "." + extension;
            }
        }
        Files.write(mediaDir.resolve(name), Arrays.copyOfRange(bytes, start + 4, end));
        JsonObject response = new JsonObject();
        response.addProperty("filePath", "http://127.0.0.1:" + port + "/api/media/" + name);
        reply(exchange, 200, response);
    }

    private void media(HttpExchange exchange, String name) throws IOException {
        Path file = mediaDir.resolve(name);
        if (name.isEmpty() || !Files.isRegularFile(file)) {
            error(exchange, 404, "not_found", "no such file: " + name);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject find(String role, String key, String value) {
        for (JsonObject user : users) {
            String userRole = text(user, "role");
            boolean roleMatches = role != null ? role.equals(userRole)
                    : !userRole.equals("student") && !userRole.equals("parent") && !userRole.equals("teacher");
            if (roleMatches && !value.isEmpty() && text(user, key).equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equals(key) && parts.length == 2) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static void error(HttpExchange exchange, int status, String error, String description) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        reply(exchange, status, body);
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
