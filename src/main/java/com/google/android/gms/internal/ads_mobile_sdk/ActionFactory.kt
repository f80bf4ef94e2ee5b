/*
 * Declares an empty class with no members; Action's companion holds one shared instance as
 * FACTORY.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class ActionFactory {}
