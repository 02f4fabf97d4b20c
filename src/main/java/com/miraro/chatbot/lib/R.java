package com.miraro.chatbot.lib;

public final class R {
	private R() {
	}

	public static final class attr {
		public static int lineColorEt = 2130903493;
		private attr() {
		}
	}

	public static final class drawable {
		public static int ab_bg_progress_loading = 2131165192;
		public static int ab_bg_progress_loading_net = 2131165193;
		public static int ab_btn_black_shape = 2131165194;
		public static int ab_btn_blue_shape = 2131165195;
		public static int ab_btn_gray_shape = 2131165196;
		public static int ab_btn_red_shape = 2131165197;
		public static int ab_btn_white_shape = 2131165198;
		public static int ab_gantanhao = 2131165199;
		public static int ab_loading = 2131165200;
		public static int ab_loading_err = 2131165201;
		public static int ab_loading_net = 2131165202;
		public static int ab_net_progress_loading = 2131165203;
		public static int ab_op_list_ltem_bg = 2131165204;
		public static int ab_progress_loading = 2131165205;
		public static int ab_progress_loading_shape = 2131165206;
		public static int ab_reward = 2131165207;
		public static int ab_shadow_line = 2131165208;
		public static int aihelp_clear = 2131165327;
		public static int aihelp_close = 2131165328;
		public static int aihelp_reddot_alert = 2131165332;
		public static int aihelp_search = 2131165333;
		public static int amin_pgbar = 2131165377;
		public static int backrow_auto_mirrored = 2131165384;
		public static int bot_guide_elva = 2131165401;
		public static int button_border = 2131165442;
		public static int cai_has_clicked = 2131165444;
		public static int chat_bot_addpic = 2131165535;
		public static int chat_bot_head_faqlist = 2131165536;
		public static int chat_bot_msg_bg_left = 2131165537;
		public static int chat_bot_msg_bg_right = 2131165538;
		public static int chat_bot_send = 2131165539;
		public static int chat_voice = 2131165586;
		public static int default_guide_elva = 2131165617;
		public static int default_player_elva = 2131165618;
		public static int ding_has_clicked = 2131165627;
		public static int ecs_backarrow = 2131165906;
		public static int ecs_text_bg_1 = 2131165907;
		public static int eval_video_play_btn = 2131165939;
		public static int evaluate_submit = 2131165940;
		public static int evaluate_submit_gray = 2131165941;
		public static int loading_01 = 2131166328;
		public static int loading_02 = 2131166329;
		public static int loading_03 = 2131166330;
		public static int loading_04 = 2131166331;
		public static int loading_05 = 2131166332;
		public static int loading_06 = 2131166333;
		public static int loading_07 = 2131166334;
		public static int loading_08 = 2131166335;
		public static int loading_09 = 2131166336;
		public static int loading_10 = 2131166337;
		public static int loading_11 = 2131166338;
		public static int loading_12 = 2131166339;
		public static int ok_button = 2131166515;
		public static int zfcg = 2131166702;
		private drawable() {
		}
	}

