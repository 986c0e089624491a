package app.tabsmanager.events

/**
 * An event about one open tab, told apart by the tab's label (the url it shows) and the name of
 * the activity class that shows it.
 */
data class TabRecord(val publisher: Publisher) {

    /**
     * Two publishers are equal only when both the label and the activity name match.
     */
    data class Publisher(val label: String, private val activityName: String) {
        fun activityName(): String = activityName
    }
}
