// Stands in for the string concatenation helper the compiler emits (StringBuilder appends).
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
