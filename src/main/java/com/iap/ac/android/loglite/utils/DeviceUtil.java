/*
 * Measures the device's maximum CPU frequency and total memory and caches both in DeviceHWInfo's
 * static fields. The code treats -100 as not yet measured and -1 as a failed measurement, which it
 * returns at once. The CPU value is the largest per-core sysfs maximum, falling back to
 * /proc/cpuinfo, and memory comes from ActivityManager. Each is computed while holding the
 * DeviceHWInfo class lock and is returned as MHz or MiB, or -1 when no positive value was found.
 */
package com.iap.ac.android.loglite.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DeviceUtil {
    /**
     * Sysfs values are in kHz, so dividing by 1000 gives MHz; for example, 2841600 gives 2841. The
     * /proc/cpuinfo reading is multiplied by 1000 before comparison so that it uses the same kHz
     * scale.
     */
    public static int getMaxCpuFrequency() {
        int frequency = DeviceHWInfo.maxCpuFrequency;
        if (frequency == -1) return frequency;

        if (frequency == -100) {
            synchronized (DeviceHWInfo.class) {
                FileInputStream fileInputStream = null;
                try {
                    for (int index = 0; index < DeviceHWInfo.getCpuCoreCount(); index++) {
                        String filePath = "/sys/devices/system/cpu/cpu" + index + "/cpufreq/cpuinfo_max_freq";
                        File file = new File(filePath);
                        // A core without this file is skipped, so absent or offline cores do not
                        // stop the scan.
                        if (!file.exists()) continue;

                        byte[] buffer = new byte[128];
                        InputStream is = new FileInputStream(file);
                        try {
                            is.read(buffer);
                            int length;
                            // Counts the leading digits so the trailing newline is excluded; for
                            // example, 1804800 followed by a newline gives length 7.
                            for (length = 0; Character.isDigit(buffer[length]) && length < 128; length++) {
                            }
                            String freqString = new String(buffer, 0, length);
                            int freq = Integer.parseInt(freqString);
                            if (freq > DeviceHWInfo.maxCpuFrequency) {
                                DeviceHWInfo.maxCpuFrequency = freq;
                            }
                        } catch (NumberFormatException ignored) {
                        } catch (Throwable t) {
                            try {
                                is.close();
                            } catch (Throwable ignored) {
                            }
                            throw t;
                        }
                        try {
                            is.close();
                        } catch (Throwable ignored) {
                        }
                    }

                    frequency = DeviceHWInfo.maxCpuFrequency;
                    if (frequency == -100) {
                        fileInputStream = new FileInputStream("/proc/cpuinfo");
                        try {
                            String freqInfo = "";
                            int freq = DeviceHWInfo.readCpuInfoValue(freqInfo, fileInputStream);
                            freq = freq * 1000;
                            if (freq > DeviceHWInfo.maxCpuFrequency) {
                                DeviceHWInfo.maxCpuFrequency = freq;
                            }
                        } catch (Throwable t2) {
                            try {
                                fileInputStream.close();
                            } catch (Throwable ignored) {
                            }
                            throw t2;
                        }
                        try {
                            fileInputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (IOException ignored) {
                    // An IOException, for example when /proc/cpuinfo cannot be opened, stores -1,
                    // so later calls return -1 without scanning again.
                    DeviceHWInfo.maxCpuFrequency = -1;
                }
                frequency = DeviceHWInfo.maxCpuFrequency;
            }
        }

        if (frequency <= 0) {
            return -1;
        } else {
            return frequency / 1000;
        }
    }

    /**
     * Returns total RAM in MiB by dividing bytes by 1048576; for example, 4294967296 bytes gives
     * 4096. Any Throwable, including one from a null context, stores -1, which is returned from
     * then on.
     */
    public static long getTotalMemoryMb(Context context) {
        long memory = DeviceHWInfo.totalMemory;
        if (memory == -1L) return memory;

        if (memory == -100L) {
            synchronized (DeviceHWInfo.class) {
                try {
                    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                    ActivityManager am = (ActivityManager) context.getSystemService("activity");
                    am.getMemoryInfo(memInfo);
                    DeviceHWInfo.totalMemory = memInfo.totalMem;
                } catch (Throwable ignored) {
                    DeviceHWInfo.totalMemory = -1L;
                }
                memory = DeviceHWInfo.totalMemory;
            }
        }

        if (memory <= 0L) {
            return -1L;
        } else {
            return memory / 1048576L;
        }
    }
}
