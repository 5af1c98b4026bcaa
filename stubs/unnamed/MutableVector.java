/*
 * Keeps its elements in the first size slots of content; removeAt shifts the later ones down and
 * nulls the freed slot.
 */
package unnamed;

import java.util.Arrays;

/* Stands in for compose-runtime MutableVector, whose content array and size the code reads directly. */
public class MutableVector {
    public Object[] content = new Object[16];
    public int size;

    public final boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
        return true;
    }

    public final Object get(int index) {
        return content[index];
    }

    public final Object removeAt(int index) {
        Object element = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return element;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
