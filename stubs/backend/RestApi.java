// Stand-in for the app backend's REST API (/api/...): guest tokens, the video upload (a video item in its collection), the reader's
// token and article text, the Unsplash proxy (over the images in the store), link scraping, short
// URLs, the image and file uploads with the addresses that serve them back, joining a collection
// or space by its code, reading or naming a (guest's) profile, and (at /accounts/me/password, outside /api/) setting a
// person's password.
package backend;

import backend.Store.Node;
import com.google.gson.JsonElement;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class RestApi {

    /** The oldest app version the stand-in still serves. */
    static final String MINIMUM_APP_VERSION = "10.0.0";
    /** How long a signed file address stays valid, in seconds. */
    static final long FILE_URL_SECONDS = 3600;

    private final BackendServer server;
    private final Store store;

    RestApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void handle(BackendServer.Call c, String path) throws IOException {
        String[] seg = path.split("/");
        Node viewer = server.viewer(c.bearer());
        switch (seg[0]) {
            case "auth" -> {
                if (path.equals("auth/tokens/guest") && c.method.equals("POST")) {
                    server.auth.guestToken(c);
                } else {
                    notFound(c, path);
                }
            }
            case "upload" -> {
                if (viewer == null) {
                    unauthorized(c);
                    return;
                }
                Node collection = store.get(c.query.get("collectionId"), "Collection");
                if (collection == null || store.roleOn(collection, viewer) == null) {
                    BackendServer.json(c, 404, Map.of("message", "collection not found"));
                    return;
                }
                if (c.body.length == 0) {
                    BackendServer.json(c, 400, Map.of("message", "empty upload"));
                    return;
                }
                if (TrpcApi.usedVideoBytes(store, viewer.id) + c.body.length > TrpcApi.videoQuotaMb(store, viewer.id) * 1024 * 1024) {
                    BackendServer.json(c, 507, Map.of("message", "video quota exceeded"));
                    return;
                }
                Node media = store.create("Media").set("bytes", c.body).set("owner", viewer.id).set("collection", collection.id)
                        .set("contentType", c.header("Content-Type") == null ? "video/mp4" : c.header("Content-Type"));
                // The upload's collection gets its video item (the app makes none: its cards find the upload by mediaId).
                store.create("Video").set("parent", collection.id).set("creator", viewer.id).set("position", store.now())
                        .set("mediaId", media.id).set("contentType", media.str("contentType"));
                store.touch(collection);
                BackendServer.json(c, 200, Map.of("id", media.id));
            }
            case "media" -> serveBytes(c, store.get(seg.length > 1 ? seg[1] : null, "Media"), "contentType");
            case "cognitive-services" -> {
                if (viewer == null) {
                    unauthorized(c);
                    return;
                }
                BackendServer.json(c, 200, Map.of("aadToken", server.tokens.issue(viewer.id, 600, Map.of("kind", "reader"))));
            }
            case "article" -> {
                String url = c.query.get("url");
                if (url == null) {
                    BackendServer.json(c, 400, Map.of("message", "url is required"));
                    return;
                }
                Map<String, Object> page = scrape(url, server);
                BackendServer.json(c, 200, Map.of("title", page.get("title"), "text", page.get("text")));
            }
            case "unsplash" -> unsplash(c, seg, viewer);
            case "scrape" -> {
                String url = c.query.get("url");
                if (url == null) {
                    BackendServer.json(c, 400, Map.of("message", "url is required"));
                    return;
                }
                Map<String, Object> page = new LinkedHashMap<>(scrape(url, server));
                page.remove("text");
                BackendServer.json(c, 200, page);
            }
            case "shorten" -> {
                String url = c.query.get("url");
                if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
                    BackendServer.json(c, 400, Map.of("message", "a http(s) url is required"));
                    return;
                }
                Node link = store.first(n -> n.type.equals("ShortUrl") && url.equals(n.str("longUrl")));
                if (link == null) link = store.create("ShortUrl").set("longUrl", url);
                String shortUrl = server.baseUrl() + "/api/s/" + link.id.substring(0, 8);
                link.set("code", link.id.substring(0, 8));
                BackendServer.json(c, 200, Map.of("url", shortUrl, "shortUrl", shortUrl, "longUrl", url));
            }
            case "s" -> {
                String code = seg.length > 1 ? seg[1] : "";
                Node link = store.first(n -> n.type.equals("ShortUrl") && code.equals(n.str("code")));
                if (link == null) {
                    notFound(c, path);
                } else {
                    BackendServer.redirect(c, link.str("longUrl"));
                }
            }
            case "images" -> {
                if (seg.length == 1 && (c.method.equals("POST") || c.method.equals("PUT"))) {
                    if (viewer == null) {
                        unauthorized(c);
                        return;
                    }
                    if (c.body.length == 0) {
                        BackendServer.json(c, 400, Map.of("message", "empty image"));
                        return;
                    }
                    Node img = store.createImage(c.body, c.header("Content-Type"), null);
                    img.set("owner", viewer.id);
                    String url = server.baseUrl() + "/api/images/" + img.id;
                    BackendServer.json(c, 200, Map.of("id", img.id, "url", url));
                } else {
                    String id = seg.length > 1 && !seg[1].equals("resize") ? seg[1] : c.query.get("id");
                    serveBytes(c, store.get(id, "EmbeddedImage"), "mime");
                }
            }
            case "files" -> files(c, seg, viewer);
            case "collections" -> {
                if (path.equals("collections/join") && c.method.equals("POST")) {
                    join(c, viewer);
                } else {
                    notFound(c, path);
                }
            }
            case "profiles" -> profiles(c, seg, viewer);
            default -> notFound(c, path);
        }
    }

    /** Joins the collection or space whose invite code (or space token) is given, as the token's person. */
    private void join(BackendServer.Call c, Node viewer) throws IOException {
        if (viewer == null) {
            unauthorized(c);
            return;
        }
        String code = c.query.get("code") == null ? "" : c.query.get("code").trim();
        if (code.isEmpty()) {
            BackendServer.json(c, 400, Map.of("message", "code is required"));
            return;
        }
        Node target = store.first(n -> code.equals(n.str("inviteCode")) || (n.type.equals("Space") && code.equals(n.str("spaceToken"))));
        if (target == null) {
            BackendServer.json(c, 404, Map.of("message", "unknown code"));
            return;
        }
        String role = target.type.equals("Collection") && target.str("inviteRole") != null ? target.str("inviteRole")
                : target.type.equals("Collection") ? "CONTRIBUTOR" : "PARTICIPANT";
        target.map("roles").putIfAbsent(viewer.id, role);
        // The joined collection as the app's CollectionDeserialiser reads it (HAL: self link, summary, embedded creator and images).
        Node creator = store.first(n -> n.id.equals(target.str("creator")));
        Map<String, Object> creatorOut = new LinkedHashMap<>();
        creatorOut.put("name", creator == null ? "" : creator.str("name"));
        creatorOut.put("handle", creator == null ? null : creator.str("handle"));
        creatorOut.put("_links", Map.of("self", Map.of("href", "/profiles/" + (creator == null ? "" : creator.id))));
        creatorOut.put("_embedded", Map.of("avatar", Map.of("url", imageUrl(creator == null ? null : creator.str("avatar"), "avatar"))));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("title", target.type.equals("Collection") ? target.str("title") : target.str("name"));
        out.put("description", target.str("description"));
        out.put("layout", target.str("layout"));
        out.put("coverImageMode", target.str("coverImageMode"));
        out.put("summary", Map.of("type", target.type.equals("Collection") ? "collection" : "space",
                "visibility", target.str("visibility") == null ? "PRIVATE" : target.str("visibility")));
        out.put("_links", Map.of("self", Map.of("href", "/collections/" + target.id)));
        out.put("_embedded", Map.of("createdBy", creatorOut,
                "image", Map.of("url", imageUrl(target.str("coverImage"), "collection/coverImage")),
                "backgroundImage", Map.of("url", imageUrl(target.str("backgroundImage"), "collection/backgroundImage"))));
        BackendServer.json(c, 200, out);
    }

    /** The address of the stored image [imageId], else the default artwork of [kind]. */
    private String imageUrl(String imageId, String kind) {
        Node image = imageId == null ? null : store.first(n -> n.id.equals(imageId));
        String url = image == null ? null : image.str("sourceUrl");
        return url != null ? url : "https://assets.example/monomer/default/" + kind + ".jpg";
    }

    /** A profile (person or space) as the app's Profile reads it; PUT profiles/{id}/name renames one's own. */
    private void profiles(BackendServer.Call c, String[] seg, Node viewer) throws IOException {
        Node profile = store.profile(seg.length > 1 ? seg[1] : null);
        if (viewer == null) {
            unauthorized(c);
            return;
        }
        if (profile == null) {
            BackendServer.json(c, 404, Map.of("message", "profile not found"));
            return;
        }
        if (seg.length > 2 && seg[2].equals("name") && c.method.equals("PUT")) {
            String name = c.query.get("name");
            if (!profile.id.equals(viewer.id) || name == null || name.isBlank()) {
                BackendServer.json(c, profile.id.equals(viewer.id) ? 400 : 403, Map.of("message", "cannot rename this profile"));
                return;
            }
            profile.set("name", name.trim());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", profile.id);
        out.put("name", profile.str("name") == null ? "" : profile.str("name"));
        out.put("handle", profile.str("handle") == null ? "" : profile.str("handle"));
        BackendServer.json(c, 200, out);
    }

    /** The signed-in person's account (/accounts/me/...): PUT password sets their password, kept as its digest. */
    void accounts(BackendServer.Call c, String path) throws IOException {
        if (!path.equals("accounts/me/password") || !c.method.equals("PUT")) {
            BackendServer.json(c, 404, Map.of("message", "no route for /" + path));
            return;
        }
        Node viewer = server.viewer(c.bearer());
        if (viewer == null) {
            unauthorized(c);
            return;
        }
        JsonElement password = c.json().getAsJsonObject().get("password");
        if (password == null || !password.isJsonPrimitive() || password.getAsString().isBlank()) {
            BackendServer.json(c, 400, Map.of("message", "password is required"));
            return;
        }
        viewer.set("passwordDigest", digest(password.getAsString()));
        BackendServer.reply(c, 204, null, null);
    }

    /** The SHA-256 of a password, in hex. */
    static String digest(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void notFound(BackendServer.Call c, String path) throws IOException {
        BackendServer.json(c, 404, Map.of("message", "no route for /api/" + path));
    }

    private static void unauthorized(BackendServer.Call c) throws IOException {
        BackendServer.json(c, 401, Map.of("message", "not signed in"));
    }

    /** Serves stored bytes, whole or the part a Range header asks for. */
    private static void serveBytes(BackendServer.Call c, Node n, String typeField) throws IOException {
        if (n == null || n.get("bytes") == null) {
            BackendServer.json(c, 404, Map.of("message", "not found"));
            return;
        }
        byte[] bytes = (byte[]) n.get("bytes");
        String type = n.str(typeField) == null ? "application/octet-stream" : n.str(typeField);
        c.ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = c.header("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (m != null && m.matches() && bytes.length > 0) {
            long start = m.group(1).isEmpty() ? Math.max(0, bytes.length - Long.parseLong(m.group(2))) : Long.parseLong(m.group(1));
            long end = m.group(1).isEmpty() || m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(m.group(2)), bytes.length - 1);
            if (start > end || start >= bytes.length) {
                c.ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                BackendServer.reply(c, 416, null, null);
                return;
            }
            c.ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
            byte[] part = new byte[(int) (end - start + 1)];
            System.arraycopy(bytes, (int) start, part, 0, part.length);
            BackendServer.reply(c, 206, type, part);
            return;
        }
        BackendServer.reply(c, 200, type, bytes);
    }

    /** Any file (a PDF, say): uploaded raw, served back at a signed address that expires. */
    private void files(BackendServer.Call c, String[] seg, Node viewer) throws IOException {
        if (seg.length == 1 && (c.method.equals("POST") || c.method.equals("PUT"))) {
            if (viewer == null) {
                unauthorized(c);
                return;
            }
            Node file = store.create("Blob").set("bytes", c.body).set("owner", viewer.id)
                    .set("mime", c.header("Content-Type") == null ? "application/octet-stream" : c.header("Content-Type"));
            BackendServer.json(c, 200, Map.of("id", file.id, "url", signedFileUrl(file.id)));
            return;
        }
        Node file = store.get(seg.length > 1 ? seg[1] : null, "Blob");
        String expires = c.query.get("Expires");
        String signature = c.query.get("Signature");
        if (file == null || expires == null || signature == null || !signature.equals(fileSignature(file.id, expires))) {
            BackendServer.json(c, 403, Map.of("message", "bad signature"));
            return;
        }
        if (Long.parseLong(expires) < server.tokens.nowSeconds()) {
            BackendServer.json(c, 403, Map.of("message", "expired"));
            return;
        }
        serveBytes(c, file, "mime");
    }

    String signedFileUrl(String id) {
        String expires = String.valueOf(server.tokens.nowSeconds() + FILE_URL_SECONDS);
        return server.baseUrl() + "/api/files/" + id + "?Expires=" + expires + "&Signature=" + fileSignature(id, expires);
    }

    private String fileSignature(String id, String expires) {
        return server.tokens.sign(id + ":" + expires);
    }

    // ---------------------------------------------------------------- Unsplash proxy

    /** Photos are the images of the store's public Image items; their words are captions and descriptions. */
    private void unsplash(BackendServer.Call c, String[] seg, Node viewer) throws IOException {
        int page = intParam(c, "page", 1);
        int perPage = intParam(c, "per_page", 10);
        if (seg.length >= 4 && seg[1].equals("photos") && seg[3].equals("download")) {
            Node photo = store.get(seg[2], "Image");
            if (photo == null) {
                notFound(c, String.join("/", seg));
                return;
            }
            photo.set("downloads", photo.num("downloads") + 1);
            BackendServer.json(c, 200, Map.of("url", imageUrl(photo)));
            return;
        }
        List<Node> photos = store.find(n -> n.type.equals("Image") && n.get("image") != null
                && "PUBLIC".equals(String.valueOf(store.get(n.str("parent")) == null ? null : store.get(n.str("parent")).str("visibility"))));
        photos.sort((a, b) -> Long.compare(b.num("createdTime"), a.num("createdTime")));
        // For collections/{id}/photos, the id in seg[2] is ignored, so every public photo in the
        // store is listed. Unsplash, by contrast, returns only the photos of that collection.
        // Search here is a plain case-insensitive substring match on caption and description, with
        // results newest first, whereas Unsplash ranks search results by relevance.
        if (seg.length >= 2 && seg[1].equals("search")) {
            String q = c.query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            photos.removeIf(p -> !(String.valueOf(p.str("caption")) + " " + p.str("description")).toLowerCase(Locale.ROOT).contains(q));
        } else if (!(seg.length >= 4 && seg[1].equals("collections") && seg[3].equals("photos"))) {
            notFound(c, String.join("/", seg));
            return;
        }
        List<Object> results = new ArrayList<>();
        // per_page is not capped in this stub, so a request for 100 gets up to 100 photos, while
        // Unsplash limits a page to 30.
        for (int i = (page - 1) * perPage; i >= 0 && i < photos.size() && results.size() < perPage; i++) {
            Node p = photos.get(i);
            Node creator = store.get(p.str("creator"));
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("id", p.id);
            photo.put("description", p.str("description"));
            // Each photo's urls map carries only "regular" here, whereas Unsplash photo objects
            // also give raw, full, small and thumb addresses.
            photo.put("urls", Map.of("regular", imageUrl(p)));
            photo.put("links", Map.of("download", imageUrl(p), "download_location",
                    server.baseUrl() + "/api/unsplash/photos/" + p.id + "/download", "html", server.baseUrl() + "/api/unsplash/photos/" + p.id));
            photo.put("user", Map.of("name", creator == null ? "" : creator.str("name"),
                    "links", Map.of("html", creator == null ? "" : server.baseUrl() + "/@" + creator.str("handle"))));
            results.add(photo);
        }
        if (seg[1].equals("search")) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", photos.size());
            out.put("total_pages", (photos.size() + perPage - 1) / perPage);
            out.put("results", results);
            BackendServer.json(c, 200, out);
        } else {
            BackendServer.json(c, 200, results);
        }
    }

    private String imageUrl(Node imageItem) {
        Node img = store.get(imageItem.str("image"));
        if (img == null) return "";
        return img.get("bytes") == null && img.str("sourceUrl") != null ? img.str("sourceUrl") : server.baseUrl() + "/api/images/" + img.id;
    }

    private static int intParam(BackendServer.Call c, String name, int fallback) {
        try {
            return Integer.parseInt(c.query.getOrDefault(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- pages and images

    /**
     * What a link shows: for the stand-in's own collection and profile addresses, read from the
     * store; for others, read from the page itself when it can be fetched, else from the address.
     */
    static Map<String, Object> scrape(String url, BackendServer server) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("url", url);
        String host = null;
        try {
            host = URI.create(url).getHost();
        } catch (IllegalArgumentException ignored) {
            // not an address: only its text is known
        }
        out.put("domain", host);
        out.put("favicon", host == null ? null : "https://" + host + "/favicon.ico");
        String base = server.baseUrl();
        Store store = server.store;
        Node own = null;
        if (url.startsWith(base + "/c/")) own = store.get(url.substring((base + "/c/").length()).replaceFirst("[/?#].*", ""), "Collection");
        if (url.startsWith(base + "/@")) own = store.profileByHandle(url.substring((base + "/@").length()).replaceFirst("[/?#].*", ""));
        if (own != null && !"PRIVATE".equals(own.str("visibility"))) {
            out.put("title", own.has("title") ? own.str("title") : own.str("name"));
            out.put("description", own.has("description") ? own.str("description") : own.str("bio"));
            Node img = store.get(own.has("coverImage") ? own.str("coverImage") : own.str("avatarImage"));
            out.put("image", img == null ? null : base + "/api/images/" + img.id);
            StringBuilder text = new StringBuilder();
            for (Node item : own.type.equals("Collection") ? store.itemsOf(own.id, null) : List.<Node>of()) {
                for (String f : List.of("title", "caption", "description")) {
                    if (item.str(f) != null) text.append(item.str(f)).append('\n');
                }
                if (item.str("deltas") != null) text.append(GraphqlSchema.Deltas.plainText(item.str("deltas"))).append('\n');
            }
            out.put("text", text.toString().trim());
            return out;
        }
        byte[] page = fetchBytes(url, server);
        String html = page == null ? null : new String(page, StandardCharsets.UTF_8);
        if (html != null) {
            out.put("title", firstOf(html, "<meta[^>]+property=[\"']og:title[\"'][^>]+content=[\"']([^\"']*)", "<title[^>]*>([^<]*)</title>"));
            out.put("description", firstOf(html, "<meta[^>]+property=[\"']og:description[\"'][^>]+content=[\"']([^\"']*)",
                    "<meta[^>]+name=[\"']description[\"'][^>]+content=[\"']([^\"']*)"));
            out.put("image", firstOf(html, "<meta[^>]+property=[\"']og:image[\"'][^>]+content=[\"']([^\"']*)"));
            String body = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", " ").replaceAll("<[^>]+>", " ")
                    .replace("&nbsp;", " ").replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">").replaceAll("[ \\t]+", " ");
            out.put("text", body.replaceAll("\\s*\\n\\s*", "\n").trim());
        }
        if (out.get("title") == null || out.get("title").toString().isBlank()) {
            String path = url.replaceFirst("^[a-z]+://[^/]*", "").replaceFirst("[?#].*", "");
            out.put("title", host == null ? url : host + (path.length() > 1 ? path : ""));
        }
        out.putIfAbsent("description", null);
        out.putIfAbsent("image", null);
        out.putIfAbsent("text", "");
        return out;
    }

    private static String firstOf(String html, String... patterns) {
        for (String p : patterns) {
            Matcher m = Pattern.compile(p, Pattern.CASE_INSENSITIVE).matcher(html);
            if (m.find() && !m.group(1).isBlank()) return m.group(1).trim();
        }
        return null;
    }

    /** The bytes behind an address: the stand-in's own images and files from the store, others over HTTP. */
    static byte[] fetchBytes(String url, BackendServer server) {
        if (url == null) return null;
        String images = server.baseUrl() + "/api/images/";
        if (url.startsWith(images)) {
            Node img = server.store.get(url.substring(images.length()).replaceFirst("[?#].*", ""), "EmbeddedImage");
            return img == null ? null : (byte[]) img.get("bytes");
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) return null;
        try {
            HttpURLConnection conn = (HttpURLConnection) URI.create(url).toURL().openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            if (conn.getResponseCode() >= 400) return null;
            try (InputStream in = conn.getInputStream()) {
                return in.readNBytes(10 * 1024 * 1024);
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The part of an image inside a crop rectangle, as PNG; null when the bytes are no image ImageIO reads. */
    static byte[] crop(byte[] bytes, Map<String, Object> rect) {
        if (bytes == null) return null;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return null;
            int left = clamp(rect.get("left"), img.getWidth());
            int top = clamp(rect.get("top"), img.getHeight());
            int right = clamp(rect.get("right"), img.getWidth());
            int bottom = clamp(rect.get("bottom"), img.getHeight());
            if (right <= left || bottom <= top) throw new Graphql.GqlError("empty crop rectangle", "BAD_USER_INPUT");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img.getSubimage(left, top, right - left, bottom - top), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static int clamp(Object v, int max) {
        int i = v instanceof Number n ? n.intValue() : 0;
        return Math.max(0, Math.min(i, max));
    }

    /** Compares dotted version numbers part by part: negative, zero or positive. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingNumber(String s) {
        Matcher m = Pattern.compile("^(\\d+)").matcher(s);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }
}
