/*
 * Checks the threading helpers. It covers a scheduled pool whose threads get a numbered name
 * prefix, and an executor hub that runs a block on that pool and gives up after a wait limit. It
 * also covers a gate that hands a mutex from one waiting continuation to the next, a ref-counted
 * holder whose release action runs once, and a select instance that takes the ready clause or
 * suspends until one becomes ready.
 */
package app.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.select.NoOpSelectClause;
import app.select.SelectContinuation;
import app.select.SelectHandle;
import app.select.SelectInstance;
import app.select.SelectStates;
import continuation.Continuation;
import coroutines.CoroutineScope;
import coroutines.ExecutorAdapter;
import singletons.CoroutineSingletons;
import sync.Mutex;

@RunWith(RobolectricTestRunner.class)
public class ThreadingTest {

    @Test
    public void executorsRunTasksOnNamedThreads() throws Exception {
        // The named factory is wrapped in a PoolThreadFactory and the pool gets two threads.
        // Passing zero threads is rejected, as checked at the end of this test.
        ScheduledExecutorService pool = Threads.newScheduledPool(
                new PoolThreadFactory(Threads.newNamedThreadFactory(Threads.defaultFactory, "CXCP-BG-"), 0), 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(pool.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS));
        }
        // Only the first name is checked: it must be the prefix followed by 01 or 02.
        assertTrue(names.get(0), names.get(0).matches("CXCP-BG-0[12]"));

        ExecutorAdapter dispatcher = new ExecutorAdapter(pool);
        // The scope is written as a lambda that returns the dispatcher, so every scope slot of the
        // hub uses this one dispatcher.
        CoroutineScope scope = () -> dispatcher;
        ExecutorHub hub = new ExecutorHub(scope, scope, pool, dispatcher, pool, dispatcher, pool, dispatcher,
                () -> null, () -> null);
        // The first argument is the wait limit. The block's return value comes back as the result,
        // here the name of the pool thread that ran it.
        Object ran = hub.runBlockingChecked(1000, (s, c) -> Thread.currentThread().getName());
        assertTrue((String) ran, ((String) ran).startsWith("CXCP-BG-"));
        // A block that never resumes gives null after the timeout.
        assertNull(hub.runBlockingChecked(50, (s, c) -> CoroutineSingletons.COROUTINE_SUSPENDED));
        pool.shutdownNow();

        List<Runnable> posted = new ArrayList<>();
        // The executor hands each runnable to the given function, which here only collects it, so
        // the empty task is posted but never run.
        new DispatchingExecutor(r -> posted.add(r)).execute(() -> { });
        assertEquals(1, posted.size());
        // The class name serves only as the assertion message; the check passes when zero threads
        // is rejected with exactly the expected message.
        assertTrue(Threads.class.getName(), expectThrows(() -> Threads.newScheduledPool(null, 0)));
    }

    @Test
    public void gateSerialisesTwoCoroutinesOnTheMutex() {
        Mutex mutex = new Mutex(false);
        List<String> log = new ArrayList<>();
        // This continuation adds to the log only when it is resumed holding the lock.
        Continuation second = result -> log.add("second holds the lock");
        // An uncontended lock returns Unit at once, so the first caller holds the mutex without
        // suspending.
        assertSame(kotlin.Unit.INSTANCE, LockWithoutOwnerRef.instance.invoke(mutex, (Continuation) r -> { }));
        log.add("first holds the lock");
        // The second lock attempt suspends and does not run its continuation yet, so the log still
        // has one entry.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, LockWithoutOwnerRef.instance.invoke(mutex, second));
        assertEquals(1, log.size());

        Gate gate = new Gate(mutex);
        // Completing the gate releases the first holder and resumes the waiting second
        // continuation. The mutex therefore stays locked, now owned by the second continuation.
        assertTrue(gate.tryComplete());
        assertEquals(List.of("first holds the lock", "second holds the lock"), log);
        assertTrue(gate.isAvailable());
        // A gate completes once; a second tryComplete returns false.
        assertFalse(gate.tryComplete());
        assertTrue(mutex.isLocked());

        // Ref-counted gates: only the last release runs the holder's release action.
        int[] released = {0};
        // The holder starts with a count of 2, and each completed gate on it counts down once.
        ScopeHolder holder = new ScopeHolder((CoroutineScope) () -> null, 2, () -> released[0]++);
        new Gate(holder).tryComplete();
        assertEquals(0, released[0]);
        new Gate(holder).tryComplete();
        assertEquals(1, released[0]);
        assertTrue(holder.closed);
    }

    @Test
    public void selectPicksTheReadyClause() {
        SelectInstance select = new SelectInstance("select");
        Object[] outcome = new Object[1];
        SelectContinuation continuation = new SelectContinuation(select, new suspend.ContinuationImpl(null) {
            @Override
            public Object invokeSuspend(Object result) {
                outcome[0] = result;
                return result;
            }
        });
        List<Object> disposed = new ArrayList<>();
        // This handle's registration function returns null, so it never selects. Its state is
        // replaced with a disposable so the test can see whether the losing clause is disposed.
        SelectHandle waiting = new SelectHandle(select, "a", (clause, instance, param) -> null,
                (clause, instance, value) -> "waiting:" + value, SelectStates.PARAM_CLAUSE_0,
                (clause, param, result) -> result, null);
        waiting.state = (coroutines.Disposable) () -> disposed.add("waiting");
        symbols.Symbol readyClause = new symbols.Symbol("ready", 0);
        // Registration selects this handle's own clause with 42. The result function turns param
        // "b" and result 42 into "b=42", and the other function prefixes it, giving "ready:b=42".
        SelectHandle ready = new SelectHandle(select, "b",
                (clause, instance, param) -> ((SelectInstance) instance).trySelect(clause, 42),
                (clause, instance, value) -> "ready:" + value, readyClause,
                (clause, param, result) -> param + "=" + result, NoOpSelectClause.INSTANCE);
        select.register(waiting);
        select.register(ready);
        assertEquals("ready:b=42", select.doSelect(continuation));
        // Only the handle that lost is disposed.
        assertEquals(List.of("waiting"), disposed);

        // With no clause ready, select suspends and resumes when one becomes ready.
        SelectInstance later = new SelectInstance("later");
        SelectContinuation resumed = new SelectContinuation(later, new suspend.ContinuationImpl(null) {
            @Override
            public Object invokeSuspend(Object result) {
                outcome[0] = result;
                return result;
            }
        });
        // Registration of this handle selects nothing, so doSelect finds no ready clause and
        // suspends.
        later.register(new SelectHandle(later, "c", (clause, instance, param) -> null,
                (clause, instance, value) -> "late:" + value, readyClause, (clause, param, result) -> result, null));
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, later.doSelect(resumed));
        // Selecting from outside completes the select and resumes the continuation with the
        // handle's output, "late:7".
        assertTrue(later.trySelect(readyClause, 7));
        assertEquals("late:7", outcome[0]);
        // A select completes only once; later trySelect calls return false.
        assertFalse(later.trySelect(readyClause, 8));
    }

    /**
     * Returns false if r finishes normally. Returns true only for an IllegalArgumentException with
     * that exact message. Any other exception propagates and fails the test.
     */
    private static boolean expectThrows(Runnable r) {
        try {
            r.run();
            return false;
        } catch (IllegalArgumentException e) {
            return e.getMessage().equals("Threads (0) must be > 0");
        }
    }
}
