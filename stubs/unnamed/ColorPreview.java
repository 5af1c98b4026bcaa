package unnamed;

/*
 * Stands in for the composable that a (Color) -> Unit content lambda of ComposableContent calls (a
 * material3 internal whose library part is unclear): it runs the captured content with the colour.
 */
final class ColorPreview {
    private ColorPreview() {
    }

    /** Calls [content] as a composable of one parameter, the colour boxed as the Java code boxes it. */
    static void render(Object content, long color, Composer composer, int changed) {
        ComposeAccess.invoke(content, new ColorChannels(color), composer, changed);
    }
}

/** The state captured by that lambda: the content to call. */
final class ColorItemState {
    final Object content;

    ColorItemState(Object content) {
        this.content = content;
    }
}
