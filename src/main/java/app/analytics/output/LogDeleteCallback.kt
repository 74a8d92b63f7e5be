/*
 * Reports a batch upload's outcome to Puree: success only for a 2xx response, and fail for any
 * other status or a network error; use closes the response either way.
 */
package app.analytics.output

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import com.cookpad.puree.async.AsyncResult

internal class LogDeleteCallback(private val queue: AsyncResult) : Callback {
    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (it.isSuccessful) queue.success() else queue.fail()
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        queue.fail()
    }
}
