/*
 * Passes a source and an index to its base cursor and adds nothing else.
 */
package unnamed;

public final class IndexedCursor extends CursorBase {
    public IndexedCursor(CursorSource source, int index) {
        super(source, index);
    }
}
