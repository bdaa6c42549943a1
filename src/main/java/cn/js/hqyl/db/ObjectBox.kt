/*
 * Holds the single database store, which init must build before any box is read.
 */
package cn.js.hqyl.db

import android.content.Context

import io.objectbox.BoxStore

object ObjectBox {
    lateinit var store: BoxStore
        private set
    fun init(context: Context) {
        store = MyObjectBox.builder()
                .androidContext(context)
                .build()
    }
}
