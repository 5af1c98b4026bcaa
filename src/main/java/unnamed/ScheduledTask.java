/*
 * Base for a task that a Registration tracks within a TaskScheduler, with subclasses supplying
 * activate, deactivate, attach and detach.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ScheduledTask {
    public List pending;
    public List listeners;
    public boolean enabled;
    public Registration owner;
    public TaskSource source;

    public ScheduledTask(TaskSource taskSource, boolean z) {
        this.source = taskSource;
        this.listeners = this.pending = EmptyList.INSTANCE;
        this.enabled = z;
    }
    public abstract void activate();
    public abstract void deactivate();
    public abstract void attach(TaskItem elem);
    public abstract void detach(TaskItem elem);
    /**
     * Only a real change of the flag, on a task that has an owner, asks the scheduler to refresh.
     */
    public final void setEnabled(boolean z) {
        if (this.enabled != z) {
            this.enabled = z;
            Registration virtualNodes = this.owner;
            if (virtualNodes != null) {
                ((TaskScheduler) virtualNodes.scheduler).refresh();
            }
        }
    }

    public final void unregister() {
        Registration virtualNodes = this.owner;
        // Does nothing unless the task is still owned and its removal from the owner's member set
        // succeeds; since owner is cleared below, a second call does nothing.
        if (virtualNodes != null && ((MemberSet) virtualNodes.members).remove(this)) {
            TaskScheduler scheduler = (TaskScheduler) virtualNodes.scheduler;
            if (equals(scheduler.current)) {
                // A current task in state -1 is activated once more before the scheduler drops it
                // as current.
                if (scheduler.currentState == -1) {
                    activate();
                }
                scheduler.current = null;
                scheduler.currentState = 0;
                scheduler.currentData = null;
            }
            scheduler.active.remove(this);
            scheduler.waiting.remove(this);
            this.owner = null;
            scheduler.refresh();
        }
    }

}
