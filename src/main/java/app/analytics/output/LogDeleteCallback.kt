package app.analytics.output

import android.text.TextUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import com.cookpad.puree.async.AsyncResult
import z0.e.a.f.d

/**
 * On success, deletes the sent logs from storage; on failure, they stay. Both paths release the
 * storage.
 */
internal class LogDeleteCallback(private val queue: AsyncResult) : Callback {
    override fun onResponse(call: Call, response: Response) {
        val task = queue as d
        task.b.d.a()
        val storage = task.b.b as com.cookpad.puree.storage.PureeSQLiteStorage
        val logs = task.a
        // Remove the sent logs from the local store, then release it
        val ids = if (logs.isEmpty()) {
            ""
        } else {
            val idList = StringBuilder()
            for (log in logs) {
                idList.append((log as com.cookpad.puree.storage.Record).id)
                idList.append(',')
            }
            // Drops the trailing comma, e.g. ids 3 and 7 give "3,7".
            idList.substring(0, idList.length - 1)
        }
        val where = "id IN ($ids)"
        val database = storage.c.writableDatabase as androidx.sqlite.db.SupportSQLiteDatabase
        val statement = database.compileStatement(
            "DELETE FROM " + "logs" + (if (!TextUtils.isEmpty(where)) " WHERE $where" else "")
        )
        androidx.sqlite.db.SimpleSQLiteQuery.bind(statement, null)
        statement.executeUpdateDelete()
        storage.unlock()
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        val task = queue as d
        task.b.d.b()
        (task.b.b as com.cookpad.puree.storage.PureeSQLiteStorage).unlock()
    }
}
