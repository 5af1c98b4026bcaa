/*
 * Zero-argument callback that acts on a view model for one preset state, with the action picked by
 * an index fixed at construction. Indexes 1 and 2 push a state to the view model at once through
 * update. Index 0, 3 and any other value launch a PresetTask in the view model's scope through
 * CoroutineLauncher, each with a different PresetTask constructor form. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowUpdater implements Function0<Object> {
    /**
     * Picks the branch in invoke; any value outside 0 to 3 takes the default branch.
     */
    public final int index;
    public final SablierViewModel viewModel;
    public final PresetLabel state;
    @Override
    public final Object invoke() {
        int index = this.index;
        PresetLabel state = this.state;
        Unit unit = Unit.INSTANCE;
        SablierViewModel viewModel = this.viewModel;
        switch(index) {
            case 0: {
                // getClass() throws NullPointerException when viewModel or state is null, before
                // any task is launched.
                viewModel.getClass();
                state.getClass();
                // This form puts state before viewModel; the null and the trailing 3 go unchanged
                // to CoroutineLauncher.launch.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new PresetTask(state, viewModel, null), 3);
                return unit;
            }
            case 1: {
                // This pushes a copy of the state built with "IDLE" and zero end and remaining time
                // instead of launching a task.
                viewModel.update(state.copy(state.id, state.label, state.durationMs, "IDLE", 0L, 0L, state.createdAt));
                return unit;
            }
            case 2: {
                // Pushes the captured state itself, with no fields changed.
                viewModel.update(state);
                return unit;
            }
            case 3: {
                viewModel.getClass();
                state.getClass();
                // Differs from the default branch only in the last int handed to PresetTask: 2
                // here, 0 there.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new PresetTask(viewModel, state, null, 2), 3);
                return unit;
            }
            default: {
                viewModel.getClass();
                state.getClass();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new PresetTask(viewModel, state, null, 0), 3);
                return unit;
            }
        }
    }
    public FlowUpdater(SablierViewModel viewModel, PresetLabel state, int index) {
        super();
        this.index = index;
        this.viewModel = viewModel;
        this.state = state;
    }

}
