package lanvitec

/**
 * Receiver of clicks on the promoted apps of the drawer's app list.
 */
interface AppClickListener {
    fun onAppClick(app: LanviTecApp)
}
