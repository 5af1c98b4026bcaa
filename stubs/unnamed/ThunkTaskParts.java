// Stand-ins for the library internals that the library cases of ThunkTask reach: compose-ui's
// accessibility listeners, semantics and node chain, compose-runtime's slot table search, the
// navigation back stack and back handler, glance's state file and androidx.collection's ScatterSet.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The accessibility state listener of the compose view, with its touch and services listeners. */
abstract class AccessibilityObserver implements AccessibilityManager.AccessibilityStateChangeListener {
    TouchExplorationObserver touchListener;
    ServicesStateObserver servicesListener;
}

interface TouchExplorationObserver extends AccessibilityManager.TouchExplorationStateChangeListener {
}

/** The services listener (an AccessibilityServicesStateChangeListener on API 33 and above). */
interface ServicesStateObserver {
}

final class ListenerCasts {
    static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateListener(ServicesStateObserver listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}

final class AccessibilityApi33 {
    static void removeServicesStateListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.removeAccessibilityServicesStateChangeListener(listener);
    }
}

/** A key event target: whether the event was handled. */
abstract class KeyEventOwner {
    abstract boolean onKeyEvent(KeyEvent event);

    static Object dispatchKey(KeyEventOwner owner, KeyEvent event) {
        return owner.onKeyEvent(event);
    }
}

/** compose-ui ScrollAxisRange as the scroll tracker keeps it: the current value. */
final class AxisRange {
    Function0 value;
}

/** The scroll observation of one semantics node: its ranges and their values at the last call. */
final class ScrollTracker {
    int id;
    AxisRange xRange;
    AxisRange yRange;
    Float oldX;
    Float oldY;
}

final class NodeInfoWrapper {
    AccessibilityNodeInfo info;
}

/** The accessibility delegate of the compose view, as the scroll tracker updates it. */
abstract class ScrollHost {
    View view;
    int idX;
    int idY;
    NodeInfoWrapper leftInfo;
    NodeInfoWrapper rightInfo;
    final Map<Integer, AxisRange> scrollerX = new HashMap<>();
    final Map<Integer, AxisRange> scrollerY = new HashMap<>();

    abstract int idOf(int id);

    abstract Map<Integer, NodeEntry> nodes();

    abstract Rect boundsOf(NodeEntry entry);

    abstract void updateLayout(UiNode node);
}

/** compose-ui SemanticsNode: its layout node. */
final class NodeData {
    UiNode node;
}

/** compose-ui LayoutNode: its modifier node chain. */
final class UiNode {
    NodeSequence chain;
}

/** compose-ui NodeChain: the head (with the kind bits of the whole chain) and the first node. */
final class NodeSequence {
    Node head;
    Node start;
}

/** A node that delegates to child nodes; children is the first. */
abstract class DelegatingElement extends Node {
    Node children;
}

/** compose-runtime MutableVector of nodes, used as a stack. */
final class NodeList {
    Node[] content;
    int size;

    NodeList(Node[] content) {
        this.content = content;
    }

    void add(Node node) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = node;
    }
}

final class NodeListUtil {
    /** The last node pushed, taken off the stack; null for no stack or an empty one. */
    static Node takeFirst(NodeList list) {
        if (list == null || list.size == 0) {
            return null;
        }
        Node node = list.content[--list.size];
        list.content[list.size] = null;
        return node;
    }
}

interface ValueSink {
    void send(Object value);
}

/** A compose-ui Shape (size packed as two floats). */
interface OutlineShape {
    Object createOutline(long size, LayoutDirection layoutDirection, Object density);
}

/** A node that keeps the outline of its shape. */
final class ShapedNode {
    OutlineShape shape;
    Object outline;
}

final class ValueUtil {
    static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

/** A layout-bounds node: itself as its node, whether it is attached, its size (IntSize). */
abstract class BoundsNode {
    boolean attached;
    long size;

    BoundsNode getNode() {
        return this;
    }
}

final class RectBox {
}

final class SizeUtil {
    /** IntSize to Size: each int half to a float half. */
    static long toSize(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32));
        long height = Float.floatToRawIntBits((float) (int) intSize);
        return width << 32 | height & 0xffffffffL;
    }
}

final class EventSource {
    Function1 onEvent;
}

final class EventArgs {
}

/** The composition a slot is searched in. */
final class SlotSearch {
    ComposerAdapter composer;
}

/** A recompose scope in a slot: its target. */
final class ScopeRef {
    Object target;
}

/** A found slot: the group, and the data slot in it (null for the group's node). */
final class SlotRef {
    final int index;
    final Integer child;

    SlotRef(int index, Integer child) {
        this.index = index;
        this.child = child;
    }
}

final class GroupTableUtil {
    static int dataStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}

/** kotlin.collections.EmptyList. */
final class NoItems extends AbstractList<Object> implements RandomAccess {
    static final NoItems INSTANCE = new NoItems();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

final class NoEntries {
    static final List INSTANCE = NoItems.INSTANCE;
}

final class SearchResult {
    final List path;
    final Object source;

    SearchResult(List path, Object source) {
        this.path = path;
        this.source = source;
    }
}

interface ClockInput {
}

interface ClockSource {
    Object measure(ClockInput input);
}

final class Measurement {
    final long packed;

    Measurement(long packed) {
        this.packed = packed;
    }
}

final class ScrollEvent {
}

interface Registry {
    void pop(BackStackEntry entry, boolean saveState);
}

interface StateReader {
    Object read();
}

/** A kotlinx StateFlow as the snapshot reads it. */
interface ValueSource {
    Object getValue();
}

final class Flows {
    /** The current value of the flow, read in context. */
    static Object snapshot(ValueSource source, CoroutineContext context) {
        return source.getValue();
    }
}

interface RouteSource {
}

interface RouteTarget {
}

final class Route {
    final RouteSource source;
    final List entries;
    final RouteTarget target;

    Route(RouteSource source, List entries, RouteTarget target) {
        this.source = source;
        this.entries = entries;
        this.target = target;
    }
}

/** A back handler: enabled, the entry it shows, the ones behind it, the pending ones, its owner. */
abstract class TaskHolderBase {
    boolean enabled;
    Object source;
    List listeners;
    Object pending;
    Owner owner;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

final class TaskHolder extends TaskHolderBase {
}

interface OwnerRegistry {
    void register(TaskHolderBase holder);
}

interface Counter {
    int get();
}

final class PendingGate {
    Object counter;
}

final class ResolveRequest {
    String value;
}

final class ContextUtil {
    /** glance's state file for a key: the preferences DataStore file of that name. */
    static File resolve(Context context, String key) {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, key);
    }
}

/** androidx.collection ScatterSet: the values, and the control words (one byte a slot). */
final class SlotArray {
    Object[] values;
    long[] controls;
}

interface ItemSink {
    void accept(Object item);
}
