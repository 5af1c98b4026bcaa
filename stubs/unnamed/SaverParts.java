package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

// Stand-ins for compose-ui text's Savers: the save and restore lambdas (merged, chosen by index)
// and the Saver objects built from them. ValueTypes alone uses them.

/** A save lambda (SaverScope, value) -> saveable. */
final class Getter {
    final int index;

    Getter(int index) {
        this.index = index;
    }
}

/** A restore lambda saveable -> value. */
final class Setter {
    final int index;

    Setter(int index) {
        this.index = index;
    }
}

/** A save lambda of the value-class savers. */
final class Extractor {
    final int index;

    Extractor(int index) {
        this.index = index;
    }
}

/** A restore lambda of the value-class savers. */
final class Converter {
    final int index;

    Converter(int index) {
        this.index = index;
    }
}

/** The shared save lambda (the value as it is). */
final class SharedGetters {
    static final SharedGetters defaultGetter = new SharedGetters();
}

/** The shared restore lambda (the saved value as it is). */
final class SharedSetters {
    static final SharedSetters defaultSetter = new SharedSetters();
}

/** A NonNullValueClassSaver (kind 9) from a save and a restore lambda. */
final class AccessorType {
    final int kind;
    final Object save;
    final Object restore;

    AccessorType(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}

/** A Saver from a save and a restore lambda. */
final class AccessorPair {
    final Object save;
    final Object restore;

    AccessorPair(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}

/** A Saver's save. */
interface Resolver {
    Object resolve(SaverScope context, Object value);
}
