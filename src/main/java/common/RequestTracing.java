/*
 * Holds two enums: one names request calls that can be traced, the other names the phases around
 * their execution.
 */
package common;

public final class RequestTracing {
    RequestTracing() {
    }

    public enum RequestAction {
        getInputStream,
        getOutputStream,
        getResponseCode,
        execute,
        enqueue
    }

    public enum ExecPhase {
        PRE_EXEC,
        POST_EXEC_OK,
        POST_EXEC_ERR,
        POST_EXEC_FINALIZE;
    }
}
