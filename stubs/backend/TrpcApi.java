// Stand-in for the app backend's tRPC API (/trpc/<router.procedure>): the classroom, curation,
// content and media procedures that ClassroomTrpcService and MediaTrpcService call. Reads are GETs
// whose argument is JSON in the input query parameter, writes are POSTs with a JSON body; replies
// use tRPC's envelope, {"result":{"data":...}} or {"error":{message, code, data}}.
package backend;

import backend.Store.Node;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TrpcApi {

    /** A person's video allowance, in megabytes, unless their plan sets another. */
    static final double VIDEO_QUOTA_MB = 500;
    private static final int PAGE = 50;

    /** An error that becomes tRPC's error envelope. */
    static final class TrpcError extends RuntimeException {
        final String code;
        final int status;

        TrpcError(String code, int status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    private final BackendServer server;
    private final Store store;

    TrpcApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    @SuppressWarnings("unchecked")
    void handle(BackendServer.Call c, String procedure) throws IOException {
        try {
            Node viewer = null;
            String token = c.bearer();
            if (token != null && !token.isEmpty()) {
                viewer = server.viewer(token);
                if (viewer == null) throw new TrpcError("UNAUTHORIZED", 401, "invalid or expired token");
            }
            Object input = c.method.equals("GET")
                    ? (c.query.get("input") == null ? null : BackendServer.plain(com.google.gson.JsonParser.parseString(c.query.get("input"))))
                    : BackendServer.plain(c.json());
            Map<String, Object> in = input instanceof Map ? (Map<String, Object>) input : new LinkedHashMap<>();
            Object data;
            synchronized (store) {
                data = call(procedure, in, viewer);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", data);
            BackendServer.json(c, 200, Map.of("result", result));
        } catch (TrpcError e) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code", e.code);
            data.put("httpStatus", e.status);
            data.put("path", procedure);
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", e.getMessage());
            error.put("code", rpcCode(e.status));
            error.put("data", data);
            BackendServer.json(c, e.status, Map.of("error", error));
        }
    }

    private static int rpcCode(int status) {
        return switch (status) {
            case 400 -> -32600;
            case 401 -> -32001;
            case 403 -> -32003;
            case 404 -> -32004;
            default -> -32603;
        };
    }

    private Object call(String procedure, Map<String, Object> in, Node viewer) {
        switch (procedure) {
            case "activity.getAssignment":
                return assignmentData(assignment(str(in, "id")));
            case "activity.createActivity":
                return createActivity(str(in, "classId"), str(in, "template"), need(viewer));
            case "activity.editActivityStatus": {
                Node activity = activity(str(in, "id"));
                requireRole(store.get(activity.str("classId")), need(viewer), "OWNER", "ADMIN");
                String status = str(in, "status");
                if (!List.of("DRAFT", "OPEN", "CLOSED", "COMPLETE").contains(status)) {
                    throw new TrpcError("BAD_REQUEST", 400, "unknown status " + status);
                }
                activity.set("status", status);
                if (status.equals("COMPLETE") || status.equals("CLOSED")) activity.set("closedTime", store.now());
                if (status.equals("OPEN")) activity.set("closedTime", null);
                return null;
            }
            case "activity.updateAssignment": {
                Node a = assignment(str(in, "assignmentId"));
                Node v = need(viewer);
                if (!v.id.equals(a.str("participant"))) throw new TrpcError("FORBIDDEN", 403, "not your assignment");
                String progress = str(in, "progress");
                if (!List.of("NOT_STARTED", "IN_PROGRESS", "SUBMITTED").contains(progress)) {
                    throw new TrpcError("BAD_REQUEST", 400, "unknown progress " + progress);
                }
                if (!"OPEN".equals(activity(a.str("activityId")).str("status")) && !progress.equals(a.str("progress"))) {
                    throw new TrpcError("FORBIDDEN", 403, "the activity is not open");
                }
                if (!a.has("startTime") && !progress.equals("NOT_STARTED")) a.set("startTime", store.now());
                a.set("progress", progress);
                return assignmentData(a);
            }
            case "activity.getAssignmentsByTemplateId":
            case "classrooms.getActivityContentByTemplateId": {
                String template = str(in, "templateId");
                String classId = str(in, "classId");
                String student = str(in, "studentId");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Node activity : store.find(n -> n.type.equals("Activity") && template.equals(n.str("templateCollectionId"))
                        && (classId == null || classId.equals(n.str("classId"))))) {
                    for (Node a : assignmentsOf(activity)) {
                        if (student == null || student.equals(a.str("participant"))) out.add(assignmentTrpc(a));
                    }
                }
                return Map.of("assignments", out, "cursor", "");
            }
            case "curation.getMembers": {
                Node content = content(str(in, "id"));
                List<Map<String, Object>> roles = new ArrayList<>();
                content.map("roles").forEach((user, role) -> {
                    Node person = store.get(user);
                    if (person == null) return;
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("user", user);
                    r.put("role", trpcRole(role.toString()));
                    r.put("content", contentData(person, viewer));
                    roles.add(r);
                });
                int start = parseCursor(str(in, "cursor"));
                List<Map<String, Object>> page = roles.subList(Math.min(start, roles.size()), Math.min(start + PAGE, roles.size()));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("contentId", content.id);
                out.put("userRoles", new ArrayList<>(page));
                out.put("cursor", start + PAGE < roles.size() ? String.valueOf(start + PAGE) : null);
                return out;
            }
            case "curation.getContent":
                return contentData(visible(content(str(in, "id")), viewer), viewer);
            case "curation.getParent": {
                // An assignment's id stands for the student's copy that belongs to it.
                Node assigned = store.get(str(in, "id"), "Assignment");
                Node content = visible(assigned == null ? content(str(in, "id")) : store.first(n -> assigned.id.equals(n.str("assignment"))), viewer);
                String parent = content.has("activityTemplate") ? content.str("activityTemplate") : content.str("parent");
                return contentData(content(parent), viewer);
            }
            case "curation.getFeatures": {
                Node content = visible(content(str(in, "id")), viewer);
                Map<String, Object> features = new LinkedHashMap<>();
                for (String f : List.of("canva", "flipgrid", "giphy", "images", "share", "twitter", "unsplash", "video", "youtube")) {
                    Object set = content.map("features").get(f);
                    features.put(f, set == null || Boolean.TRUE.equals(set));
                }
                return features;
            }
            case "curation.getUserRoleOnContent": {
                Node content = content(str(in, "id"));
                List<Map<String, Object>> roles = new ArrayList<>();
                String role = viewer == null ? null : store.roleOn(content, viewer);
                if (role != null) roles.add(Map.of("role", trpcRole(role), "user", viewer.id));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("contentId", content.id);
                out.put("userRoles", roles);
                out.put("totalSize", content.map("roles").size());
                return out;
            }
            case "curation.setMetadata": {
                Node content = content(str(in, "id"));
                requireRole(content, need(viewer), "OWNER", "ADMIN");
                Object meta = in.get("metadata");
                String description = meta instanceof Map<?, ?> m && m.get("description") != null ? m.get("description").toString() : "";
                content.set("description", description);
                store.touch(content);
                return Map.of("description", description);
            }
            case "curation.addToNamedView":
            case "curation.removeFromNamedView": {
                Node target = store.get(str(in, "parent"), "Collection");
                if (target == null) target = store.get(str(in, "id"), "Collection");
                if (target == null) throw new TrpcError("NOT_FOUND", 404, "collection not found");
                requireRole(target, need(viewer), "OWNER", "ADMIN", "CONTRIBUTOR", "PARTICIPANT");
                List<Object> views = target.list("publishedTo");
                String view = str(in, "viewId");
                if (procedure.equals("curation.addToNamedView")) {
                    if (!views.contains(view)) views.add(view);
                } else {
                    views.remove(view);
                }
                return null;
            }
            case "curation.getCopiesForMedia": {
                String media = str(in, "id");
                List<Node> copies = store.find(n -> n.type.equals("Video") && media.equals(n.str("mediaId")));
                int unviewable = 0;
                int owned = 0;
                for (Node copy : copies) {
                    Node c = store.get(copy.str("parent"));
                    if (viewer == null || store.roleOn(c, viewer) == null) unviewable++;
                    if (viewer != null && viewer.id.equals(copy.str("creator"))) owned++;
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("totalSize", copies.size());
                out.put("unviewableCount", unviewable);
                out.put("lastOwnedCopy", owned == 1);
                return out;
            }
            case "media.getQuota": {
                Node content = content(str(in, "contentId"));
                String ownerId = content.type.equals("Collection") ? content.str("creator") : content.str("owner");
                double used = usedVideoBytes(store, ownerId) / (1024.0 * 1024);
                Map<String, Object> out = new LinkedHashMap<>();
                double quota = videoQuotaMb(store, ownerId);
                out.put("quota", quota);
                out.put("used", used);
                // A plan with no video storage (0 MB) is all used: 100%, where used*100/quota is no number JSON can carry.
                out.put("percentUsed", quota == 0 ? 100.0 : used * 100 / quota);
                return out;
            }
            case "content.getUserContent": {
                Node v = need(viewer);
                List<String> types = strings(in.get("types"));
                List<String> roles = strings(in.get("roles"));
                List<Node> found = store.find(n -> (types.isEmpty() || types.contains(contentType(n))) && !n.flag("bookmarks")
                        && (n.type.equals("Collection") || n.type.equals("Space") || n.type.equals("Person"))
                        && store.roleOn(n, v) != null && (roles.isEmpty() || roles.contains(trpcRole(store.roleOn(n, v)))));
                return contentList(found, str(in, "cursor"), v);
            }
            case "content.getContentMembersOnRoles": {
                Node content = visible(content(str(in, "id")), viewer);
                List<String> roles = strings(in.get("roles"));
                List<Node> members = new ArrayList<>();
                content.map("roles").forEach((user, role) -> {
                    Node p = store.get(user);
                    if (p != null && (roles.isEmpty() || roles.contains(trpcRole(role.toString())))) members.add(p);
                });
                return contentList(members, str(in, "cursor"), viewer);
            }
            case "content.getChildContent": {
                Node parent = visible(content(str(in, "id")), viewer);
                List<String> types = strings(in.get("types"));
                List<String> roles = strings(in.get("roles"));
                List<Node> children = store.find(n -> parent.id.equals(n.str("parent")) && !n.flag("bookmarks")
                        && (n.type.equals("Collection") || n.type.equals("Space"))
                        && (types.isEmpty() || types.contains(contentType(n)))
                        && (roles.isEmpty() || (viewer != null && store.roleOn(n, viewer) != null && roles.contains(trpcRole(store.roleOn(n, viewer))))));
                children.sort((a, b) -> Long.compare(a.num("createdTime"), b.num("createdTime")));
                return contentList(children, str(in, "cursor"), viewer);
            }
            case "classrooms.getClassroomCollections": {
                Node classroom = visible(content(str(in, "id")), viewer);
                List<String> owners = strings(in.get("owners"));
                List<String> roles = strings(in.get("roles"));
                String query = str(in, "query");
                List<Node> found = store.find(n -> n.type.equals("Collection") && classroom.id.equals(n.str("parent"))
                        && !n.flag("bookmarks") && (owners.isEmpty() || owners.contains(n.str("creator")))
                        && (roles.isEmpty() || roles.contains(trpcRole(String.valueOf(classroom.map("roles").get(n.str("creator"))))))
                        && (query == null || query.isEmpty() || GraphqlSchema.matches(n, query)));
                if ("Title".equalsIgnoreCase(str(in, "order"))) {
                    found.sort((a, b) -> a.str("title").compareToIgnoreCase(b.str("title")));
                } else {
                    found.sort((a, b) -> Long.compare(b.num("createdTime"), a.num("createdTime")));
                }
                Map<String, Object> list = contentList(found, str(in, "cursor"), viewer);
                if (Boolean.TRUE.equals(in.get("includeMyAssignments")) && viewer != null) {
                    for (Object o : (List<?>) list.get("content")) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> data = (Map<String, Object>) o;
                        Node mine = store.first(n -> n.type.equals("Collection") && data.get("id").equals(n.str("activityTemplate"))
                                && viewer.id.equals(n.str("creator")));
                        if (mine != null) {
                            Map<String, Object> related = new LinkedHashMap<>();
                            related.put("assignment", assignmentTrpc(store.get(mine.str("assignment"))));
                            related.put("collection", contentData(mine, viewer));
                            data.put("myAssignment", related);
                        }
                    }
                }
                return list;
            }
            default:
                throw new TrpcError("NOT_FOUND", 404, "No \"query\"-procedure on path \"" + procedure + "\"");
        }
    }

    // ---------------------------------------------------------------- the model

    private Node need(Node viewer) {
        if (viewer == null) throw new TrpcError("UNAUTHORIZED", 401, "not signed in");
        return viewer;
    }

    /** A person's video allowance in megabytes: VIDEO_QUOTA_MB unless their plan sets another. */
    static double videoQuotaMb(Store store, String ownerId) {
        Node owner = ownerId == null ? null : store.get(ownerId);
        return owner != null && owner.has("videoQuotaMb") ? ((Number) owner.get("videoQuotaMb")).doubleValue() : VIDEO_QUOTA_MB;
    }

    /** The bytes of the videos a person has uploaded: what counts against their video quota. */
    static long usedVideoBytes(Store store, String ownerId) {
        long used = 0;
        for (Node m : store.find(n -> n.type.equals("Media") && ownerId != null && ownerId.equals(n.str("owner")))) {
            used += ((byte[]) m.get("bytes")).length;
        }
        return used;
    }

    private Node content(String id) {
        Node n = store.get(id);
        if (n == null || !(n.type.equals("Collection") || n.type.equals("Space") || n.type.equals("Person"))) {
            throw new TrpcError("NOT_FOUND", 404, "content not found: " + id);
        }
        return n;
    }

    /** The content, when the viewer may see it: a private collection only its members and its class's (as GraphQL's canSee). */
    private Node visible(Node content, Node viewer) {
        Node space = store.get(content.str("parent"), "Space");
        if (content.type.equals("Collection") && "PRIVATE".equals(content.str("visibility")) && store.roleOn(content, viewer) == null
                && !(space != null && space.flag("classroom") && store.roleOn(space, viewer) != null)) {
            throw new TrpcError("NOT_FOUND", 404, "content not found: " + content.id);
        }
        return content;
    }

    private void requireRole(Node content, Node viewer, String... roles) {
        String role = store.roleOn(content, viewer);
        if (role == null || !List.of(roles).contains(role)) throw new TrpcError("FORBIDDEN", 403, "not allowed");
    }

    private Node activity(String id) {
        Node a = store.get(id, "Activity");
        if (a == null) a = store.first(n -> n.type.equals("Activity") && id != null && id.equals(n.str("templateCollectionId")));
        if (a == null) throw new TrpcError("NOT_FOUND", 404, "activity not found: " + id);
        return a;
    }

    /** An assignment by its id, or by the id of the student's copy that belongs to it. */
    private Node assignment(String id) {
        Node a = store.get(id, "Assignment");
        if (a == null) {
            Node copy = store.get(id, "Collection");
            if (copy != null) a = store.get(copy.str("assignment"), "Assignment");
        }
        if (a == null) throw new TrpcError("NOT_FOUND", 404, "assignment not found: " + id);
        return a;
    }

    private List<Node> assignmentsOf(Node activity) {
        return store.find(n -> n.type.equals("Assignment") && activity.id.equals(n.str("activityId")));
    }

    private Map<String, Object> createActivity(String classId, String templateId, Node viewer) {
        Node classroom = content(classId);
        requireRole(classroom, viewer, "OWNER", "ADMIN");
        Node template = store.get(templateId, "Collection");
        if (template == null) throw new TrpcError("NOT_FOUND", 404, "template not found: " + templateId);
        Node activity = store.create("Activity").set("classId", classroom.id).set("templateCollectionId", template.id)
                .set("status", "DRAFT").set("openTime", store.now());
        classroom.map("roles").forEach((user, role) -> {
            if (!"CONTRIBUTOR".equals(role) && !"PARTICIPANT".equals(role)) return;
            Node student = store.get(user);
            Node a = store.create("Assignment").set("participant", user).set("activityId", activity.id).set("progress", "NOT_STARTED");
            Node copy = store.createCollection(classroom, student, template.str("title"));
            copy.set("activityTemplate", template.id).set("assignment", a.id).set("visibility", "PRIVATE");
            copy.map("roles").put(viewer.id, "ADMIN");
            activity.list("participants").add(user);
        });
        return activityData(activity);
    }

    private Map<String, Object> activityData(Node activity) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("activityId", activity.id);
        out.put("classId", activity.str("classId"));
        out.put("status", activity.str("status"));
        out.put("templateCollectionId", activity.str("templateCollectionId"));
        out.put("participants", new ArrayList<>(activity.list("participants")));
        List<Map<String, Object>> assignments = new ArrayList<>();
        for (Node a : assignmentsOf(activity)) assignments.add(assignmentTrpc(a));
        out.put("assignments", assignments);
        out.put("openTime", Store.iso(activity.num("openTime")));
        out.put("closedTime", activity.has("closedTime") ? Store.iso(activity.num("closedTime")) : null);
        return out;
    }

    private Map<String, Object> assignmentTrpc(Node a) {
        if (a == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", a.id);
        out.put("participant", a.str("participant"));
        out.put("progress", a.str("progress"));
        out.put("startTime", a.has("startTime") ? Store.iso(a.num("startTime")) : null);
        out.put("activityId", a.str("activityId"));
        return out;
    }

    private Map<String, Object> assignmentData(Node a) {
        Map<String, Object> out = assignmentTrpc(a);
        out.put("startTime", Store.iso(a.has("startTime") ? a.num("startTime") : a.num("createdTime")));
        Node activity = store.get(a.str("activityId"));
        out.put("activityStatus", activity == null ? null : activity.str("status"));
        return out;
    }

    private String contentType(Node n) {
        return switch (n.type) {
            case "Collection" -> "collection";
            case "Space" -> n.flag("classroom") ? "classroom" : "profile";
            default -> n.flag("isStudent") ? "student" : "profile";
        };
    }

    private static String trpcRole(String role) {
        return switch (role) {
            case "OWNER" -> "owner";
            case "ADMIN" -> "admin";
            default -> "member";
        };
    }

    private String imageUrl(String imageId) {
        Node img = store.get(imageId, "EmbeddedImage");
        if (img == null) return null;
        return img.get("bytes") == null && img.str("sourceUrl") != null ? img.str("sourceUrl") : server.baseUrl() + "/api/images/" + img.id;
    }

    Map<String, Object> contentData(Node n, Node viewer) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("avatarImage", n.str("avatarImage"));
        meta.put("backgroundImage", n.str("backgroundImage"));
        meta.put("coverImage", n.str("coverImage"));
        meta.put("layout", n.str("layout") == null ? null : n.str("layout").toLowerCase(Locale.ROOT));
        meta.put("title", n.has("title") ? n.str("title") : n.str("name"));
        meta.put("description", n.str("description"));
        meta.put("bio", n.str("bio"));
        meta.put("name", n.str("name"));
        meta.put("handle", n.str("handle"));
        meta.put("socialLinks", new ArrayList<>(n.list("socialLinks")));
        meta.put("verified", n.flag("verified"));
        Map<String, Object> images = new LinkedHashMap<>();
        images.put("coverImage", imageUrl(n.str("coverImage")));
        images.put("avatarImage", imageUrl(n.str("avatarImage")));
        images.put("backgroundImage", imageUrl(n.str("backgroundImage")));
        String role = viewer == null ? null : store.roleOn(n, viewer);
        boolean admin = "OWNER".equals(role) || "ADMIN".equals(role);
        Map<String, Object> permissions = new LinkedHashMap<>();
        permissions.put("VIEW", role != null || !"PRIVATE".equals(n.str("visibility")));
        permissions.put("COPY", n.flag("copyAllowed"));
        permissions.put("EDIT", admin);
        permissions.put("DELETE", admin);
        permissions.put("INSERT", role != null);
        permissions.put("LEAVE", role != null && !"OWNER".equals(role));
        permissions.put("GRANT", admin);
        permissions.put("REVOKE", admin);
        permissions.put("PUBLISH", role != null);
        permissions.put("VIEW_ACL", admin);
        Node parent = store.get(n.str("parent"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", n.id);
        out.put("originalId", n.has("copiedFrom") ? n.str("copiedFrom") : n.id);
        out.put("contentType", contentType(n));
        out.put("childCount", n.type.equals("Collection") ? store.itemsOf(n.id, null).size()
                : store.find(x -> x.type.equals("Collection") && n.id.equals(x.str("parent"))).size());
        out.put("metadata", meta);
        out.put("visibility", n.type.equals("Collection") ? n.str("visibility").toLowerCase(Locale.ROOT) : "public");
        out.put("moderated", false);
        out.put("copyable", n.flag("copyAllowed"));
        out.put("owner", n.type.equals("Collection") ? n.str("creator") : n.str("owner"));
        out.put("created", Store.iso(n.num("createdTime")));
        out.put("updated", Store.iso(n.num("updatedTime")));
        out.put("publishedTo", new ArrayList<>(n.list("publishedTo")));
        out.put("root", parent == null ? n.id : parent.id);
        out.put("archived", false);
        out.put("parentId", parent == null ? null : parent.id);
        out.put("images", images);
        out.put("permissions", permissions);
        // A student's copy carries the activity of the collection it was copied for.
        String template = n.has("activityTemplate") ? n.str("activityTemplate") : n.id;
        Node activity = n.type.equals("Collection")
                ? store.first(x -> x.type.equals("Activity") && template.equals(x.str("templateCollectionId"))) : null;
        if (activity != null) {
            out.put("activity", activityData(activity));
            out.put("activityContent", Map.of("metadata", Map.of("description", n.str("description") == null ? "" : n.str("description"))));
        }
        out.put("role", role == null ? null : trpcRole(role));
        return out;
    }

    private Map<String, Object> contentList(List<Node> all, String cursor, Node viewer) {
        int start = parseCursor(cursor);
        List<Object> content = new ArrayList<>();
        for (int i = start; i < all.size() && i < start + PAGE; i++) content.add(contentData(all.get(i), viewer));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("content", content);
        out.put("cursor", start + PAGE < all.size() ? String.valueOf(start + PAGE) : "");
        return out;
    }

    private static int parseCursor(String cursor) {
        try {
            return cursor == null || cursor.isBlank() ? 0 : Math.max(0, Integer.parseInt(cursor.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(Map<String, Object> in, String key) {
        Object v = in.get(key);
        return v == null ? null : v.toString();
    }

    private static List<String> strings(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof List<?> l) {
            for (Object o : l) out.add(String.valueOf(o));
        }
        return out;
    }
}
