// Stand-ins for the glance and kotlinx-coroutines internals that MultiCaseInvoker's merged lambdas
// touch: glance node updaters (Switch, Text, any modifiable node), the session worker's input data,
// and the ThreadContext fold over thread-local context elements.
package unnamed;

import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.EmittableSwitch;
import androidx.glance.appwidget.SwitchColors;
import androidx.glance.session.Session;
import androidx.glance.session.SessionManagerImpl;
import androidx.work.Data;

import kotlin.Unit;

enum LayoutOrientation {
    Vertical, Horizontal
}

class ModifiableElement {
    GlanceModifier modifier;
}

final class TextElement extends ModifiableElement {
    String text = "";
    WidgetTextStyle style;
    int maxLines = Integer.MAX_VALUE;

    void setText(String text) {
        this.text = text;
    }

    void setStyle(WidgetTextStyle style) {
        this.style = style;
    }

    void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }
}

interface ThreadLocalElement extends ContextElement {
    Object currentValue();
}

final class ThreadStateHolder {
    Object[] values;
    ThreadLocalElement[] elements;
    int index;
}

interface ValueCallback {
    void invoke(Object value);
}

final class Callbacks {
    // Takes the value and does nothing with it.
    static final ValueCallback onValue = value -> { };
}

// The default inputDataFactory of a glance session manager: the session key under keyParam.
final class SessionInputs {
    static Object a(SessionManagerImpl manager, Session session) {
        return new Data.Builder().putString(manager.getKeyParam(), session.getKey()).build();
    }
}

// The Switch node updaters that R8 moved into glance's SwitchKt.
final class SwitchKt {
    static Object b(EmittableSwitch node, Integer maxLines) {
        node.setMaxLines(maxLines);
        return Unit.INSTANCE;
    }

    static Object d(EmittableSwitch node, GlanceModifier modifier) {
        node.setModifier(modifier);
        return Unit.INSTANCE;
    }

    static Object e(EmittableSwitch node, WidgetTextStyle style) {
        node.setStyle(style.style);
        return Unit.INSTANCE;
    }

    static Object f(EmittableSwitch node, String text) {
        node.setText(text);
        return Unit.INSTANCE;
    }

    static Object g(EmittableSwitch node, Boolean checked) {
        node.setChecked(checked);
        return Unit.INSTANCE;
    }

    static Object h(EmittableSwitch node, SwitchColors colors) {
        node.setColors(colors);
        return Unit.INSTANCE;
    }
}
