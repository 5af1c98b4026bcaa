package unnamed;

/* Stands in for Kotlin's padStart, with the zero the row code pads minutes with. */
public final class StringPadding {
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
