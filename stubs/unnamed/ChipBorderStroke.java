package unnamed;

/** Stands in for the material3 container's border (BorderStroke). */
public class ChipBorderStroke {
}
