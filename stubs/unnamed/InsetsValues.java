package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** Stands in for compose-foundation WindowInsets. */
public interface InsetsValues extends WindowInsets {
}
