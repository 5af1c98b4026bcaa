package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/*
 * Stands in for the material3 container AnimationLambda restarts (content under a text style and a
 * content colour, a minimum height and padding). The two library variants it calls are drawn alike.
 */
object StyledContainer {
    /**
     * Compiled Compose composables read the changed mask to skip work when their arguments have
     * not changed, but this stub ignores changed and always draws its content. It also never uses
     * secondColor or thirdColor, and provides only contentColor to the content.
     */
    @JvmStatic
    fun render(
        content: ComposableLambda, textStyle: TextStyleSpec, contentColor: Long, secondColor: Long, thirdColor: Long,
        minHeight: Float, padding: PaddingValues, composer: unnamed.Composer, changed: Int
    ) {
        ComposeBridge.call(composer) {
            val direction = LocalLayoutDirection.current
            CompositionLocalProvider(
                LocalContentColor provides ComposeBridge.color(contentColor),
                LocalTextStyle provides textStyle.style,
            ) {
                Box(
                    Modifier.defaultMinSize(minHeight = minHeight.dp).padding(
                        start = padding.calculateLeftPadding(direction).dp, top = padding.calculateTopPadding().dp,
                        end = padding.calculateRightPadding(direction).dp, bottom = padding.calculateBottomPadding().dp,
                    )
                ) {
                    content.invoke(currentComposer, 0)
                }
            }
        }
    }

    @JvmStatic
    fun renderAlternate(
        content: ComposableLambda, textStyle: TextStyleSpec, contentColor: Long, secondColor: Long, thirdColor: Long,
        minHeight: Float, padding: PaddingValues, composer: unnamed.Composer, changed: Int
    ) = render(content, textStyle, contentColor, secondColor, thirdColor, minHeight, padding, composer, changed)
}
