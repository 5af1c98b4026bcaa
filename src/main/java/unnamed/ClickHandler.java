package unnamed;

import kotlin.jvm.functions.Function0;

/** A button's click action. */
public interface ClickHandler extends Function0<Object> {
}
