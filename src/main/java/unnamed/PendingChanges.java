/*
 * A contract for objects that report whether work is pending and expose the queue that holds it.
 */
package unnamed;

public interface PendingChanges {
    boolean hasPending();

    PendingQueue getPendingQueue();
}
