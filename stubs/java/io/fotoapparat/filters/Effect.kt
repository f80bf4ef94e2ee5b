// Stand-in for the preview effects of the app's Fotoapparat fork (io.fotoapparat.filters), which is not served.
package io.fotoapparat.filters

enum class Effect { NORMAL, NEGATIVE, BLACK_WHITE, BINARIZATION, CONTRAST, LIGHT, BRIGHT, SEPIA }
