package app.recyclerview.animation

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.i2_2
import androidx.recyclerview.widget.s_2
import listener.SpringGroupListener
import spring.ViewAnimator
import app.drawable.util.ResourceHelpers

internal class SlideItemAnimator @JvmOverloads constructor(gravity: Int = Gravity.BOTTOM, layoutDirection: Int = -1) : s_2() {

	/**
	 * Relative START and END are resolved to LEFT and RIGHT here, so the when below can compare
	 * absolute values.
	 */
	private val gravity: Int = Gravity.getAbsoluteGravity(gravity, layoutDirection)

	private val pendingAdditions = ArrayList<i2_2>()
	private val additionAnimations = ArrayList<i2_2>()
	private val pendingMoves = ArrayList<i2_2>()
	private val moveAnimations = ArrayList<i2_2>()

	/**
	 * Replace the SpringAnimations with clearing the values and dispatching the callbacks
	 */
	override fun j(holder: i2_2) {
		if (pendingAdditions.contains(holder)) {
			holder.itemView.resetViewProperties()
			h(holder)
			pendingAdditions.remove(holder)
		}
		if (additionAnimations.contains(holder)) {
			cancelAdd(holder)
		}
		if (pendingMoves.contains(holder)) {
			holder.itemView.resetViewProperties()
			h(holder)
			pendingMoves.remove(holder)
		}
		if (moveAnimations.contains(holder)) {
			cancelMove(holder)
		}
		super.j(holder)
	}

	/**
	 * Replace the SpringAnimations with clearing the values and dispatching the callbacks
	 */
	override fun k() {
		// Iterating over a copy because cancelAdd and cancelMove remove from the live lists.
		for (holder in pendingAdditions.toList()) {
			holder.itemView.resetViewProperties()
			h(holder)
			pendingAdditions.remove(holder)
		}
		for (holder in additionAnimations.toList()) {
			cancelAdd(holder)
		}
		for (holder in pendingMoves.toList()) {
			holder.itemView.resetViewProperties()
			h(holder)
			pendingMoves.remove(holder)
		}
		for (holder in moveAnimations.toList()) {
			cancelMove(holder)
		}
		super.k()
	}

	/**
	 * Use the own list containing some animations
	 */
	override fun l(): Boolean =
			pendingAdditions.isNotEmpty() ||
					additionAnimations.isNotEmpty() ||
					pendingMoves.isNotEmpty() ||
					moveAnimations.isNotEmpty() ||
					super.l()

	/**
	 * Start the pending additions and moves as spring animations
	 */
	override fun m() {
		super.m()

		// Animate additions
		run {
			// Walking backwards keeps removeAt(i) from shifting the entries not yet visited.
			for (i in pendingAdditions.size - 1 downTo 0) {
				val holder = pendingAdditions.removeAt(i)

				val alphaAnim = ResourceHelpers.springFor(holder.itemView, ViewAnimator.ALPHA)
				val xAnim = ResourceHelpers.springFor(holder.itemView, ViewAnimator.TRANSLATION_X)
				val yAnim = ResourceHelpers.springFor(holder.itemView, ViewAnimator.TRANSLATION_Y)
				// Finish the holder once all of its springs have ended
				SpringGroupListener({ canceled: Boolean ->
					if (canceled) holder.itemView.resetViewProperties()
					h(holder)
					if (!l()) i()
					additionAnimations.remove(holder)
				}, alphaAnim, xAnim, yAnim)

				// These targets match the values resetViewProperties restores.
				alphaAnim.animateTo(1f)
				xAnim.animateTo(0f)
				yAnim.animateTo(0f)
				additionAnimations.add(holder)
			}
		}

		// Animate moves
		run {
			for (i in pendingMoves.size - 1 downTo 0) {
				val holder = pendingMoves.removeAt(i)

				val xAnim = ResourceHelpers.springFor(holder.itemView, ViewAnimator.TRANSLATION_X)
				val yAnim = ResourceHelpers.springFor(holder.itemView, ViewAnimator.TRANSLATION_Y)
				// Finish the holder once all of its springs have ended
				SpringGroupListener({ canceled: Boolean ->
					if (canceled) holder.itemView.resetViewProperties()
					h(holder)
					if (!l()) i()
					moveAnimations.remove(holder)
				}, xAnim, yAnim)

				xAnim.animateTo(0f)
				yAnim.animateTo(0f)
				moveAnimations.add(holder)
			}
		}
	}

	override fun n(holder: i2_2) {
		// Set initial offset values for holder.itemView
		holder.itemView.alpha = 0f
		// Only an exact BOTTOM, TOP, LEFT or RIGHT gets an offset; any other combination only
		// fades in.
		when (gravity) {
			Gravity.BOTTOM ->
				holder.itemView.translationY = holder.itemView.height / 3f
			Gravity.TOP ->
				holder.itemView.translationY = -holder.itemView.height / 3f
			Gravity.LEFT ->
				holder.itemView.translationX = -holder.itemView.width / 3f
			Gravity.RIGHT ->
				holder.itemView.translationX = holder.itemView.width / 3f
		}
		pendingAdditions.add(holder)
	}

	override fun p(holder: i2_2?, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
		if (holder == null) return false

		val view = holder.itemView
		// Translation is read before j(holder), which can reset it to zero, so a move interrupting
		// a running spring starts from where the view is drawn.
		val startX = fromX + holder.itemView.translationX.toInt()
		val startY = fromY + holder.itemView.translationY.toInt()
		j(holder)
		val deltaX = toX - startX
		val deltaY = toY - startY

		// With no distance to cover, no spring is queued and false is returned.
		if (deltaX == 0 && deltaY == 0) {
			h(holder)
			return false
		}

		// The view is shifted back to its old position and springs to zero. With fromX 100, toX
		// 160 and no translation, deltaX is 60 and translationX starts at -60.
		if (deltaX != 0) view.translationX = -deltaX.toFloat()
		if (deltaY != 0) view.translationY = -deltaY.toFloat()

		pendingMoves.add(holder)
		return true
	}

	private fun cancelAdd(holder: i2_2) {
		ResourceHelpers.springFor(holder.itemView, ViewAnimator.ALPHA).cancel()
		ResourceHelpers.springFor(holder.itemView, ViewAnimator.TRANSLATION_X).cancel()
		ResourceHelpers.springFor(holder.itemView, ViewAnimator.TRANSLATION_Y).cancel()
		additionAnimations.remove(holder)
	}

	private fun cancelMove(holder: i2_2) {
		ResourceHelpers.springFor(holder.itemView, ViewAnimator.TRANSLATION_X).cancel()
		ResourceHelpers.springFor(holder.itemView, ViewAnimator.TRANSLATION_Y).cancel()
		moveAnimations.remove(holder)
	}

	private companion object {

		/**
		 * Reset [View]'s alpha, translationX and translationY properties
		 */
		private fun View.resetViewProperties() {
			alpha = 1f
			translationX = 0f
			translationY = 0f
		}
	}
}
