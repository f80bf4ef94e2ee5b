/*
 * Runs a camera screen. Butter Knife binds the views, the Preview widget reports camera events
 * back through PreviewListener callbacks, and a StateMachine switches groups of view actions
 * between the DISABLED, NORMAL and FROZEN states. Freezing takes a picture and clears frameReady.
 * Actions that need the captured frame (save, share, unfreeze) either run at once or wait in
 * pendingAction until onPreviewFailed marks the frame ready. Touch gestures, volume keys and seek
 * bars drive zoom, exposure and freezing, while an orientation listener rotates the controls.
 * Subclasses supply the slider and swipe reactions, and lifecycle methods attach and detach the
 * preview and show ads or a rating screen on exit.
 */
package zenvetec.mirror;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrolio.foundation.android.userinteraction.RatingActivity;
import com.zenrolio.foundation.android.userinteraction.RatingHelper;
import com.zenrolio.foundation.android.utils.GooglePlayStoreIntent;

import java.io.File;

import zenvetec.mirror.a.AdManager;
import zenvetec.mirror.c.AdLayoutHelper;
import zenvetec.mirror.c.AdListener2;
import zenvetec.mirror.c.Analytics;
import zenvetec.mirror.c.AnalyticsEvent;
import zenvetec.mirror.c.CameraShareSource;
import zenvetec.mirror.c.FileShareSource;
import zenvetec.mirror.c.Navigator;
import zenvetec.mirror.c.PurchaseManager;
import zenvetec.mirror.c.ShareTarget;
import zenvetec.mirror.c.a.AlphaAction;
import zenvetec.mirror.c.a.EnabledStateAction;
import zenvetec.mirror.c.a.ImageStateAction;
import zenvetec.mirror.c.a.ScaleAction;
import zenvetec.mirror.c.a.SeekBarProgressAction;
import zenvetec.mirror.c.a.ShareButtonsAction;
import zenvetec.mirror.c.a.StateMachine;
import zenvetec.mirror.c.a.ViewVisibilityEffect;
import zenvetec.mirror.pro.R;

