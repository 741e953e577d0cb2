package com.ixvovex.model.greendao

import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig

class DaoSession(db: Database) : AbstractDaoSession(db) {
    val newDataDao = NewDataDao(DaoConfig(db, NewDataDao::class.java), this)

    init {
        registerDao(NewData::class.java, newDataDao)
    }
}
