package app.resources.shared

/**
 * A screen part that acts on its activity's floating action button.
 */
interface FabHandler {
    /**
     * Called when the floating action button is clicked; the implementer decides what happens.
     */
    fun onFabClick()
}
