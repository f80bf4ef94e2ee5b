package app.mirror.control

class ToggleSwitchCoroutine(
    private val toggle: FrozenState,
    private val screen: MainScreenController
) {
    suspend fun execute() {
        // The popup's delete entry is visible exactly while busy is true.
        toggle.busy = screen.activity.processPreviewBitmap()
        screen.overlayDialog.setDeleteVisible(toggle.busy)
        // The saved picture stays frozen (toggleFreeze would resume the preview): only the unfreeze's interstitial runs.
        screen.activity.showInterstitialAd()
    }
}
