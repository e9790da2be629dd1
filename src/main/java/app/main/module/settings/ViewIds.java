package app.main.module.settings;

public final class ViewIds {
    public static final int toolbarId = 2131297014;
    public static final int backButtonId = 2131296677;
    public static final int fragmentId = 2131296723;
    public static final int contentId = 2131296932;
    public static final int settingsRowId = 2131296458;
    public static final int privacyRowId = 2131296735;
    public static final int listId = 2131297346;
    public static final int titleId = 2131297224;
    public static final int summaryId = 2131296736;
    public static final int aboutRowId = 2131296690;
    public static final int textId = 2131296688;
    public static final int feedbackRowId = 2131297240;
    public static final int supportRowId = 2131297223;
    public static final int resetRowId = 2131296528;
    public static final int buttonId = 2131296365;
    public static final int appNameId = 2131296355;
    public static final int iconId = 2131297227;
    public static final int versionRowId = 2131296721;
    public static final int dialogId = 2131296704;
    public static final int dialogTitleId = 2131297312;
    public static final int dialogMessageId = 2131296553;
    public static final int dialogButtonId = 2131296732;
    public static final int cancelButtonId = 2131296771;
    public static final int settingsTitleId = 2131297633;
    public static final int leadingIconId = 2131297634;
    public static final int chevronId = 2131297635;
    public static final int extraIconId = 2131297636;
    public static final int leadingImageId = 2131297637;
    public static final int dialogSubtitleId = 2131297638;
    public static final int containerId = 2131297612;
    public static final int rowIconId = 2131297640;
    public static final int containerLayoutId = 2131297641;
}
