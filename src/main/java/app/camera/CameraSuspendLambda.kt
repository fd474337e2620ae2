/*
 * Runs one of thirteen coroutine bodies, chosen by caseIndex, as a hand-written state machine. The
 * bodies cover channel-flow production, shutting down a camera backend, emitting a camera event,
 * opening a camera, a pruning processing loop, activity-bound callback registration,
 * camera-presence updates, channel sends wrapped as results, deferred awaits, draining
 * still-capture requests, and sharing an upstream flow into a SharedFlowImpl. Inputs sit in first,
 * second and third, and bodies reuse first and second to keep locals across suspension. Callers go
 * through e, or through h and then j, and every resume re-enters j with the saved state.
 */
package app.camera

import android.app.Activity
import android.util.Log

import androidx.fragment.app.a1_2

import app.scan.core.Camera2Backend
import app.scan.core.CameraErrorKind
import app.scan.core.CameraEventPayload
import app.scan.core.CameraOpenerHolder
import app.scan.core.CloseAllRequest
import app.scan.core.GraphSession
import app.scan.core.JobCompletionClause
import app.scan.core.SubscriptionCountPredicate

import j0.c1_2

import java.util.Objects
import java.util.concurrent.CancellationException

import p0.r0_2

import u.PipeCameraPresenceSource

import wa.CoroutineScope
import wa.CoroutineStart
import wa.Job
import wa.ScopeBuilders

import app.camerax.pigeon.Channels
import app.camerax.pigeon.Deferreds
import app.camerax.pigeon.ProducerScopes
import app.camerax.pigeon.Results

import ya.BufferedChannel
import ya.ProducerCoroutine

import z.StillCaptureProcessor
import z.y1_2
import z.z0_2

import sharedflow.FlowKt
import sharedflow.SharingStarted

/**
 * Suspend lambda whose body is chosen by [caseIndex]; [state] holds the point to resume from.
 */