public abstract class BaseCameraActivity extends BaseActivity
        implements Preview.PreviewListener
{
    @Bind(R.id.drawer_layout)
    protected DrawerLayout drawerLayout;

    @Bind(R.id.upgrade_menu_item)
    protected TextView upgradeMenuItem;

    @Bind(R.id.adFrame)
    protected FrameLayout adFrame;

    @Bind(R.id.zoom_bar)
    protected SeekBar zoomSeekBar;

    @Bind(R.id.exposure_bar)
    protected SeekBar exposureSeekBar;

    @Bind(R.id.exposureValueIndicator)
    protected TextView exposureValueIndicator;

    @Bind(R.id.zoomValueIndicator)
    protected TextView zoomValueIndicator;

    @Bind(R.id.freeze_button)
    protected ImageView freezeImageButton;

    @Bind(R.id.share_button)
    protected ImageButton shareButton;

    @Bind(R.id.save_button)
    protected ImageButton saveButton;

    @Bind(R.id.info_button)
    protected ImageButton infoButton;

    @Bind(R.id.gallery_button)
    protected ImageButton galleryButton;

    @Bind(R.id.preview)
    protected Preview preview;

    @Bind(R.id.content)
    protected View content;

    @Bind(R.id.progress_bar)
    protected ProgressBar progressBar;

    /**
     * Set to the exposure and zoom seek bars in configureStates only when that control is offered;
     * otherwise they stay null.
     */
    protected View zoomSlider;

    protected View exposureSlider;

    private OrientationListener orientationListener;

    private GestureListener gestureListener;

    /**
     * Half of the shorter screen side in pixels, refreshed in onResume. Gesture offsets are
     * divided by it, so dragging across this distance changes zoom or exposure by 100 steps.
     */
    private float halfScreenSize;

    /**
     * Captured in onGestureStart. Gesture offsets are added to these values rather than to the
     * current ones, so a drag sets an absolute change measured from where it began.
     */
    private int zoomAtGestureStart;

    private int exposureAtGestureStart;

    protected final StateMachine stateMachine = new StateMachine();

    /**
     * Set when a back press opened the rating screen, so the next onResume finishes the activity
     * instead of reattaching the preview.
     */
    private boolean finishPending;

    /**
     * Index into the 1x/2x/4x super-zoom cycle advanced by onSwZoomClick; it starts at 0, which is
     * 1x.
     */
    private int superZoomIndex;

    /**
     * True once the current frozen frame has been written in save-before-share mode, with
     * savedImagePath holding that file; freeze resets the flag.
     */
    private boolean imageSaved;

    private String savedImagePath;

    /**
     * Holds at most one action waiting for the frozen frame. A later runWhenFrameReady call
     * replaces it; onPreviewFailed runs it, and onError2 drops it.
     */
    private Runnable pendingAction;

    /**
     * Cleared by freeze and set back by onPreviewFailed or onError2; it starts false.
     */
    private boolean frameReady;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setScreenName("Main");
        // Binding happens in onContentChanged, which runs once the content view is set.
        setupContentView();

        orientationListener = new OrientationListener(this);
        // The gesture listener is built here but attached to the preview only in onCameraReady.
        createGestureListener();
    }

    @Override
    public void onContentChanged()
    {
        super.onContentChanged();
        // Binding must come before every field access below; until it runs, the view fields are
        // null.
        ButterKnife.bind(this);

        preview.setIsFrontCamera(isFrontCamera());
        preview.setPreviewListener(this);

        setupZoomSlider();
        setupExposureSlider();
        setupDrawerWidth();
    }

    @Override
    protected void onPause()
    {
        // A frozen (capturing) preview stays attached across a pause, so the captured frame is
        // kept; onStop detaches it in every case.
        if (!preview.isCapturing())
        {
            preview.detach();
        }

        super.onPause();
    }

    @Override
    protected void onStop()
    {
        if (preview.isAttached())
        {
            preview.detach();
        }

        super.onStop();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (finishPending)
        {
            finish();
        }
        else
        {
            // Pro users get no banner and no upgrade entry. The upgrade item is optional in the
            // layout, so it is null-checked.
            if (this.isProVersion())
            {
                adFrame.setVisibility(View.GONE);
                if (upgradeMenuItem != null)
                {
                    upgradeMenuItem.setVisibility(View.GONE);
                }
            }
            else
            {
                adFrame.setVisibility(View.VISIBLE);
                AdLayoutHelper.showBanner(adFrame, AdLayoutHelper.getBannerConfig(this));
            }

            // attach is skipped when onPause left a frozen preview attached.
            if (!preview.isAttached())
            {
                preview.attach(this);
            }

            // The screen size is read again on each resume because gesture scaling depends on it.
            updateScreenSize();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Order of checks: with no ready camera, or with a camera error, the activity finishes at
        // once. A frozen preview is unfrozen instead of leaving. Otherwise the rating screen, then
        // an exit interstitial, then a plain finish are tried in turn.
        if (preview.isReady() && !preview.hasError())
        {
            if (!preview.isCapturing())
            {
                if (tryShowRating())
                {
                    // The rating result arrives in onActivityResult, which also finishes;
                    // finishPending covers a return that goes through onResume.
                    finishPending = true;
                }
                else
                {
                    AdManager adManager = AdManager.getInstance();
                    if (adManager != null && adManager.showInterstitialOnExitApp())
                    {
                        // finish is deferred until the ad is dismissed or fails, so the activity
                        // stays alive while the ad shows.
                        adManager.showAd(new AdListener2("ExitApp")
                        {
                            @Override
                            public void onDismiss()
                            {
                                super.onDismiss();
                                finish();
                            }

                            @Override
                            public void onError(String errorDescription)
                            {
                                super.onError(errorDescription);
                                finish();
                            }
                        });
                    }
                    else
                    {
                        finish();
                    }
                }
            }
            else
            {
                unfreeze();
            }
        }
        else
        {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Both volume keys are consumed even when the preview state means nothing happens, so they
        // never change the volume on this screen; every other key goes to the default handling.
        boolean handled = true;

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        {
            // Volume down only freezes a live preview, and volume up only unfreezes a frozen one.
            if (preview.isReady() && !preview.isCapturing())
            {
                freeze();
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
        {
            if (preview.isReady() && preview.isCapturing())
            {
                unfreeze();
            }
        }
        else
        {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    /**
     * Camera choice passed to the preview in onContentChanged; subclasses can override it.
     */
    protected boolean isFrontCamera()
    {
        return true;
    }

    @OnClick(R.id.gallery_menu_item)
    public void onGalleryMenuItemClick()
    {
        onGalleryClick();
        closeDrawer();
    }

    @OnClick(R.id.upgrade_menu_item)
    public void onUpgradeMenuItemClick()
    {
        startUpgrade();
        closeDrawer();
    }

    @OnClick(R.id.about_menu_item)
    public void onAboutMenuItemClick()
    {
        onInfoClick();
        closeDrawer();
    }

    @OnClick(R.id.hamburger_button)
    public void onDrawerClick()
    {
        if (drawerLayout != null)
        {
            drawerLayout.openDrawer(3);
        }
    }

    @OnClick(R.id.freeze_button)
    public void onFreezeClick()
    {
        toggleFreeze();
    }

    @OnClick(R.id.info_button)
    public void onInfoClick()
    {
        // Animations are stopped before leaving the screen; onCameraReady and onResumed start them
        // again.
        stateMachine.stopAnimations();
        Navigator.showAbout(this);
    }

    @OnClick(R.id.share_button)
    public void onShareClick()
    {
        final Runnable shareAction = new Runnable()
        {
            @Override
            public void run()
            {
                ShareTarget shareTarget;
                // After a save in save-before-share mode, the saved file is shared by name;
                // otherwise CameraShareSource supplies the item.
                if (imageSaved)
                {
                    File imageFile = new File(savedImagePath);
                    shareTarget = FileShareSource.create(BaseCameraActivity.this, imageFile.getName());
                }
                else
                {
                    shareTarget = CameraShareSource.create(BaseCameraActivity.this);
                }

                if (shareTarget.isValid())
                {
                    MediaScanner.share(shareTarget.getUri(), BaseCameraActivity.this);
                }
                else
                {
                    // An invalid share target is only logged; nothing is shown to the user.
                    Analytics.log("Exists", "On share");
                }
            }
        };

        // Sharing runs at once only when the frame is ready and save-before-share is on. Every
        // other case goes through runWhenFrameReady, which waits if the frame is not ready yet.
        if (frameReady && AppSettings.getInstance().isSaveBeforeShareEnabled())
        {
            shareAction.run();
        }
        else
        {
            runWhenFrameReady(shareAction);
        }
    }

    @OnClick(R.id.save_button)
    public void onSaveClick()
    {
        // Once the frame is saved, the save button acts as a gallery shortcut; onPictureSaved
        // switched its image.
        if (imageSaved)
        {
            onGalleryClick();
        }
        else
        {
            runWhenFrameReady(new Runnable()
            {
                @Override
                public void run()
                {
                    preview.saveImage(BaseCameraActivity.this);
                    MirrorApplication.getEventLogger().logEvent(AnalyticsEvent.SAVE_CLICK);
                }
            });
        }
    }

    @OnClick(R.id.gallery_button)
    public void onGalleryClick()
    {
        stateMachine.stopAnimations();
        Navigator.openGallery(this);
    }

    @OnClick(R.id.sw_zoom_button)
    public void onSwZoomClick(ImageButton button)
    {
        // Cycles 0, 1, 2, 0. From index 2, (2 + 1) % 3 gives 0, so the zoom goes from 4x back to
        // 1x. The value and icon arrays share this index.
        superZoomIndex = (superZoomIndex + 1) % 3;

        int[] superZoomValues = new int[] { 1, 2, 4 };
        preview.setSuperZoom(superZoomValues[superZoomIndex]);

        int[] superZoomImages = new int[] { R.drawable.ic_sw_zoom_1, R.drawable.ic_sw_zoom_2, R.drawable.ic_sw_zoom_4 };
        button.setImageResource(superZoomImages[superZoomIndex]);

        MediaScanner.animateOut(R.anim.fade_out, this, zoomValueIndicator);

        MirrorApplication.getEventLogger().logEvent(AnalyticsEvent.SUPER_ZOOM_CLICK);

    }

    private void setupDrawerWidth()
    {
        if (drawerLayout != null)
        {
            // The drawer's width is zero until its first layout, so sizing waits in a global
            // layout listener. The listener removes itself after the first pass with a non-zero
            // width, and API 16 renamed the removal method, hence the version branch.
            drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @SuppressWarnings({ "deprecation" })
                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout()
                {
                    int width = drawerLayout.getWidth();
                    if (width != 0)
                    {
                        if (Build.VERSION.SDK_INT >= 16)
                        {
                            drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        else
                        {
                            drawerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        int maxwidth = 0;
                        int[] items = {
                                R.id.gallery_menu_item,
                                R.id.upgrade_menu_item,
                                R.id.about_menu_item
                        };
                        for (int id : items)
                        {
                            // Each item's natural width is read before its width is set to -1
                            // (match parent). This way maxwidth records the widest text, and the
                            // items then fill the drawer.
                            final TextView textView = (TextView) drawerLayout.findViewById(id);
                            maxwidth = Math.max(textView.getWidth(), maxwidth);
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                            lp.width = -1;
                            textView.setLayoutParams(lp);
                        }
                        // Clamps the drawer to at least half the layout width and at most width /
                        // 4 * 5. With width 1080 and a widest item of 400: max(400, 540) = 540,
                        // then min(540, 1350) = 540.
                        maxwidth = Math.min(Math.max(maxwidth, width / 2), width / 4 * 5);

                        View drawerContent = drawerLayout.findViewById(R.id.drawer_content);
                        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) drawerContent.getLayoutParams();
                        lp.width = maxwidth;
                        drawerContent.setLayoutParams(lp);
                    }
                }
            });
        }
    }

    private void closeDrawer()
    {
        if (drawerLayout != null)
        {
            drawerLayout.closeDrawer(3);
        }
    }

    private void updateScreenSize()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Uses the shorter side, so the same drag scale applies in portrait and landscape; 1080 by
        // 1920 gives 540. The integer division happens before the value is stored as a float.
        halfScreenSize = displayMetrics.heightPixels > displayMetrics.widthPixels ?
                displayMetrics.widthPixels / 2 : displayMetrics.heightPixels / 2;
    }

    private void animateRotation(float angle, long duration)
    {
        stateMachine.rotate(angle, duration);
    }

    private void createGestureListener()
    {
        gestureListener = new GestureListener(this)
        {
            @Override
            public void onZoomGesture(float offset)
            {
                // Every gesture except onGestureEnd is ignored while the preview is frozen.
                if (preview.isCapturing())
                {
                    return;
                }

                // Zooming by gesture also works without hardware zoom when super zoom is enabled.
                if ((preview.supportsZoom() || AppSettings.getInstance().isSuperZoomEnabled())
                        && preview.isReady())
                {
                    // With halfScreenSize 540, a 270 pixel drag gives 100 * 270 / 540 = 50 steps
                    // added to the start level. The seek bar is then set from the level the
                    // preview actually accepted, not from the requested value.
                    int zoomLevel = (int) (100 * offset / halfScreenSize);

                    preview.setZoom(zoomAtGestureStart + zoomLevel);
                    int progress = preview.getZoomLevel();
                    zoomSeekBar.setProgress(progress);
                }
            }

            @Override
            public void onExposureGesture(float offset)
            {
                if (preview.isCapturing())
                {
                    return;
                }

                if (preview.supportsExposure() && preview.isReady())
                {
                    // Same scaling as zoom, applied to the exposure progress captured at gesture
                    // start.
                    int evStep = (int) (100 * offset / halfScreenSize);
                    preview.setExposureProgress(exposureAtGestureStart + evStep);
                    exposureSeekBar.setProgress(preview.getExposureProgress());
                }
            }

            @Override
            public void onGestureStart()
            {
                if (preview.isCapturing())
                {
                    return;
                }

                if (preview.isReady())
                {
                    // The start values are captured only when ready; otherwise the previous
                    // gesture's start values remain.
                    zoomAtGestureStart = preview.getZoomLevel();
                    exposureAtGestureStart = preview.getExposureProgress();
                }
            }

            @Override
            public void onFlingLeft()
            {
                if (preview.isCapturing())
                {
                    return;
                }

                if (preview.isReady())
                {
                    BaseCameraActivity.this.onSwipeLeft();
                }
            }

            @Override
            public void onTap()
            {
                if (preview.isCapturing())
                {
                    return;
                }

                if (preview.isReady())
                {
                    freeze();
                    MirrorApplication.getEventLogger().logEvent(AnalyticsEvent.FREEZE_TAP);
                }
            }

            @Override
            public void onFlingRight()
            {
                if (preview.isCapturing())
                {
                    return;
                }

                if (preview.isReady())
                {
                    BaseCameraActivity.this.onSwipeRight();
                }
            }

            @Override
            public void onGestureEnd()
            {
                // Each readout is faded and its change logged only if it is visible, which
                // onZoomChanged and onExposureChanged make it during a gesture.
                if (exposureValueIndicator != null
                        && exposureValueIndicator.getVisibility() == View.VISIBLE)
                {
                    MediaScanner.animateOut(R.anim.fade_out, BaseCameraActivity.this, exposureValueIndicator);
                    MirrorApplication.getEventLogger().logEvent(AnalyticsEvent.EXPOSURE_CHANGED);
                }

                if (zoomValueIndicator != null
                        && zoomValueIndicator.getVisibility() == View.VISIBLE)
                {
                    MediaScanner.animateOut(R.anim.fade_out, BaseCameraActivity.this, zoomValueIndicator);
                    MirrorApplication.getEventLogger().logEvent(AnalyticsEvent.ZOOM_CHANGED);
                }
            }
        };
    }

    /**
     * Runs the action now if the frozen frame is ready. Otherwise it stores the action, replacing
     * any earlier one, and shows the progress bar until onPreviewFailed runs it or onError2
     * discards it.
     */
    private void runWhenFrameReady(Runnable action)
    {
        if (frameReady)
        {
            action.run();
        }
        else
        {
            pendingAction = action;
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void toggleFreeze()
    {
        if (!preview.isCapturing())
        {
            freeze();
            MirrorApplication.getEventLogger().logEvent(AnalyticsEvent.FREEZE_CLICK);
        }
        else
        {
            unfreeze();
        }
    }

    protected void freeze()
    {
        // frameReady is cleared before takePicture so that save, share and unfreeze requests made
        // meanwhile wait for the new frame. imageSaved is cleared so that save writes this frame
        // instead of opening the gallery.
        frameReady = false;
        imageSaved = false;

        if (AppSettings.getInstance().isSaveBeforeShareEnabled())
        {
            // In save-before-share mode, the save button shows the unsaved image again.
            saveButton.setImageResource(R.drawable.save_new);
        }

        preview.takePicture();
        stateMachine.setState(CameraState.FROZEN);
    }

    protected void unfreeze()
    {
        // Unfreezing also waits for the frame, so the preview is not resumed while a picture is
        // still being taken.
        runWhenFrameReady(new Runnable()
        {
            @Override
            public void run()
            {
                AdManager adManager = AdManager.getInstance();
                if (adManager != null && adManager.showInterstitialOnUnfreeze())
                {
                    adManager.showAd(new AdListener2("Main")
                    {
                        // On an ad error, the preview is resumed here only if it is still ready;
                        // onDismiss is not overridden in this listener.
                        @Override
                        public void onError(String errorDescription)
                        {
                            super.onError(errorDescription);
                            if (preview.isReady())
                            {
                                stateMachine.setState(CameraState.NORMAL);
                                preview.resumePreview();
                            }
                        }
                    });
                }
                else
                {
                    resumePreview();
                }
            }
        });
    }

    private void setupZoomSlider()
    {
        zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                onZoomTrackingStopped(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                // No-op
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                onZoomProgressChanged(seekBar, progress, fromUser);
            }
        });
    }

    /**
     * Default reaction when the user releases the zoom bar is to fade out the zoom readout;
     * subclasses can override it.
     */
    protected void onZoomTrackingStopped(SeekBar seekBar)
    {
        MediaScanner.animateOut(R.anim.fade_out, this, zoomValueIndicator);
    }

    private void setupExposureSlider()
    {
        exposureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                onExposureTrackingStopped(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                // No-op
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                onExposureProgressChanged(seekBar, progress, fromUser);
            }
        });
    }

    protected void onExposureTrackingStopped(SeekBar seekBar)
    {
        MediaScanner.animateOut(R.anim.fade_out, this, exposureValueIndicator);
    }

    /**
     * Subclasses decide how a moved slider changes the preview. fromUser tells drags apart from
     * the setProgress calls made by gestures and configureStates.
     */
    protected abstract void onZoomProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    protected abstract void onExposureProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    /**
     * Called from the fling gestures, and only while the preview is live and ready.
     */
    protected abstract void onSwipeLeft();

    protected abstract void onSwipeRight();

    @Override
    protected void onProVersionPurchased()
    {
        super.onProVersionPurchased();

        // Same hiding as the pro branch of onResume, applied without waiting for a resume.
        adFrame.setVisibility(View.GONE);
        if (upgradeMenuItem != null)
        {
            upgradeMenuItem.setVisibility(View.GONE);
        }
    }

    protected void resumePreview()
    {
        stateMachine.setState(CameraState.NORMAL);
        preview.resumePreview();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Results go only to RatingHelper; the base implementation is not called.
        RatingHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Rebuilds the state actions from scratch, so repeated successful onCameraReady calls do not
     * stack duplicates. Actions are registered per state, and the exposure and zoom groups are
     * added only for controls that are offered; bars that are not offered are hidden.
     */
    protected void configureStates()
    {
        stateMachine.clear();
        stateMachine.addAction(CameraState.DISABLED, new EnabledStateAction(content));

        stateMachine.addAction(CameraState.NORMAL, new ViewVisibilityEffect(content));
        stateMachine.addAction(CameraState.NORMAL, new EnabledStateAction(shareButton, saveButton));

        stateMachine.addAction(CameraState.FROZEN, new ViewVisibilityEffect(shareButton, saveButton));
        // The share animation is registered only when the setting enables it.
        if (AppSettings.getInstance().isShareAnimationEnabled())
        {
            stateMachine.addAction(CameraState.FROZEN, new ShareButtonsAction(shareButton, saveButton));
        }

        stateMachine.addAction(CameraState.NORMAL, new ImageStateAction(AppSettings.getInstance().getFreezeImage(), freezeImageButton));
        stateMachine.addAction(CameraState.FROZEN, new ImageStateAction(AppSettings.getInstance().getUnfreezeImage(), freezeImageButton));
        stateMachine.addAction(CameraState.NORMAL, new AlphaAction(freezeImageButton));
        stateMachine.addAction(CameraState.NORMAL, new ScaleAction(freezeImageButton));

        if (preview.supportsExposure())
        {
            // Both bars use 0 to 100, the same scale the gesture steps are computed in.
            exposureSeekBar.setMax(100);
            exposureSeekBar.setProgress(preview.getExposureProgress());
            exposureSlider = exposureSeekBar;
            stateMachine.addAction(CameraState.NORMAL, new ViewVisibilityEffect(exposureSlider));
            stateMachine.addAction(CameraState.NORMAL, new SeekBarProgressAction(exposureSlider));
            stateMachine.addAction(CameraState.FROZEN, new EnabledStateAction(exposureSlider));
            stateMachine.addAction(CameraState.NORMAL, new AlphaAction(exposureSlider));
            stateMachine.addAction(CameraState.NORMAL, new ScaleAction(exposureSlider));
        }
        else
        {
            exposureSeekBar.setVisibility(View.GONE);
        }

        if (preview.supportsZoom() || AppSettings.getInstance().isSuperZoomEnabled())
        {
            zoomSeekBar.setMax(100);

            // Without hardware zoom, this branch is reached only with super zoom enabled, which is
            // switched on in the preview instead of reading a zoom level.
            if (preview.supportsZoom())
            {
                zoomSeekBar.setProgress(preview.getZoomLevel());
            }
            else
            {
                preview.enableSuperZoom();
            }

            zoomSlider = zoomSeekBar;
            stateMachine.addAction(CameraState.NORMAL, new ViewVisibilityEffect(zoomSlider));
            stateMachine.addAction(CameraState.NORMAL, new SeekBarProgressAction(zoomSlider));
            stateMachine.addAction(CameraState.FROZEN, new EnabledStateAction(zoomSlider));
            stateMachine.addAction(CameraState.NORMAL, new AlphaAction(zoomSlider));
            stateMachine.addAction(CameraState.NORMAL, new ScaleAction(zoomSlider));
        }
        else
        {
            zoomSeekBar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 9004: request code of the rating screen
        if (requestCode == 9004)
        {
            // A successful rating is reported, and the activity finishes either way, because this
            // screen was opened from a back press.
            if (resultCode == RESULT_OK)
            {
                MirrorApplication.getAppServices().onRatingCompleted();
            }

            finish();
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean tryShowRating()
    {
        // Returns whether the rating screen was launched; request code 9004 ties its result to
        // onActivityResult.
        boolean showRating = PurchaseManager.getInstance().shouldShowRating(isProVersion());
        if (showRating)
        {
            MirrorApplication.getAppServices().onRatingShown();

            GooglePlayStoreIntent uri = new GooglePlayStoreIntent(this);
            RatingActivity.RatingParams params = new RatingActivity.RatingParams(uri,
                    R.style.DefaultRatingActivityStyle,
                    MirrorApplication.getAppServices().getRatingConfig()
            );

            RatingActivity.start(this, 9004, params);
        }
        return showRating;
    }

    @Override
    public void onCameraReady(boolean success)
    {
        MirrorApplication.getEventLogger().log("onCameraInitialized:" + (success ? "true" : "false"));

        if (success)
        {
            // Order matters: the states must be configured before setState(NORMAL) applies their
            // actions. Gestures and orientation updates are enabled only once the camera works.
            preview.setOnTouchListener(gestureListener);
            configureStates();
            stateMachine.setState(CameraState.NORMAL);
            stateMachine.startAnimations();
            orientationListener.enable();
        }
        else
        {
            // On failure, a non-cancelable dialog is shown whose only button finishes the
            // activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle(R.string.camera_error_dialog_title);
            builder.setMessage(R.string.camera_error_message);
            builder.setPositiveButton(R.string.camera_error_dialog_exit, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    finish();
                }
            });
            builder.show();
        }
    }

    @Override
    public void onPreviewStopped()
    {
        MirrorApplication.getEventLogger().log("Attach onCameraClosed");
        // Reverses onCameraReady: gestures are detached, controls go to DISABLED and orientation
        // tracking stops.
        preview.setOnTouchListener(null);
        stateMachine.setState(CameraState.DISABLED);
        orientationListener.disable();
    }

    @Override
    public void onPictureSaved(String filePath)
    {
        MirrorApplication.getEventLogger().log("onImageSavedToSd");

        // The file is scanned in both modes.
        MediaScanner.scanFile(BaseCameraActivity.this, filePath);

        // In save-before-share mode, the screen stays frozen and the snapshot flies to the save
        // button, which becomes a gallery shortcut. Otherwise a toast is shown, the snapshot flies
        // to the gallery button (optional, hence the null check) and the preview returns to
        // NORMAL.
        if (AppSettings.getInstance().isSaveBeforeShareEnabled())
        {
            saveButton.setImageResource(R.drawable.save_to_gallery_button);
            imageSaved = true;
            savedImagePath = filePath;
            preview.animateSnapshotAway(saveButton, false);
        }
        else
        {
            Toast.makeText(BaseCameraActivity.this, R.string.image_saved_to_gallery, Toast.LENGTH_SHORT).show();
            preview.animateSnapshotAway(galleryButton, true);
            stateMachine.setState(CameraState.NORMAL);

            if (galleryButton != null)
            {
                Animation animation = AnimationUtils.loadAnimation(BaseCameraActivity.this, R.anim.pulse);
                galleryButton.startAnimation(animation);
            }
        }
    }

    @Override
    public void onPreviewFailed()
    {
        MirrorApplication.getEventLogger().log("onShowFrozenImg");

        // Marks the frozen frame as available. The waiting action runs with frameReady already
        // true, so a runWhenFrameReady call inside it executes at once instead of waiting again;
        // the field is cleared afterwards.
        frameReady = true;

        progressBar.setVisibility(View.GONE);
        if (pendingAction != null)
        {
            pendingAction.run();
            pendingAction = null;
        }
    }

    @Override
    public void onZoomChanged(float newZoom)
    {
        if (zoomValueIndicator != null)
        {
            // clearAnimation cancels a fade-out still running from the last gesture so the new
            // value stays visible; a zoom of 2.0 shows "2.0x".
            zoomValueIndicator.clearAnimation();
            zoomValueIndicator.setVisibility(View.VISIBLE);
            zoomValueIndicator.setText(newZoom + "x");
        }
    }

    @Override
    public void onExposureChanged(float newExposure)
    {
        if (exposureValueIndicator != null)
        {
            exposureValueIndicator.clearAnimation();
        }

        if (exposureValueIndicator != null)
        {
            exposureValueIndicator.setVisibility(View.VISIBLE);
            // Positive values get "+", while zero and negatives get a space, and negatives keep
            // their own minus: 0.5 shows "+0.5ev" and -1.0 shows " -1.0ev".
            String plusMinus = newExposure > 0 ? "+" : " ";
            exposureValueIndicator.setText(plusMinus + newExposure + "ev");
        }
    }

    @Override
    public void onError2()
    {
        MirrorApplication.getEventLogger().log("onCameraError");
        progressBar.setVisibility(View.GONE);
        // An error also ends the wait, but the pending action is discarded instead of run.
        frameReady = true;

        pendingAction = null;
    }

    @Override
    public void onResumed()
    {
        MirrorApplication.getEventLogger().log("onPreviewResumed");
        // Restarts animations stopped by onInfoClick or onGalleryClick.
        stateMachine.startAnimations();
    }

    private class OrientationListener extends OrientationEventListener
    {
        /**
         * -1 matches no rounded orientation, so the first reading always triggers an update.
         */
        private int lastOrientation = -1;

        /**
         * Display rotation in degrees, computed once at construction and added to every sensor
         * reading.
         */
        private int rotationOffset;

        public OrientationListener(Context context)
        {
            super(context);

            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int rotation = display.getRotation();

            if (rotation != Surface.ROTATION_0)
            {
                if (rotation == Surface.ROTATION_90)
                {
                    rotationOffset = 90;
                }
                else if (rotation == Surface.ROTATION_180)
                {
                    rotationOffset = 180;
                }
                else if (rotation == Surface.ROTATION_270)
                {
                    rotationOffset = 270;
                }
            }
        }

        @Override
        public void onOrientationChanged(int orientation)
        {
            if (orientation == ORIENTATION_UNKNOWN)
            {
                return;
            }

            if (rotationOffset != 0)
            {
                // A reading of 300 with offset 90 gives 390 % 360 = 30.
                orientation = (orientation + rotationOffset) % 360;
            }

            int newOrientation = MediaScanner.roundOrientation(orientation, lastOrientation);
            if (newOrientation != lastOrientation)
            {
                boolean isLandscape = (newOrientation == 90) || (newOrientation == 270);
                updateOrientation("Main", isLandscape);

                // When crossing between 270 and 0, the rotation is snapped first so that the 250
                // ms animation turns 90 degrees. Going from 270 to 0, it jumps to 90 and animates
                // to 0; going from 0 to 270, it jumps to -360 and animates to -270.
                if (lastOrientation == 270 && newOrientation == 0)
                {
                    animateRotation(90, 0);
                }
                if (lastOrientation == 0 && newOrientation == 270)
                {
                    animateRotation(-360, 0);
                }

                animateRotation(-newOrientation, 250);
                lastOrientation = newOrientation;
                // The gesture listener and the preview receive the same rounded angle as the
                // controls.
                gestureListener.setOrientation(newOrientation);
                preview.setOrientation(newOrientation);
            }
        }
    }
}
