package unnamed;

/* Stands in for the content scope a screen's content lambda receives (only null-checked). */
public interface ContentScope {
}
