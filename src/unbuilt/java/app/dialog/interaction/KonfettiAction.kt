/*
 * Runs one of three dialog actions chosen by `kind`. A kind of 0 emits confetti when the dialog
 * config enables it, and 1 finishes the dialog; both return Unit. Any other value builds,
 * configures and returns the particle system. Emission takes the system from
 * `dialog.konfettiHolder` and sizes its start area from the current width of the content view's
 * first child.
 */
package app.dialog.interaction

import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import zenvetec.mirror.pro.R

class KonfettiAction(
    private val dialog: InteractionDialog,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            // Emit confetti
            0 -> {
                // When `showConfetti` is false nothing is emitted and the call still returns Unit.
                if (dialog.config.showConfetti) {
                    val particleSystem = dialog.konfettiHolder.value
                    val content = ActivityCompat.requireViewById<View>(dialog, android.R.id.content)
                    val childAt = (content as ViewGroup).getChildAt(0)

                    // Emit from above the visible area, across the full content width
                    val location = particleSystem.a
                    location.a = -50F
                    // With a 1080 px wide child the values are -50 and 1130, reaching 50 px past
                    // each side.
                    location.b = childAt.width + 50F
                    location.c = -150F
                    location.d = -150F

                    val emitter = ag.a_2()
                    emitter.b = 400
                    emitter.c = false
                    particleSystem.h = ag.e_2(
                        particleSystem.a,
                        particleSystem.b,
                        particleSystem.g,
                        particleSystem.d,
                        particleSystem.e,
                        particleSystem.c,
                        particleSystem.f,
                        emitter
                    )

                    val konfettiView = particleSystem.i
                    konfettiView.a.add(particleSystem)
                    konfettiView.invalidate()
                }
            }

            // Dismiss the dialog
            1 -> {
                // `dialog` is used as an Activity above, so this closes that activity.
                dialog.finish()
            }

            // Build the confetti particle system
            else -> {
                val particleSystem = zf.c_2(dialog.konfettiView.value)

                particleSystem.c = intArrayOf(
                    0xF05D72,
                    0xFFE560,
                    0xD1F7FF,
                    0x5BB5CF
                )

                // Each drawable goes through `checkNotNull`, so a missing resource throws
                // `IllegalStateException` while the system is being built.
                particleSystem.e = arrayOf<cg.e_2>(
                    cg.d_2.a,
                    cg.b_2.b,
                    cg.c_2(checkNotNull(ContextCompat.getDrawable(dialog, R.drawable.image_confetti_spring))),
                    cg.c_2(checkNotNull(ContextCompat.getDrawable(dialog, R.drawable.image_confetti_trapezoid))),
                    cg.c_2(checkNotNull(ContextCompat.getDrawable(dialog, R.drawable.image_confetti_triangle))),
                ).filterIsInstance<cg.e_2>().toTypedArray()

                particleSystem.d = arrayOf(
                    cg.f_2(12, 6F),
                    cg.f_2(10, 5F),
                    cg.f_2(8, 4F),
                ).filterIsInstance<cg.f_2>().toTypedArray()

                val velocity = particleSystem.b
                // The angles are given in degrees and converted to radians: 0 stays 0, and 359
                // becomes about 6.27.
                velocity.a = Math.toRadians(0.0)
                velocity.b = Math.toRadians(359.0)

                val config = particleSystem.f
                config.b = 1_500L
                config.a = true

                // Speeds are clamped to be non-negative
                val minSpeed = 2F
                val maxSpeed = 5F
                // With 2 and 5 neither clamp applies; a value such as -1 would be stored as 0.
                velocity.c = if (minSpeed < 0F) 0F else minSpeed
                velocity.d = if (maxSpeed < 0F) 0F else maxSpeed

                // Only this branch returns the configured system; kinds 0 and 1 fall through to
                // the final Unit.
                return particleSystem
            }
        }
        return Unit
    }
}
