package app.video

import android.content.Context
import com.zenrolio.foundation.android.ApplicationDelegateBase
import io.fotoapparat.parameter.Resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.io.File

class VideoExporter(context: Context, resolution: Resolution, frames: List<File>) {
    @JvmField var onProgress: ((Int) -> Unit)? = null
    @JvmField var onComplete: (() -> Unit)? = null
    /** True while the export runs: set once the output is set up, cleared when the export ends. */
    @JvmField var running = false
    // Fixed settings are a 90 degree rotation and a horizontal flip. A 1920x1080 resolution therefore
    // encodes as 1080 wide and 1920 high.
    @JvmField val encoder = FrameListEncoder(context, resolution, 90, frames, false)
    @JvmField var outputPath = ""

    companion object {
        /**
         * The frame flow runs between the output setup (onStart) and the end of the export
         * (onCompletion); a failure of the frame flow drops the output path. flowOn runs
         * everything above the collector on the IO dispatcher.
         */
        suspend fun runExport(exporter: VideoExporter) = with(exporter) {
            flow { encoder.encode(this) }
                .catch {
                    running = false
                    outputPath = ""
                    encoder.release()
                }
                .onStart {
                    val context = ApplicationDelegateBase.getInstance()
                    // Null when shared storage is unavailable; the internal cache directory is used instead.
                    val shareDir = File((context.externalCacheDir ?: context.cacheDir).absolutePath, "share")
                    // The result is ignored; it is false when the folder already exists.
                    shareDir.mkdirs()
                    // Every export reuses one file.
                    outputPath = "$shareDir/output_tmp.mp4"
                    encoder.setupOutput(outputPath)
                    // Set only after setupOutput returns; if it throws, running keeps its previous value.
                    running = true
                }
                .onCompletion {
                    // Cleared before release and onComplete, so the callback already sees the export
                    // as not running and the encoder released. On success outputPath is kept for it.
                    running = false
                    encoder.release()
                    onComplete?.invoke()
                }
                .flowOn(Dispatchers.IO)
                .collect(ProgressCollector(this))
        }
    }
}
