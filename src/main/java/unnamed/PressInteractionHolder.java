/*
 * Interaction that wraps one PressInteraction, null-checked on construction.
 */
package unnamed;

public final class PressInteractionHolder implements Interaction {
    public final PressInteraction press;

    public PressInteractionHolder(PressInteraction press) {
        Preconditions.checkNotNullParameter("press", press);
        this.press = press;
    }
}
