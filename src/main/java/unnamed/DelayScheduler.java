package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Delayed scheduling on a dispatcher.
 */
public interface DelayScheduler {
   /**
    * Resumes the continuation once timeMillis have passed.
    */
   void scheduleResumeAfterDelay(long timeMillis, CoroutineCancellableContinuation continuation);

   /**
    * Runs block once timeMillis have passed; by default it is handed to the shared delay.
    */
   default kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      // This delegates to DefaultDelay.INSTANCE unless an implementation overrides it.
      return DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, block, context);
   }
}
