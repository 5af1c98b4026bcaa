// Stands in for navigation-compose's NavHost state (the host of a NavHostController) under its short name.
package unnamed

class rc1
