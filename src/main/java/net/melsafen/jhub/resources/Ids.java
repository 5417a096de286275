/*
 * Holds named int constants in one flat table, ascending in the same character-code order as the
 * names (uppercase before underscore before lowercase), with gaps in the numbering. Most are
 * initialized inline and so are compile-time constants inlined into readers. The rest, mostly
 * names tied to a purchase and verify flow such as the content, linear and verify entries, are
 * blank finals given their values in the static block, so readers load them at run time and cannot
 * use them as switch case labels.
 */
package net.melsafen.jhub.resources;

public final class Ids {

    /**
     * The action_ entries are consecutive up to action_mode_close_button, then 2131296309 is
     * skipped before action_text.
     */
    public static final int action_bar = 2131296293;
    public static final int action_bar_activity_content = 2131296294;
    public static final int action_bar_container = 2131296295;
    public static final int action_bar_root = 2131296296;
    public static final int action_bar_spinner = 2131296297;
    public static final int action_bar_subtitle = 2131296298;
    public static final int action_bar_title = 2131296299;
    public static final int action_container = 2131296300;
    public static final int action_context_bar = 2131296301;
    public static final int action_divider = 2131296302;
    public static final int action_image = 2131296303;
    public static final int action_menu_divider = 2131296304;
    public static final int action_menu_presenter = 2131296305;
    public static final int action_mode_bar = 2131296306;
    public static final int action_mode_bar_stub = 2131296307;
    public static final int action_mode_close_button = 2131296308;
    public static final int action_text = 2131296310;
    public static final int actions = 2131296311;
    public static final int activity_chooser_view_content = 2131296312;
    public static final int add = 2131296314;
    public static final int alertTitle = 2131296317;
    /**
     * Blank final; its value comes from the static block, where it must be assigned exactly once
     * or compilation fails.
     */
    public static final int amountTitle;
    public static final int async = 2131296326;
    public static final int blocking = 2131296332;
    public static final int bottom = 2131296340;
    /**
     * buttonIPG, buttonMTN, buttonOk and buttonPanel take the adjacent values 2131296353 to
     * 2131296356, though buttonOk alone is set in the static block.
     */
    public static final int buttonIPG = 2131296353;
    public static final int buttonMTN = 2131296354;
    public static final int buttonOk;
    public static final int buttonPanel = 2131296356;
    public static final int checkbox = 2131296369;
    public static final int chronometer = 2131296370;
    public static final int content = 2131296387;
    /**
     * contentAmount and contentDesc sit at 2131296388 and 2131296389, right after content, and are
     * set in the static block like contentProducer, contentTitle and contentType.
     */
    public static final int contentAmount;
    public static final int contentDesc;
    public static final int contentPanel = 2131296393;
    public static final int contentProducer;
    public static final int contentTitle;
    public static final int contentType;
    public static final int custom = 2131296400;
    public static final int customPanel = 2131296401;
    public static final int decor_content_parent = 2131296408;
    public static final int default_activity_button = 2131296409;
    /**
     * The dialogpal_ entries alternate between static-block and inline values across 2131296425 to
     * 2131296429, so two of them are not compile-time constants.
     */
    public static final int dialogpal_message;
    public static final int dialogpal_messages_section = 2131296426;
    public static final int dialogpal_title;
    public static final int dialogpal_title_section = 2131296428;
    public static final int dialogpal_version = 2131296429;
    public static final int edit_query = 2131296437;
    public static final int end = 2131296439;
    public static final int expand_activities_button = 2131296469;
    public static final int expanded_menu = 2131296470;
    public static final int forever = 2131296483;
    public static final int group_divider = 2131296490;
    public static final int home = 2131296493;
    public static final int icon = 2131296496;
    public static final int icon_group = 2131296497;
    public static final int image = 2131296500;
    public static final int in_code = 2131296505;
    public static final int in_enter_code = 2131296506;
    public static final int in_tell = 2131296507;
    public static final int info = 2131296508;
    public static final int italic = 2131296520;
    public static final int left = 2131296526;
    /**
     * linUrl sorts before line because uppercase U precedes lowercase e by character code,
     * matching its lower value 2131296530.
     */
    public static final int linUrl = 2131296530;
    public static final int line = 2131296531;
    public static final int line1 = 2131296532;
    public static final int line3 = 2131296533;
    public static final int linearButton = 2131296535;
    /**
     * Each linear entry from linearBuyVerify to linearVerify is a blank final; 2131296538 is
     * skipped between linearContent and linearRoot.
     */
    public static final int linearBuyVerify;
    public static final int linearContent;
    public static final int linearRoot;
    public static final int linearTell;
    public static final int linearUser;
    public static final int linearVerify;
    /**
     * listMode precedes list_item because uppercase M sorts before underscore.
     */
    public static final int listMode = 2131296544;
    public static final int list_item = 2131296545;
    /**
     * login_scroller gets 2131296551 from the static block, between list_item and message.
     */
    public static final int login_scroller;
    public static final int message = 2131296562;
    public static final int multiply = 2131296571;
    public static final int none = 2131296579;
    public static final int normal = 2131296580;
    public static final int notice_2 = 2131296581;
    public static final int notification_background = 2131296582;
    public static final int notification_main_column = 2131296583;
    public static final int notification_main_column_container = 2131296584;
    public static final int parentPanel = 2131296597;
    /**
     * progressOnscreen, at 2131296610, sits before progress_circular because uppercase O sorts
     * before underscore.
     */
    public static final int progressOnscreen;
    public static final int progress_circular = 2131296612;
    public static final int progress_horizontal = 2131296613;
    public static final int radio = 2131296617;
    public static final int right = 2131296624;
    public static final int right_icon = 2131296625;
    public static final int right_side = 2131296626;
    public static final int root = 2131296627;
    public static final int screen = 2131296632;
    public static final int scrollIndicatorDown = 2131296634;
    public static final int scrollIndicatorUp = 2131296635;
    public static final int scrollView = 2131296636;
    public static final int search_badge = 2131296645;
    public static final int search_bar = 2131296646;
    public static final int search_button = 2131296647;
    public static final int search_close_btn = 2131296648;
    public static final int search_edit_frame = 2131296649;
    public static final int search_go_btn = 2131296650;
    public static final int search_mag_icon = 2131296651;
    public static final int search_plate = 2131296652;
    public static final int search_src_text = 2131296653;
    public static final int search_voice_btn = 2131296654;
    public static final int select_dialog_listview = 2131296657;
    public static final int shortcut = 2131296662;
    public static final int spacer = 2131296676;
    public static final int split_action_bar = 2131296679;
    public static final int src_atop = 2131296680;
    public static final int src_in = 2131296681;
    public static final int src_over = 2131296682;
    public static final int start = 2131296685;
    public static final int submenuarrow = 2131296691;
    public static final int submit_area = 2131296692;
    public static final int tabMode = 2131296696;
    public static final int tag_transition_group = 2131296698;
    public static final int tag_unhandled_key_event_manager = 2131296699;
    public static final int tag_unhandled_key_listeners = 2131296700;
    /**
     * tellEditText and textError are blank finals set in the static block, interleaved with the
     * inline text entries at 2131296701 through 2131296704.
     */
    public static final int tellEditText;
    public static final int text = 2131296702;
    public static final int text2 = 2131296703;
    public static final int textError;
    public static final int textSpacerNoButtons = 2131296705;
    public static final int textSpacerNoTitle = 2131296706;
    public static final int textUrl = 2131296708;
    public static final int textWarning = 2131296711;
    public static final int time = 2131296722;
    public static final int title = 2131296723;
    public static final int titleDividerNoCustom = 2131296724;
    public static final int title_template = 2131296726;
    public static final int top = 2131296728;
    public static final int topPanel = 2131296729;
    public static final int uniform = 2131296741;
    public static final int up = 2131296743;
    /**
     * The verify entries and userNameTextView are blank finals; their static-block values run from
     * 2131296747 to 2131296751, with 2131296748 skipped.
     */
    public static final int userNameTextView;
    public static final int verifyBuyTextView;
    public static final int verifyEditText;
    public static final int verifyTextView;
    public static final int warningLine = 2131296757;
    public static final int web = 2131296758;
    public static final int wrap_content = 2131296764;

    static {
        // Each blank final above receives its single assignment here, when Ids is initialized.
        amountTitle = 2131296320;
        buttonOk = 2131296355;
        contentAmount = 2131296388;
        contentDesc = 2131296389;
        contentProducer = 2131296394;
        contentTitle = 2131296396;
        contentType = 2131296397;
        dialogpal_message = 2131296425;
        dialogpal_title = 2131296427;
        linearBuyVerify = 2131296536;
        linearContent = 2131296537;
        linearRoot = 2131296539;
        linearTell = 2131296540;
        linearUser = 2131296541;
        linearVerify = 2131296542;
        login_scroller = 2131296551;
        progressOnscreen = 2131296610;
        tellEditText = 2131296701;
        textError = 2131296704;
        userNameTextView = 2131296747;
        verifyBuyTextView = 2131296749;
        verifyEditText = 2131296750;
        verifyTextView = 2131296751;
    }
}
