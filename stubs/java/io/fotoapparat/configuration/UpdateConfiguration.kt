// Stand-in for the configuration of the app's Fotoapparat fork (io.fotoapparat.configuration), which is not served.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.selector.Selector

/** Settings to apply to the open camera; a null selector leaves that setting as it is. */
class UpdateConfiguration(
    val flashMode: Selector<Flash>?,
    val focusMode: Selector<FocusMode>?,
    val exposureCompensation: Selector<Int>?,
) {
    class Builder {
        private var flash: Selector<Flash>? = null
        private var focus: Selector<FocusMode>? = null
        private var exposure: Selector<Int>? = null
        fun flash(selector: Selector<Flash>) = apply { flash = selector }
        fun focusMode(selector: Selector<FocusMode>) = apply { focus = selector }
        fun exposureCompensation(selector: Selector<Int>) = apply { exposure = selector }
        fun build() = UpdateConfiguration(flash, focus, exposure)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
