/*
 * Stores up to ten integer settings indexed by id, with a bitmask marking which ids were assigned
 * so an unset slot can be told apart from a stored zero. The typed getters return the stored value
 * when its bit is set and a fallback otherwise: -1 for header table size, 65535 for initial window
 * size, Int.MAX_VALUE for max concurrent streams, and the caller's default for max frame size.
 * merge copies only the entries set in the other instance and overwrites the receiver's values for
 * those ids.
 */
package app.http2

class Settings {
    // bit i is set when values[i] holds a value
    private var presentFlags = 0
    private val values = IntArray(SETTINGS_COUNT)

    fun getHeaderTableSize(): Int{
        return if(presentFlags and (1 shl SETTINGS_HEADER_TABLE_SIZE) != 0)
            values[SETTINGS_HEADER_TABLE_SIZE]
            else -1
    }

    fun getInitialWindowSize(): Int{
        return if(presentFlags and (1 shl SETTINGS_INITIAL_WINDOW_SIZE) != 0)
            values[SETTINGS_INITIAL_WINDOW_SIZE]
            else DEFAULT_INITIAL_WINDOW_SIZE
    }

    fun getMaxConcurrentStreams(): Int{
        return if(presentFlags and (1 shl SETTINGS_MAX_CONCURRENT_STREAMS) != 0)
            values[SETTINGS_MAX_CONCURRENT_STREAMS]
            else Int.MAX_VALUE
    }

    fun getMaxFrameSize(defaultValue: Int): Int{
        return if(presentFlags and (1 shl SETTINGS_MAX_FRAME_SIZE) != 0)
            values[SETTINGS_MAX_FRAME_SIZE]
            else defaultValue
    }

    fun size(): Int{
        // Counts assigned ids, e.g. with ids 1 and 7 set the mask is 0b10000010 and the result is
        // 2.
        return Integer.bitCount(presentFlags)
    }

    fun get(id: Int): Int{
        // Reads the slot without checking its flag, so an id that was never set reads 0, the
        // IntArray default.
        return values[id]
    }

    fun isSet(id: Int): Boolean{
        return presentFlags and (1 shl id) != 0
    }

    fun set(id: Int, value: Int): Settings{
        // Ids outside 0 until 10 are ignored, and this is still returned so calls can be chained.
        if(id >= 0 && id < values.size){
            presentFlags = presentFlags or (1 shl id)
            values[id] = value
        }
        return this
    }

    fun merge(other: Settings){
        for(i in 0 until SETTINGS_COUNT){
            if(!other.isSet(i)) continue
            set(i, other.get(i))
        }
    }

    companion object{
        val DEFAULT_INITIAL_WINDOW_SIZE = 65535

        val SETTINGS_HEADER_TABLE_SIZE = 1
        val SETTINGS_MAX_CONCURRENT_STREAMS = 4
        val SETTINGS_MAX_FRAME_SIZE = 5
        val SETTINGS_INITIAL_WINDOW_SIZE = 7

        /**
         * Ten ids fit within the 32 bits of the Int presentFlags mask.
         */
        internal val SETTINGS_COUNT = 10
    }
}
