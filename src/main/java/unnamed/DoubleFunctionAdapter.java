/*
 * Adapts a StateFunction to Java's DoubleUnaryOperator by boxing the input, invoking the function
 * and unboxing its result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int mode;
    public final StateFunction function;

    public DoubleFunctionAdapter(StateFunction state, int mode) {
        this.mode = mode;
        this.function = state;
    }

    @Override
    public final double applyAsDouble(double num) {
        // Both branches box the argument to Double and read the result as a Number; a non-Number
        // result throws ClassCastException.
        switch (this.mode) {
            case 0:
                StateFunction action = this.function;
                return ((Number) action.invoke(Double.valueOf(num))).doubleValue();
            default:
                StateFunction voidStateFunction = this.function;
                return ((Number) voidStateFunction.invoke(Double.valueOf(num))).doubleValue();
        }
    }
}
