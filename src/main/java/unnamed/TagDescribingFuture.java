/*
 * Describes the owning SurfaceFuture by the tag of its FutureOptions, read through completerRef.
 */
package unnamed;

public final class TagDescribingFuture extends Completer {
    public final SurfaceFuture owner;

    @Override
    public final String describe() {
        SurfaceFuture surfaceFuture = this.owner;
        FutureOptions futureOptions = (FutureOptions) surfaceFuture.completerRef.get();
        // When completerRef yields null there is no tag to show, so a fixed warning is returned
        // instead.
        if (futureOptions == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + futureOptions.tag + "]";
    }

    public TagDescribingFuture(SurfaceFuture surfaceFuture) {
        this.owner = surfaceFuture;
    }
}
