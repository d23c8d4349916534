package com.calritor.find.my.mobile.alarm.sound;

public final class AppResources {
    private AppResources() {}

    public static final class Id {
        private Id() {}

        public static final int APP_BAR = R.id.APP_BAR;
        public static final int appBarLayout = R.id.appBarLayout;
        public static final int avatarImage = R.id.avatarImage;
        public static final int backLayout = R.id.backLayout;
        public static final int BOTTOM_LAYOUT = R.id.BOTTOM_LAYOUT;
        public static final int btn_submit = R.id.btn_submit;
        public static final int btnCancel = R.id.btnCancel;
        public static final int btnOk = R.id.btnOk;
        public static final int button_eight = R.id.button_eight;
        public static final int button_erase = R.id.button_erase;
        public static final int button_five = R.id.button_five;
        public static final int button_four = R.id.button_four;
        public static final int button_nine = R.id.button_nine;
        public static final int button_one = R.id.button_one;
        public static final int button_seven = R.id.button_seven;
        public static final int button_six = R.id.button_six;
        public static final int button_three = R.id.button_three;
        public static final int button_two = R.id.button_two;
        public static final int button_zero = R.id.button_zero;
        public static final int CANCEL_BUTTON = R.id.CANCEL_BUTTON;
        public static final int cancelButton = R.id.cancelButton;
        public static final int CARD_VIEW = R.id.cvEnableQuickBlock;
        public static final int cardBottom = R.id.cardBottom;
        public static final int cardMiddle = R.id.cardMiddle;
        public static final int cardTop = R.id.cardTop;
        public static final int clearIcon = R.id.clearIcon;
        public static final int closeButton = R.id.closeButton;
        public static final int confirmButton = R.id.confirmButton;
        public static final int CONTAINER = R.id.CONTAINER;
        public static final int CONTENT_LAYOUT = R.id.CONTENT_LAYOUT;
        public static final int contentLabelText = R.id.contentLabelText;
        public static final int contentRelative = R.id.contentRelative;
        public static final int detailTitleText = R.id.detailTitleText;
        public static final int DIVIDER = R.id.DIVIDER;
        public static final int dividerView = R.id.dividerView;
        public static final int edt_email = R.id.edt_email;
        public static final int edt_review = R.id.edt_review;
        public static final int edtSeconds = R.id.edtSeconds;
        public static final int emptyLayout = R.id.emptyLayout;
        public static final int FAB_ADD = R.id.fabAddApp;
        public static final int FAB_EDIT = R.id.fabEdit;
        public static final int fl_adplaceholder = R.id.fl_adplaceholder;
        public static final int flCustomAdView = R.id.flCustomAdView;
        public static final int footerSection = R.id.footerSection;
        public static final int FRAME_BOTTOM = R.id.frameBottom;
        public static final int FRAME_CONTAINER = R.id.FRAME_CONTAINER;
        public static final int FRAME_TOP = R.id.FRAME_TOP;
        public static final int frameBottom = R.id.frameBottom;
        public static final int frameTop = R.id.frameTop;
        public static final int headerSection = R.id.headerSection;
        public static final int help_button = R.id.help_button;
        public static final int iconImage = R.id.iconImage;
        public static final int image = R.id.image;
        public static final int IMAGE_BACK = R.id.IMAGE_BACK;
        public static final int IMAGE_CLOSE = R.id.IMAGE_CLOSE;
        public static final int IMAGE_FIRST = R.id.imageFirst;
        public static final int IMAGE_FOURTH = R.id.IMAGE_FOURTH;
        public static final int IMAGE_ICON = R.id.IMAGE_ICON;
        public static final int IMAGE_LOGO = R.id.IMAGE_LOGO;
        public static final int IMAGE_SECOND = R.id.IMAGE_SECOND;
        public static final int IMAGE_SHARE = R.id.IMAGE_SHARE;
        public static final int IMAGE_STAR = R.id.IMAGE_STAR;
        public static final int IMAGE_THIRD = R.id.IMAGE_THIRD;
        public static final int INCLUDED_FOOTER = R.id.INCLUDED_FOOTER;
        public static final int INCLUDED_HEADER = R.id.INCLUDED_HEADER;
        public static final int INPUT_FIELD = R.id.INPUT_FIELD;
        public static final int iv_add_image = R.id.iv_add_image;
        public static final int ivBack = R.id.ivBack;
        public static final int ivFlashOff = R.id.ivFlashOff;
        public static final int ivFlashOn = R.id.ivFlashOn;
        public static final int ivNotifyOff = R.id.ivNotifyOff;
        public static final int ivNotifyOn = R.id.ivNotifyOn;
        public static final int ivPlayQuiz = R.id.ivPlayQuiz;
        public static final int ivSmartOff = R.id.ivSmartOff;
        public static final int ivSmartOn = R.id.ivSmartOn;
        public static final int LABEL_VIEW = R.id.LABEL_VIEW;
        public static final int layoutFlash = R.id.layoutFlash;
        public static final int layoutNotify = R.id.layoutNotify;
        public static final int layoutSmart = R.id.layoutSmart;
        public static final int linearBottom = R.id.linearBottom;
        public static final int LIST_ITEMS = R.id.LIST_ITEMS;
        public static final int LIST_ITEMS_HOME = R.id.rvSelectedApps;
        public static final int ll_back = R.id.ll_back;
        public static final int marqueeSubtitle = R.id.marqueeSubtitle;
        public static final int marqueeTitle = R.id.marqueeTitle;
        public static final int message_text = R.id.message_text;
        public static final int messageText = R.id.messageText;
        public static final int pagerImage = R.id.pagerImage;
        public static final int password_edit = R.id.password_edit;
        public static final int pickToneLayout = R.id.pickToneLayout;
        public static final int pin_dot_1 = R.id.pin_dot_1;
        public static final int pin_dot_2 = R.id.pin_dot_2;
        public static final int pin_dot_3 = R.id.pin_dot_3;
        public static final int pin_dot_4 = R.id.pin_dot_4;
        public static final int progressBar = R.id.progressBar;
        public static final int recyclerList = R.id.recyclerList;
        public static final int recyclerView = R.id.recyclerView;
        public static final int RELATIVE_BODY = R.id.RELATIVE_BODY;
        public static final int rl_add_image = R.id.rl_add_image;
        public static final int ROW_BOTTOM = R.id.ROW_BOTTOM;
        public static final int ROW_EXTRA = R.id.ROW_EXTRA;
        public static final int ROW_FIRST = R.id.ROW_FIRST;
        public static final int ROW_FOOTER = R.id.ROW_FOOTER;
        public static final int ROW_FOURTH = R.id.ROW_FOURTH;
        public static final int ROW_MIDDLE = R.id.rowMiddle;
        public static final int ROW_SECOND = R.id.ROW_SECOND;
        public static final int ROW_THIRD = R.id.ROW_THIRD;
        public static final int ROW_TOP_HEADER = R.id.ivBack;
        public static final int rv_images = R.id.rv_images;
        public static final int SAVE_BUTTON = R.id.SAVE_BUTTON;
        public static final int sbClapFrequency = R.id.sbClapFrequency;
        public static final int scrollBodyLayout = R.id.scrollBodyLayout;
        public static final int scrollContent = R.id.scrollContent;
        public static final int searchBodyLayout = R.id.searchBodyLayout;
        public static final int searchCard = R.id.searchCard;
        public static final int searchInput = R.id.searchInput;
        public static final int searchSubtitleText = R.id.searchSubtitleText;
        public static final int setting_button = R.id.setting_button;
        public static final int stop_button = R.id.stop_button;
        public static final int subscribeLayout = R.id.subscribeLayout;
        public static final int TEXT_FIRST = R.id.TEXT_FIRST;
        public static final int TEXT_SECOND = R.id.TEXT_SECOND;
        public static final int TEXT_THIRD = R.id.TEXT_THIRD;
        public static final int title_text = R.id.title_text;
        public static final int TITLE_TEXT = R.id.TITLE_TEXT;
        public static final int TITLE_TEXT_HOME = R.id.tvApplication;
        public static final int titleText = R.id.titleText;
        public static final int toneItemLayout = R.id.ll_tone;
        public static final int topLinearLayout = R.id.topLinearLayout;
        public static final int tv_char_count = R.id.tv_char_count;
        public static final int tv_image_count = R.id.tv_image_count;
        public static final int tv_title = R.id.tv_title;
        public static final int tvClapFrequency = R.id.tvClapFrequency;
        public static final int tvCountDown = R.id.tvCountDown;
        public static final int tvDialogCancel = R.id.tvDialogCancel;
        public static final int tvDialogMessage = R.id.tvDialogMessage;
        public static final int tvDialogOk = R.id.tvDialogOk;
        public static final int tvDialogTitle = R.id.tvDialogTitle;
        public static final int tvTitle = R.id.tvTitle;
        public static final int watchVideoLayout = R.id.watchVideoLayout;
    }

