package unnamed;

/** Stands in for compose-ui Placeable: a measured child with its size in pixels. */
public abstract class Placeable {
    public int width;
    public int height;
}
