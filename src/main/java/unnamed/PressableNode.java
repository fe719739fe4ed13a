/*
 * Turns certain key events into press interactions and clicks for a node, and sends start, end and
 * cancel interactions to interactionSource. onKeyUp sorts events by the value of a.c(event). With
 * 2, it records a press in pressStates.keys and launches PressStartAction. With 1, it removes that
 * press, launches PressEndAction and calls onClick. cancelPresses runs on reset, on a change of
 * source and on disabling. Pointer events and cancel go to the subclass's delegate.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node that is the base class for [press] related input modifiers.
 */
public abstract class PressableNode extends BaseModifierNode implements StateListener, KeyEventHandler {

    public ItemInfoCache interactionSource;
    public boolean enabled;
    public Function0 onClick;
    /**
     * Holds currentKey and the map from PressKey to JobKey for presses still open; cancelPresses
     * empties both.
     */
    public final PressStates pressStates;

    public PressableNode(ItemInfoCache interactionSource, boolean enabled, Function0 onClick) {
        super();
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.pressStates = new PressStates();
    }

    @Override
    public final void onReset() {
        cancelPresses();
    }

    @Override
    public final void cancel() {
        getDelegate().cancel();
    }

    public final void cancelPresses() {
        PressStates pressStates = this.pressStates;
        JobKey currentKey = pressStates.currentKey;
        if (currentKey != null) {
            PressInteractionHolder cancel = new PressInteractionHolder(currentKey);
            this.interactionSource.emit(cancel);
        }

        LinkedHashMap keys = pressStates.keys;
        for (JobKey value : (Collection<JobKey>) keys.values()) {
            this.interactionSource.emit(new PressInteractionHolder(value));
        }
        // Clearing comes after the emits so the loop still sees every press. Left uncleared, a
        // later release would still find its press and launch an end action after the cancel.
        pressStates.currentKey = null;
        keys.clear();
    }

    public abstract PressDelegate getDelegate();

    public final void updateInteraction(ItemInfoCache interactionSource, boolean enabled, Function0 onClick) {
        // Cancel happens before the swap, so the cancel interactions reach the same source that
        // received the presses.
        if (!Intrinsics.areEqual(this.interactionSource, interactionSource)) {
            this.cancelPresses();
            this.interactionSource = interactionSource;
        }

        if (this.enabled != enabled) {
            // Only a switch to disabled cancels; re-enabling cancels nothing. onClick is replaced
            // on every call, whatever else changed.
            if (!enabled) {
                this.cancelPresses();
            }

            this.enabled = enabled;
        }

        this.onClick = onClick;
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Always returns false; both kinds of event are handled in onKeyUp.
        return false;
    }

    @Override
    public final void onEvent(Event event, State state, long bounds) {
        getDelegate().onEvent(event, state, bounds);
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean enabled = this.enabled;
        PressStates pressStates = this.pressStates;
        if (enabled) {
            int eventTypes = KeyEventTypes.value;
            boolean isPress;
            if (androidx.compose.ui.input.key.a.c(event) == 2) {
                int keyCode = (int) (androidx.compose.ui.input.key.a.b(event) >> 32);
                // DPAD_CENTER, ENTER and NUMPAD_ENTER act as a click
                isPress = keyCode == 23 || keyCode == 66 || keyCode == 160;
            } else {
                isPress = false;
            }

            if (isPress) {
                Map keys = pressStates.keys;
                long key = androidx.compose.ui.input.key.a.b(event);
                // If this a.b(event) value is already in keys, returns false without a second
                // PressStartAction, so only one press stays open per key.
                if (!keys.containsKey(new PressKey(key))) {
                    JobKey press = new JobKey(pressStates.nextId);
                    Map pressKeys = pressStates.keys;
                    long pressKey = androidx.compose.ui.input.key.a.b(event);
                    pressKeys.put(new PressKey(pressKey), press);
                    CoroutineHelpers.launch(this.getCoroutineScope(), null, 0, new PressStartAction(this, press, null), 3);
                    return true;
                }
                return false;
            }
        }

        // Disabled nodes return false here and never call onClick. Enabled events that were not a
        // press continue to the release check below.
        if (!this.enabled) {
            return false;
        }
        int eventTypes = KeyEventTypes.value;
        boolean isRelease;
        if (androidx.compose.ui.input.key.a.c(event) == 1) {
            int keyCode = (int) (androidx.compose.ui.input.key.a.b(event) >> 32);
            isRelease = keyCode == 23 || keyCode == 66 || keyCode == 160;
        } else {
            isRelease = false;
        }

        if (!isRelease) {
            return false;
        }
        Map keys = pressStates.keys;
        long key = androidx.compose.ui.input.key.a.b(event);
        JobKey press = (JobKey) keys.remove(new PressKey(key));
        // A release with no stored press, for example after cancelPresses cleared keys, launches
        // no end action but still calls onClick.
        if (press != null) {
            CoroutineHelpers.launch(this.getCoroutineScope(), null, 0, new PressEndAction(this, press, null), 3);
        }

        this.onClick.invoke();
        return true;
    }
}
