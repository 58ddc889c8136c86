/*
 * Declares the callbacks for incoming HTTP/2 frames on a stream: request headers, response
 * headers, stream reset and data, each keyed by stream id. NOOP is one shared handler that accepts
 * every frame, returning true from each Boolean callback, and its data callback consumes the
 * payload rather than leaving it in the source.
 */
package app.http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface FrameHandler {

    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

    companion object{
        @JvmField
        val NOOP: FrameHandler = NoOpFrameHandler()

        private class NoOpFrameHandler: FrameHandler {

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
                return true
            }

            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
                // no-op
            }

            override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
                // Skips exactly length bytes, so the source is positioned past this frame's
                // payload even though the data is ignored.
                source.skip(length.toLong())

                return true
            }
        }
    }
}
