package unnamed;

/** Stands in for the AndroidComposeView out-of-frame task queue (kotlin ArrayDeque). */
public class TaskDeque extends java.util.ArrayDeque<Object> {
}
