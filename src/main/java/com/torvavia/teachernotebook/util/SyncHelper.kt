/*
 * Holds an RxJava CompositeDisposable for callers and a CheckOperation created lazily on first
 * access.
 */
package com.torvavia.teachernotebook.util

import com.torvavia.teachernotebook.data.CheckOperation

import io.reactivex.disposables.CompositeDisposable

class SyncHelper {
    val disposable = CompositeDisposable()
    private val checkOperation: CheckOperation by lazy { CheckOperation() }


}