    public static final class Ids {
        private Ids() {}

        public static final int adminPromptLayout = R.id.adminPromptLayout;
        public static final int dateTimeText = R.id.dateTimeText;
        public static final int enableAdminButton = R.id.enableAdminButton;
        public static final int enableAdminLayout = R.id.enableAdminLayout;
        public static final int headerTitle = R.id.headerTitle;
        public static final int selfieOffIcon = R.id.iv_intruder_selfie_off;
        public static final int selfieOnIcon = R.id.iv_intruder_selfie_on;
        public static final int subtitleText = R.id.subtitleText;
        public static final int zoomImage = R.id.zoomImage;
    }

    public static final class Layout {
        private Layout() {}

        public static final int activity_clap_settings = R.layout.activity_clap_settings;
        public static final int activityCountDownPocket = R.layout.activity_count_down_pocket;
        public static final int activity_feedback = R.layout.activity_feedback;
        public static final int ACTIVITY_MAIN = R.layout.activity_main;
        public static final int activitySelectAlertTone = R.layout.activity_select_alert_tone;
        public static final int charger_alert = R.layout.charger_alert;
        public static final int charger_pin_lock = R.layout.charger_pin_lock;
        public static final int dialogBreakTimeDuration = R.layout.dialog_break_time_duration;
        public static final int dialog_notify_info = R.layout.dialog_notify_info;
        public static final int dialog_save_changes = R.layout.dialog_save_changes;
        public static final int dialogShowAlert = R.layout.dialog_show_alert;
        public static final int dialogSubscription = R.layout.dialog_subscription;
        public static final int FRAGMENT_HOME = R.layout.fragment_home;
        public static final int image_only = R.layout.image_only;
        public static final int imagePagerItem = R.layout.image_pager_item;
        public static final int layout_custom_native_ad = R.layout.layout_custom_native_ad;
        public static final int layout_custom_native_ad_placeholder = R.layout.layout_custom_native_ad_placeholder;
        public static final int LAYOUT_TEXT_INPUT = R.layout.layout_text_input;
        public static final int scrollDetail = R.layout.scroll_detail;
        public static final int searchList = R.layout.search_list;
    }

