/*
 * Checked exception that carries an ErrorResponse in a public final field; the one-argument
 * constructor sets no detail message, so getMessage returns null.
 */
package unnamed;

import com.giphy.sdk.core.network.response.ErrorResponse;

public final class ApiException extends Exception {
   
   public final ErrorResponse errorResponse;
   
   public ApiException(ErrorResponse errorResponse) {
      this.errorResponse = errorResponse;
   }
   
   public ApiException(String detailMessage, ErrorResponse errorResponse) {
      super(detailMessage);
      ArgChecks.checkParam("detailMessage", detailMessage);
      this.errorResponse = errorResponse;
   }
}
