/*
 * Confirms that the camera preview layout contains the camera surface, focus view, preview border
 * and preview photo view, checked in that order, and returns a new binding once all four are
 * found. No cast of the root is made here, so any root view type is accepted.
 */
package zenvetec.mirror.databinding;

import android.view.View;

import animation.t_2;

import com.github.chrisbanes.photoview.PhotoView;

import f2.a_2;

import io.fotoapparat.view.CameraGLSurfaceView;
import io.fotoapparat.view.FocusView;

import zenvetec.mirror.pro.R;
import zenvetec.mirror.view.PreviewBorder;

public final class PreviewLayoutBinding implements a_2 {

  public static PreviewLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.camera_view;
      CameraGLSurfaceView cameraView = t_2.i(id, rootView);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusView focusView = t_2.i(id, rootView);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.preview_border;
      PreviewBorder previewBorder = t_2.i(id, rootView);
      if (previewBorder == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = t_2.i(id, rootView);
      if (previewImage == null) {
        break missingId;
      }

      return new PreviewLayoutBinding();
    }
    // At this point id holds the first of the four preview ids whose lookup gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
