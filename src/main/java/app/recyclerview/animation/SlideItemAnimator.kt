/*
 * Animates RecyclerView item additions and moves with spring animations, and leaves removals and
 * changes to DefaultItemAnimator. animateAdd and animateMove set each view's starting offsets and
 * queue its holder in a pending list. runPendingAnimations drains those lists, starts springs
 * toward alpha 1 and zero translation, and tracks the holders in running lists. When a holder's
 * springs finish, or are canceled, its finish is dispatched. endAnimation and endAnimations clear
 * holders from all four lists, so isRunning is false only after every list and the superclass are
 * idle.
 */
package app.recyclerview.animation

import android.view.Gravity
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import listener.SpringGroupListener
import app.drawable.util.ResourceHelpers

internal class SlideItemAnimator @JvmOverloads constructor(gravity: Int = Gravity.BOTTOM, layoutDirection: Int = -1) : DefaultItemAnimator() {

	/**
	 * START and END are resolved into LEFT or RIGHT using the layout direction. A combined gravity
	 * such as BOTTOM or LEFT matches no branch in animateAdd, so the item only fades in.
	 */
	private val gravity: Int = Gravity.getAbsoluteGravity(gravity, layoutDirection)

	/**
	 * Holders wait in the pending lists until runPendingAnimations moves them to the running
	 * lists. The spring callbacks or the cancel helpers remove them from the running lists.
	 */
	private val pendingAdditions = ArrayList<ViewHolder>()
	private val additionAnimations = ArrayList<ViewHolder>()
	private val pendingMoves = ArrayList<ViewHolder>()
	private val moveAnimations = ArrayList<ViewHolder>()

	/**
	 * Replace the SpringAnimations with clearing the values and dispatching the callbacks
	 */
	override fun endAnimation(holder: ViewHolder) {
		// A pending holder has no spring yet, so its view is reset and its finish dispatched here
		// directly.
		if (pendingAdditions.contains(holder)) {
			holder.itemView.resetViewProperties()
			dispatchAnimationFinished(holder)
			pendingAdditions.remove(holder)
		}
		if (additionAnimations.contains(holder)) {
			cancelAdd(holder)
		}
		if (pendingMoves.contains(holder)) {
			holder.itemView.resetViewProperties()
			dispatchAnimationFinished(holder)
			pendingMoves.remove(holder)
		}
		if (moveAnimations.contains(holder)) {
			cancelMove(holder)
		}
		// The superclass still handles the removals and changes it animates itself.
		super.endAnimation(holder)
	}

	/**
	 * Replace the SpringAnimations with clearing the values and dispatching the callbacks
	 */
	override fun endAnimations() {
		// Each list is iterated over a copy because the loop bodies remove holders from the lists
		// they walk.
		for (holder in pendingAdditions.toList()) {
			holder.itemView.resetViewProperties()
			dispatchAnimationFinished(holder)
			pendingAdditions.remove(holder)
		}
		for (holder in additionAnimations.toList()) {
			cancelAdd(holder)
		}
		for (holder in pendingMoves.toList()) {
			holder.itemView.resetViewProperties()
			dispatchAnimationFinished(holder)
			pendingMoves.remove(holder)
		}
		for (holder in moveAnimations.toList()) {
			cancelMove(holder)
		}
		super.endAnimations()
	}

	/**
	 * Use the own list containing some animations
	 */
	override fun isRunning(): Boolean =
			pendingAdditions.isNotEmpty() ||
					additionAnimations.isNotEmpty() ||
					pendingMoves.isNotEmpty() ||
					moveAnimations.isNotEmpty() ||
					super.isRunning()

	/**
	 * Start the pending additions and moves as spring animations
	 */
	override fun runPendingAnimations() {
		// Removals and changes queued in the superclass start first. Additions and moves never
		// reach it.
		super.runPendingAnimations()

		// Animate additions
		run {
			// Walking backward with removeAt keeps the remaining indices valid while the list is
			// drained.
			for (i in pendingAdditions.size - 1 downTo 0) {
				val holder = pendingAdditions.removeAt(i)

				val alphaAnim = ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.ALPHA)
				val xAnim = ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.TRANSLATION_X)
				val yAnim = ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.TRANSLATION_Y)
				// Finish the holder once all of its springs have ended
				SpringGroupListener({ canceled: Boolean ->
					if (canceled) holder.itemView.resetViewProperties()
					dispatchAnimationFinished(holder)
					additionAnimations.remove(holder)
					// Completion for the whole batch is reported only once no list holds a holder.
					if (!isRunning()) dispatchAnimationsFinished()
				}, alphaAnim, xAnim, yAnim)

				alphaAnim.animateToFinalPosition(1f)
				xAnim.animateToFinalPosition(0f)
				yAnim.animateToFinalPosition(0f)
				additionAnimations.add(holder)
			}
		}

		// Animate moves
		run {
			for (i in pendingMoves.size - 1 downTo 0) {
				val holder = pendingMoves.removeAt(i)

				val xAnim = ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.TRANSLATION_X)
				val yAnim = ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.TRANSLATION_Y)
				// Finish the holder once all of its springs have ended
				SpringGroupListener({ canceled: Boolean ->
					if (canceled) holder.itemView.resetViewProperties()
					dispatchAnimationFinished(holder)
					moveAnimations.remove(holder)
					if (!isRunning()) dispatchAnimationsFinished()
				}, xAnim, yAnim)

				xAnim.animateToFinalPosition(0f)
				yAnim.animateToFinalPosition(0f)
				moveAnimations.add(holder)
			}
		}
	}

	override fun animateAdd(holder: ViewHolder): Boolean {
		// Set initial offset values for holder.itemView
		holder.itemView.alpha = 0f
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
		// Returning true asks RecyclerView to call runPendingAnimations.
		return true
	}

	override fun animateMove(holder: ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
		if (holder == null) return false

		val view = holder.itemView
		// The current translation is read before endAnimation resets it. An interrupted move
		// therefore resumes from the visible position: fromX 100 with translationX 20 gives startX
		// 120.
		val startX = fromX + holder.itemView.translationX.toInt()
		val startY = fromY + holder.itemView.translationY.toInt()
		endAnimation(holder)
		val deltaX = toX - startX
		val deltaY = toY - startY

		// No distance to cover, so the holder is finished at once and false means no pending work.
		if (deltaX == 0 && deltaY == 0) {
			dispatchAnimationFinished(holder)
			return false
		}

		// The view sits at its new layout position, so a negative offset puts it back where it
		// appeared. With toX 150 and startX 120, translationX becomes -30 and springs to 0.
		if (deltaX != 0) view.translationX = -deltaX.toFloat()
		if (deltaY != 0) view.translationY = -deltaY.toFloat()

		pendingMoves.add(holder)
		return true
	}

	private fun cancelAdd(holder: ViewHolder) {
		ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.ALPHA).cancel()
		ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.TRANSLATION_X).cancel()
		ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.TRANSLATION_Y).cancel()
		additionAnimations.remove(holder)
	}

	private fun cancelMove(holder: ViewHolder) {
		ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.TRANSLATION_X).cancel()
		ResourceHelpers.springAnimationOf(holder.itemView, DynamicAnimation.TRANSLATION_Y).cancel()
		moveAnimations.remove(holder)
	}

	private companion object {

		/**
		 * Reset [View]'s alpha, translationX and translationY properties
		 */
		private fun View.resetViewProperties() {
			// These are the resting values every addition and move springs toward.
			alpha = 1f
			translationX = 0f
			translationY = 0f
		}
	}
}
