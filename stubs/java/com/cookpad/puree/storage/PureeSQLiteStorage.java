// Stands in for com.cookpad.puree.storage.PureeSQLiteStorage (puree-android, not on Maven
// Central): buffered logs kept in a SQLite table (id, type, log) until an output has delivered
// them.
package com.cookpad.puree.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class PureeSQLiteStorage {
    private static final String TABLE = "logs";

    /** One stored log and its row id. */
    public static final class Record {
        public final long id;
        public final JsonObject log;

        Record(long id, JsonObject log) {
            this.id = id;
            this.log = log;
        }
    }

    private final SQLiteOpenHelper helper;

    public PureeSQLiteStorage(Context context) {
        helper = new SQLiteOpenHelper(context, "puree.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, log TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void insert(String type, JsonObject log) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("log", log.toString());
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    /** The oldest logs of this type, at most limit of them. */
    public synchronized List<Record> select(String type, int limit) {
        List<Record> records = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"id", "log"}, "type = ?",
                new String[]{type}, null, null, "id ASC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                records.add(new Record(cursor.getLong(0), JsonParser.parseString(cursor.getString(1)).getAsJsonObject()));
            }
        }
        return records;
    }

    public synchronized void delete(List<Record> records) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (Record record : records) {
            db.delete(TABLE, "id = ?", new String[]{String.valueOf(record.id)});
        }
    }
}
