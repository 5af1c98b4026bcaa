/*
 * Builds a fixed set of shared accessor descriptors once, when the class is first initialized.
 * Each typeAt field holds either an AccessorType, built with the constant 9 and two function
 * objects, or an AccessorPair of two function objects. The Getter, Setter, Extractor and Converter
 * objects are each constructed with an integer argument and are created new for each field; only
 * typeAt16 reuses SharedGetters.defaultGetter and SharedSetters.defaultSetter. resolveOrFalse is a
 * separate helper that maps a value through a Resolver within a SaverScope and puts Boolean.FALSE
 * in place of a missing result.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public abstract class ValueTypes {

    /**
     * typeAt1 to typeAt15, typeAt20, typeAt21 and typeAt25 to typeAt27 are AccessorType; all other
     * typeAt fields are AccessorPair. The number in each name is its order of assignment, not an
     * argument passed to the objects it holds.
     */
    public static final AccessorType typeAt1;

    public static final AccessorType typeAt2;

    public static final AccessorType typeAt3;

    public static final AccessorType typeAt4;

    public static final AccessorType typeAt5;

    public static final AccessorType typeAt6;

    public static final AccessorType typeAt7;

    public static final AccessorType typeAt8;

    public static final AccessorType typeAt9;

    public static final AccessorType typeAt10;

    public static final AccessorType typeAt11;

    public static final AccessorType typeAt12;

    public static final AccessorType typeAt13;

    public static final AccessorType typeAt14;

    public static final AccessorType typeAt15;

    public static final AccessorPair typeAt16;

    public static final AccessorPair typeAt17;

    public static final AccessorPair typeAt18;

    public static final AccessorPair typeAt19;

    public static final AccessorType typeAt20;

    public static final AccessorType typeAt21;

    public static final AccessorPair typeAt22;

    public static final AccessorPair typeAt23;

    public static final AccessorPair typeAt24;

    public static final AccessorType typeAt25;

    public static final AccessorType typeAt26;

    public static final AccessorType typeAt27;

    public static final AccessorPair typeAt28;

    public static final AccessorPair typeAt29;

    public static final AccessorPair typeAt30;

    static {
        // Every AccessorType in this block takes the same leading 9; only the two objects passed
        // after it differ.
        Getter getter = new Getter(5);
        Setter setter = new Setter(6);
        new AccessorType(9, getter, setter);
        Getter getter2 = new Getter(12);
        Setter setter2 = new Setter(18);
        typeAt1 = new AccessorType(9, getter2, setter2);
        // typeAt2 joins a Getter with a Converter. typeAt3, typeAt4, typeAt7 and typeAt8 join an
        // Extractor with a Converter, and typeAt9 joins an Extractor with a Setter.
        Getter getter3 = new Getter(24);
        Converter converter = new Converter(0);
        typeAt2 = new AccessorType(9, getter3, converter);
        Extractor extractor = new Extractor(1);
        Converter converter2 = new Converter(2);
        typeAt3 = new AccessorType(9, extractor, converter2);
        Extractor extractor2 = new Extractor(3);
        Converter converter3 = new Converter(3);
        typeAt4 = new AccessorType(9, extractor2, converter3);
        Getter getter4 = new Getter(10);
        Setter setter3 = new Setter(15);
        typeAt5 = new AccessorType(9, getter4, setter3);
        Getter getter5 = new Getter(21);
        Setter setter4 = new Setter(26);
        typeAt6 = new AccessorType(9, getter5, setter4);
        Extractor extractor3 = new Extractor(2);
        Converter converter4 = new Converter(4);
        typeAt7 = new AccessorType(9, extractor3, converter4);
        Extractor extractor4 = new Extractor(4);
        Converter converter5 = new Converter(5);
        typeAt8 = new AccessorType(9, extractor4, converter5);
        Extractor extractor5 = new Extractor(5);
        Setter setter5 = new Setter(5);
        typeAt9 = new AccessorType(9, extractor5, setter5);
        Getter getter6 = new Getter(6);
        Setter setter6 = new Setter(7);
        typeAt10 = new AccessorType(9, getter6, setter6);
        Getter getter7 = new Getter(7);
        Setter setter7 = new Setter(8);
        typeAt11 = new AccessorType(9, getter7, setter7);
        Getter getter8 = new Getter(8);
        Setter setter8 = new Setter(9);
        typeAt12 = new AccessorType(9, getter8, setter8);
        Getter getter9 = new Getter(9);
        Setter setter9 = new Setter(10);
        typeAt13 = new AccessorType(9, getter9, setter9);
        Getter getter10 = new Getter(11);
        Setter setter10 = new Setter(11);
        typeAt14 = new AccessorType(9, getter10, setter10);
        Getter getter11 = new Getter(13);
        Setter setter11 = new Setter(12);
        new AccessorType(9, getter11, setter11);
        Getter getter12 = new Getter(14);
        Setter setter12 = new Setter(13);
        typeAt15 = new AccessorType(9, getter12, setter12);
        // typeAt16 is the only field built from existing shared objects rather than new ones.
        SharedGetters sharedGetter = SharedGetters.defaultGetter;
        SharedSetters sharedSetter = SharedSetters.defaultSetter;
        typeAt16 = new AccessorPair(sharedGetter, sharedSetter);
        // The Getter and Setter in one field often carry different arguments, such as Getter(15)
        // with Setter(14), so each field's pair must be kept as written.
        Getter getter13 = new Getter(15);
        Setter setter13 = new Setter(14);
        typeAt17 = new AccessorPair(getter13, setter13);
        Getter getter14 = new Getter(16);
        Setter setter14 = new Setter(16);
        typeAt18 = new AccessorPair(getter14, setter14);
        Getter getter15 = new Getter(17);
        Setter setter15 = new Setter(17);
        typeAt19 = new AccessorPair(getter15, setter15);
        Getter getter16 = new Getter(18);
        Setter setter16 = new Setter(19);
        typeAt20 = new AccessorType(9, getter16, setter16);
        Getter getter17 = new Getter(19);
        Setter setter17 = new Setter(20);
        typeAt21 = new AccessorType(9, getter17, setter17);
        Getter getter18 = new Getter(20);
        Setter setter18 = new Setter(21);
        typeAt22 = new AccessorPair(getter18, setter18);
        Getter getter19 = new Getter(22);
        Setter setter19 = new Setter(22);
        typeAt23 = new AccessorPair(getter19, setter19);
        Getter getter20 = new Getter(23);
        Setter setter20 = new Setter(23);
        typeAt24 = new AccessorPair(getter20, setter20);
        Getter getter21 = new Getter(25);
        Setter setter21 = new Setter(24);
        typeAt25 = new AccessorType(9, getter21, setter21);
        Getter getter22 = new Getter(26);
        Setter setter22 = new Setter(25);
        typeAt26 = new AccessorType(9, getter22, setter22);
        Getter getter23 = new Getter(27);
        Setter setter23 = new Setter(27);
        typeAt27 = new AccessorType(9, getter23, setter23);
        Getter getter24 = new Getter(28);
        Setter setter24 = new Setter(28);
        typeAt28 = new AccessorPair(getter24, setter24);
        Getter getter25 = new Getter(29);
        Setter setter25 = new Setter(29);
        typeAt29 = new AccessorPair(getter25, setter25);
        // typeAt30 is the only AccessorPair made from an Extractor and a Converter.
        Extractor extractor6 = new Extractor(0);
        Converter converter6 = new Converter(1);
        typeAt30 = new AccessorPair(extractor6, converter6);
    }

    /**
     * Calls the resolver only for a non-null obj. A null obj or a null resolution both give
     * Boolean.FALSE, so the result is never null; a resolver that returns "x" yields "x".
     */
    public static final Object resolveOrFalse(Object obj, Resolver resolver, SaverScope context) {
        Object resolved;
        if (obj != null && (resolved = resolver.resolve(context, obj)) != null)
            return resolved;
        return Boolean.FALSE;
    }

}
