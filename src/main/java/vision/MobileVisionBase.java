/*
 * Shares one ModelResource among detectors by reference count. The constructor counts itself in
 * and starts an async preload whose failures are only logged. close, also fired by lifecycle
 * ON_DESTROY, cancels that load and queues a release on the model's task queue.
 */
package vision;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cancellation.CancellationSource;

import executors.CallbackExecutor;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

import model.ModelResource;

import runnables.IndexedRunnable;

import tasks.TaskSource;
import tasks.FailureCompletionListener;
import tasks.SettableTask;
import tasks.TaskExecutors;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
   public static final Logger logger = new Logger("MobileVisionBase");
   public final CancellationSource cancelSource;
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final Executor executor;
   public final ModelResource modelResource;

   public MobileVisionBase(ModelResource resource, Executor taskExecutor) {
      this.modelResource = resource;
      CancellationSource source = new CancellationSource(3);
      this.cancelSource = source;
      this.executor = taskExecutor;
      ModelResource model = this.modelResource;
      // The count is raised before loading, so close can later require it to be positive.
      model.refCount.incrementAndGet();
      CancellationSource token = (CancellationSource)this.cancelSource.token;
      // The cancellation token lets close cancel a load that is still running.
      SettableTask loadTask = model.load(taskExecutor, ModelPreloadCallable.INSTANCE, token);
      ComponentRegistrar failureListener = ComponentRegistrar.instance;
      CallbackExecutor callbackExecutor = TaskExecutors.DEFAULT;
      FailureCompletionListener consumer = new FailureCompletionListener(callbackExecutor, failureListener);
      loadTask.listeners.add(consumer);
      // flush is called after the listener is added so it is not left pending.
      loadTask.flush();
   }

   @Override
   @OnLifecycleEvent(
      Lifecycle.Event.ON_DESTROY
   )
   public synchronized void close() {
      // getAndSet makes close run once; a second call, from code or ON_DESTROY, does nothing.
      if(!this.closed.getAndSet(true)) {
         this.cancelSource.cancel();
         ModelResource model = this.modelResource;
         Executor taskExecutor = this.executor;
         // A count of zero or below here means the model was released more often than acquired, so
         // close throws.
         if(model.refCount.get() <= 0) {
            throw new IllegalStateException();
         } else {
            TaskSource completion = new TaskSource();
            IndexedRunnable release = new IndexedRunnable(model, 7, completion);
            // Release runs on the model's task queue via this detector's executor, not on the
            // calling thread.
            model.taskQueue.submit(release, taskExecutor);
         }
      }
   }
}
