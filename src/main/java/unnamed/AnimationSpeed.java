/*
 * Six speeds: default, fast and slow, each for spatial and for effects animations.
 */
package unnamed;

public enum AnimationSpeed {
   DefaultSpatial,
   FastSpatial,
   SlowSpatial,
   DefaultEffects,
   FastEffects,
   SlowEffects;
}
