/*
 * Part of the server stand-in (see StubServer): the routes of user tab, profile, feedback, collection.
 */
package server;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register() {
    }
}
