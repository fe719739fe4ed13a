/*
 * Error for a rejected content type, naming the given type string.
 */
package unnamed;

public final class InvalidContentTypeException extends HttpSourceException {
    public InvalidContentTypeException(String str) {
        super(StringConcat.concat("Invalid content type: ", str), 2003);
    }
}
