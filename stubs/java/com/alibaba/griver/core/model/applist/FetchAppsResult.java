/*
 * Stand-in for com.alibaba.griver.core.model.applist.FetchAppsResult of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The result of the RPC that lists the mini apps.
 */
package com.alibaba.griver.core.model.applist;

import com.alibaba.griver.base.common.rpc.BaseGriverRpcResult;
import java.util.List;

public class FetchAppsResult extends BaseGriverRpcResult {

    public List<FetchAppInfo> appInfoList;
}
