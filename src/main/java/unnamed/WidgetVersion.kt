package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The `widgetkit_version` counter in the widget's Glance state, which a refresh bumps so that the
 * widgets' remembered style and data are computed again; StateHash.readVersion reads it.
 */
@Composable
fun currentStyleVersion(): Long = StateHash.readVersion(ComposerAdapter(currentComposer))
