/*
 * Bundles the coroutine scopes, executors and dispatchers used for main, IO and background work,
 * together with main and background Handlers. The Handlers are deferred: each factory passed in is
 * wrapped in InitAction inside a SynchronizedLazy, and getMainHandler reads the main one from
 * there. runBlockingChecked blocks the calling thread on the main dispatcher while a BlockingCall
 * runs the given suspend block with a timeout, and turns thread interruption into a null result.
 */
package app.threading;

import android.os.Handler;
import android.util.Log;

import actions.BlockingCall;

import app.util.SynchronizedLazy;

import initializers.InitAction;

import java.util.Objects;
import java.util.concurrent.Executor;

import functions.SuspendFunction;

import coroutines.Builders;
import coroutines.CoroutineScope;
import coroutines.ExecutorAdapter;

/**
 * 线程调度中心
 */
public final class ExecutorHub {
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;
    public final Executor mainExecutor;
    public final ExecutorAdapter mainDispatcher;
    public final Executor ioExecutor;
    public final ExecutorAdapter ioDispatcher;
    public final Executor backgroundExecutor;
    public final ExecutorAdapter backgroundDispatcher;

    /**
     * Deferred main Handler built from the factory passed to the constructor and read through
     * getMainHandler.
     */
    public final SynchronizedLazy mainHandler;

    /**
     * Deferred background Handler; no method in this class reads it.
     */
    public final SynchronizedLazy backgroundHandler;

    public ExecutorHub(
            CoroutineScope mainScope,
            CoroutineScope ioScope,
            Executor mainExecutor,
            ExecutorAdapter mainDispatcher,
            Executor ioExecutor,
            ExecutorAdapter ioDispatcher,
            Executor backgroundExecutor,
            ExecutorAdapter backgroundDispatcher,
            functions.Function0 mainHandler,
            functions.Function0 backgroundHandler) {
        // Only the two scopes are null-checked; the executors and dispatchers are stored as given.
        this.mainScope = Objects.requireNonNull(mainScope);
        this.ioScope = Objects.requireNonNull(ioScope);
        this.mainExecutor = mainExecutor;
        this.mainDispatcher = mainDispatcher;
        this.ioExecutor = ioExecutor;
        this.ioDispatcher = ioDispatcher;
        this.backgroundExecutor = backgroundExecutor;
        this.backgroundDispatcher = backgroundDispatcher;
        this.mainHandler = new SynchronizedLazy(new InitAction(mainHandler, 2));
        this.backgroundHandler = new SynchronizedLazy(new InitAction(backgroundHandler, 3));
    }

    public Handler getMainHandler() {
        // The lazy value is cast to Handler, so the main handler factory must produce one.
        return (Handler) mainHandler.getValue();
    }

    public Object runBlockingChecked(long timeoutMs, SuspendFunction block) {
        try {
            // 让编译器接受下面的 InterruptedException 捕获
            if (false) {
                throw (InterruptedException) null;
            }
            // Hands this hub, the block and timeoutMs to BlockingCall and returns its result
            // unchanged.
            return Builders.runBlocking(mainDispatcher, new BlockingCall(this, block, timeoutMs, null));
        } catch (InterruptedException e) {
            // Interruption is logged at info level and returned as null, so callers cannot tell it
            // apart from a block that itself returned null.
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            return null;
        }
    }
}
