package unnamed;

/** Stands in for compose-foundation's lazy layout item provider state (items by index). */
public class ContentModel {
    public Items items;

    public interface Items {
        Object itemAt(int index);
    }
}
