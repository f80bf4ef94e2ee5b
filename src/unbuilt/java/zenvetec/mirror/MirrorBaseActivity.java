/*
 * Builds the mirror screen on top of the camera activity: it inflates the layout chosen by
 * AppSettings, binds views, and reacts to swipes, slider changes and button clicks. Light mode
 * flips the frame views and the button icon, and moves the inherited stateMachine between LIGHT_ON
 * and NORMAL. The effects button opens a popup of the preview's color effects and remembers the
 * chosen index. configureStates registers view actions per CameraState, so later setState calls
 * restyle those views. lightOnBeforePause lets a light that was switched off by a preview failure
 * come back when the preview unfreezes.
 */
package zenvetec.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import zenvetec.mirror.c.AnalyticsEvent;
import zenvetec.mirror.c.EffectsListAdapter;
import zenvetec.mirror.c.a.AlphaAction;
import zenvetec.mirror.c.a.EnabledStateAction;
import zenvetec.mirror.c.a.ScaleAction;
import zenvetec.mirror.c.a.SeekBarProgressAction;
import zenvetec.mirror.c.a.ShareButtonsAction;
import zenvetec.mirror.c.a.ViewAnimatorEffect;
import zenvetec.mirror.c.a.ViewHiddenEffect;
import zenvetec.mirror.c.a.ViewVisibilityEffect;
import zenvetec.mirror.pro.R;

abstract public class MirrorBaseActivity extends BaseCameraActivity {

    @Bind(R.id.light_button) protected ImageButton lightButton;
    @Bind(R.id.effects_button) protected @Nullable ImageButton effectsButton;
    @Bind(R.id.sw_zoom_button) protected @Nullable ImageButton swZoomButton;

    @Bind(R.id.hamburger_button) protected @Nullable View hamburgerButton;
    @Bind(R.id.hamburger_background) protected @Nullable View hamburgerBackground;

    @Bind(R.id.appearance_review_button) protected ImageButton appearanceViewButton;

    @Bind({R.id.light_frame, R.id.light_frame_bottom1, R.id.light_frame_bottom2, R.id.light_frame_left,
                      R.id.light_frame_right, R.id.light_frame_top, R.id.light_frame_inner})
    protected @Nullable List<View> lightFrameView;
    /**
     * Changed only by toggleLight; it drives the frame visibility and the light button icon.
     */
    protected boolean lightOn;
    /**
     * Set by onPreviewFailed when it turns the light off; toggleFreeze clears it and turns the
     * light back on.
     */
    protected boolean lightOnBeforePause;

    /**
     * Index into preview.getColorEffects(). It starts at 0, so the first effect shows as selected
     * until the user picks another.
     */
    private int selectedEffectIndex;
    /**
     * True only after a left swipe with auto-hide enabled; it gates fadeOutView.
     */
    private boolean uiHidden;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or the required lookups cannot find their views.
        setContentView(AppSettings.get().getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    protected void onSwipeLeft() {
        // A left swipe toggles hidden mode. With auto-hide off, a swipe while shown does nothing.
        if (uiHidden) {
            uiHidden = false;
            stateMachine.setState(CameraState.NORMAL);
            stateMachine.refresh();
        } else if (AppSettings.get().isAutoHide()) {
            uiHidden = true;
            stateMachine.setState(CameraState.HIDDEN);
        }
    }

    @Override
    protected void onSwipeRight() {
        // Going through performClick runs the bound listener, so a right swipe behaves exactly
        // like tapping the light button, fade included.
        lightButton.performClick();
    }

    @Override
    protected void onZoomTrackingStopped(SeekBar seekBar) {
        super.onZoomTrackingStopped(seekBar);
        fadeOutView(seekBar);
    }

    @Override
    protected void onZoomProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // User drags change the zoom; programmatic changes only fade the bar, and only while the
        // UI is hidden.
        if (fromUser) {
            preview.setZoom(progress);
        } else {
            fadeOutView(seekBar);
        }
    }

    @Override
    protected void onExposureTrackingStopped(SeekBar seekBar) {
        super.onExposureTrackingStopped(seekBar);
        fadeOutView(seekBar);
    }
    
