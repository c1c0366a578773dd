/*
 * Stand-in for firebase-dynamic-links-ktx (com.google.firebase:firebase-dynamic-links-ktx, not served
 * by the registry): only the `Firebase.dynamicLinks` extension the deep-link handler uses. It hands
 * back the instance of the served firebase-dynamic-links library.
 */
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks instance of the default app. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
