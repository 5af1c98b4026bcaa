package unnamed;

/* Stands in for material3's Typography as the row code reads it: the title and body styles. */
public final class Typography {
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec bodyStyle;

    public Typography(androidx.compose.material3.Typography typography) {
        titleStyle = new TextStyleSpec(typography.getTitleMedium());
        bodyStyle = new TextStyleSpec(typography.getBodyMedium());
    }
}
