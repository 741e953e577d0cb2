package com.ixvovex.model.greendao

class NewData(var id: Long?, var title: String?, var content: String?)
