/*
 * Pages full-screen through a list of image paths and offers share and delete for the current
 * page. The paths and start position arrive as intent extras from the gallery; missing extras
 * leave an empty list. Tapping a page flips controlsVisible and the decor view's system UI flags.
 * Deleting moves the file into a temp directory, returns its position and path as an OK result and
 * finishes, leaving the gallery to finalize or undo the deletion.
 */
package zenvetec.mirror;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import java.util.ArrayList;

import zenvetec.mirror.util.Analytics;
import zenvetec.mirror.util.AnalyticsEvent;
import zenvetec.mirror.util.CameraShareSource;
import zenvetec.mirror.util.FileShareSource;
import zenvetec.mirror.pro.R;

/**
 * Handles displaying a full-screen image along with deleting and sharing
 * functionality.
 */
public class ImageViewerActivity extends TrackedActivity {

    private int startPosition;
    private ArrayList<String> imagePaths;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Set once a file has been moved away; share and delete then do nothing, because the path at
     * the current page no longer points to the file.
     */
    private boolean imageDeleted;

    private boolean controlsVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName("ImageViewer");

        // enableFullScreen must run before setContentView, because requestWindowFeature is
        // rejected once content has been added.
        enableFullScreen();
        setContentView(AppSettings.getInstance().getImageViewerLayout());

        Intent i = getIntent();
        if (i != null) {
            Bundle args = i.getExtras();
            if (args != null) {
                imagePaths = args.getStringArrayList("images");
                startPosition = args.getInt("position");
            }
        }
        if (imagePaths == null) {
            imagePaths = new ArrayList<String>();
        }

        final View decorView = getWindow().getDecorView();

        // view pager to browse between images
        final HackyViewPager imgViewer = (HackyViewPager) findViewById(R.id.fullImgViewer);
        // The tap callback alternates: while controlsVisible is true a tap sets the low-profile
        // flag and flips it to false, and the next tap clears the flags.
        pagerAdapter = new ImagePagerAdapter(f(), new d.a.a.a.d_2.d_3() {
            @Override
            public void a(View tappedView, float x, float y) {

                if (controlsVisible) {
                    showSystemUi(decorView);
                } else {
                    hideSystemUi(decorView);
                }

                controlsVisible = !controlsVisible;
            }
        });
        imgViewer.setAdapter(pagerAdapter);
        imgViewer.setCurrentItem(startPosition);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            imgViewer.setPageTransformer(
                    true, new DepthPageTransformer());
        }

        // share image button
        ImageButton shareBtn = (ImageButton) findViewById(R.id.shareButton);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(imgViewer.getCurrentItem());
                MirrorApplication.getUsageLogger().logEvent(AnalyticsEvent.SHARE_IMAGE);
            }
        });

        // delete image button
        ImageButton deleteBtn = (ImageButton) findViewById(R.id.deleteButton);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteImage(imgViewer.getCurrentItem());
            }
        });

        // back button
        ImageButton backButton = (ImageButton) findViewById(R.id.upButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void enableFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A brightness of 1 is the maximum window brightness, overriding the system setting while
        // this window is shown.
        params.screenBrightness = 1;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(params);
    }

    /**
     * Adapter for the viewpager that displays each image.
     */
    private class ImagePagerAdapter extends android.support.v4.app.r {

        private d.a.a.a.d_2.d_3 tapListener;

        public ImagePagerAdapter(android.support.v4.app.o fm, d.a.a.a.d_2.d_3 tapListener) {
            super(fm);

            this.tapListener = tapListener;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        /**
         * Resolves each stored path through FileShareSource before handing the file path to a new
         * image fragment that carries the shared tap listener.
         */
        @Override
        public Fragment a(int position) {
            FileShareSource src = FileShareSource.fromPath(ImageViewerActivity.this,
                                                    imagePaths.get(position));

            return ImageFragmentFactory.newInstance(src.getFilePath(), tapListener);
        }

        // POSITION_NONE: pages are recreated whenever the data changes
        @Override public int getItemPosition(Object object) {
            return -2;
        }
    }

    private void deleteImage(int position) {
        if (imageDeleted) {
            return;
        }

        CameraShareSource dirSource = CameraShareSource.fromTempDir(this);
        String filePath = imagePaths.get(position);
        final FileShareSource fileSource = FileShareSource.fromPath(this, filePath);

        // The temp directory is emptied first so it holds only this file, which the gallery can
        // then restore or clear as one unit.
        dirSource.clear();

        if (fileSource.moveTo(dirSource)) {
            Intent data = new Intent();
            // The extras are put after setResult but on the same Intent object, so they are still
            // returned when finish runs.
            setResult(Activity.RESULT_OK, data);

            data.putExtra("position", position);
            data.putExtra("fileName", filePath);

            imageDeleted = true;
            finish();

        } else {
            // On a failed move the viewer stays open and nothing is returned, so the gallery never
            // shows its undo bar.
            Analytics.logError("Rename", "Failed to rename to temp back for undo");

        }
    }

    private void shareImage(int position) {
        if (imageDeleted) {
            return;
        }

        FileShareSource fileSource = FileShareSource.fromPath(this, imagePaths.get(position));
        MediaScanner.shareImage(fileSource.getUri(), this);
    }

    @TargetApi(14)
    private void showSystemUi(final View decorView) {
        // Both helpers act only on API 14 and above, where these flags exist; @TargetApi marks
        // showSystemUi as relying on that level.
        if (Build.VERSION.SDK_INT >= 14) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    private void hideSystemUi(final View decorView) {
        if (Build.VERSION.SDK_INT >= 14) {
            decorView.setSystemUiVisibility(0);
        }
    }

}
