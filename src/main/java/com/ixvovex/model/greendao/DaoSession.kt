package com.ixvovex.model.greendao

import android.content.Context
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.*
import org.greenrobot.greendao.internal.DaoConfig

class DaoSession(db: Database) : AbstractDaoSession(db) {
    val newDataDao = NewDataDao(DaoConfig(db, NewDataDao::class.java), this)

    init {
        registerDao(NewData::class.java, newDataDao)
    }
}

class DaoOpenHelper(private val context: Context, name: String) : DatabaseOpenHelper(context, name, 1) {

    override fun onCreate(db: Database) {
        db.execSQL("CREATE TABLE NEW_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, TITLE TEXT, CONTENT TEXT)")
        context.assets.open("news.txt").reader().forEachLine {
            db.execSQL("INSERT INTO NEW_DATA (TITLE, CONTENT) VALUES (?, ?)", it.split('\t').toTypedArray())
        }
    }
}
