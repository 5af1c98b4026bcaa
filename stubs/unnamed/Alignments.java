package unnamed;

import androidx.compose.ui.Alignment;

/* Stands in for Compose's Alignment constants. */
public final class Alignments {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
}