    public static final class StringIds {
        private StringIds() {}

        public static final int alert = R.string.alert;
        public static final int appName = R.string.appName;
        public static final int authSucceededMessage = R.string.authSucceededMessage;
        public static final int blockLimitMessage = R.string.blockLimitMessage;
        public static final int CALLER_AFTER = R.string.CALLER_AFTER;
        public static final int CALLER_BEFORE = R.string.CALLER_BEFORE;
        public static final int cancel = R.string.cancel;
        public static final int check_intenet_connection = R.string.check_intenet_connection;
        public static final int default_sms_after = R.string.default_sms_after;
        public static final int default_sms_before = R.string.default_sms_before;
        public static final int defaultTextAfterSms = R.string.defaultTextAfterSms;
        public static final int defaultTextBeforeSms = R.string.defaultTextBeforeSms;
        public static final int EMPTY_FIELD_ERROR = R.string.EMPTY_FIELD_ERROR;
        public static final int emptySecondsError = R.string.emptySecondsError;
        public static final int error_empty_email = R.string.error_empty_email;
        public static final int error_empty_review = R.string.error_empty_review;
        public static final int error_invalid_email = R.string.error_invalid_email;
        public static final int fileLoadError = R.string.fileLoadError;
        public static final int fingerprintHint = R.string.fingerprintHint;
        public static final int fingerprintNotRecognized = R.string.fingerprintNotRecognized;
        public static final int fingerprintSuccess = R.string.fingerprintSuccess;
        public static final int HINT_CALLER = R.string.HINT_CALLER;
        public static final int HINT_OTHER = R.string.HINT_OTHER;
        public static final int HINT_SMS = R.string.HINT_SMS;
        public static final int internetconnection = R.string.internetconnection;
        public static final int maxSecondsError = R.string.maxSecondsError;
        public static final int minSecondsError = R.string.minSecondsError;
        public static final int no_internet = R.string.no_internet;
        public static final int noAppFound = R.string.noAppFound;
        public static final int noInternet = R.string.noInternet;
        public static final int notAudioFile = R.string.notAudioFile;
        public static final int notificationText = R.string.notificationText;
        public static final int notify_dialog_message = R.string.notify_dialog_message;
        public static final int notify_dialog_title = R.string.notify_dialog_title;
        public static final int ok = R.string.ok;
        public static final int openSettings = R.string.openSettings;
        public static final int permission_denied_message = R.string.permission_denied_message;
        public static final int permission_required = R.string.permission_required;
        public static final int permissionCamera = R.string.permissionCamera;
        public static final int permissionCancel = R.string.permissionCancel;
        public static final int permissionMessage = R.string.permissionMessage;
        public static final int permissionRequiredMessage = R.string.permissionRequiredMessage;
        public static final int permissionRequiredTitle = R.string.permissionRequiredTitle;
        public static final int permissionSettings = R.string.permissionSettings;
        public static final int permissionStorage = R.string.permissionStorage;
        public static final int permissionTitle = R.string.permissionTitle;
        public static final int pin_message = R.string.pin_message;
        public static final int pin_retry_message = R.string.pin_retry_message;
        public static final int pin_title = R.string.pin_title;
        public static final int please_wait = R.string.please_wait;
        public static final int retry = R.string.retry;
        public static final int save_changes_message = R.string.save_changes_message;
        public static final int save_changes_title = R.string.save_changes_title;
        public static final int selectAudio = R.string.selectAudio;
        public static final int selected_count_prefix = R.string.selected_count_prefix;
        public static final int selected_count_suffix = R.string.selected_count_suffix;
        public static final int settings = R.string.settings;
        public static final int SMS_AFTER = R.string.SMS_AFTER;
        public static final int SMS_BEFORE = R.string.SMS_BEFORE;
        public static final int sms_message_joiner = R.string.sms_message_joiner;
        public static final int smsContentJoiner = R.string.smsContentJoiner;
        public static final int SPACE_ERROR = R.string.SPACE_ERROR;
        public static final int storage_permission = R.string.storage_permission;
        public static final int thankyoufeedback = R.string.thankyoufeedback;
        public static final int toneExistsMessage = R.string.toneExistsMessage;
        public static final int toneExistsTitle = R.string.toneExistsTitle;
        public static final int unknownSender = R.string.unknownSender;
        public static final int wrong_pin = R.string.wrong_pin;
    }

