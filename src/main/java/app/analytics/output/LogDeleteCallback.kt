package app.analytics.output

import android.text.TextUtils
import f1.f
import f1.g
import f1.l0
import java.io.IOException
import z0.e.a.d.a
import z0.e.a.f.d

/**
 * On success, deletes the sent logs from storage; on failure, they stay. Both paths release the
 * storage.
 */
internal class LogDeleteCallback(private val queue: a) : g {
    override fun a(call: f, response: l0) {
        val task = queue as d
        task.b.d.a()
        val storage = task.b.b as z0.e.a.g.a
        val logs = task.a
        // Remove the sent logs from the local store, then release it
        val ids = if (logs.isEmpty()) {
            ""
        } else {
            val idList = StringBuilder()
            for (log in logs) {
                idList.append((log as z0.e.a.g.c).a)
                idList.append(',')
            }
            // Drops the trailing comma, e.g. ids 3 and 7 give "3,7".
            idList.substring(0, idList.length - 1)
        }
        val where = "id IN ($ids)"
        val database = storage.c.writableDatabase as y0.x.a.f.a
        val statement = database.a(
            "DELETE FROM " + "logs" + (if (!TextUtils.isEmpty(where)) " WHERE $where" else "")
        )
        y0.x.a.a.c(statement, null)
        statement.a()
        storage.g()
    }

    override fun b(call: f, e: IOException) {
        e.printStackTrace()
        val task = queue as d
        task.b.d.b()
        (task.b.b as z0.e.a.g.a).g()
    }
}
