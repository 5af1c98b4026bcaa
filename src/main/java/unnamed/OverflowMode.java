/*
 * Lists four overflow modes as an enum with no behavior of its own.
 */
package unnamed;

public enum OverflowMode {
   Visible,
   Clip,
   ExpandIndicator,
   ExpandOrCollapseIndicator;
}