    @Override
    protected void onExposureProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            preview.setExposureProgress(progress);
        } else {
            fadeOutView(seekBar);
        }
    }

    @OnClick(R.id.appearance_review_button)
    public void onAppearanceReviewClick() {
        Intent launchIntent = new Intent(this, AppearanceReviewActivity.class);
        startActivity(launchIntent);
    }

    @OnClick(R.id.light_button)
    public void onLightClick(View v) {
        toggleLight(false);
        fadeOutView(v);
    }

    @OnClick(R.id.effects_button)
    public void onEffectsClick(View v) {
        // Despite its name, this builds and shows the effects popup.
        setupDrawerWidth();
        fadeOutView(v);
        MirrorApplication.getServices().log(AnalyticsEvent.EFFECTS_CLICKED);
    }

    private void setupDrawerWidth() {

        final List<String> colorEffects = preview.getColorEffects();
        // With no effects, no popup appears, but onEffectsClick still fades the button and logs
        // the click.
        if (colorEffects.isEmpty()) return;

        String[] effectNames = new String[colorEffects.size()];
        for (int i = 0; i < effectNames.length; i++) {
            effectNames[i] = capitalize(colorEffects.get(i));
        }

        EffectsListAdapter adapter = new EffectsListAdapter(this, effectNames);

        // select active effect
        if (selectedEffectIndex >= 0 && selectedEffectIndex < effectNames.length) {
            adapter.setSelectedItem(effectNames[selectedEffectIndex]);
        }

        final ListPopupWindow popup = new ListPopupWindow(this);
        popup.setModal(true);
        popup.setAnchorView(effectsButton);
        popup.setWidth(getResources().getDimensionPixelSize(R.dimen.overflow_width));
        popup.setVerticalOffset(10);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
                // position indexes colorEffects directly because effectNames was built from it in
                // the same order.
                preview.setColorEffect(colorEffects.get(position));
                selectedEffectIndex = position;
                MirrorApplication.getServices().log(AnalyticsEvent.colorEffect(colorEffects.get(position)));
                popup.dismiss();
            }
        });
        popup.show();
    }

    private String capitalize(String str) {
        // Uppercases only the first character, e.g. "sepia" becomes "Sepia".
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    @Override
    protected void toggleFreeze() {
        super.toggleFreeze();
        // Once the preview is no longer frozen, this restores a light that onPreviewFailed
        // switched off.
        if (!preview.isFrozen() && lightOnBeforePause) {
            lightOnBeforePause = false;
            toggleLight(true);
        }
    }

    private void toggleLight(boolean isToggleOnFreeze) {
        // A true argument marks a freeze-driven toggle, so turning off skips the reset to NORMAL.
        lightOn = !lightOn;
        updateLightViews(isToggleOnFreeze);
        if (lightOn) {
            MirrorApplication.getServices().log(AnalyticsEvent.LIGHT_TOGGLED);
        }
    }

    private void updateLightViews(boolean isToggleOnFreeze) {
        // Null entries are skipped because each frame id is optional in the layout.
        for (View v : lightFrameView) {
            if (v != null) {
                v.setVisibility(lightOn ? View.VISIBLE : View.GONE);
            }
        }
        if (lightOn) {
            lightButton.setImageResource(AppSettings.get().getLightOnIcon());
            if (AppSettings.get().isLightFeatureEnabled()) {
                stateMachine.setState(CameraState.LIGHT_ON);
            }
        } else {
            lightButton.setImageResource(AppSettings.get().getLightOffIcon());
            // A freeze-driven switch-off leaves the state machine in its current state instead of
            // forcing NORMAL.
            if (AppSettings.get().isLightFeatureEnabled() && !isToggleOnFreeze) {
                stateMachine.setState(CameraState.NORMAL);
                stateMachine.refresh();
            }
        }
    }

    private void fadeOutView(View v) {
        if (uiHidden) {
            // Fades from full opacity to 10% over 1200 ms after a 500 ms delay, and fillAfter
            // keeps the faded alpha.
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.1f);
            animation.setDuration(1200);
            animation.setStartOffset(500);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        }
    }

    @Override
    protected void resumePreview() {
        super.resumePreview();
        // Reapplies lightOn after resuming, so the frames and the icon match the flag.
        updateLightViews(false);
    }

    @Override
    public void onPreviewFailed() {
        super.onPreviewFailed();
        // Example: frozen with the light on sets lightOnBeforePause, and toggleLight(true) then
        // turns the light off without the NORMAL reset.
        if (preview.isFrozen() && lightOn) {
            lightOnBeforePause = true;
            toggleLight(true);
        }
    }

    @Override
    protected void configureStates() {
        super.configureStates();
        // sidePanel is the subset passed to the share actions; setupUI adds the sliders and
        // hamburger views. Optional entries may be null.
        View[] sidePanel = {infoButton, lightButton, galleryButton, swZoomButton};
        View[] setupUI = {infoButton, lightButton, galleryButton, swZoomButton, exposureSlider, zoomSlider, hamburgerButton, hamburgerBackground};

        // For NORMAL, the actions are registered in order: visibility, progress, share (when
        // enabled), alpha, then scale.
        stateMachine.addAction(CameraState.NORMAL, new ViewVisibilityEffect(setupUI));
        stateMachine.addAction(CameraState.NORMAL, new SeekBarProgressAction(setupUI));
        if (AppSettings.get().isShareEnabled()) {
            stateMachine.addAction(CameraState.NORMAL, new ShareButtonsAction(sidePanel));
        }
        stateMachine.addAction(CameraState.NORMAL, new AlphaAction(setupUI));
        stateMachine.addAction(CameraState.NORMAL, new ScaleAction(setupUI));


        stateMachine.addAction(CameraState.FROZEN, new EnabledStateAction(setupUI));

        stateMachine.addAction(CameraState.HIDDEN, new ViewHiddenEffect(setupUI));
        if (AppSettings.get().isShareEnabled()) {
            stateMachine.addAction(CameraState.HIDDEN, new ShareButtonsAction(sidePanel));
        }

        if (preview.isCameraReady() && preview.hasColorEffects()) {

            final List<String> colorEffects = preview.getColorEffects();
            // Example: ["none"] gives false, so the effects button is left as laid out;
            // ["none","mono"] gives true.
            final boolean isUserAllowedToSelect = colorEffects.size() != 1 || !"none".equalsIgnoreCase(colorEffects.get(0));
            if (isUserAllowedToSelect && effectsButton != null) {

                effectsButton.setVisibility(View.VISIBLE);

                // The effects button gets the same kinds of action per state as setupUI, but its
                // share actions are added even when sharing is disabled.
                stateMachine.addAction(CameraState.NORMAL, new ViewVisibilityEffect(effectsButton));
                stateMachine.addAction(CameraState.NORMAL, new SeekBarProgressAction(effectsButton));
                stateMachine.addAction(CameraState.NORMAL, new ShareButtonsAction(effectsButton));
                stateMachine.addAction(CameraState.NORMAL, new AlphaAction(effectsButton));
                stateMachine.addAction(CameraState.NORMAL, new ScaleAction(effectsButton));

                stateMachine.addAction(CameraState.FROZEN, new EnabledStateAction(effectsButton));

                stateMachine.addAction(CameraState.HIDDEN, new ViewHiddenEffect(effectsButton));
                stateMachine.addAction(CameraState.HIDDEN, new ShareButtonsAction(effectsButton));
            }
        }

        if (AppSettings.get().isLightFeatureEnabled()) {
            // LIGHT_ON registers an animator with 1.0f, 0.5f, 200, and NORMAL registers the
            // reverse 0.5f to 1.0f, so leaving light mode undoes the change to these views.
            stateMachine.addAction(CameraState.LIGHT_ON, new ViewAnimatorEffect(1.0f, 0.5f, 200, exposureSlider, zoomSlider, hamburgerButton));
            stateMachine.addAction(CameraState.LIGHT_ON, new EnabledStateAction(hamburgerBackground));
            stateMachine.addAction(CameraState.NORMAL, new ViewAnimatorEffect(0.5f, 1.0f, 200, exposureSlider, zoomSlider, hamburgerButton));
        }
    }
}
