// Stand-in for the app backend's database: everything the stand-in server knows, kept in memory.
// Profiles (people and spaces), collections, columns, items, images, media, reactions, sections,
// invites, join codes, push subscriptions and classroom activities are all nodes with an id, a
// GraphQL type name and named fields.
package backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

final class Store {

    static final class Node {
        final String type;
        final String id;
        private final Map<String, Object> fields = new LinkedHashMap<>();

        Node(String type, String id) {
            this.type = type;
            this.id = id;
        }

        Object get(String field) {
            return fields.get(field);
        }

        String str(String field) {
            Object v = fields.get(field);
            return v == null ? null : v.toString();
        }

        boolean flag(String field) {
            return Boolean.TRUE.equals(fields.get(field));
        }

        long num(String field) {
            Object v = fields.get(field);
            return v instanceof Number n ? n.longValue() : 0L;
        }

        Node set(String field, Object value) {
            if (value == null) {
                fields.remove(field);
            } else {
                fields.put(field, value);
            }
            return this;
        }

        boolean has(String field) {
            return fields.containsKey(field);
        }

        @SuppressWarnings("unchecked")
        <T> List<T> list(String field) {
            return (List<T>) fields.computeIfAbsent(field, k -> new ArrayList<>());
        }

        @SuppressWarnings("unchecked")
        <T> Map<String, T> map(String field) {
            return (Map<String, T>) fields.computeIfAbsent(field, k -> new LinkedHashMap<>());
        }

        @Override
        public String toString() {
            return type + "(" + id + ")" + fields;
        }
    }

    /** The GraphQL type of a value: a node's own type, or a map's __typename. */
    static String typeOf(Object value) {
        if (value instanceof Node n) return n.type;
        if (value instanceof Map<?, ?> m && m.get("__typename") != null) return m.get("__typename").toString();
        return null;
    }

    // Item node types, as GraphQL names them (each implements Content).
    static final List<String> ITEM_TYPES = List.of("Link", "Image", "File", "Text", "Video");

    private final Map<String, Node> nodes = new LinkedHashMap<>();
    private long clock;

    /** A new node of the given type, with a fresh id and its creation time. */
    synchronized Node create(String type) {
        Node n = new Node(type, UUID.randomUUID().toString());
        n.set("createdTime", now());
        n.set("updatedTime", n.get("createdTime"));
        nodes.put(n.id, n);
        return n;
    }

    synchronized Node get(String id) {
        return id == null ? null : nodes.get(id);
    }

    synchronized Node get(String id, String... types) {
        Node n = get(id);
        if (n == null) return null;
        for (String t : types) {
            if (n.type.equals(t)) return n;
        }
        return null;
    }

    synchronized void remove(String id) {
        nodes.remove(id);
    }

    synchronized List<Node> find(Predicate<Node> p) {
        List<Node> out = new ArrayList<>();
        for (Node n : nodes.values()) {
            if (p.test(n)) out.add(n);
        }
        return out;
    }

    synchronized Node first(Predicate<Node> p) {
        for (Node n : nodes.values()) {
            if (p.test(n)) return n;
        }
        return null;
    }

    /** Milliseconds since the epoch, strictly increasing so that ordering by time is stable. */
    synchronized long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** The wire form of a time: UTC with milliseconds, as the app's date parsers read it. */
    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    void touch(Node n) {
        n.set("updatedTime", now());
    }

    // ---------------------------------------------------------------- profiles

    /** A person's account; a person is also their own personal space. */
    synchronized Node createPerson(String name, String handle, String email, boolean guest) {
        Node p = create("Person");
        p.set("name", name).set("handle", handle == null ? null : uniqueHandle(handle)).set("email", email)
                .set("bio", "").set("guest", guest).set("personal", true).set("owner", p.id)
                .set("isStudent", false).set("isEducator", false).set("isPaid", false)
                .set("spaceToken", UUID.randomUUID().toString());
        p.map("roles").put(p.id, "OWNER");
        p.set("bookmarksCollection", createBookmarks(p).id);
        return p;
    }

    /** A space that a person creates; its creator owns it. */
    synchronized Node createSpace(Node owner, String title, String handle) {
        Node s = create("Space");
        s.set("name", title).set("title", title).set("handle", uniqueHandle(handle == null ? title : handle)).set("bio", "")
                .set("owner", owner.id).set("spaceToken", UUID.randomUUID().toString());
        s.map("roles").put(owner.id, "OWNER");
        s.set("bookmarksCollection", createBookmarks(s).id);
        return s;
    }

    private Node createBookmarks(Node profile) {
        Node c = create("Collection");
        c.set("parent", profile.id).set("title", "Bookmarks").set("bookmarks", true).set("visibility", "PRIVATE")
                .set("layout", "GRID").set("coverImageMode", "NONE").set("creator", profile.str("owner"))
                .set("copyAllowed", false).set("viewCount", 0L);
        c.map("roles").put(profile.str("owner"), "OWNER");
        return c;
    }

    synchronized String uniqueHandle(String wanted) {
        String base = wanted.toLowerCase().replaceAll("[^a-z0-9_]", "");
        if (base.isEmpty()) base = "user";
        String h = base;
        for (int i = 2; handleTaken(h); i++) h = base + i;
        return h;
    }

