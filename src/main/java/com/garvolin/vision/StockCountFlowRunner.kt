package com.garvolin.vision

import kotlin.jvm.internal.Ref

/** Runs the stock count flow to completion. */
internal class StockCountFlowRunner(private val flow: Ref.ObjectRef<StockAuditFlow?>) {
    /**
     * Throws UninitializedPropertyAccessException while flow.element is still null.
     */
    suspend operator fun invoke() {
        (flow.element ?: throw UninitializedPropertyAccessException("lateinit property flow has not been initialized")).run()
    }
}
