/*
 * Describes one form field as sent in JSON: its type, title, hint, description, alignment,
 * visibility, length and size limits, allowed format and a value, each mapped by Gson through the
 * annotated keys. Every member except the value is a String, so limits such as lines, maxchar,
 * minchar and max_size, and flags such as forced, visible and multiple_choice, arrive unparsed and
 * callers convert them themselves. There is no explicit constructor; Gson fills the fields through
 * the implicit one.
 */
package ir.almelix.mpapp.models.postitems.subitems;

import com.google.gson.annotations.SerializedName;

public class FormDataItem {

    @SerializedName("align")
    private String align;
    @SerializedName("allowed_format")
    private String allowedFormat;
    @SerializedName("description")
    private String description;
    /**
     * Gson stores a JSON boolean or number here as its text, so true becomes "true" and 5 becomes
     * "5", and any check must compare strings.
     */
    @SerializedName("forced")
    private String forced;
    @SerializedName("hint")
    private String hint;
    @SerializedName("lines")
    private String lines;
    @SerializedName("max_size")
    private String maxSize;
    @SerializedName("maxchar")
    private String maxchar;
    @SerializedName("minchar")
    private String minchar;
    @SerializedName("multiple_choice")
    private String multipleChoice;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON: a string becomes a String, a
     * number a Double, a boolean a Boolean, an array a List and an object a Map, and callers must
     * check the type before casting.
     */
    @SerializedName("val")
    private Object val;
    @SerializedName("visible")
    private String visible;

    public String getAlign() {
        return align;
    }

    public String getAllowedFormat() {
        return allowedFormat;
    }

    public String getDescription() {
        return description;
    }

    public String getForced() {
        return forced;
    }

    public String getHint() {
        return hint;
    }

    public String getLines() {
        return lines;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public String getMaxchar() {
        return maxchar;
    }

    public String getMinchar() {
        return minchar;
    }

    public String getMultipleChoice() {
        return multipleChoice;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Object getVal() {
        return val;
    }

    public String getVisible() {
        return visible;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setAllowedFormat(String allowedFormat) {
        this.allowedFormat = allowedFormat;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForced(String forced) {
        this.forced = forced;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLines(String lines) {
        this.lines = lines;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }

    public void setMaxchar(String maxchar) {
        this.maxchar = maxchar;
    }

    public void setMinchar(String minchar) {
        this.minchar = minchar;
    }

    public void setMultipleChoice(String multipleChoice) {
        this.multipleChoice = multipleChoice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVal(Object val) {
        this.val = val;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
