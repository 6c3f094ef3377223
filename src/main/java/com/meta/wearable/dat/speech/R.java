package com.meta.wearable.dat.speech;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int dat_error_speech_already_listening = 2131689615;

    public static int dat_error_speech_device_disconnected = 2131689616;

    public static int dat_error_speech_invalid_state = 2131689617;

    public static int dat_error_speech_start_failed = 2131689618;

    public static int dat_error_speech_unavailable = 2131689619;

    public static int dat_error_speech_unexpected_error = 2131689620;
  }
}
