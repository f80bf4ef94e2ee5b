package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.view.ViewGroup
import android.view.ViewParent

internal class ShowOnePieceExpandableCoroutine(private val parent: ViewParent,
    private val presenter: OnePieceExpandableContentPresenter) {
    /**
     * A parent that is not a ViewGroup throws ClassCastException before the container is removed
     * or reattached.
     */
    suspend operator fun invoke() {
        // Remove the container from its parent, then attach it to the current activity, or to the
        // application context when there is none.
        (parent as ViewGroup).removeView(presenter.containerView)
        val currentActivity: Context = presenter.activityTracker.activity ?: presenter.applicationContext
        OnePieceExpandableContentPresenter.attachWebView(presenter, currentActivity)
    }
}
