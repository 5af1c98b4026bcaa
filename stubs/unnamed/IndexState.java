package unnamed;

/** Stands in for compose-foundation's pager / lazy list current index state. */
public interface IndexState {
    int getIndex();

    void setIndex(int index);
}
