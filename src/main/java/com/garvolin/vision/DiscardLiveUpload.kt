/*
 * Cancels the given live upload, with no result or other effect.
 */
package com.garvolin.vision

internal fun discardLiveUpload(live: VideoUploader.LiveUpload) {
    live.cancel()
}
