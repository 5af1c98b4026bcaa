package unnamed;

/* Stands in for material3's LocalTypography, read as a Typography. */
public final class TypographyLocal {
    public static final LocalKey KEY = new LocalKey(ColumnAndTypographyAccess.typographyLocal(), typography -> new Typography((androidx.compose.material3.Typography) typography));
}
