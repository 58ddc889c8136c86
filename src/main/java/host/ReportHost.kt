package host

/**
 * Marks the activity that hosts ReportFragment; the fragment keeps it weakly and reads nothing
 * from it.
 */
interface ReportHost
