@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

/*
 * Stands in for the Compose composer under its long names: each call hands on to the
 * real androidx.compose.runtime.Composer of the composition. It is a ComposerParam, the type composable
 * parameters take; as a DelegatingComposer it also answers to the short names.
 */
class ComposerAdapter(composer: Composer) : DelegatingComposer(composer), UiComposer, DefaultComposer, ComposerImpl, UiComposerImpl, SlotComposer {

    fun startRestartGroup(key: Int): ComposerAdapter {
        composer.startRestartGroup(key)
        return this
    }

    /** startRestartGroup */
    fun startGroup(key: Int) {
        Z(key)
    }

    /** endRestartGroup; the caller stores its restart block in [ScopeUpdate.block]. */
    fun endRestartGroup(): ScopeUpdate? = r()

    override fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)

    override fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)

    /** endNode when [node], endGroup otherwise. */
    override fun endGroup(node: Boolean) {
        if (node) composer.endNode() else composer.endReplaceGroup()
    }

    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)

    fun changedObject(value: Any?): Boolean = composer.changed(value)

    val skipping: Boolean get() = composer.skipping

    fun changedFloat(value: Float): Boolean = composer.changed(value)

    override fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    override fun changed(value: Any?): Boolean = composer.changed(value)

    /** shouldExecute: run the body when a parameter changed or the composer is not skipping. */
    override fun shouldExecute(flags: Int, changed: Boolean): Boolean = changed || !composer.skipping

    override fun skipToGroupEnd() = composer.skipToGroupEnd()

    override fun changed(value: Long): Boolean = composer.changed(value)

    fun startDefaults() = composer.startDefaults()

    fun endDefaults() = composer.endDefaults()

    fun defaultsInvalid(): Boolean = composer.defaultsInvalid

    /** rememberedValue, with Composer.Empty given back as ComposerEmpty.empty (SlotDefaults.EMPTY, Defaults.defaultSpec), as K() does. */
    override fun rememberedValue(): Any? = K()

    override fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    override fun getInserting(): Boolean = composer.inserting

    /** The compound key hash as a long whose Long.hashCode gives it back. */
    override fun getCompoundKeyHash(): Long = composer.compoundKeyHash.toLong() and 0xffffffffL

    override fun currentLocals(): LocalMap = LocalMap(composer.currentCompositionLocalMap)

    override fun startReusableNode() = composer.startReusableNode()

    /** endNode when [node], endGroup otherwise. */
    override fun end(node: Boolean) = endGroup(node)

    /** endNode when [node], endReplaceableGroup otherwise. */
    override fun endReplaceableGroup(node: Boolean) = if (node) composer.endNode() else composer.endReplaceableGroup()

    override fun hasChanged(value: Any?): Boolean = composer.changed(value)

    override fun consume(key: LocalKey): Any? = key.map(composer.consume(key.local))

    override fun startNode() = composer.startNode()

    override fun createNode(factory: NodeFactory) = composer.createNode(factory)

    override fun useNode() = composer.useNode()

    fun consume(local: CompositionLocal<*>): Any? = composer.consume(local)

    override fun consume(local: MappedLocal): Any? = j(local)

    /** Runs a @Composable block with the real composer and gives back its value. */
    @Suppress("UNCHECKED_CAST")
    fun <R> call(block: @Composable () -> R): R = (block as Function2<Composer, Int, R>).invoke(composer, 1)

    /**
     * The slot table, call trace and trace source that the composition search (ThunkTask case 13)
     * reads; the real composer does not share its own, so the table is empty and the trace none.
     */
    @JvmField
    val table = GroupTable()

    fun currentTrace(): List<Any?> = emptyList()

    @JvmField
    val traceSource: Any? = null
}
