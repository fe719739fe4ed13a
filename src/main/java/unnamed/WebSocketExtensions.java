/*
 * Holds WebSocket extension settings: whether per-message deflate is on, optional client and
 * server window bit counts, a no-context-takeover flag for each side, and an unknownValues flag.
 * Equality, hashing and toString use all six fields.
 */
package unnamed;

public final class WebSocketExtensions {
   public final boolean perMessageDeflate;
   /**
    * Integer so that null can mean no value was given; the same holds for serverMaxWindowBits.
    */
   public final Integer clientMaxWindowBits;
   public final boolean clientNoContextTakeover;
   public final Integer serverMaxWindowBits;
   public final boolean serverNoContextTakeover;
   public final boolean unknownValues;

   public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
      this.perMessageDeflate = perMessageDeflate;
      this.clientMaxWindowBits = clientMaxWindowBits;
      this.clientNoContextTakeover = clientNoContextTakeover;
      this.serverMaxWindowBits = serverMaxWindowBits;
      this.serverNoContextTakeover = serverNoContextTakeover;
      this.unknownValues = unknownValues;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof WebSocketExtensions)) {
         return false;
      }

      WebSocketExtensions other = (WebSocketExtensions) o;
      // Compares the fields in constructor order; the nullable Integers use areEqual, which counts
      // two nulls as equal.
      if (this.perMessageDeflate != other.perMessageDeflate) {
         return false;
      }
      if (!Checks.areEqual(this.clientMaxWindowBits, other.clientMaxWindowBits)) {
         return false;
      }
      if (this.clientNoContextTakeover != other.clientNoContextTakeover) {
         return false;
      }
      if (!Checks.areEqual(this.serverMaxWindowBits, other.serverMaxWindowBits)) {
         return false;
      }
      if (this.serverNoContextTakeover != other.serverNoContextTakeover) {
         return false;
      }
      return this.unknownValues == other.unknownValues;
   }

   @Override
   public final int hashCode() {
      // Each term is added and then multiplied by 31. If only perMessageDeflate is true, the
      // result is 31⁵ = 28629151, and all false or null gives 0.
      int result = (this.perMessageDeflate ? 1 : 0) * 31;
      result = (result + (this.clientMaxWindowBits == null ? 0 : this.clientMaxWindowBits.hashCode())) * 31;
      result = (result + (this.clientNoContextTakeover ? 1 : 0)) * 31;
      result = (result + (this.serverMaxWindowBits != null ? this.serverMaxWindowBits.hashCode() : 0)) * 31;
      result = (result + (this.serverNoContextTakeover ? 1 : 0)) * 31;
      return result + (this.unknownValues ? 1 : 0);
   }

   @Override
   public final String toString() {
      // Lists all six fields in constructor order.
      return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ")";
   }
}
