/*
 * Packs many small callbacks into one class: each constructor fixes an int tag, and every
 * interface method switches on it to pick its behaviour. The same tag therefore means different
 * things in different methods; tag 0 yields Boolean.TRUE from apply but the AbtRegistrar component
 * from create. fromBundle holds most of the logic, rebuilding media playback objects from Bundle
 * keys with defaults for absent keys. Nested objects are parsed through other CREATOR instances or
 * through a new TaggedDispatcher(28), which is case 28 of the same method. transform converts
 * between linear and sRGB-encoded values, and create supplies components from a ComponentLookup.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.StreamKey;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

public final class TaggedDispatcher implements InstanceFactory, Mapper, FlagCheck, DoubleTransform, BundleFactory, Consumer {
    /**
     * Branch selector read by each interface method; it is final, so one instance always follows
     * the same branch.
     */
    public final int tag;

    /**
     * Callers pass the tag of the branch they need, as case 27 does with 28 for stream keys.
     */
    public TaggedDispatcher(final int a) {
        this.tag = a;
    }

    /**
     * Selects tag 1 whatever arguments are passed.
     */
    public TaggedDispatcher(final Host obj, final int a, final long n) {
        this.tag = 1;
    }

    /**
     * Selects tag 0 whatever arguments are passed.
     */
    public TaggedDispatcher(final Host obj, final long n, final int a) {
        this.tag = 0;
    }

    /**
     * Only tags 11 and 12 convert; any other tag returns a unchanged.
     */
    @Override
    public final double transform(double a) {
        switch (this.tag) {
            case 11: {
                // Linear value to sRGB-encoded value
                float[] referenceWhite = ColorSpaceConstants.REFERENCE_WHITE;
                double magnitude;
                if (a < 0.0) {
                    magnitude = -a;
                } else {
                    magnitude = a;
                }
                // Works on the magnitude and restores the sign with copySign, so the curve is
                // odd-symmetric: 0.214 takes the power branch and gives about 0.5, and -0.214
                // gives about -0.5. Magnitudes under the threshold take the straight-line branch.
                a = Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, a);
                break;
            }
            case 12: {
                // sRGB-encoded value to linear value
                float[] referenceWhite = ColorSpaceConstants.REFERENCE_WHITE;
                double magnitude;
                if (a < 0.0) {
                    magnitude = -a;
                } else {
                    magnitude = a;
                }
                // Inverse of case 11 with the same sign handling: 0.5 gives (0.9478672985781991 *
                // 0.5 + 0.05213270142180095)^2.4, about 0.214, while 0.02 lies below 0.04045 and
                // gives 0.02 * 0.07739938080495357, about 0.00155.
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * magnitude, a);
            }
            default: {
                break;
            }
        }
        // Reached by case 11 after its break and by every tag other than 11 and 12.
        return a;
    }

    /**
     * The result depends only on the tag for 0, 3 and 6. Tag 2 needs a List, and all other tags, 1
     * included, need a SourceItem or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.tag) {
            case 0: {
                return Boolean.TRUE;
            }
            case 2: {
                // True when any element equals Boolean.TRUE; an empty list gives false.
                return ((List) o).contains(Boolean.TRUE);
            }
            case 3: {
                int mode = CaptureDefaults.mode;
                return Boolean.FALSE;
            }
            case 6: {
                ListValue empty = ListDefaults.EMPTY;
                return null;
            }
            default: {
                return new SourceItemWrapper((SourceItem) o);
            }
        }
    }

    /**
     * The tag selects which type to rebuild. Absent keys take the defaults shown per case, while a
     * key a case requires makes it throw when missing. Unlisted tags fall to the default branch,
     * which builds a RequestInfo.
     */
    @Override
    public final BundleValue fromBundle(final Bundle bundle) {
        switch (this.tag) {
            case 14: {
                // A missing group list gives an empty array; otherwise each entry is decoded by
                // AdGroupInfo.CREATOR, so a list of two bundles yields two AdGroupInfo objects in
                // the same order.
                ArrayList groupBundles = bundle.getParcelableArrayList(AdSchedule.KEY_GROUPS);
                AdGroupInfo[] groups;
                if (groupBundles == null) {
                    groups = new AdGroupInfo[0];
                } else {
                    groups = new AdGroupInfo[groupBundles.size()];
                    for (int i = 0; i < groupBundles.size(); i++) {
                        groups[i] = (AdGroupInfo) AdGroupInfo.CREATOR.fromBundle((Bundle) groupBundles.get(i));
                    }
                }
                long resumePositionUs = bundle.getLong(AdSchedule.KEY_RESUME_POSITION_US, 0L);
                // Resume position defaults to 0, content duration to -9223372036854775807 and the
                // removed-group count to 0.
                long contentDurationUs = bundle.getLong(AdSchedule.KEY_CONTENT_DURATION_US, -9223372036854775807L);
                int removedGroupCount = bundle.getInt(AdSchedule.KEY_REMOVED_GROUP_COUNT, 0);
                return new AdSchedule(null, groups, resumePositionUs, contentDurationUs, removedGroupCount);
            }
            case 15: {
                // These scalar getters use the Bundle defaults, 0 or false, when a key is absent.
                long timeUs = bundle.getLong(AdGroupInfo.KEY_TIME_US);
                int count = bundle.getInt(AdGroupInfo.KEY_COUNT);
                int originalCount = bundle.getInt(AdGroupInfo.KEY_ORIGINAL_COUNT);
                ArrayList uris = bundle.getParcelableArrayList(AdGroupInfo.KEY_URIS);
                int[] states = bundle.getIntArray(AdGroupInfo.KEY_STATES);
                long[] durationsUs = bundle.getLongArray(AdGroupInfo.KEY_DURATIONS_US);
                long contentResumeOffsetUs = bundle.getLong(AdGroupInfo.KEY_CONTENT_RESUME_OFFSET_US);
                boolean isServerSideInserted = bundle.getBoolean(AdGroupInfo.KEY_IS_SERVER_SIDE_INSERTED);
                // Absent arrays become empty arrays, so the constructor never receives null for
                // states, URIs or durations.
                return new AdGroupInfo(timeUs, count, originalCount, states == null ? new int[0] : states,
                        uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs, contentResumeOffsetUs, isServerSideInserted);
            }
            case 17: {
                // Absent color ints default to -1; the HDR byte array stays null when absent.
                return new ColorSpec(bundle.getInt(ColorSpec.KEY_COLOR_SPACE, -1), bundle.getInt(ColorSpec.KEY_COLOR_RANGE, -1),
                        bundle.getInt(ColorSpec.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(ColorSpec.KEY_HDR_STATIC_INFO));
            }
            case 20: {
                androidx.media3.common.b defaultFormat = androidx.media3.common.b.W0;
                MediaFormatBuilder builder = new MediaFormatBuilder();
                // The class loader is set before getParcelable reads Metadata and DrmInitData from
                // this bundle.
                if (bundle != null) {
                    ClassLoader classLoader = DimenResources.class.getClassLoader();
                    int sdkInt = Platform.sdkInt;
                    bundle.setClassLoader(classLoader);
                }
                // Each absent string falls back to the matching field of defaults, and each int,
                // long or float getter passes that field as its default, so for most fields an
                // empty bundle copies defaults.
                String id = bundle.getString(androidx.media3.common.b.X0);
                androidx.media3.common.b defaults = androidx.media3.common.b.W0;
                String defaultId = defaults.g;
                builder.id = id == null ? defaultId : id;
                String label = bundle.getString(androidx.media3.common.b.Y0);
                builder.label = label == null ? defaults.r : label;
                String language = bundle.getString(androidx.media3.common.b.Z0);
                builder.language = language == null ? defaults.y : language;
                builder.selectionFlags = bundle.getInt(androidx.media3.common.b.a1, defaults.X);
                builder.roleFlags = bundle.getInt(androidx.media3.common.b.b1, defaults.Y);
                builder.averageBitrate = bundle.getInt(androidx.media3.common.b.c1, defaults.Z);
                builder.peakBitrate = bundle.getInt(androidx.media3.common.b.d1, defaults.u0);
                String codecs = bundle.getString(androidx.media3.common.b.e1);
                builder.codecs = codecs == null ? defaults.w0 : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(androidx.media3.common.b.f1);
                builder.metadata = metadata == null ? defaults.x0 : metadata;
                String containerMimeType = bundle.getString(androidx.media3.common.b.g1);
                builder.containerMimeType = containerMimeType == null ? defaults.y0 : containerMimeType;
                String sampleMimeType = bundle.getString(androidx.media3.common.b.h1);
                builder.sampleMimeType = sampleMimeType == null ? defaults.z0 : sampleMimeType;
                builder.maxInputSize = bundle.getInt(androidx.media3.common.b.i1, defaults.A0);
                // Initialization data is stored under consecutive indexed keys starting at 0.
                // Reading stops at the first missing index, so entries at 0 and 1 with 2 absent
                // give a two-element list, and anything after a gap is ignored.
                ArrayList initializationData = new ArrayList<>();
                int index = 0;
                while (true) {
                    byte[] data = bundle.getByteArray(androidx.media3.common.b.d(index));
                    if (data == null) {
                        builder.initializationData = initializationData;
                        // The remaining fields are set only once the initialization list is
                        // complete; drmInitData and projectionData have no fallback and stay null
                        // when absent.
                        builder.drmInitData = (DrmInitData) bundle.getParcelable(androidx.media3.common.b.k1);
                        builder.subsampleOffsetUs = bundle.getLong(androidx.media3.common.b.l1, defaults.D0);
                        builder.width = bundle.getInt(androidx.media3.common.b.m1, defaults.E0);
                        builder.height = bundle.getInt(androidx.media3.common.b.n1, defaults.F0);
                        builder.frameRate = bundle.getFloat(androidx.media3.common.b.o1, defaults.G0);
                        builder.rotationDegrees = bundle.getInt(androidx.media3.common.b.p1, defaults.H0);
                        builder.pixelWidthHeightRatio = bundle.getFloat(androidx.media3.common.b.q1, defaults.I0);
                        builder.projectionData = bundle.getByteArray(androidx.media3.common.b.r1);
                        builder.stereoMode = bundle.getInt(androidx.media3.common.b.s1, defaults.K0);
                        Bundle colorBundle = bundle.getBundle(androidx.media3.common.b.t1);
                        // colorInfo is assigned only when a nested color bundle exists; otherwise
                        // the builder keeps whatever value it already holds.
                        if (colorBundle != null) {
                            builder.colorInfo = (ColorSpec) ColorSpec.CREATOR.fromBundle(colorBundle);
                        }
                        builder.channelCount = bundle.getInt(androidx.media3.common.b.u1, defaults.M0);
                        builder.sampleRate = bundle.getInt(androidx.media3.common.b.v1, defaults.N0);
                        builder.pcmEncoding = bundle.getInt(androidx.media3.common.b.w1, defaults.O0);
                        builder.encoderDelay = bundle.getInt(androidx.media3.common.b.x1, defaults.P0);
                        builder.encoderPadding = bundle.getInt(androidx.media3.common.b.y1, defaults.Q0);
                        builder.accessibilityChannel = bundle.getInt(androidx.media3.common.b.z1, defaults.R0);
                        builder.tileCountHorizontal = bundle.getInt(androidx.media3.common.b.B1, defaults.S0);
                        builder.tileCountVertical = bundle.getInt(androidx.media3.common.b.C1, defaults.T0);
                        builder.cryptoType = bundle.getInt(androidx.media3.common.b.A1, defaults.U0);
                        return new androidx.media3.common.b(builder);
                    }
                    initializationData.add(data);
                    index++;
                }
            }
            case 21: {
                String ratedKey = BinaryRating.KEY_RATED;
                // Only rating type 0 passes the check, and an absent type key reads as -1, so a
                // bundle without it fails.
                Checks.checkArgument(bundle.getInt(RatingKeys.KEY_RATING_TYPE, -1) == 0);
                // An unrated bundle yields the no-argument BinaryRating regardless of any stored
                // value.
                if (bundle.getBoolean(BinaryRating.KEY_RATED, false)) {
                    return new BinaryRating(bundle.getBoolean(BinaryRating.KEY_VALUE, false));
                }
                return new BinaryRating();
            }
            case 22: {
                // The id defaults to an empty string when absent.
                String s = bundle.getString(MediaEntry.KEY_ID, "");
                s.getClass();
                Bundle liveBundle = bundle.getBundle(MediaEntry.KEY_LIVE_CONFIG);
                LiveSettings liveSettings;
                // Every nested part is optional: absent live, metadata, clipping and request
                // bundles become their UNSET or EMPTY constants, and an absent local config leaves
                // playbackConfig null.
                if (liveBundle == null) {
                    liveSettings = LiveSettings.UNSET;
                } else {
                    liveSettings = (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle);
                }
                Bundle metadataBundle = bundle.getBundle(MediaEntry.KEY_METADATA);
                EntryMetadata metadata;
                if (metadataBundle == null) {
                    metadata = EntryMetadata.EMPTY;
                } else {
                    metadata = (EntryMetadata) EntryMetadata.CREATOR.fromBundle(metadataBundle);
                }
                Bundle clippingBundle = bundle.getBundle(MediaEntry.KEY_CLIPPING);
                ClipRange clipRange;
                if (clippingBundle == null) {
                    clipRange = ClipRange.UNSET;
                } else {
                    clipRange = (ClipRange) ClipConfig.CREATOR.fromBundle(clippingBundle);
                }
                Bundle requestBundle = bundle.getBundle(MediaEntry.KEY_REQUEST_METADATA);
                RequestInfo requestInfo;
                if (requestBundle == null) {
                    requestInfo = RequestInfo.EMPTY;
                } else {
                    requestInfo = (RequestInfo) RequestInfo.CREATOR.fromBundle(requestBundle);
                }
                Bundle localBundle = bundle.getBundle(MediaEntry.KEY_LOCAL_CONFIG);
                PlaybackConfig playbackConfig = null;
                if (localBundle != null) {
                    playbackConfig = (PlaybackConfig) PlaybackConfig.CREATOR.fromBundle(localBundle);
                }
                return new MediaEntry(s, clipRange, playbackConfig, liveSettings, metadata, requestInfo);
            }
            case 23: {
                Uri parcelable = (Uri) bundle.getParcelable(UriPair.KEY_URI);
                // getClass throws NullPointerException when the URI is absent, which makes it
                // mandatory.
                parcelable.getClass();
                UriPairBuilder builder = new UriPairBuilder(parcelable);
                // Only the URI from the bundle reaches the UriPair; no other keys are read.
                return new UriPair(builder);
            }
            case 24: {
                ClipConfigBuilder builder = new ClipConfigBuilder();
                final ClipConfig defaults = ClipConfig.DEFAULT;
                long defaultStart = defaults.startPositionMs;
                long startPositionMs = bundle.getLong(ClipConfig.KEY_START_POSITION_MS, defaultStart);
                // Start must be non-negative; a stored -1, for example, fails the check.
                Checks.checkArgument(startPositionMs >= 0L);
                builder.startPositionMs = startPositionMs;
                long defaultEnd = defaults.endPositionMs;
                long endPositionMs = bundle.getLong(ClipConfig.KEY_END_POSITION_MS, defaultEnd);
                // End must be non-negative or exactly Long.MIN_VALUE, so -5 fails while
                // Long.MIN_VALUE passes.
                Checks.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
                builder.endPositionMs = endPositionMs;
                boolean defaultRelativeToLiveWindow = defaults.relativeToLiveWindow;
                builder.relativeToLiveWindow = bundle.getBoolean(ClipConfig.KEY_RELATIVE_TO_LIVE_WINDOW, defaultRelativeToLiveWindow);
                boolean defaultRelativeToDefaultPosition = defaults.relativeToDefaultPosition;
                builder.relativeToDefaultPosition = bundle.getBoolean(ClipConfig.KEY_RELATIVE_TO_DEFAULT_POSITION, defaultRelativeToDefaultPosition);
                boolean defaultStartsAtKeyFrame = defaults.startsAtKeyFrame;
                builder.startsAtKeyFrame = bundle.getBoolean(ClipConfig.KEY_STARTS_AT_KEY_FRAME, defaultStartsAtKeyFrame);
                return new ClipRange(builder);
            }
            case 25: {
                String schemeString = bundle.getString(DrmSettings.KEY_SCHEME_UUID);
                // The scheme UUID is mandatory: a missing string throws NullPointerException, and
                // a malformed one makes UUID.fromString throw IllegalArgumentException.
                schemeString.getClass();
                UUID scheme = UUID.fromString(schemeString);
                Uri licenseUri = (Uri) bundle.getParcelable(DrmSettings.KEY_LICENSE_URI);
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(DrmSettings.KEY_LICENSE_REQUEST_HEADERS);
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                FrozenMap headers;
                // An absent header bundle was swapped for Bundle.EMPTY above, and this identity
                // check turns it into the empty map.
                if (headersBundle == emptyBundle) {
                    headers = ArrayFrozenMap.EMPTY;
                } else {
                    HashMap map = new HashMap<>();
                    if (headersBundle != emptyBundle) {
                        // Only String values are copied; getString returns null for missing or
                        // non-String entries, and those are skipped.
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            if (value != null) {
                                map.put(key, value);
                            }
                        }
                    }
                    headers = FrozenMap.copyOf(map);
                }
                boolean multiSession = bundle.getBoolean(DrmSettings.KEY_MULTI_SESSION, false);
                boolean playClearContentWithoutKey = bundle.getBoolean(DrmSettings.KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
                boolean forceDefaultLicenseUri = bundle.getBoolean(DrmSettings.KEY_FORCE_DEFAULT_LICENSE_URI, false);
                ArrayList list = new ArrayList<>();
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(DrmSettings.KEY_FORCED_SESSION_TRACK_TYPES);
                // Absent forced track types become an empty list.
                QueryFactory trackTypes = QueryFactory.copyOf(integerArrayList != null ? integerArrayList : list);
                byte[] keySetId = bundle.getByteArray(DrmSettings.KEY_KEY_SET_ID);
                DrmSettingsBuilder builder = new DrmSettingsBuilder(scheme);
                builder.licenseUri = licenseUri;
                builder.licenseRequestHeaders = FrozenMap.copyOf(headers);
                builder.multiSession = multiSession;
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                builder.playClearContentWithoutKey = playClearContentWithoutKey;
                builder.forcedSessionTrackTypes = QueryFactory.copyOf(trackTypes);
                // Arrays.copyOf gives the builder its own key-set bytes rather than the array from
                // the bundle.
                builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new DrmSettings(builder);
            }
            case 26: {
                // Absent offsets default to -9223372036854775807 and absent speeds to
                // -3.4028235E38f.
                return new LiveSettings(bundle.getLong(LiveSettings.KEY_TARGET_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(LiveSettings.KEY_MIN_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(LiveSettings.KEY_MAX_OFFSET_MS, -9223372036854775807L),
                        bundle.getFloat(LiveSettings.KEY_MIN_PLAYBACK_SPEED, -3.4028235E38f),
                        bundle.getFloat(LiveSettings.KEY_MAX_PLAYBACK_SPEED, -3.4028235E38f));
            }
            case 27: {
                final Bundle drmBundle = bundle.getBundle(PlaybackConfig.KEY_DRM_CONFIGURATION);
                DrmSettings drmSettings = drmBundle == null ? null : (DrmSettings) DrmSettings.CREATOR.fromBundle(drmBundle);
                final Bundle adBundle = bundle.getBundle(PlaybackConfig.KEY_AD_CONFIGURATION);
                UriPair adConfig = null;
                if (adBundle != null) {
                    adConfig = (UriPair) UriPair.CREATOR.fromBundle(adBundle);
                }
                final ArrayList streamKeyBundles = bundle.getParcelableArrayList(PlaybackConfig.KEY_STREAM_KEYS);
                QueryList streamKeys;
                // Absent stream-key or subtitle lists become QueryList.EMPTY rather than null.
                if (streamKeyBundles == null) {
                    IndexedIterator emptyIterator = QueryFactory.EMPTY_ITERATOR;
                    streamKeys = QueryList.EMPTY;
                } else {
                    // Stream keys are decoded by a fresh instance with tag 28, the StreamKey case
                    // of this same method.
                    streamKeys = DimenResources.fromBundleList(new TaggedDispatcher(28), streamKeyBundles);
                }
                final ArrayList subtitleBundles = bundle.getParcelableArrayList(PlaybackConfig.KEY_SUBTITLE_CONFIGURATIONS);
                QueryList subtitles;
                if (subtitleBundles == null) {
                    IndexedIterator emptyIterator = QueryFactory.EMPTY_ITERATOR;
                    subtitles = QueryList.EMPTY;
                } else {
                    subtitles = DimenResources.fromBundleList(SubtitleTrack.CREATOR, subtitleBundles);
                }
                // The media URI is mandatory: Objects.requireNonNull throws when it is absent,
                // while the MIME type and cache key may be null.
                return new PlaybackConfig(Objects.requireNonNull((Uri) bundle.getParcelable(PlaybackConfig.KEY_URI)),
                        bundle.getString(PlaybackConfig.KEY_MIME_TYPE), drmSettings, adConfig, streamKeys,
                        bundle.getString(PlaybackConfig.KEY_CUSTOM_CACHE_KEY), subtitles, null);
            }
            case 28: {
                // Each of the three ints defaults to 0.
                return new StreamKey(bundle.getInt(StreamKey.X, 0), bundle.getInt(StreamKey.Y, 0), bundle.getInt(StreamKey.Z, 0));
            }
            default: {
                final RequestInfo empty = RequestInfo.EMPTY;
                // Builder fields are filled straight from the bundle, so the URI, search query and
                // extras each stay null when absent.
                ScopedFactory builder = new ScopedFactory(21);
                builder.primary = (Uri) bundle.getParcelable(RequestInfo.KEY_MEDIA_URI);
                builder.secondary = bundle.getString(RequestInfo.KEY_SEARCH_QUERY);
                builder.tertiary = bundle.getBundle(RequestInfo.KEY_EXTRAS);
                return new RequestInfo(builder);
            }
        }
    }

    /**
     * Each tag maps to one component source. Tags 0, 5 to 8 and the default pass the container to
     * a Firebase registrar, tags 1 to 4 return executors, and tag 9 builds a VersionPublisher.
     */
    @Override
    public final Object create(final ComponentLookup container) {
        switch (this.tag) {
            case 0: {
                return AbtRegistrar.a(container);
            }
            // Tags 1, 2 and 3 read three separate ExecutorsRegistrar fields and cast each result
            // to ScheduledExecutorService.
            case 1: {
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 2: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 3: {
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
            case 4: {
                LazyValue backgroundExecutor = ExecutorsRegistrar.a;
                // Tag 4 ignores the container and returns the single UiThreadExecutor instance.
                return UiThreadExecutor.INSTANCE;
            }
            case 5: {
                return TransportRegistrar.a(container);
            }
            case 6: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 7: {
                return FirebaseMessagingRegistrar.a(container);
            }
            case 8: {
                return FirebasePerfRegistrar.a(container);
            }
            case 9: {
                // Collects every registered VersionEntry from the container.
                Set entries = container.getAll(ComponentKey.of(VersionEntry.class));
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    // Double-checked creation: the second read under the class lock stops two
                    // threads that both saw null from creating separate registries.
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0, 0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // A new publisher is built on each call around the shared registry.
                return new VersionPublisher(entries, registry);
            }
            default: {
                return FirebaseSessionsRegistrar.a(container);
            }
        }
    }

    /**
     * Tags 7 and 8 need only isFinished; every other tag needs both isCancelled and isFinished.
     */
    public final boolean checkFlags(final PairedStateHolder pairedStateHolder) {
        switch (this.tag) {
            case 7: {
                return pairedStateHolder.isFinished;
            }
            case 8: {
                return pairedStateHolder.isFinished;
            }
            default: {
                return pairedStateHolder.isCancelled && pairedStateHolder.isFinished;
            }
        }
    }

    /**
     * Both branches only check the argument's type: a non-HostEntry throws ClassCastException, and
     * null throws NullPointerException from getClass.
     */
    @Override
    public final void invoke(final Object o) {
        switch (this.tag) {
            case 0: {
                ((HostEntry) o).getClass();
                return;
            }
            default: {
                ((HostEntry) o).getClass();
                return;
            }
        }
    }
}
