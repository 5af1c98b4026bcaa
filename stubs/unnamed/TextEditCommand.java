package unnamed;

/** Stands in for compose-ui text input EditCommand: a = applyTo. */
public interface TextEditCommand {
    void a(TextEditingBuffer buffer);
}
