/*
 * Exception for a bad response. Its message embeds the holder's string form and the cached text in
 * quotes, for example Bad response: R. Text: "oops". The holder itself is kept wrapped in a
 * Resolver.
 */
package unnamed;

public class BadResponseException extends IllegalStateException {
    public static final PropertyAccessor[] delegates = {Reflections.property(new DelegatedPropertyRef(BadResponseException.class, "_response",
            "get_response()Lio/ktor/client/statement/HttpResponse;", 0))};

    /**
     * Transient, so Java serialization of the exception skips the wrapped response.
     */
    public final transient Resolver response;

    public BadResponseException(ResponseHolder responseHolder, String cachedResponseText) {
        super("Bad response: " + responseHolder + ". Text: \"" + cachedResponseText + '\"');
        Checks.requireNotNull("response", responseHolder);
        Checks.requireNotNull("cachedResponseText", cachedResponseText);
        this.response = new Resolver(responseHolder);
    }
}
