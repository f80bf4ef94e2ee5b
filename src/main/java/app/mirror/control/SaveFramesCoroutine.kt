/*
 * Exports the recorded frames to video at the first frame's size. It stores the exporter in
 * shareData before running it, so ResetFramesCoroutine can reach its encoder.
 */
package app.mirror.control

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import io.fotoapparat.parameter.Resolution
import java.io.File
import app.video.VideoExporter

class SaveFramesCoroutine(
    private val postRecordingState: PostRecordingState,
    private val screen: MainScreenController,
    private val frames: List<File>
) {
    fun launch() = screen.activity.lifecycleScope.launch { execute() }

    suspend fun execute() {
        val activity = screen.activity
        val mFilePathList = frames
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // inJustDecodeBounds reads only the width and height, and an empty frames list throws
        // here.
        BitmapFactory.decodeFile(mFilePathList[0].absolutePath, options)
        val r = Resolution(options.outWidth, options.outHeight)
        val sharedData = VideoExporter(activity, r, mFilePathList)
        postRecordingState.shareData = sharedData

        VideoExporter.runExport(sharedData)
    }
}
