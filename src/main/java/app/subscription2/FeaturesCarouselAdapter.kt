/*
 * Supplies image views for a FeaturesCarousel that appears endless, with each position cycling
 * through a list of drawable resources. The views are built in code at wrap-content size with side
 * margins, and they are slightly dimmed when dimmed is set.
 */
package app.subscription2

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonHelpers
import com.zenrolio.foundation.android.userinteraction.subscription.view.FeaturesCarousel

class FeaturesCarouselAdapter(
    private val carousel: FeaturesCarousel,
    private val dimmed: Boolean,
    private val images: List<Int>
) : RecyclerView.Adapter<ImageViewHolder>() {

    // endless carousel: positions wrap around the image list
    override fun getItemCount() = Int.MAX_VALUE

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Position 7 with three images shows images[1]. An empty list makes the modulo throw
        // ArithmeticException.
        val drawable = images[position % images.size]
        holder.imageView.setImageResource(drawable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(carousel.context)
        imageView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        imageView.alpha = if (dimmed) 0.9f else 1.0f
        imageView.adjustViewBounds = true
        val margin = CommonHelpers.dpToPixelSize(1, 8f)
        // This cast holds because RecyclerView.LayoutParams extends MarginLayoutParams.
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = margin
        // New layout params start with zero margins, so top and bottom both stay 0 here.
        layoutParams.topMargin += layoutParams.bottomMargin
        layoutParams.rightMargin = margin
        layoutParams.bottomMargin = layoutParams.topMargin
        imageView.layoutParams = layoutParams
        return ImageViewHolder(imageView)
    }
}
