/*
 * A single shared LabeledObject labeled "hi", created once in the static initializer.
 */
package unnamed;

public final class GreetingObject extends LabeledObject
{
  public static final GreetingObject instance;
  
  static
  {
    GreetingObject greetingObject = new GreetingObject();
    instance = greetingObject;
  }
  
  public GreetingObject()
  {
    super("hi");
  }
}
