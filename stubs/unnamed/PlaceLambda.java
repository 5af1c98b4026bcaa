package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for compose-ui's placement lambdas (kind 9: place the child at the origin). */
public final class PlaceLambda implements Function1<Object, Unit> {
    public final Placeable placeable;
    public final int kind;

    public PlaceLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    /** The placement itself is done by the scope the layout hands this to. */
    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
