package unnamed;

/* Stands in for the Compose composer as the screen code casts to it (ComposerAdapter implements it). */
public interface SlotComposer {
    /** changed */
    boolean hasChanged(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
