/*
 * Part of the server stand-in (see StubServer): the routes of search and cities.
 */
package server;

final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register() {
    }
}
