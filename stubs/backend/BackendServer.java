// Stand-in for the app's backend, its sign-in provider and its search service, which can't be had
// here: one small HTTP server on a loopback port. It serves what the app's network code sends,
// computed from each request and an in-memory store (Store):
//   /graphql               the GraphQL API (GraphqlApi)
//   /trpc/<procedure>      the tRPC API (TrpcApi)
//   /api/...               the REST API: guest tokens, uploads, reader, Unsplash proxy, scrape,
//                          short URLs, images and PDFs, joining by code, profiles (RestApi)
//   /oauth/authorize, /oauth/token, /v1/accounts:signInWithCustomToken, /v1/token
//                          sign-in: OAuth code with PKCE, token swap and refresh (AuthApi)
//   /1/indexes/<index>/query   Algolia's query endpoint over the same store (AlgoliaApi)
//   /remoteconfig          the Remote Config values a run has set (the Remote Config stand-in fetches them)
// Start it for a run with:
//   mvn -B -q compile exec:java -Dexec.mainClass=backend.BackendServer [-Dexec.args=PORT]
// Tests call BackendServer.start(0), which picks a free port, and stop() at the end.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store = new Store();
    final Tokens tokens = new Tokens();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    final AuthApi auth = new AuthApi(this);
    private final GraphqlApi graphql = new GraphqlApi(this);
    private final Map<String, String> remoteConfig = new LinkedHashMap<>();
    private final TrpcApi trpc = new TrpcApi(this);
    private final RestApi rest = new RestApi(this);
    private final AlgoliaApi algolia = new AlgoliaApi(this);

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        tokens.issuer = baseUrl();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Moves the clock that tokens are issued and checked by (seconds), so a test can let them expire. */
    public void advanceTokenClock(long seconds) {
        tokens.skewSeconds += seconds;
    }

    // ---------------------------------------------------------------- setting up a run
    // What the app can't make itself (another person's account, a classroom, a membership); the
    // service's web console does these, and tests use them to set the scene.

    /** A person's account; kind "educator" or "student" marks what the person is. Returns the person's id. */
    public String createAccount(String name, String email, String kind) {
        Store.Node p = store.createPerson(name, name, email, false);
        p.set("isEducator", "educator".equals(kind)).set("isStudent", "student".equals(kind));
        return p.id;
    }

    /** A classroom that a person owns. Returns its id. */
    public String createClassroom(String ownerId, String title) {
        Store.Node space = store.createSpace(store.get(ownerId, "Person"), title, null);
        space.set("classroom", true);
        return space.id;
    }

    /** Gives a person a role (OWNER, ADMIN, CONTRIBUTOR or PARTICIPANT) on a space, classroom or collection. */
    public void addMember(String targetId, String personId, String role) {
        store.get(targetId).map("roles").put(personId, role);
    }

    /** Sets a person's video allowance (their plan's), in megabytes; uploads past it are refused with 507. */
    public void setVideoQuota(String personId, double megabytes) {
        store.get(personId, "Person").set("videoQuotaMb", megabytes);
    }

    /** Sets a Remote Config value that the app fetches (e.g. force_update_required); null removes it. */
    public void setRemoteConfig(String key, String value) {
        synchronized (remoteConfig) {
            if (value == null) remoteConfig.remove(key); else remoteConfig.put(key, value);
        }
    }

    /** Whether the password a person last set (PUT /accounts/me/password) is this one. */
    public boolean hasPassword(String personId, String password) {
        return RestApi.digest(password).equals(store.get(personId, "Person").str("passwordDigest"));
    }

    /** A token that the API takes as the person's, as a sign-in would give. */
    public String accessTokenFor(String personId) {
        return auth.accessToken(personId);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("Stand-in backend listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- requests and replies

    /** One HTTP exchange, read once. */
    static final class Call {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath();
            this.query = form(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON (an empty body reads as an empty object). */
        JsonElement json() {
            String t = text().trim();
            return t.isEmpty() ? new JsonObject() : JsonParser.parseString(t);
        }

        Map<String, String> formBody() {
            return form(text());
        }

        /** The bearer token of the Authorization header, or null. */
        String bearer() {
            String a = header("Authorization");
            if (a == null) return null;
            return a.regionMatches(true, 0, "Bearer", 0, 6) ? a.substring(6).trim() : a.trim(); // OkHttp trims "Bearer " (no token)
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static void reply(Call c, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) c.ex.getResponseHeaders().set("Content-Type", contentType);
        boolean empty = body == null || body.length == 0 || c.method.equals("HEAD");
        c.ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = c.ex.getResponseBody()) {
                out.write(body);
            }
        }
        c.ex.close();
    }

    static void json(Call c, int status, Object value) throws IOException {
        reply(c, status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static void redirect(Call c, String location) throws IOException {
        c.ex.getResponseHeaders().set("Location", location);
        reply(c, 302, null, null);
    }

    /** JSON as plain Java values: maps, lists, strings, Long or Double numbers, booleans, null. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e instanceof JsonObject o) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) m.put(entry.getKey(), plain(entry.getValue()));
            return m;
        }
        if (e instanceof JsonArray a) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : a) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            String s = p.getAsString();
            return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
        }
        return p.getAsString();
    }

    /** The person a request's bearer token names; null when it has none. */
    Store.Node viewer(String token) {
        JsonObject claims = tokens.verify(token);
        return claims == null ? null : store.get(claims.get("sub").getAsString(), "Person");
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Call c = new Call(ex);
            String p = c.path;
            if (p.equals("/graphql") || p.equals("/graphql/")) {
                graphql.handle(c);
            } else if (p.startsWith("/trpc/")) {
                trpc.handle(c, p.substring("/trpc/".length()));
            } else if (p.startsWith("/api/")) {
                rest.handle(c, p.substring("/api/".length()));
            } else if (p.startsWith("/accounts/")) {
                rest.accounts(c, p.substring(1));
            } else if (p.startsWith("/oauth/") || p.startsWith("/v1/")) {
                auth.handle(c, p);
            } else if (p.startsWith("/1/indexes/")) {
                algolia.handle(c, p.substring("/1/indexes/".length()));
            } else if (p.equals("/remoteconfig")) {
                synchronized (remoteConfig) {
                    json(c, 200, new LinkedHashMap<>(remoteConfig));
                }
            } else {
                json(c, 404, Map.of("message", "no route for " + p));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            try {
                byte[] msg = GSON.toJson(Map.of("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json");
                ex.sendResponseHeaders(500, msg.length);
                ex.getResponseBody().write(msg);
            } catch (IOException | RuntimeException ignored) {
                // the reply had already started
            }
            ex.close();
        }
    }
}
