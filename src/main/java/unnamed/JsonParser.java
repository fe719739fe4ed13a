/*
 * Parses a TaskBase into an object and may throw IOException or JSONException.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;

public interface JsonParser {
    Object parse(TaskBase task) throws IOException, JSONException;
}
