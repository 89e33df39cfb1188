/*
 * Part of the server stand-in (see StubServer): the routes of log in, register, password reset.
 */
package server;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register() {
    }
}
