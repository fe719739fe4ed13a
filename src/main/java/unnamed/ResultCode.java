/*
 * Three outcome codes, OK, BAD_CONFIG and AUTH_ERROR, with ordinals 0 to 2.
 */
package unnamed;

public enum ResultCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR;

    private ResultCode() {
    }
}
