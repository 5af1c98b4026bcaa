package unnamed;

import kotlin.Unit;

/** A click action bound to its two values; kind 2 opens the edit row of a world clock city. */
public final class BoundAction implements ClickHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // kind 2: first is the view model, second the city.
        ((SablierViewModel) first).editedCity.setValue(second);
        return Unit.INSTANCE;
    }
}
