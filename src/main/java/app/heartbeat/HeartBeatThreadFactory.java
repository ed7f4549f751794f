/*
 * Creates plain threads for an executor, each named heartbeat-information-executor; one shared
 * instance serves every caller.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory instance = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = new Thread(r, "heartbeat-information-executor");
        return result;
    }
}