    synchronized boolean handleTaken(String handle) {
        return first(n -> (n.type.equals("Person") || n.type.equals("Space")) && handle.equalsIgnoreCase(n.str("handle"))) != null;
    }

    synchronized Node profile(String id) {
        return get(id, "Person", "Space");
    }

    synchronized Node profileByHandle(String handle) {
        String h = handle.startsWith("@") ? handle.substring(1) : handle;
        return first(n -> (n.type.equals("Person") || n.type.equals("Space")) && h.equalsIgnoreCase(n.str("handle")));
    }

    /** The spaces a person belongs to: their own personal space first, then the others. */
    synchronized List<Node> spacesOf(Node person) {
        List<Node> out = new ArrayList<>();
        out.add(person);
        out.addAll(find(n -> n.type.equals("Space") && n.map("roles").containsKey(person.id)));
        return out;
    }

    /** A person's role on a profile, collection or item's collection (OWNER, ADMIN, CONTRIBUTOR, PARTICIPANT), or null. */
    synchronized String roleOn(Node target, Node person) {
        if (target == null || person == null) return null;
        Object r = target.map("roles").get(person.id);
        if (r != null) return r.toString();
        if (target.type.equals("Collection")) {
            Node parent = get(target.str("parent"));
            String pr = parent == null ? null : parent.type.equals("Collection") ? roleOn(parent, person)
                    : (String) parent.map("roles").get(person.id);
            if ("OWNER".equals(pr) || "ADMIN".equals(pr)) return pr;
        }
        return null;
    }

    // ---------------------------------------------------------------- collections and items

    synchronized Node createCollection(Node parent, Node creator, String title) {
        Node c = create("Collection");
        c.set("parent", parent.id).set("title", title).set("description", "").set("visibility", "PRIVATE")
                .set("layout", "GRID").set("coverImageMode", "NONE").set("creator", creator.id)
                .set("copyAllowed", true).set("viewCount", 0L).set("position", now());
        c.map("roles").put(creator.id, "OWNER");
        // A new collection shows the default artwork as its cover and background, as the app expects of every collection.
        for (String image : List.of("coverImage", "backgroundImage")) {
            c.set(image, create("EmbeddedImage").set("imageType", "IMAGE").set("isDefault", true)
                    .set("sourceUrl", "https://assets.example/monomer/default/collection/" + image + ".jpg").id);
        }
        return c;
    }

    synchronized List<Node> collectionsOf(String profileId) {
        List<Node> out = find(n -> n.type.equals("Collection") && profileId.equals(n.str("parent")) && !n.flag("bookmarks"));
        out.sort(Comparator.comparingLong((Node n) -> n.num("position")).reversed());
        return out;
    }

    /** Collections someone else owns that a person was made a member of. */
    synchronized List<Node> invitedCollections(Node person) {
        List<Node> out = find(n -> n.type.equals("Collection") && n.map("roles").containsKey(person.id)
                && !person.id.equals(n.str("creator")));
        out.sort(Comparator.comparingLong((Node n) -> n.num("updatedTime")).reversed());
        return out;
    }

    synchronized boolean isItem(Node n) {
        return n != null && ITEM_TYPES.contains(n.type);
    }

    /** The items of a collection (or of one of its columns), in their order. */
    synchronized List<Node> itemsOf(String collectionId, String columnId) {
        List<Node> out = find(n -> ITEM_TYPES.contains(n.type) && collectionId.equals(n.str("parent"))
                && (columnId == null || columnId.equals(n.str("column"))));
        out.sort(Comparator.comparingLong((Node n) -> n.num("position")));
        return out;
    }

    synchronized List<Node> columnsOf(String collectionId) {
        List<Node> out = find(n -> n.type.equals("Column") && collectionId.equals(n.str("parent")));
        out.sort(Comparator.comparingLong((Node n) -> n.num("position")));
        return out;
    }

    /** Deletes a node and what hangs off it (a collection's columns and items, an item's reactions). */
    synchronized void delete(Node n) {
        for (Node child : find(c -> n.id.equals(c.str("parent")) || n.id.equals(c.str("node")))) delete(child);
        remove(n.id);
    }

    // ---------------------------------------------------------------- images

    /** An image the server keeps; its address is served by the image routes. */
    synchronized Node createImage(byte[] bytes, String mime, String sourceUrl) {
        Node img = create("EmbeddedImage");
        img.set("imageType", "IMAGE").set("isDefault", false).set("bytes", bytes).set("mime", mime)
                .set("sourceUrl", sourceUrl);
        long[] size = imageSize(bytes);
        img.set("width", size[0]).set("height", size[1]);
        return img;
    }

    /** Width and height read from an image's header (0, 0 when the format is not one ImageIO knows). */
    static long[] imageSize(byte[] bytes) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (readers.hasNext()) {
                ImageReader reader = readers.next();
                try {
                    reader.setInput(in);
                    return new long[]{reader.getWidth(0), reader.getHeight(0)};
                } finally {
                    reader.dispose();
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // an unreadable image has no known size
        }
        return new long[]{0, 0};
    }
}
