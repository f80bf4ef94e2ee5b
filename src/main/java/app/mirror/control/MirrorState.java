/*
 * Handles events in live mirror mode and returns the next state. The default switch calls
 * toggleFreeze but stays in this state, and a later continue event moves to the frozen state. The
 * 3D switch moves to 3D mirror, and the light events toggle the bulb. The toggle-freeze click
 * flips the filter panel, while dismiss, close and back hide it.
 */
package app.mirror.control;

import app.usage.AdParameter;

import placeholders.Analytics;

public final class MirrorState implements UiState {

    public final MainScreenController manager;

    public MirrorState(MainScreenController manager) {
        this.manager = manager;
    }

    @Override
    public final void enter() {
    }

    @Override
    public final void exit() {
    }

    @Override
    public final String toString() {
        return "MirrorState";
    }

    @Override
    public final UiState handle(ModeEvent event) {
        UiState next = this;
        if (event instanceof ModeDefaultSwitch) {
            // The swipe flag only chooses the analytics name; the state does not change here.
            manager.activity.toggleFreeze();
            if (((ModeDefaultSwitch) event).getFromSwipe()) {
                Analytics.logEvent("MirrorPreviewFreezeLongClick", new AdParameter[0]);
            } else {
                Analytics.logEvent("MirrorFreezeClick", new AdParameter[0]);
            }
        } else if (event instanceof ContinueEvent) {
            next = manager.frozenState;
        } else if (event instanceof Mode3dSwitch) {
            if (((Mode3dSwitch) event).getFromSwipe()) {
                Analytics.logEvent("Mirror3dModeSwipe", new AdParameter[0]);
            } else {
                Analytics.logEvent("Mirror3dModeClick", new AdParameter[0]);
            }

            next = manager.mirror3dState;
        } else if (event instanceof LightClick) {
            AdParameter[] params = new AdParameter[1];
            boolean lightOn = manager.activity.toggleLightBulb();
            params[0] = Analytics.lightState(lightOn);
            Analytics.logEvent("MirrorLightClick", params);
        } else if (event instanceof PreviewLightDoubleClick) {
            AdParameter[] params = new AdParameter[1];
            boolean lightOn = manager.activity.toggleLightBulb();
            params[0] = Analytics.lightState(lightOn);
            Analytics.logEvent("MirrorPreviewLightDoubleClick", params);
        } else if (!(event instanceof DotsMenuClick)) {
            if (event instanceof ToggleFreezeClick) {
                // The panel is flipped from the controller's current shown flag.
                manager.showFilterPanel(!manager.filterPanelShown);
            } else if (event instanceof DismissClick || event instanceof CloseClick || event instanceof BackClick) {
                // Dismiss, close and back always hide the filter panel, even when it is not shown.
                manager.showFilterPanel(false);
            }
        }

        return next;
    }
}
