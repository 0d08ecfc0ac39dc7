package unnamed

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The bootstrap's measurement block as NodeConfigParser reads it for ServerApi: targets that are no object,
 * lack a node id or a usable port (a word as the port too), or name a local host are dropped; the interval is clamped to 1..168 hours.
 */
class MeasureTargetsTest {
    @Test
    fun badAndLocalTargetsAreDroppedAndTheIntervalClamped() {
        val measure = JsonParser.parseString(
            """{"interval_h": 500, "targets": [
                {"node_id": "n1", "protocol": "trojan", "host": " Host.Example ", "port": 443},
                {"node_id": "n2", "host": "localhost", "port": 443},
                {"node_id": "n3", "host": "0.0.0.0", "port": 443},
                {"node_id": "", "host": "a.example", "port": 443},
                {"node_id": "n4", "host": "b.example", "port": 70000},
                {"node_id": "n5", "host": "c.example", "port": "https"},
                "x"]}""",
        ).asJsonObject
        val config = NodeConfigParser.parse(measure)!!
        assertEquals(168.0, config.intervalHours, 0.0)
        assertEquals(listOf("host.example:443"), config.targets.map { it.address })
        assertEquals(6.0, NodeConfigParser.parse(JsonParser.parseString("{}").asJsonObject)!!.intervalHours, 0.0)
        assertEquals(6.0, NodeConfigParser.parse(JsonParser.parseString("""{"interval_h": "daily"}""").asJsonObject)!!.intervalHours, 0.0)
    }
}
