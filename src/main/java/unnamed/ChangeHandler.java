package unnamed;

/** What the clock header's seconds toggle resets after flipping (ThunkTask case 12's Companion). */
public interface ChangeHandler {
    void reset(float value);
}
