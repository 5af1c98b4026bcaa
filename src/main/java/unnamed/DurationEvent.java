/*
 * Immutable DurationEventBase carrying a duration in nanoseconds and an enabled flag.
 */
package unnamed;

public final class DurationEvent extends DurationEventBase {
   public final long durationNanos;
   public final boolean enabled;

   public DurationEvent(long durationNanos, boolean enabled) {
      this.durationNanos = durationNanos;
      this.enabled = enabled;
   }
}
