package unnamed;

/** Stands in for compose-ui text input EditingBuffer: a = the text, f = setSelection. */
public abstract class TextEditingBuffer {
    public Text a;

    public abstract void f(int start, int end);

    /** The gap buffer; b = length. */
    public interface Text {
        int b();
    }
}
