/*
 * Suspend block that edits a preferences object, storing the clamped fraction and the animate flag
 * under the repository's keys. create copies the captured values into a fresh instance that holds
 * the preferences in scope, and invoke runs that copy at once.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SliderStateUpdate extends BaseContinuation implements SuspendFunction {
    public Object scope;

    public final boolean animate;
    public final float fraction;
    public final RingtoneRepository state;

    public SliderStateUpdate(RingtoneRepository repository, float fraction, boolean animate, Continuation continuation) {
        super(2, continuation);
        this.state = repository;
        this.fraction = fraction;
        this.animate = animate;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        final SliderStateUpdate sliderUpdate = new SliderStateUpdate(state, fraction, animate, continuation);
        sliderUpdate.scope = object;
        return sliderUpdate;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((SliderStateUpdate) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences scope = (MutablePreferences) this.scope;

        // Rethrows if the resumed result carries a failure, before any preference is written.
        CursorUtil.throwOnFailure(result);
        final Preferences.Key fraction = state.fractionKey;
        // The stored fraction stays within 0.01 to 1.0: 0 becomes 0.01 and 1.5 becomes 1.0.
        final float clampedFraction = StyleParser.clamp(this.fraction, 0.01f, 1.0f);
        scope.setUnchecked(fraction, clampedFraction);
        scope.setUnchecked(state.animateKey, animate);

        return Unit.INSTANCE;
    }
}
