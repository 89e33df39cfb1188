/*
 * Part of the server stand-in (see StubServer): the routes of the start: red dot and version check.
 */
package server;

final class MainRoutes {

    private MainRoutes() {
    }

    static void register() {
    }
}
