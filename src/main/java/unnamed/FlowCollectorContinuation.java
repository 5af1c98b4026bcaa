/*
 * Coroutine frame that, when resumed, stores the result, sets the top bit of label and calls
 * emit(null) on the held collector, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public final kotlinx.coroutines.flow.FlowCollector<Object> collector;

   public FlowCollectorContinuation(kotlinx.coroutines.flow.FlowCollector<Object> collector, Continuation<Object> completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.collector.emit(null, this);
   }
}
