/*
 * Declares one callback that handles data for a file with options and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileHandler {
  boolean handle(Object data, File file, HandleOptions options);
}
