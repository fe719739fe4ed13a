/*
 * Names the Firebase Performance flag for disabled SDK versions: one key for the device cache and
 * one for remote config.
 */
package unnamed;

public final class DisabledVersionsConfig extends ConfigFlag {
	public static DisabledVersionsConfig instance;

	@Override
	public final String getDeviceCacheKey() {
		return "com.google.firebase.perf.SdkDisabledVersions";
	}

	@Override
	public final String getRemoteConfigKey() {
		return "fpr_disabled_android_versions";
	}
}
