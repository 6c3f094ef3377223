// Stand-in for the SDK maker's shared coroutine dispatchers and scopes.
package com.facebook.wearable.common.concurrency.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public object WearableDispatchers {
  public fun io(): CoroutineDispatcher = Dispatchers.IO
}

public object WearableCoroutineScopes {
  /** A scope that lives until it is cancelled; one failed child does not cancel the others. */
  public fun applicationScopeOf(dispatcher: CoroutineDispatcher): CoroutineScope =
      CoroutineScope(SupervisorJob() + dispatcher)
}
