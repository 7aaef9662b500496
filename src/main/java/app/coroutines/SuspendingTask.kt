/*
 * Eight coroutine bodies share one SuspendLambda. They share an upstream stream into a state
 * stream by command or start policy, animate a value and notify a listener, run a scroll under a
 * node's lock, run a drag input loop, run a job that replaces its predecessor through an
 * AtomicReference, answer a scroll-capture request, and run a gesture task. invoke asks create for
 * a fresh instance that carries the same captured values, then drives it through invokeSuspend
 * with Unit. invokeSuspend is a state machine: before each suspending call it sets label, returns
 * COROUTINE_SUSPENDED if the call suspends, and is later re-entered with that call's result. Body
 * 1 builds body 0 instances as per-command handlers.
 */
package app.coroutines

import android.graphics.Rect
import android.view.ScrollCaptureSession
import animation.AnimatedValue
import animation.AnimationDefaults
import animation.AnimationSpec
import capture.ScrollCaptureCallback
import channels.NopCollector
import channels.OperatorFlow
import common.GestureCallbacks
import common.GestureState
import common.StreamAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import coroutines.Coroutines
import coroutines.Scope
import errors.NothingValueException
import geometry.IntRect
import gestures.DragTask
import gestures.PointerAdapter
import gestures.ScrollRequest
import gestures.ScrollTarget
import gestures.ScrollingNode
import graphics.RectConversions
import input.InputLoops
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import node.InputNode
import pointer.PointerScope
import results.ResultKt
import androidx.compose.runtime.MutableState
import runtime.RuntimeLambda
import runtime.RuntimeTask
import androidx.compose.runtime.State
import state.JobValue
import kotlin.jvm.internal.Intrinsics
import suspending.SuspendLambda

/**
 * Several suspending lambdas sharing one class; [lambdaId] selects which body runs
 * and [label] holds the resume point of the running body.
 */
