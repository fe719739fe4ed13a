// Stand-in for Algolia's search API: POST /1/indexes/<index>/query for the indices the app reads,
// prod_collections (public collections) and prod_profiles (people and spaces), searched over the
// same store. The API key must be a search key that the GraphQL API handed out (getSearchKey).
package backend;

import backend.Store.Node;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AlgoliaApi {

    private final BackendServer server;

    AlgoliaApi(BackendServer server) {
        this.server = server;
    }

    @SuppressWarnings("unchecked")
    void handle(BackendServer.Call c, String path) throws IOException {
        String[] seg = path.split("/");
        if (seg.length != 2 || !seg[1].equals("query") || !c.method.equals("POST")) {
            BackendServer.json(c, 404, Map.of("message", "Not Found", "status", 404));
            return;
        }
        JsonObject key = server.tokens.verify(c.header("X-Algolia-API-Key"));
        if (key == null || !key.has("kind") || !"search".equals(key.get("kind").getAsString())
                || c.header("X-Algolia-Application-Id") == null) {
            BackendServer.json(c, 403, Map.of("message", "Invalid Application-ID or API key", "status", 403));
            return;
        }
        String index = URLDecoder.decode(seg[0], StandardCharsets.UTF_8);
        Map<String, Object> q = (Map<String, Object>) BackendServer.plain(c.json());
        if (q.get("params") instanceof String params) q.putAll(BackendServer.form(params));
        String text = q.get("query") == null ? "" : q.get("query").toString().trim();
        int hitsPerPage = number(q.get("hitsPerPage"), 20);
        int page = number(q.get("page"), 0);
        Store store = server.store;
        List<Node> found;
        synchronized (store) {
            switch (index) {
                case "prod_collections" -> found = store.find(n -> n.type.equals("Collection") && "PUBLIC".equals(n.str("visibility"))
                        && !n.flag("bookmarks") && (text.isEmpty() || GraphqlSchema.matches(n, text)));
                case "prod_profiles" -> found = store.find(n -> (n.type.equals("Space") || (n.type.equals("Person") && !n.flag("guest")))
                        && (text.isEmpty() || GraphqlSchema.matches(n, text)));
                default -> {
                    BackendServer.json(c, 404, Map.of("message", "Index " + index + " does not exist", "status", 404));
                    return;
                }
            }
        }
        // Hits are ordered by updatedTime, newest first. Algolia orders them by textual relevance
        // and the index's ranking settings instead.
        found.sort((a, b) -> Long.compare(b.num("updatedTime"), a.num("updatedTime")));
        List<String> attributes = q.get("attributesToRetrieve") instanceof List<?> l ? (List<String>) l : List.of("*");
        List<Object> hits = new ArrayList<>();
        for (int i = page * hitsPerPage; i < found.size() && hits.size() < hitsPerPage; i++) {
            Node n = found.get(i);
            Map<String, Object> hit = new LinkedHashMap<>();
            hit.put("objectID", n.id);
            for (String f : List.of("title", "description", "name", "handle")) {
                // Only these four fields can appear in a hit, whatever attributesToRetrieve names.
                // Algolia returns any stored attribute that is asked for.
                if ((attributes.contains("*") || attributes.contains(f)) && n.str(f) != null) hit.put(f, n.str(f));
            }
            hits.add(hit);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("hits", hits);
        reply.put("nbHits", found.size());
        reply.put("page", page);
        reply.put("nbPages", hitsPerPage == 0 ? 0 : (found.size() + hitsPerPage - 1) / hitsPerPage);
        reply.put("hitsPerPage", hitsPerPage);
        reply.put("exhaustiveNbHits", true);
        reply.put("query", text);
        reply.put("params", "query=" + text + "&hitsPerPage=" + hitsPerPage + "&page=" + page);
        // This is a fixed value. Algolia reports the time the query actually took.
        reply.put("processingTimeMS", 1);
        BackendServer.json(c, 200, reply);
    }

    private static int number(Object v, int fallback) {
        if (v instanceof Number n) return n.intValue();
        try {
            return v == null ? fallback : Integer.parseInt(v.toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
