/*
 * An AppError that carries an integer code fixed at construction.
 */
package unnamed;

public final class ErrorWithCode extends AppError {
    public final int code;

    public ErrorWithCode(int i) {
        super();
        this.code = i;
    }
}
