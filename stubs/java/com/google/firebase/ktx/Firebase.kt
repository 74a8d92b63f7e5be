// Stands in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not on Maven Central): the
// receiver the Firebase KTX extensions (Firebase.analytics) hang on.
package com.google.firebase.ktx

object Firebase
