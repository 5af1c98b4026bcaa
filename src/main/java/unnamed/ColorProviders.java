/*
 * Holds one Android color resource for each of 27 named color roles, and compares, hashes and
 * prints them as a value. DEFAULT builds one shared set from fixed resource ids, passed by
 * position in the constructor's parameter order. equals walks the roles through
 * ColorResource.equals, while hashCode folds only each role's resId through Hashing.combine, so
 * the two agree only as far as ColorResource equality follows resId. Every field is final and set
 * once, so an instance cannot change after construction.
 */
package unnamed;

public final class ColorProviders {

    /**
     * The ids bind to roles by position alone: the first goes to primary, the second to onPrimary,
     * and so on down to widgetBackground as the 27th. Inserting, removing or reordering a
     * constructor parameter shifts every later id to a different role, so this list must change
     * along with it.
     */
    public static final ColorProviders DEFAULT = new ColorProviders(
            new ColorResource(2131034147),
            new ColorResource(2131034137),
            new ColorResource(2131034148),
            new ColorResource(2131034138),
            new ColorResource(2131034150),
            new ColorResource(2131034139),
            new ColorResource(2131034151),
            new ColorResource(2131034140),
            new ColorResource(2131034155),
            new ColorResource(2131034144),
            new ColorResource(2131034156),
            new ColorResource(2131034145),
            new ColorResource(2131034132),
            new ColorResource(2131034133),
            new ColorResource(2131034135),
            new ColorResource(2131034136),
            new ColorResource(2131034131),
            new ColorResource(2131034134),
            new ColorResource(2131034152),
            new ColorResource(2131034141),
            new ColorResource(2131034154),
            new ColorResource(2131034143),
            new ColorResource(2131034146),
            new ColorResource(2131034142),
            new ColorResource(2131034153),
            new ColorResource(2131034149),
            new ColorResource(2131034157));

    /**
     * The roles come mostly as pairs of a color and the color drawn on top of it, for example
     * primary with onPrimary and primaryContainer with onPrimaryContainer.
     */
    public final ColorResource primary;
    public final ColorResource onPrimary;
    public final ColorResource primaryContainer;
    public final ColorResource onPrimaryContainer;
    public final ColorResource secondary;
    public final ColorResource onSecondary;
    public final ColorResource secondaryContainer;
    public final ColorResource onSecondaryContainer;
    public final ColorResource tertiary;
    public final ColorResource onTertiary;
    public final ColorResource tertiaryContainer;
    public final ColorResource onTertiaryContainer;
    /**
     * The error group is ordered error, errorContainer, onError, onErrorContainer, unlike the
     * primary to tertiary groups where each on-role follows its own role; the constructor, equals,
     * hashCode and toString all keep this same order.
     */
    public final ColorResource error;
    public final ColorResource errorContainer;
    public final ColorResource onError;
    public final ColorResource onErrorContainer;
    /**
     * The roles from background to inversePrimary keep the same fixed order in DEFAULT, the
     * constructor and every method below.
     */
    public final ColorResource background;
    public final ColorResource onBackground;
    public final ColorResource surface;
    public final ColorResource onSurface;
    public final ColorResource surfaceVariant;
    public final ColorResource onSurfaceVariant;
    public final ColorResource outline;
    public final ColorResource inverseOnSurface;
    public final ColorResource inverseSurface;
    public final ColorResource inversePrimary;
    /**
     * The one role outside the paired scheme; it is the last constructor parameter and the last
     * value in DEFAULT.
     */
    public final ColorResource widgetBackground;