class CameraSuspendLambda(
    @JvmField val third: Any?,
    completion: ba.Continuation?,
    @JvmField val caseIndex: Int
) : da.SuspendLambda(2, completion), functions.Function2 {

    /**
     * Resume label. A value of 0 means the body has not run yet. Each body sets it just before a
     * suspending call, so a later j jumps past that call. Any label a body does not expect ends in
     * the "resume before invoke" failure.
     */
    @JvmField
    var state = 0

    /**
     * Holds an input, and some bodies overwrite it with a local they need after resuming: case 1
     * keeps the current GraphSession here, case 4 the ObjectRef for the active job, and case 10
     * the StillCaptureProcessor.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds an input or the argument bound by h. Bodies also use it to keep locals across
     * suspension: case 1 keeps the session iterator here, case 4 the CoroutineScope, and case 10
     * the Mutex. Case 1 clears it before its final await.
     */
    @JvmField
    var first: Any? = null

    /**
     * Leaves first null, so h can bind the invocation argument into it afterwards.
     */
    constructor(
        second: Any?,
        third: Any?,
        completion: ba.Continuation?,
        caseIndex: Int
    ) : this(third, completion, caseIndex) {
        this.second = second
    }

    /**
     * Copies all three inputs, so h can clone an instance whose first and second are already set
     * and that ignores the invocation argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: ba.Continuation?,
        caseIndex: Int
    ) : this(third, completion, caseIndex) {
        this.first = first
        this.second = second
    }

    /**
     * Variant used only by cases 8 and 9, which need first to be a z0_2.
     */
    constructor(
        first: z0_2,
        completion: ba.Continuation?,
        second: Any?,
        third: Any?,
        caseIndex: Int
    ) : this(third, completion, caseIndex) {
        this.first = first
        this.second = second
    }

    /**
     * Entry point for invoking the lambda. h first binds value and completion into a fresh
     * instance, and j then starts it with Unit as the initial result, so state is 0 on that first
     * run. Every branch is the same.
     */
    override fun e(value: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            1 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            2 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            3 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            4 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            5 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            6 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            7 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            8 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            9 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            10 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            11 -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)

            else -> (h(completion as ba.Continuation, value) as CameraSuspendLambda).j(Unit)
        }
    }

    /**
     * Builds the fresh instance that e runs. Cases 0, 4, 5, 6, 7 and 11 store the invocation
     * argument in first, for example the CoroutineScope in cases 0 and 4 or the SharingCommand in
     * case 11. Cases 1 and 10 keep only third. Cases 2, 3, 8, 9 and 12 copy the stored inputs and
     * ignore the argument.
     */
    override fun h(completion: ba.Continuation?, value: Any?): ba.Continuation =
        when (caseIndex) {
            0 -> CameraSuspendLambda(
                second, third, completion, 0
            ).also { it.first = value }

            1 -> CameraSuspendLambda(
                third, completion, 1
            )

            2 -> CameraSuspendLambda(first, second, third, completion, 2)

            3 -> CameraSuspendLambda(first, second, third, completion, 3)

            4 -> CameraSuspendLambda(third, completion, 4).also { it.first = value }

            5 -> CameraSuspendLambda(
                second, third, completion, 5
            ).also { it.first = value }

            6 -> CameraSuspendLambda(
                second, third, completion, 6
            ).also { it.first = value }

            7 -> CameraSuspendLambda(
                second, third, completion, 7
            ).also { it.first = value }

            8 -> CameraSuspendLambda(first as z0_2, completion, second, third, 8)

            9 -> CameraSuspendLambda(first as z0_2, completion, second, third, 9)

            10 -> CameraSuspendLambda(third, completion, 10)

            11 -> CameraSuspendLambda(
                second, third, completion, 11
            ).also { it.first = value }

            else -> CameraSuspendLambda(first, second, third, completion, 12)
        }

    /**
     * Every branch follows one pattern. When state is 0 it checks the result, does its work, sets
     * state and calls a suspending function. If that call returns COROUTINE_SUSPENDED, the marker
     * goes back to the caller, and the later resume re-enters here with the outcome in result.
     */
    override fun j(result: Any?): Any? {
        when (caseIndex) {
            // Starts a producer that fills a channel from the ChannelFlow configuration held in
            // third, then forwards everything it produces to the collector held in second.
            0 -> {
                val unit = Unit
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val collector = second as sharedflow.FlowCollector
                    val config = third as ChannelFlow
                    val context = config.context
                    val requestedCapacity = config.capacity
                    // Only a requested capacity of -3 is changed, into -2. Other values pass
                    // through as they are, so 16 stays 16.
                    val capacity = if (requestedCapacity == -3) -2 else requestedCapacity
                    val overflow = config.onBufferOverflow
                    val start = CoroutineStart.ATOMIC
                    val block = ChannelFlowBlock(config, null, 0)
                    val channel = Channels.channel(capacity, overflow, null, 4)
                    val producerContext = ScopeBuilders.newCoroutineContext(scope, context)
                    val producer = ProducerCoroutine(producerContext, channel)
                    // The ATOMIC start runs ChannelFlowBlock inside the producer coroutine, using
                    // the scope's context combined with the flow's own context.
                    producer.e0(start, producer, block)
                    state = 1
                    // If emitAll suspends, the resume arrives at state 1, which only rethrows a
                    // failure and returns Unit.
                    if (FlowKt.emitAll(collector, producer, true, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Shutdown sequence. It waits for each open GraphSession to finish closing, then
            // completes a deferred on the device holder, sends a CloseAllRequest and waits for
            // that request's job.
            1 -> {
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                val sessions: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            Results.throwOnFailure(result)
                            return Unit
                        }
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the iterator and the session that was being awaited come back from
                    // first and second. The result is the Boolean returned by awaitClosed, and
                    // false only leads to a warning.
                    val session = second as GraphSession
                    sessions = first as Iterator<*>
                    Results.throwOnFailure(result)
                    if (!(result as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $session!")
                    }
                } else {
                    Results.throwOnFailure(result)
                    val backend = third as Camera2Backend
                    // The session collection is read while holding backend.lock, and iteration
                    // happens after the lock is released.
                    val openSessions = synchronized(backend.lock) { backend.sessions }
                    sessions = openSessions.iterator()
                }

                // Iteration continues from the saved iterator, so sessions already awaited are not
                // awaited a second time.
                while (sessions.hasNext()) {
                    val session = sessions.next() as GraphSession
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $session")
                    // The iterator and the session are stored before awaitClosed, because the
                    // locals do not survive suspension.
                    first = sessions
                    second = session
                    state = 1
                    val closed = session.awaitClosed(this)
                    if (closed === suspended) {
                        return suspended
                    }
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $session!")
                    }
                }

                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val devices = (third as Camera2Backend).devices
                val unit = Unit
                (devices.a.a.h as wa.CompletableDeferred).P(unit)
                val closeAll = CloseAllRequest()
                val closeJob = closeAll.job
                // When trySend reports ChannelFailure, the request's job is completed right here,
                // so the await below waits on a job that has already completed.
                if ((devices.e.e as ya.SendChannel).trySend(closeAll) is ya.ChannelFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    closeJob.P(unit)
                }
                // Both references are cleared before the final suspension so the await does not
                // keep them alive. A resume at state 2 just returns Unit.
                first = null
                second = null
                state = 2
                if (closeJob.await(this) === suspended) {
                    return suspended
                }
                return Unit
            }

            // Builds a c0_2 event from the camera id in second and the payload in third, then
            // passes it to j on the MutableSharedFlow taken from first. That call may suspend, and
            // the resume at state 1 returns Unit.
            2 -> {
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val events = (first as a1_2).d as sharedflow.MutableSharedFlow
                    val event = d0.c0_2(second as String, 0, third as CameraEventPayload)
                    state = 1
                    if (events.j(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Asks the opener held in first to open cameraId with the callback. A successful run
            // returns null.
            3 -> {
                val callback = third as d0.k
                val cameraId = second as String
                // A throw from Results.throwOnFailure on resume, or from starting the open, is handled the same way:
                // it is logged and then reported.
                val error: Exception = if (state != 0) {
                    if (state != 1) {
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        // When the resume brings a success, nothing remains to do. A failure falls
                        // through to the logging and reporting below.
                        return null
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val opener = (first as CameraOpenerHolder).opener as o4.a_2
                        // The label is set before b0, so a resume routes through the state-1
                        // branch above.
                        state = 1
                        opener.b0(cameraId, callback)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                }
                Log.w("CXCP", "Failed to open " + c0.CameraId.b(cameraId), error)
                // The exception is turned into a code. Only a non-zero code produces a
                // CameraOpenFailure for the callback, while a code of 0 leaves the failure only
                // logged.
                val errorCode = t4.e_2.a(error)
                if (errorCode != 0) {
                    callback.b(null, d0.CameraOpenFailure(CameraErrorKind.CAMERA2_EXCEPTION, c0.CameraError(errorCode), error, 2))
                }
                t4.e_2.a(error)
                return null
            }

            // A processing loop over queue.f. Each turn it waits for whichever comes first: an
            // element received from queue.e, or completion of the active job. After that it
            // launches the head of the pending deque if no job is active. The loop ends when the
            // scope becomes inactive, on cancellation, on an error, or on a refused launch.
            4 -> {
                val queue = third as v4.b
                val pending = queue.f as collections.ObjectDeque
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                // Every early exit uses return@processing, so v4.b.d runs after the block on all
                // of these paths.
                run processing@{
                    val scope: CoroutineScope
                    val activeJob: ma.ObjectRef
                    if (state != 0) {
                        if (state != 1) {
                            j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resume the scope and the holder of the active job come back from
                        // first and second. Failures delivered through result then go through the
                        // same cancellation and error handling as the loop.
                        activeJob = second as ma.ObjectRef
                        scope = first as CoroutineScope
                        try {
                            Results.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@processing
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            failure = e
                            return@processing
                        }
                        // This is the step that follows a select which completed after suspending.
                        // It repeats the launch check at the end of the loop body.
                        if (!pending.isEmpty() && activeJob.a == null) {
                            val next = pending.first()
                            val job = ScopeBuilders.launch(scope, null, ChannelFlowBlock(queue, next, null), 3)
                            // When L() is true for the new job, the item is logged and left at the
                            // head of the deque, and processing stops.
                            if (job.L()) {
                                Log.i("CXCP", "Unable to process $next due to Job cancellation")
                                return@processing
                            }
                            // The item is removed only once its job has been accepted. Because a
                            // launch happens only while activeJob.a is null, only one launched
                            // item is held at a time.
                            pending.removeFirst()
                            activeJob.a = job
                        }
                    } else {
                        Results.throwOnFailure(result)
                        scope = first as CoroutineScope
                        activeJob = ma.ObjectRef()
                    }

                    // The scope's isActive check is re-evaluated on every turn, including right
                    // after a resume.
                    while (ScopeBuilders.isActive(scope)) {
                        val selected = try {
                            // A new select is built on each turn from this coroutine's context.
                            // Its first clause receives from queue.e.
                            val select = selects.SelectImplementation(Objects.requireNonNull(coroutineContext))
                            select.f((queue.e as ya.SendChannel).onReceive(), d0.w_2(queue, null))
                            val running = activeJob.a as Job?
                            if (running != null) {
                                // The completion clause is registered only while a job is held, so
                                // with no job the select waits on the channel alone.
                                select.f(running.l(), JobCompletionClause(activeJob, null, 1))
                            }
                            first = scope
                            second = activeJob
                            state = 1
                            // The scope and the job holder are saved first, because the select may
                            // suspend. Whether select.c or select.d runs depends on whether the
                            // select state is still UnselectedState.
                            if (selects.SelectImplementation.STATE.get(select) is selects.UnselectedState) select.c(this) else select.d(this)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@processing
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            failure = e
                            return@processing
                        }
                        if (selected === suspended) {
                            return suspended
                        }
                        if (!pending.isEmpty() && activeJob.a == null) {
                            val next = pending.first()
                            val job = ScopeBuilders.launch(scope, null, ChannelFlowBlock(queue, next, null), 3)
                            if (job.L()) {
                                Log.i("CXCP", "Unable to process $next due to Job cancellation")
                                return@processing
                            }
                            pending.removeFirst()
                            activeJob.a = job
                        }
                    }
                }
                // Runs on every exit from the block, with failure null unless an unexpected
                // Throwable was caught. The caught Throwable is rethrown after it.
                v4.b.d(queue, failure)
                failure?.let { throw it }
                return null
            }

            // Registers a consumer built around the ProducerCoroutine held in first with tracker.b
            // for the Activity held in third. It then stays suspended in awaitClose until the
            // producer closes, and the unregister action is handed to awaitClose alongside it.
            5 -> {
                val tracker = second as r3.b
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val producer = first as ProducerCoroutine
                    val consumer = c9.o_2(producer, 5)
                    (tracker.b as s3.a_2).a(third as Activity, e3.b(), consumer)
                    // After the consumer is registered, this builds the action that removes it
                    // again. That action is passed to ProducerScopes.awaitClose together with the producer.
                    val unregister = r3.i_2(tracker, consumer)
                    state = 1
                    // The resume at state 1 only rethrows a failure and returns Unit.
                    if (ProducerScopes.awaitClose(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Handles one emitted camera list. While monitoring is off the list is ignored. The
            // first handled list triggers a fresh query through source.c and waits for it. Later
            // lists go straight to source.d.
            6 -> {
                val isFirstSet = third as ma.BooleanRef
                val source = second as PipeCameraPresenceSource
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    // The flag is cleared only after the query's await resumes without a failure.
                    // If the await fails, the flag stays set, and the next list triggers a query
                    // again.
                    isFirstSet.a = false
                } else {
                    Results.throwOnFailure(result)
                    val cameras = first as List<*>
                    Log.d(
                        "PipePresenceSrc",
                        "Flow emitted new camera set: " + collections.IterableOps.joinToString(cameras, null, null, null, null, 63)
                    )
                    // While source.h reads false the update is dropped, whether or not a first set
                    // has been handled.
                    if (!source.h.get()) {
                        Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                    } else if (!isFirstSet.a) {
                        source.d(cameras, null)
                    } else {
                        Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                        val query = source.c()
                        state = 1
                        // On this path the list that was received is not passed to source.d. Only
                        // the query runs.
                        if (Deferreds.await(query, this) === suspended) {
                            return suspended
                        }
                        isFirstSet.a = false
                    }
                }
                return Unit
            }

            // Sends third into the BufferedChannel held in second and reports the outcome as a
            // ChannelResult. Success yields ChannelResult(Unit). Any Throwable, whether thrown by
            // send or delivered on resume, is wrapped in a ResultFailure. For example, a failure X
            // yields ChannelResult(ChannelClosed(X)).
            7 -> {
                var channelResult: Any = Unit
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                val sent: Any = if (state != 0) {
                    if (state != 1) {
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        Unit
                    } catch (e: Throwable) {
                        x9.ResultFailure(e)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val channel = second as BufferedChannel
                    val element = third
                    try {
                        state = 1
                        if (channel.send(this, element) === suspended) {
                            return suspended
                        }
                        Unit
                    } catch (e: Throwable) {
                        x9.ResultFailure(e)
                    }
                }
                if (sent is x9.ResultFailure) {
                    channelResult = ya.ChannelClosed(x9.ResultExceptions.exceptionOrNull(sent))
                }
                return ya.ChannelResult(channelResult)
            }

            // Gets a deferred from i, called with the map in second and the r0_2 in third, and
            // returns the awaited value. A direct result or COROUTINE_SUSPENDED passes through
            // unchanged, and a resume at state 1 returns the value that was delivered.
            8 -> {
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        return result
                    }
                    j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Results.throwOnFailure(result)
                val deferred = z0_2.m(first as z0_2).i(second as Map<*, *>, third as r0_2)
                state = 1
                return (deferred as wa.CompletableDeferred).await(this)
            }

            // Works like case 8, except that l receives the z.a_2 held in second and the map held
            // in third.
            9 -> {
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        return result
                    }
                    j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Results.throwOnFailure(result)
                val deferred = z0_2.m(first as z0_2).l(second as z.a_2, third as Map<*, *>)
                state = 1
                return (deferred as wa.CompletableDeferred).await(this)
            }

            // Takes the processor's mutex, drains every queued capture request, fails each
            // request's deferred with a reset message, and releases the lock.
            10 -> {
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                val processor: StillCaptureProcessor
                val mutex: fb.Mutex
                if (state != 0) {
                    if (state != 1) {
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    processor = second as StillCaptureProcessor
                    mutex = first as fb.Mutex
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    processor = third as StillCaptureProcessor
                    mutex = processor.c
                    // The mutex and the processor are saved before locking, because mutex.c may
                    // suspend and the drain below needs both after the resume.
                    first = mutex
                    second = processor
                    state = 1
                    if (mutex.c(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    while (!processor.e.isEmpty()) {
                        // A null poll result is skipped. A request whose deferred is null is
                        // removed without notifying anyone.
                        val request = processor.e.poll() as y1_2?
                        if (request != null) {
                            val deferred = request.d
                            if (deferred != null) {
                                deferred.c0(c1_2(3, "Capture request is cancelled due to a reset", null))
                            }
                        }
                    }
                } finally {
                    // Unlocking sits in finally, so the mutex is released even if completing a
                    // deferred throws.
                    mutex.d(null)
                }
                return Unit
            }

            // Applies one SharingCommand to the SharedFlowImpl held in third. Ordinal 0 collects
            // the upstream flow held in second into the shared flow. Ordinal 1 does nothing and
            // returns Unit. Ordinal 2 calls shared.u. Any other ordinal throws.
            11 -> {
                val shared = third as sharedflow.SharedFlowImpl
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val ordinal = (first as sharedflow.SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw androidx.fragment.app.NoWhenBranchMatchedException()
                            }
                            // The four arguments are computed from o(), k, j and l while holding
                            // the shared flow's monitor, so they are read together with that
                            // monitor held.
                            synchronized(shared) {
                                shared.u(
                                    shared.o() + shared.k,
                                    shared.j,
                                    shared.o() + shared.k,
                                    shared.o() + shared.k + shared.l
                                )
                            }
                        }
                    } else {
                        val upstream = second as sharedflow.Flow
                        state = 1
                        // A resume at state 1 returns Unit after rethrowing any failure.
                        if (upstream.j(shared, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Shares the upstream flow into shared according to the SharingStarted strategy
                // held in first. Label 1 follows a direct collect, 2 the wait on the subscription
                // count, 3 the collect that follows that wait, and 4 the command pipeline.
                val upstream = second as sharedflow.Flow
                val shared = third as sharedflow.SharedFlowImpl
                val suspended: Any = singletons.CoroutineSingletons.COROUTINE_SUSPENDED
                // Labels 1, 3 and 4 are terminal, so a resume there only rethrows a failure and
                // returns Unit. Label 2 falls through to the upstream collect at the end.
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        return Unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            j0.Failures.failState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        return Unit
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val started = first as SharingStarted
                    // Strategy sharedflow.StandardSharingStarted.a collects upstream straight away.
                    if (started === sharedflow.StandardSharingStarted.a) {
                        state = 1
                        if (upstream.j(shared, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // Any strategy other than sharedflow.StandardSharingStarted.a and sharedflow.StandardSharingStarted.b drives collection through
                    // commands derived from the subscription count. Each command is handled by a
                    // case 11 lambda.
                    if (started !== sharedflow.StandardSharingStarted.b) {
                        // shared.f() supplies the StateFlow of subscription counts that the
                        // strategy turns into commands.
                        val subscriptionCount: StateFlow = shared.f()
                        val commandTransform = sharedflow.StartedCommand(started, null)
                        sharedflow.SharingCommandCompanion.a
                        val commandFlow = ChannelFlowTransformLatest(commandTransform, subscriptionCount, ba.EmptyCoroutineContext.a, -2, ya.BufferOverflow.SUSPEND)
                        val commandFilter = d0.OperatorLambda(2, null, 4)
                        // Commands go through the FlowOperator and two distinctUntilChanged
                        // stages, so a repeated command does not reach the handler again.
                        val commands = FlowKt.distinctUntilChanged(FlowKt.distinctUntilChanged(v0.FlowOperator(commandFlow, 17, commandFilter)))
                        // This case-11 instance serves as the per-command body, carrying upstream
                        // in second and shared in third.
                        val onCommand = CameraSuspendLambda(upstream, shared, null, 11)
                        state = 4
                        val latestMapper = sharedflow.MapLatestTransform(onCommand, null)
                        // The mapped command flow is buffered with capacity 0 and collected into
                        // NopCollector, so only its completion matters here.
                        val collected = FlowBuffer.buffer(
                            ChannelFlowTransformLatest(latestMapper, commands, ba.EmptyCoroutineContext.a, -2, ya.BufferOverflow.SUSPEND),
                            null,
                            0,
                            ya.BufferOverflow.SUSPEND,
                            1
                        ).j(NopCollector.INSTANCE, this)
                        if (collected === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // Strategy sharedflow.StandardSharingStarted.b waits on the subscription count until the predicate
                    // matches, and then collects upstream.
                    val subscriptionCount: StateFlow = shared.f()
                    // The first call suspends until a subscription count matches this predicate.
                    val predicate = SubscriptionCountPredicate(2, null, 1)
                    state = 2
                    if (FlowKt.first(subscriptionCount, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either right after the predicate matched without suspending, or on
                // resume from label 2.
                state = 3
                if (upstream.j(shared, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
