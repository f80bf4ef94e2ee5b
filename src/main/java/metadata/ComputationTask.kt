package metadata

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.zenrolio.foundation.android.FlashGunFragment
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import network.ChainContext
import network.ChainHolder
import network.ChainSource
import progress.ProgressDialogHolder
import app.media.ImageConstants
import app.media.ShareHelper
import types.ConfigValue
import app.video.VideoExporter

/**
 * One lambda serving four jobs picked by kind. The Any fields are cast per kind, so a kind that
 * doesn't match its arguments throws ClassCastException.
 */
class ComputationTask(
    private val source: Any,
    private val extra: Any,
    private val arg: Any,
    private val kind: Int
): Lambda<Any?>(0), () -> Any?{
    override fun invoke(): Any? {
        // Kind 0 resolves a generic supertype, 1 shares an exported video, 2 cleans a certificate
        // list, and any other value cleans by the ChainContext host.
        if (kind != 0) {
            if (kind != 1) if (kind != 2) {
                val deserializationComponents_ = source as ChainHolder
                // Here chainCleaner must be set; a null throws, unlike kind 2.
                return deserializationComponents_.chainCleaner!!.cleanChain((arg as ChainContext).url.host, (extra as ChainSource).certificates())
            } else {
                val deserializationComponents_ = source as ChainHolder
                val deserializationComponents = deserializationComponents_.chainCleaner
                val list = if (deserializationComponents != null) deserializationComponents.cleanChain(
                    arg as String,
                    extra as List<Certificate>
                ) else null
                // Without a cleaner the given list is used unchanged. Every entry must be an
                // X509Certificate.
                return (list ?: (extra as List<Certificate>)).map { it as X509Certificate }
            }
            val progressDialog_ = source as ProgressDialogHolder
            progressDialog_.dialog.dismiss()
            if (progressDialog_.dialog.isShowing) {
                val activity = extra as Context
                val file = File((arg as VideoExporter).outputPath)
                var uri: Uri? = null
                try {
                    uri = FileProvider.c(
                        activity,
                        file,
                        ImageConstants.fileProviderAuthority
                    )
                } catch (e: IllegalArgumentException) {
                    // A rejected file is only logged, and sharing is then skipped.
                    FlashGunFragment.getLogger().reportError("MR-180", e)
                }
                if (uri != null) {
                    ShareHelper.shareFile(activity, "video/mp4", uri)
                }
            }
            return Unit
        } else {
            val descriptor = (source as ConfigValue).typeConstructor().classifier()
            val klass = descriptor as? kc.g_2
                ?: throw UnsupportedSupertypeException("Supertype not a class: " + descriptor)
            val superClass = JavaClassResolver.toJavaClass(klass) ?: throw UnsupportedSupertypeException(
                "Unsupported superclass of " + extra as SubscriptionFragment + ": " + klass
            )
            val javaClass_ = arg as ClassWrapper
            val javaClass = javaClass_.jClass
            // genericSuperclass keeps type arguments. Otherwise genericInterfaces is matched by
            // index, since it follows the order of interfaces.
            return if (javaClass.superclass == superClass) {
                javaClass.genericSuperclass
            } else {
                val indexOfSuperClass = javaClass.interfaces.indexOf(superClass)
                if (indexOfSuperClass >= 0) {
                    javaClass.genericInterfaces[indexOfSuperClass]
                } else {
                    throw UnsupportedSupertypeException("No superclass of " + extra as SubscriptionFragment + " in Java reflection for " + klass)
                }
            }
        }
    }


}
