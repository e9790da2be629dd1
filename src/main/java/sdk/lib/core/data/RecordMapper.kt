package sdk.lib.core.data

/** The records (id and type) that the feed names; a record not (yet) named has type 0. */
class RecordMapper {

    class Record(private val id: String, private val type: Int) {
        fun id(): String = id

        fun type(): Int = type
    }

    private val records = HashMap<String, Record>()

    fun put(id: String, type: Int) {
        records[id] = Record(id, type)
    }

    fun find(id: String): Record = records[id] ?: Record(id, 0)
}
