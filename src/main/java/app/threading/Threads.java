/*
 * Static helpers that build a fixed-size scheduled pool from a PoolThreadFactory, and a
 * NamedThreadFactory whose counter starts at 0 so its first thread is numbered 01.
 */
package app.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import atomicutil.AtomicFactory;

import errors.Throws;

import strings.StringHelpers;

import atomics.AtomicCounter;

/**
 * 线程池与线程工厂的创建
 */
public abstract class Threads {
    // 线程优先级取值表
    public static final int[] threadPriorities = new int[]{19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    /**
     * 创建定长的调度线程池。
     */
    public static ScheduledExecutorService newScheduledPool(PoolThreadFactory threadFactory, int corePoolSize) {
        // A size of zero or less goes to illegalArgument with the size in its message; null is
        // returned only if that call returns.
        if (corePoolSize > 0) {
            return Executors.newScheduledThreadPool(corePoolSize, threadFactory);
        } else {
            Throws.illegalArgument(StringHelpers.format(corePoolSize, "Threads (", ") must be > 0"));
            return null;
        }
    }

    public static NamedThreadFactory newNamedThreadFactory(ThreadFactory threadFactory, String threadNamePrefix) {
        // Each factory gets its own new counter, so two factories with the same prefix both start
        // at 01.
        AtomicCounter counter = AtomicFactory.counter(0);
        return new NamedThreadFactory(threadFactory, threadNamePrefix, counter);
    }
}
