/*
 * A single no-argument callback that runs one of three actions, chosen by the constructor that
 * built it. It can sync a float animator with an active state and target, update an icon target
 * and notify its callback, or request emoji variations for a media item. Each constructor stores
 * its arguments in the shared target, flag, first and second fields and sets kind. invoke runs
 * execute and returns the unit value.
 */
package unnamed;

import android.net.Uri;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.network.response.ListMediaResponse;

import java.util.Arrays;
import java.util.HashMap;

public final class TaskRunner2 extends LambdaBase implements NoArgCallable {
    // Selects which constructor's action execute() performs
    public final int kind;

    public final Object target;

    public final boolean flag;

    public final Object first;

    public final Object second;

    /**
     * Kind 0: flag is the wanted active state, first supplies the offset and second the target
     * value.
     */
    public TaskRunner2(final FloatAnimator target, final boolean flag, final FloatValue first, final FloatValue second) {
        super(0);
        kind = 0;
        this.target = target;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public TaskRunner2(IconTarget iconTarget, IconValue icon, boolean enabled, IconCallback onSetIcon) {
        super(0);
        kind = 1;
        this.target = iconTarget;
        this.flag = enabled;
        this.first = icon;
        this.second = onSetIcon;
    }

    public TaskRunner2(boolean shouldLoad, EmojiLoader emojiLoader, Media media, MediaCallback callback) {
        super(0);
        kind = 2;
        this.target = emojiLoader;
        this.flag = shouldLoad;
        this.first = media;
        this.second = callback;
    }

    public final void execute() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                FloatAnimator animator = (FloatAnimator) target;
                boolean isActive = animator.isActive();
                AnimationValueHolder state = animator.state;
                // Only a change of active state resets progress. The animator then runs toward the
                // stored state when turning on, or toward 0 when turning off.
                if (isActive != flag) {
                    animator.running.setValue(flag);
                    animator.progress.set(0.0f);
                    animator.animateTo(flag ? state.get() : 0.0f);
                }
                animator.offset.set(((FloatValue) first).value);
                float targetValue = ((FloatValue) second).value;
                // A new target value is always stored but only animated while active. Example:
                // state 0.5, target 0.8, inactive gives state 0.8 with no animation.
                if (state.get() != targetValue) {
                    state.set(targetValue);
                    if (animator.isActive()) {
                        animator.animateTo(targetValue);
                    }
                }
                return;
            case 1:
                IconTarget iconTarget = (IconTarget) target;
                IconValue icon = (IconValue) first;
                SingleArgCallable onSetIcon = (SingleArgCallable) second;
                iconTarget.getClass();
                Preconditions.checkNotNullParameter("icon", icon);
                Preconditions.checkNotNullParameter("onSetIcon", onSetIcon);
                // The callback fires only for a different icon on an attached, undisposed target.
                // The fields below are set in every case, so the next call compares against this
                // icon.
                if (!Preconditions.areEqual(iconTarget.icon, icon) && iconTarget.attached && !iconTarget.disposed) {
                    onSetIcon.invoke(icon);
                }
                iconTarget.icon = icon;
                iconTarget.visible = flag;
                iconTarget.onSetIcon = onSetIcon;
                return;
            default:
                // The default branch serves kind 2, and it does nothing when flag is false.
                if (flag) {
                    AccountEntry[] entries = new AccountEntry[1];
                    MetadataHolder holder = Defaults2.instance();
                    Media media = (Media) first;
                    String id = media.getId();
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent((MediaCallback) second, 2, media);
                    Preconditions.checkNotNullParameter("id", id);
                    // The API key from the shared metadata holder is the only query parameter.
                    entries[0] = new AccountEntry("api_key", holder.apiKey);
                    HashMap map = MapBuilders.hashMapOf(entries);
                    Uri uri = ApiUrls.baseUri;
                    // Builds a relative path such as v2/emoji/<id>/variations.
                    String path = String.format("v2/emoji/%s/variations", Arrays.copyOf(new Object[]{id}, 1));
                    Preconditions.checkNotNullExpressionValue("format(format, *args)", path);
                    EmojiLoader emojiLoader = (EmojiLoader) target;
                    // The enqueued request job is stored on the loader. The response goes to the
                    // AnalyticsEvent wrapping the callback.
                    emojiLoader.setFetchEmojiVariationsJob$giphy_ui_2_3_10_fresco_v2_5_0_release(holder.request(uri, path, ListMediaResponse.class, map).enqueue(ComposeUtils.createOptions(analyticsEvent, true, false, 6)));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        // Every branch does the same thing: run execute, then return the unit value.
        switch (kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
