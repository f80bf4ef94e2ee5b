/*
 * Encodes a list of JPEG frame files into an MP4 and returns the file's path. The file goes in the
 * "share" folder of the app's external cache, or of the internal cache when there is no external
 * one. The video resolution comes only from the first file's bounds.
 */
package app.share

import android.app.Activity
import android.graphics.BitmapFactory
import app.video.FrameListEncoder
import app.video.encode
import com.zenrolio.foundation.android.ApplicationDelegateBase
import io.fotoapparat.parameter.Resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.io.File

class VideoShareCoroutine(
    private val activity: Activity,
    private val outputFileNamePrefix: String,
    private val files: List<File>
) {

    suspend fun run(): String {
        val options = BitmapFactory.Options().apply {
            // This reads only the image size without decoding the pixels. It needs files to be
            // non-empty.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(files[0].absolutePath, this)
        }
        val encoder = FrameListEncoder(activity, Resolution(options.outWidth, options.outHeight), 90, files, false)
        val context = ApplicationDelegateBase.getInstance()
        val externalDir = context.externalCacheDir ?: context.cacheDir
        val privateDataDirPath = externalDir.absolutePath
        // mkdirs creates the folder if it is missing. With prefix "3", the result is
        // "<cache>/share/3output_tmp.mp4".
        val outputFilePath = File(privateDataDirPath, "share")
            .apply { mkdirs() }
            .let { shareDirectory -> "$shareDirectory/${outputFileNamePrefix}output_tmp.mp4" }
        // setupOutput runs before encoding. onCompletion releases the encoder on both success and
        // failure. encode runs on IO.
        val result = runCatching {
            // An exception from setup, encoding or release is caught by runCatching, and the
            // method then returns "".
            flow<Int> { encoder.encode(this) }
                .flowOn(Dispatchers.IO)
                .onStart { encoder.setupOutput(outputFilePath) }
                .onCompletion { encoder.release() }
                .collect()
        }
        // an empty path tells the caller that encoding failed
        return if (result.exceptionOrNull() != null) "" else outputFilePath
    }
}
