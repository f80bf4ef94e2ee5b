package ads

/** State of the banner slot, shown by the debug overlay (AdDebugView). */
enum class AdStatus { SHOWING, REQUESTING, FAILED }
