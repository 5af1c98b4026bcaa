package unnamed;

/**
 * Declares no members of its own; everything comes from RequestBase.
 */
public abstract class AbstractRequest extends RequestBase {
}
