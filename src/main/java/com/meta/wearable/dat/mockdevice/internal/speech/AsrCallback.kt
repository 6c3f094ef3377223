package com.meta.wearable.dat.mockdevice.internal.speech

/** Receives the output of an [AsrEngine] session. */
public interface AsrCallback {
  /** An interim hypothesis for the segment being spoken; a later result may replace it. */
  public fun onPartialResult(text: String)

  /**
   * The final transcription of a segment.
   *
   * @param confidence the recognizer's confidence in [text], from 0 to 1, or 0 when it gave none.
   */
  public fun onFinalResult(text: String, confidence: Float)

  /** Recognition failed; see [AsrError] for the cases. */
  public fun onError(error: AsrError)

  /**
   * Progress of an on-device language model download, in percent, or -1 when the progress is
   * unknown (for example when the download is only scheduled).
   */
  public fun onModelDownloadProgress(percent: Int)
}
