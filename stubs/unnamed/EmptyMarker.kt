package unnamed

/* Stands in for the Compose runtime's sentinel objects (Composer.Empty and the like) under their long name: a RuntimeSentinel. */
class EmptyMarker(kind: Int) : RuntimeSentinel(kind)
