/*
 * Renders a home-screen app widget from data that each subclass loads, styled per widget instance
 * from the "widgetkit_styles" shared preferences. provideGlance maps the GlanceId to the platform
 * widget id and composes GlanceContent. GlanceContent resolves the style, builds a WidgetState and
 * loads the data in one remembered, exception-catching block. Render then shows one of three
 * things: a refresh prompt if that block failed, the empty message if the data is null, or a
 * small, medium or large layout chosen by the current size class. requestRefresh asks Glance to
 * update every placed instance of the concrete subclass on a background coroutine.
 */
package fr.sydetia.arcanes.widgetkit

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider

import fr.sydetia.arcanes.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ButtonSpec
import unnamed.Description
import unnamed.RESPONSIVE_SIZES
import unnamed.RefreshPrompt
import unnamed.Scaffold
import unnamed.SizeClass
import unnamed.WidgetData
import unnamed.WidgetState
import unnamed.WidgetStyle
import unnamed.currentSizeClass
import unnamed.currentStyleVersion
import unnamed.decodeWidgetStyle
import unnamed.lineSpacing
import unnamed.localizedContext
import unnamed.resolveWidgetState
import unnamed.textStyle

/**
 * Base GlanceAppWidget rendering a [WidgetData] with a layout picked by the widget size.
 * Subclasses load their data and provide their launch intent and accent.
 */
abstract class InfoGlanceWidget : GlanceAppWidget() {

    /**
     * Used as the key prefix "kind:appWidgetId" and "kind:default" in the shared style
     * preferences, so widget kinds sharing that file read separate entries.
     */
    abstract val kind: String
    /**
     * Passed to resolveWidgetState both for the stored style and for the fallback WidgetStyle()
     * used by the refresh prompt.
     */
    abstract val defaultAccent: Int
    /**
     * Shown through Description when load returns null, as opposed to the refresh prompt shown
     * when loading throws.
     */
    abstract val emptyMessage: String

    /**
     * Runs inside runCatching during composition, so a thrown exception turns into the refresh
     * prompt instead of propagating; returning null selects the emptyMessage path.
     */
    abstract fun load(context: Context): WidgetData?
    abstract fun launchIntent(context: Context): Intent

