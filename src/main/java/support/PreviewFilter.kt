package support

/** The filter the preview and the frozen picture show, in the order of filter.Filter. */
enum class PreviewFilter { NORMAL, NEGATIVE, BLACKANDWHITE, BINARIZATION, CONTRAST, LIGHT, BRIGHT, SEPIA }
