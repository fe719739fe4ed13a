/*
 * Builds a mutable camera use-case config and turns it into read-only options, either for a
 * ConfigBundle or for a CoreUseCaseConfig. Applying defaults pins the target class to CoreUseCase,
 * adds a random name when none is set, and sets output mode 2. The constructor that takes a config
 * always applies these defaults; the int constructor applies them only for mode 1. create starts
 * from a builder with no defaults and copies each option of a CoreConfig into it through
 * SurfaceCompleter.
 */
package unnamed;

import java.util.UUID;

public final class CameraCoreBuilder implements ConfigSource, UseCaseConfigSource {
    public final MutableConfig config;

    public CameraCoreBuilder(int mode) {
        this.config = MutableConfig.create();
        // Only mode 1 applies the default target settings
        if (mode == 1) {
            applyDefaults();
        }
    }

    public CameraCoreBuilder(MutableConfig config) {
        this.config = config;
        applyDefaults();
    }

    private void applyDefaults() {
        ConfigKey targetClassKey = CameraCoreTarget.TARGET_CLASS;
        Object existingName = null;
        Object existingTargetClass = null;
        try {
            // An IllegalArgumentException from retrieve is treated as no target class set, leaving
            // the value null.
            existingTargetClass = config.retrieve(targetClassKey);
        } catch (IllegalArgumentException ignored) {
        }
        Class clazz = (Class) existingTargetClass;
        // A target class already set to anything other than CoreUseCase is rejected, so a config
        // made for another use case cannot pass through.
        if (clazz != null && !clazz.equals(CoreUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + clazz);
        }

        this.config.insert(CameraCoreTarget.TARGET_CLASS, CoreUseCase.class);

        ConfigOptions options = this.config;
        try {
            existingName = options.retrieve(CameraCoreTarget.TARGET_NAME);
        } catch (IllegalArgumentException ignored2) {
        }
        if (existingName == null) {
            // The default name is CoreUseCase's canonical name, a dash, then a random UUID, so two
            // builders without names get distinct ones.
            String defaultName = CoreUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            this.config.insert(CameraCoreTarget.TARGET_NAME, defaultName);
        }

        config.insert(OutputConfigKeys.OUTPUT_MODE, 2);
    }

    public static CameraCoreBuilder create(CoreConfig coreConfig) {
        // Mode 0 skips the defaults, so the new config holds only what the copied options put in.
        CameraCoreBuilder builder = new CameraCoreBuilder(0);
        coreConfig.forEachOption(new SurfaceCompleter(builder, 2, coreConfig));
        return builder;
    }

    public final ConfigBundle buildFromConfig() {
        ConfigOptions options = ConfigOptions.from(config);
        return new ConfigBundle(options, 7);
    }

    @Override
    public final ResultHolder getConfig() {
        return config;
    }

    @Override
    public final UseCaseSpec buildUseCaseConfig() {
        ConfigOptions options = ConfigOptions.from(config);
        return new CoreUseCaseConfig(options);
    }
}
