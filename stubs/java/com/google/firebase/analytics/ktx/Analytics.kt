// Stands in for com.google.firebase.analytics.ktx (firebase-analytics-ktx, not on Maven Central):
// Firebase.analytics gives the one FirebaseAnalytics instance.
@file:JvmName("AnalyticsKt")
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
