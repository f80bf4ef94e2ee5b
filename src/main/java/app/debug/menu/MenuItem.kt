package app.debug.menu

/** One entry of the debug menu: a TextItem or a SwitchItem. */
internal sealed interface MenuItem
