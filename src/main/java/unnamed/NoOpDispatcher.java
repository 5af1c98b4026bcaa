package unnamed;

public final class NoOpDispatcher extends b51 {
   /**
    * Single shared instance; the class adds no members to b51.
    */
   public static final NoOpDispatcher instance = new NoOpDispatcher();
}
