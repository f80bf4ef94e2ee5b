/*
 * Hosts a camera preview child and an overlay ImageView, and drives one camera engine through its
 * lifecycle and a still-snapshot flow. attach registers the view with a.a.a.c_2.a() and asks for
 * camera permission, and openCamera then builds the engine. The onEventMainThread overloads react
 * to the engine's results. A successful open sets cameraOpened, which isReady reports and every
 * guarded public control checks. takePicture marks a capture. The frame event starts PreviewTask,
 * which converts and saves the frame off the main thread, then shows it in the overlay and
 * notifies the listener. detach saves zoom and exposure before closing, and the next open restores
 * them.
 */
package zenvetec.mirror;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.b.a.a.k;
import com.b.a.a.o;
import com.b.a.a.p;
import com.b.a.a.q;
import com.zenrolio.foundation.android.userinteraction.permission.PermissionListener;
import com.zenrolio.foundation.android.userinteraction.permission.PermissionRequestBuilder;
import com.zenrolio.foundation.diagnostics.logging.LogFactory;
import com.zenrolio.foundation.diagnostics.logging.Logger;
import com.zenrolio.foundation.platform.Platform;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import zenvetec.mirror.c.ImageFileStore;
import zenvetec.mirror.c.CameraShareSource;
import zenvetec.mirror.c.Analytics;
import zenvetec.mirror.c.AnalyticsEvent;
import zenvetec.mirror.pro.R;

public class Preview extends ViewGroup
{
    private static final Logger LOG;
    private k cameraView;
    private ImageView overlayImage;
    private d.a.a.a.d_2 zoomAttacher;
    private ObjectAnimator fadeAnimator;
    private o cameraFacing;
    private com.b.a.a.b_2 cameraEngine;
    /**
     * Set only by the open-result event and cleared by the d_2.e event. isReady returns it, and
     * calls that need the engine log and return early while it is false.
     */
    private boolean cameraOpened;
    /**
     * Set by takePicture and cleared on resume and on open. isCapturing combines it with
     * cameraOpened.
     */
    private boolean capturing;
    /**
     * Sticky: reportError sets it and nothing in this view clears it.
     */
    private boolean hasError;
    /**
     * Set when opening fails. From then on logUnavailable stays silent, so the calls that follow a
     * failed open do not each log a warning.
     */
    private boolean cameraFailed;
    /**
     * openCamera requires this, so a permission callback that arrives after detach does not open a
     * camera.
     */
    private boolean attached;
    private com.b.a.a.c.a_2 maxPreviewSize;
    private boolean superZoomEnabled;
    /**
     * Together with savedZoom, recorded in detach and reapplied on the next successful open. A
     * value of 0 counts as nothing saved.
     */
    private int savedExposure;
    private int savedZoom;
    /**
     * Forces onLayout to recompute child bounds even when this view's own bounds are unchanged,
     * because zoom and preview-size changes do not alter them.
     */
    private boolean layoutDirty;
    /**
     * Copied into pictureOrientation when a frame is decoded, so a later saveToFile uses the
     * orientation of that frame rather than the current one.
     */
    private int orientation;
    private int pictureOrientation;
    private ImageView frozenView;
    /**
     * Multiplier applied to the child bounds in onLayout. 1.0 means no enlargement, and every
     * constructor sets it before initViews.
     */
    private float zoomScale;
    private PreviewListener listener;
    /**
     * Holds the snapshot shown in the overlay. It is assigned in displayPreview and recycled by
     * resetPreview.
     */
    private Bitmap previewBitmap;
    
    static {
        LOG = LogFactory.getLogger("Preview");
    }
    
    @TargetApi(21)
    public Preview(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        this.zoomScale = 1.0f;
        this.initViews();
    }
    
    public Preview(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.zoomScale = 1.0f;
        this.initViews();
    }
    
    public Preview(final Context context, final AttributeSet set) {
        super(context, set);
        this.zoomScale = 1.0f;
        this.initViews();
    }
    
    public Preview(final Context context) {
        super(context);
        this.zoomScale = 1.0f;
        this.initViews();
    }
    
