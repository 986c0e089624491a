/*
 * Checks what data each Resource state carries: Idle, and Loading without an argument, carry null,
 * Loading can keep old data, Success keeps its value, and Error keeps both its data and its
 * throwable.
 */
package app.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResourceTest {

    @Test
    fun eachStateCarriesTheDataItKeeps() {
        val error = IllegalStateException()
        assertNull(Resource.Idle<String>().data)
        assertNull(Resource.Loading<String>().data)
        assertEquals("old", Resource.Loading("old").data)
        assertEquals("new", Resource.Success("new").data)
        val failed = Resource.Error("last", error)
        assertEquals("last", failed.data)
        assertEquals(error, failed.throwable)
    }
}
