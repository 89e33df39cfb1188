/*
 * Part of the server stand-in (see StubServer): the routes of shops, selling and goods upkeep.
 */
package server;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register() {
    }
}
