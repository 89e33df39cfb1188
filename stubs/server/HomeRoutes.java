/*
 * Part of the server stand-in (see StubServer): the routes of home tab, new goods, market.
 */
package server;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register() {
    }
}
