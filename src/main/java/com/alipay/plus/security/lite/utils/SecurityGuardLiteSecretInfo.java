/*
 * Looks up secret strings by key through a replaceable static provider, which by default reads
 * from SecretStore. Callers get null, not an exception, when the lookup fails.
 */
package com.alipay.plus.security.lite.utils;

import android.content.Context;

import com.alipay.plus.security.lite.core.LogUtil;
import com.alipay.plus.security.lite.core.SecretStore;

public class SecurityGuardLiteSecretInfo {
    public static ISecurityGuardLiteSecretInfo provider = new DefaultSecretInfo();

    public interface ISecurityGuardLiteSecretInfo {
        public String getSecretInfo(final Context context, final String key);
    }

    /**
     * Replaces the provider for all later lookups. Passing null makes getSecretInfo return null
     * without calling anything.
     */
    public static void setInstance(ISecurityGuardLiteSecretInfo _provider) {
        provider = _provider;
    }

    public static String getSecretInfo(final Context context, final String key) {
        if (null != provider) {
            try {
                return provider.getSecretInfo(context, key);
            } catch (Throwable e) {
                LogUtil.log("SecurityLite-SecurityGuardLiteSecretInfo", "getSecretInfo failed, " + e);
                return null;
            }
        }

        return null;
    }

    public static class DefaultSecretInfo implements ISecurityGuardLiteSecretInfo {

        @Override
        public String getSecretInfo(final Context context, final String key) {
            return SecretStore.getSecret(context, key, null);
        }
    }
}
