package com.zenrolio.foundation.android.userinteraction.rating

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The rating screen's intro: every star runs its own light-up loop (StarView.animateStars), so
 * run() returns only when it is cancelled, by a star click or when the screen goes away.
 */
internal class FadingIn333Delay100Manager(private val screen: EmpowerRatingScreen) {
    suspend fun run() = coroutineScope {
        screen.stars.forEachIndexed { index, star -> launch { star.animateStars(index) } }
    }
}
