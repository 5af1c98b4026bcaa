package unnamed;

/**
 * Holds a {@link StateValue} and notifies a listener when it changes.
 */
public final class ValueNotifier extends AttachableNode implements ValueObserver {

    public StateFunction listener;
    public StateValue value;

    /**
     * The field is set before the listener runs, and the listener fires only when
     * DispatchUtil.areEqual reports a change.
     */
    @Override
    public void setValue(StateValue newValue) {
        if (!DispatchUtil.areEqual(this.value, newValue)) {
            this.value = newValue;
            listener.invoke(newValue);
        }
    }
}
