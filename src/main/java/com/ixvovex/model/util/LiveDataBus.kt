package com.ixvovex.model.util

import androidx.lifecycle.MutableLiveData

object LiveDataBus {
    private val bus = HashMap<String, MutableLiveData<*>>()

    fun get() = this

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>) = bus.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>
}
