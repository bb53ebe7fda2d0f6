/*
 * Stores user display settings as strings in the app's default SharedPreferences. Every value,
 * flags and numbers included, is written through putPref and read through getPref, which returns
 * an empty string for a missing key. Flags are stored as "1" or "0", and a missing or "0" value
 * reads as false. Font size and line spacing are parsed and clamped on every read. The methods
 * near the end forward to these few settings under other names.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ir.almelix.mpapp.libraries.AppUtil;

public final class PreferenceStore {
	public final SharedPreferences prefs;

	public PreferenceStore(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public final void putPref(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// apply updates the in-memory preferences at once and writes them to disk in the
		// background.
		editor.apply();
	}

	public final String getPref(String key) {
		return prefs.getString(key, "");
	}

	/**
	 * The default is used only when the user chose nothing, falling back to "14" when AppUtil.isNumeric
	 * rejects it; the result is clamped to 12..22, so "30" gives 22.
	 */
	public final int getFontSize(String defaultSize) {
		
		String userSelectedFontSize = getPref("user_selected_font_size");
		if(userSelectedFontSize.equals("")){
			// Only the default is checked here. A stored non-numeric choice goes straight to
			// AppUtil.parseInt, and its result is still clamped below.
			if(!AppUtil.isNumeric(defaultSize))
				defaultSize = "14";
			userSelectedFontSize = defaultSize;
		}		
		
		int fontSize = AppUtil.parseInt(userSelectedFontSize);	
		fontSize = fontSize > 22 ? 22 : fontSize;
		// For example, a stored "9" is raised to 12.
		fontSize = fontSize < 12 ? 12 : fontSize;
		return fontSize;
	}
	
	/**
	 * Uses the stored choice, otherwise the default, or "2" when the default is not numeric, and
	 * clamps the result to 0..14; "20" gives 14 and "-3" gives 0.
	 */
	public final int getFontLineSpacing(String defaultLineSpacing) {		
		String userSelectedFontLineSpacing = getPref("user_selected_font_line_space");
		if(userSelectedFontLineSpacing.equals("")){
			if(!AppUtil.isNumeric(defaultLineSpacing))
				defaultLineSpacing = "2";
			userSelectedFontLineSpacing = defaultLineSpacing;
		}		
		
		int fontLineSpacing = AppUtil.parseInt(userSelectedFontLineSpacing);	
		fontLineSpacing = fontLineSpacing > 14 ? 14 : fontLineSpacing;
		fontLineSpacing = fontLineSpacing < 0 ? 0 : fontLineSpacing;
		return fontLineSpacing;
	}

	public final boolean isDarkTheme(){
		String theme = getPref("DarkTheme");
		// Any other text, such as "1" or "yes", reads as true.
		if(theme.equals("") || theme.equals("0"))
			return false;
		else 
			return true;
	}
	
	public final boolean isDarkThemeByOs(){
		String theme = getPref("DarkThemeByOS");		
		if(theme.equals("") || theme.equals("0"))
			return false;
		else
			return true;
	}

	public final boolean isKeepLight(){
		String theme = getPref("KeepLight");		
		if(theme.equals("") || theme.equals("0"))
			return false;
		else
			return true;
	}

	/**
	 * Stores "1" or "0" under DarkTheme, the key isDarkTheme reads.
	 */
	public final void setDarkTheme(boolean isDarkTheme) {
		String val = "0";
		if(isDarkTheme)
			val = "1";
		putPref("DarkTheme", val);

	}

	public final void setDarkThemeByOs(boolean works){
		String themeByOs = "0";		
		if(works)themeByOs = "1";		

		putPref("DarkThemeByOS", themeByOs);
	}
	public final void setKeepLight(boolean is){
		String keepLight = "0";		
		if(is)keepLight = "1";		

		putPref("KeepLight", keepLight);
	}
	

	public final void setVoiceSeekPos(int catId,int postId,int pos){		
		// The key joins both ids with a hyphen; catId 3 and postId 17 give "VoiceSeekPos3-17", and
		// the position is stored as text.
		putPref("VoiceSeekPos" + catId + "-" + postId, String.valueOf(pos));
	}

	/**
	 * true stores "1" and false stores "0" under RecreateJustForThemeSwitch.
	 */
	public final void setRecreateOnThemeSwitch(boolean justSwitched) {
		String prefString = "1";
		if (!justSwitched)
			prefString = "0";

		putPref("RecreateJustForThemeSwitch", prefString);
	}

	public final void markDarkThemeChangedByUser() {
		// Always writes "1"; nothing in this class clears the flag.
		putPref("DarkThemeChangedByUser", "1");
	}

	/*
	 * The names below are the ones callers use for the same few settings; each one reads or
	 * writes through the methods above.
	 */

	public final String getString(String key) {
		return getPref(key);
	}

	public final String get(String key) {
		return getPref(key);
	}

	public final String getValue(String key) {
		return getPref(key);
	}

	public final void putString(String key, String value) {
		putPref(key, value);
	}

	public final void put(String key, String value) {
		putPref(key, value);
	}

	public final boolean isDarkMode() {
		// Reads the same DarkTheme flag as isDarkTheme.
		return isDarkTheme();
	}

	public final boolean isDarkThemeEnabled() {
		return isDarkTheme();
	}

	public final void setDarkMode(boolean isDarkTheme) {
		setDarkTheme(isDarkTheme);
	}

	public final void setDarkThemeEnabled(boolean isDarkTheme) {
		setDarkTheme(isDarkTheme);
	}

	/**
	 * While the theme follows the device, the user cannot switch it by hand.
	 */
	public final boolean isRestricted() {
		// This and every is...Follow/Depend/System method below read the single DarkThemeByOS
		// flag.
		return isDarkThemeByOs();
	}

	public final boolean isFollowSystemTheme() {
		return isDarkThemeByOs();
	}

	public final boolean isFollowDeviceTheme() {
		return isDarkThemeByOs();
	}

	public final boolean isThemeDependsOnDevice() {
		return isDarkThemeByOs();
	}

	public final boolean isDarkThemeFollowsDevice() {
		return isDarkThemeByOs();
	}

	public final boolean isDarkThemeFollowsSystem() {
		return isDarkThemeByOs();
	}

	public final boolean isDarkThemeFollowingDevice() {
		return isDarkThemeByOs();
	}

	public final boolean isDarkThemeFollowingSystem() {
		return isDarkThemeByOs();
	}

	public final boolean isDarkThemeDependOnDevice() {
		return isDarkThemeByOs();
	}

	public final boolean isDarkModeFollowsSystem() {
		return isDarkThemeByOs();
	}

	public final void setFollowSystemTheme(boolean works) {
		// Every set...Follow/Depend/System method here writes the same DarkThemeByOS flag through
		// setDarkThemeByOs.
		setDarkThemeByOs(works);
	}

	public final void setFollowDeviceTheme(boolean works) {
		setDarkThemeByOs(works);
	}

	public final void setThemeDependsOnDevice(boolean works) {
		setDarkThemeByOs(works);
	}

	public final void setDarkThemeFollowsDevice(boolean works) {
		setDarkThemeByOs(works);
	}

	public final void setDarkThemeFollowsSystem(boolean works) {
		setDarkThemeByOs(works);
	}

	public final void setDarkThemeFollowingDevice(boolean works) {
		setDarkThemeByOs(works);
	}

	public final void setDarkThemeDependOnDevice(boolean works) {
		setDarkThemeByOs(works);
	}

	public final void setDarkModeFollowsSystem(boolean works) {
		setDarkThemeByOs(works);
	}

	public final boolean isKeepScreenOn() {
		// Reads the KeepLight flag.
		return isKeepLight();
	}

	public final void setThemeChanged(boolean justSwitched) {
		// setThemeChanged, setRecreating and setRecreateJustForThemeSwitch all write the
		// RecreateJustForThemeSwitch flag.
		setRecreateOnThemeSwitch(justSwitched);
	}

	public final void setRecreating(boolean justSwitched) {
		setRecreateOnThemeSwitch(justSwitched);
	}

	public final void setRecreateJustForThemeSwitch(boolean justSwitched) {
		setRecreateOnThemeSwitch(justSwitched);
	}

	/**
	 * Called right after the user switched the theme, so the start theme from the config no
	 * longer overrides the choice.
	 */
	public final void applyTheme() {
		markDarkThemeChangedByUser();
	}

	public final void save() {
		// Same effect as applyTheme: it sets DarkThemeChangedByUser to "1".
		markDarkThemeChangedByUser();
	}

	/**
	 * The seek bars show the stored values themselves (the font-size bar subtracts its 12 offset).
	 */
	public final int sizeToProgress(String defaultSize) {
		// Returns the clamped font size itself, a value from 12 to 22.
		return getFontSize(defaultSize);
	}

	public final int lineSpacingToProgress(String defaultLineSpacing) {
		// Returns the clamped line spacing itself, a value from 0 to 14.
		return getFontLineSpacing(defaultLineSpacing);
	}
}
