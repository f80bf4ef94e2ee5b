/*
 * Declares a class with a private empty constructor, so outside code cannot create instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk

public class PresenterDefaults private constructor()
