/*
 * Function0 that runs one of many bundled actions, chosen by kind, on two captured objects whose
 * casts depend on that kind. Kinds 0 to 28 each have a branch, and any other kind falls to the
 * default branch. The general constructor takes the kind directly, while the constructor taking a
 * BackStack fixes kind 22. Side-effect branches return Unit.INSTANCE; the others return the value
 * they compute, such as bounds, a route, a search result or a measurement.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ThunkTask implements Function0<Object> {
    /**
     * Selects the branch in invoke; first and second must be the types that branch casts them to,
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 22, which trims the back stack to the entries before the given one; the boolean
     * is not read.
     */
    public ThunkTask(BackStack first, BackStackEntry second, boolean unused) {
        this.kind = 22;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Unregisters the observer's accessibility listener from the manager, its touch
                // exploration listener when present, and on API 33 and above its services state
                // listener when present.
                AccessibilityObserver observer = (AccessibilityObserver) this.first;
                AccessibilityManager manager = (AccessibilityManager) this.second;
                manager.removeAccessibilityStateChangeListener(observer);
                TouchExplorationObserver touchListener = observer.touchListener;
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    ServicesStateObserver servicesListener = observer.servicesListener;
                    if (servicesListener != null) {
                        AccessibilityApi33.removeServicesStateListener(manager, ListenerCasts.asServicesStateListener(servicesListener));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DayOfWeek day = (DayOfWeek) this.first;
                // Precedence gives (1 << (getValue() - 1)) ^ mask, so Monday (value 1) toggles bit
                // 0 and Sunday (value 7) bit 6; e.g. mask 0b101 with Tuesday becomes 0b111.
                MutableIntState holder = (MutableIntState) this.second;
                int mask = holder.getIntValue();
                // flip the bit of this weekday
                holder.setIntValue(1 << day.getValue() - 1 ^ mask);
                return Unit.INSTANCE;
            }
            case 2: {
                TimePickerState time = (TimePickerState) this.first;
                MutableState state = (MutableState) this.second;
                // Replaces the state with a new alarm built from the picker's hour and minute,
                // fixed values for the other fields, and the current time as the last argument.
                int hour = time.getHour();
                int minute = time.getMinute();
                state.setValue(new AlarmEntity(0L, hour, minute, "", 0, true, null, null, true, 0, 10, false, System.currentTimeMillis()));
                return Unit.INSTANCE;
            }
            case 3: {
                String existing = (String) this.first;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.second;
                // Builds the system ringtone picker intent with type 5 as given, the default
                // choice shown and the silent choice hidden.
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER")
                        .putExtra("android.intent.extra.ringtone.TYPE", 5)
                        .putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true)
                        .putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
                Uri uri = null;
                // A null existing string passes a null EXISTING_URI.
                if (existing != null) {
                    uri = Uri.parse(existing);
                }
                Intent pickerIntent = intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
                // Any failure to launch is swallowed, so this branch returns Unit even when no
                // picker opens.
                try {
                    launcher.launch(pickerIntent);
                } catch (Throwable e) {
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Returns the owner's key dispatch result as is.
                return KeyEventOwner.dispatchKey((KeyEventOwner) this.first, (KeyEvent) this.second);
            }
            case 5: {
                ScrollTracker tracker = (ScrollTracker) this.first;
                ScrollHost host = (ScrollHost) this.second;
                // Each axis's change is its current value minus the last recorded one; a missing
                // range or a missing previous value counts as zero change.
                AxisRange xRange = tracker.xRange;
                AxisRange yRange = tracker.yRange;
                Float oldX = tracker.oldX;
                Float oldY = tracker.oldY;
                float deltaX = xRange != null && oldX != null ? ((Number) xRange.value.invoke()).floatValue() - oldX.floatValue() : 0.0F;
                float deltaY = yRange != null && oldY != null ? ((Number) yRange.value.invoke()).floatValue() - oldY.floatValue() : 0.0F;
                // Only when either axis moved are the two node infos' screen bounds refreshed, the
                // view invalidated, the ranges stored and the layout updated.
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    int id = host.idOf(tracker.id);
                    NodeEntry entryX = (NodeEntry) host.nodes().get(host.idX);
                    if (entryX != null) {
                        // An IllegalStateException while computing bounds is ignored, leaving that
                        // info's bounds unchanged.
                        try {
                            NodeInfoWrapper leftInfo = host.leftInfo;
                            if (leftInfo != null) {
                                Rect rect = host.boundsOf(entryX);
                                leftInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }

                    NodeEntry entryY = (NodeEntry) host.nodes().get(host.idY);
                    if (entryY != null) {
                        try {
                            NodeInfoWrapper rightInfo = host.rightInfo;
                            if (rightInfo != null) {
                                Rect rect = host.boundsOf(entryY);
                                rightInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }

                    host.view.invalidate();
                    NodeEntry entry = (NodeEntry) host.nodes().get(id);
                    if (entry != null) {
                        NodeData data = entry.data;
                        if (data != null) {
                            UiNode node = data.node;
                            if (node != null) {
                                // Each present range is stored under the node's id before
                                // updateLayout runs, and only if the node entry, its data and its
                                // node all exist.
                                if (xRange != null) {
                                    host.scrollerX.put(id, xRange);
                                }
                                if (yRange != null) {
                                    host.scrollerY.put(id, yRange);
                                }
                                host.updateLayout(node);
                            }
                        }
                    }
                }

                // Recorded on every call, moved or not, so the next call measures change from this
                // point; the first call only records.
                if (xRange != null) {
                    tracker.oldX = (Float) xRange.value.invoke();
                }
                if (yRange != null) {
                    tracker.oldY = (Float) yRange.value.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ((CapturedValue) this.first).value = ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                ((ValueSink) this.first).send(this.second);
                return Unit.INSTANCE;
            }
            case 8: {
                ShapedNode shapedNode = (ShapedNode) this.first;
                DrawingScope scope = (DrawingScope) this.second;
                // Recomputes the outline from the current size and layout direction each time this
                // runs.
                shapedNode.outline = shapedNode.shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 9: {
                ValueChange change = (ValueChange) this.first;
                MutableState state = (MutableState) this.second;
                // Writes only when primary or secondary differs from the stored change, so an
                // equal change leaves the state untouched.
                if (!ValueUtil.equal(change.primary, ((ValueChange) state.getValue()).primary) || !DispatchUtil.areEqual(change.secondary, ((ValueChange) state.getValue()).secondary)) {
                    state.setValue(change);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 boundsProducer = (Function0) this.first;
                BoundsNode boundsNode = (BoundsNode) this.second;
                // The producer's non-null bounds win; otherwise the result is a rect at offset 0
                // with the node's size, or null when the node is detached.
                if (boundsProducer != null) {
                    RectBox bounds = (RectBox) boundsProducer.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                if (!boundsNode.getNode().attached) {
                    boundsNode = null;
                }
                Object result = null;
                if (boundsNode != null) {
                    result = ListUtil.rectOf(0L, SizeUtil.toSize(boundsNode.size));
                }
                return result;
            }
            case 11: {
                EventSource source = (EventSource) this.first;
                EventArgs args = (EventArgs) this.second;
                source.onEvent.invoke(args);
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState toggle = (MutableState) this.first;
                ChangeHandler offset = (ChangeHandler) this.second;
                // Unboxing requires the toggle to hold a non-null Boolean; after flipping it the
                // handler is reset to 0.
                toggle.setValue(!(Boolean) toggle.getValue());
                offset.reset(0.0F);
                return Unit.INSTANCE;
            }
            case 13: {
                SlotSearch search = (SlotSearch) this.first;
                Object target = this.second;
                ComposerAdapter composer = search.composer;
                GroupTable table = composer.table;
                // The reader is closed in finally so a failed scan still releases it.
                GroupReader reader = table.openReader();
                SlotRef found = null;
                try {
                    // look for the target as a group node first, then among the group's data slots
                    scan:
                    for (int group = 0; group < table.size; group++) {
                        if (reader.isGroup(group)) {
                            Object node = reader.nodeAt(group);
                            ScopeRef scope = node instanceof ScopeRef ? (ScopeRef) node : null;
                            // A match is the target itself or a ScopeRef whose target is it; a
                            // group match records no slot index.
                            if (node == target || (scope != null ? scope.target : null) == target) {
                                found = new SlotRef(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int dataStart = GroupTableUtil.dataStart(groups, group);
                        int next = group + 1;
                        // A group's slots run from its data start to the next group's start (entry
                        // 4 of its 5-int record) or, for the last group, to the reader's data end;
                        // e.g. start 10 and next start 13 give 3 slots.
                        int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.dataEnd) - dataStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.dataAt(group, slot);
                            ScopeRef scope = slotValue instanceof ScopeRef ? (ScopeRef) slotValue : null;
                            if (slotValue == target || (scope != null ? scope.target : null) == target) {
                                found = new SlotRef(group, slot);
                                break scan;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }

                List list;
                if (found != null) {
                    int index = found.index;
                    Integer child = found.child;
                    GroupReader pathReader = table.openReader();
                    ArrayList path;
                    try {
                        // The path is gathered through a second reader, also closed in finally,
                        // and appended after the composer's current trace; with no match
                        // NoItems.INSTANCE is used instead.
                        path = LaunchKt.collectPath(pathReader, index, child);
                    } finally {
                        pathReader.close();
                    }
                    list = CollectionsKt.plus(composer.currentTrace(), path);
                } else {
                    list = NoItems.INSTANCE;
                }
                return new SearchResult(list, composer.traceSource);
            }
            case 14: {
                // Measures the input produced by the function and wraps the packed result in a
                // Measurement.
                long packed = CoroutineRunner.pack(((ClockSource) this.first).measure((ClockInput) ((Function0) this.second).invoke()));
                return new Measurement(packed);
            }
            case 15: {
                EventHandler handler = (EventHandler) this.first;
                ScrollEvent event = (ScrollEvent) this.second;
                handler.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Registry) this.first).pop((BackStackEntry) this.second, false);
                return Unit.INSTANCE;
            }
            case 17: {
                ((CapturedValue) this.first).value = ((StateReader) this.second).read();
                return Unit.INSTANCE;
            }
            case 18: {
                ((CapturedValue) this.first).value = Flows.snapshot((ValueSource) this.second, EmptyCoroutineContext.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                ((ObservationTracker) this.first).removeDetachedNode((ModifierNode) this.second);
                return Unit.INSTANCE;
            }
            case 20: {
                UiNode layoutNode = (UiNode) this.first;
                CapturedValue holder = (CapturedValue) this.second;
                NodeSequence chain = layoutNode.chain;
                // visit every node of kind 8, descending into delegating nodes
                if ((chain.head.childKindMask & 8) != 0) {
                    for (Node entry = chain.start; entry != null; entry = entry.next) {
                        if ((entry.kindMask & 8) != 0) {
                            Node current = entry;
                            NodeList stack = null;
                            // Walks without recursion: a delegating element with one matching
                            // child continues into it directly, while two or more push current and
                            // the children onto a stack, created with 16 slots, from which the
                            // next node is taken when a branch ends.
                            while (current != null) {
                                if (current instanceof PointerInputHandler) {
                                    PointerInputHandler handler = (PointerInputHandler) current;
                                    if (handler.isSkipped()) {
                                        // A skipped handler replaces the holder's value with a new
                                        // PointerState marked skipped, a sticky handler marks the
                                        // holder's current state sticky, and the handler is then
                                        // bound to that state.
                                        PointerState state = new PointerState();
                                        holder.value = state;
                                        state.skipped = true;
                                    }
                                    if (handler.isSticky()) {
                                        ((PointerState) holder.value).sticky = true;
                                    }
                                    handler.bindTo((EventSink) holder.value);
                                } else if ((current.kindMask & 8) != 0 && current instanceof DelegatingElement) {
                                    Node child = ((DelegatingElement) current).children;
                                    int count = 0;
                                    for (; child != null; child = child.nextChild) {
                                        if ((child.kindMask & 8) != 0) {
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeList(new Node[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeListUtil.takeFirst(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RouteSource source = (RouteSource) this.first;
                RouteTarget target = (RouteTarget) this.second;
                // Builds a route from source to target with NoEntries.INSTANCE between them.
                return new Route(source, NoEntries.INSTANCE, target);
            }
            case 22: {
                BackStack stack = (BackStack) this.first;
                BackStackEntry entry = (BackStackEntry) this.second;
                // The list is read and replaced under the stack lock so concurrent updates do not
                // interleave; e.g. [A, B, C] trimmed at B becomes [A], and an absent entry keeps
                // every entry.
                synchronized (stack.lock) {
                    MutableStateFlow entries = stack.entries;
                    Iterable value = (Iterable) entries.getValue();
                    ArrayList list = new ArrayList<>();
                    // keep the entries in front of the given one
                    for (Object item : value) {
                        if (DispatchUtil.areEqual((BackStackEntry) item, entry)) {
                            break;
                        }
                        list.add(item);
                    }
                    entries.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                TaskHolderBase holder = (TaskHolder) this.first;
                State state = (State) this.second;
                // Enabled only when more than one entry exists; the last entry becomes the source
                // and each earlier entry, newest first, becomes a queue in listeners.
                holder.setEnabled(((List) state.getValue()).size() > 1);
                BackQueue current = new BackQueue((BackStackEntry) CollectionsKt.last((List) state.getValue()));
                List value = (List) state.getValue();
                int lastIndex = value.size() - 1;
                // Taking max(size - 1, 0) drops the last entry, e.g. [A, B, C] gives [A, B],
                // reversed to [B, A]; an empty list already throws at last above.
                List previous = CollectionsKt.reversed(CollectionsKt.take(value, lastIndex < 0 ? 0 : lastIndex));
                ArrayList queues = new ArrayList<>(previous.size());
                int size = previous.size();
                for (int i = 0; i < size; i++) {
                    BackStackEntry previousEntry = (BackStackEntry) previous.get(i);
                    queues.add(new BackQueue(previousEntry));
                }
                NoItems none = NoItems.INSTANCE;
                holder.source = current;
                holder.listeners = queues;
                holder.pending = none;
                Owner owner = holder.owner;
                // Registration happens only when an owner is present.
                if (owner != null) {
                    ((OwnerRegistry) owner.registry).register(holder);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                PendingGate gate = (PendingGate) this.first;
                Function0 action = (Function0) this.second;
                // Runs the action only while the counter reads zero.
                if (((Counter) gate.counter).get() == 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                return ContextUtil.resolve((Context) this.first, ((ResolveRequest) this.second).value);
            }
            case 26: {
                return ContextUtil.resolve((Context) this.first, (String) this.second);
            }
            case 27: {
                SlotArray array = (SlotArray) this.first;
                ItemSink sink = (ItemSink) this.second;
                Object[] values = array.values;
                long[] controls = array.controls;
                int lastGroup = controls.length - 2;
                // each control word holds 8 slot bytes; a byte below 0x80 marks a filled slot
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = controls[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for groups before lastGroup; at lastGroup, group -
                            // lastGroup is 0, so ~0 >>> 31 is 1 and count is 7, after which the
                            // loop stops.
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((0xffL & word) < 128L) {
                                    // The slot index is group * 8 plus the byte position, read
                                    // from the low byte upward as word shifts right by 8 each
                                    // step.
                                    sink.accept(values[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 request = (Function0) this.first;
                Context context = (Context) this.second;
                // On API 33 and above the given request runs; below it the notification settings
                // screen for this package is opened.
                if (Build.VERSION.SDK_INT >= 33) {
                    request.invoke();
                } else {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    IntentLauncher.launch(context, intent);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by any kind outside 0 to 28: schedules an alarm 60000 ms from now with a
                // pending intent built from fixed arguments, then sets the message state to a
                // string looked up by resource id.
                SablierViewModel alarmSettings = (SablierViewModel) this.first;
                MutableState message = (MutableState) this.second;
                AlarmScheduler scheduler = alarmSettings.settings;
                scheduler.setAlarmClock(System.currentTimeMillis() + 60000L, scheduler.buildPendingIntent(3000000, 0L, "test"));
                message.setValue(ListUtil.getString(new Object[0], 2131689891));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor used for every kind; the pair passed must match the casts in that kind's
     * branch.
     */
    public ThunkTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
