package unnamed;

import androidx.compose.runtime.State;

/** Stands in for compose State; busy is the scroll-in-progress flag the wheel scrolling reads. */
public interface ValueState extends State<Object> {
    boolean getBusy();
}
