package app.profile

import dialogs.Dismissable

/**
 * Adds no members of its own; everything comes from Dismissable.
 */
interface ServerDevicesContract : Dismissable {
}