    /**
     * With a responsive size mode, Glance composes the content for each size in RESPONSIVE_SIZES,
     * so LocalSize and the chosen layout can differ between those compositions.
     */
    override val sizeMode = SizeMode.Responsive(RESPONSIVE_SIZES)

    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The integer id is what forms the per-widget style key, e.g. kind "x" and id 42 give
        // "x:42".
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent { GlanceContent(context, appWidgetId) }
    }

    /** The content of widget [appWidgetId] (also rendered by GlanceWidgetContent 4). */
    @Composable
    fun GlanceContent(context: Context, appWidgetId: Int) {
        // Style and data are reloaded whenever the widget size or the version changes.
        val result = remember(LocalSize.current, currentStyleVersion()) {
            // Style decoding, state resolution and load all sit in one runCatching, so a failure
            // in any of them yields a null result. That failure stays remembered until the size or
            // style version changes.
            runCatching {
                // The application context is used for the preferences, and the same file holds
                // entries for every kind and widget id.
                val prefs = context.applicationContext.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
                // Per-widget style, falling back to the default style of this kind.
                val style: WidgetStyle = decodeWidgetStyle(prefs.getString("$kind:$appWidgetId", null))
                    ?: decodeWidgetStyle(prefs.getString("$kind:default", null))
                    ?: WidgetStyle()
                // The accent falls back to defaultAccent, which resolveWidgetState receives
                // alongside the decoded style.
                val state = resolveWidgetState(style, context, defaultAccent)
                Pair(state, load(context))
            }
        }
        Render(context, result.getOrNull())
    }

    /**
     * Returns at once. The coroutine runs on a scope that is not kept anywhere, so the caller
     * cannot wait for the update or cancel it.
     */
    fun requestRefresh(context: Context) {
        // Captured before launching so the coroutine holds only the application context, not the
        // one passed in.
        val applicationContext = context.applicationContext
        CoroutineScope(Dispatchers.Default).launch {
            // The explicit label is required because inside launch `this` is the CoroutineScope,
            // while updateAll is an extension on GlanceAppWidget.
            this@InfoGlanceWidget.updateAll(applicationContext)
        }
    }

    @Composable
    private fun Render(context: Context, result: Pair<WidgetState, WidgetData?>?) {
        // Built first because it is the tap action both for the refresh prompt and for data
        // without its own intent.
        val launch = actionStartActivity(launchIntent(context))
        if (result == null) {
            // No resolved state exists on this path, so a default WidgetStyle is resolved here
            // instead of the stored one.
            val state = resolveWidgetState(WidgetStyle(), context, defaultAccent)
            Scaffold(state, launch) {
                val title = localizedContext(context).getString(R.string.widgetkit_refresh)
                val message = localizedContext(context).getString(R.string.widgetkit_refresh_desc)
                // Tapping runs InfoRefreshCallback with the concrete subclass name under
                // WIDGET_CLASS rather than the base class name.
                RefreshPrompt(
                    state,
                    title,
                    message,
                    actionRunCallback<InfoRefreshCallback>(
                        actionParametersOf(
                            InfoRefreshCallback.WIDGET_CLASS to this@InfoGlanceWidget.javaClass.name
                        )
                    )
                )
            }
            // Returning here keeps the normal scaffold from also being composed.
            return
        }
        val state = result.first
        val data = result.second
        // An intent carried by the data overrides launchIntent for the whole-widget tap; a null
        // data or a null intent falls back to launch.
        val action = data?.intent?.let { actionStartActivity(it) } ?: launch
        Scaffold(state, action) {
            if (data == null) {
                Description(state, emptyMessage, 0)
            } else {
                // Only this branch depends on size; the empty message and refresh prompt look the
                // same at every size.
                when (currentSizeClass()) {
                    SizeClass.SMALL -> Small(state, data)
                    SizeClass.MEDIUM -> Medium(state, data)
                    SizeClass.LARGE -> Large(state, data)
                }
            }
        }
    }

    // Small: label, main value and sub line.
    @Composable
    private fun Small(state: WidgetState, data: WidgetData) {
        val style = state.style
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each element is drawn only when the style enables its key, so a style hiding all
            // three leaves an empty column.
            if (style.shows("label"))
                Text(text = data.label, style = state.textStyle(11.sp, muted = true), maxLines = 1)
            if (style.shows("main"))
                Text(text = data.main, style = state.textStyle(20.sp, bold = true), maxLines = 1)
            if (style.shows("sub"))
                Text(text = data.sub, style = state.textStyle(11.sp, muted = true), maxLines = 1)
        }
    }

    // Medium: the small content plus up to two lines and two buttons.
    @Composable
    private fun Medium(state: WidgetState, data: WidgetData) {
        val style = state.style
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (style.shows("label"))
                Text(text = data.label, style = state.textStyle(12.sp, muted = true), maxLines = 1)
            if (style.shows("main"))
                Text(text = data.main, style = state.textStyle(26.sp, bold = true), maxLines = 2)
            if (style.shows("sub"))
                Text(text = data.sub, style = state.textStyle(13.sp, muted = true), maxLines = 1)
            if (style.shows("lines"))
                // Extra lines are dropped silently, e.g. five lines show only the first two.
                data.lines.take(2).forEach { line ->
                    Text(text = line, style = state.textStyle(13.sp), maxLines = 1)
                }
            // The spacer is added only with buttons present, so an empty button list leaves no 6dp
            // gap.
            if (style.shows("buttons") && data.buttons.isNotEmpty()) {
                Spacer(GlanceModifier.height(6.dp))
                Buttons(state, data.buttons.take(2))
            }
        }
    }

    // Large: header, up to seven lines and up to three buttons.
    @Composable
    private fun Large(state: WidgetState, data: WidgetData) {
        val style = state.style
        // Top-aligned, unlike the vertically centred small and medium layouts, so a long list
        // grows downward from the header.
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.Top
        ) {
            if (style.shows("label"))
                Text(text = data.label, style = state.textStyle(13.sp, muted = true), maxLines = 1)
            if (style.shows("main"))
                Text(text = data.main, style = state.textStyle(32.sp, bold = true), maxLines = 2)
            if (style.shows("sub"))
                Text(text = data.sub, style = state.textStyle(14.sp, muted = true), maxLines = 2)
            // Both the 10dp gap and the list are skipped when there are no lines.
            if (style.shows("lines") && data.lines.isNotEmpty()) {
                Spacer(GlanceModifier.height(10.dp))
                // At most seven lines are shown, e.g. ten lines render lines one to seven.
                data.lines.take(7).forEach { line ->
                    Text(
                        text = line,
                        modifier = GlanceModifier.lineSpacing(7),
                        style = state.textStyle(14.sp),
                        maxLines = 1
                    )
                }
            }
            if (style.shows("buttons") && data.buttons.isNotEmpty()) {
                Spacer(GlanceModifier.height(8.dp))
                // Large allows three buttons where medium allows two.
                Buttons(state, data.buttons.take(3))
            }
        }
    }

    @Composable
    private fun Buttons(state: WidgetState, buttons: List<ButtonSpec>) {
        // ButtonRow is a RowScope extension, so it can only be called inside a Row like this one.
        Row(GlanceModifier.fillMaxWidth()) {
            ButtonRow(buttons, state)
        }
    }

    /**
     * Kept in the companion with JvmStatic so that ButtonRow can be called without an instance of
     * this widget.
     */
    companion object {
        /** The buttons of a row (WidgetContent renders them too). */
        @JvmStatic
        @Composable
        fun RowScope.ButtonRow(buttons: List<ButtonSpec>, state: WidgetState) {
            // Spacers go only between buttons, so three buttons get two 8dp gaps.
            buttons.forEachIndexed { index, button ->
                if (index > 0) Spacer(GlanceModifier.width(8.dp))
                // Each button starts its own intent, separate from the action the scaffold sets
                // for the whole widget.
                Box(
                    GlanceModifier
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                        .clickable(actionStartActivity(button.intent)),
                    contentAlignment = Alignment.Center
                ) {
                    // The bold 13sp text style is copied with its colour replaced by the state's
                    // accent.
                    Text(
                        text = button.label,
                        style = state.textStyle(13.sp, bold = true).copy(color = ColorProvider(state.accent)),
                        maxLines = 1
                    )
                }
            }
        }
    }
}
