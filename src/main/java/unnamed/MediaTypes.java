/*
 * Holds the text/plain media type as a shared ParsedSpec, built once in the static initializer
 * from type "text" and subtype "plain".
 */
package unnamed;

public abstract class MediaTypes {
    public static final ParsedSpec TEXT_PLAIN;
    
    static {
        new ParsedSpec("text", "*");
        TEXT_PLAIN = new ParsedSpec("text", "plain");
        new ParsedSpec("text", "css");
        new ParsedSpec("text", "csv");
        new ParsedSpec("text", "html");
        new ParsedSpec("text", "javascript");
        new ParsedSpec("text", "vcard");
        new ParsedSpec("text", "xml");
        new ParsedSpec("text", "event-stream");
    }
}
