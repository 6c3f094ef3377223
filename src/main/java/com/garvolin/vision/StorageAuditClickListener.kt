/*
 * Holds one storage audit item's context and forwards every click, plus the clicked view, to
 * MainActivity.onStorageAuditClick.
 */
package com.garvolin.vision

import android.view.View
import android.widget.GridLayout
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref

/**
 * counter is a mutable Ref.IntRef, so updates made through it persist beyond a single click.
 */
class StorageAuditClickListener(
    private val enabled: Boolean,
    private val activity: MainActivity,
    private val item: MainActivity.StorageAuditItem,
    private val counter: Ref.IntRef,
    private val index: Int,
    private val items: List<MainActivity.StorageAuditItem>,
    private val layout: GridLayout,
    private val button: MaterialButton
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainActivity.onStorageAuditClick(this.enabled, this.activity, this.item, this.counter, this.index, this.items, this.layout, this.button, v)
    }
}
