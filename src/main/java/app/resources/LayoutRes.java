/*
 * Holds integer ids for layout resources as public static final int fields. It mixes inline
 * literals with blank finals set in static blocks, which run once, in textual order, at class
 * initialization.
 */
package app.resources;

/**
 * Contains layout resource ids
 */
public final class LayoutRes
{
	/**
	 * Blank final set in the static block below, so it is not a compile-time constant and cannot
	 * be a switch case label, unlike abc_action_bar_up_container with its inline literal.
	 */
	public static final int abc_action_bar_title_item;
	
	static
	{
		abc_action_bar_title_item = 2131427328;
	}
	
	public static final int abc_action_bar_up_container = 2131427329;
	
	public static final int abc_action_menu_item_layout;
	
	static
	{
		abc_action_menu_item_layout = 2131427330;
	}
	
	public static final int abc_action_menu_layout;
	
	static
	{
		abc_action_menu_layout = 2131427331;
	}
	
	public static final int abc_action_mode_bar = 2131427332;
	
	public static final int abc_action_mode_close_item_material;
	
	static
	{
		abc_action_mode_close_item_material = 2131427333;
	}
	
	public static final int abc_activity_chooser_view = 2131427334;
	
	public static final int abc_activity_chooser_view_list_item = 2131427335;
	
	public static final int abc_alert_dialog_button_bar_material = 2131427336;
	
	public static final int abc_alert_dialog_material = 2131427337;
	
	public static final int abc_alert_dialog_title_material = 2131427338;
	
	public static final int abc_cascading_menu_item_layout;
	
	static
	{
		abc_cascading_menu_item_layout = 2131427339;
	}
	
	public static final int abc_dialog_title_material;
	
	static
	{
		abc_dialog_title_material = 2131427340;
	}
	
	public static final int abc_expanded_menu_layout;
	
	static
	{
		abc_expanded_menu_layout = 2131427341;
	}
	
	public static final int abc_list_menu_item_checkbox;
	
	static
	{
		abc_list_menu_item_checkbox = 2131427342;
	}
	
	public static final int abc_list_menu_item_icon;
	
	static
	{
		abc_list_menu_item_icon = 2131427343;
	}
	
	public static final int abc_list_menu_item_layout;
	
	static
	{
		abc_list_menu_item_layout = 2131427344;
	}
	
	public static final int abc_list_menu_item_radio;
	
	static
	{
		abc_list_menu_item_radio = 2131427345;
	}
	
	public static final int abc_popup_menu_header_item_layout;
	
	static
	{
		abc_popup_menu_header_item_layout = 2131427346;
	}
	
	public static final int abc_popup_menu_item_layout;
	
	static
	{
		abc_popup_menu_item_layout = 2131427347;
	}
	
	public static final int abc_screen_content_include = 2131427348;
	
	public static final int abc_screen_simple;
	
	static
	{
		abc_screen_simple = 2131427349;
	}
	
	public static final int abc_screen_simple_overlay_action_mode;
	
	static
	{
		abc_screen_simple_overlay_action_mode = 2131427350;
	}
	
	public static final int abc_screen_toolbar;
	
	static
	{
		abc_screen_toolbar = 2131427351;
	}
	
	public static final int abc_search_dropdown_item_icons_2line;
	
	static
	{
		abc_search_dropdown_item_icons_2line = 2131427352;
	}
	
	public static final int abc_search_view;
	
	static
	{
		abc_search_view = 2131427353;
	}
	
	public static final int abc_select_dialog_material = 2131427354;
	
	public static final int abc_tooltip;
	
	static
	{
		// Closes the abc_ run, which goes one apart from 2131427328 to 2131427355 with no gaps.
		abc_tooltip = 2131427355;
	}
	
	/**
	 * Ids jump from 2131427355 to 2131427360, leaving 2131427356 to 2131427359 unused by this
	 * class. They jump again to 2131427414 at the next field, skipping 53 values.
	 */
	public static final int custom_dialog = 2131427360;
	
	public static final int notification_action = 2131427414;
	
	public static final int notification_action_tombstone = 2131427415;
	
	public static final int notification_template_custom_big = 2131427416;
	
	public static final int notification_template_icon_group = 2131427417;
	
	public static final int notification_template_part_chronometer = 2131427418;
	
	public static final int notification_template_part_time = 2131427419;
	
	public static final int select_dialog_item_material = 2131427420;
	
	public static final int select_dialog_multichoice_material = 2131427421;
	
	/**
	 * The inline run from 2131427414 to 2131427422 ends here. support_simple_spinner_dropdown_item
	 * below takes 2131427424, so 2131427423 has no field.
	 */
	public static final int select_dialog_singlechoice_material = 2131427422;
	
	/**
	 * Like the abc_ blank finals, this field gets its value only when the class initializes. A
	 * caller compiled against it therefore reads it at run time rather than holding a copied
	 * literal.
	 */
	public static final int support_simple_spinner_dropdown_item;
	
	static
	{
		support_simple_spinner_dropdown_item = 2131427424;
	}
}
