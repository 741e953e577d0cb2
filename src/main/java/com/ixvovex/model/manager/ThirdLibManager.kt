/*
 * Holds the process-wide database session. init must run first, because reading the lateinit
 * session before it is set throws.
 */
package com.ixvovex.model.manager

import android.content.Context
import com.ixvovex.model.greendao.*

object ThirdLibManager {
    lateinit var greenDaoSession: DaoSession

    fun init(context: Context) {
        greenDaoSession = DaoSession(DaoOpenHelper(context, "boxing.db").writableDb)
    }
}
