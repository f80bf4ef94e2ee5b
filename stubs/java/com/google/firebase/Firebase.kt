// Stands in for firebase-common's Firebase namespace object (firebase-common is served but is not on
// the class path); drop this file if firebase-common is added.
package com.google.firebase

object Firebase
