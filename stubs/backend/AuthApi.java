// Stand-in for the sign-in service (an OpenID provider with the authorization-code flow and PKCE),
// for the identity service that swaps its custom token for an id token and a refresh token, for
// the secure-token service that refreshes them, and for the backend's guest tokens. A plain
// stand-in: the browser step signs in whoever login_hint names, or the last person who signed up.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AuthApi {

    /** A guest has no refresh token, so their token lives long. */
    static final long GUEST_TOKEN_SECONDS = 30L * 24 * 3600;

    private final BackendServer server;

    AuthApi(BackendServer server) {
        this.server = server;
    }

    void handle(BackendServer.Call c, String path) throws IOException {
        switch (path) {
            case "/oauth/authorize" -> authorize(c);
            case "/oauth/token" -> {
                Map<String, String> form = c.formBody();
                if ("refresh_token".equals(form.get("grant_type"))) {
                    refresh(c, form);
                } else {
                    token(c, form);
                }
            }
            case "/v1/accounts:signInWithCustomToken" -> swap(c);
            case "/v1/token" -> refresh(c, c.formBody());
            default -> BackendServer.json(c, 404, Map.of("message", "no route for " + path));
        }
    }

    /** The browser step: signs a person in and sends the browser back to the app with a code. */
    private void authorize(BackendServer.Call c) throws IOException {
        Map<String, String> q = c.query;
        String redirect = q.get("redirect_uri");
        String clientId = q.get("client_id");
        if (redirect == null || clientId == null || clientId.isEmpty() || !"code".equals(q.getOrDefault("response_type", "code"))) {
            BackendServer.json(c, 400, Map.of("error", "invalid_request"));
            return;
        }
        Store.Node person = signInPerson(q.get("login_hint"), "signup".equals(q.get("intent")));
        String code = server.tokens.newCode(new Tokens.AuthCode(person.id, clientId, redirect,
                q.get("code_challenge"), q.getOrDefault("code_challenge_method", "plain"), q.get("nonce")));
        StringBuilder to = new StringBuilder(redirect).append(redirect.contains("?") ? '&' : '?')
                .append("code=").append(enc(code));
        if (q.get("state") != null) to.append("&state=").append(enc(q.get("state")));
        BackendServer.redirect(c, to.toString());
    }

    private Store.Node signInPerson(String hint, boolean signUp) {
        Store store = server.store;
        synchronized (store) {
            if (hint != null && !hint.isEmpty()) {
                Store.Node known = store.first(n -> n.type.equals("Person") && !n.flag("guest")
                        && (hint.equalsIgnoreCase(n.str("email")) || hint.equalsIgnoreCase(n.str("handle"))));
                if (known != null) return known;
                String name = hint.contains("@") ? hint.substring(0, hint.indexOf('@')) : hint;
                return store.createPerson(name, name, hint.contains("@") ? hint : null, false);
            }
            if (!signUp) {
                List<Store.Node> people = store.find(n -> n.type.equals("Person") && !n.flag("guest"));
                if (!people.isEmpty()) return people.get(people.size() - 1);
            }
            // A new sign-up has no handle yet: their first createProfile gives them one.
            return store.createPerson("New user", signUp ? null : "user", null, false);
        }
    }

    /** Code for tokens: the id token (and the access token) is a custom token, to be swapped for the API's tokens. */
    private void token(BackendServer.Call c, Map<String, String> form) throws IOException {
        if (!"authorization_code".equals(form.get("grant_type"))) {
            BackendServer.json(c, 400, Map.of("error", "unsupported_grant_type"));
            return;
        }
        Tokens.AuthCode code = server.tokens.redeem(form.get("code"), form.get("code_verifier"), form.get("redirect_uri"));
        if (code == null || !code.clientId().equals(form.get("client_id"))) {
            BackendServer.json(c, 400, Map.of("error", "invalid_grant"));
            return;
        }
        Store.Node person = server.store.get(code.personId());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("token_type", "Bearer");
        Map<String, Object> idClaims = new LinkedHashMap<>();
        idClaims.put("aud", code.clientId());
        idClaims.put("name", person.str("name"));
        if (code.nonce() != null) idClaims.put("nonce", code.nonce());
        // The app swaps the id token, as a custom token, for the identity service's tokens.
        idClaims.put("kind", "custom");
        reply.put("id_token", server.tokens.issue(person.id, Tokens.ACCESS_TOKEN_SECONDS, idClaims));
        reply.put("access_token", server.tokens.issue(person.id, 300, Map.of("kind", "custom")));
        reply.put("expires_in", 300);
        BackendServer.json(c, 200, reply);
    }

    /** Custom token for an id token and a refresh token. */
    private void swap(BackendServer.Call c) throws IOException {
        JsonElement body = c.json();
        String token = body.isJsonObject() && body.getAsJsonObject().has("token")
                ? body.getAsJsonObject().get("token").getAsString() : null;
        JsonObject claims = server.tokens.verify(token);
        if (claims == null || !claims.has("kind") || !"custom".equals(claims.get("kind").getAsString())) {
            BackendServer.json(c, 400, Map.of("error", Map.of("code", 400, "message", "INVALID_CUSTOM_TOKEN")));
            return;
        }
        String personId = claims.get("sub").getAsString();
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("kind", "identitytoolkit#VerifyCustomTokenResponse");
        reply.put("idToken", accessToken(personId));
        reply.put("refreshToken", server.tokens.newRefreshToken(personId));
        reply.put("expiresIn", String.valueOf(Tokens.ACCESS_TOKEN_SECONDS));
        BackendServer.json(c, 200, reply);
    }

    private void refresh(BackendServer.Call c, Map<String, String> form) throws IOException {
        String personId = "refresh_token".equals(form.get("grant_type"))
                ? server.tokens.useRefreshToken(form.get("refresh_token")) : null;
        if (personId == null || server.store.get(personId) == null) {
            BackendServer.json(c, 400, Map.of("error", Map.of("code", 400, "message", "INVALID_REFRESH_TOKEN")));
            return;
        }
        String token = accessToken(personId);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("access_token", token);
        reply.put("id_token", token);
        reply.put("refresh_token", server.tokens.newRefreshToken(personId));
        reply.put("expires_in", String.valueOf(Tokens.ACCESS_TOKEN_SECONDS));
        reply.put("token_type", "Bearer");
        reply.put("user_id", personId);
        BackendServer.json(c, 200, reply);
    }

    /** The token the app sends to the API; it names the person's profile, as the guest token does. */
    String accessToken(String personId) {
        Store.Node person = server.store.get(personId);
        return server.tokens.issue(personId, Tokens.ACCESS_TOKEN_SECONDS,
                Map.of("profile", server.baseUrl() + "/profiles/" + personId, "name", person.str("name")));
    }

    /** A guest: a new profile that may join by code; the token carries that profile. */
    void guestToken(BackendServer.Call c) throws IOException {
        Store.Node guest = server.store.createPerson("Guest", null, null, true);
        String token = server.tokens.issue(guest.id, GUEST_TOKEN_SECONDS,
                Map.of("profile", server.baseUrl() + "/profiles/" + guest.id, "guest", true));
        BackendServer.json(c, 200, Map.of("token", token));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
