package com.meta.wearable.dat.inputs;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int dat_error_inputs_activation_failed = 2131689553;

    public static int dat_error_inputs_activation_timeout = 2131689554;

    public static int dat_error_inputs_communication_error = 2131689555;

    public static int dat_error_inputs_connection_closed = 2131689556;

    public static int dat_error_inputs_device_disconnected = 2131689557;

    public static int dat_error_inputs_permission_denied = 2131689558;
  }
}