    /**
     * The camera view is added before the overlay, so the overlay is drawn above the live preview.
     * Both children get identical bounds in onLayout.
     */
    private void initViews() {
        this.cameraView = new com.b.a.a.h(this.getContext());
        this.addView(this.cameraView.getView());
        this.overlayImage = new ImageView(this.getContext());
        this.addView(this.overlayImage);
    }
    
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // Bounds are recomputed only when the frame changed or layoutDirty was set. An ordinary
        // relayout otherwise leaves the children where they are.
        if (changed || this.layoutDirty) {
            if (this.getChildCount() > 0) {
                final int width = right - left;
                final int height = bottom - top;
                com.b.a.a.c.a_2 previewSize = null;
                // Before the engine exists or after closeCamera nulls it, the view's own size is
                // the source size. The ratio then matches exactly and the children fill the view.
                if (this.cameraEngine != null) {
                    previewSize = this.cameraEngine.m();
                }
                int sourceWidth;
                int sourceHeight;
                if (previewSize == null) {
                    sourceWidth = width;
                    sourceHeight = height;
                }
                else {
                    sourceWidth = previewSize.b();
                    sourceHeight = previewSize.a();
                }
                // Fill the view keeping the preview aspect ratio, enlarged by the zoom scale
                if (width * sourceHeight < height * sourceWidth) {
                    // The view is narrower than the source ratio, so the child fills the height
                    // and overflows equally left and right. Example: a 1000x2000 view with a
                    // 720x1280 source gives 1000*1280 < 2000*720, scaledWidth 1125 and bounds
                    // -62..1062.
                    final int scaledWidth = sourceWidth * height / sourceHeight;
                    final int start = (width - scaledWidth) / 2;
                    final int end = (width + scaledWidth) / 2;
                    // Each side grows by half the size times (zoomScale - 1). With zoomScale 2 in
                    // the example above, extraX = 562 and extraY = 1000, so the bounds become
                    // -624..1624 by -1000..3000, which doubles the size about the centre.
                    final int extraX = (int)((this.zoomScale - 1.0f) * (scaledWidth / 2));
                    final int extraY = (int)((this.zoomScale - 1.0f) * (height / 2));
                    this.cameraView.getView().layout(start - extraX, -extraY, end + extraX, height + extraY);
                    this.overlayImage.layout(start - extraX, -extraY, end + extraX, height + extraY);
                }
                else {
                    // The view is relatively wider than the source, so the child fills the width
                    // and overflows equally top and bottom, with the same zoom growth.
                    final int scaledHeight = sourceHeight * width / sourceWidth;
                    final int start = (height - scaledHeight) / 2;
                    final int end = (height + scaledHeight) / 2;
                    final int extraX = (int)((this.zoomScale - 1.0f) * (width / 2));
                    final int extraY = (int)((this.zoomScale - 1.0f) * (scaledHeight / 2));
                    this.cameraView.getView().layout(-extraX, start - extraY, width + extraX, end + extraY);
                    this.overlayImage.layout(-extraX, start - extraY, width + extraX, end + extraY);
                }
                this.layoutDirty = false;
            }
        }
    }
    
    /**
     * Read only by openCamera, so it must be set before attach for that open to use it. Changing
     * it later takes effect only after a close and reopen.
     */
    public void setIsFrontCamera(final boolean front) {
        o cameraFacing;
        if (front) {
            cameraFacing = o.FRONT;
        }
        else {
            cameraFacing = o.BACK;
        }
        this.cameraFacing = cameraFacing;
    }
    
    public void setPreviewListener(final PreviewListener listener) {
        this.listener = listener;
    }
    
    /**
     * Like the camera facing, captured only when openCamera builds its configuration.
     */
    public void setMaximumPreviewSize(final com.b.a.a.c.a_2 maxPreviewSize) {
        this.maxPreviewSize = maxPreviewSize;
    }
    
    public void takePicture() {
        if (this.isReady()) {
            // The flag is set before the engine call, so that when the resulting frame is
            // displayed, displayPreview sees isCapturing and sends onPictureTaken.
            this.capturing = true;
            this.cameraEngine.d();
            return;
        }
        this.logUnavailable("takePicture");
    }
    
    /**
     * Writes the last decoded frame only after the storage permission is granted, whether just now
     * or earlier. A denial silently does nothing. Request code 1 keeps this request apart from the
     * camera request's 0.
     */
    public void saveImage(final Activity activity) {
        if (!this.isReady()) {
            this.logUnavailable("saveImgAskingPermission");
            return;
        }
        final PermissionRequestBuilder permissionRequest = new PermissionRequestBuilder(activity, Platform.getInstance().getPreferences(), "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionRequest.setRequestCode(1);
        permissionRequest.setMessage(R.string.storage_permission_dialog_text);
        permissionRequest.setTitle((String)null);
        permissionRequest.setListener(new PermissionListener() {
            @Override
            public void onGranted(final String permission) {
                Preview.this.saveToFile();
            }
            
            @Override
            public void onAlreadyGranted(final String permission) {
                Preview.this.saveToFile();
            }
            
            @Override
            public void onDenied(final String permission) {
            }
        });
        permissionRequest.build().request();
    }
    
    private void saveToFile() {
        try {
            // A null path produces no callback. Any exception is logged and not passed on, so the
            // caller gets no failure signal.
            final String path = ImageFileStore.saveImage(this.getContext(), this.pictureOrientation);
            if (path != null && this.listener != null) {
                this.listener.onPictureSaved(path);
            }
        }
        catch (Exception ex) {
            MirrorApplication.getInstance().logException("Save file", ex);
        }
    }
    
    public void resumePreview() {
        if (this.isReady()) {
            // The overlay is cleared and its bitmap recycled before the engine call, so the frozen
            // snapshot does not stay over the resumed preview.
            this.resetPreview();
            this.cameraEngine.n();
            this.capturing = false;
            if (this.listener != null) {
                this.listener.onResumed();
            }
        }
        else {
            this.logUnavailable("resumePreview");
        }
    }
    
    public void attach(final Activity activity) {
        MirrorApplication.getInstance().log("Attach preview");
        // Must be set before the permission request, because an already-granted permission can
        // call openCamera, which checks this flag.
        this.attached = true;
        a.a.a.c_2.a().a(this);
        this.requestCameraPermission(activity);
        this.overlayImage.setVisibility(8);
    }
    
    public void detach() {
        MirrorApplication.getInstance().log("Detach preview");
        this.attached = false;
        // Zoom and exposure are read here, before closeCamera nulls the engine that these getters
        // call into. Reversing the order would make them call into a null engine while
        // cameraOpened is still true.
        if (this.cameraOpened) {
            if (this.supportsZoom()) {
                this.savedZoom = this.getZoomLevel();
            }
            if (this.supportsExposure()) {
                this.savedExposure = this.getExposureProgress();
            }
        }
        this.closeCamera();
        a.a.a.c_2.a().b(this);
    }
    
    private void openCamera() {
        // Only one engine is created. A second call while one exists does nothing.
        if (this.attached && this.cameraEngine == null) {
            (this.cameraEngine = new com.b.a.a.b_2(q.OFF, null, true, false, true)).b(false);
            // The facing and maximum size are taken as they are now, so setters called after this
            // point do not change the open camera.
            final com.b.a.a.f build = new com.b.a.a.f.a_2().a(this.cameraFacing).a(false).a(this.maxPreviewSize).a();
            this.cameraEngine.a(1);
            this.cameraEngine.a(com.b.a.a.d_2.a(this.getContext(), com.b.a.a.d_2.h.CLASSIC), build);
            final ArrayList<p> list = new ArrayList<p>();
            list.add(p.OFF);
            list.add(p.TORCH);
            this.cameraEngine.a().a(list);
            this.cameraEngine.a().a(false);
        }
    }
    
    private void requestCameraPermission(final Activity activity) {
        final PermissionRequestBuilder permissionRequest = new PermissionRequestBuilder(activity, Platform.getInstance().getPreferences(), "android.permission.CAMERA");
        permissionRequest.setRequestCode(0);
        permissionRequest.setMessage(R.string.camera_permission_dialog_text);
        permissionRequest.setTitle((String)null);
        // The request is marked required, and denial finishes the activity, because the preview
        // cannot work without the camera.
        permissionRequest.setRequired(true);
        permissionRequest.setListener(new PermissionListener() {
            @Override
            public void onGranted(final String permission) {
                Preview.this.openCamera();
            }
            
            @Override
            public void onAlreadyGranted(final String permission) {
                Preview.this.openCamera();
            }
            
            @Override
            public void onDenied(final String permission) {
                activity.finish();
            }
        });
        permissionRequest.build().request();
    }
    
    private void closeCamera() {
        // The overlay is reset and onPreviewStopped sent even when no engine exists.
        this.resetPreview();
        if (this.listener != null) {
            this.listener.onPreviewStopped();
        }
        if (this.cameraEngine != null) {
            try {
                // The state callback is cleared before the engine calls so that the camera view
                // gets no callbacks during teardown. The field is nulled only when both calls
                // succeed.
                this.cameraView.setStateCallback(null);
                this.cameraEngine.b();
                this.cameraEngine.c();
                this.cameraEngine = null;
                return;
            }
            catch (Exception ex) {
                this.reportError("Exception closing camera", ex);
            }
        }
    }
    
    public void setSuperZoom(final int zoom) {
        if (!this.isReady()) {
            this.logUnavailable("setSuperZoom");
            return;
        }
        // Uses the integer directly as the layout multiplier, for example 2 doubles the children.
        // Unlike setZoom, it does not check superZoomEnabled.
        this.zoomScale = zoom;
        this.layoutDirty = true;
        this.requestLayout();
        this.notifyZoomChanged();
    }
    
    public boolean supportsZoom() {
        if (!this.isReady()) {
            this.logUnavailable("supportsZoom");
            return false;
        }
        return this.cameraEngine.e();
    }
    
    public void setZoom(final int zoom) {
        if (!this.isReady()) {
            this.logUnavailable("setZoom");
            return;
        }
        // In super-zoom mode the engine is not touched, and the preview is only enlarged through
        // layout. Example: zoom 25 gives 25/10 = 2 by integer division and a scale of 1 +
        // 0.27272728*3 ≈ 1.818. zoom 100 reaches 4.0, and zoom 0 or 1 stays at 1.0.
        if (this.superZoomEnabled) {
            float zoomScale = 1.0f;
            if (zoom > 1) {
                zoomScale = Math.min(4.0f, Math.max(1.0f, 1.0f + 0.27272728f * (1 + zoom / 10)));
            }
            // Integer division makes neighbouring zoom values give the same scale. Returning here
            // skips the relayout and the duplicate listener notification.
            if (zoomScale == this.zoomScale) {
                return;
            }
            this.zoomScale = zoomScale;
            this.layoutDirty = true;
            this.requestLayout();
        }
        else {
            this.cameraEngine.b(zoom);
        }
        this.notifyZoomChanged();
    }
    
    public int getZoomLevel() {
        if (!this.isReady()) {
            this.logUnavailable("getZoomLevel");
            return 1;
        }
        if (this.superZoomEnabled) {
            // Maps the 1..4 scale to 0..100. Scale 4 gives 100, and scale 1.818 gives 27, which
            // setZoom maps back to the same scale.
            return (int)((this.zoomScale - 1.0f) / 3.0f * 100.0f);
        }
        return this.cameraEngine.f();
    }
    
    private void notifyZoomChanged() {
        if (this.listener != null) {
            float zoom;
            if (this.superZoomEnabled) {
                zoom = this.getZoomLevel();
            }
            else {
                zoom = this.cameraEngine.g() * this.zoomScale;
            }
            // The value is rounded to one decimal with rounding mode 4 (ROUND_HALF_UP), so 1.25 is
            // reported as 1.3.
            this.listener.onZoomChanged(BigDecimal.valueOf(zoom).setScale(1, 4).floatValue());
        }
    }
    
    public void enableSuperZoom() {
        // One-way: no method here turns super zoom back off.
        this.superZoomEnabled = true;
    }
    
    public boolean supportsExposure() {
        if (!this.isReady()) {
            this.logUnavailable("supportsExposure");
            return false;
        }
        return this.cameraEngine.h();
    }
    
    public void setExposureProgress(final int progress) {
        if (!this.isReady()) {
            this.logUnavailable("setExposureProgress");
            return;
        }
        this.cameraEngine.c(progress);
        if (this.listener != null) {
            // The listener receives the engine's i() value read after the new progress is applied,
            // not the progress itself.
            final float exposure = this.cameraEngine.i();
            this.listener.onExposureChanged(exposure);
        }
    }
    
    public int getExposureProgress() {
        if (!this.isReady()) {
            this.logUnavailable("getExposureProgress");
            // 0 is also what detach then stores, so an unready camera leads to no exposure being
            // restored.
            return 0;
        }
        return this.cameraEngine.j();
    }
    
    public boolean supportsColorEffects() {
        if (!this.isReady()) {
            this.logUnavailable("supportsColorEffects");
            return false;
        }
        return this.cameraEngine.l();
    }
    
    public List<String> getColorEffects() {
        if (!this.isReady()) {
            this.logUnavailable("getColorEffects");
            return new ArrayList<String>();
        }
        // The engine's list is sorted in place with "none" first and the rest in String order.
        // When the camera is not ready, an empty list is returned.
        final List<String> effects = this.cameraEngine.k();
        Collections.sort(effects, new ColorEffectComparator());
        return effects;
    }
    
    public void setColorEffect(final String effect) {
        if (!this.isReady()) {
            this.logUnavailable("setColorEffect");
            return;
        }
        this.cameraEngine.a(effect);
    }
    
    public void setCurrentFlashMode(final p flash) {
        if (!this.isReady()) {
            this.logUnavailable("setCurrentFlashMode");
            return;
        }
        this.cameraEngine.a(flash);
    }
    
    public void animateSnapshotAway(final View view, final boolean resumeAfterAnimation) {
        // Does nothing unless a snapshot is displayed, so it is safe to call after resetPreview.
        if (this.previewBitmap == null) {
            return;
        }
        final Rect rect = new Rect();
        final Point point = new Point();
        view.getGlobalVisibleRect(rect, point);
        this.overlayImage.setScaleX(1.0f);
        this.overlayImage.setScaleY(1.0f);
        this.overlayImage.setAlpha(1.0f);
        // The overlay shrinks toward the centre of the target view's visible rect. When resuming,
        // the y pivot is shifted by the y offset returned with that rect.
        this.overlayImage.setPivotX(rect.centerX());
        if (resumeAfterAnimation) {
            this.overlayImage.setPivotY(rect.centerY() - point.y);
        }
        else {
            this.overlayImage.setPivotY(rect.centerY());
        }
        final PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, new float[] { 1.0f, 0.0f });
        final PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[] { 1.0f, 0.0f });
        final PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, new float[] { 1.0f, 0.0f });
        // Scale and alpha run together from 1 to 0 over 400 ms with acceleration, so the snapshot
        // shrinks and fades toward the target view.
        this.fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(this.overlayImage, new PropertyValuesHolder[] { scaleX, scaleY, alpha });
        this.fadeAnimator.setInterpolator(new AccelerateInterpolator());
        this.fadeAnimator.setDuration(400L);
        this.fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
                // When resuming, the live preview replaces the snapshot. Otherwise the transform
                // is restored, so the overlay shows the snapshot again at full size and opacity.
                if (resumeAfterAnimation) {
                    Preview.this.resetPreview();
                    Preview.this.resumePreview();
                }
                else {
                    Preview.this.resetTransform();
                }
            }
        });
        this.fadeAnimator.start();
    }
    
    private void resetPreview() {
        this.overlayImage.setVisibility(8);
        this.overlayImage.setImageBitmap(null);
        if (this.previewBitmap != null) {
            this.previewBitmap.recycle();
            this.previewBitmap = null;
        }
        if (this.fadeAnimator != null) {
            // Listeners are removed before cancel because cancelling delivers onAnimationEnd. That
            // callback would otherwise call resetPreview and resumePreview again from inside this
            // reset.
            if (this.fadeAnimator.isRunning()) {
                this.fadeAnimator.removeAllListeners();
                this.fadeAnimator.cancel();
            }
            this.fadeAnimator = null;
        }
    }
    
    public boolean isReady() {
        return this.cameraOpened;
    }
    
    public boolean isCapturing() {
        return this.cameraOpened && this.capturing;
    }
    
    public boolean hasError() {
        return this.hasError;
    }
    
    public boolean isAttached() {
        return this.attached;
    }
    
    private void logUnavailable(final String action) {
        // Silent after a failed open, so each of the many guarded calls does not log once more.
        if (!this.cameraFailed) {
            Analytics.log("Preview", action + " while camera is not initialized");
            Preview.LOG.warn(action + " while camera is not initialized");
        }
    }
    
    public void setOrientation(final int orientation) {
        this.orientation = orientation;
    }
    
    public void onEventMainThread(final com.b.a.a.b_2.b_3 event) {
        // Only when event.a(cameraEngine) returns true does the engine receive a list holding this
        // view's camera view.
        if (event.a(this.cameraEngine)) {
            final LinkedList<k> list = new LinkedList<k>();
            list.add(this.cameraView);
            this.cameraEngine.a(list);
        }
    }
    
    public void onEventMainThread(final com.b.a.a.d_2.e event) {
        // Clearing both flags makes every guarded control stop reaching the engine.
        this.cameraOpened = false;
        this.capturing = false;
    }
    
    public void onEventMainThread(final com.b.a.a.d_2.i event) {
        boolean success = true;
        // A null d means success. cameraOpened is set before zoom and exposure are restored,
        // because setZoom and setExposureProgress require isReady.
        if (event.d == null) {
            this.cameraOpened = true;
            this.capturing = false;
            // The engine can now supply a preview size, so the children must be laid out again
            // even though this view's bounds did not change.
            this.layoutDirty = true;
            this.requestLayout();
            this.cameraEngine.n();
            // Only nonzero saved values are reapplied. After a first open both are still 0.
            if (this.supportsZoom() && this.savedZoom != 0) {
                this.setZoom(this.savedZoom);
            }
            if (this.supportsExposure() && this.savedExposure != 0) {
                this.setExposureProgress(this.savedExposure);
            }
        }
        else {
            success = false;
            this.cameraFailed = true;
            this.reportError("Exception opening camera", event.d);
        }
        if (this.listener != null) {
            this.listener.onCameraReady(success);
        }
    }
    
    public void onEventMainThread(final com.b.a.a.b_2.d_2 event) {
        // A null a is reported as "No camera", and otherwise its value becomes the exception
        // message. Either way the listener learns the open failed.
        if (event.a == null) {
            this.reportError("Exception in camera selection", new RuntimeException("No camera"));
        }
        else {
            this.reportError("Exception in camera selection", new RuntimeException(event.a));
        }
        if (this.listener != null) {
            this.listener.onCameraReady(false);
        }
    }
    
    public void onEventMainThread(final com.b.a.a.d_2.b_2 event) {
        this.reportError("Exception in CameraEngine2", new RuntimeException(event.getClass().getSimpleName()));
    }
    
    public void onEventMainThread(final com.b.a.a.d_2.g event) {
        this.reportError("Exception in CameraEngine", event.d);
    }
    
    public void onEventMainThread(final com.b.a.a.d_2.k event) {
        // A frame without an error is decoded off the main thread. PreviewTask shows it and sends
        // the listener callback when it finishes.
        if (event.d == null) {
            if (this.frozenView != null) {
                this.frozenView.setVisibility(4);
            }
            new PreviewTask(event).execute(new Void[0]);
        }
        else {
            this.reportError("Exception taking preview", event.d);
        }
    }
    
    public void onEventMainThread(final com.b.a.a.d_2.a_2 event) {
        // Only failures are acted on here. A success produces no callback.
        if (event.d != null) {
            this.reportError("Failed to load camera descriptors", event.d);
            if (this.listener != null) {
                this.listener.onCameraReady(false);
            }
        }
    }
    
    private void reportError(final String message, final Throwable error) {
        Analytics.log("Preview", message);
        this.hasError = true;
        // A null cause is replaced so that the logger always receives an exception.
        if (error == null) {
            MirrorApplication.getInstance().logException(message, new RuntimeException("Undefined"));
        }
        else {
            MirrorApplication.getInstance().logException(message, error);
        }
        if (this.listener != null) {
            this.listener.onError();
        }
    }
    
    /**
     * Not guarded by isReady, so it requires an engine to exist, that is, a call between
     * openCamera and closeCamera.
     */
    public void setDisplayFilter(final String key, final com.b.a.a.a.a_2.a_3 filter) {
        this.cameraEngine.a(key, filter);
    }
    
    public void lockFocus() {
        // Likewise unguarded: the engine must be open.
        this.cameraEngine.o();
    }
    
    private void resetTransform() {
        this.overlayImage.setScaleX(1.0f);
        this.overlayImage.setScaleY(1.0f);
        this.overlayImage.setAlpha(1.0f);
        this.overlayImage.setPivotX(0.0f);
        this.overlayImage.setPivotY(0.0f);
    }
    
    /**
     * Puts "none" ahead of every other effect name. The remaining names use String.compareTo
     * order.
     */
    private static class ColorEffectComparator implements Comparator
    {
        @Override
        public int compare(final Object first, final Object second) {
            return this.compareEffects((String)first, (String)second);
        }
        
        public int compareEffects(final String first, final String second) {
            if (first.equals("none")) {
                return -1;
            }
            if (second.equals("none")) {
                return 1;
            }
            return first.compareTo(second);
        }
    }
    
    /**
     * A raw AsyncTask. doInBackground forwards to decodeFrame on a worker thread, and
     * onPostExecute forwards to displayPreview on the main thread.
     */
    private class PreviewTask extends AsyncTask
    {
        private boolean failed;
        private com.b.a.a.d_2.k frame;
        private Bitmap decodedBitmap;
        
        public PreviewTask(final com.b.a.a.d_2.k frame) {
            this.frame = frame;
        }
        
        protected Void decodeFrame(final Void... params) {
            final com.b.a.a.c.a_2 size = this.frame.b();
            // The orientation is snapshotted at decode time for the later saveToFile.
            Preview.this.pictureOrientation = Preview.this.orientation;
            // The message is advanced before each step, so an OutOfMemoryError is reported with
            // the stage that ran out of memory. Only that error is caught here.
            String errorMessage = "YUV decoding error";
            try {
                final int[] pixels = this.yuvToArgb(this.frame.a(), size.a(), size.b());
                errorMessage = "create YUV bitmap failure";
                final Bitmap yuvBitmap = Bitmap.createBitmap(pixels, size.a(), size.b(), Bitmap.Config.RGB_565);
                errorMessage = "create bitmap for preview failure";
                this.decodedBitmap = this.rotateBitmap(yuvBitmap);
                errorMessage = "save bitmap to file failure";
                this.saveBitmap(this.decodedBitmap);
            }
            catch (OutOfMemoryError outOfMemoryError) {
                this.failed = true;
                this.reportErrorOnMain(errorMessage, outOfMemoryError);
            }
            return null;
        }
        
        protected void displayPreview(final Void result) {
            super.onPostExecute(result);
            if (this.decodedBitmap != null) {
                // From here the bitmap belongs to the Preview, and resetPreview will recycle it.
                Preview.this.previewBitmap = this.decodedBitmap;
                Preview.this.overlayImage.setImageBitmap(this.decodedBitmap);
                Preview.this.resetTransform();
                Preview.this.overlayImage.setVisibility(0);
                // The zoom attacher on the overlay is created once with values 8.0 and 2.5. Later
                // snapshots call j() on the existing one.
                if (Preview.this.zoomAttacher == null) {
                    (Preview.this.zoomAttacher = new d.a.a.a.d_2(Preview.this.overlayImage)).a(ImageView.ScaleType.CENTER_CROP);
                    Preview.this.zoomAttacher.b(8.0f);
                    Preview.this.zoomAttacher.a(2.5f);
                }
                else {
                    Preview.this.zoomAttacher.j();
                }
                // A fresh listener is installed for each snapshot and unregisters itself on its
                // first callback, so PREVIEW_ZOOMED is logged at most once per snapshot.
                Preview.this.zoomAttacher.a(new d.a.a.a.d_2.e() {
                    @Override
                    public void a(final float scaleFactor, final float focusX, final float focusY) {
                        MirrorApplication.getInstance().logEvent(AnalyticsEvent.PREVIEW_ZOOMED);
                        Preview.this.zoomAttacher.a((d.a.a.a.d_2.e)null);
                    }
                });
            }
            // If the preview was resumed or the camera closed while decoding, isCapturing is false
            // and no callback is sent.
            if (Preview.this.isCapturing() && Preview.this.listener != null) {
                if (this.failed) {
                    Preview.this.listener.onError();
                }
                else {
                    Preview.this.listener.onPictureTaken();
                }
            }
        }
        
        private Bitmap rotateBitmap(Bitmap bitmap) {
            final int rotation = this.getDisplayRotation();
            // A new bitmap is made only when a rotation or mirroring is needed, and otherwise the
            // input is returned. preScale mirrors horizontally before postRotate turns it.
            if (rotation != 0 || this.frame.c()) {
                final Matrix matrix = new Matrix();
                if (this.frame.c()) {
                    matrix.preScale(-1.0f, 1.0f);
                }
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return bitmap;
        }
        
        private void saveBitmap(final Bitmap bitmap) {
            // Nothing is saved for a null bitmap. A FileNotFoundException marks the task failed,
            // so displayPreview reports onError instead of onPictureTaken.
            if (bitmap == null) {
                return;
            }
            try {
                CameraShareSource.getInstance(Preview.this.getContext()).save(bitmap);
            }
            catch (FileNotFoundException ex) {
                this.failed = true;
                this.reportErrorOnMain("Failed to save preview image", ex);
            }
        }
        
        private int getDisplayRotation() {
            int degrees;
            // Display rotation constants 0 to 3 map to 0, 90, 180 and 270 degrees, and any other
            // value is treated as 0.
            switch (((WindowManager)Preview.this.getContext().getSystemService("window")).getDefaultDisplay().getRotation()) {
                case 0: {
                    degrees = 0;
                    break;
                }
                case 1: {
                    degrees = 90;
                    break;
                }
                case 2: {
                    degrees = 180;
                    break;
                }
                case 3: {
                    degrees = 270;
                    break;
                }
                default: {
                    degrees = 0;
                    break;
                }
            }
            // The frame's d() angle is combined with the display angle. Mirrored example: degrees
            // 90 with d() = 270 gives (360 - 0) % 360 = 0. Otherwise, degrees 270 with d() = 90
            // gives (360 + 90 - 270) % 360 = 180.
            if (this.frame.c()) {
                return (360 - (degrees + this.frame.d()) % 360) % 360;
            }
            return (360 + this.frame.d() - degrees) % 360;
        }
        
        // Converts an NV21 frame (Y plane followed by interleaved V/U samples) to ARGB pixels
        private int[] yuvToArgb(final byte[] data, final int width, final int height) {
            final int frameSize = width * height;
            final int[] pixels = new int[width * height];
            int yIndex = 0;
            for (int row = 0; row < height; row++) {
                // Each pair of rows shares one chroma row, so rows 0 and 1 both start at
                // frameSize.
                int uvIndex = frameSize + (row >> 1) * width;
                int u = 0;
                int v = 0;
                for (int col = 0; col < width; col++, yIndex++) {
                    int y = (data[yIndex] & 0xFF) - 16;
                    if (y < 0) {
                        y = 0;
                    }
                    // One V/U pair is read per two columns, V first, and reused for the odd
                    // column.
                    if ((col & 0x1) == 0x0) {
                        v = (data[uvIndex] & 0xFF) - 128;
                        u = (data[uvIndex + 1] & 0xFF) - 128;
                        uvIndex += 2;
                    }
                    final int scaledY = y * 1192;
                    int red = scaledY + 1634 * v;
                    int green = scaledY - 833 * v - 400 * u;
                    int blue = scaledY + 2066 * u;
                    // Each channel is clamped to 0..262143 (18 bits) so that the shifts below
                    // yield 8-bit values.
                    if (red < 0) {
                        red = 0;
                    }
                    else if (red > 262143) {
                        red = 262143;
                    }
                    if (green < 0) {
                        green = 0;
                    }
                    else if (green > 262143) {
                        green = 262143;
                    }
                    if (blue < 0) {
                        blue = 0;
                    }
                    else if (blue > 262143) {
                        blue = 262143;
                    }
                    // Bits 10–17 of each channel become one byte. For example, red 262143 << 6
                    // gives 0xFFFFC0, masked to 0xFF0000. Alpha is fixed at 0xFF.
                    pixels[yIndex] = (blue >> 10 & 0xFF) | ((green >> 2 & 0xFF00) | ((red << 6 & 0xFF0000) | 0xFF000000));
                }
            }
            return pixels;
        }
        
        private void reportErrorOnMain(final String message, final Throwable error) {
            // reportError reaches the listener, so it is posted to the main looper instead of
            // running on the worker thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Preview.this.reportError(message, error);
                }
            });
        }
        
        @Override
        protected Object doInBackground(final Object[] params) {
            return this.decodeFrame((Void[])params);
        }
        
        @Override
        protected void onPostExecute(final Object result) {
            this.displayPreview((Void)result);
        }
    }
    
    /**
     * Callbacks sent by Preview: the open result, the saved file path, a finished capture, stop
     * and resume of the preview, errors, and zoom and exposure changes.
     */
    public interface PreviewListener
    {
        void onCameraReady(final boolean success);
        
        void onPictureSaved(final String path);
        
        void onPictureTaken();
        
        void onPreviewStopped();
        
        void onResumed();
        
        void onError();
        
        void onZoomChanged(final float zoom);
        
        void onExposureChanged(final float exposure);
    }
}
