package com.meta.wearable.dat.mockdevice;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int dat_error_mock_app_management_unsupported_app_id = 2131689559;

    public static int dat_error_mock_app_management_unsupported_message_type = 2131689560;

    public static int dat_error_mock_failed_sending_video_frames = 2131689561;

    public static int dat_error_mock_peer_building_info_unsupported_message_type = 2131689562;

    public static int dat_error_mock_permissions_unsupported_message_type = 2131689563;

    public static int dat_error_mock_photo_capture = 2131689564;

    public static int dat_error_mock_remote_session_device_not_ready = 2131689565;

    public static int dat_error_mock_remote_session_id_mismatch = 2131689566;

    public static int dat_error_mock_remote_session_unsupported_message_type = 2131689567;

    public static int dat_error_mock_stream_internal_error = 2131689568;

    public static int dat_error_mock_stream_no_camera_feed = 2131689569;

    public static int dat_error_mock_stream_start_failure = 2131689570;

    public static int dat_error_mock_streaming_error = 2131689571;

    public static int dat_error_mock_streaming_unhandled_user_action = 2131689572;

    public static int dat_error_mock_voice_invocation_failed_to_parse_action_response = 2131689573;

    public static int dat_error_mock_voice_invocation_failed_to_parse_init_request = 2131689574;

    public static int dat_error_mock_voice_invocation_unknown_message_type = 2131689575;
  }
}