class SunPoint : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 for a first entry. A body re-entered with a label it never sets throws
     * IllegalStateException instead of guessing where to continue.
     */
    @JvmField
    var label: Int = 0

    /**
     * Ids 0 to 6 pick their own body, and any other id runs the last body. create passes 7 for
     * that case, and the three-object constructor fixes the id at 5.
     */
    @JvmField
    val lambdaId: Int

    /**
     * For bodies 0, 3, 4, 5 and 7 this holds the argument given to create. Bodies 1, 2 and 6
     * instead capture it at construction and ignore create's argument. Body 5 also overwrites it
     * with the current JobValue before suspending, so a resumed call can find that value again.
     */
    @JvmField
    var subject: Any? = null

    /**
     * The three captured values. Their real types depend on lambdaId and are restored by casts in
     * create and invokeSuspend, so a mismatched type fails with ClassCastException at that cast.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(subject: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, lambdaId: Int) : super(2, completion) {
        // Used when the subject is known up front, as create does for bodies 1, 2 and 6.
        this.lambdaId = lambdaId
        this.subject = subject
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, lambdaId: Int) : super(2, completion) {
        // Leaves subject null; create fills it from its argument right after construction.
        this.lambdaId = lambdaId
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(block: Function1<*, *>, reference: AtomicReference<*>, action: Function2<*, *, *>, completion: Continuation<*>?) : super(2, completion) {
        // Dedicated to the job-replacing body, so the id is fixed rather than passed in.
        this.lambdaId = 5
        this.first = block
        this.second = reference
        this.third = action
    }

    /**
     * Every call builds a new instance through create, so each run starts at label 0 and keeps its
     * own resume state, even if this object is invoked again.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (lambdaId) {
            0 -> return (create(value as ShareCommand, completion as Continuation<*>) as SunPoint).invokeSuspend(Unit)
            1 -> return (create(value as Scope, completion as Continuation<*>) as SunPoint).invokeSuspend(Unit)
            2 -> return (create(value as Scope, completion as Continuation<*>) as SunPoint).invokeSuspend(Unit)
            3 -> return (create(value as Scope, completion as Continuation<*>) as SunPoint).invokeSuspend(Unit)
            4 -> return (create(value as Scope, completion as Continuation<*>) as SunPoint).invokeSuspend(Unit)
            5 -> return (create(value as Scope, completion as Continuation<*>) as SunPoint).invokeSuspend(Unit)
            6 -> return (create(value as Scope, completion as Continuation<*>) as SunPoint).invokeSuspend(Unit)
            else -> {
                (create(value as PointerScope, completion as Continuation<*>) as SunPoint).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Copies first, second and third into a new instance with the same lambdaId. The given
     * completion becomes the continuation that the new instance resumes when it finishes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (lambdaId) {
            0 -> {
                val lambda = SunPoint(first as Stream, second as StateStream, third as Float?, completion, 0)
                lambda.subject = value
                return lambda
            }
            1 -> return SunPoint(subject as StartPolicy, first as Stream, second as StateStream, third as Float?, completion, 1)
            2 -> return SunPoint(subject, first as AnimatedValue, second as MutableState<*>, third as MutableState<*>, completion, 2)
            3 -> {
                val lambda = SunPoint(first as ScrollingNode, second as ScrollTarget, third as ScrollRequest, completion, 3)
                lambda.subject = value
                return lambda
            }
            4 -> {
                val lambda = SunPoint(first as InputNode, second as Function3<*, *, *, *>, third as Function1<*, *>, completion, 4)
                lambda.subject = value
                return lambda
            }
            5 -> {
                // Goes through the dedicated constructor, which sets id 5 by itself.
                val lambda = SunPoint(first as Function1<*, *>, second as AtomicReference<*>, third as Function2<*, *, *>, completion)
                lambda.subject = value
                return lambda
            }
            6 -> return SunPoint(subject as ScrollCaptureCallback, first as ScrollCaptureSession, second as Rect, third as Consumer<*>, completion, 6)
            else -> {
                val lambda = SunPoint(first as Function1<*, *>, second as GestureState, third as GestureCallbacks, completion, 7)
                lambda.subject = value
                return lambda
            }
        }
    }

    /**
     * Each branch keeps its own locals across suspension only through label, subject and the
     * captured fields, since locals are lost when the method returns COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        when (lambdaId) {
            0 -> {
                // Body 0 handles one ShareCommand. Ordinal 0 collects upstream into the state
                // stream, ordinal 2 resets the state to the initial value, and any other ordinal
                // returns Unit at once.
                val stream = second as StateStream
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val ordinal = (subject as ShareCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            val initial = third as Float?
                            if ((initial as Any?) === Streams.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            stream.updateState(null, initial)
                        }
                    } else {
                        val upstream = first as Stream
                        // Set before collecting so that a suspended collect resumes at step 1,
                        // which only rethrows a failure and finishes.
                        label = 1
                        if (upstream.collect(stream, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Body 1 starts sharing by policy. EAGER collects at once (label 1). LAZY first waits
            // on the subscriber counts (label 2), then collects (label 3). Any other policy turns
            // the counts into commands and runs a body 0 handler for each one (label 4).
            1 -> {
                val upstream = first as Stream
                val stream = second as StateStream
                val step = label
                if (step != 0) {
                    // Steps 1, 3 and 4 end after a finished collect. Step 2 means the wait ended,
                    // so it falls through to the collect at label 3.
                    if (step == 1) {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    if (step != 2) {
                        if (step != 3 && step != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val policy = subject as StartPolicy
                    if (policy === StartPolicies.EAGER) {
                        label = 1
                        if (upstream.collect(stream, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (policy !== StartPolicies.LAZY) {
                        val counts = stream.subscriberCount()
                        // Subscriber counts pass through the policy's CommandTransform and two
                        // distinct passes, so a command equal to the one before it never reaches a
                        // handler.
                        val transform = CommandTransform(policy, null)
                        val bufferSize = ChannelDefaults.BUFFER_SIZE
                        val context = EmptyCoroutineContext
                        val commands = OperatorFlow(transform, counts, context, -2, 1)
                        val mapper = RuntimeLambda(2, null, 1)
                        val distinctCommands = Streams.distinct(Streams.distinct(StreamAdapter(9, commands, mapper, false)))
                        // Built with a null completion as a template. Each command goes through
                        // its invoke and create, which give every run its own continuation.
                        val handler = SunPoint(upstream, stream, third as Float?, null, 0)
                        label = 4
                        val latest = LatestTransform(handler, null)
                        var collected: Any? = OperatorFlow(latest, distinctCommands, context, -2, 1).fuse(context, 0, 1).collect(NopCollector.INSTANCE, this)
                        if (collected !== suspended) {
                            collected = unit
                        }
                        if ((if (collected !== suspended) unit else collected) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Lazy start: wait for the first subscriber before collecting.
                    val counts = stream.subscriberCount()
                    val predicate = CountPredicate(2, null)
                    label = 2
                    if (Streams.first(counts, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both right after the wait on first entry and after resuming from it at
                // step 2.
                label = 3
                if (upstream.collect(stream, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Body 2 animates toward the target held in subject. When it already equals the
            // animation's target state, it returns early and the listener is not called.
            2 -> {
                val target = subject
                val animated = first as AnimatedValue
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    if (Intrinsics.areEqual(target, animated.targetState.value)) {
                        return unit
                    }
                    val specState: State<*> = second as MutableState<*>
                    val defaults = AnimationDefaults.DEFAULT
                    // The spec is read from its state at the moment the animation starts, so a
                    // later change to that state does not affect this run.
                    val spec = specState.value as AnimationSpec
                    label = 1
                    if (AnimatedValue.animateTo(animated, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                // Read only after the animation finishes, so the listener current at that time is
                // the one called, with the animation's final current value.
                val listenerState: State<*> = third as MutableState<*>
                val defaults = AnimationDefaults.DEFAULT
                val listener = listenerState.value as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animated.currentValue())
                }
                return unit
            }
            // Body 3 runs a scroll task under the node's lock, clearing the node's flags on
            // success, failure and cancellation alike.
            3 -> {
                val node = first as ScrollingNode
                val tracker = node.tracker
                val step = label
                var job: Any? = null
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Taken only on first entry, when the task is built. On resume it stays null
                    // and is not needed again.
                    job = Coroutines.job((subject as Scope).context())
                }
                try {
                    if (step != 0) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        // Raised before the lock is requested, so the node reports scrolling even
                        // while waiting for the lock.
                        node.scrolling = true
                        val lock = node.lock
                        val task = RuntimeTask(second as ScrollTarget, node, third as ScrollRequest, job, null, 1)
                        label = 1
                        if (lock.mutate(1, task, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached only when the locked task completes normally, both on first entry
                    // and on resume.
                    tracker.settle()
                } catch (e: CancellationException) {
                    node.scrolling = false
                    tracker.end(e)
                    node.scrollRequested = false
                    throw e
                } catch (e: Throwable) {
                    // Only a cancellation is handed to the tracker; other failures end it without a cause.
                    node.scrolling = false
                    tracker.end(null)
                    node.scrollRequested = false
                    throw e
                }
                node.scrolling = false
                tracker.end(null)
                node.scrollRequested = false
                return unit
            }
            // Body 4 wraps the input node in a PointerAdapter and runs a DragTask, built from the
            // captured callbacks, inside the node's input loop until that loop returns.
            4 -> {
                val inputNode = first as InputNode
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = subject as Scope
                    val adapter = PointerAdapter(inputNode)
                    val task = DragTask(scope, second as Function3<*, *, *, *>, third as Function1<*, *>, adapter, null)
                    label = 1
                    if (InputLoops.run(inputNode, task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Body 5 lets only the newest run stay registered in the reference. Step 1 resumes
            // after joining the previous job, and step 2 resumes after the action.
            5 -> {
                val reference = second as AtomicReference<Any?>
                val step = label
                val current: JobValue
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        current = subject as JobValue
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // Clears the reference only if it still holds this run. Example: run A
                            // publishes A; run B swaps in B and cancels A; A's compareAndSet(A,
                            // null) then fails, so B stays registered.
                            reference.compareAndSet(current, null)
                            throw e
                        }
                        reference.compareAndSet(current, null)
                        // Unlike the other bodies, this one returns the action's own result rather
                        // than Unit.
                        return result
                    }
                    current = subject as JobValue
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = subject as Scope
                    // The value is computed from the scope before publishing, and it is paired
                    // with the job of this coroutine's own context.
                    current = JobValue(Coroutines.job(scope.context()), (first as Function1<Any?, Any?>).invoke(scope))
                    // Cancel the previous run and wait for it to finish before starting this one.
                    val previous = reference.getAndSet(current) as JobValue?
                    if (previous != null) {
                        val previousJob = previous.job
                        // Saved before suspending so the resume at step 1 can recover the current
                        // run.
                        subject = current
                        label = 1
                        previousJob.cancel(null)
                        val joined = previousJob.join(this)
                        if ((if (joined === suspended) joined else unit) === suspended) {
                            return suspended
                        }
                    }
                }
                val outcome: Any?
                try {
                    val action = third as Function2<Any?, Any?, Any?>
                    val value = current.value
                    subject = current
                    label = 2
                    outcome = action.invoke(value, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    reference.compareAndSet(current, null)
                    throw e
                }
                reference.compareAndSet(current, null)
                return outcome
            }
            // Body 6 converts the Android Rect to an IntRect edge by edge and asks the capture
            // callback for an image area. It then converts the returned IntRect back and hands it
            // to the consumer.
            6 -> {
                val step = label
                val image: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                    // On resume the suspended call's value arrives as result and is used like a
                    // direct return.
                    image = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val callback = subject as ScrollCaptureCallback
                    val session = first as ScrollCaptureSession
                    val rect = second as Rect
                    val area = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    image = ScrollCaptureCallback.requestImage(callback, session, area, this)
                    if (image === suspended) {
                        return suspended
                    }
                }
                val captured = image as IntRect
                (third as Consumer<Any?>).accept(RectConversions.toAndroidRect(captured))
                return unit
            }
            else -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = subject as PointerScope
                    val task = RuntimeTask(scope, first as Function1<*, *>, second as GestureState, third as GestureCallbacks, null, 6)
                    label = 1
                    if (Coroutines.scoped(task, this) === suspended) {
                        return suspended
                    }
                }
                // This body has no normal result, so a scoped call that returns instead of
                // throwing or staying suspended ends in NothingValueException.
                throw NothingValueException()
            }
        }
    }
}
