/*
 * Holds keyboard actions, a software keyboard holder and focus state; getKeyboardActions reports
 * an unset field through jw.X and then throws rather than returning null.
 */
package unnamed;

public final class KeyboardState {
    public do6 keyboardActions;
    public ResettableHolder softwareKeyboard;
    public edc focusState;

    public final do6 getKeyboardActions() {
        do6 keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        jw.X("keyboardActions");
        throw null;
    }
}
