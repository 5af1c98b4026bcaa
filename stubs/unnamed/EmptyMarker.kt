package unnamed

/* Stands in for the Compose runtime's sentinel objects (Composer.Empty and the like) under their long name: a yg. */
class EmptyMarker(kind: Int) : yg(kind)