	public static final class id {
		public static int ab__bottom_area = 2131230736;
		public static int ab__btn_back = 2131230737;
		public static int ab__btn_conversation = 2131230738;
		public static int ab__chat_word_voice = 2131230739;
		public static int ab__critic_bad = 2131230740;
		public static int ab__critic_good = 2131230741;
		public static int ab__critic_result = 2131230742;
		public static int ab__critic_result2 = 2131230743;
		public static int ab__faq_bottom_area = 2131230744;
		public static int ab__faq_helpful_button = 2131230745;
		public static int ab__faq_list = 2131230746;
		public static int ab__faq_list_container = 2131230747;
		public static int ab__faq_list_ll = 2131230748;
		public static int ab__faq_list_rl = 2131230749;
		public static int ab__faq_list_tv = 2131230750;
		public static int ab__faq_progressbar = 2131230751;
		public static int ab__faq_question_footer = 2131230752;
		public static int ab__faq_question_footer_message = 2131230753;
		public static int ab__faq_unhelpful_button = 2131230754;
		public static int ab__faq_web_main = 2131230755;
		public static int ab__input_edit = 2131230756;
		public static int ab__input_send_btn = 2131230757;
		public static int ab__input_send_btnParent = 2131230758;
		public static int ab__main_title = 2131230759;
		public static int ab__msg_action_area = 2131230760;
		public static int ab__msg_critic = 2131230761;
		public static int ab__msg_critic_main = 2131230762;
		public static int ab__msg_critic_result = 2131230763;
		public static int ab__msg_critic_result2 = 2131230764;
		public static int ab__msg_left_area = 2131230765;
		public static int ab__msg_left_content = 2131230766;
		public static int ab__msg_left_main = 2131230767;
		public static int ab__msg_left_time_layout = 2131230768;
		public static int ab__msg_left_timestr = 2131230769;
		public static int ab__msg_left_url = 2131230770;
		public static int ab__msg_left_url2 = 2131230771;
		public static int ab__msg_list = 2131230772;
		public static int ab__msg_list_container = 2131230773;
		public static int ab__msg_middle_main = 2131230774;
		public static int ab__msg_middle_text = 2131230775;
		public static int ab__msg_right_area = 2131230776;
		public static int ab__msg_right_content = 2131230777;
		public static int ab__msg_store_review = 2131230778;
		public static int ab__op_power = 2131230779;
		public static int ab__op_textView = 2131230780;
		public static int ab__open_album = 2131230781;
		public static int ab__open_albumParent = 2131230782;
		public static int ab__power = 2131230783;
		public static int ab__store_review = 2131230784;
		public static int ab__title = 2131230785;
		public static int ab__upload_img = 2131230786;
		public static int ab__webview_main = 2131230787;
		public static int ab__webview_progress = 2131230788;
		public static int ab_line_shadow = 2131230789;
		public static int ctv_evaluation_suggest_eight = 2131231252;
		public static int ctv_evaluation_suggest_five = 2131231253;
		public static int ctv_evaluation_suggest_four = 2131231254;
		public static int ctv_evaluation_suggest_nine = 2131231255;
		public static int ctv_evaluation_suggest_one = 2131231256;
		public static int ctv_evaluation_suggest_seven = 2131231257;
		public static int ctv_evaluation_suggest_six = 2131231258;
		public static int ctv_evaluation_suggest_ten = 2131231259;
		public static int ctv_evaluation_suggest_three = 2131231260;
		public static int ctv_evaluation_suggest_two = 2131231261;
		public static int elva_card_date = 2131231542;
		public static int elva_card_img = 2131231543;
		public static int elva_card_title = 2131231544;
		public static int et_evaluation_suggest = 2131231575;
		public static int et_faq_search = 2131231576;
		public static int et_feedback_msg = 2131231577;
		public static int fl_op_vg_layout = 2131231603;
		public static int ib_op_faqlist = 2131231670;
		public static int ib_reward_ok = 2131231671;
		public static int imageBotView = 2131231676;
		public static int imageView = 2131231678;
		public static int imageView1 = 2131231679;
		public static int imageView1Parent = 2131231680;
		public static int imageView2 = 2131231681;
		public static int imageViewFull = 2131231682;
		public static int indicateId = 2131231687;
		public static int iv_conversation_reward = 2131231702;
		public static int iv_faq_reddot_alert = 2131231704;
		public static int iv_faq_search_clear = 2131231705;
		public static int iv_gantanhao_content = 2131231706;
		public static int iv_op_reddot_alert = 2131231708;
		public static int iv_reddot_alert = 2131231709;
		public static int iv_reward_close = 2131231710;
		public static int iv_webfaq_reddot_alert = 2131231711;
		public static int layout_btn_conversation = 2131231719;
		public static int ll_ab_faq_webview_close = 2131231744;
		public static int ll_ab_qa_back = 2131231745;
		public static int ll_ab_qa_close = 2131231746;
		public static int ll_chatmain_layout = 2131231748;
		public static int ll_evaluation_feedback = 2131231749;
		public static int ll_evaluation_tv = 2131231750;
		public static int ll_faq_help_left = 2131231751;
		public static int ll_faq_help_right = 2131231752;
		public static int ll_faq_layout = 2131231753;
		public static int ll_faq_net_err = 2131231754;
		public static int ll_faq_search_icon = 2131231755;
		public static int ll_msg_server_nickname = 2131231757;
		public static int ll_op_listview_item = 2131231758;
		public static int ll_qaweb_layout = 2131231760;
		public static int ll_web_layout = 2131231763;
		public static int ll_webfaq_net_err = 2131231764;
		public static int load_vedio_anim = 2131231769;
		public static int lv_alert_faq = 2131231784;
		public static int lv_op_list_faq = 2131231785;
		public static int mRadioGroup_content_IntegralShop = 2131231786;
		public static int mRadioGroup_content_ll = 2131231787;
		public static int mViewPager_IntegralShop = 2131231788;
		public static int msg_ll = 2131231839;
		public static int pb_loading = 2131231927;
		public static int pb_loading_content = 2131231928;
		public static int pb_loading_op = 2131231929;
		public static int ratingBar1 = 2131231976;
		public static int rl__msg_up = 2131232057;
		public static int rl_ab_faq_back = 2131232058;
		public static int rl_ab_webfaq_back = 2131232059;
		public static int rl_back = 2131232060;
		public static int rl_btn_evaluation = 2131232061;
		public static int rl_btn_store_review = 2131232062;
		public static int rl_evaluation = 2131232063;
		public static int rl_evaluation2 = 2131232064;
		public static int rl_faq_search = 2131232065;
		public static int rl_id1 = 2131232066;
		public static int rl_id2 = 2131232067;
		public static int rl_id3 = 2131232068;
		public static int rl_line_shadow2 = 2131232069;
		public static int rl_msg_critic_result_faq_qa = 2131232070;
		public static int rl_op_back = 2131232071;
		public static int rl_op_layout = 2131232072;
		public static int rl_op_title_bar = 2131232073;
		public static int rl_power = 2131232074;
		public static int rl_webview = 2131232075;
		public static int textView = 2131232231;
		public static int textView2 = 2131232233;
		public static int tv_ab_qa_title = 2131232297;
		public static int tv_alert_faq_item = 2131232298;
		public static int tv_evaluation = 2131232301;
		public static int tv_evaluation_hated = 2131232302;
		public static int tv_evaluation_loved = 2131232303;
		public static int tv_faq_conversation = 2131232304;
		public static int tv_faq_helpful_r = 2131232305;
		public static int tv_faq_question_message_r = 2131232306;
		public static int tv_faq_title = 2131232307;
		public static int tv_faq_unhelpful_r = 2131232308;
		public static int tv_feedback_no = 2131232309;
		public static int tv_feedback_yes = 2131232310;
		public static int tv_msg_critic_result_faq_qa = 2131232311;
		public static int tv_msg_server_nickname = 2131232312;
		public static int tv_net_retry = 2131232314;
		public static int tv_op_conversation = 2131232315;
		public static int tv_op_title = 2131232316;
		public static int tv_reward_action = 2131232318;
		public static int tv_reward_balance = 2131232319;
		public static int tv_reward_four = 2131232320;
		public static int tv_reward_one = 2131232321;
		public static int tv_reward_point = 2131232322;
		public static int tv_reward_qa = 2131232323;
		public static int tv_reward_three = 2131232324;
		public static int tv_reward_two = 2131232325;
		public static int tv_search_faq_not_found = 2131232328;
		public static int tv_webfaq_conversation = 2131232332;
		public static int tv_webfaq_net_retry = 2131232333;
		public static int tv_webfaq_title = 2131232334;
		public static int upload_image_prog = 2131232347;
		public static int videoView = 2131232360;
		public static int xzspfw = 2131232394;
		public static int xzspfw_content = 2131232395;
		public static int xzspfw_parent = 2131232396;
		public static int xzspfw_title = 2131232397;
		private id() {
		}
	}

