package unnamed;

public final class NoOpDispatcher extends NoOpDispatcherBase {
   /**
    * Single shared instance; the class adds no members to NoOpDispatcherBase.
    */
   public static final NoOpDispatcher instance = new NoOpDispatcher();
}
