package unnamed;

/** Stands in for a compose-foundation index callback (scroll to / report an index). */
public interface IndexSink {
    void onIndex(int index);
}
