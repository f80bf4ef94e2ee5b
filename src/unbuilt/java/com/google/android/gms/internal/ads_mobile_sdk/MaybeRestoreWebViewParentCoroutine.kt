package com.google.android.gms.internal.ads_mobile_sdk

internal class MaybeRestoreWebViewParentCoroutine(private val presenter: OnePieceExpandableContentPresenter) {
    suspend operator fun invoke(): Any? {
        val layoutInfo = OnePieceExpandableContentPresenter.getParentLayoutInfo(presenter)
        // With no layout info, nothing changes, not even the parentRestored flag, and the result
        // is null.
        return layoutInfo?.let {
            presenter.webViewPresenter.parentRestored.set(true)
            // Only add the container back if the parent does not already hold it.
            if (it.parent.indexOfChild(presenter.containerView) == -1) {
                it.parent.addView(presenter.containerView, layoutInfo.index, layoutInfo.layoutParams)
            }
        }
    }
}