    public static final class Color2 {
        private Color2() {}

        public static final int dialog_title = R.color.dialog_title;
        public static final int hintText = R.color.hintText;
        public static final int permission_dialog_accent = R.color.permission_dialog_accent;
        public static final int permission_dialog_primary = R.color.permission_dialog_primary;
        public static final int successText = R.color.successText;
        public static final int textColor = R.color.textColor;
    }

    public static final class Drawable {
        private Drawable() {}

        public static final int deleteIcon = R.drawable.delete_icon;
        public static final int lockIcon = R.drawable.lock_icon;
        public static final int notificationIcon = R.drawable.ic_notification;
        public static final int unlockIcon = R.drawable.unlock_icon;
    }

    public static final class Drawable2 {
        private Drawable2() {}

        public static final int ic_arabic = R.drawable.ic_arabic;
        public static final int ic_english = R.drawable.ic_english;
        public static final int ic_filipino = R.drawable.ic_filipino;
        public static final int ic_french = R.drawable.ic_french;
        public static final int ic_hindi = R.drawable.ic_hindi;
        public static final int ic_indonesian = R.drawable.ic_indonesian;
        public static final int ic_portuguese = R.drawable.ic_portuguese;
        public static final int ic_spanish = R.drawable.ic_spanish;
        public static final int ic_urdu = R.drawable.ic_urdu;
        public static final int ic_vietnamese = R.drawable.ic_vietnamese;
        public static final int icFingerprint = R.drawable.ic_fingerprint;
    }

    public static final class AnimIds {
        private AnimIds() {}

        public static final int anim_enter = R.anim.anim_enter;
        public static final int anim_exit = R.anim.anim_exit;
        public static final int backEnter = R.anim.back_enter;
        public static final int backExit = R.anim.back_exit;
    }

    public static final class RawResources {
        private RawResources() {}

        public static final int tone_1 = R.raw.tone_1;
        public static final int tone_2 = R.raw.tone_2;
        public static final int tone_3 = R.raw.tone_3;
        public static final int tone_5 = R.raw.tone_5;
        public static final int tone_6 = R.raw.tone_6;
        public static final int tone_7 = R.raw.tone_7;
        public static final int tone_8 = R.raw.tone_8;
        public static final int tone_9 = R.raw.tone_9;
    }

    public static final class StyleResources {
        private StyleResources() {}

        public static final int alertDialogTheme = R.style.AlertDialogTheme;
        public static final int DefaultTextAppearance = R.style.DefaultTextAppearance;
        public static final int SeekBarIndicatorStyle = R.style.SeekBarIndicatorStyle;
    }

    public static final class StyleableAttrs {
        private StyleableAttrs() {}

        public static final int BubbleColor = R.styleable.SeekBarIndicator_bubbleColor;
        public static final int BubbleRadius = R.styleable.SeekBarIndicator_bubbleRadius;
        public static final int[] SeekBarIndicator = R.styleable.SeekBarIndicator;
        public static final int TextAppearance = R.styleable.SeekBarIndicator_android_textAppearance;
    }

    public static final class DefaultAttrs {
        private DefaultAttrs() {}

        public static final int DefaultStyleAttr = R.attr.seekBarIndicatorStyle;
    }

    public static final class ThemeAdapter {
        private ThemeAdapter() {}

        public static final int smallIcon = R.mipmap.smallIcon;
    }
}
