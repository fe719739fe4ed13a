/*
 * Singleton FormatBase instance built with the fixed name "qa".
 */
package unnamed;

public final class QaSerialName extends FormatBase {
    public final static QaSerialName instance = new QaSerialName();

    public QaSerialName() {
        super("qa");
    }
}
