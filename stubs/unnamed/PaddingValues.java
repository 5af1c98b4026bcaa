// Stands in for compose-foundation PaddingValues in a shape Java can implement: each side as a plain
// dp float (the library's Dp is an inline class, whose members Java cannot name).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingValues {
    float calculateLeftPadding(LayoutDirection direction);

    float calculateRightPadding(LayoutDirection direction);

    float calculateTopPadding();

    float calculateBottomPadding();
}
