/*
 * Implements a one-argument function whose behaviour is picked by an integer id fixed at
 * construction, with two captured values supplying each case's context. invoke switches on the id,
 * casts both captures and the argument to the types that case expects, and runs one short
 * callback: job-completion cleanup, an accessibility state refresh on resume, database writes,
 * handling of a ringtone picker result, drawing, disposable effects that hand back a disposer
 * object, navigation option setup, or shutdown of a recomposer runner. Each id must be paired with
 * captures of matching types, because a mismatch only appears as a ClassCastException when invoke
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * Every field is final, so one instance always runs the same case with the same context however
 * often it is invoked.
 */
public final class CaseDispatcher implements Function1<Object, Object> {
   /**
    * Values 0 through 28 select named cases; any other int, including a negative one, runs the
    * default shutdown case.
    */
   public final int $id;
   /**
    * Each case casts this to its own type; case 20 is the only one that uses the second capture as
    * a plain Object with no cast.
    */
   public final Object capture1;
   public final Object capture2;

   /**
    * No argument is checked here: a null capture is accepted and fails only in a case that
    * dereferences it.
    */
   public CaseDispatcher(int $id, Object v1, Object v2) {
      this.$id = $id;
      this.capture1 = v1;
      this.capture2 = v2;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$id) {
         // The Throwable argument is ignored and only the captured handle is passed to c; case 16
         // does the same with a JobDisposeHandle, so both handle types reach the same method.
         case 0: {
            CompletionHandleHolder this$0 = (CompletionHandleHolder)this.capture1;
            JobCompletionHandle $handle = (JobCompletionHandle)this.capture2;
            Throwable it = (Throwable)arg;
            this$0.c($handle);
            return Unit.INSTANCE;
         }
         case 1: {
            UiAccessibilityState this$0 = (UiAccessibilityState)this.capture1;
            AccessibilityManager $manager = (AccessibilityManager)this.capture2;
            // Only ON_RESUME does any work; any other event, or null, returns Unit with nothing
            // changed.
            if ((LifecycleEventType)arg == LifecycleEventType.ON_RESUME) {
               // The current value is stored before the listener is added, so the state is correct
               // even if no change event ever follows.
               boolean enabled = $manager.isEnabled();
               this$0.f.setValue(enabled);
               $manager.addAccessibilityStateChangeListener(this$0);
               // The touch-exploration and services states are optional, and a null field skips
               // its read and its listener.
               TouchExplorationState touchState = this$0.g;
               if (touchState != null) {
                  boolean touchExplorationEnabled = $manager.isTouchExplorationEnabled();
                  touchState.f.setValue(touchExplorationEnabled);
                  $manager.addTouchExplorationStateChangeListener(touchState);
               }

               // The services listener helper is reached only on API 33 or later; below that,
               // servicesState keeps whatever values it already had.
               if (Build.VERSION.SDK_INT >= 33) {
                  AccessibilityServicesState servicesState = this$0.h;
                  if (servicesState != null) {
                     boolean first = UiAccessibilityState.switchAccessEnabled($manager);
                     servicesState.a.setValue(first);
                     boolean second = UiAccessibilityState.voiceAccessEnabled($manager);
                     servicesState.b.setValue(second);
                     AccessibilityApi33Helper.addAccessibilityServicesStateChangeListener($manager, AccessibilityServicesApi33.createServicesStateChangeListener(servicesState));
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // Calls dao.B with the connection and the alarm and returns its result unchanged; case
            // 11 has the same shape for a city entry.
            AlarmRepository this$0 = (AlarmRepository)this.capture1;
            AlarmEntity $alarm = (AlarmEntity)this.capture2;
            QueryConnection db = (QueryConnection)arg;
            return this$0.dao.B(db, $alarm);
         }
         case 3: {
            Function2 $callback = (Function2)this.capture1;
            Context $ctx = (Context)this.capture2;
            ActivityResult result = (ActivityResult)arg;
            // -1 is Activity.RESULT_OK; any other code, such as a cancelled picker, returns
            // without invoking the callback at all.
            if (result.getResultCode() == -1) {
               Intent data = result.getData();
               // A missing data Intent or a missing picked-URI extra both end up as null, which
               // reports (null, null) to the callback.
               Uri pickedUri = data != null ? (Uri)data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI") : null;
               if (pickedUri == null) {
                  $callback.invoke(null, null);
               } else {
                  String uriString = pickedUri.toString();
                  Object title;
                  // Any Throwable from the lookup is caught, including one raised by calling
                  // getTitle on a null Ringtone, so the URI string is still delivered.
                  try {
                     title = RingtoneManager.getRingtone($ctx, pickedUri).getTitle($ctx);
                  } catch (Throwable e) {
                     title = new FailureResult(e);
                  }
                  // A failed title lookup is reported as a null title
                  $callback.invoke(uriString, !(title instanceof FailureResult) ? title : null);
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            // The scope argument is unused; the collector is wrapped in TargetWrapper with 0, and
            // a new SafeFlowCollector is returned on each call.
            CollectedFlow $this_safe = (CollectedFlow)this.capture1;
            FlowCollectorRef $collector = (FlowCollectorRef)this.capture2;
            FlowScopeRef scope = (FlowScopeRef)arg;
            return new SafeFlowCollector($this_safe, new TargetWrapper($collector, 0));
         }
         case 5: {
            // The provider is set before r is called, and the returned Completion(0) is the
            // effect's disposer.
            PopupLayoutWindow this$0 = (PopupLayoutWindow)this.capture1;
            PopupPositionProvider $positionProvider = (PopupPositionProvider)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            this$0.setPositionProvider($positionProvider);
            this$0.r();
            return new Completion(0);
         }
         case 6: {
            // Calls b on any pending job and clears t, then passes Unit to the pending item's N
            // and clears g, so a second invocation finds both null and does nothing.
            ScrollingNode this$0 = (ScrollingNode)this.capture1;
            ScrollActiveState $active = (ScrollActiveState)this.capture2;
            ScrollNodeEvent it = (ScrollNodeEvent)arg;
            Unit unit = Unit.INSTANCE;
            ScrollNodeJob job = this$0.t;
            if (job != null) {
               job.b();
            }

            this$0.t = null;
            ScrollPendingItem pending = $active.g;
            if (pending != null) {
               pending.N(unit);
            }

            $active.g = null;
            return unit;
         }
         case 7: {
            PaintRef $this_with = (PaintRef)this.capture1;
            PaintHolder $paint = (PaintHolder)this.capture2;
            // Draws with the captured PaintRef and the holder's t field; the DrawScopeRef argument
            // is the receiver.
            DrawScopeRef.drawWithPaint((DrawScopeRef)arg, $this_with, $paint.t);
            return Unit.INSTANCE;
         }
         case 8: {
            // scope.a() runs before the path is drawn; case 9 is identical except that it reads
            // the layer from holder.c.
            LayerToDraw $layer = (LayerToDraw)this.capture1;
            DrawBrushRef $context = (DrawBrushRef)this.capture2;
            DrawContentScope scope = (DrawContentScope)arg;
            scope.a();
            DrawScopeFunctions.drawPath(scope, $layer, $context, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 9: {
            LayerHolder $holder = (LayerHolder)this.capture1;
            DrawBrushRef $context = (DrawBrushRef)this.capture2;
            DrawContentScope scope = (DrawContentScope)arg;
            scope.a();
            DrawScopeFunctions.drawPath(scope, $holder.c, $context, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 10: {
            // The Throwable is ignored; the captured listener token is handed to a.k when this
            // runs.
            ListenerListOwner this$0 = (ListenerListOwner)this.capture1;
            ListenerToken $listener = (ListenerToken)this.capture2;
            Throwable it = (Throwable)arg;
            this$0.a.k($listener);
            return Unit.INSTANCE;
         }
         case 11: {
            ClockDao this$0 = (ClockDao)this.capture1;
            CityEntry $city = (CityEntry)this.capture2;
            QueryConnection db = (QueryConnection)arg;
            return this$0.dao.B(db, $city);
         }
         case 12: {
            // The context chain built by ContextUnwrapper is searched for its first Activity; if
            // there is none, window stays null and the screen is left untouched.
            Context $context = (Context)this.capture1;
            AlarmData settings = (AlarmData)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            Sequence<Object> contexts = SequenceGenerator.generateSequence($context, new ContextUnwrapper(14));
            FilteredSequence activities = new FilteredSequence(contexts, true, SequenceFilters.IS_ACTIVITY);
            FilteredSequenceIterator iterator = new FilteredSequenceIterator(activities);
            Activity activity = (Activity)(!iterator.hasNext() ? null : iterator.next());
            Window window = activity != null ? activity.getWindow() : null;
            // original stays null when there is no window or no attributes, and otherwise holds
            // the boxed brightness read before it is overwritten below.
            Object original = null;
            if (window != null) {
               WindowManager.LayoutParams attributes = window.getAttributes();
               if (attributes != null) {
                  original = attributes.screenBrightness;
               }
            }

            if (window != null) {
               window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            if (window != null) {
               WindowManager.LayoutParams params = window.getAttributes();
               // The new brightness comes from the captured settings; setAttributes is needed
               // because changing params alone does not reach the window.
               params.screenBrightness = settings.brightness;
               window.setAttributes(params);
            }

            // The window and the brightness it had before are returned together in a Box for the
            // effect's disposal.
            return new Box(0, window, original);
         }
         case 13: {
            // The coroutine is launched in the view model's scope and the picker flag is set to
            // false right away, without waiting for the coroutine to finish.
            SablierViewModel this$0 = (SablierViewModel)this.capture1;
            MutableState $showTimePicker$delegate = (MutableState)this.capture2;
            AlarmEntity event = (AlarmEntity)arg;
            LaunchKt.launch(ViewModelKt.getViewModelScope(this$0), null, new CoroutineTask(this$0, event, null, 25), 3);
            $showTimePicker$delegate.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 14: {
            // The item count is read once here, so items added to the list later are not counted
            // until this lambda runs again.
            List $items = (List)this.capture1;
            Function1 $onPauseToggle = (Function1)this.capture2;
            LazyListItemsScope scope = (LazyListItemsScope)arg;
            int size = $items.size();
            ItemFactory factory = new ItemFactory(1, $items);
            ItemRenderer renderer = new ItemRenderer($onPauseToggle, $items);
            // The factory and the renderer both capture the same list, and the renderer also
            // captures the pause-toggle callback used for each item.
            scope.b(size, null, factory, new ComposableContentLambda(true, 802480018, renderer));
            return Unit.INSTANCE;
         }
         case 15: {
            // The rectangle is drawn only when s or t holds true; when both are false, scope.a()
            // is the only call made.
            TextFieldLayoutState $state = (TextFieldLayoutState)this.capture1;
            DrawBrushRef $context = (DrawBrushRef)this.capture2;
            DrawContentScope scope = (DrawContentScope)arg;
            scope.a();
            if ((Boolean)$state.s.getValue() || (Boolean)$state.t.getValue()) {
               DrawScopeFunctions.drawRectWithBrush(scope, $context, 0L, 0L, 0.0F, null, 126);
            }

            return Unit.INSTANCE;
         }
         case 16: {
            CompletionHandleHolder this$0 = (CompletionHandleHolder)this.capture1;
            JobDisposeHandle $handle = (JobDisposeHandle)this.capture2;
            Throwable it = (Throwable)arg;
            this$0.c($handle);
            return Unit.INSTANCE;
         }
         case 17:
            // Passes both captures and the argument to GlobalSnapshotManagerKt.a and returns its
            // result.
            return GlobalSnapshotManagerKt.a((AtomicBoolean)this.capture1, (SnapshotWriteChannel)this.capture2, arg);
         case 18: {
            // The Throwable is ignored; the captured task is removed from g's pending callbacks.
            HandlerViewHolder this$0 = (HandlerViewHolder)this.capture1;
            HandlerCallbackTask $task = (HandlerCallbackTask)this.capture2;
            Throwable it = (Throwable)arg;
            this$0.g.removeCallbacks($task);
            return Unit.INSTANCE;
         }
         case 19: {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid, and OR ABORT
            // makes a conflicting row fail the insert instead of replacing it.
            LapDao this$0 = (LapDao)this.capture1;
            LapEntity $lap = (LapEntity)this.capture2;
            QueryConnection db = (QueryConnection)arg;
            InsertAdapter inserter = this$0.inserter;
            QueryStatement statement = db.y("INSERT OR ABORT INTO `laps` (`id`,`totalMs`) VALUES (nullif(?, 0),?)");
            try {
               // h is given the statement and the lap, then u is called on the statement; an
               // exception from either goes to the catch below.
               inserter.h(statement, $lap);
               statement.u();
            } catch (Throwable e) {
               // The statement is passed with the failure to ComposableLambdaHelpers.closeFinally before rethrowing; only the
               // success path reaches the call below with null.
               try {
                  throw e;
               } finally {
                  ComposableLambdaHelpers.closeFinally(statement, e);
               }
            }

            ComposableLambdaHelpers.closeFinally(statement, null);
            return Unit.INSTANCE;
         }
         case 20: {
            // Passes the previous value to h.i now and returns Box(2, this$0, previous) as the
            // disposer.
            SaveableRegistryEntry this$0 = (SaveableRegistryEntry)this.capture1;
            Object $previous = this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            this$0.h.i($previous);
            return new Box(2, this$0, $previous);
         }
         case 21: {
            // Builds a new registry entry from the outer values map and the captured key each time
            // it is invoked.
            SaveableStateHolderCore this$0 = (SaveableStateHolderCore)this.capture1;
            SaveableEntryKey $key = (SaveableEntryKey)this.capture2;
            Map outerValues = (Map)arg;
            return new SaveableRegistryEntry(this$0, outerValues, $key);
         }
         case 22: {
            // The argument may be any object, including null; it is queued in c together with the
            // captured ticket.
            ArgumentQueue this$0 = (ArgumentQueue)this.capture1;
            ArgumentTicket $ticket = (ArgumentTicket)this.capture2;
            this$0.c.add(new TicketedArgument(arg, $ticket));
            return Unit.INSTANCE;
         }
         case 23: {
            // Both animation fields f and g are reset to 0 on every call, before any destination
            // is checked.
            NavDestination $current = (NavDestination)this.capture1;
            NavigationController $navController = ((NavHostState)this.capture2).b;
            NavigateOptionsBuilder options = (NavigateOptionsBuilder)arg;
            NavAnimBuilder animations = options.a;
            animations.f = 0;
            animations.g = 0;
            // Only a NavGraphDestination destination is searched; any other destination returns with just the two
            // animation fields reset.
            if ($current instanceof NavGraphDestination) {
               int destinationMarker = NavDestination.companion;
               // The loop walks the current destination's hierarchy and stops as soon as an entry
               // equals the h of the controller's current destination; in that case the options
               // keep their b and c values.
               Iterator hierarchy = DestinationHierarchy.hierarchy($current).iterator();
               NavDestination destination;
               NavDestination currentDestination;
               do {
                  if (!hierarchy.hasNext()) {
                     // None of the hierarchy matched: target the last entry of the graph's start chain
                     int graphMarker = NavGraphDestination.graphCompanion;
                     NavGraphDestination graph = $navController.c;
                     if (graph != null) {
                        // Keeps the last element of the start chain; for a chain A, B, C the
                        // target becomes C's g.a, and c is set to true.
                        Iterator startChain = SequenceGenerator.generateSequence(graph, new StartDestinationStep(6)).iterator();
                        if (startChain.hasNext()) {
                           Object last = startChain.next();
                           while (startChain.hasNext()) {
                              last = startChain.next();
                           }

                           options.b = ((NavDestination)last).g.a;
                           options.c = true;
                           break;
                        }

                        // An empty start chain and a graph that was never set both end in an
                        // exception rather than a return value.
                        AlignmentAndChecks.throwNoSuchElement("Sequence is empty.");
                        return null;
                     }

                     AlignmentAndChecks.throwIllegalState("You must call setGraph() before calling getGraph()");
                     return null;
                  }

                  destination = (NavDestination)hierarchy.next();
                  currentDestination = $navController.g();
               } while (!CollectionIntrinsics.areEqual(destination, currentDestination != null ? currentDestination.h : null));
            }

            return Unit.INSTANCE;
         }
         case 24: {
            // The navigator is attached now, and Releaser(navigator, 10) is returned as the
            // effect's disposer.
            NavigatorHost this$0 = (NavigatorHost)this.capture1;
            NavigatorHandle $navigator = (NavigatorHandle)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            NavigatorHost.attachNavigator(this$0, $navigator);
            return new Releaser($navigator, 10);
         }
         case 25: {
            // Nothing runs when the effect starts; the state and the binding are only packed into
            // Box(3, ...) for disposal.
            State this$0 = (State)this.capture1;
            NavStateBinding $binding = (NavStateBinding)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            return new Box(3, this$0, $binding);
         }
         case 26: {
            // The observer is moved from the previous owner's lifecycle to the new owner's; for an
            // equal owner nothing changes, so the observer is never added twice.
            NavHostState this$0 = (NavHostState)this.capture1;
            LifecycleHost $nextOwner = (LifecycleHost)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            NavigationController controller = this$0.b;
            NavControllerLifecycleObserver observer = controller.r;
            if (!$nextOwner.equals(controller.n)) {
               LifecycleHost previousOwner = controller.n;
               // A previous owner that is null, or whose f() returns null, has nothing to remove,
               // and the observer is simply added to the new owner.
               if (previousOwner != null) {
                  OwnerLifecycle lifecycle = previousOwner.f();
                  if (lifecycle != null) {
                     lifecycle.f(observer);
                  }
               }

               controller.n = $nextOwner;
               $nextOwner.f().a(observer);
            }

            return new Completion(2);
         }
         case 27: {
            // x chooses reversed drawing; in both branches start t and end u are converted with
            // scope.S before drawing.
            RangeDrawNode this$0 = (RangeDrawNode)this.capture1;
            PaintRef $paint = (PaintRef)this.capture2;
            DrawScopeRef scope = (DrawScopeRef)arg;
            boolean reversed = this$0.x;
            float start = this$0.t;
            if (reversed) {
               DrawScopeRef.drawReversedRange(scope, $paint, scope.S(start), scope.S(this$0.u));
            } else {
               scope.h($paint, scope.S(start), scope.S(this$0.u), 0.0F);
            }

            return Unit.INSTANCE;
         }
         case 28: {
            // A always receives the argument; the callback also receives it, but only when it is
            // not null.
            ChainedConsumer this$0 = (ChainedConsumer)this.capture1;
            ConsumerCallback $callback = (ConsumerCallback)this.capture2;
            this$0.A(arg);
            if ($callback != null) {
               $callback.a(arg);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Runs under the lock on d, so f and w change together for anyone else holding that
            // lock.
            RecomposerRunner this$0 = (RecomposerRunner)this.capture1;
            Throwable $root = (Throwable)this.capture2;
            Throwable cause = (Throwable)arg;
            synchronized (this$0.d) {
               // With a root failure and a cause: a CancellationException cause is dropped, and
               // any other cause is added to the root as suppressed. For example, a root
               // IOException with an IllegalStateException cause keeps that exception as
               // suppressed.
               if ($root != null) {
                  if (cause != null) {
                     // Cancellation is not attached to the root failure
                     if (cause instanceof CancellationException) {
                        cause = null;
                     }

                     if (cause != null) {
                        ComposableLambdaHelpers.addSuppressed($root, cause);
                     }
                  }
               } else {
                  $root = null;
               }

               // f gets the root failure, or null when there was none, before the state flow moves
               // to ShutDown.
               this$0.f = $root;
               RecomposerStateFlow state = this$0.w;
               RunnerShutdown shutDown = RunnerShutdown.ShutDown;
               state.j(null, shutDown);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
