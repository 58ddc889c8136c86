/*
 * Declares an abstract base whose companion object, named Constants, holds no members.
 */
package app.constants

abstract class ConstantsHolder {
    companion object Constants
}
