package fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.media.ShareHelper
import com.zenrolio.mirror.domain.entity.Image

/**
 * A page of the image viewer. The pager adapter hands it its image through the arguments.
 */
abstract class PreviewFragment : Fragment() {

    /** Runs on a tap on the page's image. */
    var listener: (() -> Any)? = null

    fun onImageClick() = listener?.invoke()

    /** The image of this page. */
    @Suppress("DEPRECATION")
    fun getImage(): Image = requireNotNull(requireArguments().getParcelable(ARG_IMAGE))

    fun share() = shareContent()

    /** Shares this page; the image itself by default. */
    open fun shareContent() = ShareHelper.shareUris(requireContext(), "image/jpeg", getImage().uri)

    /** Shows the stored image again, e.g. after it was changed. */
    open fun refresh() = Unit

    fun withImage(image: Image) = apply { arguments = bundleOf(ARG_IMAGE to image) }

    companion object {
        const val ARG_IMAGE = "image"
    }
}
