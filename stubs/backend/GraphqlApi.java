// Stand-in for the app's GraphQL API (POST or GET /graphql, as Apollo Kotlin sends it: query,
// operationName, variables, and automatic persisted queries by their SHA-256). The schema text
// below is what the stand-in serves; documents are checked against it and run by Graphql over
// the Store, so every answer is computed from the request and the store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GraphqlApi {

    private final BackendServer server;
    private final Graphql.Schema schema;
    /** Documents seen, by SHA-256, for automatic persisted queries. */
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    GraphqlApi(BackendServer server) {
        this.server = server;
        this.schema = GraphqlSchema.build(server);
    }

    void handle(BackendServer.Call c) throws IOException {
        JsonElement request;
        if (c.method.equals("GET")) {
            JsonObject o = new JsonObject();
            for (String k : List.of("query", "operationName")) {
                if (c.query.containsKey(k)) o.addProperty(k, c.query.get(k));
            }
            for (String k : List.of("variables", "extensions")) {
                if (c.query.containsKey(k)) o.add(k, JsonParser.parseString(c.query.get(k)));
            }
            request = o;
        } else {
            request = c.json();
        }
        String token = c.bearer();
        Store.Node viewer = null;
        if (token != null && !token.isEmpty()) {
            viewer = server.viewer(token);
            if (viewer == null) {
                BackendServer.json(c, 401, Graphql.requestError("invalid or expired token", "UNAUTHENTICATED"));
                return;
            }
        }
        Graphql.Ctx ctx = new Graphql.Ctx(server.store, viewer, server.baseUrl());
        if (request.isJsonArray()) {
            List<Object> replies = new ArrayList<>();
            for (JsonElement one : request.getAsJsonArray()) replies.add(run(one.getAsJsonObject(), c.header("X-APOLLO-OPERATION-ID"), ctx));
            BackendServer.json(c, 200, replies);
        } else {
            BackendServer.json(c, 200, run(request.getAsJsonObject(), c.header("X-APOLLO-OPERATION-ID"), ctx));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> run(JsonObject request, String operationIdHeader, Graphql.Ctx ctx) {
        Map<String, Object> r = (Map<String, Object>) BackendServer.plain(request);
        String query = (String) r.get("query");
        String hash = operationIdHeader;
        Object ext = r.get("extensions");
        if (ext instanceof Map<?, ?> e && e.get("persistedQuery") instanceof Map<?, ?> pq && pq.get("sha256Hash") != null) {
            hash = pq.get("sha256Hash").toString();
        }
        if (query != null) {
            if (hash != null && ext != null && !hash.equals(sha256(query))) {
                return Graphql.requestError("provided sha does not match query", "PERSISTED_QUERY_HASH_MISMATCH");
            }
            persisted.put(sha256(query), query);
        } else if (hash != null) {
            query = persisted.get(hash);
            if (query == null) return Graphql.requestError("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND");
        } else {
            return Graphql.requestError("no query in the request", "BAD_REQUEST");
        }
        Object vars = r.get("variables");
        return Graphql.execute(schema, query, (String) r.get("operationName"),
                vars instanceof Map ? (Map<String, Object>) vars : new LinkedHashMap<>(), ctx);
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
