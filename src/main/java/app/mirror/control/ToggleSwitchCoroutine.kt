package app.mirror.control

class ToggleSwitchCoroutine(
    private val frozenState: FrozenState,
    private val screen: MainScreenController
) {
    suspend fun execute() {
        // The popup's delete entry is visible exactly while saved is true.
        frozenState.saved = screen.activity.processPreviewBitmap()
        screen.overlayDialog.setDeleteVisible(frozenState.saved)
        // The saved picture stays frozen (toggleFreeze would resume the preview): only the unfreeze's interstitial runs.
        screen.activity.showInterstitialAd()
    }
}
