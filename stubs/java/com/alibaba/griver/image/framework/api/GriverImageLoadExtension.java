/*
 * Stand-in for com.alibaba.griver.image.framework.api.GriverImageLoadExtension of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The extension through which the container loads images with the host app's loader; the app
 * calls none of its members, so it has none here.
 */
package com.alibaba.griver.image.framework.api;

public interface GriverImageLoadExtension {
}
