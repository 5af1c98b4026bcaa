package unnamed;

/* Stands in for Compose's Updater.set and stringResource as the Java code calls them (ComposerUpdates'). */
public final class ComposeUtil {
    /** Updater.set: [value] (the real policy or modifier it holds) applied to the current node when new or changed. */
    public static void set(ComposerImpl composer, NodeSetter setter, Object value) {
        if (value instanceof LayoutPolicy) {
            value = ((LayoutPolicy) value).policy;
        } else if (value instanceof UiModifier) {
            value = ((UiModifier) value).real;
        }
        ComposerUpdates.set(composer, setter, value);
    }

    /** Follows the key hash set: set has already applied it. */
    public static void commitKeyHash(ComposerImpl composer) {
        ComposerUpdates.commitKeyHash(composer);
    }

    public static String stringResource(Object[] args, int id) {
        return ComposerUpdates.stringResource(args, id);
    }
}
