/*
 * Measures how long named sections take by recording a start time in beginSection and computing
 * the elapsed milliseconds in endSection, which logs the result and sends it as a monitor event
 * with the session id as scene. One process-wide instance, reached through get, owns the shared
 * sessions map, so begin and end for a session may run on different threads. beginSection does
 * nothing when the ta_system_enable_monitor switch reads false, and the later endSection then only
 * logs an unknown session.
 */
package com.alibaba.ariver.commonability.core;

import com.alibaba.ariver.commonability.core.util.ConfigService;
import com.alibaba.ariver.commonability.core.util.Monitor;
import com.alibaba.ariver.kernel.common.utils.RVLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TraceManager {

    /**
     * Start time in epoch milliseconds per open session id; an entry lives from beginSection until
     * endSection removes it, so a session that is never ended stays here.
     */
    private Map<String, Long> sessions = new ConcurrentHashMap<>();

    private TraceManager() {
    }

    /**
     * The holder class is only initialized on the first call, and JVM class initialization
     * guarantees exactly one instance even when several threads call at once.
     */
    public static TraceManager get() {
        return SingletonHandler.INSTANCE;
    }

    static class SingletonHandler {
        private static final TraceManager INSTANCE = new TraceManager();

        private SingletonHandler() {
        }
    }

    public void beginSection(String sessionId) {
        if (!ConfigService.getBoolean("ta_system_enable_monitor", true)) {
            return;
        }
        // A repeated begin keeps the first start time, so the cost is measured from the earliest
        // begin of the session.
        if (sessions.containsKey(sessionId)) {
            return;
        }
        final long now = System.currentTimeMillis();
        sessions.put(sessionId, now);
    }

    /**
     * The threshold is passed through unchanged as the event level; once the entry is removed, the
     * same session id can be begun again.
     */
    public void endSection(String sessionId, int threshold) {
        if (!sessions.containsKey(sessionId)) {
            RVLogger.d("TraceManager", "unknown session:" + sessionId);
            return;
        }
        // remove can still return null if another thread ended the same session between the
        // containsKey check and here, and the null check keeps the unboxing below from throwing.
        Long startTime = sessions.remove(sessionId);
        if (startTime == null) {
            return;
        }
        // For example, a start of 1000 and a current time of 1250 give a cost of 250 ms.
        final long costTime = System.currentTimeMillis() - startTime;
        RVLogger.d("TraceManager", sessionId + " cost time:" + costTime);
        Monitor.event("")
                .level(threshold)
                .append("scene", sessionId)
                .append("cost_time", costTime)
                .send();
    }
}
