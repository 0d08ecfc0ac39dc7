package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in serves two API bases (its endpoint list names both); when the first goes down the
 * calls move to the second, which is kept as the last good base until the first is healthy again.
 */
@RunWith(RobolectricTestRunner::class)
class EndpointFailoverTest {
    private val backend = TestBackend.reset()
    private val store get() = EndpointResolver.getConfigStore()

    @After
    fun baseBack() = backend.setFirstBaseUp(true)

    @Test
    fun aDownBaseIsSkippedAndTheNextOneKeptAsLastGood() = runBlocking<Unit> {
        EndpointResolver.rememberBase(backend.firstApiBase())
        assertEquals(listOf(backend.firstApiBase(), backend.apiBase()), store.getHostsFor(ResolverState.DEFAULT))
        backend.setFirstBaseUp(false)
        assertTrue(ApiClient.get("/health") is ApiSuccess)
        assertEquals(backend.apiBase(), EndpointResolver.resolveApiBase())
        // Kept in the resolver's store, so a new store (the next start) begins there.
        assertEquals(backend.apiBase(), ConfigStore(EndpointResolver.defaultStore).currentHost())
        // The earlier base still down: the health scan finds none before the current one.
        assertNull(EndpointResolver.pickHealthyHost(store, ResolverState.DEFAULT, false, MultiCaseFunction(15.toByte())))
        assertEquals(backend.apiBase(), EndpointResolver.resolveApiBase())
    }

    @Test
    fun theEarlierBaseIsTakenBackOnceItsHealthAnswers() = runBlocking<Unit> {
        EndpointResolver.rememberBase(backend.apiBase())
        assertEquals(backend.firstApiBase(),
            EndpointResolver.pickHealthyHost(store, ResolverState.DEFAULT, false, MultiCaseFunction(15.toByte())))
        assertEquals(backend.firstApiBase(), EndpointResolver.resolveApiBase())
    }

    @Test
    fun aScanWithoutTheCurrentBaseStillProbesTheBasesAfterIt() = runBlocking<Unit> {
        EndpointResolver.rememberBase(backend.firstApiBase())
        assertEquals(backend.apiBase(),
            EndpointResolver.pickHealthyHost(store, ResolverState.DEFAULT, false, MultiCaseFunction(15.toByte())))
    }
}
