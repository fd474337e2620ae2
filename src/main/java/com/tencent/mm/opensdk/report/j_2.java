package com.tencent.mm.opensdk.report;

import java.util.concurrent.ThreadFactory;

/** Names the pay-report store's one worker thread; it never keeps the process alive. */
final class j_2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "MicroMsg.SDK.PayReport.store");
        thread.setDaemon(true);
        return thread;
    }
}
