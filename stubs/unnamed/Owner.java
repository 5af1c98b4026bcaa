package unnamed;

/** Stands in for a navigation event dispatcher owner: its registry, where back handlers are added. */
public class Owner {
    public Object registry;
}
