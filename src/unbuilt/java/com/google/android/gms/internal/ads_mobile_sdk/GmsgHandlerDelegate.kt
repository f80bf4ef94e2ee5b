package com.google.android.gms.internal.ads_mobile_sdk

/** Delegates Gmsg handling to a provided [GmsgHandler]. */
public class GmsgHandlerDelegate(private val gmsgHandler: GmsgHandler) : GmsgHandler by gmsgHandler
