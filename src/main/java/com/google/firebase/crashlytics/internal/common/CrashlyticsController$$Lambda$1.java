/*
 * Singleton FilenameFilter that passes each accept call to CrashlyticsController's static filter
 * method, so callers share one stateless instance obtained through lambdaFactory$.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;

final class CrashlyticsController$$Lambda$1 implements FilenameFilter {
    private static final CrashlyticsController$$Lambda$1 instance = new CrashlyticsController$$Lambda$1();

    private CrashlyticsController$$Lambda$1() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return CrashlyticsController._lambda$static$0(file, str);
    }

    public static FilenameFilter lambdaFactory$() {
        return instance;
    }
}
