package unnamed;

/** Stands in for material3's slider handle binding (the handle a drag moves). */
public class SliderBinding {
    public Handle handle;

    public interface Handle {
        void setPosition(float position);
    }
}
