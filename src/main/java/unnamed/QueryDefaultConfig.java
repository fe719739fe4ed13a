/*
 * Passes ProtoMessageLite's default instance to the MessageLiteDefault base constructor.
 */
package unnamed;

public final class QueryDefaultConfig extends MessageLiteDefault {

  public QueryDefaultConfig() {
    super(ProtoMessageLite.getDefaultInstance());
  }
}
