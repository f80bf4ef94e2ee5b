// Stand-in for the selector functions of the app's Fotoapparat fork (io.fotoapparat.selector), which is not served.
// A selector picks one value out of what the camera supports, or null.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition

typealias Selector<T> = Iterable<T>.() -> T?

private fun <T> single(value: T): Selector<T> = { value.takeIf { it in this } }

fun <T> firstAvailable(vararg selectors: Selector<T>): Selector<T> = { selectors.firstNotNullOfOrNull { it(this) } }
fun front() = single(LensPosition.Front)
fun back() = single(LensPosition.Back)
fun autoFocus() = single<FocusMode>(FocusMode.Auto)
fun continuousFocusPicture() = single<FocusMode>(FocusMode.ContinuousFocusPicture)
fun macro() = single<FocusMode>(FocusMode.Macro)
fun fixed() = single<FocusMode>(FocusMode.Fixed)
fun infinity() = single<FocusMode>(FocusMode.Infinity)
fun torch() = single<Flash>(Flash.Torch)
fun off() = single<Flash>(Flash.Off)
fun manualExposure(exposure: Int) = single(exposure)
