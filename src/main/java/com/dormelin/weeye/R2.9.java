package com.dormelin.weeye;

/**
 * Holds only int constants in a static nested class, so callers read them as R2.string.name
 * without creating an R2. The class is final, so it cannot be subclassed. An instance would carry
 * no state.
 */
public final class R2
{
	/**
	 * The lowercase name string refers to this nested class, not java.lang.String. Java names are
	 * case-sensitive, so String inside R2 still means java.lang.String. Every field here is static
	 * final int with a constant initializer, which makes each one a compile-time constant. That
	 * lets it appear in switch case labels and annotation arguments. It also means javac copies
	 * the value into every class that reads it, so changing a value here has no effect on
	 * already-compiled callers until they are rebuilt too.
	 */
	public static final class string
	{
		/**
		 * The values form one unbroken sequence that rises by exactly one per field, in the order
		 * the fields are listed. It runs from 0x424c (16972) here to 0x4421 (17441) on the last
		 * field, which gives 0x4421 - 0x424c + 1 = 470 distinct values for 470 fields. The fields
		 * are also in ascending name order. A new name slotted in alphabetically would need every
		 * later value moved up by one to keep the sequence. Reusing an existing value instead
		 * would create a duplicate, and two equal constants cannot both be case labels in one
		 * switch.
		 */
		public static final int tip_search_not_found = 0x424c;
		public static final int tip_tips = 0x424d;
		public static final int tip_two_pwd_not_same = 0x424e;
		public static final int tip_type_not_image = 0x424f;
		public static final int tip_valid_pwd = 0x4250;
		public static final int tips_door_permission = 0x4251;
		public static final int tips_new_message = 0x4252;
		public static final int tips_not_wifi = 0x4253;
		public static final int tips_not_wifi_cancel = 0x4254;
		public static final int tips_not_wifi_confirm = 0x4255;
		public static final int tips_open_foreground = 0x4256;
		public static final int toast_abnormal_exit = 0x4257;
		public static final int toast_account_no_exist = 0x4258;
		public static final int toast_account_password_error = 0x4259;
		public static final int toast_account_too_long = 0x425a;
		public static final int toast_add_device_unsupport = 0x425b;
		public static final int toast_add_fail = 0x425c;
		public static final int toast_alias_long = 0x425d;
		public static final int toast_alias_null = 0x425e;
		public static final int toast_already_friend = 0x425f;
		public static final int toast_already_register = 0x4260;
		public static final int toast_bind_fail = 0x4261;
		public static final int toast_bind_success = 0x4262;
		public static final int toast_bind_wifi_des = 0x4263;
		public static final int toast_cancel_share = 0x4264;
		public static final int toast_cancel_share_device = 0x4265;
		public static final int toast_cannot_add_yourself = 0x4266;
		public static final int toast_cant_delete_default_family = 0x4267;
		public static final int toast_cant_recognized = 0x4268;
		public static final int toast_cant_try_again = 0x4269;
		public static final int toast_change_success = 0x426a;
		public static final int toast_channel_full = 0x426b;
		public static final int toast_choose_family = 0x426c;
		public static final int toast_clear_success = 0x426d;
		public static final int toast_close_fail = 0x426e;
		public static final int toast_close_success = 0x426f;
		public static final int toast_code_error = 0x4270;
		public static final int toast_code_send = 0x4271;
		public static final int toast_connect_ap_connect_fail = 0x4272;
		public static final int toast_connect_ap_fail_reset = 0x4273;
		public static final int toast_connect_fail = 0x4274;
		public static final int toast_copy_success = 0x4275;
		public static final int toast_create_family_most = 0x4276;
		public static final int toast_create_room_most = 0x4277;
		public static final int toast_data_not_exist = 0x4278;
		public static final int toast_deal_success = 0x4279;
		public static final int toast_delete_default_family = 0x427a;
		public static final int toast_delete_failure = 0x427b;
		public static final int toast_delete_family_member = 0x427c;
		public static final int toast_delete_file = 0x427d;
		public static final int toast_delete_selected_room = 0x427e;
		public static final int toast_delete_success = 0x427f;
		public static final int toast_demolitions = 0x4280;
		public static final int toast_detect_no_sd = 0x4281;
		public static final int toast_device_abnormal = 0x4282;
		public static final int toast_device_bad_network = 0x4283;
		public static final int toast_device_had_add = 0x4284;
		public static final int toast_device_had_delete = 0x4285;
		public static final int toast_device_had_share = 0x4286;
		public static final int toast_device_link_error = 0x4287;
		public static final int toast_device_no_exist_room = 0x4288;
		public static final int toast_device_not_certified = 0x4289;
		public static final int toast_device_offline = 0x428a;
		public static final int toast_device_online = 0x428b;
		public static final int toast_device_video_clip_recording = 0x428c;
		public static final int toast_disconnected = 0x428d;
		public static final int toast_download_failed = 0x428e;
		public static final int toast_download_failure = 0x428f;
		public static final int toast_download_no_video = 0x4290;
		public static final int toast_download_success = 0x4291;
		public static final int toast_download_warning = 0x4292;
		public static final int toast_during_upgrade = 0x4293;
		public static final int toast_email_has_bound = 0x4294;
		public static final int toast_email_not_correct = 0x4295;
		public static final int toast_email_not_null = 0x4296;
		public static final int toast_end_time_error = 0x4297;
		public static final int toast_facebook_login_1099 = 0x4298;
		public static final int toast_fail = 0x4299;
		public static final int toast_family_added_successfully = 0x429a;
		public static final int toast_family_has_been_delete = 0x429b;
		public static final int toast_family_name_exists = 0x429c;
		public static final int toast_family_not_exist = 0x429d;
		public static final int toast_feedback_success = 0x429e;
		public static final int toast_format_sd_fail = 0x429f;
		public static final int toast_friend_wait_deal = 0x42a0;
		public static final int toast_get_sd_fail = 0x42a1;
		public static final int toast_get_sdcard_fail = 0x42a2;
		public static final int toast_get_sleep_time_fail = 0x42a3;
		public static final int toast_has_msg = 0x42a4;
		public static final int toast_hold_time_short = 0x42a5;
		public static final int toast_hostmsg_notset = 0x42a6;
		public static final int toast_hostmsg_title_long = 0x42a7;
		public static final int toast_init_failed = 0x42a8;
		public static final int toast_input_account_lock = 0x42a9;
		public static final int toast_input_invalid_account = 0x42aa;
		public static final int toast_install_wechat = 0x42ab;
		public static final int toast_light_lowpower = 0x42ac;
		public static final int toast_load_failed = 0x42ad;
		public static final int toast_lock_admin_cant_delete_only = 0x42ae;
		public static final int toast_lock_admin_has_exist = 0x42af;
		public static final int toast_lock_admin_no_exist = 0x42b0;
		public static final int toast_lock_admin_no_privileges = 0x42b1;
		public static final int toast_lock_admin_pwd_error = 0x42b2;
		public static final int toast_lock_alias_exist = 0x42b3;
		public static final int toast_lock_cant_locked_in = 0x42b4;
		public static final int toast_lock_finger_alias_exist = 0x42b5;
		public static final int toast_lock_finger_exist = 0x42b6;
		public static final int toast_lock_finger_full = 0x42b7;
		public static final int toast_lock_finger_no_exist = 0x42b8;
		public static final int toast_lock_finger_timeout = 0x42b9;
		public static final int toast_lock_finger_too_many = 0x42ba;
		public static final int toast_lock_iccard_exist = 0x42bb;
		public static final int toast_lock_iccard_full = 0x42bc;
		public static final int toast_lock_iccard_no_exist = 0x42bd;
		public static final int toast_lock_iccard_no_recognized = 0x42be;
		public static final int toast_lock_iccard_timeout = 0x42bf;
		public static final int toast_lock_iccard_too_many = 0x42c0;
		public static final int toast_lock_illegal_pwd = 0x42c1;
		public static final int toast_lock_input_error = 0x42c2;
		public static final int toast_lock_locked_fail = 0x42c3;
		public static final int toast_lock_locked_in = 0x42c4;
		public static final int toast_lock_no_pwd = 0x42c5;
		public static final int toast_lock_no_user = 0x42c6;
		public static final int toast_lock_not_locked_in = 0x42c7;
		public static final int toast_lock_permission_illegal = 0x42c8;
		public static final int toast_lock_pwd_create_error = 0x42c9;
		public static final int toast_lock_pwd_exist = 0x42ca;
		public static final int toast_lock_pwd_too_many = 0x42cb;
		public static final int toast_lock_pwd_verfication_error = 0x42cc;
		public static final int toast_lock_unlock_confirmation = 0x42cd;
		public static final int toast_lock_unlock_fail = 0x42ce;
		public static final int toast_lock_unlocked = 0x42cf;
		public static final int toast_lock_upgrade_fail = 0x42d0;
		public static final int toast_lock_user_exist = 0x42d1;
		public static final int toast_lock_user_full = 0x42d2;
		public static final int toast_lock_user_not_exist = 0x42d3;
		public static final int toast_login_expire = 0x42d4;
		public static final int toast_login_fail = 0x42d5;
		public static final int toast_low_power_charge = 0x42d6;
		public static final int toast_low_power_update = 0x42d7;
		public static final int toast_member_already_exist = 0x42d8;
		public static final int toast_member_is_owner = 0x42d9;
		public static final int toast_member_nickname_cant_empty = 0x42da;
		public static final int toast_member_no_in_family = 0x42db;
		public static final int toast_modify_success = 0x42dc;
		public static final int toast_name_format_error = 0x42dd;
		public static final int toast_need_permission = 0x42de;
		public static final int toast_network_error = 0x42df;
		public static final int toast_network_mobile = 0x42e0;
		public static final int toast_network_proxy = 0x42e1;
		public static final int toast_network_servet_unavailable = 0x42e2;
		public static final int toast_nickname_too_long = 0x42e3;
		public static final int toast_nickname_unchanged = 0x42e4;
		public static final int toast_no_cloud_record = 0x42e5;
		public static final int toast_no_device = 0x42e6;
		public static final int toast_no_message = 0x42e7;
		public static final int toast_no_permission = 0x42e8;
		public static final int toast_no_permission_message = 0x42e9;
		public static final int toast_no_records = 0x42ea;
		public static final int toast_no_storage_permission = 0x42eb;
		public static final int toast_no_video = 0x42ec;
		public static final int toast_not_pay = 0x42ed;
		public static final int toast_not_your_friend = 0x42ee;
		public static final int toast_not_yours_cant_set = 0x42ef;
		public static final int toast_null_account = 0x42f0;
		/**
		 * Name order compares character by character, so a name that is a prefix of another sorts
		 * first. Here toast_null_account (0x42f0) comes right before toast_null_account_0
		 * (0x42f1).
		 */
		public static final int toast_null_account_0 = 0x42f1;
		public static final int toast_null_alert = 0x42f2;
		public static final int toast_null_battery = 0x42f3;
		public static final int toast_null_code = 0x42f4;
		public static final int toast_null_content = 0x42f5;
		public static final int toast_null_disk = 0x42f6;
		public static final int toast_null_email = 0x42f7;
		public static final int toast_null_issue = 0x42f8;
		public static final int toast_null_msg = 0x42f9;
		public static final int toast_null_nickname = 0x42fa;
		public static final int toast_null_password = 0x42fb;
		public static final int toast_null_question_detail = 0x42fc;
		public static final int toast_null_share_message = 0x42fd;
		public static final int toast_null_wifi_connect = 0x42fe;
		public static final int toast_nvr_max = 0x42ff;
		public static final int toast_offline_warning = 0x4300;
		public static final int toast_onvif_pwd_length = 0x4301;
		public static final int toast_open_success = 0x4302;
		public static final int toast_open_time_error = 0x4303;
		public static final int toast_operation_fast = 0x4304;
		public static final int toast_operation_success = 0x4305;
		public static final int toast_order_amount_abnormal = 0x4306;
		public static final int toast_order_data_error = 0x4307;
		public static final int toast_order_had_pay = 0x4308;
		public static final int toast_order_over_time = 0x4309;
		public static final int toast_owner_modify_nickname = 0x430a;
		public static final int toast_param_null = 0x430b;
		public static final int toast_password_not_correct = 0x430c;
		public static final int toast_password_right = 0x430d;
		public static final int toast_pay_fail = 0x430e;
		public static final int toast_payment_result_confirmation = 0x430f;
		public static final int toast_permission_modify_success = 0x4310;
		public static final int toast_permission_storage = 0x4311;
		public static final int toast_phone_calling = 0x4312;
		public static final int toast_phone_has_bound = 0x4313;
		public static final int toast_phone_not_correct = 0x4314;
		public static final int toast_photo_or_video_saved = 0x4315;
		public static final int toast_photo_save = 0x4316;
		public static final int toast_play_video_fail = 0x4317;
		public static final int toast_please_connect_phone = 0x4318;
		public static final int toast_press_twice_exit = 0x4319;
		public static final int toast_psw_not_correct = 0x431a;
		public static final int toast_qrcode_over_time = 0x431b;
		public static final int toast_reach_limit = 0x431c;
		public static final int toast_record_save = 0x431d;
		public static final int toast_recording_successful = 0x431e;
		public static final int toast_request_over_time = 0x431f;
		public static final int toast_request_share = 0x4320;
		public static final int toast_revoke_invitation_success = 0x4321;
		public static final int toast_roi_full_warning = 0x4322;
		public static final int toast_room_name_cant_empty = 0x4323;
		public static final int toast_room_not_exist = 0x4324;
		public static final int toast_save_video_fail = 0x4325;
		public static final int toast_scan_failed = 0x4326;
		public static final int toast_scan_wifi_failed = 0x4327;
		public static final int toast_screenshot_successful = 0x4328;
		public static final int toast_select_country = 0x4329;
		public static final int toast_select_week = 0x432a;
		public static final int toast_send_request_to_you = 0x432b;
		public static final int toast_server_data_error = 0x432c;
		public static final int toast_server_error = 0x432d;
		public static final int toast_server_system_error = 0x432e;
		public static final int toast_set_success = 0x432f;
		public static final int toast_setting_fail = 0x4330;
		public static final int toast_setting_failed_online = 0x4331;
		public static final int toast_setting_format = 0x4332;
		public static final int toast_setting_identify = 0x4333;
		public static final int toast_setting_play_failed = 0x4334;
		public static final int toast_share_to_yourself = 0x4335;
		public static final int toast_ssid_null = 0x4336;
		public static final int toast_start_record_fail = 0x4337;
		public static final int toast_time_period_added = 0x4338;
		public static final int toast_time_period_fail = 0x4339;
		public static final int toast_unbind_fail = 0x433a;
		public static final int toast_unbind_success = 0x433b;
		public static final int toast_unselect = 0x433c;
		public static final int toast_up_to_date = 0x433d;
		public static final int toast_update_completed = 0x433e;
		public static final int toast_update_device_fail = 0x433f;
		public static final int toast_updating = 0x4340;
		public static final int toast_upgrade_device_des = 0x4341;
		public static final int toast_upload_word_success = 0x4342;
		public static final int toast_user_change_pwd_success = 0x4343;
		public static final int toast_user_no_permission = 0x4344;
		public static final int toast_verification_success = 0x4345;
		public static final int toast_video_fail = 0x4346;
		public static final int toast_wait = 0x4347;
		public static final int toast_wifi_same_warning = 0x4348;
		public static final int totsa_snapshot_fail = 0x4349;
		public static final int traffic_get = 0x434a;
		public static final int traffic_get_fail = 0x434b;
		public static final int traffic_get_success = 0x434c;
		public static final int traffic_in_user = 0x434d;
		public static final int traffic_lots_of = 0x434e;
		public static final int traffic_re_link = 0x434f;
		public static final int traffic_trial_packet = 0x4350;
		public static final int traffic_un_link_tip = 0x4351;
		public static final int traffic_un_link_tip2 = 0x4352;
		public static final int ty_add_device_again = 0x4353;
		public static final int ucrop_crop = 0x4354;
		public static final int ucrop_error_input_data_is_absent = 0x4355;
		public static final int ucrop_gif_tag = 0x4356;
		public static final int ucrop_label_edit_photo = 0x4357;
		public static final int ucrop_label_original = 0x4358;
		public static final int ucrop_menu_crop = 0x4359;
		public static final int ucrop_mutate_exception_hint = 0x435a;
		public static final int ucrop_not_crop = 0x435b;
		public static final int ucrop_rotate = 0x435c;
		public static final int ucrop_scale = 0x435d;
		public static final int unlock_open_permission = 0x435e;
		public static final int unlock_with_faceID = 0x435f;
		public static final int unlock_with_faceID_click = 0x4360;
		public static final int unlock_with_faceID_info = 0x4361;
		public static final int unlock_with_faceID_permission = 0x4362;
		public static final int unlock_with_touchID = 0x4363;
		public static final int unlock_with_touchID_click = 0x4364;
		public static final int unlock_with_touchID_info = 0x4365;
		public static final int unlock_with_touchID_permission = 0x4366;
		public static final int upload_log = 0x4367;
		public static final int user_about_us = 0x4368;
		public static final int user_account = 0x4369;
		public static final int user_account_verified = 0x436a;
		public static final int user_alarm_picture = 0x436b;
		public static final int user_alarm_picture_des = 0x436c;
		public static final int user_already_register_country = 0x436d;
		public static final int user_already_update = 0x436e;
		public static final int user_automatic_deduction_protocol = 0x436f;
		public static final int user_bound_account = 0x4370;
		public static final int user_cache = 0x4371;
		public static final int user_call_ringtone = 0x4372;
		public static final int user_call_ringtone_desc = 0x4373;
		public static final int user_change_nickname = 0x4374;
		public static final int user_change_password = 0x4375;
		public static final int user_change_picture = 0x4376;
		public static final int user_code = 0x4377;
		public static final int user_code_help_phone_step1 = 0x4378;
		public static final int user_code_help_phone_step2 = 0x4379;
		public static final int user_code_help_phone_step3 = 0x437a;
		public static final int user_code_help_phone_step4 = 0x437b;
		public static final int user_code_help_phone_step5 = 0x437c;
		public static final int user_code_help_phone_title = 0x437d;
		public static final int user_code_help_step1 = 0x437e;
		public static final int user_code_help_step2 = 0x437f;
		public static final int user_code_help_step3 = 0x4380;
		public static final int user_code_help_step4 = 0x4381;
		public static final int user_code_help_title = 0x4382;
		public static final int user_code_over_time = 0x4383;
		public static final int user_contact_info = 0x4384;
		public static final int user_country = 0x4385;
		public static final int user_customer_online_title = 0x4386;
		public static final int user_customer_service_close = 0x4387;
		public static final int user_data_upgrade = 0x4388;
		public static final int user_data_upgrade_failure = 0x4389;
		public static final int user_data_upgrade_reboot = 0x438a;
		public static final int user_data_upgrade_success = 0x438b;
		public static final int user_did_not_receive_verification_code = 0x438c;
		public static final int user_email = 0x438d;
		public static final int user_email_phone = 0x438e;
		public static final int user_faq = 0x438f;
		public static final int user_fast_guide = 0x4390;
		public static final int user_feedback = 0x4391;
		public static final int user_feedback_feedback_question = 0x4392;
		/**
		 * The six issue fields carry consecutive values, 0x4393 for _1 through 0x4398 for _6, so
		 * issue n has the value 0x4393 + n - 1. For example, _4 is 0x4393 + 3 = 0x4396. This
		 * arithmetic holds only while no other name sorts between them and breaks the run.
		 */
		public static final int user_feedback_issue_1 = 0x4393;
		public static final int user_feedback_issue_2 = 0x4394;
		public static final int user_feedback_issue_3 = 0x4395;
		public static final int user_feedback_issue_4 = 0x4396;
		public static final int user_feedback_issue_5 = 0x4397;
		public static final int user_feedback_issue_6 = 0x4398;
		public static final int user_feedback_photo_sn = 0x4399;
		public static final int user_feedback_router_desc = 0x439a;
		public static final int user_feedback_select_light_status = 0x439b;
		public static final int user_feedback_write_sn = 0x439c;
		public static final int user_feekback_suggest = 0x439d;
		public static final int user_firmware_check_updates = 0x439e;
		public static final int user_firmware_update = 0x439f;
		public static final int user_forgot_password = 0x43a0;
		public static final int user_get_code = 0x43a1;
		public static final int user_hard_decoding = 0x43a2;
		public static final int user_hard_decoding_des = 0x43a3;
		public static final int user_hard_decoding_new_des_one = 0x43a4;
		public static final int user_hard_decoding_new_des_two = 0x43a5;
		public static final int user_help = 0x43a6;
		public static final int user_help_feedback = 0x43a7;
		/**
		 * The name order goes by character code and is not case-insensitive. Uppercase 'O' (0x4F)
		 * sorts before every lowercase letter (0x61 and up). That is why
		 * user_help_feedback_Optional (0x43a8) sits directly after user_help_feedback (0x43a7) and
		 * before user_help_feedback_accessed (0x43a9), instead of after _more.
		 */
		public static final int user_help_feedback_Optional = 0x43a8;
		public static final int user_help_feedback_accessed = 0x43a9;
		public static final int user_help_feedback_app_experience = 0x43aa;
		public static final int user_help_feedback_contact = 0x43ab;
		public static final int user_help_feedback_more = 0x43ac;
		public static final int user_help_feedback_offline_tips = 0x43ad;
		public static final int user_help_feedback_required = 0x43ae;
		public static final int user_help_feedback_select_device = 0x43af;
		public static final int user_help_feedback_thanks = 0x43b0;
		public static final int user_help_feedback_upload_photos = 0x43b1;
		public static final int user_help_feedback_upload_photos_two = 0x43b2;
		public static final int user_info_make_sure_get_code = 0x43b3;
		public static final int user_information = 0x43b4;
		public static final int user_input_code = 0x43b5;
		public static final int user_intercom_setting = 0x43b6;
		public static final int user_intercom_setting_alert_mic = 0x43b7;
		public static final int user_intercom_setting_alert_speaker = 0x43b8;
		public static final int user_intercom_setting_cancel = 0x43b9;
		public static final int user_intercom_setting_tips = 0x43ba;
		public static final int user_intercom_setting_tips_1 = 0x43bb;
		public static final int user_intercom_setting_tips_2 = 0x43bc;
		public static final int user_keep_app_alive_des = 0x43bd;
		public static final int user_light_status = 0x43be;
		public static final int user_login = 0x43bf;
		public static final int user_logout = 0x43c0;
		public static final int user_me_cloud_describe = 0x43c1;
		public static final int user_me_qrcode_tip = 0x43c2;
		public static final int user_me_title = 0x43c3;
		public static final int user_mine_to_certified = 0x43c4;
		public static final int user_mine_verified = 0x43c5;
		public static final int user_more_title = 0x43c6;
		public static final int user_myserver = 0x43c7;
		public static final int user_nation = 0x43c8;
		public static final int user_new_password = 0x43c9;
		public static final int user_nickname = 0x43ca;
		public static final int user_no_account = 0x43cb;
		public static final int user_not_get_code_email_desc = 0x43cc;
		public static final int user_not_get_code_email_desc1 = 0x43cd;
		public static final int user_not_get_code_email_desc2 = 0x43ce;
		public static final int user_not_get_code_email_desc3 = 0x43cf;
		public static final int user_not_get_code_email_desc4 = 0x43d0;
		public static final int user_not_get_code_email_title = 0x43d1;
		public static final int user_null_photo_video = 0x43d2;
		public static final int user_online_sn_desc = 0x43d3;
		public static final int user_online_sn_tips = 0x43d4;
		public static final int user_online_title = 0x43d5;
		public static final int user_or = 0x43d6;
		public static final int user_password = 0x43d7;
		public static final int user_phone = 0x43d8;
		public static final int user_phone_has_bind = 0x43d9;
		public static final int user_phone_verification_code_failed = 0x43da;
		public static final int user_photo = 0x43db;
		public static final int user_picture = 0x43dc;
		public static final int user_play_video_small_window = 0x43dd;
		public static final int user_play_video_small_window_des = 0x43de;
		public static final int user_policy = 0x43df;
		public static final int user_qrcode = 0x43e0;
		public static final int user_rate = 0x43e1;
		public static final int user_receive_message_pop_des = 0x43e2;
		public static final int user_recycle = 0x43e3;
		public static final int user_recycle_alert = 0x43e4;
		public static final int user_recycle_delete_des = 0x43e5;
		public static final int user_recycle_delete_title = 0x43e6;
		public static final int user_recycle_disable_title = 0x43e7;
		public static final int user_register = 0x43e8;
		public static final int user_register_no_email = 0x43e9;
		public static final int user_register_privacy_agreement = 0x43ea;
		public static final int user_register_protocol = 0x43eb;
		public static final int user_register_protocol_privacy = 0x43ec;
		public static final int user_register_tips = 0x43ed;
		public static final int user_remember_password = 0x43ee;
		public static final int user_reset_password = 0x43ef;
		public static final int user_send_code_account = 0x43f0;
		public static final int user_send_code_email = 0x43f1;
		public static final int user_send_code_email_wrong = 0x43f2;
		public static final int user_send_code_phone = 0x43f3;
		public static final int user_set_language = 0x43f4;
		public static final int user_setting_app_log = 0x43f5;
		public static final int user_setting_app_log_upload = 0x43f6;
		public static final int user_setting_local_log = 0x43f7;
		public static final int user_setting_local_log_desc = 0x43f8;
		public static final int user_setting_log_upload_tips = 0x43f9;
		public static final int user_sign_up_now = 0x43fa;
		public static final int user_sn = 0x43fb;
		public static final int user_sound = 0x43fc;
		public static final int user_sound_desc = 0x43fd;
		public static final int user_submit = 0x43fe;
		public static final int user_tel = 0x43ff;
		public static final int user_temporary_files = 0x4400;
		public static final int user_temporary_files_des = 0x4401;
		public static final int user_update_content = 0x4402;
		public static final int user_verification_help_title = 0x4403;
		public static final int user_verification_help_title_1 = 0x4404;
		public static final int user_verification_help_title_2 = 0x4405;
		public static final int user_verification_help_title_3 = 0x4406;
		public static final int user_verification_help_title_4 = 0x4407;
		public static final int user_verification_help_title_desc = 0x4408;
		public static final int user_web = 0x4409;
		public static final int user_write_feedback = 0x440a;
		public static final int video_loading_failed = 0x440b;
		public static final int video_out_of_date = 0x440c;
		public static final int video_play_state_1_desc = 0x440d;
		public static final int video_play_state_2_desc = 0x440e;
		public static final int video_speed_rate_select = 0x440f;
		public static final int video_view_alarm_points = 0x4410;
		/**
		 * The digit runs in these names are zero-padded to four places, so name order matches
		 * numeric order. For example, voice_0009 gets 0x4418 and voice_0010 gets 0x4419. Without
		 * the padding, "10" would sort before "9" and the values would follow the text order
		 * instead.
		 */
		public static final int voice_0001_power_on = 0x4411;
		public static final int voice_0002_reset_camera = 0x4412;
		public static final int voice_0003_select_wireless_network = 0x4413;
		public static final int voice_0004_qr_operation = 0x4414;
		public static final int voice_0005_connecting = 0x4415;
		public static final int voice_0007_select_hotspot = 0x4416;
		public static final int voice_0008_press_bell_button = 0x4417;
		public static final int voice_0009_chime_installed_tip = 0x4418;
		public static final int voice_0010_turn_off_main_switch = 0x4419;
		public static final int voice_0011_find_doorbell = 0x441a;
		public static final int voice_0012_turn_on_main_switch = 0x441b;
		public static final int voice_0013_shutcut_mechanical_chime = 0x441c;
		public static final int voice_0014_find_controller = 0x441d;
		public static final int voice_0015_connect_controller_mechanical_chime = 0x441e;
		public static final int voice_0016_connect_controller_doorbell = 0x441f;
		public static final int voice_0017_press_battery_camera_button = 0x4420;
		/**
		 * This is the last and highest value, 0x4421. A field that sorts after this name would
		 * take 0x4422 without renumbering any existing field, while one that sorts earlier shifts
		 * every value after it.
		 */
		public static final int voice_0018_press_camera_reset_button = 0x4421;
	}
}
