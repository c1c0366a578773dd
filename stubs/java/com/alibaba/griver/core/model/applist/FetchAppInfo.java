/*
 * Stand-in for com.alibaba.griver.core.model.applist.FetchAppInfo of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * A mini app in the list the container fetches.
 */
package com.alibaba.griver.core.model.applist;

import java.util.List;

public class FetchAppInfo {

    public String appId;
    public String appName;
    public String appDesc;
    public String iconUrl;
    public String status;
    public List<CategoryInfo> categoryInfos;

    /** A category the mini app is listed under. */
    public static class CategoryInfo {

        public String categoryId;
        public String categoryName;
    }
}
