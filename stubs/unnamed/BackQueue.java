package unnamed;

/** Stands in for the navigation event info of one back stack entry (what a back gesture goes back to). */
public final class BackQueue {
    public final BackStackEntry entry;

    public BackQueue(BackStackEntry entry) {
        this.entry = entry;
    }
}
