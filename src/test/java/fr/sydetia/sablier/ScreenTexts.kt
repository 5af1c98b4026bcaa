package fr.sydetia.sablier

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The Compose root of the activity's view tree. */
private fun View.composeRoot(): ViewRootForTest? =
    this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
/** The semantics nodes of the screen, after a measure and layout pass (lazy lists compose their items there). */
fun Activity.nodes(): List<SemanticsNode> =
    window.decorView.composeRoot()?.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode.all() }.orEmpty()

private fun SemanticsNode.text(): String =
    (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
        .joinToString(" ")

/** The texts the screen shows, in tree order. */
fun Activity.texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

/** The text of the selected tab. */
fun Activity.selectedTab(): String? = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }?.let {
    it.all().map { n -> n.text() }.firstOrNull { t -> t.isNotEmpty() }
}

/** Runs the main looper (and lets the database threads answer) until [done] holds. */
fun settle(done: () -> Boolean = { false }) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
}

/** Clicks the node whose own text is [text]. */
fun Activity.click(text: String) {
    val node = nodes().first { it.text() == text }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    settle()
}