    /**
     * Stores each argument into the field of the same name without checks; a null argument is
     * stored as is, and hashCode then throws NullPointerException on it, as does equals when the
     * null is in the receiver.
     */
    public ColorProviders(
            ColorResource primary,
            ColorResource onPrimary,
            ColorResource primaryContainer,
            ColorResource onPrimaryContainer,
            ColorResource secondary,
            ColorResource onSecondary,
            ColorResource secondaryContainer,
            ColorResource onSecondaryContainer,
            ColorResource tertiary,
            ColorResource onTertiary,
            ColorResource tertiaryContainer,
            ColorResource onTertiaryContainer,
            ColorResource error,
            ColorResource errorContainer,
            ColorResource onError,
            ColorResource onErrorContainer,
            ColorResource background,
            ColorResource onBackground,
            ColorResource surface,
            ColorResource onSurface,
            ColorResource surfaceVariant,
            ColorResource onSurfaceVariant,
            ColorResource outline,
            ColorResource inverseOnSurface,
            ColorResource inverseSurface,
            ColorResource inversePrimary,
            ColorResource widgetBackground) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.error = error;
        this.errorContainer = errorContainer;
        this.onError = onError;
        this.onErrorContainer = onErrorContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.inverseOnSurface = inverseOnSurface;
        this.inverseSurface = inverseSurface;
        this.inversePrimary = inversePrimary;
        this.widgetBackground = widgetBackground;
    }

    /**
     * Two instances are equal only when all 27 roles are equal pairwise, checked in field order
     * and stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Rejects null and any object whose runtime class is not exactly ColorProviders; since the
        // class is final this matches an instanceof test, which also excludes null.
        if (!getClass().equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        // This call only dereferences obj, which the check above has already shown to be non-null,
        // so it never throws here.
        obj.getClass();
        ColorProviders other = (ColorProviders) obj;
        return this.primary.equals(other.primary) && this.onPrimary.equals(other.onPrimary) &&
                this.primaryContainer.equals(other.primaryContainer) &&
                this.onPrimaryContainer.equals(other.onPrimaryContainer) &&
                this.secondary.equals(other.secondary) && this.onSecondary.equals(other.onSecondary) &&
                this.secondaryContainer.equals(other.secondaryContainer) &&
                this.onSecondaryContainer.equals(other.onSecondaryContainer) &&
                this.tertiary.equals(other.tertiary) && this.onTertiary.equals(other.onTertiary) &&
                this.tertiaryContainer.equals(other.tertiaryContainer) &&
                this.onTertiaryContainer.equals(other.onTertiaryContainer) &&
                this.error.equals(other.error) && this.errorContainer.equals(other.errorContainer) &&
                this.onError.equals(other.onError) &&
                this.onErrorContainer.equals(other.onErrorContainer) &&
                this.background.equals(other.background) &&
                this.onBackground.equals(other.onBackground) &&
                this.surface.equals(other.surface) && this.onSurface.equals(other.onSurface) &&
                this.surfaceVariant.equals(other.surfaceVariant) &&
                this.onSurfaceVariant.equals(other.onSurfaceVariant) &&
                this.outline.equals(other.outline) &&
                this.inverseOnSurface.equals(other.inverseOnSurface) &&
                this.inverseSurface.equals(other.inverseSurface) &&
                this.inversePrimary.equals(other.inversePrimary) &&
                this.widgetBackground.equals(other.widgetBackground);
    }

    /**
     * Builds the hash from the resId of each role in field order, starting from primary and
     * folding in one role per step with the multiplier 31 passed to Hashing.combine.
     */
    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the seed is primary.resId times 31; int
        // overflow just wraps around.
        int result = Integer.hashCode(primary.resId) * 31;
        result = Hashing.combine(onPrimary.resId, result, 31);
        result = Hashing.combine(primaryContainer.resId, result, 31);
        result = Hashing.combine(onPrimaryContainer.resId, result, 31);
        result = Hashing.combine(secondary.resId, result, 31);
        result = Hashing.combine(onSecondary.resId, result, 31);
        result = Hashing.combine(secondaryContainer.resId, result, 31);
        result = Hashing.combine(onSecondaryContainer.resId, result, 31);
        result = Hashing.combine(tertiary.resId, result, 31);
        result = Hashing.combine(onTertiary.resId, result, 31);
        result = Hashing.combine(tertiaryContainer.resId, result, 31);
        result = Hashing.combine(onTertiaryContainer.resId, result, 31);
        result = Hashing.combine(error.resId, result, 31);
        result = Hashing.combine(errorContainer.resId, result, 31);
        result = Hashing.combine(onError.resId, result, 31);
        result = Hashing.combine(onErrorContainer.resId, result, 31);
        result = Hashing.combine(background.resId, result, 31);
        result = Hashing.combine(onBackground.resId, result, 31);
        result = Hashing.combine(surface.resId, result, 31);
        result = Hashing.combine(onSurface.resId, result, 31);
        result = Hashing.combine(surfaceVariant.resId, result, 31);
        result = Hashing.combine(onSurfaceVariant.resId, result, 31);
        result = Hashing.combine(outline.resId, result, 31);
        result = Hashing.combine(inverseOnSurface.resId, result, 31);
        result = Hashing.combine(inverseSurface.resId, result, 31);
        // The last step differs from the rest: inversePrimary is folded through Hashing.combine,
        // and widgetBackground's id is then added to that result directly rather than passed
        // through combine.
        return Integer.hashCode(widgetBackground.resId) + Hashing.combine(inversePrimary.resId, result, 31);
    }

    /**
     * Lists the roles in field order, widgetBackground last.
     */
    public final String toString() {
        // Each role is rendered by ColorResource's own toString, so the text of a single entry
        // depends on that class.
        return "ColorProviders(primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" + this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ", secondary=" + this.secondary + ", onSecondary=" + this.onSecondary + ", secondaryContainer=" + this.secondaryContainer + ", onSecondaryContainer=" + this.onSecondaryContainer + ", tertiary=" + this.tertiary + ", onTertiary=" + this.onTertiary + ", tertiaryContainer=" + this.tertiaryContainer + ", onTertiaryContainer=" + this.onTertiaryContainer + ", error=" + this.error + ", errorContainer=" + this.errorContainer + ", onError=" + this.onError + ", onErrorContainer=" + this.onErrorContainer + ", background=" + this.background + ", onBackground=" + this.onBackground + ", surface=" + this.surface + ", onSurface=" + this.onSurface + ", surfaceVariant=" + this.surfaceVariant + ", onSurfaceVariant=" + this.onSurfaceVariant + ", outline=" + this.outline + ", inverseOnSurface=" + this.inverseOnSurface + ", inverseSurface=" + this.inverseSurface + ", inversePrimary=" + this.inversePrimary + ", widgetBackground=" + this.widgetBackground + ")";
    }

}
