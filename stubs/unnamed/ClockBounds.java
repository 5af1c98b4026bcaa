package unnamed;

/** Stands in for material3's time picker hour range (12 or 24 hour bounds). */
public interface ClockBounds {
}
