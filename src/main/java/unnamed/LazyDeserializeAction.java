/*
 * Defers a decode until invoked. Kind 0 asks the decoder's w() first and returns null when it is
 * false, while every other kind always calls decoder.g with the deserializer.
 */
package unnamed;

public final class LazyDeserializeAction extends unnamed.ar6 implements unnamed.ru4 {

    public final int kind;

    public final unnamed.ab8 $decoder;

    public final unnamed.vg3 $deserializer;

    public final java.lang.Object owner;

    public LazyDeserializeAction(unnamed.ab8 decoder, unnamed.vg3 deserializer, java.lang.Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.$decoder = decoder;
        this.$deserializer = deserializer;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke() {
        int kind = this.kind;
        unnamed.vg3 deserializer = this.$deserializer;
        unnamed.ab8 decoder = this.$decoder;
        switch (kind) {
            case 0: {
                java.lang.Object value;
                // Checking w() first means the decoder's g is not called at all in kind 0 when w()
                // is false.
                if (decoder.w()) {
                    jw.r("deserializer", deserializer);
                    value = decoder.g(deserializer);
                } else {
                    value = null;
                }
                return value;
            }
            default:
                jw.r("deserializer", deserializer);
                return decoder.g(deserializer);
        }
    }
}
