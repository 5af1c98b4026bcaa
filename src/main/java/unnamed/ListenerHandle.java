/*
 * Pairs a weak owner reference with a listener, and forwards value changes to that listener only
 * while the owner's current handle is this same handle, so a replaced handle stays silent.
 */
package unnamed;

public final class ListenerHandle {
   public final WeakRef owner;
   public final ValueChangeListener listener;

   public ListenerHandle(WeakRef owner, ValueChangeListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   public final void notifyChanged(ValueChange oldValue, ValueChange newValue) {
      // Only the handle the owner currently holds forwards the change.
      if (DispatchUtil.areEqual((ListenerHandle)this.owner.current.get(), this)) {
         this.listener.b(oldValue, newValue);
      }

   }
}
