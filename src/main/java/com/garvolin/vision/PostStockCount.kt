package com.garvolin.vision

import android.net.Uri
import org.json.JSONObject

/* ── Stock audit ── */

/** POST one count for the given audit to the server. */
internal fun MainActivity.postStockCount(base: String, item: MainActivity.StorageAuditItem, body: JSONObject, token: String): JSONObject =
    httpPost(base, "/api/stock/audits/${Uri.encode(item.id)}/counts", body, token)