	public static final class layout {
		public static int ab__evaluation = 2131427328;
		public static int ab__faq = 2131427329;
		public static int ab__faq_list = 2131427330;
		public static int ab__main_message = 2131427331;
		public static int ab__msg_left = 2131427332;
		public static int ab__msg_middle = 2131427333;
		public static int ab__msg_right = 2131427334;
		public static int ab_alertlistviewitem_view = 2131427335;
		public static int ab_feedback_view = 2131427336;
		public static int ab_op_fragment_classify = 2131427337;
		public static int ab_op_layout = 2131427338;
		public static int ab_op_list_fragment = 2131427339;
		public static int ab_op_list_item_layout = 2131427340;
		public static int ab_op_main_message = 2131427341;
		public static int ab_progress_loading_view = 2131427342;
		public static int ab_qa_webview = 2131427343;
		public static int ab_reward_view = 2131427344;
		public static int ab_webview = 2131427345;
		private layout() {
		}
	}

	public static final class string {
		public static int ab_alert_fail = 2131755009;
		public static int ab_alert_success = 2131755010;
		public static int ab_faq_need_more_help = 2131755011;
		public static int ab_feedback_title = 2131755012;
		public static int ab_net_desc = 2131755013;
		public static int ab_net_loading = 2131755014;
		public static int ab_net_retry = 2131755015;
		public static int ab_op_help = 2131755016;
		public static int ab_reward_earn_points = 2131755017;
		public static int ab_reward_failed = 2131755018;
		public static int ab_reward_go_to_the = 2131755019;
		public static int ab_reward_points = 2131755020;
		public static int ab_reward_qa_community = 2131755021;
		public static int ab_reward_success = 2131755022;
		public static int ab_reward_your_points = 2131755023;
		public static int ab_reward_your_points_is_insufficient = 2131755024;
		public static int ab_search_faq_no_found = 2131755025;
		public static int ab_send_fail_need_evaluate = 2131755026;
		public static int break_off_remind = 2131755116;
		public static int goto_Elva = 2131755163;
		public static int hate_it = 2131755164;
		public static int like_it = 2131755247;
		public static int main_title = 2131755249;
		public static int mark_helpful_toast = 2131755250;
		public static int mark_no = 2131755251;
		public static int mark_unhelpful_toast = 2131755252;
		public static int mark_yes = 2131755253;
		public static int mark_yes_no_question = 2131755254;
		public static int media_upload_err_format = 2131755257;
		public static int media_upload_err_net = 2131755258;
		public static int media_upload_err_size = 2131755259;
		public static int network_ping = 2131755297;
		public static int network_ping_ok = 2131755298;
		public static int no_more_than_chars = 2131755299;
		public static int no_png_upload = 2131755300;
		public static int permission_denied_message = 2131755308;
		public static int question = 2131755340;
		public static int self_service_interface = 2131755354;
		public static int setting = 2131755362;
		private string() {
		}
	}

	public static final class style {
		public static int WinDialog = 2131821341;
		public static int showBgStyleFullscreen = 2131821364;
		public static int showBgStyleUnFullscreen = 2131821365;
		private style() {
		}
	}

	public static final class styleable {
		public static int LineEditeText_lineColorEt;
		public static int[] LineEditeText = new int[] { 2130903493 };
		private styleable() {
		}
	}

}
