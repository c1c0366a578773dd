/*
 * Stand-in for com.alibaba.griver.base.common.rpc.BaseGriverRpcResult of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The base of the container's RPC results.
 */
package com.alibaba.griver.base.common.rpc;

public class BaseGriverRpcResult {
}
