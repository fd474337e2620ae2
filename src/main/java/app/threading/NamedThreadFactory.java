/*
 * ThreadFactory that lets a delegate create each thread and then renames it to a prefix followed
 * by the next value of a shared atomic counter.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

import atomics.AtomicCounter;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String namePrefix;
    public final AtomicCounter counter;

    public NamedThreadFactory(ThreadFactory delegate, String namePrefix, AtomicCounter counter) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);

        // Increments before formatting, so the first thread gets the counter's starting value plus
        // one.
        String number = String.valueOf(AtomicCounter.updater.incrementAndGet(counter));
        // 序号左侧补零到至少两位
        StringBuilder paddedNumber = new StringBuilder(2);
        // Pads only numbers shorter than two digits: 7 becomes 07, while 123 stays 123.
        for (int i = number.length(); i < 2; i++) {
            paddedNumber.append('0');
        }
        paddedNumber.append(number);
        thread.setName(namePrefix + paddedNumber);
        return thread;
    }
}
