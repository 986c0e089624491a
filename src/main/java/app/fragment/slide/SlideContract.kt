package app.fragment.slide

/** What the intro and its slides exchange. */
interface SlideContract {
    /**
     * SlideEvent has no members; each event type carries its own data.
     */
    interface Events {
        /** An event the intro sends to its slides. */
        interface SlideEvent
    }
}
