/*
 * Shows saved images in a grid and coordinates deletion with undo. Each onResume requests
 * write-storage permission through RatingHelper; granted or denied both reload the paths from
 * ImageFileStore, while a cancelled request closes the screen. Tapping a thumbnail opens
 * ImageViewerActivity with the full path list and position under request code 1000; when the
 * viewer returns after moving a file into a temp directory, a timed bar lets the user either
 * finalize the deletion or restore the file. The adapter reads the activity's imagePaths directly,
 * so each change to that list is followed by notifyDataSetChanged.
 */
package zenvetec.mirror;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrolio.foundation.android.userinteraction.RatingHelper;
import com.zenrolio.foundation.platform.PlatformServices;
import com.e.a.t;

import java.io.File;
import java.util.ArrayList;

import zenvetec.mirror.ads.AdManager;
import zenvetec.mirror.util.AdLayoutHelper;
import zenvetec.mirror.util.AdShowListener;
import zenvetec.mirror.util.AnalyticsEvent;
import zenvetec.mirror.util.Analytics;
import zenvetec.mirror.util.CameraShareSource;
import zenvetec.mirror.util.FileShareSource;
import zenvetec.mirror.util.ImageFileStore;
import zenvetec.mirror.pro.R;

public class GalleryActivity extends BaseActivity implements
        RatingHelper.PermissionListener {

    @Bind(R.id.adFrame)
    protected FrameLayout adFrame;

    @Bind(R.id.back_button)
    protected View floatingBackButton;

    /**
     * Null until the first permission callback; the adapter treats null as an empty grid, which
     * shows emptyView.
     */
    private ArrayList<String> imagePaths;
    private GalleryAdapter adapter;

    @OnClick(R.id.back_button)
    public void onFloatingBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName("Gallery");

        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        AdLayoutHelper.resizeAdFrame(adFrame, AdLayoutHelper.getAdHeight(this));

        // init gallery items
        GridView galleryGridView = (GridView) findViewById(R.id.gridview);

        // create and set gallery adapter
        adapter = new GalleryAdapter(this);
        galleryGridView.setAdapter(adapter);
        galleryGridView.setEmptyView(findViewById(R.id.emptyView));
        galleryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                openImageViewer(position);
            }
        });

        floatingBackButton.setVisibility(AppSettings.getInstance().getBackButtonVisibility());
    }

    /**
     * Replaces the list rather than editing it, then runs refreshAds, which scans the images
     * folder only while AppServices reports it unscanned.
     */
    private void reloadImages() {
        imagePaths = ImageFileStore.getImagePaths(this);
        adapter.notifyDataSetChanged();

        refreshAds();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded to RatingHelper, which owns the request started in onResume with request code
        // 1.
        RatingHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Adapter that shows image thumbnails in the gallery grid.
     */
    public class GalleryAdapter extends BaseAdapter {

        private Context context;

        public GalleryAdapter(Context c) {
            this.context = c;
        }

        @Override
        public int getCount() {
            // getCount guards null because the grid can draw before reloadImages first runs.
            return imagePaths != null ? imagePaths.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0; clicks are handled by position, so ids are not used here.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ImageView imageView;
            // Recycled views are cast straight back because gallery_item's root is the ImageView
            // itself.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                imageView = (ImageView) inflater.inflate(R.layout.gallery_item,
                        parent, false);

            } else {
                imageView = (ImageView) view;
            }

            FileShareSource src = FileShareSource.fromPath(context,
                                                    imagePaths.get(position));
            // Loads the resolved file into the view through t with 200 by 200 arguments, so a
            // recycled view is refilled with the new position's file.
            t.a(context).a(new File(src.getFilePath())).a(200, 200).c().a(imageView);

            return imageView;
        }
    }

    private void openImageViewer(int position) {
        Intent intent = new Intent(this, ImageViewerActivity.class);
        // The viewer gets the whole list so it can page between images starting at the tapped
        // position.
        intent.putStringArrayListExtra("images", imagePaths);
        intent.putExtra("position", position);
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {

                // The viewer returns the deleted index and original path; the path is needed both
                // to remove the file from the media gallery and to put it back on undo.
                final int position = data.getExtras().getInt("position");
                final String fileName = data.getExtras().getString("fileName");

                final CameraShareSource dirSource = CameraShareSource.fromTempDir(this);
                final FileShareSource fileSource = FileShareSource.fromPath(this, fileName);

                // Builds a bar with the deleted message and a 2500 value; the no-argument callback
                // empties the temp directory and drops the file from the gallery, and the
                // Parcelable callback moves the file back.
                new com.jensdriller.libs.undobar.c_2.a_2(GalleryActivity.this)
                        .a(R.string.deleted)
                        .b(2500)
                        .a(new com.jensdriller.libs.undobar.c_2.b_2() {
                            @Override
                            public void a() {
                                if (dirSource.clear()) {
                                    MediaScanner.removeFromGallery(GalleryActivity.this, fileSource.getFilePath());

                                    MirrorApplication.getUsageLogger()
                                            .logEvent(AnalyticsEvent.DELETE_IMAGE);

                                } else {
                                    Analytics.logError("Delete", "Failed to delete dir");

                                }

                            }

                            @Override
                            public void a(Parcelable token) {
                                if (dirSource.restore(fileSource)) {
                                    // The path goes back in at the index the viewer reported, so a
                                    // file removed at position 3 reappears at position 3.
                                    imagePaths.add(position, fileName);
                                    adapter.notifyDataSetChanged();

                                    MirrorApplication.getUsageLogger()
                                            .logEvent(AnalyticsEvent.UNDO_DELETE);

                                } else {
                                    Analytics.logError("Rename", "Failed to rename to temp back for undo");

                                }

                            }
                        }).b();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // getInstance may return null, so the interstitial is only attempted when a manager exists
        // and opts in for closing the gallery; the screen closes either way.
        AdManager adManager = AdManager.getInstance();
        if (adManager != null && adManager.showInterstitialOnCloseGallery()) {
            adManager.showAd(new AdShowListener("Gallery"));
        }

        super.onBackPressed();
    }

    @Override
    public void onPermissionGranted(String dialogTag) {
        reloadImages();
    }

    @Override
    public void onPermissionDenied(String dialogTag) {
        reloadImages();
    }

    @Override
    public void onPermissionCancelled(String dialogTag) {
        // A cancelled request closes the gallery instead of reloading.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isAdFree()) {
            adFrame.setVisibility(View.GONE);
        }

        // Built and requested on every resume with request code 1; its listener callbacks are the
        // only place reloadImages is called.
        new RatingHelper.Builder(
                this,
                PlatformServices.getInstance().getPermissionManager(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).setRequestCode(1).setMessage(R.string.storage_permission_dialog_text).setTitle((String) null)
                .setListener(this).build().request();

    }

    private void refreshAds() {
        // The flag in AppServices limits the folder scan to a single run while it stays set.
        if (!MirrorApplication.getAppServices().isMediaScanned()) {
            MediaScanner.scanFolder(this, ImageFileStore.getImagesFolder(this));
            MirrorApplication.getAppServices().setMediaScanned();
        }
    }
}
