package unnamed;

/** Stands in for kotlinx-coroutines' closed-channel token. */
public final class ClosedToken {
}
