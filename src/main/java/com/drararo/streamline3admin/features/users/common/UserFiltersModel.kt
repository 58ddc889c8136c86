/*
 * Holds the on/off state of thirteen user filters plus an isDirty marker, and counts how many
 * filters are switched on. The @Parcel annotation ties it to the Parceler wrapper, which writes
 * every field in constructor order. The no-arg constructor sets everything to false. A second
 * constructor copies the thirteen flags from a UserStatistics and leaves isDirty false.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserStatistics

import org.parceler.Parcel

@Parcel
class UserFiltersModel constructor(
    @JvmField var isDirty: Boolean,
    @JvmField var activePastHour: Boolean?,
    @JvmField var activeLast30Days: Boolean?,
    @JvmField var notActiveLast30Days: Boolean?,
    @JvmField var awaitingActivation: Boolean?,
    @JvmField var passwordReset: Boolean?,
    @JvmField var failedEmailDelivery: Boolean?,
    @JvmField var deactivated: Boolean?,
    @JvmField var administratorElevated: Boolean?,
    @JvmField var consoleUser: Boolean?,
    @JvmField var consoleAdmin: Boolean?,
    @JvmField var requestsAdmin: Boolean?,
    @JvmField var localUser: Boolean?,
    @JvmField var serverUser: Boolean?
) {
    /**
     * Starts every flag at false rather than null, so a fresh model counts as zero filters and
     * parcels every flag as a marker-plus-value pair.
     */
    constructor() : this(
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false
    )

    /**
     * isDirty keeps the false set by the delegated call. Each flag takes whatever the
     * UserStatistics holds, including null if that property allows it.
     */
    constructor(filters: UserStatistics) : this() {
        this.activePastHour = filters.activePastHour
        this.activeLast30Days = filters.activeLast30Days
        this.notActiveLast30Days = filters.notActiveLast30Days
        this.awaitingActivation = filters.awaitingActivation
        this.passwordReset = filters.passwordReset
        this.failedEmailDelivery = filters.failedEmailDelivery
        this.deactivated = filters.deactivated
        this.administratorElevated = filters.administratorElevated
        this.consoleUser = filters.consoleUser
        this.consoleAdmin = filters.consoleAdmin
        this.requestsAdmin = filters.requestsAdmin
        this.localUser = filters.localUser
        this.serverUser = filters.serverUser
    }

    /**
     * Counts only flags that are exactly true, so false and null both add nothing, and isDirty is
     * never counted. For example, activePastHour true, deactivated false, consoleUser null and the
     * rest false gives 1.
     */
    fun getFiltersCount() : Int {
        var count = 0
        if (this.activePastHour == true) ++count
        if (this.activeLast30Days == true) ++count
        if (this.notActiveLast30Days == true) ++count
        if (this.awaitingActivation == true) ++count
        if (this.passwordReset == true) ++count
        if (this.failedEmailDelivery == true) ++count
        if (this.deactivated == true) ++count
        if (this.administratorElevated == true) ++count
        if (this.consoleUser == true) ++count
        if (this.consoleAdmin == true) ++count
        if (this.requestsAdmin == true) ++count
        if (this.localUser == true) ++count
        if (this.serverUser == true) ++count
        return count
    }

}
