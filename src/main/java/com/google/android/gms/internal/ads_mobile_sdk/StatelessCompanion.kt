/*
 * Has no members and only a private constructor, so no outside code can create an instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk

public class StatelessCompanion private constructor()
