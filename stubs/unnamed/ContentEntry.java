package unnamed;

/* Stands in for the navigation back-stack entry a screen's content lambda receives (only null-checked). */
public interface ContentEntry {
}
