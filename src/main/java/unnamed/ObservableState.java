package unnamed;

/** A Compose State read by the row code (the world clock row's seconds-hidden flag). */
public interface ObservableState extends androidx.compose.runtime.State<Object> {
}
