/*
 * Records a burst of front-camera frames as JPEG files and then plays them back on a seek bar. The
 * activity starts the Preview in onResume, shows the record button once onCameraReady reports
 * success, and toggles capture with that button. When an event arrives in onEventMainThread, the
 * preview is stopped and dropped, the capture directory is listed in name order, and the frames
 * become seek positions. A single Runnable posted on previewImage drives autoplay, and a user drag
 * removes it. Registration with c_2.a() in onResume is paired with the b call in onPause.
 */
package zenvetec.mirror;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import a.a.a.c_2;
import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import zenvetec.mirror.util.AdLayoutHelper;
import zenvetec.mirror.pro.R;

/*
    This activity records a number of frames from the camera and then lets the user review them.
 */
public class AppearanceReviewActivity
        extends BaseActivity
        implements Preview.PreviewListener {

    @Bind(R.id.preview)
    protected Preview preview;

    @Bind(R.id.adFrame)
    protected FrameLayout adFrame;

    @Bind(R.id.start_record)
    protected Button startRecordButton;

    @Bind(R.id.seek_bar)
    protected SeekBar seekBar;

    @Bind(R.id.play_button)
    protected Button playButton;

    @Bind(R.id.preview_image)
    protected RotatedImageView previewImage;

    private boolean recording;
    /**
     * Null until onEventMainThread lists the capture directory, which is also where the play
     * button becomes visible.
     */
    private List<File> capturedFiles;
    private com.b.a.a.c.a_2 previewSize;

    private int imageRotation;
    /**
     * Mutable bitmap decoded from the first shown frame and then reused as the decode target for
     * every later frame.
     */
    private Bitmap currentBitmap;

    /**
     * Advances one frame and reposts itself with no delay, so playback runs as fast as the message
     * queue allows. With 10 files and progress 3 it shows frame 4 and sets progress 4; at progress
     * 9, nextFrame 10 is not below 10, so it stops without reposting.
     */
    private Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int nextFrame = seekBar.getProgress() + 1;
            if (nextFrame < capturedFiles.size()) {
                showFrame(nextFrame);
                seekBar.setProgress(nextFrame);
                scheduleNextFrame();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appearance_review);
        ButterKnife.bind(this);
        initViews();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags stop playback; the setProgress calls made by autoPlayTask also
                // arrive here with fromUser false and must not cancel the task they came from.
                if (fromUser) {
                    /*
                        Stop any playback and show user selected frame
                     */
                    previewImage.removeCallbacks(autoPlayTask);
                    showFrame(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Configured here so the size limit, camera choice and listener are in place before
        // onResume starts the preview.
        preview.setMaximumPreviewSize(new com.b.a.a.c.a_2(1280, 720));
        preview.setIsFrontCamera(true);
        preview.setPreviewListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        c_2.a().a(this);

        if (isAdFree()) {
            adFrame.setVisibility(View.GONE);
        } else {
            adFrame.setVisibility(View.VISIBLE);
            AdLayoutHelper.resizeAdFrame(adFrame, AdLayoutHelper.getAdHeight(this));
        }

        // preview is nulled once recording finishes, so the review phase skips starting and
        // stopping it.
        if (preview != null) {
            preview.startPreview(this);
        }
    }

    @Override
    protected void onPause() {
        c_2.a().b(this);

        if (preview != null) {
            preview.stopPreview();
        }
        super.onPause();
    }

    @OnClick(R.id.start_record)
    public void onStartRecordClick() {
        // The first click starts capture and relabels the button; the second stops it and hides
        // the button, so a session records only once.
        if (recording) {
            /*
               Was recording, now stopping
            */
            recording = false;
            stopRecording();
            /*
                Hide record button
             */
            startRecordButton.setVisibility(View.GONE);

        } else {
            /*
               Not recording, start it
            */
            recording = true;
            startRecording();
            startRecordButton.setText(R.string.appearance_stop_record);

        }
    }

    @OnClick(R.id.play_button)
    public void onPlayButtonClick() {
        // seekBar max equals the file count, so progress can reach one past the last index; in
        // that case there is nothing left to play.
        if (seekBar.getProgress() == capturedFiles.size()) {
            return;
        }

        previewImage.post(autoPlayTask);
    }

    private void scheduleNextFrame() {
        previewImage.post(autoPlayTask);

    }

    private void startRecording() {
        // The directory is emptied before capture so listCapturedFiles later sees only frames from
        // this session.
        final String dir = getCaptureDirPath();
        clearCaptureDir();
        preview.setDisplayFilter(dir, com.b.a.a.a.a_2.a_3.JPEG);
    }

    private void stopRecording() {
        preview.stopCapture();
    }

    /*
        Shows captured frame identified by index
    */
    private void showFrame(int index) {
        // Guards against calls before the files are listed and against the seek bar's top value,
        // which equals the file count.
        if (capturedFiles == null || index >= capturedFiles.size()) {
            return;
        }

        if (currentBitmap == null) {
            /*
                Create new bitmap to display image and rotate it
            */
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inMutable lets this first bitmap serve later as inBitmap; size and rotation are
            // pushed to previewImage only here, so later frames are expected to share the first
            // frame's dimensions.
            options.inMutable = true;
            currentBitmap = BitmapFactory.decodeFile(capturedFiles.get(index).getAbsolutePath(), options);
            previewImage.setImageSize(currentBitmap.getWidth(), currentBitmap.getHeight());

            previewImage.setImageRotation(imageRotation);

        } else {
            /*
                Reuse previous bitmap to conserve memory
             */
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inBitmap = currentBitmap;
            // Decoding writes into currentBitmap, so the returned value is not needed;
            // BitmapFactory requires the new frame to fit the reused bitmap.
            BitmapFactory.decodeFile(capturedFiles.get(index).getAbsolutePath(), options);

        }

        previewImage.setImageBitmap(currentBitmap);
    }

    /*
        Shows playback widgets.
     */
    public void onEventMainThread(com.b.a.a.a.a_2.b_2 event) {
        // Preview is stopped and nulled first so onPause and onResume no longer touch the camera
        // during review.
        preview.stopPreview();
        preview.setVisibility(View.GONE);
        preview = null;

        // Copies the two values from event.a into previewSize; event.b becomes the rotation that
        // showFrame applies on its first decode.
        previewSize = new com.b.a.a.c.a_2(event.a.a(), event.a.b());

        imageRotation = event.b;

        seekBar.setVisibility(View.VISIBLE);
        previewImage.setVisibility(View.VISIBLE);

        capturedFiles = listCapturedFiles();
        // Max is the count, not count minus one, so with 10 files the bar runs 0 to 10 and
        // position 10 shows nothing new.
        seekBar.setMax(capturedFiles.size());
        showFrame(0);

        playButton.setVisibility(View.VISIBLE);
    }

    private String getCaptureDirPath() {
        String captureDir;

        // Falls back to the internal cache when no external cache directory is available, so
        // capture, clearing and listing all resolve to the same path.
        File extDir = getExternalCacheDir();
        if (extDir == null) {
            captureDir = getCacheDir().getAbsolutePath();
        } else {
            captureDir = extDir.getAbsolutePath();
        }

        captureDir += "/capture";

        return captureDir;
    }

    private void clearCaptureDir() {
        File dir = new File(getCaptureDirPath());
        // mkdir creates only the last level, which is enough because the cache directory already
        // exists; only regular files are deleted and subdirectories stay.
        dir.mkdir();

        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    private List<File> listCapturedFiles() {
        File dir = new File(getCaptureDirPath());
        // Sorted by name, so the zero-padded frame names play in capture order.
        File[] files = dir.listFiles();
        Arrays.sort(files);
        return Arrays.asList(files);
    }

    @Override
    public void onCameraReady(boolean success) {
        if (success) {
            startRecordButton.setVisibility(View.VISIBLE);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle(R.string.camera_error_dialog_title);
            builder.setMessage(R.string.camera_error_message);

            builder.setPositiveButton(R.string.camera_error_dialog_exit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.show();

        }
    }

    @Override
    public void onPictureSaved(String fileName) {
        // do nothing
    }

    @Override
    public void onPreviewStopped() {
        // do nothing

    }

    @Override
    public void onZoomChanged(float realZoom) {
        // do nothing
    }

    @Override
    public void onExposureChanged(float value) {
        // do nothing
    }

    @Override
    public void onCaptureError() {
        // do nothing
    }

    @Override
    public void onResumed() {
        // do nothing
    }

    @Override
    public void onPreviewFailed() {
        // do nothing
    }
}
