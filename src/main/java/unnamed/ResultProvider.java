/*
 * Interface that supplies a ConfigSpec result handle and a Decoder2.
 */
package unnamed;

public interface ResultProvider {
    ConfigSpec getResultHandle();

    Decoder2 getDecoder();
}
