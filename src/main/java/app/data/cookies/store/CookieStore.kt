/*
 * An empty class, built with no arguments.
 */
package app.data.cookies.store

class CookieStore
