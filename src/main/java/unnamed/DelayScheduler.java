package unnamed;

/**
 * Delayed scheduling on a dispatcher.
 */
public interface DelayScheduler {
   /**
    * Resumes the continuation once timeMillis have passed.
    */
   void scheduleResumeAfterDelay(long timeMillis, co continuation);

   /**
    * Runs block once timeMillis have passed; by default it is handed to the shared delay.
    */
   default w70 invokeOnTimeout(long timeMillis, Runnable block, n00 context) {
      // This delegates to r30.a unless an implementation overrides it.
      return r30.a.invokeOnTimeout(timeMillis, block, context);
   }
}
