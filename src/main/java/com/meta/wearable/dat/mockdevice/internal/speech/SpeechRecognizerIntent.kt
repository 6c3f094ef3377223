package com.meta.wearable.dat.mockdevice.internal.speech

import android.content.Intent
import android.speech.RecognizerIntent

/**
 * Builds the [RecognizerIntent.ACTION_RECOGNIZE_SPEECH] intent for free-form dictation in
 * [bcp47Tag] (for example `en-US`), with partial results turned on.
 */
internal fun buildSpeechRecognizerIntent(bcp47Tag: String): Intent =
    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
      putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
      putExtra(RecognizerIntent.EXTRA_LANGUAGE, bcp47Tag)
      putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
    }
