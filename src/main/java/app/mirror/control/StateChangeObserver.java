/*
 * Observable holder of the controller's current state that reacts after each assignment. When the
 * new value differs from the old one, it exits the old state, enters the new one and logs the
 * change. It then clears the mode flag tied to the old state and sets the one tied to the new
 * state. Assigning an equal state does nothing.
 */
package app.mirror.control;

import android.util.Log;

import java.util.Objects;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StateChangeObserver extends ObservableProperty<UiState> {

    public final MainScreenController manager;

    public StateChangeObserver(UiState initialValue, MainScreenController manager) {
        super(initialValue);
        this.manager = manager;
    }

    @Override
    public final void afterChange(KProperty<?> property, UiState oldState, UiState newState) {
        if (!Objects.equals(oldState, newState)) {
            // Exit runs before enter, so the old state finishes before the new one starts.
            oldState.exit();
            newState.enter();
            Log.wtf("StateChanged", "Old state = " + oldState.getClass().getSimpleName() + ", New state = " + newState.getClass().getSimpleName());
            // the mirror state is not switched off when left
            if (!(oldState instanceof MirrorState)) {
                if (oldState instanceof Mirror3dState) {
                    manager.setRecordingMode(false);
                } else if (oldState instanceof FrozenState) {
                    manager.setFrozenMode(false);
                } else if (oldState instanceof RecordingState) {
                    manager.setRecording(false);
                } else if (oldState instanceof PostRecordingState) {
                    manager.setPlaybackMode(false);
                }
            }

            // Each new state sets one controller mode: mirror sets freeze mode, 3D mirror sets
            // recording mode, frozen sets frozen mode, recording sets recording, and
            // post-recording sets playback mode.
            if (newState instanceof MirrorState) {
                manager.setFreezeMode(true);
            } else if (newState instanceof Mirror3dState) {
                manager.setRecordingMode(true);
            } else if (newState instanceof FrozenState) {
                manager.setFrozenMode(true);
            } else if (newState instanceof RecordingState) {
                manager.setRecording(true);
            } else if (newState instanceof PostRecordingState) {
                manager.setPlaybackMode(true);
            }
        }

    }
}
