/*
 * Two-argument function whose case index selects one of twenty branches. Cases 0 to 9 and 11 to 14
 * forward to session, size-box and switch helpers, or set the text, modifier, style or max lines
 * on an element. Cases 10 and 18 pack fields of the second argument into a list. Cases 15 to 17
 * are fold steps over context elements that count, find or record thread-local elements. The
 * default hands the first argument to a shared callback.
 */
package unnamed;

import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.EmittableSizeBox;
import androidx.glance.appwidget.EmittableSwitch;
import androidx.glance.appwidget.SizeMode;
import androidx.glance.appwidget.SwitchColors;
import androidx.glance.session.Session;
import androidx.glance.session.SessionManagerImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MultiCaseInvoker implements SuspendFunction {
    /**
     * Set at construction; any value outside 0 to 18 reaches the default branch.
     */
    public final int caseIndex;

    public MultiCaseInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return SessionInputs.a((SessionManagerImpl) obj, (Session) obj2);
            case 1:
                return SizeBoxKt.d((EmittableSizeBox) obj, (Dimensions) obj2);
            case 2:
                return SizeBoxKt.e((EmittableSizeBox) obj, (SizeMode) obj2);
            case 3:
                ((ModifiableElement) obj).modifier = (GlanceModifier) obj2;
                return unit;
            case 4:
                return SwitchKt.g((EmittableSwitch) obj, (Boolean) obj2);
            case 5:
                return SwitchKt.f((EmittableSwitch) obj, (String) obj2);
            case 6:
                return SwitchKt.d((EmittableSwitch) obj, (GlanceModifier) obj2);
            case 7:
                return SwitchKt.e((EmittableSwitch) obj, (WidgetTextStyle) obj2);
            case 8:
                return SwitchKt.h((EmittableSwitch) obj, (SwitchColors) obj2);
            case 9:
                return SwitchKt.b((EmittableSwitch) obj, (Integer) obj2);
            case 10: {
                OrientedSize orientedSize = (OrientedSize) obj2;
                // The list holds the offset as a float and whether the orientation state is
                // vertical, for example [12.0, true].
                return CollectionsKt.listOf(orientedSize.offset.getFloatValue(), ((LayoutOrientation) orientedSize.orientation.getValue()) == LayoutOrientation.Vertical);
            }
            case 11:
                ((TextElement) obj).setText((String) obj2);
                return unit;
            case 12:
                ((TextElement) obj).modifier = (GlanceModifier) obj2;
                return unit;
            case 13:
                ((TextElement) obj).setStyle((WidgetTextStyle) obj2);
                return unit;
            case 14:
                ((TextElement) obj).setMaxLines((Integer) obj2);
                return unit;
            case 15: {
                // Counts the thread-local elements; a zero count yields the element itself.
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadLocalElement) {
                    // A non-Integer accumulator counts as 1, so the first thread-local element
                    // turns it into 2, and an Integer 3 becomes 4. Elements that are not
                    // thread-local return the accumulator unchanged.
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        obj = element;
                    } else {
                        obj = intValue + 1;
                    }
                }
                return obj;
            }
            case 16: {
                ThreadLocalElement found = (ThreadLocalElement) obj;
                ContextElement element = (ContextElement) obj2;
                // Keeps the first thread-local element found: once the accumulator is non-null it
                // is returned as is, and later elements are ignored.
                if (found != null) {
                    return found;
                }
                if (element instanceof ThreadLocalElement) {
                    return element;
                }
                return null;
            }
            case 17: {
                ThreadStateHolder state = (ThreadStateHolder) obj;
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadLocalElement) {
                    ThreadLocalElement threadElement = (ThreadLocalElement) element;
                    Object current = threadElement.currentValue();
                    // Stores each thread-local element and its current value at the same index,
                    // then advances the index. Both arrays need room for every such element, or
                    // the store throws.
                    int index = state.index;
                    state.values[index] = current;
                    state.index = index + 1;
                    state.elements[index] = threadElement;
                }
                return state;
            }
            case 18: {
                Object[] values = new Object[3];
                RangeSpec rangeSpec = (RangeSpec) obj2;
                // Boxes the start and end as floats and adds the extra value, giving a
                // three-element list in that order.
                values[0] = rangeSpec.start.getFloatValue();
                values[1] = rangeSpec.end.getFloatValue();
                values[2] = rangeSpec.extra;
                return CollectionsKt.listOf(values);
            }
            default: {
                // The default ignores the second argument and returns Unit.
                ValueCallback callback = Callbacks.onValue;
                callback.invoke(obj);
                return unit;
            }
        }
    }
}
