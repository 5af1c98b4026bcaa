/*
 * Holds DataStore preference values in an insertion-ordered map and guards writes with a lock
 * flag. Reads through get and asMap hand out copies of byte arrays so callers cannot change the
 * stored bytes, and setUnchecked copies byte arrays on the way in. Every write first calls
 * checkNotLocked, which fails once the flag is set. equals and hashCode treat byte arrays by
 * content rather than identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.datastore.preferences.core.Preferences;

public final class MutablePreferences extends Preferences {
    public final LinkedHashMap map;
    /**
     * While its flag is true the instance is locked and every set or remove fails in
     * checkNotLocked; the constructor's boolean gives the starting state.
     */
    public final AtomicFlag mutationState;

    public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
        this.map = linkedHashMap;
        this.mutationState = new AtomicFlag(z);
    }

    @Override
    public final Map asMap() {
        Iterable<Map.Entry> entries = (Iterable) this.map.entrySet();
        int capacity = CursorUtil.mapCapacity(IterableExt.collectionSizeOrDefault(entries, 10));
        // Never sizes the copy below 16, whatever mapCapacity returns for a small map.
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            kotlin.Pair pair = value instanceof byte[] ? new kotlin.Pair(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length)) : new kotlin.Pair(entry.getKey(), entry.getValue());
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        // The caller gets a read-only snapshot built in a new map, so later writes to this
        // instance do not show in it.
        Map unmodifiable = Collections.unmodifiableMap(linkedHashMap);
        unmodifiable.getClass();
        return unmodifiable;
    }

    @Override
    public final boolean contains(Preferences.Key key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Object get(Preferences.Key key) {
        key.getClass();
        Object value = this.map.get(key);
        return value instanceof byte[] ? Arrays.copyOf((byte[]) value, ((byte[]) value).length) : value;
    }

    public final void checkNotLocked() {
        if (!((AtomicBoolean) this.mutationState.flag).get()) {
        } else {
            Checks.fail("Do mutate preferences once returned to DataStore.");
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        Map map = ((MutablePreferences) obj).map;
        LinkedHashMap linkedHashMap = this.map;
        if (map == linkedHashMap) {
            return true;
        }
        if (map.size() != linkedHashMap.size()) {
            return false;
        }
        if (map.isEmpty()) {
            return true;
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object object = linkedHashMap.get(entry.getKey());
            // A key missing from this map, or mapped to null, counts as a mismatch; a byte array
            // equals only another byte array with the same contents.
            if (object != null) {
                Object value = entry.getValue();
                boolean matches = value instanceof byte[] ? object instanceof byte[] ? Arrays.equals((byte[]) value, (byte[]) object) : false : DispatchUtil.areEqual(value, object);
                if (matches) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    public final void set(Preferences.Key key, Object obj) {
        key.getClass();
        setUnchecked(key, obj);
    }

    public final void setUnchecked(Preferences.Key key, Object obj) {
        key.getClass();
        checkNotLocked();
        Map linkedHashMap = this.map;
        // Passing null removes the key instead of storing null; removing an absent key changes
        // nothing.
        if (obj == null) {
            checkNotLocked();
            linkedHashMap.remove(key);
            return;
        }
        if (obj instanceof Set) {
            // A Set value is stored as a read-only view over CollectionExt.toSet's result, so it
            // cannot be changed through this map.
            Set unmodifiableSet = Collections.unmodifiableSet(CollectionExt.toSet((Iterable) obj));
            unmodifiableSet.getClass();
            linkedHashMap.put(key, unmodifiableSet);
            return;
        }
        if (obj instanceof byte[]) {
            linkedHashMap.put(key, Arrays.copyOf((byte[]) obj, ((byte[]) obj).length));
        } else {
            linkedHashMap.put(key, obj);
        }
    }

    public final int hashCode() {
        int hash = 0;
        // Sums only the value hashes, with keys ignored, so entry order does not matter; byte
        // arrays hash by content to match equals.
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            Object value = entry.getValue();
            hash += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return hash;
    }

    public final String toString() {
        return CollectionExt.joinToString((Iterable) this.map.entrySet(), ",\n", "{\n", "\n}", new QueryParams(27, (byte) 0), 24);
    }

    public MutablePreferences(boolean z) {
        this(new LinkedHashMap(), z);
    }
}
