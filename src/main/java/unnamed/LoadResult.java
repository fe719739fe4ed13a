/*
 * Outcome of a load: a success flag, an optional message and the error behind a failure; SUCCESS
 * is a shared instance with neither.
 */
package unnamed;

public class LoadResult {

  public final boolean success;
  public final String message;
  public final Throwable error;

  public static final LoadResult SUCCESS = new LoadResult(true, null, null);

  public LoadResult(boolean success, String message, Exception exception) {
    this.success = success;
    this.message = message;
    this.error = exception;
  }


  public String getMessage() {

    return message;
  }
}
