package com.meta.wearable.acdc.sdk.store

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadACDCStore(context: Context): ACDCStore {
  // All five loads start before any await, so they run concurrently and the total wait is about
  // the slowest load, not the sum.
  val appRecordStoreDeferred = async { appRecordStoreDeferred(context) }
  val manifestRecordStoreDeferred = async { manifestRecordStoreDeferred(context) }
  val legacyAppRecordStoreDeferred = async { legacyAppRecordStoreDeferred(context) }
  val legacyManifestRecordStoreDeferred = async { legacyManifestRecordStoreDeferred(context) }
  val deviceRecordStoreDeferred = async { deviceRecordStoreDeferred(context) }

  // Await order does not affect timing; a load that threw rethrows its exception here.
  val appRecordStore = appRecordStoreDeferred.await()
  val manifestRecordStore = manifestRecordStoreDeferred.await()
  val legacyAppRecordStore = legacyAppRecordStoreDeferred.await()
  val legacyManifestRecordStore = legacyManifestRecordStoreDeferred.await()
  val deviceRecordStore = deviceRecordStoreDeferred.await()

  return ACDCStore(
      appRecordStore = appRecordStore,
      manifestRecordStore = manifestRecordStore,
      legacyAppRecordStore = legacyAppRecordStore,
      legacyManifestRecordStore = legacyManifestRecordStore,
      deviceRecordStore = deviceRecordStore)
}
