/*
 * Stand-in for com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The base class of the app's bridge extensions, whose @ActionFilter methods the container calls;
 * the app overrides nothing of it, so it has no members here.
 */
package com.alibaba.ariver.kernel.api.extension.bridge;

/**
 * Has no members here, unlike the SDK's class, which implements the bridge extension callbacks.
 */
public class SimpleBridgeExtension {
}
