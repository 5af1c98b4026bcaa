/*
 * Two-argument callback that runs one of several composable bodies, chosen by id, from the
 * captured arg0, arg1 and changed plus the call's obj0 (a composer) and obj1 (an Integer). Cases 0
 * to 3 and the default forward to shared helpers, and cases 4 to 9 call a widget's GlanceContent
 * with obj0 passed through ComposeBridge.real. Only case 0 returns its helper's result; every
 * other case returns Unit. The types stored in arg0 and arg1 must match the case id selects,
 * otherwise the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;

import fr.sydetia.arcanes.widgetkit.InfoGlanceWidget;
import fr.sydetia.sablier.widget.SablierAlarmsWidget;
import fr.sydetia.sablier.widget.SablierChronoWidget;
import fr.sydetia.sablier.widget.SablierClockWidget;
import fr.sydetia.sablier.widget.SablierTimersWidget;
import fr.sydetia.sablier.widget.SablierWorldWidget;

import kotlin.Unit;

public final class GlanceWidgetContent implements SuspendFunction {
    /**
     * Picks the branch in invoke; it must agree with what the constructor put in arg0 and arg1.
     */
    public final int id;
    public final Object arg0;
    public final int changed;
    public final Object arg1;

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (id) {
            case 0: {
                // The only case that returns the helper's own result; obj1 is passed on as an
                // Integer, not read here.
                return ButtonsKt.g(((String)arg0), ((ButtonContent)arg1), changed, ((Composer) obj0), ((Integer)obj1));
            }
            case 1: {
                ComposableLambda lambda = (ComposableLambda) arg0;
                Composer composer = (Composer) obj0;
                ((Integer)obj1).getClass();
                // Here updateChangedFlags runs on changed first and 1 is OR-ed into its result,
                // while cases 2, 3 and the default OR 1 into changed before the update, so the two
                // orders can give different flags.
                lambda.invoke(arg1, composer, RecomposeUtil.updateChangedFlags(changed) | 1);
                return unit;
            }
            case 2: {
                // For id 2, arg0 must hold a StateRequest array and arg1 a SuspendFunction.
                StateRequest[] state_requestArray = (StateRequest[]) arg0;
                SuspendFunction message_sink = (SuspendFunction) arg1;
                Composer composer = (Composer) obj0;
                ((Integer)obj1).getClass();
                StateComposables.bind(state_requestArray, message_sink, composer, RecomposeUtil.updateChangedFlags(changed | 1));
                return unit;
            }
            case 3: {
                StateRequest state_request = (StateRequest) arg0;
                SuspendFunction message_sink = (SuspendFunction) arg1;
                Composer composer = (Composer) obj0;
                ((Integer)obj1).intValue();
                StateComposables.fromRequest(state_request, message_sink, composer, RecomposeUtil.updateChangedFlags(changed | 1));
                return unit;
            }
            // In cases 4 to 9, changed carries the widget's appWidgetId, which its content keys the
            // stored style by.
            case 4: {
                ((InfoGlanceWidget)arg0).GlanceContent(((Context)arg1), changed, ComposeBridge.real(obj0), ((Integer)obj1));
                return unit;
            }
            // Case 4 reads the widget from arg0 and the Context from arg1, while cases 5 to 9 read
            // the Context from arg0 and the widget from arg1, the layout the Context constructor
            // produces.
            case 5: {
                ((SablierAlarmsWidget)arg1).GlanceContent(((Context)arg0), changed, ComposeBridge.real(obj0), ((Integer)obj1));
                return unit;
            }
            case 6: {
                ((SablierChronoWidget)arg1).GlanceContent(((Context)arg0), changed, ComposeBridge.real(obj0), ((Integer)obj1));
                return unit;
            }
            case 7: {
                ((SablierClockWidget)arg1).GlanceContent(((Context)arg0), changed, ComposeBridge.real(obj0), ((Integer)obj1));
                return unit;
            }
            case 8: {
                ((SablierTimersWidget)arg1).GlanceContent(((Context)arg0), changed, ComposeBridge.real(obj0), ((Integer)obj1));
                return unit;
            }
            case 9: {
                ((SablierWorldWidget)arg1).GlanceContent(((Context)arg0), changed, ComposeBridge.real(obj0), ((Integer)obj1));
                return unit;
            }
            default: {
                // Any id outside 0 to 9 lands here, so arg0 must then hold a ComposableContent.
                ComposableContent content = (ComposableContent) arg0;
                Composer composer = (Composer) obj0;
                ((Integer)obj1).intValue();
                content.invoke(arg1, composer, RecomposeUtil.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }

    /**
     * Puts the Context in arg0 and the widget in arg1, the order that cases 5 to 9 cast them in.
     */
    public GlanceWidgetContent(Context context, int changed, GlanceAppWidget widget, int id) {
        this.id = id;
        this.arg0 = context;
        this.changed = changed;
        this.arg1 = widget;
    }

    /**
     * General form, with id third and arg1 last: both objects are stored as given, so the caller
     * must match their types to id's case.
     */
    public GlanceWidgetContent(Object obj, int changed, int id, Object arg1) {
        this.id = id;
        this.arg0 = obj;
        this.arg1 = arg1;
        this.changed = changed;
    }
}
