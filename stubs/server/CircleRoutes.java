/*
 * Part of the server stand-in (see StubServer): the routes of circle tab.
 */
package server;

final class CircleRoutes {

    private CircleRoutes() {
    }

    static void register() {
    }
}
