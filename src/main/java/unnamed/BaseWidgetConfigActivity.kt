package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** A field of a widget that the user can show or hide, with a sample of what it shows. */
class ConfigField(@JvmField val key: String, @JvmField val title: String, @JvmField val preview: String?)

/**
 * The configuration screen the launcher opens when a widget is placed. It lists the widget's
 * fields (and its themes, where it has some), saves the choice as the widget's style string in
 * `widgetkit_styles` under "<kind>:<appWidgetId>" and as the kind's default, re-renders the widget
 * and returns RESULT_OK with the widget id.
 */
abstract class BaseWidgetConfigActivity : ComponentActivity() {
    abstract val kind: String
    abstract val defaultAccent: Int
    abstract val fields: List<ConfigField>

    /** Theme keys with their shown names; empty when the widget has no themes. */
    open val themes: List<Pair<String, String>> get() = emptyList()
    open val themeTitle: String get() = ""

    abstract suspend fun refreshWidget(context: Context)

    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private val boxes = LinkedHashMap<String, CheckBox>()
    private val themeButtons = LinkedHashMap<String, RadioButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving without saving cancels the placement.
        setResult(RESULT_CANCELED)
        appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        val prefs = getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
        val current = decodeWidgetStyle(prefs.getString("$kind:$appWidgetId", null))
            ?: decodeWidgetStyle(prefs.getString("$kind:default", null))
            ?: WidgetStyle()

        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        for (field in fields) {
            val box = CheckBox(this).apply {
                text = field.title
                isChecked = current.shows(field.key)
            }
            boxes[field.key] = box
            column.addView(box)
            if (field.preview != null) {
                column.addView(TextView(this).apply {
                    text = field.preview
                    setTextColor(defaultAccent)
                    setPadding(96, 0, 0, 24)
                })
            }
        }
        if (themes.isNotEmpty()) {
            column.addView(TextView(this).apply { text = themeTitle })
            val group = RadioGroup(this)
            val chosen = current.theme ?: themes[0].first
            for ((key, name) in themes) {
                val button = RadioButton(this).apply { text = name }
                themeButtons[key] = button
                group.addView(button)
                if (key == chosen) group.check(button.id)
            }
            column.addView(group)
        }
        column.addView(Button(this).apply {
            text = getString(android.R.string.ok)
            setOnClickListener { save() }
        })
        setContentView(ScrollView(this).apply { addView(column) })
    }

    private fun save() {
        val theme = themeButtons.entries.firstOrNull { it.value.isChecked }?.key
        val style = WidgetStyle(theme, boxes.filterValues { !it.isChecked }.keys)
        val encoded = style.encode()
        getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE).edit()
            .putString("$kind:$appWidgetId", encoded)
            .putString("$kind:default", encoded)
            .apply()
        lifecycleScope.launch {
            refreshWidget(applicationContext)
            setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
            finish()
        }
    }
}
