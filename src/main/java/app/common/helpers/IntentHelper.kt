/*
 * Empty: no constructor parameters, fields or methods.
 */
package app.common.helpers

class IntentHelper
