/*
 * greenDAO storage for news entries in table NEW_DATA. NewDataDao maps rows to NewData and back,
 * DaoSession holds that one DAO, and DaoOpenHelper creates the table and seeds it from the
 * news.txt asset. The column order _id, TITLE, CONTENT is shared by the Property ordinals, the
 * cursor offsets and the statement bind indexes.
 */
package com.ixvovex.model.greendao

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import org.greenrobot.greendao.*
import org.greenrobot.greendao.database.*
import org.greenrobot.greendao.internal.DaoConfig

class NewData(var id: Long?, var title: String?, var content: String?)

class NewDataDao(config: DaoConfig, daoSession: DaoSession) : AbstractDao<NewData, Long>(config, daoSession) {

    object Properties {
        @JvmField val Id = Property(0, Long::class.java, "id", true, "_id")
        @JvmField val Title = Property(1, String::class.java, "title", false, "TITLE")
        @JvmField val Content = Property(2, String::class.java, "content", false, "CONTENT")
    }

    override fun readKey(cursor: Cursor, offset: Int) = if (cursor.isNull(offset)) null else cursor.getLong(offset)

    override fun readEntity(cursor: Cursor, offset: Int) = NewData(null, null, null).also { readEntity(cursor, it, offset) }

    /**
     * offset is where this entity's columns begin in the cursor; with offset 0, columns 0, 1 and 2
     * give id, title and content.
     */
    override fun readEntity(cursor: Cursor, entity: NewData, offset: Int) {
        entity.id = readKey(cursor, offset)
        entity.title = cursor.getString(offset + 1)
        entity.content = cursor.getString(offset + 2)
    }

    /**
     * Bind indexes start at 1. Clearing first means a null field stays NULL instead of keeping the
     * previous entity's value.
     */
    override fun bindValues(stmt: DatabaseStatement, entity: NewData) {
        stmt.clearBindings()
        entity.id?.let { stmt.bindLong(1, it) }
        entity.title?.let { stmt.bindString(2, it) }
        entity.content?.let { stmt.bindString(3, it) }
    }

    override fun bindValues(stmt: SQLiteStatement, entity: NewData) = bindValues(StandardDatabaseStatement(stmt), entity)

    /**
     * Writes the new row id into the entity and returns it as the key.
     */
    override fun updateKeyAfterInsert(entity: NewData, rowId: Long) = rowId.also { entity.id = it }

    override fun getKey(entity: NewData) = entity.id

    override fun hasKey(entity: NewData) = entity.id != null

    override fun isEntityUpdateable() = true

    companion object {
        const val TABLENAME = "NEW_DATA"
    }
}

class DaoSession(db: Database) : AbstractDaoSession(db) {
    val newDataDao = NewDataDao(DaoConfig(db, NewDataDao::class.java), this)

    init {
        registerDao(NewData::class.java, newDataDao)
    }
}

class DaoOpenHelper(private val context: Context, name: String) : DatabaseOpenHelper(context, name, 1) {

    override fun onCreate(db: Database) {
        // Runs only when the database file is first created, so the seed rows are inserted once.
        db.execSQL("CREATE TABLE NEW_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, TITLE TEXT, CONTENT TEXT)")
        context.assets.open("news.txt").reader().forEachLine {
            // Each line holds a title, a tab, then the content: a line with A, a tab, then B
            // inserts title A and content B.
            db.execSQL("INSERT INTO NEW_DATA (TITLE, CONTENT) VALUES (?, ?)", it.split('\t').toTypedArray())
        }
    }
}
