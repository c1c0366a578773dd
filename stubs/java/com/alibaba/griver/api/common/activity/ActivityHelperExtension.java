/*
 * Stand-in for com.alibaba.griver.api.common.activity.ActivityHelperExtension of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * An extension the host app registers for the container's activities; the app calls none of its
 * members, so it has none here.
 */
package com.alibaba.griver.api.common.activity;

public interface ActivityHelperExtension {
}
