package unnamed;

import androidx.compose.ui.Alignment;

/* Stands in for Compose's Alignment.Vertical under its own type, handing on to the real one. */
public final class VerticalAlignment implements Alignment.Vertical {
    private final Alignment.Vertical real;

    public VerticalAlignment(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space) {
        return real.align(size, space);
    }
}
