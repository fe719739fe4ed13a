package unnamed;

public final class BuilderConfig extends BaseConfig {
    public BuilderConfig(Builder builder) {
        // Runs before super, so a null builder fails with a named-parameter message instead of at
        // builder.first.
        Preconditions.checkNotNullParameter("builder", builder);
        super(builder.first, builder.second, builder.third);
    }
}
