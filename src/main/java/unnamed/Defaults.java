/*
 * Holds one shared empty marker, built once from the value 3.
 */
package unnamed;

public final class Defaults {
    public static final EmptyMarker defaultSpec = new EmptyMarker(3);
}
