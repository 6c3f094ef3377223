/*
 * Another MainActivity extension delegating directly to onAuthRevoked, returning its result.
 */
package com.garvolin.vision

internal fun MainActivity.postStockMediaAuthRevoked() = onAuthRevoked()
