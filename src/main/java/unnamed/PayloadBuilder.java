/*
 * Builds an EventMessage2 starting from its default message. Each setter calls ensureMutable first
 * and then writes one field of message through a static EventMessage2 setter.
 */
package unnamed;

public final class PayloadBuilder extends GeneratedBuilder {

    public PayloadBuilder() {
        super(EventMessage2.getDefaultMessage());
    }

    public final void setTimestamp(long timestamp) {
        ensureMutable();
        EventMessage2.setTimestamp((EventMessage2) message, timestamp);
    }

    public final void setText(String text) {
        ensureMutable();
        EventMessage2.setText((EventMessage2) message, text);
    }
}
