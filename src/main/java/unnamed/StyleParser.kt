package unnamed

import androidx.compose.ui.Modifier
import androidx.sqlite.execSQL

object StyleParser {
    @JvmStatic
    fun execute(connection: Database, sql: String) = connection.raw.execSQL(sql)

    /** Kotlin's coerceIn. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Spacer(modifier): the cursor handle's drawing box (IndicatorKt). */
    @JvmStatic
    fun applyStyle(composer: ComposerParam?, modifier: Modifier) = SpacerComposables.spacer(composer, modifier)

    /** kotlinx.coroutines' SupervisorJob(), for a store scope. */
    @JvmStatic
    fun newSupervisor(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()
}
