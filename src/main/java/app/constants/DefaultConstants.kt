/*
 * Provides a concrete, empty subclass of the abstract constants holder.
 */
package app.constants

class DefaultConstants : ConstantsHolder() {
}
