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
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One function object whose behaviour is chosen by $id; capture1, capture2 and the argument are
 * cast per case, so an id paired with captures of the wrong types fails with ClassCastException,
 * and any id outside 0 to 28 runs the default case.
 */
public final class CaseDispatcher implements zk0 {
   public final int $id;
   public final Object capture1;
   public final Object capture2;

   public CaseDispatcher(int $id, Object v1, Object v2) {
      this.$id = $id;
      this.capture1 = v1;
      this.capture2 = v2;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$id) {
         case 0: {
            da1 this$0 = (da1)this.capture1;
            pq1 $handle = (pq1)this.capture2;
            Throwable it = (Throwable)arg;
            this$0.c($handle);
            return xn2.a;
         }
         case 1: {
            y31 this$0 = (y31)this.capture1;
            AccessibilityManager $manager = (AccessibilityManager)this.capture2;
            // Every lifecycle event other than ON_RESUME is ignored.
            if ((p11)arg == p11.ON_RESUME) {
               // Each current value is stored before its listener is added, so the state is set
               // even if no change is ever reported.
               boolean enabled = $manager.isEnabled();
               this$0.f.setValue(enabled);
               $manager.addAccessibilityStateChangeListener(this$0);
               x31 touchState = this$0.g;
               if (touchState != null) {
                  boolean touchExplorationEnabled = $manager.isTouchExplorationEnabled();
                  touchState.f.setValue(touchExplorationEnabled);
                  $manager.addTouchExplorationStateChangeListener(touchState);
               }

               // The services state is only read and watched on API 33 and above.
               if (Build.VERSION.SDK_INT >= 33) {
                  w31 servicesState = this$0.h;
                  if (servicesState != null) {
                     boolean first = y31.b($manager);
                     servicesState.a.setValue(first);
                     boolean second = y31.c($manager);
                     servicesState.b.setValue(second);
                     x1.a($manager, t1.e(servicesState));
                  }
               }
            }

            return xn2.a;
         }
         case 2: {
            AlarmRepository this$0 = (AlarmRepository)this.capture1;
            AlarmEntity $alarm = (AlarmEntity)this.capture2;
            nx1 db = (nx1)arg;
            return this$0.dao.B(db, $alarm);
         }
         case 3: {
            dl0 $callback = (dl0)this.capture1;
            Context $ctx = (Context)this.capture2;
            ActivityResult result = (ActivityResult)arg;
            // -1 is Activity.RESULT_OK; for any other result code the callback is never invoked.
            if (result.getResultCode() == -1) {
               Intent data = result.getData();
               Uri pickedUri = data != null ? (Uri)data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI") : null;
               // An OK result without data or without a picked URI still reports back, with both
               // values null.
               if (pickedUri == null) {
                  $callback.invoke(null, null);
               } else {
                  String uriString = pickedUri.toString();
                  Object title;
                  // Any Throwable from the lookup, including one from calling getTitle on a null
                  // ringtone, is wrapped instead of escaping the callback.
                  try {
                     title = RingtoneManager.getRingtone($ctx, pickedUri).getTitle($ctx);
                  } catch (Throwable e) {
                     title = new FailureResult(e);
                  }
                  // A failed title lookup is reported as a null title
                  $callback.invoke(uriString, !(title instanceof FailureResult) ? title : null);
               }
            }

            return xn2.a;
         }
         case 4: {
            j11 $this_safe = (j11)this.capture1;
            x9 $collector = (x9)this.capture2;
            x00 scope = (x00)arg;
            return new rs0($this_safe, new TargetWrapper($collector, 0));
         }
         case 5: {
            fp1 this$0 = (fp1)this.capture1;
            ip1 $positionProvider = (ip1)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            this$0.setPositionProvider($positionProvider);
            this$0.r();
            return new Completion(0);
         }
         case 6: {
            ti this$0 = (ti)this.capture1;
            ui $active = (ui)this.capture2;
            au1 it = (au1)arg;
            Unit unit = xn2.a;
            vi2 job = this$0.t;
            // The job and the pending item are cleared after use, so a second call finds both null
            // and does nothing more.
            if (job != null) {
               job.b();
            }

            this$0.t = null;
            xv0 pending = $active.g;
            if (pending != null) {
               pending.N(unit);
            }

            $active.g = null;
            return unit;
         }
         case 7: {
            zm1 $this_with = (zm1)this.capture1;
            nk $paint = (nk)this.capture2;
            ym1.n((ym1)arg, $this_with, $paint.t);
            return xn2.a;
         }
         case 8: {
            s9 $layer = (s9)this.capture1;
            gm $context = (gm)this.capture2;
            jy0 scope = (jy0)arg;
            scope.a();
            ia0.t(scope, $layer, $context, 0.0F, null, 60);
            return xn2.a;
         }
         case 9: {
            zi1 $holder = (zi1)this.capture1;
            gm $context = (gm)this.capture2;
            jy0 scope = (jy0)arg;
            scope.a();
            ia0.t(scope, $holder.c, $context, 0.0F, null, 60);
            return xn2.a;
         }
         case 10: {
            ql this$0 = (ql)this.capture1;
            vy $listener = (vy)this.capture2;
            Throwable it = (Throwable)arg;
            this$0.a.k($listener);
            return xn2.a;
         }
         case 11: {
            ClockDao this$0 = (ClockDao)this.capture1;
            CityEntry $city = (CityEntry)this.capture2;
            nx1 db = (nx1)arg;
            return this$0.dao.B(db, $city);
         }
         case 12: {
            Context $context = (Context)this.capture1;
            AlarmData settings = (AlarmData)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            // The first Activity in the context chain is used; without one the window is null and
            // nothing is changed.
            o42 contexts = q42.V($context, new ContextUnwrapper(14));
            of0 activities = new of0(contexts, true, SequenceFilters.IS_ACTIVITY);
            nf0 iterator = new nf0(activities);
            Activity activity = (Activity)(!iterator.hasNext() ? null : iterator.next());
            Window window = activity != null ? activity.getWindow() : null;
            // Stays null when there is no window or attributes; it is returned in the Box with the
            // window.
            Object original = null;
            if (window != null) {
               WindowManager.LayoutParams attributes = window.getAttributes();
               if (attributes != null) {
                  original = attributes.screenBrightness;
               }
            }

            if (window != null) {
               // FLAG_KEEP_SCREEN_ON
               window.addFlags(128);
            }

            if (window != null) {
               WindowManager.LayoutParams params = window.getAttributes();
               // settings.brightness is written as is; WindowManager expects 0 to 1, or a negative
               // value for the user's setting.
               params.screenBrightness = settings.brightness;
               window.setAttributes(params);
            }

            return new Box(0, window, original);
         }
         case 13: {
            SablierViewModel this$0 = (SablierViewModel)this.capture1;
            cb1 $showTimePicker$delegate = (cb1)this.capture2;
            AlarmEntity event = (AlarmEntity)arg;
            LaunchKt.launch(ViewModelKt.getViewModelScope(this$0), null, new CoroutineTask(this$0, event, null, 25), 3);
            $showTimePicker$delegate.setValue(Boolean.FALSE);
            return xn2.a;
         }
         case 14: {
            List $items = (List)this.capture1;
            zk0 $onPauseToggle = (zk0)this.capture2;
            d01 scope = (d01)arg;
            int size = $items.size();
            ItemFactory factory = new ItemFactory(1, $items);
            ItemRenderer renderer = new ItemRenderer($onPauseToggle, $items);
            scope.b(size, null, factory, new av(true, 802480018, renderer));
            return xn2.a;
         }
         case 15: {
            i11 $state = (i11)this.capture1;
            gm $context = (gm)this.capture2;
            jy0 scope = (jy0)arg;
            scope.a();
            // The scope is always prepared, but drawing happens only while s or t is true.
            if ((Boolean)$state.s.getValue() || (Boolean)$state.t.getValue()) {
               ia0.W(scope, $context, 0L, 0L, 0.0F, null, 126);
            }

            return xn2.a;
         }
         case 16: {
            da1 this$0 = (da1)this.capture1;
            eu0 $handle = (eu0)this.capture2;
            Throwable it = (Throwable)arg;
            this$0.c($handle);
            return xn2.a;
         }
         case 17:
            return GlobalSnapshotManagerKt.a((AtomicBoolean)this.capture1, (mm)this.capture2, arg);
         case 18: {
            lo0 this$0 = (lo0)this.capture1;
            w7 $task = (w7)this.capture2;
            Throwable it = (Throwable)arg;
            this$0.g.removeCallbacks($task);
            return xn2.a;
         }
         case 19: {
            LapDao this$0 = (LapDao)this.capture1;
            LapEntity $lap = (LapEntity)this.capture2;
            nx1 db = (nx1)arg;
            x3 inserter = this$0.inserter;
            // nullif binds an id of 0 as NULL, so an entity that has no key yet lets the table
            // assign one; OR ABORT makes a constraint conflict throw.
            ux1 statement = db.y("INSERT OR ABORT INTO `laps` (`id`,`totalMs`) VALUES (nullif(?, 0),?)");
            try {
               inserter.h(statement, $lap);
               statement.u();
            } catch (Throwable e) {
               // The statement is passed with the failure to fq0.l before rethrowing; only the
               // success path reaches the call below with null.
               try {
                  throw e;
               } finally {
                  fq0.l(statement, e);
               }
            }

            fq0.l(statement, null);
            return xn2.a;
         }
         case 20: {
            u01 this$0 = (u01)this.capture1;
            Object $previous = this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            // The previous value is handed to h before the Box holding it is returned.
            this$0.h.i($previous);
            return new Box(2, this$0, $previous);
         }
         case 21: {
            fz1 this$0 = (fz1)this.capture1;
            dz1 $key = (dz1)this.capture2;
            Map outerValues = (Map)arg;
            return new u01(this$0, outerValues, $key);
         }
         case 22: {
            u91 this$0 = (u91)this.capture1;
            m42 $ticket = (m42)this.capture2;
            // Every argument is appended with the same ticket; repeated arguments are kept.
            this$0.c.add(new r91(arg, $ticket));
            return xn2.a;
         }
         case 23: {
            hc1 $current = (hc1)this.capture1;
            bc1 $navController = ((rc1)this.capture2).b;
            ed1 options = (ed1)arg;
            ie0 animations = options.a;
            animations.f = 0;
            animations.g = 0;
            // Only an mc1 destination is searched; any other destination returns with just the two
            // animation fields reset.
            if ($current instanceof mc1) {
               int destinationMarker = hc1.j;
               Iterator hierarchy = ws0.j($current).iterator();
               hc1 destination;
               hc1 currentDestination;
               // The current destination is read again on each step; the first hierarchy entry
               // whose match succeeds ends the loop and leaves options.b and options.c untouched.
               do {
                  if (!hierarchy.hasNext()) {
                     // None of the hierarchy matched: target the last entry of the graph's start chain
                     int graphMarker = mc1.l;
                     mc1 graph = $navController.c;
                     if (graph != null) {
                        Iterator startChain = q42.V(graph, new StartDestinationStep(6)).iterator();
                        // Only the last element of the start chain is kept.
                        if (startChain.hasNext()) {
                           Object last = startChain.next();
                           while (startChain.hasNext()) {
                              last = startChain.next();
                           }

                           options.b = ((hc1)last).g.a;
                           options.c = true;
                           break;
                        }

                        td.i("Sequence is empty.");
                        return null;
                     }

                     td.q("You must call setGraph() before calling getGraph()");
                     return null;
                  }

                  destination = (hc1)hierarchy.next();
                  currentDestination = $navController.g();
               } while (!uu0.w(destination, currentDestination != null ? currentDestination.h : null));
            }

            return xn2.a;
         }
         case 24: {
            al2 this$0 = (al2)this.capture1;
            tc1 $navigator = (tc1)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            al2.c(this$0, $navigator);
            return new Releaser($navigator, 10);
         }
         case 25: {
            ca2 this$0 = (ca2)this.capture1;
            sv $binding = (sv)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            return new Box(3, this$0, $binding);
         }
         case 26: {
            rc1 this$0 = (rc1)this.capture1;
            a21 $nextOwner = (a21)this.capture2;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            bc1 controller = this$0.b;
            f2 observer = controller.r;
            // The observer moves only when the owner actually changes, and is removed from the
            // previous lifecycle before it is added to the new one, so it is never on both.
            if (!$nextOwner.equals(controller.n)) {
               a21 previousOwner = controller.n;
               if (previousOwner != null) {
                  d21 lifecycle = previousOwner.f();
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
            yj1 this$0 = (yj1)this.capture1;
            zm1 $paint = (zm1)this.capture2;
            ym1 scope = (ym1)arg;
            boolean reversed = this$0.x;
            float start = this$0.t;
            if (reversed) {
               ym1.k(scope, $paint, scope.S(start), scope.S(this$0.u));
            } else {
               scope.h($paint, scope.S(start), scope.S(this$0.u), 0.0F);
            }

            return xn2.a;
         }
         case 28: {
            uw this$0 = (uw)this.capture1;
            xa1 $callback = (xa1)this.capture2;
            // A runs before the callback; a null callback is allowed.
            this$0.A(arg);
            if ($callback != null) {
               $callback.a(arg);
            }

            return xn2.a;
         }
         default: {
            gt1 this$0 = (gt1)this.capture1;
            Throwable $root = (Throwable)this.capture2;
            Throwable cause = (Throwable)arg;
            // The failure and the ShutDown state are written under the same lock, so readers
            // holding this$0.d see both or neither.
            synchronized (this$0.d) {
               if ($root != null) {
                  // The cause is attached only when both it and a root exist; a null root leaves f
                  // null.
                  if (cause != null) {
                     // Cancellation is not attached to the root failure
                     if (cause instanceof CancellationException) {
                        cause = null;
                     }

                     if (cause != null) {
                        fq0.h($root, cause);
                     }
                  }
               } else {
                  $root = null;
               }

               this$0.f = $root;
               fa2 state = this$0.w;
               dt1 shutDown = dt1.ShutDown;
               state.j(null, shutDown);
            }

            return xn2.a;
         }
      }
   }
}
