/*
 * Tracks audio output capabilities for a player and passes changes on to it. The constructor
 * prepares callbacks and a settings observer according to the platform level, all tied to a
 * handler on the creating thread's looper. onCapabilitiesChanged applies a new capability set, and
 * acts only while listening is true.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class SurroundSoundManager {
    public AudioCapabilities surroundConfig;
    public boolean listening;
    public final Context context;
    public final PlayerHost playerHost;
    public final Handler handler;
    public final DeviceChangeCallback deviceCallback;
    public final LegacyAudioCallback legacyCallback;
    public final SettingObserver settingsObserver;

    public SurroundSoundManager(Context context, PlayerHost host) {
        boolean isAmazonOrXiaomi;
        // Keeps the application context rather than the context the caller passed in.
        this.context = context.getApplicationContext();
        this.playerHost = host;
        int os = ArrayUtil.sdkInt;
        Looper looper = Looper.myLooper();
        if (looper == null) {
            // A thread without a looper falls back to the main looper, so the handler can always
            // be created.
            looper = Looper.getMainLooper();
        }
        this.handler = new Handler(looper, null);
        // The device callback exists only on API 23 and up, and the legacy callback on 21 and up;
        // below those levels they stay null.
        this.deviceCallback = os >= 23 ? new DeviceChangeCallback(this) : null;
        this.legacyCallback = os >= 21 ? new LegacyAudioCallback(this) : null;
        // value not used
        AudioCapabilities defaultCapabilities = AudioCapabilities.DEFAULT;
        if (os >= 17) {
            String manufacturer = ArrayUtil.manufacturer;
            // On API 17 and up the manufacturer is compared with two fixed names, and only those
            // devices get an observer for the global external surround sound setting.
            isAmazonOrXiaomi = "Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer);
        } else {
            isAmazonOrXiaomi = false;
        }
        Uri surroundSoundUri = isAmazonOrXiaomi ? Settings.Global.getUriFor("external_surround_sound_enabled") : null;
        this.settingsObserver = surroundSoundUri != null ? new SettingObserver(this, this.handler, this.context.getContentResolver(), surroundSoundUri) : null;
    }

    public static void onCapabilitiesChanged(SurroundSoundManager manager, AudioCapabilities audioCapabilities) {
        // Nothing happens unless listening is set, and a set equal to the stored one is dropped,
        // so repeated reports cause no work.
        if (manager.listening && !audioCapabilities.equals(manager.surroundConfig)) {
            manager.surroundConfig = audioCapabilities;
            PlayerImpl player = manager.playerHost.player;
            // Must run on the player's playback looper; checkState fails on any other thread.
            Checks.checkState(player.playbackLooper == Looper.myLooper());
            if (!audioCapabilities.equals(player.currentAudioCapabilities())) {
                player.audioCapabilities = audioCapabilities;
                SessionHost host = player.sessionHost;
                if (host != null) {
                    PlayerContainer container = (PlayerContainerImpl) host.handle;
                    PlayerHolder engineHolder;
                    // The player and playWhenReady are each read under their own lock, and the
                    // message is sent after both locks are released.
                    synchronized (container.lock) {
                        engineHolder = container.player;
                    }
                    if (engineHolder != null) {
                        PlaybackHolder engine = (PlaybackHolder) engineHolder;
                        boolean playWhenReady;
                        synchronized (engine.lock) {
                            playWhenReady = engine.state.playWhenReady;
                        }
                        // The renderer message is sent only while the engine is set to play when
                        // ready and a renderer exists.
                        if (playWhenReady) {
                            Renderer renderer = engine.renderer;
                            if (renderer != null) {
                                ((PlayerControls) renderer).messages.send(26);
                            }
                        }
                    }
                }
            }
        }
    }
}
