package unnamed;

public final class BuilderConfig extends BaseConfig {
    public BuilderConfig(Builder builder) {
        super(builder.first, builder.second, builder.third);
        // Runs after super, so a null builder already fails at builder.first.
        Preconditions.checkNotNullParameter("builder", builder);
    }
}
