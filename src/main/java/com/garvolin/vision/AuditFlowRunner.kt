/*
 * Runs, when invoked, whatever audit flow the shared reference holds.
 */
package com.garvolin.vision

import kotlin.jvm.internal.Ref

/** Runs the audit flow to completion. */
internal class AuditFlowRunner(private val flow: Ref.ObjectRef<AuditFlow?>) {
    /**
     * Throws if the reference is still empty when invoked.
     */
    suspend operator fun invoke() {
        (flow.element ?: throw UninitializedPropertyAccessException("lateinit property flow has not been initialized")).run()
    }
}
