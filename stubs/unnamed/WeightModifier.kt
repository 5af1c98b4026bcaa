package unnamed

import androidx.compose.ui.Modifier

/* Stands in for compose-foundation's weight modifier (RowScope.weight): the real element it holds. */
class WeightModifier(weight: Float, fill: Boolean) : ModifierChain, Modifier by RowPolicies.weight(weight, fill)
