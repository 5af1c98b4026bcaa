package unnamed;

/** Stands in for compose-ui text input EditCommand: a = applyTo. */
public interface za0 {
    void a(ab0 buffer);
}
