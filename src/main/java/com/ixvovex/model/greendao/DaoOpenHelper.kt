package com.ixvovex.model.greendao

import android.content.Context
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseOpenHelper

class DaoOpenHelper(private val context: Context, name: String) : DatabaseOpenHelper(context, name, 1) {

    override fun onCreate(db: Database) {
        NewDataDao.createTable(db)
        context.assets.open("news.txt").bufferedReader().forEachLine {
            db.execSQL("INSERT INTO NEW_DATA (TITLE, CONTENT) VALUES (?, ?)", it.split('\t').toTypedArray())
        }
    }
}
